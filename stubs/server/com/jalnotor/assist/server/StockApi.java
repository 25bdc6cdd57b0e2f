/*
 * Stand-in for the app's backend (com.jalnotor.assist.server is not part of the app): storage slips
 * (stock in/out), stocktakes, suppliers, and the purchase chain: plan -> orders -> deliveries ->
 * receipt -> stock-in slip.
 */
package com.jalnotor.assist.server;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.jalnotor.assist.server.Store.copyForm;
import static com.jalnotor.assist.server.Store.eq;
import static com.jalnotor.assist.server.Store.find;
import static com.jalnotor.assist.server.Store.get;
import static com.jalnotor.assist.server.Store.like;
import static com.jalnotor.assist.server.Store.newestFirst;
import static com.jalnotor.assist.server.Store.out;
import static com.jalnotor.assist.server.Store.page;
import static com.jalnotor.assist.server.Store.period;
import static com.jalnotor.assist.server.Store.where;
import static com.jalnotor.assist.server.StubServer.fail;

final class StockApi {
    private static final String[] PLAN_STATUS = {"草稿", "已提交", "已完成", "已作废"};
    private static final String[] PO_STATUS = {"未提交", "已提交", "作废"};
    private static final String[] PT_STATUS = {"配货中", "派送中", "已签收", "取消发货"};

    private StockApi() {
    }

    static List<Rec> json(String text) {
        if (text == null || text.isEmpty()) {
            return new ArrayList<>();
        }
        List<Rec> list = StubServer.GSON.fromJson(text, new TypeToken<List<Rec>>() { }.getType());
        if (list == null) {
            return new ArrayList<>();
        }
        for (Rec x : list) {
            x.replaceAll((k, v) -> v instanceof Double && (Double) v == Math.rint((Double) v) ? (Object) ((Double) v).longValue() : v);
        }
        return list;
    }

    @SuppressWarnings("unchecked")
    static List<Rec> lines(Rec r, String key) {
        Object v = r.get(key);
        if (v == null) {
            v = new ArrayList<Rec>();
            r.put(key, v);
        }
        return (List<Rec>) v;
    }

