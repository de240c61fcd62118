/*
 * Runs the shopping screens under Robolectric against a StubServer with the demo account logged
 * in. It covers goods details and favourites, search, the clipboard offer, addresses, orders, the
 * channel lists and sharing. setUp and tearDown both call AppDriver.forgetDbManager, before the
 * server starts and after it stops, so the call brackets every test. Most list tests use
 * showsInOrder, which checks that texts appear in sequence in the screen's text dump, and opens,
 * which taps an item and returns the listdetail goods id the next screen is started with. Every
 * test runs on a 360 by 760 dp screen, and one of them makes it taller.
 */
package com.example.yll.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.yll.AppDriver;
import com.example.yll.R;
import com.example.yll.activity.AddAddressActivity;
import com.example.yll.activity.Bao_more_Activity;
import com.example.yll.activity.ErheyiActivity;
import com.example.yll.activity.FindActivity;
import com.example.yll.activity.FindOrderActivity;
import com.example.yll.activity.Goods_Details_Activity;
import com.example.yll.activity.JingxuanActivity;
import com.example.yll.activity.Limit_Time_Activity;
import com.example.yll.activity.LoginActivity;
import com.example.yll.activity.MainActivity;
import com.example.yll.activity.ManagerAddressACtivity;
import com.example.yll.activity.OrderActivity;
import com.example.yll.activity.OrderSearchActivity;
import com.example.yll.activity.PinPiaActivity;
import com.example.yll.activity.RexiaoActivity;
import com.example.yll.activity.Search_Activity;
import com.example.yll.activity.ShopShareActivity;
import com.example.yll.activity.ShopTwoActivity;
import com.example.yll.activity.ShouCangActivity;
import com.example.yll.activity.classification.Classification_Goods_Activity;
import com.example.yll.activity.classification.Secondary_Classification_Goods_Activity;
import com.example.yll.activity.jingdong.JingDongHomeActivity;
import com.example.yll.activity.pinduoduo.PinDuoDuoActivity;
import com.example.yll.activity.taobao.JuHuaSuanActivity;
import com.example.yll.activity.taobao.TaoBao_SnapUp_Activity;
import com.example.yll.activity.taobao.TaoQiangGouActivity;
import com.example.yll.util2.PrefsHelper;
import com.example.yll.util2.ShareHelper;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

