// Part of the stand-in API server (for tests and the start command), since the real API server can't be had.
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.AccountApi.list;
import static stubserver.Store.obj;
import static stubserver.Store.yuan;
import static stubserver.StubServer.fail;

/** Money: bank cards and Alipay, cash-out against the balance, income, points (香豆), vouchers, orders. */
final class MoneyApi extends StubServer.Area {

    MoneyApi(Store store) {
        super(store);
    }

    @Override
    Object handle(String path, StubServer.Req r) {
        switch (path) {
            case "/api-user/getBankName": return banks();
            case "/api-user/getBankList": return cards(r.user());
            case "/api-user/bindBank": return bindBank(r.user(), r);
            case "/api-user/deleteBank": return deleteBank(r.user(), r.i("id", -1));
            case "/api-user/bindZFB": return bindAlipay(r.user(), r);
            case "/api-user/getZfbInfo": return r.user().zfb;
            case "/api-user/cashOutApply": return cashOut(r.user(), r);
            case "/api-user/cashOut/record/get": return cashOutRecords(r.user(), r.page());
            case "/api-user/balance/settle/record": return settlements(r.user(), r.page());
            case "/api-user/getMyIncome": return income(r.user());
            case "/api-user/xdCount/get": return r.user().points;
            case "/api-user/xdRecord/get": return pointRecords(r.user(), r.i("type", 0));
            case "/api-user/xd/presentFan": return givePoints(r.user(), r.i("fanId", -1), r.i("xCount", 0));
            case "/api-user/getVouchers": return vouchers(r.user(), r.i("type", 1));
            case "/api-user/voucher/presentFan": return giveVoucher(r.user(), r.i("fanId", -1), r.i("userVoucherId", -1));
            case "/api-user/voucher/sendRecord/get": return r.user().gifts;
            case "/api-user/vouchers/buyRecord/get": return buyRecords(r.user());
            case "/api-user/alipay/orderInfo/get": return alipayOrder(r.user(), r);
            case "/api-user/mall/order/get": return mallOrders(r.user(), r.i("status", 0));
            case "/api-user/getOrders": return orders(r.user(), r.i("owner", 1), r.i("orderStatus", 0), "");
            case "/api-user/order/search": return orders(r.user(), r.i("type", 1), 0, r.s("tradeId"));
            case "/api-user/order/notBelonging/get": r.user(); return unclaimed(r.s("tradeId"));
            case "/api-user/order/belonging": return claim(r.user(), r.s("tradeId"));
            default: return StubServer.NO_ROUTE;
        }
    }

    /** Banks in BankBean's fields: code = id, message = name, data = icon. */
    private Object banks() {
        List<Object> views = new ArrayList<>();
        for (JsonObject bank : st.seed.banks) {
            views.add(obj("code", bank.get("code").getAsInt(), "message", bank.get("name").getAsString(),
                    "data", bank.get("icon").getAsString()));
        }
        return views;
    }

    private JsonObject bank(String code) {
        for (JsonObject bank : st.seed.banks) {
            if (bank.get("code").getAsString().equals(code)) {
                return bank;
            }
        }
        return null;
    }

    /**
     * Cards with the fields DepositActivity reads (bankName, cardNo, bankIcon, custName, mobile, idNo) and those
     * SelectActivity reads from the same list as model.PagingParams (keyword = bank, sortOrder = card number,
     * sortField = icon, pageNo = card id).
     */
    private Object cards(Store.User u) {
        List<Object> views = new ArrayList<>();
        for (Store.Card c : u.cards) {
            views.add(obj("bankName", c.bankName, "cardNo", c.cardNo, "bankIcon", c.bankIcon, "custName", c.custName,
                    "mobile", c.mobile, "idNo", c.idNo, "keyword", c.bankName, "sortOrder", c.cardNo,
                    "sortField", c.bankIcon, "pageNo", c.id));
        }
        return views;
    }

