/*
 * Stand-in for the app's backend (com.jalnotor.assist.server is not part of the app): categories,
 * sales units, the goods library (library goods and combos, publishing to stores), store goods and
 * combos, stock totals and stock movement records.
 */
package com.jalnotor.assist.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static com.jalnotor.assist.server.Store.copyForm;
import static com.jalnotor.assist.server.Store.eq;
import static com.jalnotor.assist.server.Store.find;
import static com.jalnotor.assist.server.Store.get;
import static com.jalnotor.assist.server.Store.like;
import static com.jalnotor.assist.server.Store.out;
import static com.jalnotor.assist.server.Store.page;
import static com.jalnotor.assist.server.Store.where;
import static com.jalnotor.assist.server.StubServer.fail;

/**
 * register binds the category, unit, goods-library, combo, store-goods and stock paths of the
 * StubServer to handlers over the shared Store lists. Library goods and combos belong to a goods
 * house, taken from goodsStoreHouseId or else from the company's house. Store goods are rows of
 * db.storeGoods found by store and goodsId, made by publish or publishCombo and refreshed by
 * syncFields, where the default mask 15 covers every bit it reads. Lists pass through libFilter or
 * comboFilter, then sort, then page. Weighed goods (valuationType 2) divide price or cost times
 * count by 1000.
 */
final class GoodsApi {
    private static final String[] PIECE_UNITS = {"个", "瓶", "罐", "包", "盒", "袋", "箱", "支", "条", "件", "份"};
    private static final String[] WEIGHT_UNITS = {"g", "kg", "斤", "两"};

    private GoodsApi() {
    }