/** The shopping jobs, each from the screen where the app starts it, with the demo account logged in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class ShoppingJobsTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Called here and again after the server stops, so each test is bracketed by it.
        AppDriver.forgetDbManager();
        server = AppDriver.startServer();
        AppDriver.logIn(server, "13800000000");
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        AppDriver.forgetDbManager();
    }

    /** Goods details from a home list item: shown, favourited, listed and cancelled in the favourites. */
    @Test
    public void goodsDetailsFavouriteThenCancelInFavourites() {
        // Goods id 600000000001 in listdetail is the id the list tests below expect opens to
        // return for 示例连衣裙 1.
        Goods_Details_Activity details = AppDriver.launch(AppDriver.open(Goods_Details_Activity.class)
                .putExtra("listdetail", "600000000001").putExtra("id", "1"));
        AppDriver.settle(500);
        // The details page is a single WebView inside gd_re, and the HTML it loaded must carry the
        // goods title.
        WebView page = (WebView) ((ViewGroup) details.findViewById(R.id.gd_re)).getChildAt(0);
        assertEquals(1, ((ViewGroup) details.findViewById(R.id.gd_re)).getChildCount());
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("示例连衣裙 1"));
        // The share reward of ¥6 and the coupon price of ¥36 are read from the screen's text dump.
        assertTrue(AppDriver.texts(details), AppDriver.texts(details).contains("分享赚 | ¥6 | 领券购买 | ¥36"));
        details.findViewById(R.id.tv_customeshoucang).performClick();
        AppDriver.settle(500);

        // Favourites are read on a new screen, so the favourite must have reached the server.
        ShouCangActivity favourites = AppDriver.launch(AppDriver.open(ShouCangActivity.class));
        assertTrue(AppDriver.texts(favourites), AppDriver.texts(favourites).contains("示例连衣裙 1"));
        // The first row's swipe menu holds the delete action as its first child, and the test
        // clicks it directly without swiping.
        ViewGroup row = (ViewGroup) ((RecyclerView) favourites.findViewById(R.id.shou_re)).getChildAt(0);
        ((ViewGroup) row.findViewById(com.yanzhenjie.recyclerview.R.id.swipe_right)).getChildAt(0).performClick();
        AppDriver.settle(500);
        assertFalse(AppDriver.texts(favourites), AppDriver.texts(favourites).contains("示例连衣裙 1"));
        // Checked on the current list and again on a relaunched one, so the removal is not only
        // local.
        assertFalse(AppDriver.texts(AppDriver.launch(AppDriver.open(ShouCangActivity.class))).contains("示例连衣裙 1"));
    }

    /** Search from the home search box: hot words, a keyword search's goods, the keyword in the history. */
    @Test
    public void searchShowsHotWordsGoodsAndHistory() {
        // An empty search extra opens the screen with no preset keyword, and the dump then ends
        // with the hot words.
        Search_Activity search = AppDriver.launch(AppDriver.open(Search_Activity.class).putExtra("search", ""));
        assertTrue(AppDriver.texts(search), AppDriver.texts(search).endsWith("热门搜索 | 连衣裙 | 零食 | T恤 | 收纳 | 茶饮"));
        ((EditText) search.findViewById(R.id.et_search)).setText("连衣裙");
        search.findViewById(R.id.tv_search).performClick();
        AppDriver.settle(500);
        String found = AppDriver.texts(search);
        // The 连衣裙 results must list shops A and C and leave out shop B.
        assertTrue(found, found.contains("￥59 | 示例店铺 A") && found.contains("￥129 | 示例店铺 C") && !found.contains("示例店铺 B"));
        // History appears only after iv_close_phone is tapped; straight after the search it is
        // absent.
        assertFalse(found, found.contains("历史搜索"));
        search.findViewById(R.id.iv_close_phone).performClick();
        AppDriver.settle(100);
        assertTrue(AppDriver.texts(search), AppDriver.texts(search).contains("历史搜索 | 连衣裙 | 热门搜索"));
        ((EditText) search.findViewById(R.id.et_search)).setText("零食");
        search.findViewById(R.id.tv_search).performClick();
        AppDriver.settle(500);
        found = AppDriver.texts(search);
        // A second search replaces the results: 零食 shows 示例零食 3, and shops A and C are gone.
        assertTrue(found, found.contains("示例零食 3") && !found.contains("示例店铺 A") && !found.contains("示例店铺 C"));
    }

    /** A goods title copied to the clipboard is offered on return to the app; 查看详情 opens its details. */
    @Test
    public void copiedGoodsTitleIsOfferedAndOpensItsDetails() {
        // The clipboard is filled before MainActivity starts, so the check made at start finds the
        // title.
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("goods", "示例连衣裙 1"));
        MainActivity main = AppDriver.launch(AppDriver.open(MainActivity.class));
        // Advances the main looper 600 ms to run delayed work posted at start, then settles,
        // before the offer dialog is read.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        AppDriver.settle(300);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals("示例连衣裙 1", ((TextView) offer.findViewById(R.id.copy_title)).getText().toString());
        offer.findViewById(R.id.copy_cha).performClick();
        // 查看详情 starts the details screen for the goods whose title was copied, 600000000001.
        assertEquals("600000000001", AppDriver.started(main).getStringExtra("listdetail"));
    }

    /** Addresses: two added from the address list, the second made the default, then deleted. */
    @Test
    public void addressesAddSetDefaultAndDelete() {
        ManagerAddressACtivity list = AppDriver.launch(AppDriver.open(ManagerAddressACtivity.class));
        // Each pass opens the form from the list's add button, fills all four fields and requires
        // the form to close.
        for (String name : new String[]{"张三", "李四"}) {
            list.findViewById(R.id.add_address_add).performClick();
            AddAddressActivity add = AppDriver.follow(list);
            ((EditText) add.findViewById(R.id.add_address_name)).setText(name);
            ((EditText) add.findViewById(R.id.add_address_phone)).setText("13912345678");
            ((EditText) add.findViewById(R.id.add_address_area)).setText("广东省 广州市 天河区");
            ((EditText) add.findViewById(R.id.add_address_address)).setText(name + "的家");
            add.findViewById(R.id.add_address_add).performClick();
            AppDriver.settle(300);
            assertTrue(add.isFinishing());
        }
        list = AppDriver.launch(AppDriver.open(ManagerAddressACtivity.class));
        // The first address added comes first and is marked 默认. The area is shown without its
        // spaces, and the phone is masked to its first three and last four digits.
        assertTrue(AppDriver.texts(list), AppDriver.texts(list).contains("张三\t广东省广州市天河区 | 139****5678 | 广东省广州市天河区张三的家 | 默认 | 编辑 | 李四"));
        // Row 1 is 李四, and its edit button opens the form filled with that address.
        ViewGroup second = (ViewGroup) ((RecyclerView) list.findViewById(R.id.add_address_re)).getChildAt(1);
        second.findViewById(R.id.buy_shop_xiu).performClick();
        AddAddressActivity edit = AppDriver.follow(list);
        assertEquals("李四的家", ((EditText) edit.findViewById(R.id.add_address_address)).getText().toString());
        ((CheckBox) edit.findViewById(R.id.add_address_isdefault)).setChecked(true);
        edit.findViewById(R.id.add_address_add).performClick();
        AppDriver.settle(300);

        list = AppDriver.launch(AppDriver.open(ManagerAddressACtivity.class));
        // After the edit, 李四 is first and default and 张三 follows.
        assertTrue(AppDriver.texts(list), AppDriver.texts(list).contains("李四\t广东省广州市天河区 | 139****5678 | 广东省广州市天河区李四的家 | 默认 | 编辑 | 张三"));
        // The first row, now 李四, is deleted through its swipe menu, which leaves only 张三.
        ViewGroup first = (ViewGroup) ((RecyclerView) list.findViewById(R.id.add_address_re)).getChildAt(0);
        ((ViewGroup) first.findViewById(com.yanzhenjie.recyclerview.R.id.swipe_right)).getChildAt(0).performClick();
        AppDriver.settle(300);
        assertFalse(AppDriver.texts(list), AppDriver.texts(list).contains("李四"));
        assertTrue(AppDriver.texts(list), AppDriver.texts(list).contains("张三的家"));
    }

    /** The address form refuses empty fields, and the phone the server refuses, with their messages. */
    @Test
    public void addressFormRefusesEmptyFieldsAndABadPhone() {
        // Empty title, userAddressId and delete extras open the form for a new address.
        AddAddressActivity add = AppDriver.launch(AppDriver.open(AddAddressActivity.class)
                .putExtra("title", "").putExtra("userAddressId", "").putExtra("delete", ""));
        // Submitting with every field empty is refused on the screen.
        add.findViewById(R.id.add_address_add).performClick();
        AppDriver.settle(100);
        assertEquals("输入不能为空", AppDriver.toast());
        ((EditText) add.findViewById(R.id.add_address_name)).setText("张三");
        ((EditText) add.findViewById(R.id.add_address_phone)).setText("1391234");
        ((EditText) add.findViewById(R.id.add_address_area)).setText("广东省 广州市 天河区");
        ((EditText) add.findViewById(R.id.add_address_address)).setText("张三的家");
        // With every field filled but the seven-digit phone 1391234, the server refuses and the
        // form stays open.
        add.findViewById(R.id.add_address_add).performClick();
        AppDriver.settle(300);
        assertEquals("手机号格式不正确", AppDriver.toast());
        assertFalse(add.isFinishing());
    }

    /** Orders: the demo account's orders, the paid tab, and one found by its number. */
    @Test
    public void ordersListFilterByStateAndSearch() {
        // The all tab lists both demo orders.
        OrderActivity orders = AppDriver.launch(AppDriver.open(OrderActivity.class));
        String all = AppDriver.texts(orders);
        assertTrue(all, all.contains("订单号:T202405010001") && all.contains("订单号:T202405010002"));
        // Tapping the search field starts OrderSearchActivity; the test follows it only after the
        // tab checks.
        orders.findViewById(R.id.et_search).performClick();
        ((TabLayout) orders.findViewById(R.id.myself_tab)).getTabAt(1).select();
        // Selecting tab 1, running the looper for a second and calling computeScroll on the pager
        // let the page switch finish before texts are read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        orders.findViewById(R.id.myself_vp).computeScroll();
        String paid = AppDriver.texts(orders);
        // The paid tab shows 示例零食 3 as 已付款 and hides order 0001.
        assertTrue(paid, paid.contains("已付款 | 示例零食 3") && !paid.contains("T202405010001"));

        OrderSearchActivity search = AppDriver.follow(orders);
        ((EditText) search.findViewById(R.id.et_search)).setText("0001");
        // The partial number 0001 matches only T202405010001.
        search.findViewById(R.id.tv_search).performClick();
        AppDriver.settle(300);
        String found = AppDriver.texts(search);
        assertTrue(found, found.contains("订单号:T202405010001") && !found.contains("T202405010002"));
    }

    /** Find a lost order: the number entered, the unowned order shown and claimed, then listed as mine. */
    @Test
    public void findOrderClaimsAnUnownedOrder() {
        FindOrderActivity enter = AppDriver.launch(AppDriver.open(FindOrderActivity.class));
        ((EditText) enter.findViewById(R.id.et_search)).setText("T202405010005");
        // T202405010005 is the unowned order, and tapping search opens FindActivity for it.
        enter.findViewById(R.id.tv_search).performClick();
        FindActivity find = AppDriver.follow(enter);
        assertTrue(AppDriver.texts(find), AppDriver.texts(find).contains("示例连衣裙 6 | 消费金额:\t¥129.00"));
        find.findViewById(R.id.find).performClick();
        AppDriver.settle(300);
        assertEquals("找回成功", AppDriver.toast());
        assertTrue(find.isFinishing());
        // The relaunched list is scrolled to row 2 so the claimed order's row is laid out and
        // appears in the dump.
        OrderActivity orders = AppDriver.launch(AppDriver.open(OrderActivity.class));
        ((RecyclerView) orders.findViewById(R.id.myself_re)).scrollToPosition(2);
        AppDriver.settle(100);
        // The claimed order appears with its amount of ¥129.00, an estimated return of ¥18 and its
        // number.
        assertTrue(AppDriver.texts(orders), AppDriver.texts(orders).contains("示例连衣裙 6 | 消费金额:\t¥129.00 | 预估返\t¥18 | 订单号:T202405010005"));
    }

    /** Finding an order: an empty number is refused, and an order that is not unowned is not found. */
    @Test
    public void findOrderRefusesAnEmptyNumberAndShowsAnOwnedOrderAsNotFound() {
        FindOrderActivity enter = AppDriver.launch(AppDriver.open(FindOrderActivity.class));
        // With the field empty, the tap shows 请输入订单号 and starts no screen.
        enter.findViewById(R.id.tv_search).performClick();
        assertEquals("请输入订单号", AppDriver.toast());
        assertEquals(null, AppDriver.started(enter));
        // FindActivity opened with an order the account already owns shows not found, and the
        // claim button is hidden.
        FindActivity find = AppDriver.launch(AppDriver.open(FindActivity.class).putExtra("dh", "T202405010001"));
        assertTrue(AppDriver.texts(find), AppDriver.texts(find).contains("没有找到该订单 | 重新查询"));
        assertEquals(View.GONE, find.findViewById(R.id.find).getVisibility());
    }

    /** A logged-out user who taps favourite or buy on the goods details is sent to log in. */
    @Test
    public void goodsDetailsSendALoggedOutUserToLogIn() {
        // Removing the token logs the user out; the next test's setUp logs in again.
        PrefsHelper.getInstance().remove("token");
        Goods_Details_Activity details = AppDriver.launch(AppDriver.open(Goods_Details_Activity.class)
                .putExtra("listdetail", "600000000001").putExtra("id", "1"));
        // Each tap, favourite and then buy, must start LoginActivity.
        for (int tap : new int[]{R.id.tv_customeshoucang, R.id.item_myself}) {
            details.findViewById(tap).performClick();
            assertEquals(LoginActivity.class.getName(), AppDriver.started(details).getComponent().getClassName());
        }
    }

    /** Categories: a sub-category of the first category opens its goods. */
    @Test
    public void classificationOpensASubCategorysGoods() {
        Classification_Goods_Activity types = AppDriver.launch(AppDriver.open(Classification_Goods_Activity.class));
        // The categories come before the first category's sub-categories in the dump.
        showsInOrder(types, "零食", "女装", "食品", "家居", "连衣裙", "T恤");
        ((RecyclerView) types.findViewById(R.id.classify_right)).getChildAt(0).performClick();
        // The screen is made taller before the goods screen is created, so its list has room for
        // the rows checked below.
        RuntimeEnvironment.setQualifiers("+h1600dp");
        ShopTwoActivity goods = AppDriver.follow(types);
        // The goods id 600000000001 must not appear as text on the screen.
        showsInOrder(goods, "600000000001", "连衣裙", "￥59 | 示例店铺 A", "示例连衣裙 1", "￥129 | 示例店铺 C", "示例连衣裙 6");
        // Splitting on the title gives 2 parts when it occurs once with text after it, so 示例连衣裙 1
        // is listed exactly once.
        assertEquals(AppDriver.texts(goods), 2, AppDriver.texts(goods).split("示例连衣裙 1").length);
        assertEquals("600000000001", opens(goods, goods.findViewById(R.id.baseview_xiangyou)));
    }

    /** Flash sale opened at the round the home grid asks for. */
    @Test
    public void limitTimeShowsTheRoundsGoods() {
        // Position 5 opens the round the test expects at 20:00; the data extra is empty.
        Limit_Time_Activity sale = AppDriver.launch(AppDriver.open(Limit_Time_Activity.class).putExtra("data", "").putExtra("Position", "5"));
        showsInOrder(sale, "示例零食 3", "20:00", "示例收纳盒 5 | 示例店铺 C | ￥8.9", "示例连衣裙 6 | 示例店铺 C | ￥129");
    }

    /** 淘抢购 from the Taobao channel: its goods, the first opening its details. */
    @Test
    public void taoQiangGouShowsItsGoods() {
        TaoQiangGouActivity list = AppDriver.launch(AppDriver.open(TaoQiangGouActivity.class));
        showsInOrder(list, "示例连衣裙", "淘抢购", "示例T恤 2 | 示例店铺 A | ￥29", "示例收纳盒 5 | 示例店铺 C");
        assertEquals("600000000002", opens(list, list.findViewById(R.id.baseview_juhua)));
    }

    /** 聚划算 from the Taobao channel: its goods, the first opening its details. */
    @Test
    public void juHuaSuanShowsItsGoods() {
        JuHuaSuanActivity list = AppDriver.launch(AppDriver.open(JuHuaSuanActivity.class));
        showsInOrder(list, "示例T恤", "聚划算", "示例连衣裙 1 | 示例店铺 A | ￥59", "示例茶饮 4 | 示例店铺 B");
        assertEquals("600000000001", opens(list, list.findViewById(R.id.baseview_juhua)));
        RecyclerView grid = list.findViewById(R.id.juhuasuan_re);
        // Scrolls to the last adapter position so that item is laid out before it is tapped.
        grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
        AppDriver.settle(100);
        // Tapping the last grid item starts no screen.
        grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.baseview_juhua).performClick();
        assertEquals(null, AppDriver.started(list));
    }

    /** The daily hot goods (每日爆款), the first opening its details. */
    @Test
    public void baoMoreShowsTheDailyHotGoods() {
        Bao_more_Activity list = AppDriver.launch(AppDriver.open(Bao_more_Activity.class));
        showsInOrder(list, "示例T恤", "每日爆款", "示例店铺 A", "示例连衣裙 1", "示例店铺 B", "示例零食 3");
        assertEquals("600000000001", opens(list, ((RecyclerView) list.findViewById(R.id.more_re)).getChildAt(0)));
    }

    /** The best sellers (热销榜) from the home board, the first opening its details. */
    @Test
    public void rexiaoShowsTheBestSellers() {
        RexiaoActivity list = AppDriver.launch(AppDriver.open(RexiaoActivity.class));
        showsInOrder(list, "示例连衣裙", "热销榜", "示例T恤 2 | 示例店铺 A | ￥29", "已售2.3万", "示例零食 3 | 示例店铺 B");
        assertEquals("600000000002", opens(list, list.findViewById(R.id.baseview_juhua)));
    }

    /** The selected goods (精选) from the home grid, the first opening its details. */
    @Test
    public void jingxuanShowsTheSelectedGoods() {
        JingxuanActivity list = AppDriver.launch(AppDriver.open(JingxuanActivity.class).putExtra("gridPosition", "精选"));
        showsInOrder(list, "示例T恤", "精选", "示例店铺 A", "示例连衣裙 1", "示例店铺 B", "示例茶饮 4");
        assertEquals("600000000001", opens(list, list.findViewById(R.id.baseview_xiangyou)));
    }

    /** The home's "美衣疯抢榜" board: the category's best sellers, the first opening its details. */
    @Test
    public void erheyiShowsTheCategorysBestSellers() {
        ErheyiActivity list = AppDriver.launch(AppDriver.open(ErheyiActivity.class).putExtra("title", "美衣疯抢榜").putExtra("cid", "1"));
        showsInOrder(list, "示例零食", "美衣疯抢榜", "示例T恤 2 | 示例店铺 A", "示例连衣裙 1 | 示例店铺 A");
        // The board for cid 1 holds exactly 3 goods.
        assertEquals(3, ((RecyclerView) list.findViewById(R.id.pinpai_re)).getAdapter().getItemCount());
        assertEquals("600000000002", opens(list, list.findViewById(R.id.baseview_juhua)));
    }

    /** Brand sale (品牌闪购) from the home grid: goods by brand, the first opening its details. */
    @Test
    public void pinPiaShowsBrandGoods() {
        PinPiaActivity list = AppDriver.launch(AppDriver.open(PinPiaActivity.class).putExtra("gridPosition", "品牌闪购"));
        // A null absent text means no text is checked for absence.
        showsInOrder(list, null, "品牌闪购", "示例连衣裙 1 | 示例店铺 A", "示例品牌一", "示例T恤 2");
        assertEquals("600000000001", opens(list, list.findViewById(R.id.baseview_juhua)));
    }

    /** 9.9包邮 from the home grid: its goods, the first opening its details. */
    @Test
    public void secondaryClassificationShowsTheNineYuanGoods() {
        Secondary_Classification_Goods_Activity list = AppDriver.launch(AppDriver.open(Secondary_Classification_Goods_Activity.class)
                .putExtra("gridPosition", "9.9包邮"));
        showsInOrder(list, "示例连衣裙", "9.9包邮", "示例店铺 B", "示例零食 3", "示例店铺 C", "示例收纳盒 5");
        assertEquals("600000000003", opens(list, list.findViewById(R.id.baseview_xiangyou)));
    }

    /** The Taobao channel from the home grid: goods you may like, the first opening its details. */
    @Test
    public void taoBaoSnapUpShowsGoodsYouMayLike() {
        TaoBao_SnapUp_Activity list = AppDriver.launch(AppDriver.open(TaoBao_SnapUp_Activity.class).putExtra("gridPosition", "淘宝"));
        showsInOrder(list, null, "猜你喜欢", "示例店铺 A", "示例T恤 2", "示例店铺 B", "示例零食 3");
        assertEquals("600000000002", opens(list, list.findViewById(R.id.baseview_xiangyou)));
    }

    /** The JD and PDD channel homes: tabs over goods you may like. */
    @Test
    public void jingDongAndPinDuoDuoHomesShowGoods() {
        // Both channel homes are checked against the same texts in the same order.
        for (Class<?> home : new Class<?>[]{JingDongHomeActivity.class, PinDuoDuoActivity.class}) {
            showsInOrder(AppDriver.launch(AppDriver.open(home)), null, "猜你喜欢", "女装", "示例店铺 A", "示例T恤 2", "示例店铺 B", "示例零食 3");
        }
    }

    /** Share from the goods details: the poster with its QR code; Moments goes through JShare, which fails here. */
    @Test
    public void shareBuildsThePosterAndAFailedMomentsShareJustClosesThePopup() throws Exception {
        ShareHelper.init(RuntimeEnvironment.getApplication()); // the helper outlives each test's application
        Goods_Details_Activity details = AppDriver.launch(AppDriver.open(Goods_Details_Activity.class)
                .putExtra("listdetail", "600000000001").putExtra("id", "1"));
        details.findViewById(R.id.item_share).performClick();
        ShopShareActivity share = AppDriver.follow(details);
        showsInOrder(share, null, "分享收益 | ¥6", "示例连衣裙 1 | 【在售价】\t¥89 | 【券后价】\t¥59 | 【优选商城APP在省】\t¥6");
        assertEquals("优惠券¥30", ((TextView) share.findViewById(R.id.soulue_yh)).getText().toString());
        // The QR code is read back from the ImageView's bitmap. Its ARGB pixels feed zxing's
        // RGBLuminanceSource, HybridBinarizer makes the binary image and QRCodeReader decodes the
        // text.
        Bitmap qr = ((BitmapDrawable) ((ImageView) share.findViewById(R.id.soulue_ewm)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        BinaryBitmap code = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)));
        assertEquals("优选商城", new QRCodeReader().decode(code).getText());

        // The helper's count before the share; sharing the poster must add exactly one.
        int images = ShareHelper.getInstance(share).getCount();
        share.findViewById(R.id.shop_share_share_pic).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // While the popup is open the window is dimmed to alpha 0.5, and it must return to 1 once
        // the failed share closes the popup.
        assertEquals(0.5f, share.getWindow().getAttributes().alpha, 0f);
        popup.getContentView().findViewById(R.id.share_friend).performClick();
        AppDriver.settle(300);
        assertFalse(popup.isShowing());
        assertEquals(1f, share.getWindow().getAttributes().alpha, 0f);
        assertEquals(images + 1, ShareHelper.getInstance(share).getCount());
        // The failed Moments share shows no toast.
        assertEquals(null, ShadowToast.getLatestToast());

        // Moments without the poster: the picked picture goes to the share sheet, readable through the file provider.
        ((RecyclerView) share.findViewById(R.id.shop_share_re)).getChildAt(1).findViewById(R.id.pic_select).performClick();
        ((View) share.findViewById(R.id.shop_share_jin).getParent()).findViewById(R.id.pic_select).performClick();
        // Settles after toggling the two pic_select boxes, so the second share sends the picked
        // picture without the poster.
        AppDriver.settle(100);
        share.findViewById(R.id.shop_share_share_pic).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.share_friend).performClick();
        // Asserts that a started activity gets queued, then takes it: the share sheet is an
        // ACTION_CHOOSER wrapping the send intent.
        assertTrue(AppDriver.waitFor(() -> shadowOf(share).peekNextStartedActivity() != null));
        Intent sheet = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, sheet.getAction());
        Intent sent = sheet.getParcelableExtra(Intent.EXTRA_INTENT);
        // The picture travels in EXTRA_STREAM as a content Uri with read permission granted, so
        // the receiving app can open it.
        Uri picture = sent.<Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM).get(0);
        assertEquals("content", picture.getScheme());
        assertTrue((sent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    /** The screen shows these texts in this order, and not the absent one (if given). */
    private static void showsInOrder(Activity screen, String absent, String... texts) {
        // Each text is searched from where the previous one was found. For example, with the dump
        // "A | B | C", the order A, C passes and the order C, A fails.
        String shown = AppDriver.texts(screen);
        int at = 0;
        for (String text : texts) {
            // The search restarts at the previous match's start, so two equal texts can both be
            // met by one occurrence.
            at = shown.indexOf(text, at);
            assertTrue(text + " in " + shown, at >= 0);
        }
        // A null absent text skips this check.
        assertFalse(shown, absent != null && shown.contains(absent));
    }

    /** Taps a list item and answers the goods the details screen is opened for. */
    private static String opens(Activity list, View item) {
        // Clicks the item and returns the listdetail extra of the started intent. If the tap
        // starts no screen, started returns null and getStringExtra throws a NullPointerException.
        item.performClick();
        return AppDriver.started(list).getStringExtra("listdetail");
    }
}
