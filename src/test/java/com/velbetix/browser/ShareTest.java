/*
 * Robolectric tests that drive the recommend page, the two app pages and the text screen by
 * tapping views by their label, then check the Intents those screens start and the toasts they
 * show. Most tests first act with a package absent, register it through Screens.install, then act
 * again, so the order of steps within a test matters. Shares are checked through the package and
 * extras of the Intent sent to the share app.
 */
package com.velbetix.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    /**
     * Package that share requests are addressed to; the tests compare each share Intent's package
     * with it.
     */
    private static final String SHARE_APP = "com.brirevan.weichat";

    @Test
    public void recommendOpensBothAppPages() {
        grActivity profile = Robolectric.setupActivity(grActivity.class);
        Screens.tap(profile, "推荐应用");
        // The recommend page is built from the Intent that the profile page started, so it
        // receives whatever extras that tap set.
        tjActivity apps = Robolectric.buildActivity(tjActivity.class, Screens.next(profile)).setup().get();
        Screens.tap(apps, "我爱记事");
        assertEquals(jsbActivity.class.getName(), Screens.next(apps).getComponent().getClassName());
        Screens.tap(apps, "我爱浏览器");
        assertEquals(llqActivity.class.getName(), Screens.next(apps).getComponent().getClassName());
    }

    @Test
    public void notebookPageDownloadsThroughTheStoreOrOpensTheApp() {
        jsbActivity page = Robolectric.setupActivity(jsbActivity.class);
        TextView label = page.findViewById(R.id.textView222);
        assertEquals("下载并安装", label.getText().toString());
        label.performClick();
        assertEquals("很抱歉，你暂未安装唯趣应用商店，无法下载此APP", ShadowToast.getTextOfLatestToast());
        // With no store installed the click only shows a toast, and the null confirms that no
        // activity was started.
        assertNull(Screens.next(page));

        Screens.install("com.etralab.appstoreforandroid", true);
        label.performClick();
        assertEquals("com.etralab.appstoreforandroid", Screens.next(page).getComponent().getPackageName());
        assertEquals("请点击最上方“搜索”按钮搜索“我爱记事”并点击“下载并安装”，等待下载完成后自动安装", ShadowToast.getTextOfLatestToast());

        Screens.install("com.velbetix.txt", true);
        // The page is built again after the install, and the new instance's label reads
        // differently from the one the first instance showed before it.
        page = Robolectric.setupActivity(jsbActivity.class);
        label = page.findViewById(R.id.textView222);
        assertEquals("打开", label.getText().toString());
        label.performClick();
        assertEquals("com.velbetix.txt", Screens.next(page).getComponent().getPackageName());
    }

    @Test
    public void notebookPageSharesItsCardWithTheShareApp() {
        jsbActivity page = Robolectric.setupActivity(jsbActivity.class);
        Screens.tap(page, "分享给好友");
        assertEquals("很抱歉，你的设备不支持分享", ShadowToast.getTextOfLatestToast());
        assertNull(Screens.next(page));

        // The same page is tapped again without rebuilding, so the result depends on what is
        // installed when the tap happens, not when the page was created.
        Screens.install(SHARE_APP, false);
        Screens.tap(page, "分享给好友");
        Intent shared = Screens.next(page);
        assertEquals(SHARE_APP, shared.getPackage());
        assertEquals("快来和我一起下载“我爱记事”APP吧~", shared.getStringExtra("description"));
        // The card carries MainActivity as the activity to start, and the test reads it back from
        // the share Intent's extras.
        assertEquals(MainActivity.class.getName(), shared.getStringExtra("startActivity"));
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void browserPageSharesWhenTheShareAppTakesIt() {
        llqActivity page = Robolectric.setupActivity(llqActivity.class);
        Screens.tap(page, "打开");
        assertEquals("该应用正在使用中", ShadowToast.getTextOfLatestToast());
        Screens.tap(page, "分享给好友");
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
        assertNull(Screens.next(page));

        Screens.install(SHARE_APP, false);
        Screens.tap(page, "分享给好友");
        assertEquals("快来和我一起下载”我爱浏览器“APP吧~", Screens.next(page).getStringExtra("description"));
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void textScreenSharesItsTextThroughTheShareService() {
        // Both packages are registered before the screen is built, and the text extra on the
        // launching Intent is expected to reach the share Intent's text extra unchanged.
        Screens.install("com.brirevan.i3launcher", false);
        Screens.install(SHARE_APP, false);
        yyActivity screen = Robolectric.buildActivity(yyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), yyActivity.class).putExtra("text", "海内存知己")).setup().get();
        Screens.tap(screen, "分享");
        Intent shared = Screens.next(screen);
        assertEquals(SHARE_APP, shared.getPackage());
        assertEquals("海内存知己", shared.getStringExtra("text"));
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }
}
