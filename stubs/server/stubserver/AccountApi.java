// Part of the stand-in API server (for tests and the start command), since the real API server can't be had.
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static stubserver.Store.mask;
import static stubserver.Store.obj;
import static stubserver.Store.yuan;
import static stubserver.StubServer.fail;

/** Accounts: SMS codes, login/registration, password, profile, fans and team, tasks, messages, feedback, uploads. */
final class AccountApi extends StubServer.Area {

    AccountApi(Store store) {
        super(store);
    }

    @Override
    Object handle(String path, StubServer.Req r) {
        switch (path) {
            case "/api-user/sendSmsCode": return sendSmsCode(r);
            case "/api-user/phoneExist": return st.userByPhone(r.s("phone")) != null;
            case "/api-user/updatePw": return updatePassword(r);
            case "/api-user/login": return login(r);
            case "/api-user/register": return register(r);
            case "/api-user/updatePhone": return updatePhone(r.user(), r);
            case "/api-user/user/addressList/get": return addresses(r.user());
            case "/api-user/userAddress/add": return saveAddress(r.user(), null, r);
            case "/api-user/userAddress/update": return saveAddress(r.user(), address(r.user(), r.i("userAddressId", -1)), r);
            case "/api-user/getUserInfo": return userInfo(r.user());
            case "/api-user/getPersonalCenter": return personalCenter(r.user());
            case "/api-user/updatePersonalCenterSet": return updateProfile(r.user(), r);
            case "/api-user/countUpdateInvitationCode": return r.user().inviteChanges;
            case "/api-user/updateInvitationCode": return updateInvitationCode(r.user(), r.s("invitationCode"));
            case "/api-user/smrz": return realName(r.user(), r);
            case "/api-user/promotionLevel": return promote(r.user());
            case "/api-user/getMoney": return r.user().redPacket;
            case "/api-user/checkNew": return st.ordersOf(list(r.user())).isEmpty();
            case "/api-user/getMyFans": return obj("items", fanViews(st.fans(r.user(), r.i("type", 1))));
            case "/api-user/fans/get": return goldFans(r.user());
            case "/api-user/fansSearch": return searchFans(r.user(), r.s("phone"));
            case "/api-user/teamIncome/detail/get": return team(r.user(), r.i("type", 1));
            case "/api-user/task/get": return tasks(r.user(), r.i("type", 0));
            case "/api-user/task/receive": return receiveTasks(r.user());
            case "/api-user/member/msg/get": return st.seed.memberNotices;
            case "/api-user/kefu/info/get": r.user(); return kefu();
            case "/api-user/message/getByType": return messages(r.user(), r.i("type", 0));
            case "/api-user/message/read": return readMessages(r.user(), r.s("notReadMessageIds"));
            case "/api-user/personel/userFeedback": return feedback(r.user(), r);
            case "/api-user/qiniu/token": r.user(); return st.uploadToken();
            case "/api-user/area/info/get": return areas(r.i("areaId", 0));
            case "/api-user/share/count": return ++r.user().shares;
            case "/api-user/getProductList": return vipProducts();
            default: return StubServer.NO_ROUTE;
        }
    }

    private Object sendSmsCode(StubServer.Req r) {
        String phone = r.s("phone");
        if (!phone.matches("1\\d{10}")) {
            throw fail("手机号格式不正确");
        }
        st.sendCode(phone);
        return true;
    }

    private Object updatePassword(StubServer.Req r) {
        Store.User user = st.userByPhone(r.s("phone"));
        if (user == null) {
            throw fail("该手机号未注册");
        }
        if (r.s("password").length() < 6) {
            throw fail("密码至少6位");
        }
        if (!st.useCode(user.phone, r.s("code"))) {
            throw fail("验证码错误");
        }
        user.password = r.s("password");
        return true;
    }

    /**
     * Password login (phone + password), or login by SMS code (phone + code, no password), which registers a
     * phone not seen before; answers a fresh token.
     */
    private Object login(StubServer.Req r) {
        String phone = r.s("phone");
        Store.User user = st.userByPhone(phone);
        if (r.s("password").isEmpty() && !r.s("code").isEmpty()) {
            if (!st.useCode(phone, r.s("code"))) {
                throw fail("验证码错误");
            }
            if (user == null) {
                user = st.register(phone, superior(r.s("superiorId")));
            }
        } else if (user == null || user.password == null || !user.password.equals(r.s("password"))) {
            throw fail("账号或密码错误");
        }
        return st.issueToken(user);
    }

