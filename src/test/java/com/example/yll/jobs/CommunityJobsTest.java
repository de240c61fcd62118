/*
 * Robolectric tests that walk the app's main tabs and side screens against a StubServer: home
 * goods, the circle feed and sharing, school sections, VIP tasks and purchase, the Me tab entries,
 * messages and customer service, feedback with picture uploads, token pages, invites, video goods
 * and push notifications. mainOn opens MainActivity on a bottom-bar tab, page finds the current
 * pager fragment's view, and texts joins every TextView under a view into one "a | b | " string,
 * which most assertions search. setUp removes the token, so tests that need a user call
 * AppDriver.logIn first and often set the "Level" preference. The server started per test is also
 * queried for uploads and feedback, and one test stops it mid-run.
 */
package com.example.yll.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.example.yll.AppDriver;
import com.example.yll.R;
import com.example.yll.activity.BuyShopActivity;
import com.example.yll.activity.DouQuanActivity;
import com.example.yll.activity.FankuiActivity;
import com.example.yll.activity.FensiActivity;
import com.example.yll.activity.InivateActivity;
import com.example.yll.activity.LoginActivity;
import com.example.yll.activity.JingxuanActivity;
import com.example.yll.activity.KefuActivity;
import com.example.yll.activity.MainActivity;
import com.example.yll.activity.MoreActivity;
import com.example.yll.activity.MusicActivity;
import com.example.yll.activity.OneYuanGouActivity;
import com.example.yll.activity.OrderActivity;
import com.example.yll.activity.PeopleActivity;
import com.example.yll.activity.QianDaoActivity;
import com.example.yll.activity.ShouCangActivity;
import com.example.yll.activity.WebViewActivity;
import com.example.yll.activity.message_center.Message_center_Activity;
import com.example.yll.util2.PrefsHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import cn.jpush.android.api.JPushInterface;
import stubserver.StubServer;

