// Part of the stand-in API server (for tests and the start command), since the real API server can't be had.
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static stubserver.Store.obj;
import static stubserver.Store.yuan;

/** Shop: home page, categories, goods lists (filtered, sorted, paged), details, coupons, search, favourites. */
final class ShopApi extends StubServer.Area {

    ShopApi(Store store) {
        super(store);
    }

    @Override
    Object handle(String path, StubServer.Req r) {
        switch (path) {
            case "/api-mall/homePage": return home();
            case "/api-mall/category/get-super-category": return subCategories(r.i("cid", 0));
            case "/api-mall/functionArea/get": return st.seed.functionAreas;
            case "/api-mall/get-goods-list": return goodsList(r);
            case "/api-mall/get-goods-details": return details(r.s("goodsId"));
            case "/api-mall/get-daily-hot-items": return goodsPage(tagged("hot"), r, "0");
            case "/api-mall/goods/selected": return goodsPage(tagged("selected"), r, r.s("sort"));
            case "/api-mall/nine-op-goods-list": return goodsPage(tagged("nine"), r, "0");
            case "/api-mall/get-suggest-like-items": return likePage(r);
            case "/api-mall/get-sell-well-items": return reviews(tagged("sellWell"), r.page());
            case "/api-mall/goods/sales_list/get": return salesList(r);
            case "/api-mall/goods/brand/get": return brandGoods(r.page());
            case "/api-mall/goods/search": return search(r);
            case "/api-mall/getHotWords": return st.seed.hotWords;
            case "/api-mall/search-suggestion": return suggestions(r.s("keyWords"));
            case "/api-mall/tkl/query": return tklQuery(r.s("tkl"));
            case "/api-mall/goods/coupon/get": return coupon(r.s("goodsId"), r.s("relationId"));
            case "/api-mall/goods/flashSaleList": return flashSale(r.s("roundTime"));
            case "/api-mall/dou/category/get": return st.seed.douCategories;
            case "/api-mall/dou/goods/list": return douGoods(r.i("catId", 0), r.i("minId", 1));
            case "/api-mall/getAllType": return st.seed.communityTypes;
            case "/api-mall/checkFavorite": return r.user().favourites.containsKey(r.s("goodsId"));
            case "/api-mall/postFavorite": return favourite(r.user(), r.s("goodsId"));
            case "/api-mall/postCancelFavorite": return r.user().favourites.remove(r.s("goodsId")) != null;
            case "/api-mall/getGoodsFavoriteList": return favourites(r.user(), r.page());
            default: return StubServer.NO_ROUTE;
        }
    }

    private Object home() {
        List<Object> categories = new ArrayList<>();
        for (Store.Category c : st.seed.categories) {
            categories.add(obj("id", c.id, "name", c.name));
        }
        return obj("items", st.seed.home, "categories", categories,
                "extras", obj("tags", st.seed.flashRounds, "specs", new ArrayList<Object>()));
    }

    /**
     * The sub-categories of a category, as a one-element list of data.Banner2 {items: [id, title, image]}, as
     * GirlGridAdapter, GirlAdapter and the "sumname" extras read them: title = picture, image = name.
     */
    private Object subCategories(int cid) {
        List<Object> items = new ArrayList<>();
        for (Store.Category c : st.seed.categories) {
            if (c.id == cid) {
                for (JsonObject sub : c.subs) {
                    items.add(obj("id", sub.get("id").getAsInt(), "title", sub.get("image").getAsString(),
                            "image", sub.get("title").getAsString()));
                }
            }
        }
        return Collections.singletonList(obj("items", items));
    }

    /** Goods carrying a tag (null = all goods). */
    private List<Store.Goods> tagged(String tag) {
        List<Store.Goods> result = new ArrayList<>();
        for (Store.Goods g : st.seed.goods) {
            if (tag == null || g.has(tag)) {
                result.add(g);
            }
        }
        return result;
    }

