/*
 * Stand-in for the app's backend (com.jalnotor.assist.server is not part of the app): the in-memory
 * tables, the seed each start begins with, and the shared rules (paging, filters, stock changes).
 */
package com.jalnotor.assist.server;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

class Store {
    static final long DAY = 24L * 3600 * 1000;
    static final String ALL_AUTHS = "500,501,1000,1001,1002,1003,1004,1005,1006,1007,1008,1009,1010,1011,1012,1500,1503,"
            + "2001,3000,3001,3002,3003,4001,4002,4003,6003,7002,9010,9011,9012,20000,20001,20002,30000,30001";

    final List<Rec> admins = new ArrayList<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final List<Rec> companies = new ArrayList<>();
    final List<Rec> stores = new ArrayList<>();
    final List<Rec> houses = new ArrayList<>();
    final List<Rec> categories = new ArrayList<>();
    final List<Rec> libGoods = new ArrayList<>();
    final List<Rec> libCombos = new ArrayList<>();
    final List<Rec> storeGoods = new ArrayList<>();
    final List<Rec> suppliers = new ArrayList<>();
    final List<Rec> stockRecords = new ArrayList<>();
    final List<Rec> storages = new ArrayList<>();
    final List<Rec> inventories = new ArrayList<>();
    final List<Rec> plans = new ArrayList<>();
    final List<Rec> purchaseOrders = new ArrayList<>();
    final List<Rec> poRecords = new ArrayList<>();
    final List<Rec> priceHistory = new ArrayList<>();
    final List<Rec> transports = new ArrayList<>();
    final List<Rec> orders = new ArrayList<>();
    final List<Rec> hangs = new ArrayList<>();
    final List<Rec> members = new ArrayList<>();
    final List<Rec> handovers = new ArrayList<>();
    final List<Rec> devices = new ArrayList<>();
    final List<Rec> activeCodes = new ArrayList<>();
    final List<Rec> coupons = new ArrayList<>();
    final List<Rec> couponCodes = new ArrayList<>();
    final List<Rec> couponGives = new ArrayList<>();
    final List<Rec> feedbacks = new ArrayList<>();
    final Map<String, byte[]> files = new HashMap<>();
    final List<Rec> regions = new ArrayList<>();
    private final Map<String, Integer> seqs = new HashMap<>();
    final long now = System.currentTimeMillis();
    /** The start of today, so that the seed's orders of today stay inside today whatever the hour. */
    private final long today = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
    /** When set, the time stock changes are recorded at (the seed's past orders); else the clock. */
    long at;

    /** A time of today about n hours ago (just after midnight when today is younger than that). */
    private long hoursAgo(int n) {
        return Math.max(now - n * 3600_000L, today + (6 - n) * 60_000L);
    }

    Store() {
        seed();
    }

    int next(String table, int first) {
        int v = seqs.getOrDefault(table, first - 1) + 1;
        seqs.put(table, v);
        return v;
    }

    /** A readable document number: prefix + date + sequence, e.g. RK20261218003. */
    String docNo(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%03d", next(prefix, 1));
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- lookups ----

    static Rec find(List<Rec> rows, String key, Object value) {
        if (value == null) {
            return null;
        }
        for (Rec r : rows) {
            if (r.is(key, value)) {
                return r;
            }
        }
        return null;
    }

    static Rec get(List<Rec> rows, String key, Object value, String what) {
        Rec r = find(rows, key, value);
        if (r == null) {
            throw StubServer.fail(what + "不存在");
        }
        return r;
    }

    static List<Rec> where(List<Rec> rows, Predicate<Rec> p) {
        return rows.stream().filter(p).collect(Collectors.toList());
    }

    Rec adminByToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : find(admins, "id", id);
    }

