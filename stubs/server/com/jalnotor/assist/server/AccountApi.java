/*
 * Stand-in for the app's backend (com.jalnotor.assist.server is not part of the app): accounts and
 * logins, companies and stores, regions, uploads, app version, devices and activation codes, coupons
 * and members.
 */
package com.jalnotor.assist.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.jalnotor.assist.server.Store.eq;
import static com.jalnotor.assist.server.Store.find;
import static com.jalnotor.assist.server.Store.get;
import static com.jalnotor.assist.server.Store.like;
import static com.jalnotor.assist.server.Store.out;
import static com.jalnotor.assist.server.Store.page;
import static com.jalnotor.assist.server.Store.where;
import static com.jalnotor.assist.server.StubServer.fail;

/**
 * register binds each path to a handler on the StubServer. Each handler reads the request through
 * Req and looks records up in the shared Store lists. It then either returns a Rec, list, page,
 * string or boolean, or throws fail with a message. couponNow rewrites a coupon's status in place
 * from the current time unless the status is 2, and the coupon routes and claim call it before
 * they check for status 4. claim spends one use of a QR code and one giveNum of the coupon, then
 * adds a couponGives row with status 1, which cashierMemberLogin lists for that member.
 */
final class AccountApi {
    /** The newest app version this server knows of. */
    static final int LATEST_VERSION_CODE = 1;
    /** Older versions than this must update before use (a forced update). */
    static final int MIN_VERSION_CODE = 1;

    private AccountApi() {
    }

