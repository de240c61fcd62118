/*
 * Runs the app under Robolectric from its launcher entry with no stored token, against the
 * StubServer that setUp starts and tearDown stops. One test goes through the three-page guide into
 * MainActivity and switches the bottom-bar tabs that need no login. The other checks that the tabs
 * at positions 2 and 4 start LoginActivity instead, and that only the second of two back presses
 * finishes the main screen.
 */
package com.example.yll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.example.yll.activity.LoginActivity;
import com.example.yll.activity.MainActivity;
import com.example.yll.activity.YinDaoActivity;
import com.example.yll.util2.PrefsHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** The app from its launcher: guide, main screen, bottom bar. */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer();
        // Removes any stored token so that each test starts as a logged-out user.
        PrefsHelper.getInstance().remove("token");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The launcher activity named in the manifest. */
    static Intent launcher() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Fails early if the manifest's launcher entry is not the guide screen.
        assertEquals(YinDaoActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void guideLeadsToTheMainScreenWhoseTabsSwitch() {
        YinDaoActivity guide = AppDriver.launch(launcher());
        View start = guide.findViewById(R.id.guide_ib_start);
        ViewPager pages = guide.findViewById(R.id.guide_vp);
        assertEquals(3, pages.getAdapter().getCount());
        // The start button stays hidden until the last guide page (index 2) is current.
        assertEquals(View.GONE, start.getVisibility());
        pages.setCurrentItem(2);
        assertEquals(View.VISIBLE, start.getVisibility());
        start.performClick();

        MainActivity main = AppDriver.follow(guide);
        assertTrue(guide.isFinishing());
        // On failure, the message prints every text the screen shows.
        assertTrue(AppDriver.texts(main), AppDriver.texts(main).contains("首页 | 圈子 | 会员 | 学堂 | 我的"));
        ViewPager content = main.findViewById(R.id.viewpager);
        ViewGroup tabs = main.findViewById(R.id.bottomBar_bar);
        tabs.getChildAt(1).performClick();
        assertEquals(1, content.getCurrentItem());
        tabs.getChildAt(3).performClick();
        assertEquals(3, content.getCurrentItem());
        // started() consumes one recorded intent per call, so this loop drains them all and checks
        // that no tab click opened the login screen.
        for (Intent opened = AppDriver.started(main); opened != null; opened = AppDriver.started(main)) {
            assertFalse(opened.toString(), opened.getComponent() != null
                    && LoginActivity.class.getName().equals(opened.getComponent().getClassName()));
        }
    }

    @Test
    public void vipAndMeAskANewUserToLogInAndBackTwiceLeaves() {
        MainActivity main = AppDriver.launch(AppDriver.open(MainActivity.class));
        ViewGroup tabs = main.findViewById(R.id.bottomBar_bar);
        for (int tab : new int[]{2, 4}) {
            tabs.getChildAt(tab).performClick();
            // Each click on a login-only tab is expected to record a LoginActivity start and leave
            // the pager on page 0.
            assertEquals(LoginActivity.class.getName(), AppDriver.started(main).getComponent().getClassName());
            assertEquals(0, ((ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem());
        }
        // The first back press must not finish the screen; the second one does.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }
}
