/*
 * Stand-in for the app's backend (com.jalnotor.assist.server is not part of the app): sales orders
 * (cashier, online, vending), write-off, goods sales rank, hang orders and their payment, handovers.
 */
package com.jalnotor.assist.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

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

final class OrderApi {
    /** Scan payments up to this amount (fen) go through at once; larger ones wait for the customer's confirmation. */
    static final long NO_PASSWORD_LIMIT = 100000;

    private OrderApi() {
    }

    static void register(StubServer s) {
        Store db = s.db;

        s.route("cashier/order/getPageOrderInfo", r -> {
            List<Rec> list = orders(r, db, false);
            list = eq(r, list, "orderType", "status", "writeOffStatus", "writeOffCode");
            return page(r, out(list));
        });
        s.route("cashier/order/getOrderStatisticsBaseInfo", r -> {
            int saleCount = 0;
            int refundCount = 0;
            long sale = 0;
            long refund = 0;
            for (Rec o : eq(r, orders(r, db, false), "status")) {
                if (o.i("orderType") == 2) {
                    refundCount++;
                    refund += o.l("payMoney");
                } else {
                    saleCount++;
                    sale += o.l("payMoney");
                }
            }
            return new Rec().with("sumSaleCount", saleCount).with("sumSalePrice", sale).with("sumRefundCount", refundCount)
                    .with("sumRefundSalePrice", refund);
        });
        s.route("cashier/order/detail", r -> {
            Rec o = order(db, r);
            List<Rec> lines = new ArrayList<>();
            for (Rec l : StockApi.lines(o, "_lines")) {
                lines.add(lineOut(db, o, l));
            }
            return out(o).with("tradeIndexList", lines);
        });
        s.route("cashier/order/getOrderDetail", r -> {
            Rec o = order(db, r);
            List<Rec> lines = new ArrayList<>();
            for (Rec l : StockApi.lines(o, "_lines")) {
                lines.add(lineOut(db, o, l));
            }
            return lines;
        });
        s.route("cashier/order/writeoff", r -> {
            Rec o = order(db, r);
            if (o.i("salesType") != 2 || o.i("orderType") != 1) {
                throw fail("该订单不需要核销");
            }
            if (o.i("writeOffStatus") == 1) {
                throw fail("订单已核销");
            }
            if (o.i("status") != 1) {
                throw fail("订单未支付或已退款");
            }
            o.with("writeOffStatus", 1).with("writeOffTime", System.currentTimeMillis()).with("updateBy", r.adminName());
            return null;
        });
        s.route("dmsVending/orderList", r -> {
            List<Rec> list = orders(r, db, true);
            list = eq(r, list, "orderType", "status", "thirdType");
            return page(r, out(list));
        });
        s.route("cashier/turnover/goods/rank", r -> {
            Map<Long, Rec> byGoods = new LinkedHashMap<>();
            for (Rec o : orders(r, db, null)) {
                boolean refund = o.i("orderType") == 2;
                for (Rec l : StockApi.lines(o, "_lines")) {
                    if (r.has("categoryId") && l.i("_categoryId") != r.i("categoryId")) {
                        continue;
                    }
                    Rec st = byGoods.computeIfAbsent(l.l("goodsId"), k -> new Rec().with("goodsId", l.l("goodsId"))
                            .with("goodsName", l.s("goodsName")).with("valuationType", l.i("valuationType"))
                            .with("goodsType", l.i("goodsType")).with("imageUrl", l.s("imageUrl")).with("salesUnit", l.s("salesUnit"))
                            .with("categoryName", l.s("_categoryName")).with("barcode", l.s("barcode")).with("saleCount", 0)
                            .with("refundCount", 0).with("saleWeight", 0L).with("refundWeight", 0L).with("saleMoney", 0L)
                            .with("refundMoney", 0L).with("_cost", 0L));
                    String p = refund ? "refund" : "sale";
                    long sign = refund ? -1 : 1;
                    st.with(p + "Count", st.i(p + "Count") + l.i("saleCount")).with(p + "Weight", st.l(p + "Weight") + l.l("saleWeight"))
                            .with(p + "Money", st.l(p + "Money") + l.l("totalMoney")).with("_cost", st.l("_cost") + sign * l.l("_cost"));
                }
            }
            List<Rec> list = new ArrayList<>();
            for (Rec st : byGoods.values()) {
                long net = st.l("saleMoney") - st.l("refundMoney");
                long profit = net - st.l("_cost");
                list.add(out(st).with("grossProfit", profit)
                        .with("grossInterestRate", String.format("%.2f", net == 0 ? 0.0 : profit * 100.0 / net)));
            }
            list.sort(Comparator.comparingLong((Rec x) -> x.l("saleMoney")).reversed());
            return page(r, list);
        });

        s.route("cashier/order/appindex/overview", r -> {
            long dayStart = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
            long start = r.l("startTime", dayStart);
            long end = r.l("endTime", dayStart + Store.DAY - 1);
            int store = r.storeId();
            Rec d = new Rec().with("deviceCount", where(db.devices, x -> x.i("merchantId") == store).size());
            long online = 0;
            long offline = 0;
            int onlineCount = 0;
            int offlineCount = 0;
            long writeoff = 0;
            int writeoffCount = 0;
            for (Rec o : where(db.orders, o -> o.i("merchantId") == store)) {
                if (o.i("salesType") == 2 && o.i("writeOffStatus") == 1 && o.l("writeOffTime") >= start && o.l("writeOffTime") <= end) {
                    writeoff += o.l("payMoney");
                    writeoffCount++;
                }
                if (o.l("createTime") < start || o.l("createTime") > end) {
                    continue;
                }
                long money = o.i("orderType") == 2 ? -o.l("payMoney") : o.l("payMoney");
                int count = o.i("orderType") == 2 ? 0 : 1;
                if (o.i("salesType") == 2) {
                    online += money;
                    onlineCount += count;
                } else {
                    offline += money;
                    offlineCount += count;
                }
            }
            return d.with("daySaleMoney", online + offline).with("daySalesCount", onlineCount + offlineCount)
                    .with("onlineSaleMoney", online).with("onlineSaleOrderCount", onlineCount).with("offlineSaleMoney", offline)
                    .with("offlineSaleOrderCount", offlineCount).with("onlineWriteoffMoney", writeoff)
                    .with("onlineWriteoffCount", writeoffCount);
        });

        // ---- hang orders ----
        s.route("hang/order/list", r -> {
            int store = r.storeId();
            List<Rec> list = where(db.hangs, h -> h.i("merchantId") == store);
            return page(r, out(newestFirst(period(r, eq(r, list, "status"), "createTime"), "createTime")));
        });
        s.route("hang/order/detail", r -> out(get(db.hangs, "id", r.need("id"), "挂单")));
        s.route("hang/order/cancel", r -> {
            Rec h = get(db.hangs, "id", r.need("id"), "挂单");
            if (h.i("status") != 0) {
                throw fail("挂单已结算或已废弃");
            }
            Rec pay = (Rec) h.get("_pay");
            if (pay != null && pay.i("payStatus") == 0) {
                throw fail("挂单正在支付中，不能废弃");
            }
            h.with("status", 2).with("updateTime", System.currentTimeMillis()).with("updateBy", r.adminName());
            return null;
        });
        s.route("hang/order/pay", r -> pay(db, r));
        s.route("hang/order/query", r -> {
            Rec h = get(db.hangs, "id", r.need("id"), "挂单");
            Rec pay = (Rec) h.get("_pay");
            if (pay == null) {
                throw fail("No value present");
            }
            if (pay.i("payStatus") == 0) {
                // the customer has confirmed on the phone in the meantime
                settle(db, h, pay, r.admin);
            }
            return out(pay);
        });

        // ---- handovers ----
        s.route("cashier/handover/pageList", r -> {
            int store = r.storeId();
            List<Rec> list = where(db.handovers, h -> h.i("merchantId") == store);
            list = period(r, eq(r, list, "deviceId"), "handoverTime");
            return page(r, out(newestFirst(list, "handoverTime")));
        });
        s.route("cashier/handover/getHandoverStatistics", r -> {
            Rec h = get(db.handovers, "id", r.need("handoverId"), "交班记录");
            Map<String, Rec> goods = new LinkedHashMap<>();
            Map<String, Rec> cats = new LinkedHashMap<>();
            for (Rec o : where(db.orders, o -> o.i("deviceId") == h.i("deviceId") && o.l("createTime") >= h.l("_from")
                    && o.l("createTime") < h.l("handoverTime"))) {
                boolean refund = o.i("orderType") == 2;
                for (Rec l : StockApi.lines(o, "_lines")) {
                    add(goods.computeIfAbsent(l.s("goodsId"), k -> turnover(l.l("goodsId"), l.s("goodsName"), 1)
                            .with("barcode", l.s("barcode")).with("imageUrl", l.s("imageUrl")).with("saleUnit", l.s("salesUnit"))
                            .with("valuationType", l.i("valuationType"))), l, refund);
                    add(cats.computeIfAbsent(l.s("_categoryId"), k -> turnover(l.l("_categoryId"), l.s("_categoryName"), 2)), l, refund);
                }
            }
            return new Rec().with("goodsList", new ArrayList<>(goods.values())).with("categoryList", new ArrayList<>(cats.values()));
        });
    }