    static void register(StubServer s) {
        Store db = s.db;

        s.route("ums/admin/login", r -> {
            Rec a = find(db.admins, "username", r.need("username").trim());
            if (a == null || !a.is("password", r.need("password"))) {
                throw fail("用户名或密码错误");
            }
            if (a.i("status") != 1) {
                throw fail("账号已停用");
            }
            return new Rec().with("adminId", a.i("id")).with("token", db.newToken(a));
        });
        s.route("ums/admin/detail", r -> adminOut(r.has("id") ? get(db.admins, "id", r.s("id"), "用户") : r.admin));
        s.route("ums/admin/editSelf", r -> {
            for (String k : new String[]{"truename", "mobile", "remark", "avatar", "nickname"}) {
                if (r.params.containsKey(k)) {
                    r.admin.with(k, r.s(k));
                }
            }
            return null;
        });
        s.route("ums/admin/modifyPwd", r -> {
            if (!r.admin.is("password", r.need("originPwd"))) {
                throw fail("原密码错误");
            }
            r.admin.with("password", r.need("newPwd"));
            return null;
        });
        s.route("ums/admin/getList", r -> {
            int company = r.companyId();
            List<Rec> list = new ArrayList<>();
            for (Rec a : db.admins) {
                if (a.i("companyId") == company) {
                    list.add(adminOut(a));
                }
            }
            return page(r, list);
        });
        s.route("ums/role/authList", r -> authTree(r.admin));

        s.route("mms/merchant/getIndustryStruct", r -> new Rec().with("id", 1).with("name", "零售")
                .with("structNames", "公司|区域|门店").with("count", 3).with("createTime", db.now - 400 * Store.DAY));
        s.route("mms/merchant/getCompanyList", r -> {
            List<Rec> list = eq(r, db.companies, "industryId", "status");
            list = like(r, list, "key", "name", "shortName");
            return page(r, out(list));
        });
        s.route("mms/business/getMerchantList", r -> {
            int company = r.has("nodeId") ? r.i("nodeId") : r.admin.i("companyId") > 0 ? r.admin.i("companyId") : -1;
            List<Rec> list = where(db.stores, m -> company < 0 || m.i("companyId") == company);
            list = like(r, list, "key", "merchantName", "shortName");
            for (Rec m : list) {
                long left = m.l("endTime") - System.currentTimeMillis();
                m.with("daysRemaining", (int) Math.max(0, left / Store.DAY)).with("businessStatus", left > 0 ? 1 : 2);
            }
            return page(r, out(list));
        });
        s.route("mms/merchantset/detail", r -> {
            Rec m = db.storeById(r.i("merchantId"));
            return new Rec().with("id", m.i("merchantId")).with("merchantId", m.i("merchantId")).with("ocSwitch", m.i("ocSwitch"))
                    .with("pageStyle", 1).with("pushCode", 1).with("pushSlip", 1).with("pushQrcode", 1).with("needRemark", 0);
        });
        s.route("house/info/byMerchantId", r -> {
            Rec m = r.has("id") && db.storeById(r.i("id")) != null ? db.storeById(r.i("id")) : r.store();
            Rec h = find(db.houses, "goodsStoreHouseId", m.i("relateGoodsStoreHouseId"));
            if (h == null) {
                throw fail("门店未关联商品库");
            }
            return h.copy().with("merchantId", m.i("merchantId")).with("merchantLevel", m.i("merchantLevel"))
                    .with("goodsCount", where(db.libGoods, g -> g.i("goodsStoreHouseId") == h.i("goodsStoreHouseId")).size());
        });

        s.route("common/getProvinceList", r -> regions(db, 0));
        s.route("common/getCityList", r -> regions(db, r.i("id")));
        s.route("common/getAreaList", r -> regions(db, r.i("id")));
        s.route("common/upload", r -> {
            if (r.files.isEmpty()) {
                throw fail("没有上传文件");
            }
            String key = r.files.keySet().iterator().next();
            String name = r.fileNames.get(key);
            String ext = name != null && name.lastIndexOf('.') > 0 ? name.substring(name.lastIndexOf('.')) : ".jpg";
            String file = db.next("file", 1) + ext.toLowerCase();
            db.files.put(file, r.files.get(key));
            return s.baseUrl() + "files/" + file;
        });
        s.route("operate/checkVersion", r -> {
            boolean update = r.i("versionCode") < LATEST_VERSION_CODE;
            return new Rec().with("isUpdate", update).with("isForce", r.i("versionCode") < MIN_VERSION_CODE).with("versionCode", LATEST_VERSION_CODE)
                    .with("versionName", "1." + LATEST_VERSION_CODE).with("content", update ? "新版本可用" : "已是最新版本")
                    .with("fileUrl", s.baseUrl() + "files/app.apk");
        });

        s.route("operate/addFeedback", r -> {
            String content = r.need("content").trim();
            if (content.isEmpty()) {
                throw fail("请输入反馈内容");
            }
            db.feedbacks.add(new Rec().with("id", db.next("feedback", 1)).with("content", content).with("contact", r.s("contact"))
                    .with("images", r.s("images")).with("video", r.s("video")).with("adminId", r.admin.i("id")).with("merchantId", r.storeId())
                    .with("createTime", System.currentTimeMillis()));
            return null;
        });

        s.route("dms/cashier/deviceList", r -> {
            int store = r.storeId();
            List<Rec> list = where(db.devices, d -> d.i("merchantId") == store);
            if (r.has("categoryIdList")) {
                List<String> cats = Arrays.asList(r.s("categoryIdList").split(","));
                list = where(list, d -> cats.contains(d.s("categoryId")));
            }
            return page(r, out(eq(r, list, "status")));
        });
        s.route("dms/activeCode/list", r -> {
            int company = r.companyId();
            return page(r, out(eq(r, where(db.activeCodes, c -> c.i("companyId") == company), "status")));
        });
        s.route("dms/editAnotherNameDevice", r -> {
            Rec d = get(db.devices, "id", r.need("id"), "设备");
            d.with("remark", r.s("anotherName"));
            for (Rec c : where(db.activeCodes, c -> c.i("deviceId") == d.i("id"))) {
                c.with("anotherName", r.s("anotherName"));
            }
            return null;
        });

        s.route("common/member/cashierMemberLogin", r -> {
            String code = r.need("memberCode").trim();
            for (Rec m : db.members) {
                Rec card = (Rec) m.get("valueCardMem");
                if (m.is("memberCode", code) || m.is("mobile", code)
                        || card != null && (card.is("valueCardMemNo", code) || card.is("_chipId", code))) {
                    List<Rec> own = new ArrayList<>();
                    for (Rec g : db.couponGives) {
                        if (g.is("memberCode", m.s("memberCode")) && g.i("status") == 1) {
                            own.add(out(couponNow(find(db.coupons, "couponId", g.i("couponId")))));
                        }
                    }
                    return out(m).with("coupons", own);
                }
            }
            throw fail("会员不存在");
        });

        s.route("trip/coupon/list", r -> {
            int company = r.companyId();
            List<Rec> list = new ArrayList<>();
            for (Rec c : where(db.coupons, c -> c.i("_companyId") == company)) {
                list.add(couponNow(c));
            }
            return page(r, out(eq(r, list, "giveType", "useType", "status")));
        });
        s.route("trip/coupon/detail", r -> out(couponNow(get(db.coupons, "couponId", r.need("couponId"), "优惠券"))));
        s.route("trip/coupon/giveList", r -> page(r, out(Store.newestFirst(eq(r, db.couponGives, "couponId"), "createTime"))));
        s.route("trip/coupon/qrcodeGiveCoupon", r -> {
            Rec c = couponNow(get(db.coupons, "couponId", r.need("couponId"), "优惠券"));
            int n = (int) r.l("giveNum", 1);
            if (c.i("status") != 4) {
                throw fail("优惠券" + c.s("statusName") + "，不能发放");
            }
            if (n < 1 || n > c.i("giveNum")) {
                throw fail("发放数量超出可发放数量" + c.i("giveNum"));
            }
            int minutes = (int) r.l("expiresMinites", 10);
            String code = "QC" + db.next("couponCode", 100001);
            db.couponCodes.add(new Rec().with("code", code).with("couponId", c.i("couponId")).with("count", n)
                    .with("_left", n).with("time", minutes).with("_expire", System.currentTimeMillis() + minutes * 60_000L)
                    .with("_merchantId", r.storeId()).with("_createBy", r.adminName()));
            return new Rec().with("code", code).with("count", n).with("time", minutes)
                    .with("redirectUrl", s.baseUrl() + "trip/coupon/claim?code=" + code);
        });
        s.route("trip/coupon/qrcodeExist", r -> {
            Rec code = find(db.couponCodes, "code", r.s("code"));
            return code == null || code.i("_left") <= 0 || code.l("_expire") < System.currentTimeMillis();
        });
        s.route("trip/coupon/miniProgramJumpUrl", r -> {
            Rec c = get(db.coupons, "couponId", r.need("couponId"), "优惠券");
            return s.baseUrl() + "trip/coupon/claim?couponId=" + c.i("couponId");
        });
        // What the customer's phone opens from the QR code: claims one coupon for a member.
        s.route("trip/coupon/claim", r -> claim(db, r));
    }