    /** Registers a new phone with the SMS code sent to it, under superiorId (a user id or invitation code); answers a token. */
    private Object register(StubServer.Req r) {
        return st.issueToken(st.register(unusedPhoneWithItsCode(r), superior(r.s("superiorId"))));
    }

    private Object updatePhone(Store.User u, StubServer.Req r) {
        u.phone = unusedPhoneWithItsCode(r);
        return true;
    }

    /** The request's phone, refused if a user has it already or the SMS code sent to it is not the request's code. */
    private String unusedPhoneWithItsCode(StubServer.Req r) {
        String phone = r.s("phone");
        if (st.userByPhone(phone) != null) {
            throw fail("该手机号已注册");
        }
        if (!st.useCode(phone, r.s("code"))) {
            throw fail("验证码错误");
        }
        return phone;
    }

    /** Addresses in AddressBean's fields, the default one first. */
    private Object addresses(Store.User u) {
        List<Object> views = new ArrayList<>();
        for (Store.Address a : u.addresses) {
            Object view = obj("userAddressId", String.valueOf(a.id), "name", a.receiver, "phone", a.phone,
                    "province", a.province, "city", a.city, "district", a.district, "detailAddr", a.detail,
                    "address", a.detail, "defaultSel", a.isDefault, "isDefault", a.isDefault,
                    "shopName", a.province + a.city + a.district + a.detail);
            views.add(a.isDefault == 1 ? 0 : views.size(), view);
        }
        return views;
    }

    private Store.Address address(Store.User u, int id) {
        for (Store.Address a : u.addresses) {
            if (a.id == id) {
                return a;
            }
        }
        throw fail("地址不存在");
    }

    /**
     * Adds (address null) or updates an address, or deletes it (delete=1); defaultSel=1 makes it the default.
     * The screens read the answer as a ResultBean: success "true" and data = the address id, or no data and a
     * message to show when the form is refused.
     */
    private Object saveAddress(Store.User u, Store.Address a, StubServer.Req r) {
        if (a != null && r.s("delete").equals("1")) {
            u.addresses.remove(a);
            if (a.isDefault == 1 && !u.addresses.isEmpty()) {
                u.addresses.get(0).isDefault = 1;
            }
            return obj("success", "true", "message", "删除成功", "data", String.valueOf(a.id));
        }
        if (a == null || r.params.containsKey("receiver")) {
            if (r.s("receiver").isEmpty() || r.s("province").isEmpty() || r.s("detailAddr").isEmpty()) {
                return obj("success", "false", "message", "请填写完整的收货信息");
            }
            if (!r.s("phone").matches("1\\d{10}")) {
                return obj("success", "false", "message", "手机号格式不正确");
            }
        }
        if (a == null) {
            a = new Store.Address();
            a.id = u.addresses.isEmpty() ? 1 : u.addresses.get(u.addresses.size() - 1).id + 1;
            u.addresses.add(a);
        }
        if (r.params.containsKey("receiver")) {
            a.receiver = r.s("receiver");
            a.phone = r.s("phone");
            a.province = r.s("province");
            a.city = r.s("city");
            a.district = r.s("district");
            a.detail = r.s("detailAddr");
        }
        if (r.s("defaultSel").equals("1") || u.addresses.size() == 1) {
            for (Store.Address other : u.addresses) {
                other.isDefault = other == a ? 1 : 0;
            }
        }
        return obj("success", "true", "message", "保存成功", "data", String.valueOf(a.id));
    }

    private Store.User superior(String idOrCode) {
        for (Store.User user : st.users) {
            if (idOrCode.equals(String.valueOf(user.id)) || idOrCode.equalsIgnoreCase(user.invitationCode)) {
                return user;
            }
        }
        return null;
    }

    /** The profile in model.OrderDetail's fields, as SettingActivity and MyFragment read them (payTime: the real name once checked). */
    private Object userInfo(Store.User u) {
        return obj("quantity", u.id, "phone", u.phone, "orderNo", u.relationId, "priority", 0, "expressNo", u.wechat,
                "total", u.level, "remark", u.avatar, "address", u.nickname, "status", u.sex, "createTime", u.birthday,
                "payTime", u.realName, "buyerName", u.superior == null ? null : st.user(u.superior).nickname);
    }

    /** The personal centre in model.UserProfile's fields (amounts in cents), as MyFragment reads them. */
    private Object personalCenter(Store.User u) {
        List<Store.Order> own = st.ordersOf(list(u));
        return obj("avatar", u.nickname, "nickname", u.avatar, "age", u.level, "address", u.invitationCode,
                "level", Store.rebate(own, 0, 100000, false), "rank", Store.rebate(own, 0, 1, false),
                "score", Store.rebate(own, 1, 2, false), "total", Store.rebate(own, 0, Store.daysIntoMonth(0), false),
                "days", Store.rebate(own, Store.daysIntoMonth(0), Store.daysIntoMonth(1), false));
    }