    static void register(StubServer s) {
        Store db = s.db;

        // ---- storage slips ----
        s.route("cashier/storage/pageListStorage", r -> {
            int store = r.storeId();
            List<Rec> list = where(db.storages, x -> x.i("_merchantId") == store);
            list = like(r, eq(r, list, "storageType", "storageSubType", "status"), "storageId", "storageId");
            list = newestFirst(period(r, list, "createTime"), "createTime");
            long cost = 0;
            long money = 0;
            int count = 0;
            for (Rec x : list) {
                cost += x.l("inventoryCost");
                money += x.l("totalMoney");
                count += x.i("inventoryCount");
            }
            return page(r, out(list), new Rec().with("inventoryCost", cost).with("totalMoney", money).with("inventoryCount", count));
        });
        s.route("cashier/storage/selectStorage", r -> out(get(db.storages, "storageId", r.need("storageId"), "单据")));
        s.route("cashier/storage/detailList", r -> out(lines(get(db.storages, "storageId", r.need("storageId"), "单据"), "_lines")));
        s.route("cashier/storage/save", r -> {
            Rec store = r.store();
            Rec slip;
            if (r.has("storageId")) {
                slip = get(db.storages, "storageId", r.s("storageId"), "单据");
                if (slip.i("status") != 1) {
                    throw fail("单据已提交，不能修改");
                }
            } else {
                slip = new Rec().with("createTime", System.currentTimeMillis()).with("createBy", r.adminName())
                        .with("_merchantId", store.i("merchantId")).with("merchantName", store.s("merchantName"))
                        .with("shortName", store.s("shortName"));
            }
            int sub = r.i("storageSubType");
            int type = r.has("storageType") ? r.i("storageType") : sub >= 4 ? 2 : 1;
            List<Rec> goods = json(r.s("goodsStorageBOList"));
            if (goods.isEmpty()) {
                throw fail("请添加商品");
            }
            int status = r.i("status") == 2 ? 2 : 1;
            if (status == 2 && type == 2) {
                for (Rec l : goods) {
                    Rec g = db.storeGoods(store.i("merchantId"), l.l("goodsId"));
                    if (g == null) {
                        throw fail("商品不存在: " + l.s("goodsName"));
                    }
                    if (g.i("inventoryCount") < l.i("inventoryCount")) {
                        throw fail(g.s("name") + " 库存不足");
                    }
                }
            }
            if (!slip.containsKey("storageId")) {
                slip.with("storageId", db.docNo(type == 1 ? "RK" : "CK"));
                db.storages.add(slip);
            }
            Rec supplier = r.has("supplierId") ? db.supplier(r.l("supplierId")) : null;
            slip.with("storageType", type).with("storageSubType", sub).with("status", status).with("remark", r.s("remark"))
                    .with("poId", r.s("poId")).with("supplierId", supplier == null ? null : supplier.i("id"))
                    .with("supplierName", supplier == null ? null : supplier.s("name")).with("imageUrls", json(r.s("imageUrls")))
                    .with("updateTime", System.currentTimeMillis());
            int count = 0;
            long cost = 0;
            long money = 0;
            for (Rec l : goods) {
                l.with("storageId", slip.s("storageId")).with("id", db.next("storageLine", 1)).with("status", status);
                count += l.i("inventoryCount");
                cost += l.l("inventoryCost");
                money += l.l("totalMoney");
            }
            slip.with("inventoryCount", count).with("inventoryCost", cost).with("totalMoney", money).with("_lines", goods);
            if (status == 2) {
                submitStorage(db, r, store, slip, goods);
            }
            return null;
        });
        s.route("cashier/storage/deleteStorage", r -> {
            Rec slip = get(db.storages, "storageId", r.need("storageId"), "单据");
            if (slip.i("status") == 2) {
                throw fail("已提交的单据不能删除");
            }
            db.storages.remove(slip);
            return null;
        });

        // ---- stocktakes ----
        s.route("cashier/inventory/pageList", r -> {
            int store = r.storeId();
            List<Rec> list = where(db.inventories, x -> x.i("merchantId") == store);
            list = like(r, eq(r, list, "inventoryType", "status"), "inventoryNo", "inventoryNo");
            return page(r, out(newestFirst(period(r, list, "createTime"), "createTime")));
        });
        s.route("cashier/inventory/add", r -> {
            Rec store = r.store();
            Rec sheet = new Rec().with("inventoryNo", db.docNo("PK")).with("adminId", r.admin.i("id"))
                    .with("merchantId", store.i("merchantId")).with("merchantName", store.s("merchantName")).with("status", 1)
                    .with("inventoryType", 1).with("goodsCount", 0).with("goodsCategoryCount", 0).with("plCount", 0)
                    .with("plMoney", 0).with("totalMoney", 0).with("createTime", System.currentTimeMillis())
                    .with("updateTime", System.currentTimeMillis()).with("createBy", r.adminName());
            db.inventories.add(sheet);
            return out(sheet);
        });
        s.route("cashier/inventory/detail/list", r -> {
            Rec sheet = get(db.inventories, "inventoryNo", r.need("inventoryNo"), "盘库单");
            int admin = r.has("adminId") ? r.i("adminId") : r.admin.i("id");
            return out(where(lines(sheet, "_lines"), l -> l.i("_adminId") == admin));
        });
        s.route("cashier/inventory/detail/add", r -> {
            Rec sheet = get(db.inventories, "inventoryNo", r.need("inventoryNo"), "盘库单");
            if (sheet.i("status") != 1) {
                throw fail("盘库单已提交");
            }
            int admin = r.admin.i("id");
            List<Rec> all = lines(sheet, "_lines");
            all.removeIf(l -> l.i("_adminId") == admin);
            for (Rec l : json(r.s("message"))) {
                Rec g = db.storeGoods(sheet.i("merchantId"), l.l("goodsId"));
                if (g == null) {
                    throw fail("商品不存在: " + l.s("goodsName"));
                }
                all.add(l.with("_adminId", admin).with("inventoryCount", g.i("inventoryCount"))
                        .with("id", db.next("inventoryLine", 1)).with("goodsName", g.s("name")).with("barcode", g.s("barcode"))
                        .with("salesUnit", g.s("salesUnit")).with("imageUrl", g.s("imageUrl")).with("valuationType", g.i("valuationType"))
                        .with("boxGauge", g.i("boxGauge")).with("retailPrice", g.l("retailPrice"))
                        .with("categoryName", g.s("categoryName")).with("_categoryId", g.i("categoryId")));
            }
            sheetTotals(db, sheet);
            return null;
        });
        s.route("cashier/inventory/confirm", r -> {
            Rec sheet = get(db.inventories, "inventoryNo", r.need("inventoryNo"), "盘库单");
            if (sheet.i("status") != 1) {
                throw fail("盘库单已提交");
            }
            sheetTotals(db, sheet);
            for (Map.Entry<Long, Integer> e : counted(sheet).entrySet()) {
                Rec g = db.storeGoods(sheet.i("merchantId"), e.getKey());
                int delta = e.getValue() - g.i("inventoryCount");
                long unit = g.i("inventoryCount") > 0 ? g.l("inventoryCost") / g.i("inventoryCount") : unitCost(g);
                db.changeStock(sheet.i("merchantId"), e.getKey(), delta, delta > 0 ? unit * delta : 0, delta > 0 ? 6 : 5);
            }
            if (r.has("imageUrls")) {
                sheet.with("imageUrls", r.s("imageUrls").trim().startsWith("[") ? json(r.s("imageUrls")) : imageList(r.s("imageUrls")));
            }
            sheet.with("status", 2).with("remark", r.s("remark")).with("updateTime", System.currentTimeMillis())
                    .with("updateBy", r.adminName());
            return null;
        });

        s.route("cashier/inventory/detail/baseInfo", r -> {
            Rec sheet = get(db.inventories, "inventoryNo", r.need("inventoryNo"), "盘库单");
            sheetTotals(db, sheet);
            Map<Integer, Rec> byAdmin = new LinkedHashMap<>();
            for (Rec l : lines(sheet, "_lines")) {
                Rec a = find(db.admins, "id", l.i("_adminId"));
                Rec part = byAdmin.computeIfAbsent(l.i("_adminId"), k -> new Rec().with("adminId", k)
                        .with("inventoryNo", sheet.s("inventoryNo")).with("createBy", a == null ? "" : a.s("truename"))
                        .with("goodsCount", 0).with("plCount", 0).with("plMoney", 0L).with("createTime", sheet.l("createTime")));
                part.with("goodsCount", part.i("goodsCount") + 1).with("plCount", part.i("plCount") + l.i("plCount"))
                        .with("plMoney", part.l("plMoney") + l.l("plMoney"));
            }
            return out(sheet).with("inventoryByList", new ArrayList<>(byAdmin.values()))
                    .with("imageUrls", sheet.get("imageUrls") == null ? new ArrayList<>() : sheet.get("imageUrls"));
        });
        s.route("cashier/inventory/detail/pageList", r -> {
            Rec sheet = get(db.inventories, "inventoryNo", r.need("inventoryNo"), "盘库单");
            sheetTotals(db, sheet);
            Map<Long, Rec> merged = new LinkedHashMap<>();
            for (Rec l : lines(sheet, "_lines")) {
                Rec m = merged.get(l.l("goodsId"));
                if (m == null) {
                    merged.put(l.l("goodsId"), out(l));
                } else {
                    m.with("checkCount", m.i("checkCount") + l.i("checkCount"));
                }
            }
            int type = r.has("inventoryType") ? r.i("inventoryType") : r.i("type");
            List<Rec> list = new ArrayList<>();
            for (Rec m : merged.values()) {
                int pl = m.i("checkCount") - m.i("goodsInventoryCount");
                long unit = m.l("perCost");
                m.with("plCount", pl).with("plMoney", unit * pl / (m.i("valuationType") == 2 ? 1000 : 1));
                if (type == 0 || type == 1 && pl == 0 || type == 2 && pl > 0 || type == 3 && pl < 0) {
                    list.add(m);
                }
            }
            return page(r, list);
        });
        s.route("cashier/inventory/delete", r -> {
            Rec sheet = get(db.inventories, "inventoryNo", r.need("inventoryNo"), "盘库单");
            if (sheet.i("status") != 1) {
                throw fail("已提交的盘库单不能删除");
            }
            db.inventories.remove(sheet);
            return null;
        });
        s.route("cashier/storage/cancelled", r -> {
            Rec slip = get(db.storages, "storageId", r.need("storageId"), "单据");
            if (slip.i("status") != 2) {
                throw fail("只能作废已提交的单据");
            }
            boolean in = slip.i("storageType") == 1;
            for (Rec l : lines(slip, "_lines")) {
                int qty = l.i("inventoryCount");
                db.changeStock(slip.i("_merchantId"), l.l("goodsId"), in ? -qty : qty, l.l("inventoryCost"), in ? 4 : 3);
            }
            slip.with("status", 3).with("updateTime", System.currentTimeMillis());
            return null;
        });
        s.route("cashier/storage/detailPageList",
                r -> page(r, out(lines(get(db.storages, "storageId", r.need("storageId"), "单据"), "_lines"))));

        // ---- suppliers ----
        s.route("cashier/supplier/getSupplierList", r -> {
            int company = r.companyId();
            List<Rec> list = where(db.suppliers, x -> x.i("companyId") == company);
            list = like(r, eq(r, list, "status"), "name", "name", "shortName", "contact", "contactPhone");
            return page(r, out(newestFirst(list, "createTime")));
        });
        s.route("cashier/supplier/add", r -> {
            int company = r.companyId();
            String name = r.need("name").trim();
            if (where(db.suppliers, x -> x.i("companyId") == company && x.is("name", name)).size() > 0) {
                throw fail("供应商名称已存在");
            }
            Rec sup = copyForm(r, new Rec().with("id", db.next("supplier", 501)), "id", "companyId")
                    .with("companyId", company).with("createTime", System.currentTimeMillis()).with("createBy", r.adminName());
            if (!sup.containsKey("status")) {
                sup.with("status", 1);
            }
            db.suppliers.add(sup);
            return null;
        });
        s.route("cashier/supplier/update", r -> {
            Rec sup = get(db.suppliers, "id", r.need("id"), "供应商");
            copyForm(r, sup, "id", "companyId").with("updateTime", System.currentTimeMillis()).with("updateBy", r.adminName());
            return null;
        });
        s.route("cashier/supplier/delete", r -> {
            Rec sup = get(db.suppliers, "id", r.has("supplierId") ? r.s("supplierId") : r.need("id"), "供应商");
            if (where(db.purchaseOrders, o -> o.i("supplierId") == sup.i("id") && o.i("status") == 1 && o.i("takeStatus") == 1).size() > 0) {
                throw fail("该供应商还有未收货的采购单，不能删除");
            }
            db.suppliers.remove(sup);
            return null;
        });
        s.route("cashier/supplier/goodsRelationshipList", r -> out(suppliersOf(db, r.l("goodsId"))));

        // ---- purchase plans ----
        s.route("cashier/purchase/plan/getPlanList", r -> {
            int store = r.storeId();
            List<Rec> list = where(db.plans, x -> x.i("merchantId") == store);
            list = like(r, eq(r, list, "status"), "planId", "planId");
            return page(r, out(newestFirst(period(r, list, "createTime"), "createTime")));
        });
        s.route("cashier/purchase/plan/getPlanInfo", r -> out(plan(db, r)));
        s.route("cashier/purchase/plan/detailPOList", r -> planLines(db, plan(db, r), false));
        s.route("cashier/purchase/plan/detailPOSupplierList", r -> planLines(db, plan(db, r), true));
        s.route("cashier/merchantGoods/getPlanGoodsList", r -> {
            int store = r.storeId();
            int limit = r.i("inventoryCount");
            int count = r.i("purchaseCount");
            List<Rec> list = new ArrayList<>();
            for (Rec g : eq(r, where(db.storeGoods, g -> g.i("merchantId") == store && g.i("goodsType") == 1
                    && g.i("hasInventory") == 1), "valuationType")) {
                if (g.i("inventoryCount") <= limit) {
                    Rec l = db.planLine(new Rec(), g, count).with("inventoryCount", g.i("inventoryCount"))
                            .with("lastPurchaseCount", g.i("lastPurchaseCount")).with("lastPurchaseTime", g.l("lastPurchaseTime"));
                    l.remove("planId");
                    list.add(l);
                }
            }
            return list;
        });
        s.route("cashier/purchase/plan/save", r -> {
            Rec store = r.store();
            Rec p = new Rec().with("id", db.next("plan", 1)).with("planId", db.docNo("CG")).with("merchantId", store.i("merchantId"))
                    .with("merchantName", store.s("merchantName")).with("adminId", r.admin.i("id"))
                    .with("createTime", System.currentTimeMillis()).with("createBy", r.adminName());
            fillPlan(db, r, p);
            db.plans.add(p);
            return out(p);
        });
        s.route("cashier/purchase/plan/update", r -> {
            Rec p = plan(db, r);
            if (p.i("status") != 0) {
                throw fail("采购计划已提交，不能修改");
            }
            fillPlan(db, r, p);
            p.with("updateTime", System.currentTimeMillis()).with("updateBy", r.adminName());
            return null;
        });
        s.route("cashier/purchase/plan/delete", r -> {
            Rec p = plan(db, r);
            if (p.i("status") != 0) {
                throw fail("只能删除草稿");
            }
            db.plans.remove(p);
            return null;
        });
        s.route("cashier/purchase/plan/cancelled", r -> {
            Rec p = plan(db, r);
            if (p.i("status") > 1) {
                throw fail("采购计划" + p.s("statusName") + "，不能作废");
            }
            p.with("status", 3).with("statusName", PLAN_STATUS[3]).with("updateTime", System.currentTimeMillis())
                    .with("updateBy", r.adminName());
            return null;
        });

        // ---- purchase orders ----
        s.route("cashier/purchase/order/getOrderList", r -> {
            int store = r.storeId();
            List<Rec> list = where(db.purchaseOrders, x -> x.i("merchantId") == store);
            list = like(r, eq(r, list, "planId", "status", "takeStatus", "supplierId"), "poId", "poId");
            return page(r, out(newestFirst(period(r, list, "createTime"), "createTime")));
        });
        s.route("cashier/purchase/order/getOrderInfo", r -> out(po(db, r)));
        s.route("cashier/purchase/order/detailPOList", r -> {
            Rec o = po(db, r);
            List<Rec> list = new ArrayList<>();
            for (Rec l : lines(o, "_lines")) {
                Rec g = db.storeGoods(o.i("merchantId"), l.l("goodsId"));
                list.add(out(l).with("inventoryCount", g == null ? l.i("inventoryCount") : g.i("inventoryCount")));
            }
            return list;
        });
        s.route("cashier/purchase/order/add", r -> {
            Rec store = r.store();
            Rec o = new Rec().with("id", db.next("po", 1)).with("merchantId", store.i("merchantId"))
                    .with("companyId", store.i("companyId")).with("merchantName", store.s("merchantName"))
                    .with("adminId", r.admin.i("id")).with("createTime", System.currentTimeMillis()).with("createBy", r.adminName())
                    .with("takeStatus", 1).with("takeStatusName", "未收货");
            o.with("poId", db.docNo("DH"));
            db.purchaseOrders.add(o);
            fillPo(db, r, o, json(r.s("CashierPurchaseOrderDetailBOList")));
            record(db, r, o, "创建采购单" + (o.i("status") == 1 ? "并提交" : ""));
            return null;
        });
        s.route("cashier/purchase/order/update", r -> {
            Rec o = po(db, r);
            if (o.i("status") != 0) {
                throw fail("采购单已提交，不能修改");
            }
            fillPo(db, r, o, json(r.s("CashierPurchaseOrderDetailBOList")));
            o.with("updateTime", System.currentTimeMillis()).with("updateBy", r.adminName());
            record(db, r, o, o.i("status") == 1 ? "提交采购单" : "修改采购单");
            return null;
        });
        s.route("cashier/purchase/order/onceAdd", r -> {
            Rec p = plan(db, r);
            if (p.i("status") != 1) {
                throw fail("采购计划" + p.s("statusName") + "，不能采购");
            }
            Rec store = db.storeById(p.i("merchantId"));
            Map<Integer, List<Rec>> bySupplier = new LinkedHashMap<>();
            for (Rec l : json(r.s("CashierPurchaseOrderDetailBOList"))) {
                if (l.i("supplierId") == 0) {
                    throw fail(l.s("goodsName") + " 未选择供应商");
                }
                bySupplier.computeIfAbsent(l.i("supplierId"), k -> new ArrayList<>()).add(l);
            }
            if (bySupplier.isEmpty()) {
                throw fail("请添加商品");
            }
            for (Map.Entry<Integer, List<Rec>> e : bySupplier.entrySet()) {
                Rec o = new Rec().with("id", db.next("po", 1)).with("poId", db.docNo("DH")).with("merchantId", store.i("merchantId"))
                        .with("companyId", store.i("companyId")).with("merchantName", store.s("merchantName"))
                        .with("planId", p.s("planId")).with("adminId", r.admin.i("id")).with("createTime", System.currentTimeMillis())
                        .with("createBy", r.adminName()).with("takeStatus", 1).with("takeStatusName", "未收货")
                        .with("recipients", r.adminName()).with("phone", r.admin.s("mobile")).with("address", store.s("address"));
                db.purchaseOrders.add(o);
                Req one = new Req();
                one.db = db;
                one.admin = r.admin;
                one.params.put("supplierId", String.valueOf(e.getKey()));
                one.params.put("status", "1");
                for (Rec l : e.getValue()) {
                    Rec g = db.storeGoods(store.i("merchantId"), l.l("goodsId"));
                    long price = g == null ? 0 : unitCost(g);
                    l.with("poTotal", l.i("poCount")).with("purchasePrice", price)
                            .with("poMoney", price * l.i("poCount") / (l.i("valuationType") == 2 ? 1000 : 1));
                }
                fillPo(db, one, o, e.getValue());
                record(db, r, o, "由采购计划" + p.s("planId") + "生成采购单");
            }
            p.with("status", 2).with("statusName", PLAN_STATUS[2]).with("updateTime", System.currentTimeMillis());
            return null;
        });
        s.route("cashier/purchase/order/cancelled", r -> {
            Rec o = po(db, r);
            if (o.i("status") == 2) {
                throw fail("采购单已作废");
            }
            if (o.i("takeStatus") == 2) {
                throw fail("采购单已收货，不能作废");
            }
            o.with("status", 2).with("statusName", PO_STATUS[2]).with("updateTime", System.currentTimeMillis());
            for (Rec t : where(db.transports, t -> t.is("poId", o.s("poId")) && t.i("status") < 2)) {
                t.with("status", 3).with("statusName", PT_STATUS[3]);
            }
            record(db, r, o, "作废采购单");
            return null;
        });
        s.route("cashier/purchase/order/delete", r -> {
            Rec o = po(db, r);
            if (o.i("status") != 0) {
                throw fail("只能删除未提交的采购单");
            }
            db.purchaseOrders.remove(o);
            return null;
        });
        s.route("cashier/purchase/order/getRecordList", r -> {
            List<Rec> list = like(r, eq(r, db.poRecords, "poId"), "keyword", "content", "createBy");
            return page(r, out(newestFirst(list, "createTime")));
        });
        s.route("cashier/purchase/order/getLowestGoodsPrice", r -> {
            List<Rec> list = newestFirst(eq(r, db.priceHistory, "goodsId"), "createTime");
            long lowest = list.stream().mapToLong(x -> x.l("purchasePrice")).min().orElse(0);
            return new Rec().with("lowestPurchasePrice", lowest).with("list", out(list));
        });
        s.route("cashier/purchase/order/updateTakeStatus", r -> {
            Rec o = po(db, r);
            if (o.i("status") != 1) {
                throw fail("采购单未提交或已作废");
            }
            o.with("takeStatus", 2).with("takeStatusName", "已收货").with("updateTime", System.currentTimeMillis());
            for (Rec t : where(db.transports, t -> t.is("poId", o.s("poId")) && t.i("status") < 2)) {
                t.with("status", 2).with("statusName", PT_STATUS[2]);
                for (Rec g : lines(t, "_goods")) {
                    g.with("residueForwardCount", 0).with("status", 2);
                }
            }
            record(db, r, o, "确认收货");
            return null;
        });

        // ---- deliveries ----
        s.route("cashier/purchase/Transport/getTransportList", r -> {
            int store = r.storeId();
            List<Rec> list = where(db.transports, x -> x.i("merchantId") == store);
            list = like(r, eq(r, list, "status", "supplierId", "poId"), "ptId", "ptId");
            return page(r, out(newestFirst(list, "createTime")));
        });
        s.route("cashier/purchase/Transport/getGoodsList", r -> {
            List<Rec> list = new ArrayList<>();
            for (Rec t : eq(r, db.transports, "poId")) {
                list.addAll(out(lines(t, "_goods")));
            }
            return page(r, list);
        });
        s.route("cashier/purchase/Transport/getDetailList", r -> {
            Rec t = find(db.transports, "ptId", r.s("ptId"));
            if (t == null) {
                t = get(db.transports, "poId", r.need("poId"), "物流单");
            }
            return out(lines(t, "_goods"));
        });
        s.route("cashier/purchase/Transport/updateStatus", r -> {
            Rec t = r.has("ptId") ? find(db.transports, "ptId", r.s("ptId")) : null;
            if (t == null) {
                t = get(db.transports, "id", r.need("id"), "物流单");
            }
            if (t.i("status") != 1) {
                throw fail("物流单" + t.s("statusName") + "，不能签收");
            }
            t.with("status", 2).with("statusName", PT_STATUS[2]).with("updateTime", System.currentTimeMillis())
                    .with("updateBy", r.adminName());
            for (Rec g : lines(t, "_goods")) {
                g.with("residueForwardCount", 0).with("status", 2);
            }
            return null;
        });
    }