    private static Rec adminOut(Rec a) {
        Rec o = out(a);
        o.remove("password");
        return o;
    }

    private static List<Rec> regions(Store db, int parent) {
        List<Rec> list = new ArrayList<>();
        for (Rec x : db.regions) {
            if (x.i("_parent") == parent) {
                list.add(out(x));
            }
        }
        return list;
    }

    private static List<Rec> authTree(Rec admin) {
        Object[][] groups = {{1, "收银", new Object[][]{{500, "收款"}, {501, "退款"}}},
                {2, "员工与角色", new Object[][]{{1000, "员工列表"}, {1001, "新增员工"}, {1002, "编辑员工"}, {1003, "删除员工"},
                        {1004, "角色列表"}, {1005, "新增角色"}, {1006, "编辑角色"}, {1007, "删除角色"}, {1008, "员工详情"},
                        {1009, "重置密码"}, {1010, "启用员工"}, {1011, "停用员工"}, {1012, "分配权限"}}},
                {3, "优惠券", new Object[][]{{1500, "优惠券列表"}, {1503, "发放优惠券"}}},
                {4, "门店", new Object[][]{{2001, "门店管理"}}},
                {5, "设备", new Object[][]{{3000, "设备列表"}, {3001, "设备详情"}, {3002, "编辑设备"}, {3003, "激活码"}}},
                {6, "报表", new Object[][]{{4001, "账单"}, {4002, "商品排行"}, {4003, "营业报表"}}},
                {7, "交接班", new Object[][]{{6003, "交班记录"}}},
                {8, "核销", new Object[][]{{7002, "订单核销"}}},
                {9, "盘库", new Object[][]{{9010, "盘点商品"}, {9011, "删除盘库单"}, {9012, "新建盘库单"}}},
                {10, "商品", new Object[][]{{20000, "商品管理"}, {20001, "商品库"}, {20002, "库存"}}},
                {11, "采购", new Object[][]{{30000, "采购计划"}, {30001, "采购订单"}}}};
        List<String> own = Arrays.asList((admin.s("authIds") == null ? "" : admin.s("authIds")).split(","));
        List<Rec> tree = new ArrayList<>();
        for (Object[] g : groups) {
            ArrayList<Rec> subs = new ArrayList<>();
            for (Object[] a : (Object[][]) g[2]) {
                subs.add(new Rec().with("id", a[0]).with("name", a[1]).with("parentId", g[0]).with("auth", String.valueOf(a[0]))
                        .with("isSelf", own.contains(String.valueOf(a[0])) ? 1 : 0));
            }
            tree.add(new Rec().with("id", g[0]).with("name", g[1]).with("parentId", 0).with("subList", subs)
                    .with("count", subs.size()));
        }
        return tree;
    }

