package com.daldevan.common.http;

import java.util.Map;

/**
 * Reply of the HttpManager/YiKtApi backend: code ("200" = success), message, data, and for other
 * codes the error map; rawData keeps the reply text.
 */
public class BaseResponse<T> {
    private String code;
    private String message;
    private T data;
    private Map<String, String> errorData;
    private String rawData;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public Map<String, String> getErrorData() {
        return errorData;
    }

    public void setErrorData(Map<String, String> errorData) {
        this.errorData = errorData;
    }

    public String getRawData() {
        return rawData;
    }

    public void setRawData(String rawData) {
        this.rawData = rawData;
    }
}