    // ---- helpers ----

    /** Unit cost of a goods: per piece, or per kg for weighed goods. */
    static long unitCost(Rec g) {
        return g.l("lastPerCost") > 0 ? g.l("lastPerCost") : g.l("defaultCost");
    }

    private static void submitStorage(Store db, Req r, Rec store, Rec slip, List<Rec> goods) {
        int sub = slip.i("storageSubType");
        boolean in = slip.i("storageType") == 1;
        for (Rec l : goods) {
            int qty = l.i("inventoryCount");
            db.changeStock(store.i("merchantId"), l.l("goodsId"), in ? qty : -qty, l.l("inventoryCost"), in ? 3 : 4);
            Rec g = db.storeGoods(store.i("merchantId"), l.l("goodsId"));
            if (in && g != null && qty > 0) {
                long per = l.l("inventoryCost") * (g.i("valuationType") == 2 ? 1000 : 1) / qty;
                g.with("lastPerCost", per);
                if (sub == 1) {
                    g.with("lastPurchaseCount", qty).with("lastPurchaseTime", System.currentTimeMillis());
                }
            }
        }
        if (slip.s("poId") != null) {
            Rec o = find(db.purchaseOrders, "poId", slip.s("poId"));
            if (o != null) {
                o.with("takeStatus", 2).with("takeStatusName", "已收货");
                record(db, r, o, "入库单" + slip.s("storageId") + "已入库");
            }
        }
    }