    /** The coupon with its status worked out from its dates (a disabled coupon stays disabled). */
    static Rec couponNow(Rec c) {
        if (c.i("status") != 2) {
            long t = System.currentTimeMillis();
            int st = t < c.l("startTime") ? 1 : t > c.l("endTime") ? 3 : 4;
            String name = st == 1 ? "未开始" : st == 3 ? "已失效" : "进行中";
            c.with("status", st).with("statusName", name).with("progressStatus", st).with("progressStatusName", name);
        }
        return c;
    }

    private static Rec claim(Store db, Req r) {
        Rec code = find(db.couponCodes, "code", r.s("code"));
        Rec c;
        if (code != null) {
            if (code.i("_left") <= 0 || code.l("_expire") < System.currentTimeMillis()) {
                throw fail("二维码已失效");
            }
            c = find(db.coupons, "couponId", code.i("couponId"));
        } else {
            c = get(db.coupons, "couponId", r.need("couponId"), "优惠券");
        }
        couponNow(c);
        if (c.i("status") != 4 || c.i("giveNum") <= 0) {
            throw fail("优惠券已领完或不可领取");
        }
        Rec m = r.has("memberCode") ? find(db.members, "memberCode", r.s("memberCode")) : db.members.get(0);
        if (m == null) {
            throw fail("会员不存在");
        }
        long gotByMember = db.couponGives.stream()
                .filter(g -> g.i("couponId") == c.i("couponId") && g.is("memberCode", m.s("memberCode"))).count();
        if (gotByMember >= Math.max(1, c.i("limitNum"))) {
            throw fail("已达领取上限");
        }
        if (code != null) {
            code.with("_left", code.i("_left") - 1);
        }
        c.with("giveNum", c.i("giveNum") - 1).with("gotNum", c.i("gotNum") + 1);
        Rec store = db.storeById(code == null ? r.storeId() : code.i("_merchantId"));
        long now = System.currentTimeMillis();
        Rec g = new Rec().with("couponReceiveId", "CR" + String.format("%04d", db.next("couponReceive", 2)))
                .with("couponId", c.i("couponId")).with("couponName", c.s("couponName")).with("nickname", m.s("nickname"))
                .with("memberName", m.s("nickname")).with("memberMobile", m.s("mobile")).with("memberCode", m.s("memberCode"))
                .with("memberIcon", m.s("headIcon")).with("alias", m.s("alias")).with("giveType", c.i("giveType"))
                .with("createBy", code == null ? null : code.s("_createBy"))
                .with("giveTypeName", c.s("giveTypeName")).with("gotSource", code == null ? 1 : 2).with("status", 1)
                .with("statusName", "未使用").with("createTime", now).with("endTime", Math.min(c.l("endTime"), now + c.i("days") * Store.DAY))
                .with("companyId", store == null ? 100 : store.i("companyId")).with("merchantId", store == null ? 0 : store.i("merchantId"))
                .with("merchantName", store == null ? "" : store.s("merchantName")).with("useType", c.i("useType"))
                .with("useTypeName", c.s("useTypeName")).with("useCondition", c.l("useCondition")).with("useValue", c.l("useValue"))
                .with("useRange", c.i("useRange")).with("memberType", m.i("memberType")).with("memberTypeName", "普通会员");
        db.couponGives.add(g);
        return out(g);
    }
}
