/*
 * Checks the start screen under Robolectric: what it shows at launch, the logo cycling through
 * five search engines, the search guards, the side drawer's entries, the background picked in
 * ThemeActivity and kept across launches, and the clock thread ending with the screen. Taps go
 * through Screens, which finds views by their label text. Started screens are mostly read back as
 * intents rather than run.
 */
package com.velbetix.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Gives the resource id that a view's drawable was made from, so it can be compared with an
     * R.drawable id.
     */
    private static int resource(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** Lets the drawer's slide run to its end, as frames would. */
    private static void settle(DrawerLayout drawer) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // With no frames drawn, the drawer's settle step is called by hand once the advanced clock
        // has passed the slide's end.
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startsWithDateClockBackgroundAndBing() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        assertEquals(new SimpleDateFormat("yyyy年MM月dd日").format(new Date()),
                ((TextView) activity.findViewById(R.id.tv_time1)).getText().toString());
        // The sleep gives the clock thread time to run, and the idle applies what it posted to the
        // main looper; the text must then read like 09:05.
        Thread.sleep(1200);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((TextView) activity.findViewById(R.id.main_tv)).getText().toString().matches("\\d\\d:\\d\\d"));
        assertEquals(R.drawable.one, shadowOf(activity.findViewById(R.id.backgroundImageView).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.p1, resource(activity.findViewById(R.id.imageView3)));
        assertEquals("有问题尽管问我...", ((EditText) activity.findViewById(R.id.et3)).getHint().toString());
    }

    @Test
    public void logoCyclesTheEnginesAndSearchOpensTheirPages() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ImageView logo = activity.findViewById(R.id.imageView3);
        EditText query = activity.findViewById(R.id.et3);
        int[] logos = {R.drawable.p1, R.drawable.p2, R.drawable.p3, R.drawable.p4, R.drawable.p5};
        String[][] engines = {
                {"有问题尽管问我...", "https://bing.com/search?pglt=41&q=", "q"},
                {"百度一下，你就知道", "https://www.baidu.com/s?wd=", "wd"},
                {"上网从搜狗开始", "https://www.sogou.com/web?query=", "query"},
                {"你感兴趣的视频都在B站", "https://search.bilibili.com/all?keyword=", "keyword"},
                {"随时随地，发现新鲜事", "https://s.weibo.com/weibo?q=", "q"}};
        // The query holds &, #, + and %, and each of these would cut or alter a raw query value,
        // so getting it back unchanged for every engine shows the text is encoded.
        query.setText("猫 & 狗 #1+1 100%");
        for (int i = 0; i < 5; i++) {
            assertEquals(logos[i], resource(logo));
            assertEquals(engines[i][0], query.getHint().toString());
            Screens.tap(activity, "搜索");
            Intent page = Screens.next(activity);
            assertEquals(bingActivity.class.getName(), page.getComponent().getClassName());
            String url = page.getStringExtra("Name");
            assertTrue(url.startsWith(engines[i][1]));
            assertEquals("猫 & 狗 #1+1 100%", Uri.parse(url).getQueryParameter(engines[i][2]));
            logo.performClick();
        }
        // The fifth click wraps past p5 back to p1 and the first hint, so the cycle has exactly
        // five engines.
        assertEquals(R.drawable.p1, resource(logo));
        assertEquals(engines[0][0], query.getHint().toString());
    }

    @Test
    public void searchNeedsTextAndNetwork() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // An empty box gives the prompt toast instead of a page.
        Screens.tap(activity, "搜索");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());

        Screens.offline();
        ((EditText) activity.findViewById(R.id.et3)).setText("猫");
        Screens.tap(activity, "搜索");
        assertEquals("网络异常", ShadowToast.getTextOfLatestToast());
        // A failed offline search starts nothing and is not recorded: history is handed an empty
        // "name" list.
        assertNull(Screens.next(activity));
        Screens.tap(activity, "历史");
        assertTrue(Screens.next(activity).getStringArrayListExtra("name").isEmpty());
    }

    @Test
    public void drawerOpensTheOtherScreensAndClosesBehindThem() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        DrawerLayout drawer = activity.findViewById(R.id.mDrawerLayout);
        String[][] entries = {{"快捷网站", "ksActivity"}, {"个人中心", "grActivity"}, {"输入链接", "ljActivity"},
                {"设置", "settingActivity"}, {"聊天", "chatActivity"}};
        for (String[] entry : entries) {
            Screens.tap(activity, "更多");
            settle(drawer);
            assertTrue(drawer.isDrawerOpen(GravityCompat.END));
            Screens.tap(activity, entry[0]);
            assertEquals(entry[1], Screens.opened(activity));
            // Settling again lets the close run out, so each entry must both start its screen and
            // shut the drawer.
            settle(drawer);
            assertFalse(drawer.isDrawerOpen(GravityCompat.END));
        }
        // The last vibration requested during these taps lasted 50 ms.
        assertEquals(50, shadowOf(activity.getSystemService(Vibrator.class)).getMilliseconds());
        Screens.tap(activity, "管理");
        assertEquals("smglActivity", Screens.opened(activity));

        // Offline, both chat and management show the network toast and start nothing; the reset
        // keeps chat's toast from passing the second check.
        Screens.offline();
        Screens.tap(activity, "聊天");
        assertEquals("网络异常", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        Screens.tap(activity, "管理");
        assertEquals("网络异常", ShadowToast.getTextOfLatestToast());
        assertNull(Screens.next(activity));

        Screens.tap(activity, "退出");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void chosenBackgroundIsShownAndKept() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Screens.tap(activity, "主题");
        // The theme entry starts ThemeActivity for a result, so its request is taken from the
        // for-result queue and later handed back with the answer.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        ThemeActivity themes = Robolectric.buildActivity(ThemeActivity.class, request).setup().get();
        // q3 is the third view, paired with one3 in ThemeActivity's arrays.
        themes.findViewById(R.id.q3).performClick();
        assertTrue(themes.isFinishing());
        // The result is delivered by hand, as the framework would deliver it when ThemeActivity
        // finishes.
        shadowOf(activity).receiveResult(request, shadowOf(themes).getResultCode(), shadowOf(themes).getResultIntent());

        assertEquals(R.drawable.one3, shadowOf(activity.findViewById(R.id.backgroundImageView).getBackground()).getCreatedFromResId());
        // The choice is kept as a drawable name in the default preferences, and a fresh
        // MainActivity reads it at start.
        assertEquals("one3", PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getString("selectedBackgroundName", null));
        MainActivity again = Robolectric.setupActivity(MainActivity.class);
        assertEquals(R.drawable.one3, shadowOf(again.findViewById(R.id.backgroundImageView).getBackground()).getCreatedFromResId());

        // Backing out of ThemeActivity returns no selection, and the shown background must stay
        // one3.
        ThemeActivity back = Robolectric.buildActivity(ThemeActivity.class, request).setup().get();
        back.onBackPressed();
        shadowOf(again).receiveResult(request, shadowOf(back).getResultCode(), shadowOf(back).getResultIntent());
        assertEquals(R.drawable.one3, shadowOf(again.findViewById(R.id.backgroundImageView).getBackground()).getCreatedFromResId());
    }

    @Test
    public void backgroundSavedByAnEarlierBuildDoesNotBreakTheStart() {
        // Stores an int, 0x100 past one5's id, under "selectedBackground"; startup must not fail
        // on it and must show the default one.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("selectedBackground", R.drawable.one5 + 0x100).commit();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals(R.drawable.one, shadowOf(activity.findViewById(R.id.backgroundImageView).getBackground()).getCreatedFromResId());
    }

    @Test
    public void clockStopsWithTheScreen() throws Exception {
        // Threads alive beforehand are noted, so a clock left by another test in this JVM is not
        // picked.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        Thread clock = null;
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof MainActivity.TimeThread && !before.contains(thread)) {
                clock = thread;
            }
        }
        // Destroying the screen must end its clock thread within the two-second join.
        screen.destroy();
        clock.join(2000);
        assertFalse(clock.isAlive());
    }
}