    /** Binds a card after checking the SMS code sent to the phone; a wrong code answers false. */
    private Object bindBank(Store.User u, StubServer.Req r) {
        JsonObject bank = bank(r.s("bankCode"));
        String number = r.s("bankNumber").replace(" ", "");
        if (bank == null) {
            throw fail("请选择银行");
        }
        if (!number.matches("\\d{15,19}")) {
            throw fail("银行卡号不正确");
        }
        if (r.s("userName").isEmpty() || r.s("idCard").isEmpty()) {
            throw fail("请填写姓名和身份证号");
        }
        for (Store.Card c : u.cards) {
            if (c.cardNo.equals(number)) {
                throw fail("该银行卡已绑定");
            }
        }
        if (!st.useCode(r.s("phone"), r.s("code"))) {
            return false;
        }
        Store.Card card = new Store.Card();
        card.id = u.cards.isEmpty() ? 1 : u.cards.get(u.cards.size() - 1).id + 1;
        card.bankName = bank.get("name").getAsString();
        card.bankIcon = bank.get("icon").getAsString();
        card.cardNo = number;
        card.custName = r.s("userName");
        card.mobile = r.s("phone");
        card.idNo = r.s("idCard");
        u.cards.add(card);
        return true;
    }

    /** SelectActivity reads the answer as a ResultBean: data (a text to show) when deleted, else message. */
    private Object deleteBank(Store.User u, int id) {
        for (Store.Card c : u.cards) {
            if (c.id == id) {
                u.cards.remove(c);
                return obj("success", "true", "data", "删除成功");
            }
        }
        return obj("message", "银行卡不存在");
    }

    /** Binds the Alipay account after checking the SMS code sent to the phone; a wrong code answers false. */
    private Object bindAlipay(Store.User u, StubServer.Req r) {
        if (r.s("zfb").length() < 7 || r.s("userName").isEmpty()) {
            throw fail("请填写正确的支付宝账号和姓名");
        }
        if (!st.useCode(r.s("phone"), r.s("code"))) {
            return false;
        }
        u.zfb = new java.util.LinkedHashMap<>();
        u.zfb.put("cardNo", r.s("zfb"));
        u.zfb.put("custName", r.s("userName"));
        u.zfb.put("mobile", r.s("phone"));
        u.zfb.put("idNo", r.s("idCard"));
        return true;
    }

    /** A cash-out of a whole number of yuan (at least 10) to the bound Alipay account or a bound card. */
    private Object cashOut(Store.User u, StubServer.Req r) {
        String type = r.s("recvType");
        String account = r.s("recvCardNo");
        int amount = r.i("orderAmt", 0);
        String icon = null;
        if (type.equals("ALIPAY")) {
            if (u.zfb == null || !u.zfb.get("cardNo").equals(account)) {
                throw fail("请先绑定支付宝");
            }
        } else if (type.equals("BANK")) {
            for (Store.Card c : u.cards) {
                if (c.cardNo.equals(account)) {
                    icon = c.bankIcon;
                }
            }
            if (icon == null) {
                throw fail("请先绑定银行卡");
            }
        } else {
            throw fail("请选择提现账户");
        }
        if (amount < 10) {
            throw fail("大于10元起提");
        }
        if (u.balance < amount * 100L) {
            throw fail("余额不足");
        }
        u.balance -= amount * 100L;
        String tail = account.substring(Math.max(0, account.length() - 4));
        u.cashOuts.add(0, obj("title", (type.equals("ALIPAY") ? "支付宝" : r.s("recvBankName")) + "(" + tail + ")",
                "tag", Store.time(System.currentTimeMillis()), "url", String.format("%.2f", yuan(amount * 100L)),
                "payload", icon == null ? "" : icon, "score", 0));
        return true;
    }

    /** Cash-outs in model.RecordList's fields, newest first, 10 a page. */
    private Object cashOutRecords(Store.User u, int page) {
        return obj("hasMore", StubServer.hasMore(u.cashOuts, page, 10), "records", StubServer.page(u.cashOuts, page, 10));
    }

    /** Settlements (the user's settled orders) in model.FilterResult's fields, 10 a page. */
    private Object settlements(Store.User u, int page) {
        List<Object> all = new ArrayList<>();
        for (Store.Order o : st.ordersOf(list(u))) {
            if (o.status == 3) {
                all.add(obj("title", "订单" + o.tradeId + "结算", "count", yuan(o.rebate), "url", Store.time(o.created)));
            }
        }
        return obj("more", StubServer.hasMore(all, page, 10), "items", StubServer.page(all, page, 10));
    }