    static void register(StubServer s) {
        Store db = s.db;

        // ---- categories and units ----
        s.route("cashier/category/getPageList", r -> {
            int company = r.companyId();
            List<Rec> list = where(db.categories, c -> c.i("merchantId") == company);
            list.sort(Comparator.comparingInt((Rec c) -> c.i("seqNum")).reversed());
            return page(r, out(list));
        });
        s.route("cashier/category/add", r -> {
            int company = r.companyId();
            String name = r.need("name").trim();
            if (where(db.categories, c -> c.i("merchantId") == company && c.is("name", name)).size() > 0) {
                throw fail("分类名称已存在");
            }
            db.categories.add(new Rec().with("id", db.next("category", 11)).with("merchantId", company).with("name", name)
                    .with("seqNum", r.i("seqNum")).with("status", 1).with("createTime", System.currentTimeMillis())
                    .with("createBy", r.adminName()));
            return null;
        });
        s.route("cashier/category/updateById", r -> {
            Rec c = get(db.categories, "id", r.need("id"), "分类");
            String name = r.has("name") ? r.s("name").trim() : c.s("name");
            if (where(db.categories, x -> x != c && x.i("merchantId") == c.i("merchantId") && x.is("name", name)).size() > 0) {
                throw fail("分类名称已存在");
            }
            c.with("name", name).with("seqNum", r.has("seqNum") ? r.i("seqNum") : c.i("seqNum"))
                    .with("updateTime", System.currentTimeMillis()).with("updateBy", r.adminName());
            for (List<Rec> t : Arrays.asList(db.libGoods, db.storeGoods, db.libCombos)) {
                for (Rec g : where(t, g -> g.i("categoryId") == c.i("id"))) {
                    g.with("categoryName", name);
                }
            }
            return null;
        });
        s.route("cashier/category/delete", r -> {
            Rec c = get(db.categories, "id", r.need("id"), "分类");
            if (where(db.libGoods, g -> g.i("categoryId") == c.i("id")).size()
                    + where(db.storeGoods, g -> g.i("categoryId") == c.i("id")).size() > 0) {
                throw fail("该分类下还有商品，不能删除");
            }
            db.categories.remove(c);
            return null;
        });
        s.route("cashier/goods/getAllSaleUnit", r -> {
            String[] units = r.i("type") == 2 ? WEIGHT_UNITS : PIECE_UNITS;
            List<Rec> list = new ArrayList<>();
            for (int i = 0; i < units.length; i++) {
                list.add(new Rec().with("key", (r.i("type") == 2 ? 100 : 1) + i).with("value", units[i]));
            }
            return list;
        });

        // ---- goods library ----
        s.route("cashier/houseGoods/queryHouseGoodsByPage", r -> page(r, out(sort(r, libFilter(r, houseGoods(r, db))))));
        s.route("cashier/houseGoods/getHouseGoodsById", r -> out(get(db.libGoods, "goodsId", r.need("goodsId"), "商品")));
        s.route("cashier/houseGoods/addHouseGoods", r -> {
            Rec house = house(r, db);
            checkBarcode(db.libGoods, r.s("barcode"), null);
            Rec g = newLibGoods(db, r, house);
            db.libGoods.add(g);
            return null;
        });
        s.route("cashier/houseGoods/editHouseGoods", r -> {
            Rec g = get(db.libGoods, "goodsId", r.need("goodsId"), "商品");
            checkBarcode(db.libGoods, r.s("barcode"), g);
            goodsForm(db, r, g).with("updateTime", System.currentTimeMillis()).with("updateBy", r.adminName());
            return null;
        });
        s.route("cashier/houseGoods/delHouseGoods", r -> {
            db.libGoods.remove(get(db.libGoods, "goodsId", r.need("goodsId"), "商品"));
            return null;
        });
        s.route("cashier/houseGoods/batchPublishToMerchantGoods", r -> {
            Rec house = house(r, db);
            int fields = r.has("syncFields") ? r.i("syncFields") : 15;
            for (Rec m : where(db.stores, m -> m.i("relateGoodsStoreHouseId") == house.i("goodsStoreHouseId"))) {
                for (Rec lib : where(db.libGoods, g -> g.i("goodsStoreHouseId") == house.i("goodsStoreHouseId"))) {
                    sync(db, lib, m, fields);
                }
            }
            house.with("syncFields", fields);
            return null;
        });
        s.route("cashier/merchantGoods/houseGoodsPageList", r -> {
            int store = r.storeId();
            List<Rec> list = new ArrayList<>();
            for (Rec g : sort(r, libFilter(r, houseGoods(r, db)))) {
                list.add(out(g).with("id", g.i("goodsId")).with("isSelected", db.storeGoods(store, g.l("goodsId")) != null));
            }
            return page(r, list);
        });

        // ---- library combos ----
        s.route("cashier/groupGoods/queryGroupGoodsByPage", r -> page(r, out(comboFilter(r, db))));
        s.route("cashier/groupGoods/choose/list", r -> {
            int store = r.storeId();
            List<Rec> list = new ArrayList<>();
            for (Rec c : comboFilter(r, db)) {
                list.add(out(c).with("isAlreadyInStore", db.storeGoods(store, c.l("goodsId")) != null ? 1 : 0));
            }
            return page(r, list);
        });
        s.route("cashier/groupGoods/getGroupGoodsById", r -> {
            Rec c = get(db.libCombos, "groupGoodsId", r.need("groupGoodsId"), "组合商品");
            return new Rec().with("groupGoods", out(c)).with("groupGoodsDetailInfoList", items(db, c, r.storeId()));
        });
        s.route("cashier/groupGoods/addGroupGoods", r -> {
            Rec house = house(r, db);
            Rec c = new Rec().with("groupGoodsId", db.next("group", 4001)).with("goodsId", db.next("goods", 2001))
                    .with("goodsStoreHouseId", house.i("goodsStoreHouseId")).with("companyId", house.i("companyId"))
                    .with("createTime", System.currentTimeMillis()).with("createBy", r.adminName());
            comboForm(db, r, c);
            db.libCombos.add(c);
            return null;
        });
        s.route("cashier/groupGoods/editGroupGoods", r -> {
            Rec c = get(db.libCombos, "groupGoodsId", r.need("groupGoodsId"), "组合商品");
            comboForm(db, r, c).with("updateTime", System.currentTimeMillis()).with("updateBy", r.adminName());
            return null;
        });
        s.route("cashier/groupGoods/delGroupGoods", r -> {
            db.libCombos.remove(get(db.libCombos, "groupGoodsId", r.need("groupGoodsId"), "组合商品"));
            return null;
        });
        s.route("cashier/groupGoods/batchPublishToMerchantGoods", r -> {
            Rec house = house(r, db);
            int fields = r.has("syncFields") ? r.i("syncFields") : 15;
            for (Rec m : where(db.stores, m -> m.i("relateGoodsStoreHouseId") == house.i("goodsStoreHouseId"))) {
                for (Rec c : where(db.libCombos, c -> c.i("goodsStoreHouseId") == house.i("goodsStoreHouseId"))) {
                    Rec g = db.storeGoods(m.i("merchantId"), c.l("goodsId"));
                    if (g == null) {
                        db.publishCombo(c, m);
                    } else {
                        syncFields(g, new Rec().with("name", c.s("groupGoodsName")).with("status", c.get("status"))
                                .with("retailPrice", c.get("retailPrice")).with("groupPrice", c.get("groupPrice"))
                                .with("subCategories", c.get("subCategories")), fields);
                        g.with("_items", Store.copyItems(c));
                    }
                }
            }
            return null;
        });

        // ---- store goods ----
        s.route("cashier/merchantGoods/getMerchantGoodsList", r -> page(r, storeList(r, db, 1)));
        s.route("cashier/merchantGoods/getMerchantGroupGoodsList", r -> page(r, storeList(r, db, 2)));
        s.route("cashier/goods/searchGoodsInfo", r -> {
            String code = r.need("barcode").trim();
            int store = r.storeId();
            List<Rec> list = new ArrayList<>();
            if (!r.flag("clearMerchant")) {
                for (Rec g : where(db.storeGoods, g -> g.i("merchantId") == store && barcodeMatches(g, code))) {
                    if (r.i("hasInventory") == 1 && g.i("hasInventory") != 1) {
                        continue;
                    }
                    list.add(storeOut(g));
                }
            }
            Rec house = db.houseOf(r.companyId());
            for (Rec g : where(db.libGoods, g -> g.i("goodsStoreHouseId") == house.i("goodsStoreHouseId") && barcodeMatches(g, code))) {
                if (list.stream().noneMatch(x -> x.l("goodsId") == g.l("goodsId"))) {
                    list.add(out(g).with("id", g.i("goodsId")).with("merchantId", 0)
                            .with("goodsLevel", db.storeGoods(store, g.l("goodsId")) != null ? 1 : 2));
                }
            }
            return list;
        });
        s.route("cashier/merchantGoods/add", r -> {
            Rec store = r.store();
            Rec lib = r.has("goodsId") ? find(db.libGoods, "goodsId", r.s("goodsId")) : null;
            if (lib == null) {
                checkBarcode(db.libGoods, r.s("barcode"), null);
                lib = newLibGoods(db, r, db.houseOf(store.i("companyId")));
                db.libGoods.add(lib);
            } else if (db.storeGoods(store.i("merchantId"), lib.l("goodsId")) != null) {
                throw fail("门店已有该商品");
            }
            Rec g = db.publish(lib, store, 0);
            goodsForm(db, r, g).with("goodsId", lib.l("goodsId")).with("id", lib.i("goodsId"))
                    .with("merchantId", store.i("merchantId")).with("inventoryCount", 0).with("inventoryCost", 0);
            int stock = r.i("inventoryCount");
            if (stock > 0) {
                long unitCost = g.l("defaultCost");
                db.changeStock(store.i("merchantId"), g.l("goodsId"), stock,
                        unitCost * stock / (g.i("valuationType") == 2 ? 1000 : 1), 3);
            }
            return storeOut(g);
        });
        s.route("cashier/merchantGoods/update", r -> {
            Rec g = storeGoodsOf(r, db);
            goodsForm(db, r, g).with("inventoryCount", g.get("inventoryCount")).with("updateTime", System.currentTimeMillis());
            return storeOut(g);
        });
        s.route("cashier/merchantGoods/delete", r -> {
            db.storeGoods.remove(storeGoodsOf(r, db));
            return null;
        });
        s.route("cashier/goods/delete", r -> {
            Rec g = db.storeGoods(r.storeId(), r.l("id", r.l("goodsId")));
            if (g == null) {
                throw fail("商品不存在");
            }
            db.storeGoods.remove(g);
            return null;
        });
        s.route("cashier/merchantGoods/merchantGroupGoodsInfo", r -> {
            Rec g = get(where(db.storeGoods, x -> x.i("goodsType") == 2), "merchantGoodsId", r.need("id"), "组合商品");
            return new Rec().with("groupGoodsId", g.i("groupGoodsId")).with("goodsId", g.l("goodsId"))
                    .with("groupGoodsName", g.s("name")).with("categoryId", g.i("categoryId")).with("categoryName", g.s("categoryName"))
                    .with("subCategories", g.s("subCategories")).with("barcode", g.s("barcode")).with("salesUnit", g.s("salesUnit"))
                    .with("retailPrice", g.l("retailPrice")).with("groupPrice", g.l("groupPrice")).with("imageUrl", g.s("imageUrl"))
                    .with("status", g.i("status")).with("goodsSeq", g.i("goodsSeq")).with("goodsStoreHouseId", g.i("goodsStoreHouseId"))
                    .with("list", items(db, g, g.i("merchantId")));
        });
        s.route("cashier/merchantGoods/goodsGroupAdd", r -> {
            Rec store = r.store();
            Rec lib = r.has("groupGoodsId") ? find(db.libCombos, "groupGoodsId", r.s("groupGoodsId")) : null;
            long goodsId = lib != null ? lib.l("goodsId") : db.next("goods", 2001);
            if (db.storeGoods(store.i("merchantId"), goodsId) != null) {
                throw fail("门店已有该组合商品");
            }
            Rec g = new Rec().with("merchantGoodsId", db.next("merchantGoods", 3001)).with("merchantId", store.i("merchantId"))
                    .with("goodsId", goodsId).with("id", (int) goodsId).with("goodsType", 2).with("valuationType", 1)
                    .with("hasInventory", 2).with("inventoryCount", 0).with("inventoryCost", 0).with("goodsLevel", 1)
                    .with("groupGoodsId", lib == null ? 0 : lib.i("groupGoodsId")).with("displayPlaceIds", "10001,10002,10003")
                    .with("createTime", System.currentTimeMillis());
            storeComboForm(db, r, g);
            db.storeGoods.add(g);
            return storeOut(g);
        });
        s.route("cashier/merchantGoods/goodsGroupUpdate", r -> {
            Rec g = storeGoodsOf(r, db);
            storeComboForm(db, r, g).with("updateTime", System.currentTimeMillis());
            return storeOut(g);
        });

        // ---- stock totals and records ----
        s.route("cashier/goods/getTotalPrice", r -> {
            long cost = 0;
            long sale = 0;
            List<Rec> list = storeFilter(r, db, 1);
            for (Rec g : list) {
                cost += g.l("inventoryCost");
                sale += g.i("valuationType") == 2 ? g.l("retailPrice") * g.i("inventoryCount") / 1000
                        : g.l("retailPrice") * g.i("inventoryCount");
            }
            return new Rec().with("totalCostPrice", cost).with("totalSalePrice", sale).with("goodsCount", list.size());
        });
        s.route("cashier/goods/getGoodsInventoryInfo", r -> {
            Rec g = db.storeGoods(r.storeId(), r.l("goodsId"));
            if (g == null) {
                throw fail("商品不存在");
            }
            return new Rec().with("goodsId", g.l("goodsId")).with("goodsName", g.s("name")).with("barcode", g.s("barcode"))
                    .with("salesUnit", g.s("salesUnit")).with("valuationType", g.i("valuationType")).with("boxGauge", g.i("boxGauge"))
                    .with("retailPrice", g.l("retailPrice")).with("imageUrl", g.s("imageUrl")).with("categoryName", g.s("categoryName"))
                    .with("goodsInventoryCount", g.i("inventoryCount")).with("inventoryCount", g.i("inventoryCount"))
                    .with("inventoryCost", g.l("inventoryCost")).with("lastPerCost", g.l("lastPerCost"))
                    .with("perCost", g.i("inventoryCount") > 0 ? g.l("inventoryCost") / g.i("inventoryCount") : g.l("lastPerCost"));
        });
        s.route("cashier/goodsCountRecord/pageList", r -> page(r, out(Store.newestFirst(records(r, db), "createTime"))));
        s.route("cashier/goodsCountRecord/baseInfo", r -> {
            int in = 0;
            int outCount = 0;
            for (Rec x : records(r, db)) {
                if (x.i("countChange") > 0) {
                    in += x.i("countChange");
                } else {
                    outCount -= x.i("countChange");
                }
            }
            Rec g = db.storeGoods(r.storeId(), r.l("goodsId"));
            return new Rec().with("inCount", in).with("outCount", outCount).with("currentCount", g == null ? 0 : g.i("inventoryCount"));
        });
    }