    /** The first form param holding a JSON list: the lines, whatever the caller names them. */
    static List<Rec> jsonLines(Req r) {
        for (Map.Entry<String, String> e : r.params.entrySet()) {
            if (e.getValue().trim().startsWith("[{") && !e.getKey().equals("imageUrls")) {
                return json(e.getValue());
            }
        }
        return new ArrayList<>();
    }

    static List<Rec> imageList(String csv) {
        List<Rec> list = new ArrayList<>();
        for (String u : csv(csv)) {
            if (!u.trim().isEmpty()) {
                list.add(new Rec().with("url", u.trim()).with("uid", String.valueOf(list.size() + 1)));
            }
        }
        return list;
    }

    private static void fillPlan(Store db, Req r, Rec p) {
        List<Rec> lines = new ArrayList<>();
        for (Rec l : jsonLines(r)) {
            Rec g = db.storeGoods(p.i("merchantId"), l.l("goodsId"));
            if (g == null) {
                throw fail("商品不存在: " + l.s("goodsName"));
            }
            lines.add(db.planLine(p, g, l.i("purchaseCount")));
        }
        if (lines.isEmpty()) {
            throw fail("请添加商品");
        }
        int status = r.i("status") == 1 ? 1 : 0;
        p.with("status", status).with("statusName", PLAN_STATUS[status]).with("goodsKind", lines.size()).with("_lines", lines)
                .with("remark", r.s("remark"));
    }

