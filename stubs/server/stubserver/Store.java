// Part of the stand-in API server (for tests and the start command), since the real API server can't be had.
package stubserver;

import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The stand-in server's memory: the seed file's catalogue, and the accounts and records that requests make. */
final class Store {

    static final long DAY = 24L * 3600 * 1000;
    private final SecureRandom random = new SecureRandom();

    // ---------------------------------------------------------------- catalogue (stubserver/seed.json)

    static final class Seed {
        List<Category> categories;
        List<Goods> goods;
        List<Brand> brands;
        List<JsonObject> douCategories, home, functionAreas, communityTypes, classifications, areas, banks, kefu;
        List<String> flashRounds, hotWords, memberNotices;
        List<Post> posts;
        List<Label> campusLabels;
        List<Article> campusArticles;
        List<VipProduct> vipProducts;
        List<VoucherKind> vouchers;
        List<Task> tasks;
        JsonObject newUser;
        List<SeedUser> users;
        List<SeedOrder> orders;
    }

    static final class Category {
        int id;
        String name;
        List<JsonObject> subs;
    }

    static final class Goods {
        int id, sales, cid, subcid, brand, douCat, likes;
        long price, originalPrice, coupon, commission;
        String goodsId, title, shop, image, round, video;
        List<String> tags, images;

        boolean has(String tag) {
            return tags.contains(tag);
        }
    }

    static final class Brand {
        int id;
        String name;
    }

    static final class Post {
        int id, typeId, goods, shares;
        String author, avatar, time, title, content, image;
        List<String> images;
    }

    static final class Label {
        int id, level;
        String title;
    }

    static final class Article {
        int id, labelId, classificationId, learn, share, like;
        String title, image, url, time;
    }

    static final class VipProduct {
        int id;
        long price, originalPrice;
        String title, image, spec;
        List<String> images, detailImages;
    }

    static final class VoucherKind {
        String name, amount, rate, fanRate, image;
        int days;
    }

    static final class Task {
        int id, type, points;
        String title, subtitle, icon, url, rule;
    }

    static final class SeedUser {
        String phone, password, nickname, invitationCode, superior;
        int level;
        long balance, points;
        List<Integer> vouchers;
    }

    static final class SeedOrder {
        String tradeId, owner;
        int goods, status, daysAgo;
        long amount, rebate;
    }

    final Seed seed;

    // ---------------------------------------------------------------- accounts and records

    static final class User {
        int id, sex, level, inviteChanges = 1, shares;
        String phone, password, nickname, avatar = "", wechat = "", birthday, invitationCode, relationId, createdAt;
        String realName, idCard;
        Integer superior;
        long balance, points, redPacket;
        Map<String, String> zfb;
        final List<Card> cards = new ArrayList<>();
        final List<Address> addresses = new ArrayList<>();
        final Map<String, Goods> favourites = new LinkedHashMap<>();
        final List<Map<String, Object>> cashOuts = new ArrayList<>();
        final List<Map<String, Object>> pointRecords = new ArrayList<>();
        final List<Voucher> vouchers = new ArrayList<>();
        final List<Map<String, Object>> gifts = new ArrayList<>();
        final List<MallOrder> mallOrders = new ArrayList<>();
        final List<Message> messages = new ArrayList<>();
        final Set<Integer> tasksReceived = new HashSet<>();
    }

    static final class Card {
        int id;
        String bankName, bankIcon, cardNo, custName, mobile, idNo;
    }

    static final class Address {
        int id, isDefault;
        String receiver, phone, province, city, district, detail;
    }

    static final class Voucher {
        int id;
        VoucherKind kind;
        long expires;
        String usedBy;
    }

    static final class MallOrder {
        String no, title, image, time;
        long amount;
        int status;
    }

    static final class Message {
        int id, type;
        String title, content, time;
        boolean read;
    }

    static final class Order {
        String tradeId;
        Goods goods;
        Integer owner;
        long amount, rebate, created;
        int status;
    }

    final List<User> users = new ArrayList<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final List<Order> orders = new ArrayList<>();
    final List<Map<String, Object>> feedback = new ArrayList<>();
    final Set<String> uploadTokens = new HashSet<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final Map<String, Goods> tkls = new HashMap<>();
    private int nextId = 1;

    Store() {
        Reader reader = new InputStreamReader(Store.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8);
        seed = StubServer.GSON.fromJson(reader, Seed.class);
        for (SeedUser s : seed.users) {
            User user = register(s.phone, s.superior == null ? null : userByPhone(s.superior));
            user.password = s.password;
            user.nickname = s.nickname;
            user.level = s.level;
            user.balance = s.balance;
            user.points = s.points;
            if (s.invitationCode != null) {
                user.invitationCode = s.invitationCode;
            }
            if (s.vouchers != null) {
                for (int kind : s.vouchers) {
                    addVoucher(user, seed.vouchers.get(kind));
                }
            }
        }
        for (SeedOrder s : seed.orders) {
            Order order = new Order();
            order.tradeId = s.tradeId;
            order.goods = goods(s.goods);
            order.owner = s.owner == null ? null : userByPhone(s.owner).id;
            order.amount = s.amount;
            order.rebate = s.rebate;
            order.status = s.status;
            order.created = System.currentTimeMillis() - s.daysAgo * DAY;
            orders.add(order);
        }
    }

    // ---------------------------------------------------------------- accounts

    User userByPhone(String phone) {
        for (User user : users) {
            if (user.phone.equals(phone)) {
                return user;
            }
        }
        return null;
    }

    User user(int id) {
        for (User user : users) {
            if (user.id == id) {
                return user;
            }
        }
        return null;
    }