    // ---- helpers ----

    private static Rec house(Req r, Store db) {
        if (r.has("goodsStoreHouseId")) {
            return get(db.houses, "goodsStoreHouseId", r.s("goodsStoreHouseId"), "商品库");
        }
        return db.houseOf(r.companyId());
    }

    private static List<Rec> houseGoods(Req r, Store db) {
        Rec house = house(r, db);
        return where(db.libGoods, g -> g.i("goodsStoreHouseId") == house.i("goodsStoreHouseId"));
    }

    private static boolean barcodeMatches(Rec g, String code) {
        if (code.equals(g.s("barcode")) || code.equals(g.s("pluCode"))) {
            return true;
        }
        String more = g.s("barcodeMore");
        return more != null && Arrays.asList(more.split(",")).contains(code);
    }

    private static void checkBarcode(List<Rec> rows, String barcode, Rec self) {
        if (barcode != null && !barcode.isEmpty()
                && where(rows, g -> g != self && barcode.equals(g.s("barcode"))).size() > 0) {
            throw fail("条形码已存在");
        }
    }

    /** Filters shared by the goods lists: category, name/barcode, valuation type, display place, status. */
    private static List<Rec> libFilter(Req r, List<Rec> rows) {
        List<Rec> list = eq(r, rows, "categoryId", "valuationType", "status", "hasInventory");
        list = like(r, list, "nameOrBarcode", "name", "barcode", "barcodeMore", "pluCode");
        if (r.has("displayPlaceIds")) {
            String place = r.s("displayPlaceIds");
            list = where(list, g -> g.s("displayPlaceIds") != null && Arrays.asList(g.s("displayPlaceIds").split(",")).contains(place));
        }
        return list;
    }