    /** Quantities counted per goods on a sheet, summed over all counters. */
    private static Map<Long, Integer> counted(Rec sheet) {
        Map<Long, Integer> m = new LinkedHashMap<>();
        for (Rec l : lines(sheet, "_lines")) {
            m.merge(l.l("goodsId"), l.i("checkCount"), Integer::sum);
        }
        return m;
    }

    /** Recounts an open sheet against current stock; a confirmed sheet keeps the figures it was confirmed with. */
    private static void sheetTotals(Store db, Rec sheet) {
        if (sheet.i("status") != 1) {
            return;
        }
        int plCount = 0;
        long plMoney = 0;
        long total = 0;
        List<Integer> cats = new ArrayList<>();
        Map<Long, Integer> counted = counted(sheet);
        for (Map.Entry<Long, Integer> e : counted.entrySet()) {
            Rec g = db.storeGoods(sheet.i("merchantId"), e.getKey());
            int pl = e.getValue() - g.i("inventoryCount");
            long unit = unitCost(g);
            int div = g.i("valuationType") == 2 ? 1000 : 1;
            plCount += pl;
            plMoney += unit * pl / div;
            total += unit * e.getValue() / div;
            if (!cats.contains(g.i("categoryId"))) {
                cats.add(g.i("categoryId"));
            }
            for (Rec l : where(lines(sheet, "_lines"), l -> l.l("goodsId") == e.getKey())) {
                l.with("goodsInventoryCount", g.i("inventoryCount")).with("plCount", pl).with("plMoney", unit * pl / div)
                        .with("perCost", unit).with("lastPerCost", unit);
            }
        }
        sheet.with("goodsCount", counted.size()).with("goodsCategoryCount", cats.size()).with("plCount", plCount)
                .with("plMoney", plMoney).with("totalMoney", total).with("inventoryType", plCount > 0 ? 2 : plCount < 0 ? 3 : 1)
                .with("updateTime", System.currentTimeMillis());
    }

