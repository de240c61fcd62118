// Part of the stand-in API server (for tests and the start command), since the real API server can't be had.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import static stubserver.Store.obj;

/** Community posts (素材) and the campus (商学院) articles. */
final class CommunityApi extends StubServer.Area {

    CommunityApi(Store store) {
        super(store);
    }

    @Override
    Object handle(String path, StubServer.Req r) {
        switch (path) {
            case "/api-mall/getCommunityList": return posts(r.i("typeId", 0), r.page());
            case "/api-mall/shareCommunityById": return share(r.i("id", -1));
            case "/api-mall/getLabelCampusList": return labels();
            case "/api-mall/getMoreCampusList": return articles(r.i("labelId", 0), r.i("classificationId", 0), r.i("type", -1));
            case "/api-mall/getClassificationList": return st.seed.classifications;
            default: return StubServer.NO_ROUTE;
        }
    }

    /** The type and, for a node of getAllType, its children's types. */
    private List<Integer> types(int typeId) {
        List<Integer> types = new ArrayList<>();
        types.add(typeId);
        for (JsonObject node : st.seed.communityTypes) {
            if (node.get("id").getAsInt() == typeId) {
                for (JsonElement child : node.getAsJsonArray("children")) {
                    types.add(child.getAsJsonObject().get("id").getAsInt());
                }
            }
        }
        return types;
    }

    /**
     * Posts of a type, 10 a page, in model.StatusList's fields (enabled = more pages), items as ShareCardAdapter
     * reads them: count = post id, title = goods id, code = title, category = text, subtitle = author, name =
     * avatar, color = time, unit = picture, tags = more pictures, weight = shares, lat = coupon, price = price,
     * lng = share reward (cents).
     */
    private Object posts(int typeId, int page) {
        List<Store.Post> all = new ArrayList<>();
        for (Store.Post p : st.seed.posts) {
            if (types(typeId).contains(p.typeId)) {
                all.add(p);
            }
        }
        List<Object> items = new ArrayList<>();
        for (Store.Post p : StubServer.page(all, page, 10)) {
            Store.Goods g = st.goods(p.goods);
            items.add(obj("count", p.id, "title", g.goodsId, "code", p.title, "category", p.content, "subtitle", p.author,
                    "name", p.avatar, "color", p.time, "unit", p.image, "tags", p.images, "weight", p.shares,
                    "lat", g.coupon, "price", g.price, "lng", g.commission));
        }
        return obj("items", items, "enabled", StubServer.hasMore(all, page, 10));
    }

    private Object share(int id) {
        for (Store.Post p : st.seed.posts) {
            if (p.id == id) {
                return ++p.shares;
            }
        }
        throw StubServer.fail("素材不存在");
    }

    /**
     * The campus sections in model.PagedList's fields, as SchoolFragment reads them: title, total = label id,
     * pageNo = the VIP level needed, list = articles (id, name/title, image, remark = page URL, status/learnCount
     * = learners, level = shares, sort = likes).
     */
    private Object labels() {
        List<Object> views = new ArrayList<>();
        for (Store.Label label : st.seed.campusLabels) {
            List<Object> list = new ArrayList<>();
            for (Store.Article a : st.seed.campusArticles) {
                if (a.labelId == label.id) {
                    list.add(obj("id", a.id, "name", a.title, "title", a.title, "image", a.image, "remark", a.url,
                            "status", a.learn, "learnCount", a.learn, "level", a.share, "sort", a.like));
                }
            }
            views.add(obj("title", label.title, "total", label.id, "pageNo", label.level, "list", list));
        }
        return views;
    }

    /**
     * The articles of a label (and classification, 0 = all), newest first for type 0, most learned first for
     * type 1, in model.TagList's fields as ArticleTypeAdapter reads them: color = title, name = page URL, icon =
     * time, description = image, id = learners, sort = shares, level = likes.
     */
    private Object articles(int labelId, int classificationId, final int type) {
        List<Store.Article> found = new ArrayList<>();
        for (Store.Article a : st.seed.campusArticles) {
            if (a.labelId == labelId && (classificationId == 0 || a.classificationId == classificationId)) {
                found.add(a);
            }
        }
        Collections.sort(found, new Comparator<Store.Article>() {
            @Override
            public int compare(Store.Article a, Store.Article b) {
                return type == 0 ? b.time.compareTo(a.time) : type == 1 ? Integer.compare(b.learn, a.learn) : Integer.compare(a.id, b.id);
            }
        });
        List<Object> items = new ArrayList<>();
        for (Store.Article a : found) {
            items.add(obj("color", a.title, "name", a.url, "icon", a.time, "description", a.image, "id", a.learn,
                    "sort", a.share, "level", a.like));
        }
        return obj("items", items);
    }
}