/**
 * The tall screen qualifier gives lists enough height that RecyclerView lays out the rows the
 * tests reach with getChildAt, such as the fifth school section.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class CommunityJobsTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer();
        PrefsHelper.getInstance().remove("token");
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /**
     * Launches MainActivity, clicks the bottom bar's child at index tab, and asserts that the
     * given text appears before returning the activity; the assertion's message is the whole
     * screen text.
     */
    private static MainActivity mainOn(int tab, final String shown) {
        MainActivity main = AppDriver.launch(AppDriver.open(MainActivity.class));
        ((ViewGroup) main.findViewById(R.id.bottomBar_bar)).getChildAt(tab).performClick();
        assertTrue(AppDriver.texts(main), AppDriver.shows(main, shown));
        return main;
    }

    /**
     * Finds the fragment FragmentPagerAdapter registered for the current position of
     * R.id.viewpager under its "android:switcher:<pager id>:<position>" tag and returns that
     * fragment's root view.
     */
    private static View page(MainActivity main) {
        int current = ((ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem();
        return main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + current).getView();
    }

    /**
     * Reads every TextView inside a dialog's window, in layout order.
     */
    private static String dialogTexts(Dialog dialog) {
        return texts(dialog.getWindow().getDecorView());
    }

    /**
     * Walks the tree depth first, adding each TextView's text followed by " | "; views that are
     * neither TextView nor ViewGroup add nothing. For a dialog holding "关闭" and "去做任务" the result
     * is "关闭 | 去做任务 | ".
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + " | ";
        }
        StringBuilder out = new StringBuilder();
        // The instanceof check in the loop condition makes the loop run zero times for views that
        // are not groups, so they return an empty string.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    // Job 1: the Home tab shows banner, function grid and goods; 猜你喜欢 and the category tabs show theirs.
    @Test
    public void homeShowsBannerGridAndGoodsAndItsTabsShowTheirGoods() throws Exception {
        // Tab 0 is Home; it is expected to show the first goods item with its price after coupon.
        MainActivity main = mainOn(0, "示例连衣裙 1 | 券后\t¥59.00");
        assertTrue(AppDriver.texts(main), AppDriver.texts(main).contains("淘抢购 | 9.9包邮 | 精选 | 品牌 | 签到夺宝"));
        ViewGroup banner = page(main).findViewById(R.id.banner);
        // The banner's first child is a ViewPager whose adapter is expected to hold two pages.
        assertEquals(2, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
        ViewPager tabs = main.findViewById(R.id.home_vp);
        // Passing false switches the page without smooth scrolling.
        tabs.setCurrentItem(1, false);
        assertTrue(AppDriver.texts(main), AppDriver.shows(main, "示例T恤 2"));
        // Pulled up past the last page (the stand-in layout has no gesture: its load-more listener is called).
        SmartRefreshLayout like = main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":0")
                .getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.home_vp + ":1").getView().findViewById(R.id.refresh_layout);
        // The listener is read from SmartRefreshLayout's private field by name, so renaming that
        // field in the library would make this test fail with NoSuchFieldException.
        Field loadMore = SmartRefreshLayout.class.getDeclaredField("loadMoreListener");
        loadMore.setAccessible(true);
        ((OnLoadMoreListener) loadMore.get(like)).onLoadMore(like);
        AppDriver.settle(300);
        // After the load-more call the already-loaded item must still be shown.
        assertTrue(AppDriver.texts(main), AppDriver.texts(main).contains("示例T恤 2"));
        tabs.setCurrentItem(3, false);
        assertTrue(AppDriver.texts(main), AppDriver.shows(main, "示例零食 3"));
        // Category tab 3 must show only its own goods and none from the other tabs.
        assertFalse(AppDriver.texts(main), AppDriver.texts(main).contains("示例收纳盒") || AppDriver.texts(main).contains("示例连衣裙"));
        tabs.setCurrentItem(2, false);
        assertTrue(AppDriver.texts(main), AppDriver.shows(main, "综合 | 销量 | 佣金 | 价格"));
        assertTrue(AppDriver.texts(main), AppDriver.texts(main).contains("人已抢购"));
        assertFalse(AppDriver.texts(main), AppDriver.texts(main).contains("http://"));
    }

    // Job 2: Circle's Tab1 lists posts and shares one to Moments; Tab2 and Tab3 list theirs.
    @Test
    public void circleListsPostsSharesOneAndShowsTheOtherTabs() {
        MainActivity main = mainOn(1, "今日爆款 1");
        // Tab 1 is Circle; its current page holds the post list.
        RecyclerView posts = page(main).findViewById(R.id.cril_src);
        TextView shares = posts.getChildAt(0).findViewById(R.id.cril_sharesl);
        assertEquals("12", shares.getText().toString());
        // Tapping the share count opens a share popup; getLatestPopupWindow returns the one shown
        // most recently.
        shares.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.share_friend).performClick();
        // Choosing share_friend must close the popup.
        assertFalse(popup.isShowing());
        shares.performClick();
        // share_pic is expected to save pictures to the media store.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.share_pic).performClick();
        // The query counts every row in external images, so the expected count of 2 assumes the
        // store held none before this test.
        assertTrue(AppDriver.waitFor(() -> main.getContentResolver()
                .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null).getCount() == 2));
        ViewPager tabs = main.findViewById(R.id.circle_vp);
        tabs.setCurrentItem(1, false);
        assertTrue(AppDriver.texts(main), AppDriver.shows(main, "素材 3"));
        tabs.setCurrentItem(2, false);
        assertTrue(AppDriver.texts(main), AppDriver.shows(main, "全部 | 推广 | 教程"));
        // Reopening Circle must show 13 where the first post showed 12 before it was shared.
        assertTrue(AppDriver.texts(main), AppDriver.shows(mainOn(1, "今日爆款 1"), "小编一 | 13"));
    }

    // Job 3: School lists its sections; 更多 opens the articles, the audio section's opens MusicActivity.
    @Test
    public void schoolListsSectionsAndOpensMoreArticlesAndAudio() {
        AppDriver.logIn(server, "13700000002");
        // Sets the level preference to "0" before the school tab loads.
        PrefsHelper.getInstance().putString("Level", "0");
        MainActivity main = mainOn(3, "新手入门 | 更多 | 示例文章 1");
        assertTrue(AppDriver.texts(main), AppDriver.texts(main).contains("音频课堂 | 更多 | 推广技巧"));
        RecyclerView sections = page(main).findViewById(R.id.recycleview);
        // Sections 0, 2 and 4 lead to MoreActivity, MusicActivity and a third article list, in
        // that order.
        sections.getChildAt(0).findViewById(R.id.school_more).performClick();
        Activity more = AppDriver.follow(main);
        assertEquals(MoreActivity.class, more.getClass());
        assertTrue(AppDriver.texts(more), AppDriver.shows(more, "示例文章 2 | 45人已学习"));
        sections.getChildAt(2).findViewById(R.id.school_more).performClick();
        Activity music = AppDriver.follow(main);
        assertEquals(MusicActivity.class, music.getClass());
        assertTrue(AppDriver.texts(music), AppDriver.shows(music, "示例音频 3 | 300人已收听"));
        sections.getChildAt(4).findViewById(R.id.school_more).performClick();
        Activity skills = AppDriver.follow(main);
        assertTrue(AppDriver.texts(skills), AppDriver.shows(skills, "示例文章 4"));
    }

    // Job 3: a visitor's tap on a locked 推广技巧 lesson asks for a login.
    @Test
    public void schoolLockedLessonAsksAVisitorToLogIn() {
        // No logIn is called, so the token removed in setUp stays absent and the user is a
        // visitor.
        MainActivity main = mainOn(3, "推广技巧 | 更多");
        RecyclerView sections = page(main).findViewById(R.id.recycleview);
        ((RecyclerView) sections.getChildAt(4).findViewById(R.id.school_re)).getChildAt(0).performClick();
        // The tap is expected to start LoginActivity rather than the lesson.
        assertEquals(LoginActivity.class.getName(), AppDriver.started(main).getComponent().getClassName());
    }

    // Job 4: a silver member's VIP tab lists the tasks; with too few points 晋升 leads to the tasks.
    @Test
    public void silverVipListsTasksAndPromotionNeedsFiveHundredPoints() {
        AppDriver.logIn(server, "13700000003");
        PrefsHelper.getInstance().putString("Level", "0");
        // Shares once on the Circle tab so the share task on the VIP tab can be claimed.
        page(mainOn(1, "今日爆款 1")).findViewById(R.id.cril_sharesl).performClick();
        AppDriver.settle(300);
        // Tab 2 is VIP; the expected text lists the WeChat task and the share task, the second
        // with its claim button.
        MainActivity main = mainOn(2, "完善微信号 | 在设置中填写微信号 | 去完成 | +5 | 分享一次 | 分享任意商品或素材 | 领取");
        View vip = page(main);
        ((RecyclerView) vip.findViewById(R.id.task_re)).getChildAt(1).findViewById(R.id.task_item_finish).performClick();
        AppDriver.settle(500);
        // Once the share task is claimed, no claim button is left.
        assertFalse(AppDriver.texts(main), AppDriver.texts(main).contains("领取"));
        assertTrue(AppDriver.texts(main), AppDriver.texts(main).contains("白银会员 | 晋升 | 点券 | 0"));
        // Splitting on the text gives two parts only when it occurs exactly once, so the WeChat
        // task must not be listed twice.
        assertEquals(AppDriver.texts(main), 2, AppDriver.texts(main).split("完善微信号").length);
        vip.findViewById(R.id.vip_rb2).performClick();
        assertTrue(AppDriver.texts(main), AppDriver.shows(main, "绑定支付宝"));
        vip.findViewById(R.id.vip_rb3).performClick();
        assertTrue(AppDriver.texts(main), AppDriver.shows(main, "邀请一位粉丝"));
        // With 0 points, promotion opens a dialog offering only close and the tasks.
        vip.findViewById(R.id.vip_jinsheng).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("关闭 | 去做任务 | ", dialogTexts(dialog));
        dialog.findViewById(R.id.like).performClick();
        assertFalse(dialog.isShowing());
        AppDriver.settle(500);
        // Level stays "0" after the dialog closes, so no promotion took place.
        assertEquals("0", PrefsHelper.getInstance().getString("Level"));
    }

    // Job 4b: a VIP product bought from the VIP tab: the order screen needs an address, then pays (unpaid here).
    @Test
    public void vipProductPurchaseNeedsAnAddressAndEndsUnpaid() {
        AppDriver.logIn(server, "13700000007");
        PrefsHelper.getInstance().putString("Level", "0");
        MainActivity main = mainOn(2, "示例增值券礼包 A");
        ((RecyclerView) page(main).findViewById(R.id.vip_grid2)).getChildAt(0).performClick();
        Activity product = AppDriver.follow(main);
        product.findViewById(R.id.buy).performClick();
        // The order screen is built through a controller from the intent the product screen
        // started, so it can be paused and resumed after the address is added.
        ActivityController<BuyShopActivity> order = Robolectric.buildActivity(BuyShopActivity.class, AppDriver.started(product)).setup();
        AppDriver.settle(300);
        assertTrue(AppDriver.texts(order.get()), AppDriver.texts(order.get()).contains("示例增值券礼包 A"));
        order.get().findViewById(R.id.buy_shop_sure_order).performClick();
        // Confirming an order without an address only toasts and goes no further.
        assertEquals("请先填写收货地址", AppDriver.toast());
        AppDriver.settle(100);
        // The address is added through two screens: the address list, then its add form.
        order.get().findViewById(R.id.buy_shop_add_address).performClick();
        Activity addresses = AppDriver.follow(order.get());
        addresses.findViewById(R.id.add_address_add).performClick();
        Activity add = AppDriver.follow(addresses);
        ((EditText) add.findViewById(R.id.add_address_name)).setText("张三");
        ((EditText) add.findViewById(R.id.add_address_phone)).setText("13912345678");
        ((EditText) add.findViewById(R.id.add_address_area)).setText("广东省 广州市 天河区");
        ((EditText) add.findViewById(R.id.add_address_address)).setText("张三的家");
        add.findViewById(R.id.add_address_add).performClick();
        AppDriver.settle(300);
        // Resuming the order screen is what makes it pick up the new address.
        order.pause().resume();
        AppDriver.settle(300);
        order.get().findViewById(R.id.buy_shop_sure_order).performClick();
        AppDriver.settle(300);
        final Activity pay = AppDriver.follow(order.get());
        // A one-element array carries the intent out of the lambda, which can only capture
        // effectively final variables.
        final Intent[] result = new Intent[1];
        assertTrue(AppDriver.waitFor(() -> (result[0] = AppDriver.started(pay)) != null));
        // The intent the payment screen started is launched, and it is expected to report the
        // payment as failed.
        Activity unpaid = AppDriver.launch(result[0]);
        assertTrue(AppDriver.texts(unpaid), AppDriver.texts(unpaid).contains("支付失败 | 支付失败,请重新下单"));
    }

    // Job 11: tapping the silver VIP page's rotating member notice toasts it (KernelContext's context).
    @Test
    public void silverVipNoticeTapShowsTheNotice() {
        AppDriver.logIn(server, "13700000004");
        PrefsHelper.getInstance().putString("Level", "0");
        MainActivity main = mainOn(2, "白银会员");
        // The notice is a TextSwitcher, so texts also reads any view it is not showing yet; the
        // wait is for the first notice's text to load.
        TextSwitcher notices = page(main).findViewById(R.id.baiyin_infor);
        assertTrue(AppDriver.waitFor(new AppDriver.Condition() {
            @Override
            public boolean met() {
                return texts(notices).contains("点券满500可晋升黄金VIP");
            }
        }));
        // Tapping the current notice toasts that notice's text.
        notices.getCurrentView().performClick();
        assertEquals("点券满500可晋升黄金VIP", ShadowToast.getTextOfLatestToast());
        // Advancing the main looper by three seconds lets the switcher rotate to the next notice
        // before the second tap.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        notices.getCurrentView().performClick();
        assertEquals("邀请好友可得团队收益", ShadowToast.getTextOfLatestToast());
    }

    // Job 5: the Me tab shows the profile and its entries open their screens.
    @Test
    public void meShowsProfileAndEntriesOpenTheirScreens() {
        AppDriver.logIn(server, "13800000000");
        MainActivity main = mainOn(4, "演示用户 | 黄金VIP | 邀请码: DEMO01");
        View me = page(main);
        // The entries and screens arrays are read in parallel, so each id's position must match
        // the activity it opens.
        int[] entries = {R.id.me_fensi, R.id.me_dingdan, R.id.me_shoucang, R.id.me_fankui, R.id.me_message, R.id.me_kefu, R.id.me_inivtefirend};
        Class<?>[] screens = {FensiActivity.class, OrderActivity.class, ShouCangActivity.class, FankuiActivity.class,
                Message_center_Activity.class, KefuActivity.class, InivateActivity.class};
        for (int i = 0; i < entries.length; i++) {
            me.findViewById(entries[i]).performClick();
            // Each click is checked against the next started activity, so screens are matched
            // strictly in array order.
            assertEquals(screens[i].getName(), AppDriver.started(main).getComponent().getClassName());
        }
        me.findViewById(R.id.me_fensi).performClick();
        Activity fans = AppDriver.follow(main);
        assertTrue(AppDriver.texts(fans), AppDriver.shows(fans, "粉丝一 | 白银VIP | 138****0001"));
        me.findViewById(R.id.me_dingdan).performClick();
        Activity orders = AppDriver.follow(main);
        assertTrue(AppDriver.texts(orders), AppDriver.shows(orders, "示例连衣裙 1 | 消费金额:\t¥59.00"));
    }

    // Job 6: the message centre shows the user's messages by type; customer service answers a question.
    @Test
    public void messagesShowByTypeAndCustomerServiceAnswers() {
        AppDriver.logIn(server, "13700000005");
        Activity centre = AppDriver.launch(AppDriver.open(Message_center_Activity.class));
        assertTrue(AppDriver.texts(centre), AppDriver.shows(centre, "欢迎使用，新人红包已到账，下单即可使用。"));
        ((TabLayout) centre.findViewById(R.id.message_tab)).getTabAt(2).select();
        AppDriver.settle(500);
        // Selecting tab 2 must leave the welcome message off the screen.
        assertFalse(AppDriver.texts(centre), AppDriver.texts(centre).contains("欢迎使用"));
        // A new message centre must not show the welcome message either.
        Activity again = AppDriver.launch(AppDriver.open(Message_center_Activity.class));
        assertFalse(AppDriver.texts(again), AppDriver.texts(again).contains("欢迎使用"));

        Activity kefu = AppDriver.launch(AppDriver.open(KefuActivity.class));
        assertTrue(AppDriver.texts(kefu), AppDriver.shows(kefu, "您好，有问题请随时留言。"));
        EditText question = kefu.findViewById(R.id.kefu_et);
        question.setText("如何提现");
        kefu.findViewById(R.id.kefu_send).performClick();
        // Sending "如何提现" is expected to echo the question and then show the suggested questions.
        assertTrue(AppDriver.texts(kefu), AppDriver.shows(kefu, "如何提现 | 新手必看 | 如何提现 | 订单找回 | 如何升级"));
        question.setText("订单找回");
        kefu.findViewById(R.id.kefu_send).performClick();
        assertTrue(AppDriver.texts(kefu), AppDriver.shows(kefu, "订单找回 | 在订单页输入订单号即可找回。"));

        // A suggested question that gets no answer leaves no bubble behind.
        RecyclerView chat = kefu.findViewById(R.id.kefu_re);
        // The bubble count before the server stops is the baseline that the final check compares
        // against.
        int bubbles = chat.getAdapter().getItemCount();
        server.stop();
        // Resetting toasts makes sure the toast waited for below comes from the failed request.
        ShadowToast.reset();
        // Tapping the first suggestion in the first bubble whose suggestion list is visible asks a
        // question the stopped server cannot answer.
        for (int i = 0; i < chat.getChildCount(); i++) {
            RecyclerView suggestions = chat.getChildAt(i).findViewById(R.id.chat_re);
            if (suggestions != null && suggestions.getVisibility() == View.VISIBLE) {
                suggestions.getChildAt(0).performClick();
                break;
            }
        }
        assertTrue(AppDriver.waitFor(() -> ShadowToast.getLatestToast() != null));
        assertEquals(bubbles, chat.getAdapter().getItemCount());
    }

    // Job 7: feedback text shorter than 10 characters is refused; a picture from the gallery is uploaded; a full one is sent.
    @Test
    public void feedbackIsSentOnceLongEnough() throws Exception {
        AppDriver.logIn(server, "13700000006");
        Activity form = AppDriver.launch(AppDriver.open(FankuiActivity.class));
        // The picture's third byte is 3; it only matters for making the file's content.
        pickPicture(form, R.id.fankui_img, (byte) 3);
        assertTrue(AppDriver.waitFor(() -> server.uploadCount() == 1));
        // The delete button for the first picture appears once its upload is done.
        assertEquals(View.VISIBLE, form.findViewById(R.id.fan_del1).getVisibility());
        ((EditText) form.findViewById(R.id.fankui_phone)).setText("13700000006");
        ((EditText) form.findViewById(R.id.fankui_question)).setText("太短了");
        // "太短了" is three characters, under the ten the form requires, so the form must stay open.
        form.findViewById(R.id.fankui_commit).performClick();
        AppDriver.settle(300);
        assertFalse(form.isFinishing());
        ((EditText) form.findViewById(R.id.fankui_question)).setText("提现记录里看不到上周的那一笔");
        ((EditText) form.findViewById(R.id.fankui_name)).setText("小王");
        // With a question long enough and a name filled in, submitting must finish the form.
        form.findViewById(R.id.fankui_commit).performClick();
        assertTrue(AppDriver.waitFor(form::isFinishing));
    }

    // Job 7: with three pictures, deleting the first moves the others up with their links; deleting the first
    // again leaves one link to send and the first place open for a new picture.
    @Test
    public void feedbackPicturesMoveUpWhenOneIsDeleted() throws Exception {
        AppDriver.logIn(server, "13700000007");
        Activity form = AppDriver.launch(AppDriver.open(FankuiActivity.class));
        int[] places = {R.id.fankui_img, R.id.fankui_img2, R.id.fankui_im3};
        for (int i = 0; i < places.length; i++) {
            // Each picture gets a different third byte so the three files differ, and each upload
            // is awaited before the next so the server's count grows 1, 2, 3.
            pickPicture(form, places[i], (byte) i);
            final int uploads = i + 1;
            assertTrue(AppDriver.waitFor(() -> server.uploadCount() == uploads));
            AppDriver.settle(100);
        }
        for (int i = 0; i < 2; i++) {
            // fan_del1 always deletes whatever is in the first place; del_pos confirms the dialog
            // each time.
            form.findViewById(R.id.fan_del1).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.del_pos).performClick();
            AppDriver.settle(100);
        }
        assertEquals(View.VISIBLE, form.findViewById(R.id.fan_add1).getVisibility());
        assertFalse(form.findViewById(R.id.fankui_img).willNotDraw());
        ((EditText) form.findViewById(R.id.fankui_phone)).setText("13700000007");
        ((EditText) form.findViewById(R.id.fankui_question)).setText("提现记录里看不到上周的那一笔");
        form.findViewById(R.id.fankui_commit).performClick();
        assertTrue(AppDriver.waitFor(form::isFinishing));
        // The server must have received exactly one picture link, so the two deleted pictures took
        // their links with them.
        assertEquals(server.lastFeedbackPictures(), 1, server.lastFeedbackPictures().split(",").length);
    }

    // Job 7: leaving the form while a picture is still uploading.
    @Test
    public void feedbackUploadFinishingAfterTheFormClosedIsDropped() throws Exception {
        AppDriver.logIn(server, "13700000008");
        ActivityController<FankuiActivity> controller = Robolectric.buildActivity(FankuiActivity.class).setup();
        pickPicture(controller.get(), R.id.fankui_img, (byte) 9);
        controller.get().findViewById(R.id.iv_back).performClick();
        // The form is destroyed right after the back tap, while the picture upload may still be
        // running.
        controller.pause().stop().destroy();
        assertTrue(AppDriver.waitFor(() -> server.uploadCount() == 1));
        // Nothing is asserted after this, so the test passes as long as the upload finishing on
        // the destroyed form throws nothing while the looper runs.
        AppDriver.settle(300);
    }

    /** Picks a picture from the gallery for the form's picture place. */
    private static void pickPicture(Activity form, int place, byte content) throws Exception {
        // Tapping a picture place opens a choice dialog; item 1 is clicked to pick from the
        // gallery.
        form.findViewById(place).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // A small temporary file is what the gallery returns; its content is only the three bytes
        // written below.
        File picture = File.createTempFile("pic", ".jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, content});
        // The RESULT_OK answer with the file's Uri is delivered to the request the dialog started,
        // as the gallery would send it.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture)));
    }

    // The pages opened with the login token (sign-in, one-yuan buy, gifts, Taobao authorisation) load over https.
    @Test
    public void pagesWithTheTokenLoadOverHttps() {
        AppDriver.logIn(server, "13700000009");
        // Screens and web view ids are read in parallel, so each WebView id must belong to the
        // screen at the same index.
        Class<?>[] screens = {QianDaoActivity.class, OneYuanGouActivity.class, PeopleActivity.class, WebViewActivity.class};
        int[] pages = {R.id.qian_web, R.id.one_web, R.id.people_web, R.id.taobao_web};
        for (int i = 0; i < screens.length; i++) {
            Activity screen = AppDriver.launch(AppDriver.open(screens[i]));
            String url = shadowOf((WebView) screen.findViewById(pages[i])).getLastLoadedUrl();
            // Each loaded URL must use https and carry the current token as a token= parameter.
            assertTrue(url, url.startsWith("https://") && url.contains("token=" + PrefsHelper.getInstance().getString("token")));
        }
    }

    // Job 8: the invite screen shows the posters and the user's invite code.
    @Test
    public void inviteShowsPostersAndCode() {
        AppDriver.logIn(server, "13800000000");
        MainActivity main = mainOn(4, "邀请码: DEMO01");
        page(main).findViewById(R.id.me_inivtefirend).performClick();
        Activity invite = AppDriver.follow(main);
        assertTrue(AppDriver.texts(invite), AppDriver.shows(invite, "DEMO01 | 复制 | 已邀请 | 1 | 人"));
        // The poster pager must hold at least three child views.
        assertTrue(((ViewPager) invite.findViewById(R.id.viewPager)).getChildCount() >= 3);
    }

    // Job 9: 抖券 lists video goods; one opens its video page, whose 文案 opens the copy text dialog.
    @Test
    public void douQuanVideoPageShowsGoodsAndCopyText() {
        Activity dou = AppDriver.launch(AppDriver.open(DouQuanActivity.class));
        assertTrue(AppDriver.texts(dou), AppDriver.shows(dou, "抖券 | 全部 | 服饰 | 百货 | 券\t30.00 | 示例连衣裙 1 | ¥59.00"));
        ((RecyclerView) dou.findViewById(R.id.recycleview)).getChildAt(0).performClick();
        // Tapping the first video item opens its video page.
        Activity video = AppDriver.follow(dou);
        assertTrue(AppDriver.texts(video), AppDriver.texts(video).contains("示例连衣裙 1 | 券后价¥59.00 | ¥89.00 | 券\t¥30.00"));
        video.findViewById(R.id.dou_item_wenan).performClick();
        assertEquals("示例连衣裙 1 | 复制 | 关闭 | ", dialogTexts(ShadowDialog.getLatestDialog()));
    }

    // Job 10: an opened push notification whose key is a route opens that screen.
    @Test
    public void openedPushNotificationOpensItsScreen() {
        // The action, category and package make the broadcast look like a JPush
        // notification-opened event for this app; the extra holds JSON whose "key" is a route.
        Intent push = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).addCategory("com.example.yll")
                .setPackage("com.example.yll").putExtra(JPushInterface.EXTRA_EXTRA, "{\"key\":\"xyhh://200007\",\"value\":\"0\"}");
        RuntimeEnvironment.getApplication().sendBroadcast(push);
        AppDriver.settle(200);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The route in the notification is expected to start JingxuanActivity.
        assertEquals(JingxuanActivity.class.getName(), opened.getComponent().getClassName());
        Activity picks = AppDriver.launch(opened);
        assertTrue(AppDriver.texts(picks), AppDriver.shows(picks, "示例连衣裙 6"));
    }
}