    private static List<Rec> suppliersOf(Store db, long goodsId) {
        Rec lib = find(db.libGoods, "goodsId", goodsId);
        List<Rec> list = new ArrayList<>();
        if (lib != null && lib.s("supplierId") != null) {
            for (String id : lib.s("supplierId").split(",")) {
                Rec sup = id.trim().isEmpty() ? null : db.supplier(Long.parseLong(id.trim()));
                if (sup != null) {
                    list.add(sup);
                }
            }
        }
        return list;
    }

    private static Rec plan(Store db, Req r) {
        Rec p = find(db.plans, "planId", r.s("planId"));
        return p != null ? p : get(db.plans, "id", r.need("id"), "采购计划");
    }

    private static List<Rec> planLines(Store db, Rec p, boolean withSuppliers) {
        List<Rec> list = new ArrayList<>();
        for (Rec l : lines(p, "_lines")) {
            Rec g = db.storeGoods(p.i("merchantId"), l.l("goodsId"));
            Rec o = out(l);
            if (g != null) {
                o.with("inventoryCount", g.i("inventoryCount")).with("lastPurchaseCount", g.i("lastPurchaseCount"))
                        .with("lastPurchaseTime", g.l("lastPurchaseTime"));
            }
            if (withSuppliers) {
                List<Rec> sups = out(suppliersOf(db, l.l("goodsId")));
                o.with("supplierIds", sups).with("supplier", sups.isEmpty() ? null : sups.get(0));
            }
            list.add(o);
        }
        return list;
    }