    /** orderBy: 1 created newest first, 2 updated newest first, 3 stock high to low, 4 stock low to high. */
    private static List<Rec> sort(Req r, List<Rec> rows) {
        List<Rec> list = new ArrayList<>(rows);
        Comparator<Rec> c;
        switch (r.i("orderBy")) {
            case 1:
                c = Comparator.comparingLong((Rec g) -> g.l("createTime")).reversed();
                break;
            case 2:
                c = Comparator.comparingLong((Rec g) -> Math.max(g.l("updateTime"), g.l("createTime"))).reversed();
                break;
            case 3:
                c = Comparator.comparingInt((Rec g) -> g.i("inventoryCount")).reversed();
                break;
            case 4:
                c = Comparator.comparingInt((Rec g) -> g.i("inventoryCount"));
                break;
            default:
                c = Comparator.comparingInt((Rec g) -> -g.i("goodsSeq")).thenComparingLong(g -> g.l("goodsId"));
        }
        list.sort(c);
        return list;
    }

    private static List<Rec> comboFilter(Req r, Store db) {
        Rec house = house(r, db);
        List<Rec> list = where(db.libCombos, c -> c.i("goodsStoreHouseId") == house.i("goodsStoreHouseId"));
        list = eq(r, list, "categoryId", "status");
        return like(r, list, "nameOrBarcode", "groupGoodsName", "barcode");
    }

