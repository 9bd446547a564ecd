package com.geetest.onelogin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.geetest.onelogin.config.OneLoginThemeConfig;
import com.geetest.onelogin.listener.AbstractOneLoginListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the GeeTest OneLogin SDK (carrier one-tap sign-in), which no registry serves.
 * It has no carrier behind it: it never pre-fetches a number and never yields a token. Every
 * requestToken answers, on the main thread, with a failed result (status 500, errorCode "-20201",
 * no usable SIM card), so the app's code falls back to SMS login.
 */
public class OneLoginHelper {

    private static final OneLoginHelper INSTANCE = new OneLoginHelper();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static OneLoginHelper with() {
        return INSTANCE;
    }

    public OneLoginHelper setLogEnable(boolean enable) {
        return this;
    }

    public OneLoginHelper init(Context context, String appId) {
        return this;
    }

    public void register(String businessId, int timeout) {
    }

    /** No number is pre-fetched without a carrier. */
    public boolean isPreGetTokenResultValidate() {
        return false;
    }

    public void requestToken(OneLoginThemeConfig config, final AbstractOneLoginListener listener) {
        final JSONObject result = new JSONObject();
        try {
            result.put("status", 500);
            result.put("errorCode", "-20201");
            result.put("msg", "no carrier SIM card available");
        } catch (JSONException ignored) {
        }
        mainHandler.post(() -> listener.onResult(result));
    }

    /** No authorisation page is ever shown, so there is nothing to close or stop. */
    public void dismissAuthActivity() {
    }

    public void stopLoading() {
    }
}
