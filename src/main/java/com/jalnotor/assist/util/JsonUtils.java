/*
 * Wraps one shared Gson instance that converts objects to and from JSON, including typed lists and
 * copies made by a round trip.
 */
package com.jalnotor.assist.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class JsonUtils {

    private static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    public static <T> List<T> parseList(String json, Class<T> cls) {
        // Builds List<cls> at runtime, because a class literal cannot carry the element type.
        return gson.fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
    }

    /**
     * 深拷贝: 转为 json 再解析
     */
    public static <T> T copy(Object object, Class<T> cls) {
        return gson.fromJson(gson.toJson(object), cls);
    }
}
