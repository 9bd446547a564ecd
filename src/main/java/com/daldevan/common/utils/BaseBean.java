/*
 * Turns a bean into a map of field name to string value using reflection. It reads only fields
 * declared on the runtime class and on its direct superclass, in that order. A @ParamsName
 * annotation replaces the key. The map is kept in params, which toString prints.
 */
package com.daldevan.common.utils;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class BaseBean {

    private Map params;

    /**
     * 获取对象所有值
     */
    public Map<String, Object> toMap() {
        Class childClass = getClass();
        Class parentClass = childClass.getSuperclass();
        Field[] firstField = childClass.getDeclaredFields();
        Field[] secondField = parentClass.getDeclaredFields();
        // If the subclass declares no fields, an empty immutable map is returned even when the
        // superclass has fields, and params keeps its earlier value.
        if (firstField == null || firstField.length == 0) return Collections.emptyMap();
        params = new HashMap<>();
        try {
            // getDeclaredFields also returns static fields, so those are included as well.
            for (Field field : firstField) {
                field.setAccessible(true);
                // Null fields are left out of the map entirely.
                if (field.get(this) == null) continue;
                ParamsName paramsName = field.getAnnotation(ParamsName.class);
                String fieldName = paramsName == null ? field.getName() : paramsName.value();
                if (field.get(this) != null) {
                    // Values are stored as strings, for example an int 5 becomes "5".
                    params.put(fieldName, String.valueOf(field.get(this)));
                } else {
                    params.put(fieldName, "null");
                }
            }
            // Superclass fields come second, so one that has the same key as a subclass field
            // overwrites it.
            for (Field field : secondField) {
                //获取对应字段的值，将字段和值存放在map中
                field.setAccessible(true);
                // This skips the cache field itself when the direct superclass is BaseBean.
                if (field.getDeclaringClass() == BaseBean.class && "params".equals(field.getName())) continue;
                if (field.get(this) == null) continue;
                ParamsName paramsName = field.getAnnotation(ParamsName.class);
                String fieldName = paramsName == null ? field.getName() : paramsName.value();
                if (field.get(this) != null) {
                    params.put(fieldName, String.valueOf(field.get(this)));
                } else {
                    params.put(fieldName, "null");
                }
            }
        } catch (IllegalAccessException e) {
            // On an access failure, the map filled up to that point is returned.
            e.printStackTrace();
        }
        return params;
    }

    @Override
    public String toString() {
        return params == null ? "null" : params.toString();
    }
}