    /** By sub-category (subcid), category (cid, 0 = all), or the juHuaSuan / taoQiangGou channels. */
    private Object goodsList(StubServer.Req r) {
        List<Store.Goods> result = new ArrayList<>();
        for (Store.Goods g : st.seed.goods) {
            if ((r.i("subcid", 0) == 0 || g.subcid == r.i("subcid", 0)) && (r.i("cid", 0) == 0 || g.cid == r.i("cid", 0))
                    && (!r.s("juHuaSuan").equals("1") || g.has("juHuaSuan"))
                    && (!r.s("taoQiangGou").equals("1") || g.has("taoQiangGou"))) {
                result.add(g);
            }
        }
        return goodsPage(result, r, r.s("sort"));
    }

    /**
     * Sorts: "0"/"default" as listed, "1"/"2"/"total_sales_des" by sales, "3"/"4"/"tk_rate_des" by commission
     * rate, "5"/"price_asc" by price up, "6"/"price_des" by price down.
     */
    private static List<Store.Goods> sorted(List<Store.Goods> goods, final String sort) {
        List<Store.Goods> result = new ArrayList<>(goods);
        Collections.sort(result, new Comparator<Store.Goods>() {
            @Override
            public int compare(Store.Goods a, Store.Goods b) {
                switch (sort) {
                    case "1": case "2": case "total_sales_des": return Integer.compare(b.sales, a.sales);
                    case "3": case "4": case "tk_rate_des": return Double.compare(rate(b), rate(a));
                    case "5": case "price_asc": return Long.compare(a.price, b.price);
                    case "6": case "price_des": return Long.compare(b.price, a.price);
                    default: return Integer.compare(a.id, b.id);
                }
            }
        });
        return result;
    }

    private static double rate(Store.Goods g) {
        return g.price == 0 ? 0 : g.commission / (double) g.price;
    }

    /** A page of goods in data.GoodsResponse's fields: {items: [GoodsDetail]}. */
    private Map<String, Object> goodsPage(List<Store.Goods> goods, StubServer.Req r, String sort) {
        List<Object> views = new ArrayList<>();
        for (Store.Goods g : StubServer.page(sorted(goods, sort), r.page(), r.pageSize())) {
            views.add(detailView(g));
        }
        return obj("items", views);
    }

    /** Goods you may like; an empty page (past the last) is data null, which its callers read as "no more". */
    private Object likePage(StubServer.Req r) {
        Map<String, Object> page = goodsPage(tagged(null), r, "2");
        return ((List<?>) page.get("items")).isEmpty() ? null : page;
    }

    /**
     * A goods item in data.GoodsResponse.GoodsDetail's fields, as GroupBuyAdapter and the list screens read them:
     * title = goods id (opens the detail page), cover = title, desc/unit = shop, brand = image, status = price,
     * type = original price, stock = coupon, sort = commission (cents), categoryId = sales.
     */
    static Map<String, Object> detailView(Store.Goods g) {
        return obj("id", g.id, "title", g.goodsId, "cover", g.title, "desc", g.shop, "unit", g.shop, "brand", g.image,
                "status", g.price, "type", g.originalPrice, "stock", g.coupon, "sort", g.commission, "categoryId", g.sales);
    }

    /**
     * Goods in model.ReviewList.Review's fields, as the Rexiao/Erheyi/PinPia screens read them: content = goods
     * id, nickname = title, replyCount = price, likeCount = original price, createdAt = commission, score =
     * coupon (cents), sku = shop, avatar = brand, imageUrl = image, status = sales.
     */
    private Object reviews(List<Store.Goods> goods, int page) {
        List<Object> views = new ArrayList<>();
        for (Store.Goods g : StubServer.page(goods, page, 10)) {
            String brand = "";
            for (Store.Brand b : st.seed.brands) {
                brand = b.id == g.brand ? b.name : brand;
            }
            views.add(obj("id", g.id, "content", g.goodsId, "nickname", g.title, "replyCount", g.price,
                    "likeCount", g.originalPrice, "createdAt", g.commission, "score", g.coupon, "sku", g.shop,
                    "avatar", brand, "imageUrl", g.image, "status", g.sales));
        }
        return obj("reviews", views, "hasMore", StubServer.hasMore(goods, page, 10));
    }

