/*
 * Stand-in for the app's backend (com.jalnotor.assist.server is not part of the app): one stored
 * entity of the in-memory store, a JSON object whose keys are the field names of the app's beans.
 */
package com.jalnotor.assist.server;

import java.util.LinkedHashMap;

class Rec extends LinkedHashMap<String, Object> {

    Rec with(String key, Object value) {
        if (value == null) {
            remove(key);
        } else {
            put(key, value);
        }
        return this;
    }

    String s(String key) {
        Object v = get(key);
        return v == null ? null : v instanceof Double && (Double) v == Math.rint((Double) v)
                ? String.valueOf(((Double) v).longValue()) : String.valueOf(v);
    }

    long l(String key) {
        Object v = get(key);
        if (v instanceof Number) {
            return ((Number) v).longValue();
        }
        try {
            return v == null ? 0 : (long) Double.parseDouble(v.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    int i(String key) {
        return (int) l(key);
    }

    boolean is(String key, Object value) {
        String s = s(key);
        return s != null && s.equals(String.valueOf(value));
    }

    Rec copy() {
        Rec r = new Rec();
        r.putAll(this);
        return r;
    }
}