    private static Rec turnover(long id, String name, int type) {
        return new Rec().with("id", id).with("name", name).with("type", type).with("saleCount", 0).with("refundCount", 0)
                .with("saleMoney", 0L).with("refundMoney", 0L).with("saleWeight", 0L).with("refundWeight", 0L);
    }

    private static void add(Rec t, Rec l, boolean refund) {
        String p = refund ? "refund" : "sale";
        t.with(p + "Count", t.i(p + "Count") + l.i("saleCount")).with(p + "Money", t.l(p + "Money") + l.l("totalMoney"))
                .with(p + "Weight", t.l(p + "Weight") + l.l("saleWeight"));
    }

    /** Orders of the current store with the shared filters; vending true/false/null = only vending/none/all. */
    private static List<Rec> orders(Req r, Store db, Boolean vending) {
        int store = vending == null && r.has("id") && db.storeById(r.i("id")) != null ? r.i("id") : r.storeId();
        List<Rec> list = where(db.orders, o -> o.i("merchantId") == store
                && (vending == null || vending == (o.get("_vending") != null)));
        list = eq(r, list, "salesType", "payType", "adminId", "deviceId");
        if (vending != null) {
            list = like(r, list, "id", "id", "channelOrderId", "writeOffCode");
        }
        return newestFirst(period(r, list, "createTime"), "createTime");
    }