    /**
     * Income in IncomeInfo's fields (cents): income = what can be cashed out (the balance); first to fourth = today,
     * yesterday, this month, last month (order count, estimated and settled rebate), as mine_shouyi labels the rows;
     * fifth = the team's (fans') estimated and settled rebate.
     */
    private Object income(Store.User u) {
        List<Store.Order> own = st.ordersOf(list(u));
        List<Store.User> fans = st.fans(u, 1);
        fans.addAll(st.fans(u, 2));
        List<Store.Order> team = st.ordersOf(fans);
        int month = Store.daysIntoMonth(0);
        int[][] ranges = {{0, 1}, {1, 2}, {0, month}, {month, Store.daysIntoMonth(1)}};
        String[] names = {"first", "second", "third", "fourth"};
        Map<String, Object> view = obj("income", u.balance, "balance", u.balance,
                "totalIncome", Store.rebate(own, 0, 100000, true), "currentIncome", Store.rebate(own, 0, month, false));
        for (int i = 0; i < ranges.length; i++) {
            view.put(names[i] + "Count", Store.inDays(own, ranges[i][0], ranges[i][1]).size());
            view.put(names[i] + "Estimated", Store.rebate(own, ranges[i][0], ranges[i][1], false));
            view.put(names[i] + "Settled", Store.rebate(own, ranges[i][0], ranges[i][1], true));
        }
        view.put("fifthAmount", Store.rebate(team, 0, 100000, false));
        view.put("fifthSettled", Store.rebate(team, 0, 100000, true));
        return view;
    }

    /** Point records in ToukaRecord's fields: type 0 all, 1 income, 2 spending. */
    private Object pointRecords(Store.User u, int type) {
        List<Object> views = new ArrayList<>();
        for (Map<String, Object> record : u.pointRecords) {
            if (type == 0 || record.get("incomeType").equals(type)) {
                views.add(record);
            }
        }
        return views;
    }

    private Store.User fan(Store.User u, int fanId) {
        Store.User fan = st.user(fanId);
        if (fan == null || fan.superior == null || fan.superior != u.id) {
            throw fail("只能赠送给自己的粉丝");
        }
        return fan;
    }

    /** GiftDialog reads the answer as a ResultBean and shows its message. */
    private Object givePoints(Store.User u, int fanId, int count) {
        Store.User fan = fan(u, fanId);
        if (count <= 0) {
            throw fail("请输入赠送数量");
        }
        if (u.points < count) {
            throw fail("香豆不足");
        }
        st.points(u, -count, "赠送给" + fan.nickname);
        st.points(fan, count, "来自" + u.nickname + "的赠送");
        return obj("success", "true", "message", "赠送成功");
    }

    /**
     * Vouchers of a status (1 usable, 2 used, 3 expired) in model.OrderGroup's fields; an item's quantity is
     * the voucher id, skuCode its amount, unit its expiry date, imageUrl/extra/specs the rates; shopName and
     * orderId are the total amount and rebate of the orders the used vouchers went with.
     */
    private Object vouchers(Store.User u, int status) {
        List<Object> items = new ArrayList<>();
        long amount = 0;
        long rebate = 0;
        for (Store.Voucher v : u.vouchers) {
            if (Store.status(v) != status) {
                continue;
            }
            Object order = null;
            for (Store.Order o : st.orders) {
                if (o.tradeId.equals(v.usedBy)) {
                    order = orderView(o);
                    amount += o.amount;
                    rebate += o.rebate;
                }
            }
            items.add(obj("quantity", v.id, "skuName", v.kind.name, "skuCode", v.kind.amount,
                    "unit", Store.time(v.expires).substring(0, 10), "imageUrl", v.kind.rate, "extra", v.kind.rate,
                    "specs", v.kind.fanRate, "shippingAddress", order));
        }
        return obj("items", items, "shopName", String.format("%.2f", yuan(amount)), "orderId", String.format("%.2f", yuan(rebate)));
    }

    /** Gives a usable voucher to a direct fan; false when there is no such usable voucher. */
    private Object giveVoucher(Store.User u, int fanId, int voucherId) {
        Store.User fan = fan(u, fanId);
        for (Store.Voucher v : u.vouchers) {
            if (v.id == voucherId && Store.status(v) == 1) {
                u.vouchers.remove(v);
                fan.vouchers.add(v);
                u.gifts.add(0, obj("date", Store.time(System.currentTimeMillis()), "receiver", fan.nickname,
                        "voucherName", v.kind.name, "rate", v.kind.rate, "imageUrl", v.kind.image));
                return true;
            }
        }
        return false;
    }