    private static List<Rec> storeFilter(Req r, Store db, int goodsType) {
        int store = r.storeId();
        List<Rec> list = libFilter(r, where(db.storeGoods, g -> g.i("merchantId") == store && g.i("goodsType") == goodsType));
        if (r.has("notGoodsIdsStr")) {
            List<String> not = Arrays.asList(r.s("notGoodsIdsStr").split(","));
            list = where(list, g -> !not.contains(g.s("goodsId")));
        }
        return list;
    }

    private static List<Rec> storeList(Req r, Store db, int goodsType) {
        List<Rec> list = new ArrayList<>();
        for (Rec g : sort(r, storeFilter(r, db, goodsType))) {
            list.add(storeOut(g));
        }
        return list;
    }

    static Rec storeOut(Rec g) {
        return out(g).with("id", g.i("goodsId")).with("goodsLevel", 1);
    }

    private static Rec storeGoodsOf(Req r, Store db) {
        Rec g = r.has("merchantGoodsId") ? find(db.storeGoods, "merchantGoodsId", r.s("merchantGoodsId")) : null;
        if (g == null) {
            g = db.storeGoods(r.storeId(), r.l("goodsId"));
        }
        if (g == null) {
            throw fail("商品不存在");
        }
        return g;
    }

    private static Rec newLibGoods(Store db, Req r, Rec house) {
        int id = db.next("goods", 2001);
        Rec g = new Rec().with("goodsId", id).with("id", id).with("goodsStoreHouseId", house.i("goodsStoreHouseId"))
                .with("companyId", house.i("companyId")).with("goodsType", 1).with("status", 1).with("hasInventory", 1)
                .with("valuationType", 1).with("props", "[]").with("barcodeMore", "").with("createTime", System.currentTimeMillis())
                .with("createBy", r.adminName());
        goodsForm(db, r, g);
        return g.with("goodsId", id).with("id", id).with("goodsStoreHouseId", house.i("goodsStoreHouseId"))
                .with("merchantId", null).with("merchantGoodsId", null).with("inventoryCount", null);
    }