    private static Rec order(Store db, Req r) {
        String id = r.need("id");
        Rec o = find(db.orders, "id", id);
        if (o == null) {
            o = find(db.orders, "writeOffCode", id);
        }
        if (o == null) {
            throw fail("订单不存在");
        }
        return o;
    }

    /** An order line for answers: combos carry their children as subList. */
    private static Rec lineOut(Store db, Rec o, Rec l) {
        Rec out = out(l);
        if (l.i("goodsType") == 2) {
            Rec combo = db.storeGoods(o.i("merchantId"), l.l("goodsId"));
            List<Rec> subs = new ArrayList<>();
            for (Rec i : Store.copyItems(combo == null ? new Rec() : combo)) {
                subs.add(new Rec().with("id", l.s("id") + "-" + i.l("goodsId")).with("tradeId", l.s("id")).with("orderId", o.s("id"))
                        .with("goodsId", i.l("goodsId")).with("goodsName", i.s("name")).with("barcode", i.s("barcode"))
                        .with("quantity", i.i("quantity") * l.i("saleCount")).with("unitMoney", i.l("retailPrice"))
                        .with("added", i.l("added")).with("salesUnit", i.s("salesUnit")).with("subCategory", i.s("subCategory"))
                        .with("imageUrl", i.s("imageUrl")).with("valuationType", 1).with("groupGoodsId", combo.i("groupGoodsId")));
            }
            out.with("subList", subs);
        }
        return out;
    }