    /** Best sellers of a category (cid, empty = all), by sales. */
    private Object salesList(StubServer.Req r) {
        List<Store.Goods> result = new ArrayList<>();
        for (Store.Goods g : st.seed.goods) {
            if (r.i("cid", 0) == 0 || g.cid == r.i("cid", 0)) {
                result.add(g);
            }
        }
        return reviews(sorted(result, "2"), r.page());
    }

    /** Brand goods (PinPiaActivity reads them as a ReviewList too), grouped by brand. */
    private Object brandGoods(int page) {
        List<Store.Goods> result = new ArrayList<>();
        for (Store.Brand b : st.seed.brands) {
            for (Store.Goods g : st.seed.goods) {
                if (g.brand == b.id) {
                    result.add(g);
                }
            }
        }
        return reviews(result, page);
    }

    /** Goods whose title or shop contains q, optionally only those with a coupon, sorted and paged. */
    private Object search(StubServer.Req r) {
        List<Store.Goods> result = new ArrayList<>();
        for (Store.Goods g : st.seed.goods) {
            if ((g.title.contains(r.s("q")) || g.shop.contains(r.s("q"))) && (!r.s("hasCoupon").equals("true") || g.coupon > 0)) {
                result.add(g);
            }
        }
        return goodsPage(result, r, r.s("sort"));
    }

    /** Hot words and goods titles containing the text, at most 10, in VersionInfo's field. */
    private Object suggestions(String text) {
        List<Object> views = new ArrayList<>();
        List<String> words = new ArrayList<>(st.seed.hotWords);
        for (Store.Goods g : st.seed.goods) {
            words.add(g.title);
        }
        for (String word : words) {
            if (!text.isEmpty() && word.contains(text) && views.size() < 10) {
                views.add(obj("version", word));
            }
        }
        return views;
    }

    /**
     * The details of a goods item in model.Product's fields, or null for an unknown one: status = the share
     * earnings (commission) that the details and share screens show, detail.description = the HTML the details show.
     */
    private Object details(String goodsId) {
        Store.Goods g = st.goodsByNumId(goodsId);
        if (g == null) {
            return null;
        }
        return obj("subtitle", g.goodsId, "url", g.title, "cover", g.image, "title", g.image, "tags", g.images,
                "price", g.price, "status", g.commission, "pageCount", g.originalPrice, "stock", g.coupon, "sales", g.commission,
                "sort", 1, "detail", obj("description", "<p>" + g.title + "</p><img src=\"" + g.image + "\"/>"));
    }

    /** A coupon and its share password (in model.UserName's fields) for a goods item that has a coupon. */
    private Object coupon(String goodsId, String relationId) {
        Store.Goods g = st.goodsByNumId(goodsId);
        if (g == null || g.coupon == 0) {
            return null;
        }
        String tkl = "￥" + Integer.toString(Math.abs((goodsId + "/" + relationId).hashCode()), 36).toUpperCase() + "￥";
        st.tkls.put(tkl, g);
        return obj("nickname", tkl, "token", tkl, "realName", couponUrl(g, relationId));
    }

    private static String couponUrl(Store.Goods g, String relationId) {
        return "http://127.0.0.1/coupon?goodsId=" + g.goodsId + "&relationId=" + relationId;
    }

