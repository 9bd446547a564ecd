/*
 * Turns JSON text into model objects through one shared Gson instance.
 */
package com.daldevan.android.lib.util;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * JSON text to models (Gson).
 */
public class MockUtil {

    private static final Gson GSON = new Gson();

    public static <T> T getModel(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    public static <T> List<T> getModelList(String json, Class<T[]> clazz) {
        T[] array = GSON.fromJson(json, clazz);
        // A null result from Gson becomes an empty ArrayList, and a parsed array is copied into an
        // ArrayList, so callers get a list they can change.
        return array == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(array));
    }
}