    private Object updateProfile(Store.User u, StubServer.Req r) {
        if (r.params.containsKey("nickname")) {
            if (r.s("nickname").isEmpty() || r.s("nickname").length() > 20) {
                throw fail("昵称为1到20个字");
            }
            u.nickname = r.s("nickname");
        }
        if (r.params.containsKey("birthday")) {
            if (!r.s("birthday").matches("\\d{4}-\\d{1,2}-\\d{1,2}")) {
                throw fail("生日格式应为yyyy-MM-dd");
            }
            u.birthday = r.s("birthday");
        }
        if (r.params.containsKey("sex")) {
            u.sex = r.i("sex", 0) == 1 ? 1 : 0;
        }
        if (r.params.containsKey("wechatNumber")) {
            u.wechat = r.s("wechatNumber");
        }
        if (r.params.containsKey("avatar")) {
            u.avatar = r.s("avatar");
        }
        return true;
    }

    private Object updateInvitationCode(Store.User u, String code) {
        if (u.inviteChanges <= 0) {
            throw fail("自定义邀请码次数已用完");
        }
        if (!code.matches("[A-Za-z0-9]{4,12}")) {
            throw fail("邀请码为4到12位字母或数字");
        }
        if (superior(code) != null) {
            throw fail("该邀请码已被使用");
        }
        u.invitationCode = code.toUpperCase();
        u.inviteChanges--;
        return true;
    }

    /** Auther_Activity reads the data as plain true; an error answer's message is shown. */
    private Object realName(Store.User u, StubServer.Req r) {
        if (!r.s("idCardNumber").matches("\\d{17}[\\dXx]")) {
            throw fail("身份证号格式不正确");
        }
        if (!st.useCode(r.s("phone"), r.s("code"))) {
            throw fail("验证码错误");
        }
        u.realName = r.s("idCardName");
        u.idCard = r.s("idCardNumber");
        return true;
    }

    private Object promote(Store.User u) {
        if (u.level > 0) {
            throw fail("已是黄金VIP");
        }
        if (u.points < 500) {
            throw fail("点券不足500，无法晋升");
        }
        st.points(u, -500, "晋升黄金VIP");
        u.level = 1;
        return true;
    }

    /** Fans in model.MessageList.Message2's fields, as VipFansAdapter reads them (count = their rebate in cents). */
    private List<Object> fanViews(List<Store.User> fans) {
        List<Object> views = new ArrayList<>();
        for (Store.User f : fans) {
            views.add(obj("id", f.level, "uid", f.id, "title", f.nickname, "type", st.fans(f, 1).size(), "url", mask(f.phone),
                    "content", f.createdAt, "count", Store.rebate(st.ordersOf(list(f)), 0, 100000, false),
                    "createTime", f.avatar));
        }
        return views;
    }

    /** Direct fans who are gold VIPs (HuangjiniVip shows their number out of 30). */
    private Object goldFans(Store.User u) {
        List<Object> gold = new ArrayList<>();
        for (Store.User f : st.fans(u, 1)) {
            if (f.level >= 1) {
                gold.add(obj("nickname", f.nickname, "phone", mask(f.phone)));
            }
        }
        return gold;
    }

    /** Direct and second-level fans whose phone contains the query, in model.ProductSpec's fields. */
    private Object searchFans(Store.User u, String phone) {
        List<Object> found = new ArrayList<>();
        List<Store.User> fans = st.fans(u, 1);
        fans.addAll(st.fans(u, 2));
        for (Store.User f : fans) {
            if (!phone.isEmpty() && f.phone.contains(phone)) {
                found.add(obj("name", f.nickname, "volume", st.fans(f, 1).size(), "origin", mask(f.phone),
                        "weight", Store.rebate(st.ordersOf(list(f)), 0, 100000, false), "brand", f.createdAt, "code", f.avatar));
            }
        }
        return found;
    }

    /** Team members of type 1 (direct fans), 2 (second level) or 3 (further down), with their income in yuan. */
    private Object team(Store.User u, int type) {
        List<Store.User> members = new ArrayList<>();
        if (type == 3) {
            for (int depth = 3; depth < 10; depth++) {
                members.addAll(st.fans(u, depth));
            }
        } else {
            members = st.fans(u, type);
        }
        List<Object> views = new ArrayList<>();
        for (Store.User m : members) {
            List<Store.Order> own = st.ordersOf(list(m));
            views.add(obj("name", m.nickname, "avatar", m.avatar, "createdAt", m.createdAt, "vipLevel", m.level,
                    "totalIncome", yuan(Store.rebate(own, 0, 100000, false)), "todayIncome", yuan(Store.rebate(own, 0, 1, false))));
        }
        return views;
    }