    /** The goods a copied text names (a share password this server gave out, a goods id or a title), or null. */
    private Object tklQuery(String text) {
        Store.Goods found = null;
        for (Map.Entry<String, Store.Goods> entry : st.tkls.entrySet()) {
            found = text.contains(entry.getKey()) ? entry.getValue() : found;
        }
        for (Store.Goods g : st.seed.goods) {
            found = found == null && (text.contains(g.goodsId) || text.contains(g.title)) ? g : found;
        }
        if (found == null) {
            return null;
        }
        // In model.RegionAddress's fields, as CopyGoodsDialog reads them.
        return obj("county", found.goodsId, "fullAddress", found.title, "postcode", found.image,
                "province", couponUrl(found, ""), "street", String.valueOf(yuan(found.commission)),
                "city", String.valueOf(found.coupon / 100), "village", String.valueOf(yuan(found.price)),
                "town", String.valueOf(yuan(found.originalPrice)));
    }

    /** The goods of a flash-sale round in model.ProductList's fields, as SecondsKillAdapter reads them. */
    private Object flashSale(String round) {
        List<Object> views = new ArrayList<>();
        for (Store.Goods g : st.seed.goods) {
            if (g.round.equals(round)) {
                views.add(obj("id", g.id, "name", g.goodsId, "icon", g.title, "brand", g.image, "shopName", g.shop,
                        "price", g.price, "originalPrice", g.originalPrice, "rating", g.coupon, "limit", g.commission,
                        "sales", g.sales, "stock", g.sales, "type", g.sales + 500));
            }
        }
        return obj("items", views);
    }

    /**
     * Coupon videos of a category (0 = all) from cursor minId (1-based), 10 at a time, in model.GroupResult's
     * fields: total = the next cursor; members carry the fields CouponAdapter2, XiangYouFragment and the video page read.
     */
    private Object douGoods(int catId, int minId) {
        List<Store.Goods> all = new ArrayList<>();
        for (Store.Goods g : tagged("dou")) {
            if (catId == 0 || g.douCat == catId) {
                all.add(g);
            }
        }
        int from = Math.max(0, minId - 1);
        List<Object> members = new ArrayList<>();
        for (Store.Goods g : all.subList(Math.min(from, all.size()), Math.min(from + 10, all.size()))) {
            members.add(obj("name", g.shop, "avatar", g.title, "country", g.image, "email", money(g.price),
                    "birthday", money(g.coupon), "title", g.title, "image", g.image, "couponAmount", money(g.coupon),
                    "finalPrice", money(g.price), "originalPrice", money(g.originalPrice), "shareAmount", money(g.commission),
                    "likeCount", String.valueOf(g.likes), "videoUrl", g.video, "picUrl", g.image, "detail", g.goodsId,
                    "copyText", g.title, "couponPrice", money(g.price), "shareReward", money(g.commission)));
        }
        return obj("total", from + members.size() + 1, "groups", members);
    }

    private static String money(long cents) {
        return String.format("%.2f", yuan(cents));
    }

    private Object favourite(Store.User u, String goodsId) {
        Store.Goods g = st.goodsByNumId(goodsId);
        if (g == null) {
            throw StubServer.fail("商品不存在");
        }
        u.favourites.put(goodsId, g);
        return true;
    }

    /**
     * Favourites, newest first, 10 a page, in model.StoreLocation's fields as CollectAdapter reads them: shopName
     * = goods id, address = title, logo = shop, businessHours = image, longitude = price, latitude = original price,
     * distance = coupon (cents), score = commission rate (1/10000).
     */
    private Object favourites(Store.User u, int page) {
        List<Store.Goods> goods = new ArrayList<>(u.favourites.values());
        Collections.reverse(goods);
        List<Object> views = new ArrayList<>();
        for (Store.Goods g : StubServer.page(goods, page, 10)) {
            views.add(obj("shopName", g.goodsId, "address", g.title, "phone", g.shop, "logo", g.shop,
                    "businessHours", g.image, "longitude", g.price, "latitude", g.originalPrice, "distance", g.coupon,
                    "score", Math.round(rate(g) * 10000)));
        }
        return views;
    }
}
