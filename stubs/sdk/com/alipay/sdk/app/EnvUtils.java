package com.alipay.sdk.app;

/**
 * Stand-in for the Alipay SDK's environment switch (see PayTask): it only records the chosen
 * environment; the stand-in pays in none of them.
 */
public class EnvUtils {

    public enum EnvEnum {
        ONLINE, SANDBOX
    }

    private static EnvEnum env = EnvEnum.ONLINE;

    public static void setEnv(EnvEnum envEnum) {
        env = envEnum;
    }
}
