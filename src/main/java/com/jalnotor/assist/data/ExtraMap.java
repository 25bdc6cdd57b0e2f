/*
 * Collects key/value pairs into a HashMap through chained add calls.
 */
package com.jalnotor.assist.data;

import java.util.HashMap;

public class ExtraMap {
    private HashMap<String, Object> map = new HashMap<>();

    public ExtraMap(String key, Object value) {
        this.map.put(key, value);
    }

    /**
     * Keeps the given map itself, not a copy, so later add calls change the caller's map.
     */
    public ExtraMap(HashMap<String, Object> map) {
        this.map = map;
    }

    public static ExtraMap create(String key, Object value) {
        return new ExtraMap(key, value);
    }

    public static HashMap getExtra(String key, Object value) {
        return new ExtraMap(key, value).build();
    }

    public ExtraMap add(String key, Object value) {
        map.put(key, value);
        return this;
    }

    /**
     * Returns the live internal map, so later add calls also change maps that build already
     * returned.
     */
    public HashMap build() {
        return map;
    }
}