    User userByToken(String token) {
        Integer id = tokens.get(token);
        return id == null ? null : user(id);
    }

    User register(String phone, User superior) {
        User user = new User();
        user.id = users.size() + 1;
        user.phone = phone;
        user.nickname = "用户" + phone.substring(Math.max(0, phone.length() - 4));
        user.invitationCode = Integer.toString(100000 + user.id * 7919 % 900000, 36).toUpperCase();
        user.relationId = String.valueOf(3000000 + user.id);
        user.createdAt = time(System.currentTimeMillis());
        user.superior = superior == null ? null : superior.id;
        user.redPacket = seed.newUser.get("redPacket").getAsLong();
        message(user, 1, "欢迎", seed.newUser.get("welcome").getAsString());
        message(user, 5, "客服", "您好，有问题请随时留言。");
        users.add(user);
        return user;
    }

    String issueToken(User user) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(token, user.id);
        return token;
    }

    /** Records and "sends" a 6-digit code to the phone. */
    String sendCode(String phone) {
        String code = String.valueOf(100000 + random.nextInt(900000));
        smsCodes.put(phone, code);
        return code;
    }

    /** True (and the code is used up) when the code is the last one sent to the phone. */
    boolean useCode(String phone, String code) {
        if (code.isEmpty() || !code.equals(smsCodes.get(phone))) {
            return false;
        }
        smsCodes.remove(phone);
        return true;
    }

    List<User> fans(User user, int depth) {
        List<User> result = new ArrayList<>();
        for (User other : users) {
            Integer up = other.superior;
            for (int d = 1; d < depth && up != null; d++) {
                up = user(up).superior;
            }
            if (up != null && up == user.id) {
                result.add(other);
            }
        }
        return result;
    }

    void message(User user, int type, String title, String content) {
        Message message = new Message();
        message.id = nextId++;
        message.type = type;
        message.title = title;
        message.content = content;
        message.time = time(System.currentTimeMillis());
        user.messages.add(message);
    }

    void points(User user, long amount, String title) {
        user.points += amount;
        user.pointRecords.add(0, obj("title", title, "time", time(System.currentTimeMillis()),
                "incomeType", amount >= 0 ? 1 : 2, "amount", Math.abs(amount)));
    }

    Voucher addVoucher(User user, VoucherKind kind) {
        Voucher voucher = new Voucher();
        voucher.id = nextId++;
        voucher.kind = kind;
        voucher.expires = System.currentTimeMillis() + kind.days * DAY;
        user.vouchers.add(voucher);
        return voucher;
    }

    /** 1 usable, 2 used, 3 expired. */
    static int status(Voucher voucher) {
        return voucher.usedBy != null ? 2 : voucher.expires < System.currentTimeMillis() ? 3 : 1;
    }

    String uploadToken() {
        String policy = "{\"scope\":\"yll\",\"deadline\":" + (System.currentTimeMillis() / 1000 + 3600) + "}";
        String token = "stubak:" + Long.toHexString(random.nextLong()) + ":"
                + Base64.getUrlEncoder().encodeToString(policy.getBytes(StandardCharsets.UTF_8));
        uploadTokens.add(token);
        return token;
    }

    // ---------------------------------------------------------------- orders and catalogue

    Goods goods(int id) {
        for (Goods goods : seed.goods) {
            if (goods.id == id) {
                return goods;
            }
        }
        return null;
    }

    Goods goodsByNumId(String goodsId) {
        for (Goods goods : seed.goods) {
            if (goods.goodsId.equals(goodsId)) {
                return goods;
            }
        }
        return null;
    }

    List<Order> ordersOf(List<User> owners) {
        List<Order> result = new ArrayList<>();
        for (Order order : orders) {
            for (User owner : owners) {
                if (order.owner != null && order.owner == owner.id) {
                    result.add(order);
                }
            }
        }
        return result;
    }

    /** Rebate of the orders made in [from, to) days ago (0 = today); settledOnly counts status 3 only. */
    static long rebate(List<Order> orders, int from, int to, boolean settledOnly) {
        long sum = 0;
        for (Order order : inDays(orders, from, to)) {
            if (order.status != 13 && (!settledOnly || order.status == 3)) {
                sum += order.rebate;
            }
        }
        return sum;
    }

    static List<Order> inDays(List<Order> orders, int from, int to) {
        List<Order> result = new ArrayList<>();
        for (Order order : orders) {
            long start = dayStart(-to + 1);
            long end = dayStart(-from + 1);
            if (order.created >= start && order.created < end) {
                result.add(order);
            }
        }
        return result;
    }

    /** Midnight of today plus the given number of days. */
    static long dayStart(int plusDays) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.DAY_OF_MONTH, plusDays);
        return calendar.getTimeInMillis();
    }

    /** Days from the first of the month monthsBack months ago to today, today included (for month sums). */
    static int daysIntoMonth(int monthsBack) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dayStart(0));
        calendar.add(Calendar.MONTH, -monthsBack);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return (int) Math.round((dayStart(0) - calendar.getTimeInMillis()) / (double) DAY) + 1;
    }

    // ---------------------------------------------------------------- small helpers

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    static String mask(String phone) {
        return phone.length() < 11 ? phone : phone.substring(0, 3) + "****" + phone.substring(7);
    }

    static double yuan(long cents) {
        return cents / 100.0;
    }

    /** A JSON object in the given key order: obj("id", 1, "name", "x"). */
    static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    static String hash(byte[] bytes) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(bytes);
            return "F" + Base64.getUrlEncoder().withoutPadding().encodeToString(digest);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