    private static Rec po(Store db, Req r) {
        Rec o = find(db.purchaseOrders, "poId", r.s("poId"));
        return o != null ? o : get(db.purchaseOrders, "id", r.need("id"), "采购单");
    }

    /** Fills a purchase order from the form and its lines; totals come from the lines. */
    private static void fillPo(Store db, Req r, Rec o, List<Rec> goods) {
        if (goods.isEmpty()) {
            throw fail("请添加商品");
        }
        Rec sup = get(db.suppliers, "id", r.need("supplierId"), "供应商");
        int status = r.i("status") == 1 ? 1 : 0;
        for (String k : new String[]{"imageUrls", "remark", "address", "recipients", "phone", "planId"}) {
            if (r.has(k)) {
                o.with(k, r.s(k));
            }
        }
        long money = 0;
        long retail = 0;
        int count = 0;
        int presenter = 0;
        int total = 0;
        for (Rec l : goods) {
            int div = l.i("valuationType") == 2 ? 1000 : 1;
            int poTotal = l.i("poTotal") > 0 ? l.i("poTotal") : l.i("poCount") + l.i("presenterCount");
            long lineMoney = l.containsKey("poMoney") ? l.l("poMoney") : l.l("purchasePrice") * l.i("poCount") / div;
            l.with("poId", o.s("poId")).with("supplierId", sup.i("id")).with("merchantId", o.i("merchantId"))
                    .with("companyId", o.i("companyId")).with("poTotal", poTotal).with("poMoney", lineMoney)
                    .with("id", db.next("poLine", 1)).with("status", status);
            money += lineMoney;
            retail += l.l("retailPrice") * poTotal / div;
            count += l.i("poCount");
            presenter += l.i("presenterCount");
            total += poTotal;
        }
        long profit = retail - money;
        o.with("supplierId", sup.i("id")).with("supplierName", sup.s("name")).with("status", status)
                .with("statusName", PO_STATUS[status]).with("poMoney", money).with("poTotal", total).with("poCount", count)
                .with("presenterCount", presenter).with("goodsKind", goods.size()).with("grossProfit", profit)
                .with("grossInterestRate", retail == 0 ? 0.0 : Math.round(profit * 10000.0 / retail) / 100.0)
                .with("_lines", goods);
        if (status == 1) {
            long now = System.currentTimeMillis();
            for (Rec l : goods) {
                db.priceHistory.add(new Rec().with("goodsId", l.l("goodsId")).with("purchasePrice", l.l("purchasePrice"))
                        .with("createTime", now).with("createBy", r.adminName()).with("_supplierId", sup.i("id")));
            }
            // the supplier takes the order and ships it: one delivery note with all the goods
            Rec t = new Rec().with("id", db.next("transport", 1)).with("ptId", db.docNo("WL")).with("poId", o.s("poId"))
                    .with("merchantId", o.i("merchantId")).with("companyId", o.i("companyId")).with("supplierId", sup.i("id"))
                    .with("supplierName", sup.s("name")).with("merchantName", o.s("merchantName")).with("recipients", o.s("recipients"))
                    .with("phone", o.s("phone")).with("address", o.s("address")).with("remark", o.s("remark")).with("status", 1)
                    .with("statusName", PT_STATUS[1]).with("createTime", now).with("createBy", sup.s("name"));
            List<Rec> tg = new ArrayList<>();
            for (Rec l : goods) {
                tg.add(new Rec().with("id", db.next("transportGoods", 1)).with("ptId", t.s("ptId")).with("goodsId", l.l("goodsId"))
                        .with("goodsName", l.s("goodsName")).with("salesUnit", l.s("salesUnit")).with("imageUrl", l.s("imageUrl"))
                        .with("barcode", l.s("barcode")).with("status", 1).with("poTotal", l.i("poTotal"))
                        .with("valuationType", l.i("valuationType")).with("forwardCount", l.i("poTotal"))
                        .with("residueForwardCount", l.i("poTotal")).with("boxGauge", l.i("boxGauge")).with("createTime", now));
            }
            t.with("_goods", tg);
            db.transports.add(t);
        }
    }

    private static void record(Store db, Req r, Rec o, String content) {
        Rec company = db.companyById(o.i("companyId"));
        db.poRecords.add(new Rec().with("id", db.next("poRecord", 1)).with("poId", o.s("poId")).with("merchantId", o.i("merchantId"))
                .with("companyId", o.i("companyId")).with("supplierId", o.i("supplierId"))
                .with("adminId", r.admin == null ? 0 : r.admin.i("id")).with("content", content)
                .with("companyName", company == null ? "" : company.s("name")).with("createTime", System.currentTimeMillis())
                .with("createBy", r.adminName()));
    }

    static List<String> csv(String s) {
        return s == null ? new ArrayList<>() : Arrays.asList(s.split(","));
    }
}