    private static Rec pay(Store db, Req r) {
        Rec h = get(db.hangs, "id", r.need("id"), "挂单");
        if (h.i("status") == 1) {
            throw fail("挂单已结算");
        }
        if (h.i("status") != 0) {
            throw fail("挂单已废弃");
        }
        Rec old = (Rec) h.get("_pay");
        if (old != null && old.i("payStatus") == 0) {
            throw fail("挂单正在支付中");
        }
        long now = System.currentTimeMillis();
        Rec pay = new Rec().with("orderId", String.valueOf(h.i("id"))).with("payMoney", h.l("payMoney")).with("money", h.l("payMoney"))
                .with("channelId", "cashier").with("merchantId", h.i("merchantId")).with("payTime", now);
        h.with("_pay", pay);
        int payType = r.i("payType");
        if (payType == 9) {
            Rec member = find(db.members, "memberCode", r.s("memberCode"));
            Rec card = member == null ? null : (Rec) member.get("valueCardMem");
            if (card == null || r.has("valueCardNo") && !card.is("valueCardMemNo", r.s("valueCardNo"))) {
                throw fail("储值卡不存在");
            }
            if (card.l("storeMoney") < h.l("payMoney")) {
                throw fail("储值卡余额不足");
            }
            card.with("storeMoney", card.l("storeMoney") - h.l("payMoney"))
                    .with("consumeMoney", card.l("consumeMoney") + h.l("payMoney")).with("updateTime", now);
            h.with("memberCode", member.s("memberCode")).with("memberMobile", member.s("mobile"))
                    .with("nickName", member.s("nickname")).with("valueCardId", card.i("valueCardId"))
                    .with("valueCardNo", card.s("valueCardMemNo"));
            pay.with("payType", 9).with("thirdType", 3).with("code", card.s("valueCardMemNo"));
            settle(db, h, pay, r.admin);
            return out(pay);
        }
        String code = r.s("authCode");
        int thirdType = scanType(code);
        if (thirdType < 0) {
            pay.with("payStatus", 3).with("payType", 0).with("respMsg", "付款码无效，请刷新付款码后重试");
            return out(pay);
        }
        if (r.has("memberCode")) {
            Rec member = find(db.members, "memberCode", r.s("memberCode"));
            if (member != null) {
                h.with("memberCode", member.s("memberCode")).with("memberMobile", member.s("mobile")).with("nickName", member.s("nickname"));
            }
        }
        pay.with("thirdType", thirdType).with("payType", thirdType == 0 ? 1 : thirdType == 1 ? 2 : 7).with("code", code)
                .with("thirdTradeId", "TP" + now);
        if (h.l("payMoney") > NO_PASSWORD_LIMIT) {
            pay.with("payStatus", 0).with("respMsg", "用户付款中，需输入密码");
            h.with("orderId", "PAYING" + h.i("id"));
            return out(pay);
        }
        settle(db, h, pay, r.admin);
        return out(pay);
    }

    /** 0 wechat, 1 alipay, 2 unionpay by the payment code's prefix; -1 when it is not a payment code. */
    private static int scanType(String code) {
        if (code == null || !code.matches("\\d{16,24}")) {
            return -1;
        }
        int p = Integer.parseInt(code.substring(0, 2));
        return p >= 10 && p <= 15 ? 0 : p >= 25 && p <= 30 ? 1 : p == 62 ? 2 : -1;
    }

    /** The payment succeeded: the hang order becomes a paid cashier order. */
    private static void settle(Store db, Rec h, Rec pay, Rec admin) {
        Rec store = db.storeById(h.i("merchantId"));
        Rec device = find(db.devices, "id", h.i("deviceId"));
        Rec member = find(db.members, "memberCode", h.s("memberCode"));
        List<Rec> lines = new ArrayList<>();
        for (Rec l : StockApi.lines(h, "goodsList")) {
            lines.add(l.copy().with("id", String.valueOf(db.next("orderLine", 1))));
        }
        Rec o = db.newOrder(store, admin, device, 1, lines, System.currentTimeMillis(), member);
        o.with("payType", pay.i("payType")).with("payMoney", h.l("payMoney")).with("orderMoney", h.l("orderMoney"))
                .with("valueCardId", h.i("valueCardId")).with("remark", "挂单" + h.i("id") + "结算");
        h.with("status", 1).with("orderId", o.s("id")).with("payType", pay.i("payType")).with("updateTime", System.currentTimeMillis());
        pay.with("payStatus", 1).with("cashierOrderId", o.s("id")).with("respMsg", "支付成功").with("payTime", o.l("payTime"));
    }
}
