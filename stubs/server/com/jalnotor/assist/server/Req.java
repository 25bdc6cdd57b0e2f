/*
 * Stand-in for the app's backend (com.jalnotor.assist.server is not part of the app): one API call,
 * its form/query/multipart parameters, the logged-in admin and the store/company scope.
 */
package com.jalnotor.assist.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

class Req {
    final Map<String, String> params = new LinkedHashMap<>();
    final Map<String, byte[]> files = new LinkedHashMap<>();
    final Map<String, String> fileNames = new LinkedHashMap<>();
    Rec admin;
    Store db;

    String s(String key) {
        String v = params.get(key);
        return v == null || v.isEmpty() || v.equals("null") ? null : v;
    }

    boolean has(String key) {
        return s(key) != null;
    }

    long l(String key) {
        return l(key, 0);
    }

    long l(String key, long def) {
        String v = s(key);
        if (v == null) {
            return def;
        }
        try {
            return (long) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    int i(String key) {
        return (int) l(key);
    }

    String need(String key) {
        String v = s(key);
        if (v == null) {
            throw new StubServer.Fail(500, "缺少参数 " + key);
        }
        return v;
    }

    int pageNum() {
        long p = l("pageNum", l("page", l("current", 1)));
        return (int) Math.max(1, p);
    }

    int pageSize() {
        long s = l("pageSize", l("size", l("limit", 20)));
        return (int) Math.max(1, s);
    }

    boolean flag(String key) {
        String v = s(key);
        return v != null && (v.equals("1") || v.equalsIgnoreCase("true"));
    }

    /** The current store: the merchantId param when it names a store, else the admin's company's first store. */
    Rec store() {
        if (!flag("clearMerchant") && has("merchantId")) {
            Rec m = db.storeById(i("merchantId"));
            if (m != null) {
                return m;
            }
        }
        return db.firstStoreOf(companyId());
    }

    int storeId() {
        Rec m = store();
        return m == null ? 0 : m.i("merchantId");
    }

    /** The current company: from the store param, else nodeId, else companyId, else the admin's company. */
    int companyId() {
        if (!flag("clearMerchant") && has("merchantId")) {
            Rec m = db.storeById(i("merchantId"));
            if (m != null) {
                return m.i("companyId");
            }
        }
        if (!flag("clearNodeId") && has("nodeId") && db.companyById(i("nodeId")) != null) {
            return i("nodeId");
        }
        if (has("companyId") && db.companyById(i("companyId")) != null) {
            return i("companyId");
        }
        if (admin != null && admin.i("companyId") > 0) {
            return admin.i("companyId");
        }
        return db.companies.get(0).i("id");
    }

    String adminName() {
        if (admin == null) {
            return "";
        }
        String n = admin.s("truename");
        return n == null || n.isEmpty() ? admin.s("username") : n;
    }

    /** Indexed form keys such as list[0].goodsId, in index order. */
    List<Map<String, String>> indexed(String prefix) {
        TreeMap<Integer, Map<String, String>> rows = new TreeMap<>();
        for (Map.Entry<String, String> e : params.entrySet()) {
            String k = e.getKey();
            if (k.startsWith(prefix + "[") && k.contains("].")) {
                int idx = Integer.parseInt(k.substring(prefix.length() + 1, k.indexOf(']')));
                rows.computeIfAbsent(idx, x -> new LinkedHashMap<>()).put(k.substring(k.indexOf("].") + 2), e.getValue());
            }
        }
        return new ArrayList<>(rows.values());
    }
}