    private boolean taskDone(Store.User u, Store.Task task) {
        switch (task.rule) {
            case "wechat": return !u.wechat.isEmpty();
            case "share": return u.shares > 0;
            case "zfb": return u.zfb != null;
            case "realName": return u.realName != null;
            case "fan": return !st.fans(u, 1).isEmpty();
            case "order": return !st.ordersOf(list(u)).isEmpty();
            default: return false;
        }
    }

    /**
     * Tasks of a type in model.PageInfo's fields, as TaskAdapter shows them: total 0 = not done (去完成), total 1
     * with page 1 = done, reward to receive (领取). A task whose reward was received is finished and not listed.
     */
    private Object tasks(Store.User u, int type) {
        List<Object> views = new ArrayList<>();
        for (Store.Task task : st.seed.tasks) {
            if (task.type == type && !u.tasksReceived.contains(task.id)) {
                boolean done = taskDone(u, task);
                views.add(obj("id", task.id, "type", task.type, "title", task.title, "subtitle", task.subtitle,
                        "data", task.icon, "sort", task.points, "url", task.url, "total", done ? 1 : 0,
                        "page", done ? 1 : 0));
            }
        }
        return views;
    }

    /** Receives the points of every done task not yet received; answers the points received. */
    private Object receiveTasks(Store.User u) {
        long received = 0;
        for (Store.Task task : st.seed.tasks) {
            if (taskDone(u, task) && u.tasksReceived.add(task.id)) {
                st.points(u, task.points, "任务奖励：" + task.title);
                received += task.points;
            }
        }
        if (received == 0) {
            throw fail("没有可领取的任务奖励");
        }
        return received;
    }

    /** Customer-service answers in model.UserBrief's fields: nickname = question, avatar = answer. */
    private Object kefu() {
        List<Object> views = new ArrayList<>();
        for (JsonObject qa : st.seed.kefu) {
            views.add(obj("nickname", qa.get("question").getAsString(), "avatar", qa.get("answer").getAsString()));
        }
        return views;
    }

    /** The unread messages of a type, in MessageItem's fields. */
    private Object messages(Store.User u, int type) {
        List<Object> views = new ArrayList<>();
        for (Store.Message m : u.messages) {
            if (m.type == type && !m.read) {
                views.add(obj("id", String.valueOf(m.id), "title", m.title, "content", m.content, "time", m.time, "imageUrl", ""));
            }
        }
        return views;
    }

    /** Marks the listed ("1,2,") messages read; answers how many were unread. */
    private Object readMessages(Store.User u, String ids) {
        int marked = 0;
        for (String id : ids.split(",")) {
            for (Store.Message m : u.messages) {
                if (String.valueOf(m.id).equals(id.trim()) && !m.read) {
                    m.read = true;
                    marked++;
                }
            }
        }
        return marked;
    }

    private Object feedback(Store.User u, StubServer.Req r) {
        if (r.s("content").isEmpty()) {
            throw fail("反馈内容不能为空");
        }
        st.feedback.add(obj("userId", u.id, "content", r.s("content"), "pic", r.s("pic"), "linkman", r.s("linkman"),
                "phone", r.s("phone"), "time", Store.time(System.currentTimeMillis())));
        return true;
    }

    /** The children of an area (0 = provinces), in model.CategoryInfo's fields. */
    private Object areas(int parent) {
        List<Object> views = new ArrayList<>();
        for (JsonObject area : st.seed.areas) {
            if (area.get("parent").getAsInt() == parent) {
                views.add(obj("id", area.get("id").getAsInt(), "name", area.get("name").getAsString()));
            }
        }
        return views;
    }

    /** VIP products in model.ShopInfo's fields, as GridItemAdapter and DingzhiActivity read them. */
    private Object vipProducts() {
        List<Object> views = new ArrayList<>();
        for (Store.VipProduct p : st.seed.vipProducts) {
            views.add(obj("shopId", p.id, "shopName", p.image, "phone", p.title, "rating", p.price, "sales", p.originalPrice,
                    "address", p.spec, "images", p.images, "tags", p.detailImages));
        }
        return views;
    }

    static List<Store.User> list(Store.User user) {
        List<Store.User> one = new ArrayList<>();
        one.add(user);
        return one;
    }
}