    String newToken(Rec admin) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, admin.i("id"));
        return t;
    }

    Rec storeById(int id) {
        return find(stores, "merchantId", id);
    }

    Rec companyById(int id) {
        return find(companies, "id", id);
    }

    Rec firstStoreOf(int companyId) {
        Rec r = find(stores, "companyId", companyId);
        return r != null ? r : stores.get(0);
    }

    Rec houseOf(int companyId) {
        Rec h = find(houses, "companyId", companyId);
        return h != null ? h : houses.get(0);
    }

    Rec category(long id) {
        return find(categories, "id", id);
    }

    Rec supplier(long id) {
        return find(suppliers, "id", id);
    }

    Rec storeGoods(int storeId, long goodsId) {
        for (Rec g : storeGoods) {
            if (g.i("merchantId") == storeId && g.l("goodsId") == goodsId) {
                return g;
            }
        }
        return null;
    }

    // ---- paging and filters ----

    static Map<String, Object> page(Req r, List<Rec> all, Object extend) {
        int num = r.pageNum();
        int size = r.pageSize();
        int from = Math.min(all.size(), (num - 1) * size);
        List<Rec> part = new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("list", part);
        d.put("rows", part);
        d.put("pageNum", num);
        d.put("pageSize", size);
        d.put("size", part.size());
        d.put("total", all.size());
        if (extend != null) {
            d.put("extend", extend);
        }
        return d;
    }

    static Map<String, Object> page(Req r, List<Rec> all) {
        return page(r, all, null);
    }

    /** Keeps rows whose field equals the param of the same name, for each given param that is present. */
    static List<Rec> eq(Req r, List<Rec> rows, String... keys) {
        List<Rec> out = rows;
        for (String k : keys) {
            if (r.has(k)) {
                String v = r.s(k);
                out = where(out, x -> x.is(k, v) || (x.s(k) != null && numEq(x.s(k), v)));
            }
        }
        return out;
    }

    private static boolean numEq(String a, String b) {
        try {
            return Double.parseDouble(a) == Double.parseDouble(b);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** startTime/endTime (epoch ms) on the given time field. */
    static List<Rec> period(Req r, List<Rec> rows, String field) {
        long start = r.l("startTime", Long.MIN_VALUE);
        long end = r.l("endTime", Long.MAX_VALUE);
        return where(rows, x -> x.l(field) >= start && x.l(field) <= end);
    }

    /** Keeps rows where one of the fields contains the text of the param (when present). */
    static List<Rec> like(Req r, List<Rec> rows, String param, String... fields) {
        if (!r.has(param)) {
            return rows;
        }
        String q = r.s(param).trim().toLowerCase();
        return where(rows, x -> Arrays.stream(fields).anyMatch(f -> x.s(f) != null && x.s(f).toLowerCase().contains(q)));
    }

    static List<Rec> newestFirst(List<Rec> rows, String field) {
        List<Rec> out = new ArrayList<>(rows);
        out.sort(Comparator.comparingLong((Rec x) -> x.l(field)).reversed());
        return out;
    }

    /** Copies the call's params into the record, except scope/control keys and the given ones. */
    static Rec copyForm(Req r, Rec target, String... skip) {
        List<String> no = new ArrayList<>(Arrays.asList("token", "clearMerchant", "clearNodeId", "nodeId", "nodeLevel",
                "pageNum", "pageSize", "page", "size", "limit", "current", "select", "selected", "merchantId"));
        no.addAll(Arrays.asList(skip));
        for (Map.Entry<String, String> e : r.params.entrySet()) {
            if (!no.contains(e.getKey()) && !e.getKey().contains("[")) {
                target.with(e.getKey(), e.getValue().isEmpty() || e.getValue().equals("null") ? null : e.getValue());
            }
        }
        return target;
    }

    /** A record without the internal (underscore) keys, for answers. */
    static Rec out(Rec r) {
        Rec o = new Rec();
        r.forEach((k, v) -> {
            if (!k.startsWith("_")) {
                o.put(k, v);
            }
        });
        return o;
    }

    static List<Rec> out(List<Rec> rows) {
        return rows.stream().map(Store::out).collect(Collectors.toList());
    }

    // ---- stock ----

    /**
     * Changes a store goods' stock by delta (pieces or grams) with the cost of that quantity, and writes a
     * stock record. changeType (GoodsRecord): 1 sale, 2 refund, 3 in, 4 out, 5 stocktake loss, 6 stocktake gain.
     */
    void changeStock(int storeId, long goodsId, int delta, long cost, int changeType) {
        Rec g = storeGoods(storeId, goodsId);
        if (g == null || delta == 0) {
            return;
        }
        int before = g.i("inventoryCount");
        int after = before + delta;
        long costBefore = g.l("inventoryCost");
        long costAfter;
        if (delta > 0) {
            costAfter = costBefore + cost;
        } else {
            long unit = before > 0 ? costBefore / before : g.l("lastPerCost");
            costAfter = after <= 0 ? 0 : costBefore + unit * delta;
        }
        g.with("inventoryCount", after).with("inventoryCost", Math.max(0, costAfter));
        if (after > 0) {
            g.with("goodsCost", Math.max(0, costAfter) / after);
        }
        stockRecords.add(new Rec().with("id", next("stockRecord", 1)).with("goodsId", goodsId).with("merchantId", storeId)
                .with("changeType", changeType).with("countChange", delta).with("restCount", after)
                .with("createTime", at > 0 ? at : System.currentTimeMillis()).with("valuationType", g.i("valuationType"))
                .with("salesUnit", g.s("salesUnit")));
    }

    // ---- seed ----

    private Rec admin(String username, String name, int weight, int companyId, String role) {
        Rec a = new Rec().with("id", next("admin", 1)).with("username", username).with("password", md5("123456"))
                .with("truename", name).with("nickname", name).with("mobile", "1380000000" + admins.size())
                .with("status", 1).with("companyId", companyId).with("weight", weight).with("authIds", ALL_AUTHS)
                .with("roleName", role).with("roleId", weight >= 10000 ? 1 : 2).with("identity", weight >= 10000 ? 1 : 2)
                .with("createTime", now - 300 * DAY).with("remark", "");
        if (companyId > 0) {
            Rec c = companyById(companyId);
            a.with("companyName", c.s("name")).with("level", c.i("level")).with("companyLevel", c.i("level"))
                    .with("industryId", c.i("industryId"));
        }
        admins.add(a);
        return a;
    }

    private Rec goods(Rec house, String name, String barcode, int categoryId, String unit, long price, long cost,
                      int valuation, int boxGauge) {
        Rec cat = category(categoryId);
        Rec g = new Rec().with("goodsId", next("goods", 2001)).with("goodsStoreHouseId", house.i("goodsStoreHouseId"))
                .with("companyId", house.i("companyId")).with("name", name).with("barcode", barcode)
                .with("categoryId", categoryId).with("categoryName", cat.s("name")).with("salesUnit", unit)
                .with("retailPrice", price).with("defaultCost", cost).with("valuationType", valuation)
                .with("boxGauge", boxGauge).with("status", 1).with("hasInventory", 1).with("goodsType", 1)
                .with("inventoryWarnCount", valuation == 2 ? 1000 : 5).with("goodsSeq", 0)
                .with("displayPlaceIds", "10001,10002,10003").with("props", "[]").with("barcodeMore", "")
                .with("createTime", now - 200 * DAY);
        g.with("id", g.i("goodsId"));
        libGoods.add(g);
        return g;
    }

    /** Puts a library goods into a store (as publishing does), with an opening stock. */
    Rec publish(Rec lib, Rec store, int stock) {
        Rec g = storeGoods(store.i("merchantId"), lib.l("goodsId"));
        boolean fresh = g == null;
        if (fresh) {
            g = new Rec().with("merchantGoodsId", next("merchantGoods", 3001)).with("merchantId", store.i("merchantId"))
                    .with("inventoryCount", 0).with("inventoryCost", 0).with("goodsLevel", 1);
            storeGoods.add(g);
        }
        for (String k : new String[]{"goodsId", "name", "barcode", "barcodeMore", "pluCode", "categoryId", "categoryName",
                "salesUnit", "retailPrice", "defaultCost", "valuationType", "boxGauge", "status", "hasInventory", "goodsType",
                "inventoryWarnCount", "goodsSeq", "displayPlaceIds", "props", "imageUrl", "goodsStoreHouseId", "remark",
                "subCategories", "groupPrice"}) {
            g.with(k, lib.get(k));
        }
        g.with("id", g.i("goodsId")).with("lastPerCost", g.l("lastPerCost") > 0 ? g.l("lastPerCost") : lib.l("defaultCost"));
        if (fresh && stock > 0) {
            changeStock(store.i("merchantId"), lib.l("goodsId"), stock,
                    lib.l("defaultCost") * stock / (lib.i("valuationType") == 2 ? 1000 : 1), 3);
        }
        return g;
    }

    private void seed() {
        // the release package that operate/checkVersion points at
        files.put("app.apk", new byte[64 * 1024]);
        // regions
        String[][] reg = {{"110000", "北京市", "110100", "北京市", "110101", "东城区", "110105", "朝阳区"},
                {"310000", "上海市", "310100", "上海市", "310101", "黄浦区", "310115", "浦东新区"},
                {"440000", "广东省", "440100", "广州市", "440106", "天河区", "440104", "越秀区"}};
        for (String[] p : reg) {
            regions.add(new Rec().with("id", Integer.parseInt(p[0])).with("name", p[1]).with("_parent", 0));
            regions.add(new Rec().with("id", Integer.parseInt(p[2])).with("name", p[3]).with("_parent", Integer.parseInt(p[0])));
            regions.add(new Rec().with("id", Integer.parseInt(p[4])).with("name", p[5]).with("_parent", Integer.parseInt(p[2])));
            regions.add(new Rec().with("id", Integer.parseInt(p[6])).with("name", p[7]).with("_parent", Integer.parseInt(p[2])));
        }
        regions.add(new Rec().with("id", 440300).with("name", "深圳市").with("_parent", 440000));
        regions.add(new Rec().with("id", 440305).with("name", "南山区").with("_parent", 440300));

        Rec company = new Rec().with("id", 100).with("merchantId", 100).with("companyId", 100).with("name", "星光便利连锁")
                .with("merchantName", "星光便利连锁").with("shortName", "星光便利").with("fullName", "星光便利连锁有限公司")
                .with("level", 2).with("merchantLevel", 2).with("industryId", 1).with("status", 1).with("statusDesc", "正常")
                .with("provinceId", 440000).with("provinceName", "广东省").with("cityId", 440100).with("cityName", "广州市")
                .with("areaId", 440106).with("areaName", "天河区").with("address", "天河路100号").with("contact", "王经理")
                .with("tel", "020-88880000").with("parentId", 0).with("endTime", now + 365 * DAY).with("daysRemaining", 365)
                .with("businessStatus", 1);
        companies.add(company);
        Rec store = company.copy().with("id", 1001).with("merchantId", 1001).with("name", "星光便利 天河店")
                .with("merchantName", "星光便利 天河店").with("shortName", "天河店").with("fullName", "星光便利连锁 天河店")
                .with("level", 0).with("merchantLevel", 0).with("parentId", 100).with("ocSwitch", 1)
                .with("relateGoodsStoreHouseId", 10).with("relateGoodsStoreHouseName", "星光总仓商品库")
                .with("lon", 113.33).with("lat", 23.14).with("username", "store");
        stores.add(store);
        Rec house = new Rec().with("goodsStoreHouseId", 10).with("goodsStoreHouseName", "星光总仓商品库")
                .with("companyId", 100).with("merchantEditableStatus", 1).with("editableFields", 15).with("syncFields", 15)
                .with("categoryEditStatus", 1).with("merchantSyncsStatus", 1).with("inuseMerchantsCount", 1)
                .with("deleted", 0).with("createTime", now - 300 * DAY).with("createBy", "admin");
        houses.add(house);

        admin("admin", "平台管理员", 10000, 0, "超级管理员");
        admin("store", "张店长", 100, 100, "门店管理员");
        admin("cashier", "李收银", 50, 100, "收银员");

        String[] cats = {"饮料", "零食", "粮油", "果蔬", "日用品"};
        for (int i = 0; i < cats.length; i++) {
            categories.add(new Rec().with("id", next("category", 11)).with("merchantId", 100).with("name", cats[i])
                    .with("seqNum", cats.length - i).with("status", 1).with("createTime", now - 250 * DAY).with("createBy", "admin"));
        }

        String[][] sup = {{"广州饮品批发", "饮品批发"}, {"华南食品供应链", "华南食品"}, {"岭南粮油", "岭南粮油"}, {"天河果蔬基地", "果蔬基地"},
                {"日化百货商行", "日化百货"}};
        for (int i = 0; i < 25; i++) {
            String[] s = sup[i % sup.length];
            String suffix = i < sup.length ? "" : " " + (i / sup.length + 1) + "号";
            suppliers.add(new Rec().with("id", next("supplier", 501)).with("name", s[0] + suffix).with("shortName", s[1] + suffix)
                    .with("companyId", 100).with("goodsStoreHouseId", 10).with("contact", "联系人" + (i + 1))
                    .with("contactPhone", String.format("139%08d", 1000 + i)).with("status", i % 7 == 6 ? 0 : 1)
                    .with("provinceId", 440000).with("provinceName", "广东省").with("cityId", 440100).with("cityName", "广州市")
                    .with("areaId", 440106).with("areaName", "天河区").with("address", "批发市场" + (i + 1) + "档")
                    .with("level", 1).with("createTime", now - (100 - i) * DAY).with("createBy", "admin"));
        }

        Rec cola = goods(house, "可口可乐 330ml", "6901234567001", 11, "罐", 350, 200, 1, 24);
        Rec water = goods(house, "农夫山泉 550ml", "6901234567002", 11, "瓶", 200, 90, 1, 24);
        Rec chips = goods(house, "乐事薯片 原味", "6901234567003", 12, "包", 750, 450, 1, 12);
        Rec rice = goods(house, "东北大米", "6901234567004", 13, "kg", 800, 500, 2, 0);
        Rec apple = goods(house, "红富士苹果", "6901234567005", 14, "kg", 1200, 700, 2, 0);
        Rec tissue = goods(house, "心相印纸巾", "6901234567006", 15, "包", 500, 300, 1, 30);
        cola.with("supplierId", "501,506").with("barcodeMore", "6901234567101");
        water.with("supplierId", "501");
        chips.with("supplierId", "502");
        rice.with("supplierId", "503");
        apple.with("supplierId", "504");
        tissue.with("supplierId", "505");
        Rec combo = new Rec().with("groupGoodsId", next("group", 4001)).with("goodsId", next("goods", 2001))
                .with("goodsStoreHouseId", 10).with("companyId", 100).with("groupGoodsName", "可乐薯片套餐")
                .with("barcode", "6901234567900").with("categoryId", 12).with("categoryName", "零食").with("salesUnit", "份")
                .with("retailPrice", 1000).with("groupPrice", 1100).with("status", 1).with("goodsSeq", 0)
                .with("subCategories", "[]").with("createTime", now - 100 * DAY).with("createBy", "admin");
        combo.with("_items", new ArrayList<>(Arrays.asList(comboItem(cola, 1), comboItem(chips, 1))));
        libCombos.add(combo);

        int[] stocks = {48, 40, 20, 200000, 8000, 3};
        Rec[] all = {cola, water, chips, rice, apple, tissue};
        at = now - 30 * DAY;
        for (int i = 0; i < all.length; i++) {
            publish(all[i], store, stocks[i]);
        }
        at = 0;
        publishCombo(combo, store);

        // devices and activation codes
        String[][] dev = {{"SN-POS-0001", "68", "收银机", "T2 收银机", "前台收银1"}, {"SN-POS-0002", "68", "收银机", "T2 收银机", "前台收银2"},
                {"SN-VEND-0001", "67", "售货机", "V1 售货机", "大堂售货机"}};
        for (String[] d : dev) {
            Rec device = new Rec().with("id", next("device", 701)).with("deviceCode", d[0]).with("categoryId", Integer.parseInt(d[1]))
                    .with("categoryName", d[2]).with("modelId", 1).with("modelName", d[3]).with("brandId", 1).with("brandName", "商米")
                    .with("companyId", 100).with("companyName", company.s("name")).with("merchantId", 1001)
                    .with("merchantName", store.s("merchantName")).with("status", 1).with("refund", 1).with("turnOver", 1)
                    .with("remark", d[4]).with("createTime", now - 90 * DAY);
            devices.add(device);
            activeCodes.add(new Rec().with("deviceCode", "AC" + device.i("id") + "8866").with("status", 2).with("statusName", "已激活")
                    .with("deviceId", device.i("id")).with("deviceIdValue", d[0]).with("anotherName", d[4])
                    .with("modelName", d[3]).with("categoryName", d[2]).with("activeTime", now - 90 * DAY).with("usageDays", 365)
                    .with("businessEndTime", now + 275 * DAY).with("companyId", 100).with("companyName", company.s("name"))
                    .with("merchantId", 1001).with("merchantName", store.s("merchantName")).with("createTime", now - 95 * DAY)
                    .with("createBy", "admin"));
        }
        activeCodes.add(new Rec().with("deviceCode", "AC0000" + "9911").with("status", 1).with("statusName", "未激活")
                .with("usageDays", 365).with("companyId", 100).with("companyName", company.s("name")).with("createTime", now - 10 * DAY)
                .with("createBy", "admin"));
        activeCodes.add(new Rec().with("deviceCode", "AC0000" + "7722").with("status", 3).with("statusName", "已过期")
                .with("usageDays", 30).with("companyId", 100).with("companyName", company.s("name")).with("createTime", now - 400 * DAY)
                .with("createBy", "admin"));

        // members with stored-value cards
        String[][] mem = {{"M0001", "陈小姐", "13800138001", "20000"}, {"M0002", "刘先生", "13800138002", "5000"},
                {"M0003", "周同学", "13800138003", "0"}};
        for (String[] m : mem) {
            Rec card = m[3].equals("0") ? null : new Rec().with("valueCardId", 901).with("valueCardMemId", next("card", 9001))
                    .with("valueCardMemNo", "VC" + m[0].substring(1) + "2026").with("storeMoney", Long.parseLong(m[3]))
                    .with("_chipId", "04A1" + m[0].substring(1)) // the id an NFC reader reads from the card
                    .with("consumeMoney", 0).with("expireMoney", 0).with("companyId", 100).with("memberCode", m[0])
                    .with("status", 1).with("createTime", now - 60 * DAY);
            members.add(new Rec().with("memberCode", m[0]).with("nickname", m[1]).with("alias", m[1]).with("mobile", m[2])
                    .with("loginName", m[2]).with("memberType", 1).with("tagNames", Arrays.asList("常客"))
                    .with("valueCardMem", card).with("coupons", new ArrayList<>()));
        }

        // coupons
        coupon("满20减5", 1, 1, 2000, 500, 4, 100, now - 10 * DAY, now + 20 * DAY);
        coupon("饮料立减2元", 1, 2, 0, 200, 4, 50, now - 5 * DAY, now + 25 * DAY);
        coupon("会员专享满50减10", 2, 1, 5000, 1000, 4, 30, now - 3 * DAY, now + 30 * DAY);
        coupon("新店开业券", 1, 1, 3000, 800, 1, 80, now + 3 * DAY, now + 40 * DAY);
        coupon("春节券", 1, 1, 1000, 300, 3, 0, now - 60 * DAY, now - 30 * DAY);
        Rec first = coupons.get(0);
        Rec member = members.get(0);
        couponGives.add(new Rec().with("couponReceiveId", "CR0001").with("couponId", first.i("couponId"))
                .with("couponName", first.s("couponName")).with("nickname", member.s("nickname")).with("memberName", member.s("nickname"))
                .with("memberMobile", member.s("mobile")).with("memberCode", member.s("memberCode")).with("giveType", 1)
                .with("giveTypeName", "公开领取").with("gotSource", 1).with("status", 1).with("statusName", "未使用")
                .with("endTime", first.l("endTime")).with("createTime", now - 2 * DAY).with("companyId", 100)
                .with("merchantId", 1001).with("merchantName", store.s("merchantName")).with("useType", 1)
                .with("useTypeName", "满减券").with("useCondition", 2000).with("useValue", 500).with("memberType", 1)
                .with("memberTypeName", "普通会员"));
        first.with("gotNum", 1).with("giveNum", first.i("giveNum") - 1);

        // sales orders (cashier / online / vending), with the stock they took
        Rec pos1 = devices.get(0);
        Rec vend = devices.get(2);
        Rec cashier = find(admins, "username", "cashier");
        order(store, cashier, pos1, 1, new Object[][]{{cola, 2}, {chips, 1}, {combo, 1}}, hoursAgo(3), member, 4);
        order(store, cashier, pos1, 1, new Object[][]{{water, 3}, {apple, 1500}}, hoursAgo(2), null, 1);
        order(store, cashier, pos1, 1, new Object[][]{{rice, 5000}}, now - DAY - 3600_000L, null, 2);
        Rec online = order(store, null, null, 2, new Object[][]{{tissue, 1}, {cola, 1}}, hoursAgo(1), members.get(1), 10);
        online.with("writeOffStatus", 0).with("writeOffCode", "884512");
        Rec refunded = order(store, cashier, pos1, 1, new Object[][]{{water, 1}}, hoursAgo(5), null, 4);
        refundOrder(refunded, cashier);
        Rec v = order(store, null, vend, 1, new Object[][]{{water, 1}}, hoursAgo(4), null, 100);
        v.with("_vending", true).with("thirdType", 0).with("deviceModel", vend.s("modelName"));
        Rec v2 = order(store, null, vend, 1, new Object[][]{{cola, 2}}, now - 26 * 3600_000L, null, 100);
        v2.with("_vending", true).with("thirdType", 1).with("deviceModel", vend.s("modelName"));

        // hang orders
        hang(store, cashier, pos1, new Object[][]{{cola, 2}, {chips, 2}}, members.get(0), now - 1800_000L);
        hang(store, cashier, pos1, new Object[][]{{apple, 1000}}, null, now - 1200_000L);
        hang(store, cashier, pos1, new Object[][]{{water, 2}}, members.get(1), now - 600_000L);
        hang(store, cashier, pos1, new Object[][]{{rice, 150000}}, null, now - 300_000L);

        // handovers: one per cashier shift, totals from that shift's orders
        handover(store, cashier, pos1, now - 2 * DAY, now - DAY + 3600_000L);
        handover(store, cashier, pos1, now - DAY + 3600_000L, now - 1800_000L);

        // a submitted purchase plan with lines
        Rec plan = new Rec().with("id", next("plan", 1)).with("planId", docNo("CG")).with("merchantId", 1001)
                .with("merchantName", store.s("merchantName")).with("adminId", 2).with("status", 1).with("statusName", "已提交")
                .with("createTime", now - DAY).with("updateTime", now - DAY).with("createBy", "张店长");
        List<Rec> lines = new ArrayList<>();
        for (Object[] pl : new Object[][]{{cola, 48}, {chips, 24}, {tissue, 30}}) {
            Rec g = storeGoods(1001, ((Rec) pl[0]).l("goodsId"));
            lines.add(planLine(plan, g, (Integer) pl[1]));
        }
        plan.with("goodsKind", lines.size()).with("_lines", lines);
        plans.add(plan);
    }

    Rec planLine(Rec plan, Rec g, int count) {
        return new Rec().with("id", next("planLine", 1)).with("planId", plan.s("planId")).with("goodsId", g.l("goodsId"))
                .with("goodsName", g.s("name")).with("barcode", g.s("barcode")).with("salesUnit", g.s("salesUnit"))
                .with("imageUrl", g.s("imageUrl")).with("categoryId", g.i("categoryId")).with("categoryName", g.s("categoryName"))
                .with("companyId", 100).with("merchantId", g.i("merchantId")).with("retailPrice", g.l("retailPrice"))
                .with("purchaseCount", count).with("valuationType", g.i("valuationType")).with("boxGauge", g.i("boxGauge"))
                .with("status", 1).with("createTime", plan.l("createTime"));
    }

    Rec comboItem(Rec g, int qty) {
        return new Rec().with("goodsId", g.l("goodsId")).with("name", g.s("name")).with("groupGoodsName", g.s("name"))
                .with("barcode", g.s("barcode")).with("salesUnit", g.s("salesUnit")).with("retailPrice", g.l("retailPrice"))
                .with("imageUrl", g.s("imageUrl")).with("quantity", qty).with("added", 0).with("type", 1).with("status", 1);
    }

    /** Puts a library combo into a store as a store goods of goodsType 2. */
    Rec publishCombo(Rec combo, Rec store) {
        Rec lib = new Rec().with("goodsId", combo.l("goodsId")).with("name", combo.s("groupGoodsName"))
                .with("barcode", combo.s("barcode")).with("categoryId", combo.i("categoryId"))
                .with("categoryName", combo.s("categoryName")).with("salesUnit", combo.s("salesUnit"))
                .with("retailPrice", combo.l("retailPrice")).with("groupPrice", combo.l("groupPrice"))
                .with("status", combo.i("status")).with("goodsSeq", combo.i("goodsSeq")).with("imageUrl", combo.s("imageUrl"))
                .with("subCategories", combo.s("subCategories")).with("goodsType", 2).with("valuationType", 1)
                .with("hasInventory", 2).with("goodsStoreHouseId", combo.i("goodsStoreHouseId"))
                .with("displayPlaceIds", "10001,10002,10003");
        Rec g = publish(lib, store, 0);
        g.with("groupGoodsId", combo.i("groupGoodsId")).with("_items", copyItems(combo));
        return g;
    }

    @SuppressWarnings("unchecked")
    static List<Rec> copyItems(Rec combo) {
        List<Rec> items = new ArrayList<>();
        Object src = combo.get("_items");
        if (src instanceof List) {
            for (Rec i : (List<Rec>) src) {
                items.add(i.copy());
            }
        }
        return items;
    }

    private void coupon(String name, int giveType, int useType, long condition, long value, int status, int giveNum,
                        long start, long end) {
        String[] statusNames = {"", "未开始", "已禁用", "已失效", "进行中"};
        coupons.add(new Rec().with("couponId", next("coupon", 601)).with("couponName", name).with("giveType", giveType)
                .with("giveTypeName", giveType == 1 ? "公开领取" : "内部发放").with("useType", useType)
                .with("useTypeName", useType == 1 ? "满减券" : "抵扣券").with("useCondition", condition).with("useValue", value)
                .with("status", status).with("statusName", statusNames[status]).with("progressStatus", status)
                .with("progressStatusName", statusNames[status]).with("giveNum", giveNum).with("gotNum", 0)
                .with("limitNum", 1).with("isRepeat", 0).with("days", 7).with("startTime", start).with("endTime", end)
                .with("useRange", 1).with("useRangeName", "全部商品").with("effectMinites", 0).with("_companyId", 100)
                .with("description", "每人限领1张，" + (useType == 1 ? "满" + condition / 100 + "元可用" : "无门槛")));
    }

    /** One order line for a goods and a quantity (pieces, or grams for weighed goods). */
    Rec orderLine(Rec g, int qty) {
        boolean weighed = g.i("valuationType") == 2;
        long money = weighed ? g.l("retailPrice") * qty / 1000 : g.l("retailPrice") * qty;
        long cost = weighed ? g.l("lastPerCost") * qty / 1000 : g.l("lastPerCost") * qty;
        return new Rec().with("id", String.valueOf(next("orderLine", 1))).with("goodsId", g.l("goodsId"))
                .with("goodsName", g.s("name")).with("barcode", g.s("barcode")).with("valuationType", g.i("valuationType"))
                .with("saleCount", weighed ? 1 : qty).with("saleWeight", weighed ? qty : 0).with("unitMoney", g.l("retailPrice"))
                .with("totalMoney", money).with("actualMoney", money).with("saleMoney", money).with("salesUnit", g.s("salesUnit"))
                .with("imageUrl", g.s("imageUrl")).with("goodsImg", g.s("imageUrl")).with("goodsType", Math.max(1, g.i("goodsType")))
                .with("_categoryId", g.i("categoryId")).with("_categoryName", g.s("categoryName")).with("_cost", cost);
    }

    /** A paid sales order; it takes its goods out of the store's stock. */
    Rec order(Rec store, Rec admin, Rec device, int salesType, Object[][] goods, long time, Rec member,
              int payTypeCode) {
        List<Rec> lines = new ArrayList<>();
        for (Object[] gq : goods) {
            Rec g = storeGoods(store.i("merchantId"), ((Rec) gq[0]).l("goodsId"));
            lines.add(orderLine(g, (Integer) gq[1]));
        }
        Rec o = newOrder(store, admin, device, salesType, lines, time, member);
        o.with("payType", payTypeCode);
        return o;
    }

    Rec newOrder(Rec store, Rec admin, Rec device, int salesType, List<Rec> lines, long time, Rec member) {
        long money = lines.stream().mapToLong(x -> x.l("totalMoney")).sum();
        int count = lines.stream().mapToInt(x -> x.i("valuationType") == 2 ? 1 : x.i("saleCount")).sum();
        String id = String.valueOf(time / 1000) + String.format("%04d", next("order", 1));
        Rec o = new Rec().with("id", id).with("channelOrderId", "T" + id).with("companyId", store.i("companyId"))
                .with("merchantId", store.i("merchantId")).with("merchantName", store.s("merchantName"))
                .with("orderType", 1).with("status", 1).with("salesType", salesType).with("payTime", time)
                .with("payMoney", money).with("orderMoney", money).with("saleCount", count).with("createTime", time)
                .with("updateTime", time).with("discount", 100).with("writeOffStatus", salesType == 2 ? 0 : 1);
        if (admin != null) {
            o.with("adminId", admin.i("id")).with("createBy", admin.s("truename"));
        }
        if (device != null) {
            o.with("deviceId", device.i("id")).with("deviceCode", device.s("deviceCode")).with("deviceModel", device.s("modelName"))
                    .with("deviceCategory", device.s("categoryName")).with("deviceAnotherName", device.s("remark"));
        }
        if (member != null) {
            o.with("memberCode", member.s("memberCode")).with("memberMobile", member.s("mobile")).with("mobile", member.s("mobile"))
                    .with("nickName", member.s("nickname"));
        }
        at = time < System.currentTimeMillis() - 1000 ? time : 0;
        for (Rec l : lines) {
            l.with("_orderId", id);
            int qty = l.i("valuationType") == 2 ? l.i("saleWeight") : l.i("saleCount");
            if (l.i("goodsType") == 2) {
                Rec combo = storeGoods(store.i("merchantId"), l.l("goodsId"));
                for (Rec item : copyItems(combo == null ? new Rec() : combo)) {
                    changeStock(store.i("merchantId"), item.l("goodsId"), -item.i("quantity") * qty, 0, 1);
                }
            } else {
                changeStock(store.i("merchantId"), l.l("goodsId"), -qty, 0, 1);
            }
        }
        at = 0;
        o.with("_lines", lines);
        orders.add(o);
        return o;
    }

    /** A refund order for a whole paid order; the goods go back into stock. */
    Rec refundOrder(Rec paid, Rec admin) {
        long time = paid.l("createTime") + 600_000L;
        String id = String.valueOf(time / 1000) + String.format("%04d", next("order", 1));
        Rec o = paid.copy().with("id", id).with("channelOrderId", "R" + id).with("orderType", 2).with("createTime", time)
                .with("payTime", time).with("fromId", 0).with("fromName", paid.s("id")).with("remark", "整单退款");
        List<Rec> lines = new ArrayList<>();
        at = time;
        @SuppressWarnings("unchecked")
        List<Rec> src = (List<Rec>) paid.get("_lines");
        for (Rec l : src) {
            lines.add(l.copy().with("_orderId", id));
            int qty = l.i("valuationType") == 2 ? l.i("saleWeight") : l.i("saleCount");
            changeStock(paid.i("merchantId"), l.l("goodsId"), qty, l.l("_cost"), 2);
        }
        at = 0;
        o.with("_lines", lines);
        paid.with("status", 2);
        orders.add(o);
        return o;
    }

    private void hang(Rec store, Rec admin, Rec device, Object[][] goods, Rec member, long time) {
        List<Rec> lines = new ArrayList<>();
        for (Object[] gq : goods) {
            lines.add(orderLine(storeGoods(store.i("merchantId"), ((Rec) gq[0]).l("goodsId")), (Integer) gq[1]));
        }
        long money = lines.stream().mapToLong(x -> x.l("totalMoney")).sum();
        Rec h = new Rec().with("id", next("hang", 801)).with("merchantId", store.i("merchantId"))
                .with("companyId", store.i("companyId")).with("adminId", admin.i("id")).with("createBy", admin.s("truename"))
                .with("deviceId", device.i("id")).with("modelId", device.i("modelId")).with("orderMoney", money)
                .with("payMoney", money).with("discount", 100).with("status", 0).with("createTime", time).with("updateTime", time)
                .with("saleCount", lines.stream().mapToInt(x -> x.i("valuationType") == 2 ? 1 : x.i("saleCount")).sum())
                .with("goodsList", lines).with("remark", "");
        if (member != null) {
            h.with("memberCode", member.s("memberCode")).with("memberMobile", member.s("mobile"))
                    .with("nickName", member.s("nickname")).with("headIcon", member.s("headIcon"));
        }
        hangs.add(h);
    }

    private void handover(Rec store, Rec admin, Rec device, long from, long to) {
        List<Rec> shift = where(orders, o -> o.i("deviceId") == device.i("id") && o.l("createTime") >= from && o.l("createTime") < to);
        long sale = 0;
        long refund = 0;
        long cash = 0;
        long scan = 0;
        long card = 0;
        int saleCount = 0;
        int refundCount = 0;
        int orderCount = 0;
        for (Rec o : shift) {
            boolean isRefund = o.i("orderType") == 2;
            if (isRefund) {
                refund += o.l("payMoney");
                refundCount++;
            } else {
                sale += o.l("payMoney");
                saleCount += o.i("saleCount");
                orderCount++;
            }
            long signed = isRefund ? -o.l("payMoney") : o.l("payMoney");
            if (o.i("payType") == 4) {
                cash += signed;
            } else if (o.i("payType") == 9) {
                card += signed;
            } else {
                scan += signed;
            }
        }
        handovers.add(new Rec().with("id", String.valueOf(next("handover", 301))).with("adminId", admin.i("id"))
                .with("adminName", admin.s("truename")).with("deviceId", device.i("id")).with("deviceCode", device.s("deviceCode"))
                .with("modelName", device.s("modelName")).with("anotherName", device.s("remark"))
                .with("categoryId", device.i("categoryId")).with("merchantId", store.i("merchantId"))
                .with("merchantName", store.s("merchantName")).with("shortMerchantName", store.s("shortName"))
                .with("handoverTime", to).with("createTime", from).with("_from", from).with("saleMoney", sale)
                .with("refundMoney", refund).with("orderCount", orderCount).with("refundCount", refundCount)
                .with("saleGoodsCount", saleCount).with("cashReceiveMoney", cash).with("scanPayMoney", scan)
                .with("wechatScanPayMoney", scan).with("valueCardPayMoney", card).with("reserveMoney", 20000)
                .with("handoverMoney", cash + 20000).with("actualAmountMoney", sale - refund).with("createBy", admin.s("truename")));
    }
}
