package com.daldevan.android.lib.provider;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Service locator: the application registers an implementation per interface, callers build it.
 */
public class ProviderManger {

    private static final ProviderManger INSTANCE = new ProviderManger();

    private final Map<Class<?>, Object> providers = new ConcurrentHashMap<>();

    public static ProviderManger getInstance() {
        return INSTANCE;
    }

    public <T> void register(Class<T> clazz, T provider) {
        providers.put(clazz, provider);
    }

    /** The registered implementation of clazz; throws when none was registered. */
    public <T> T build(Class<T> clazz) {
        Object provider = providers.get(clazz);
        if (provider == null) {
            throw new IllegalStateException("no provider registered for " + clazz.getName());
        }
        return clazz.cast(provider);
    }
}
