package com.daldevan.basics.model;

/**
 * 说明: app更新信息
 */

public class Update {

    public String version;                	//app版本号
    /**
     * PopVersionInfoPopWindow builds no view when id is empty, and it calls isEmpty on it, so id
     * must never be null.
     */
    public String id;                     	//app版本id   没更新就返回空字符串
    public int isUpdate;                  	//1.强制更新 0.可选更新
    public String describeText;           	//app更新说明
    public String link;                   	//下载地址
    public double size;                   	//文件大小
    public String sign;                   	//签名
    public String channel;                   	//下载包来源

}