    /** The goods form fields (name, prices, units, props, suppliers ...) into a library or store goods. */
    private static Rec goodsForm(Store db, Req r, Rec g) {
        if (r.has("name") && r.s("name").trim().isEmpty()) {
            throw fail("商品名称不能为空");
        }
        copyForm(r, g, "goodsId", "merchantGoodsId", "merchantId", "companyId", "goodsStoreHouseId", "inventoryCount", "id");
        Rec cat = db.category(g.l("categoryId"));
        g.with("categoryName", cat == null ? null : cat.s("name"));
        if (r.has("supplierId")) {
            // the goods-supplier relations live on the library goods
            Rec lib = find(db.libGoods, "goodsId", g.l("goodsId"));
            (lib != null ? lib : g).with("supplierId", r.s("supplierId"));
        }
        return g;
    }

    private static void sync(Store db, Rec lib, Rec store, int fields) {
        Rec g = db.storeGoods(store.i("merchantId"), lib.l("goodsId"));
        if (g == null) {
            db.publish(lib, store, 0);
        } else {
            syncFields(g, lib, fields);
        }
    }

    /** syncFields bits: 1 name, 2 status, 4 price, 8 props. */
    private static void syncFields(Rec g, Rec from, int fields) {
        if ((fields & 1) != 0) {
            g.with("name", from.get("name"));
        }
        if ((fields & 2) != 0) {
            g.with("status", from.get("status"));
        }
        if ((fields & 4) != 0) {
            g.with("retailPrice", from.get("retailPrice"));
            if (from.containsKey("groupPrice")) {
                g.with("groupPrice", from.get("groupPrice"));
            }
        }
        if ((fields & 8) != 0) {
            g.with("props", from.get("props")).with("subCategories", from.get("subCategories"));
        }
        g.with("updateTime", System.currentTimeMillis());
    }

    /** The child list of a combo from groupGoodsDetailList[i].goodsId/quantity/added/subCategory. */
    private static List<Rec> formItems(Store db, Req r, int storeId) {
        List<Rec> items = new ArrayList<>();
        for (Map<String, String> m : r.indexed("groupGoodsDetailList")) {
            long goodsId = Long.parseLong(m.get("goodsId"));
            Rec g = storeId > 0 ? db.storeGoods(storeId, goodsId) : null;
            if (g == null) {
                g = find(db.libGoods, "goodsId", goodsId);
            }
            if (g == null) {
                throw fail("组合中的商品不存在: " + goodsId);
            }
            Rec item = db.comboItem(g, m.get("quantity") == null ? 1 : (int) Double.parseDouble(m.get("quantity")));
            item.with("added", m.get("added") == null || m.get("added").isEmpty() ? 0 : Long.parseLong(m.get("added")))
                    .with("subCategory", m.get("subCategory"));
            items.add(item);
        }
        if (items.isEmpty()) {
            throw fail("请添加组合商品");
        }
        return items;
    }

    private static Rec comboForm(Store db, Req r, Rec c) {
        copyForm(r, c, "groupGoodsId", "goodsId", "merchantGoodsId", "merchantId", "companyId", "goodsStoreHouseId", "id");
        Rec cat = db.category(c.l("categoryId"));
        c.with("categoryName", cat == null ? null : cat.s("name"));
        return c.with("_items", formItems(db, r, 0));
    }

    private static Rec storeComboForm(Store db, Req r, Rec g) {
        copyForm(r, g, "groupGoodsId", "goodsId", "merchantGoodsId", "merchantId", "companyId", "goodsStoreHouseId", "id",
                "groupGoodsName");
        if (r.has("groupGoodsName")) {
            g.with("name", r.s("groupGoodsName"));
        }
        Rec cat = db.category(g.l("categoryId"));
        g.with("categoryName", cat == null ? null : cat.s("name"));
        return g.with("_items", formItems(db, r, g.i("merchantId")));
    }

    /** The combo's children as GroupItems, with the store stock when a store is given. */
    private static List<Rec> items(Store db, Rec combo, int storeId) {
        List<Rec> list = new ArrayList<>();
        for (Rec i : Store.copyItems(combo)) {
            Rec g = db.storeGoods(storeId, i.l("goodsId"));
            list.add(out(i).with("groupGoodsId", combo.i("groupGoodsId")).with("inventoryCount", g == null ? 0 : g.i("inventoryCount")));
        }
        return list;
    }

    private static List<Rec> records(Req r, Store db) {
        int store = r.storeId();
        List<Rec> list = where(db.stockRecords, x -> x.i("merchantId") == store);
        return Store.period(r, eq(r, list, "goodsId", "changeType"), "createTime");
    }
}