    /** Paid mall orders in model.Banner2's fields: name = image, link = title, image = time, sort = amount. */
    private Object buyRecords(Store.User u) {
        List<Object> views = new ArrayList<>();
        for (Store.MallOrder o : u.mallOrders) {
            if (o.status >= 20) {
                views.add(obj("name", o.image, "link", o.title, "image", o.time, "sort", o.amount));
            }
        }
        return views;
    }

    /** Creates an unpaid mall order for a VIP product and answers the Alipay order string for it. */
    private Object alipayOrder(Store.User u, StubServer.Req r) {
        Store.VipProduct product = null;
        for (Store.VipProduct p : st.seed.vipProducts) {
            if (String.valueOf(p.id).equals(r.s("productId"))) {
                product = p;
            }
        }
        if (product == null) {
            throw fail("商品不存在");
        }
        if (r.s("receiver").isEmpty() || r.s("phone").isEmpty() || r.s("detailAddr").isEmpty()) {
            throw fail("请先填写收货地址");
        }
        Store.MallOrder order = new Store.MallOrder();
        order.no = "M" + System.currentTimeMillis() + u.mallOrders.size();
        order.title = product.title;
        order.image = product.image;
        order.amount = product.price;
        order.time = Store.time(System.currentTimeMillis());
        order.status = 10;
        u.mallOrders.add(0, order);
        return "app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8&out_trade_no=" + order.no
                + "&total_amount=" + String.format("%.2f", yuan(order.amount)) + "&subject=" + product.title + "&sign=stub";
    }

    /** Mall orders of a status (0 all, 20 to ship, 40 shipped) in model.PurchaseItem's fields. */
    private Object mallOrders(Store.User u, int status) {
        List<Object> views = new ArrayList<>();
        for (Store.MallOrder o : u.mallOrders) {
            if (status == 0 || o.status == status) {
                views.add(obj("name", o.no, "cover", o.title, "unit", o.time, "quantity", o.amount, "kind", o.status,
                        "memo", o.image, "amount", o.amount));
            }
        }
        return views;
    }

    /**
     * An order in model.ShippingAddress's fields, as OrderAdapter reads them: district = trade id, consignee =
     * goods id, phone = title, zipCode = image, street = time, detail = amount, isDefault = rebate (cents),
     * tag = platform, areaId = status (3 settled, 12 paid, 13 invalid, 14 received).
     */
    static Object orderView(Store.Order o) {
        return obj("district", o.tradeId, "consignee", o.goods.goodsId, "phone", o.goods.title, "zipCode", o.goods.image,
                "street", Store.time(o.created), "detail", String.format("%.2f", yuan(o.amount)), "isDefault", o.rebate,
                "tag", "淘宝", "areaId", o.status, "userId", 0);
    }

    /** Orders of owner 1 (own) or 2 (fans'), of a status (0 = all), whose trade id contains the query. */
    private Object orders(Store.User u, int owner, int status, String tradeId) {
        List<Store.User> owners = list(u);
        if (owner == 2) {
            owners = st.fans(u, 1);
            owners.addAll(st.fans(u, 2));
        }
        List<Object> views = new ArrayList<>();
        for (Store.Order o : st.ordersOf(owners)) {
            if ((status == 0 || o.status == status) && o.tradeId.contains(tradeId)) {
                views.add(orderView(o));
            }
        }
        return views;
    }

    private Store.Order unowned(String tradeId) {
        for (Store.Order o : st.orders) {
            if (o.owner == null && !tradeId.isEmpty() && o.tradeId.equals(tradeId)) {
                return o;
            }
        }
        return null;
    }

    /** An order nobody has claimed yet, or null. */
    private Object unclaimed(String tradeId) {
        Store.Order order = unowned(tradeId);
        return order == null ? null : orderView(order);
    }

    /** Claims an unclaimed order; FindActivity reads the answer as a ResultBean whose message is "true". */
    private Object claim(Store.User u, String tradeId) {
        Store.Order order = unowned(tradeId);
        if (order == null) {
            throw fail("订单不存在或已被找回");
        }
        order.owner = u.id;
        return obj("success", "true", "message", "true");
    }
}
