/*
 * Drives the browsing screens under Robolectric: opening a page, the search history, the
 * quick-site list and typed links. Taps go through Screens. page() fails unless the next started
 * screen is bingActivity, and it returns the address handed over in the "Name" extra, so each
 * check ends at the same place. Going offline through Screens makes the same taps show a toast and
 * start nothing.
 */
package com.velbetix.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BrowsingTest {

    private static String page(android.app.Activity activity) {
        Intent intent = Screens.next(activity);
        assertEquals(bingActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("Name");
    }

    @Test
    public void webPageLoadsTheAddressAndKeepsLinksInside() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), bingActivity.class).putExtra("Name", "https://www.okii.com/");
        WebView web = Robolectric.buildActivity(bingActivity.class, intent).setup().get().findViewById(R.id.webview);
        assertEquals("https://www.okii.com/", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // A plain WebViewClient answers false, so the WebView loads the link itself rather than
        // handing it to another app.
        assertFalse(web.getWebViewClient().shouldOverrideUrlLoading(web, "https://news.163.com/"));
    }

    @Test
    public void historyListsThisRunsQueriesOpensAndClears() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        Screens.tap(main, "历史");
        lsActivity empty = Robolectric.buildActivity(lsActivity.class, Screens.next(main)).setup().get();
        // With no history, the list view is absent from the layout rather than empty, so the empty
        // text is looked up instead.
        assertNull(empty.findViewById(R.id.listView));
        assertNotNull(Screens.find(empty, "暂无搜索历史"));

        EditText query = main.findViewById(R.id.et3);
        for (String text : new String[] {"天气", "新闻"}) {
            query.setText(text);
            Screens.tap(main, "搜索");
            // Each search queues a page start, and taking it here keeps the next Screens.next call
            // on the history intent.
            Screens.next(main);
        }
        Screens.tap(main, "历史");
        lsActivity history = Robolectric.buildActivity(lsActivity.class, Screens.next(main)).setup().visible().get();
        ListView list = history.findViewById(R.id.listView);
        // Both queries are listed oldest first, so item 0 is the first search.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("天气", list.getAdapter().getItem(0));
        // Clicking item 1 searches its text again on the first engine's address, since the logo
        // was never cycled.
        shadowOf(list).performItemClick(1);
        String url = page(history);
        assertTrue(url.startsWith("https://bing.com/search?pglt=41&q="));
        assertEquals("新闻", Uri.parse(url).getQueryParameter("q"));

        Screens.tap(history, "清空历史");
        // The same adapter now reports zero rows, so clearing updates the shown list without
        // reopening the screen.
        assertEquals(0, list.getAdapter().getCount());
    }

    @Test
    public void quickSitesOpenTheirPagesOnlyOnline() {
        ksActivity sites = Robolectric.setupActivity(ksActivity.class);
        String[][] entries = {{"哔哩哔哩", "https://www.bilibili.com/"}, {"古诗文网", "https://www.gushiwen.cn/"},
                {"小天才官网", "https://www.okii.com/"}, {"学习网", "http://www.xuexi5200.com/"},
                {"央视直播", "https://tv.cctv.com/live/"}, {"微博", "https://m.weibo.cn/"},
                {"网易新闻", "https://news.163.com/"}, {"快看漫画", "https://m.kuaikanmanhua.com/mobile/home"}};
        for (String[] entry : entries) {
            Screens.tap(sites, entry[0]);
            assertEquals(entry[1], page(sites));
        }
        Screens.offline();
        for (String[] entry : entries) {
            // Resetting first stops an earlier entry's toast from passing the check for this one.
            ShadowToast.reset();
            Screens.tap(sites, entry[0]);
            assertEquals("网络异常", ShadowToast.getTextOfLatestToast());
        }
        // No offline tap queued a page.
        assertNull(Screens.next(sites));
        // The typed-link entry still opens ljActivity while offline.
        Screens.tap(sites, "输入链接");
        assertEquals(ljActivity.class.getName(), Screens.next(sites).getComponent().getClassName());
    }

    @Test
    public void typedLinkGetsHttpsAndIsChecked() {
        ljActivity link = Robolectric.setupActivity(ljActivity.class);
        EditText address = link.findViewById(R.id.et1);
        address.setText("www.gushiwen.cn");
        link.findViewById(R.id.bt1).performClick();
        assertEquals("https://www.gushiwen.cn", page(link));
        address.setText("https://m.weibo.cn/");
        link.findViewById(R.id.bt1).performClick();
        assertEquals("https://m.weibo.cn/", page(link));
        address.setText("http://www.xuexi5200.com/");
        link.findViewById(R.id.bt1).performClick();
        assertEquals("http://www.xuexi5200.com/", page(link));

        // A single space counts as empty, so the input is trimmed before the empty check.
        address.setText(" ");
        link.findViewById(R.id.bt1).performClick();
        assertEquals("请输入链接", ShadowToast.getTextOfLatestToast());
        address.setText("不是链接");
        link.findViewById(R.id.bt1).performClick();
        assertEquals("请输入正确的链接", ShadowToast.getTextOfLatestToast());
        // A valid address entered while offline gets the network toast and no page.
        Screens.offline();
        address.setText("www.gushiwen.cn");
        link.findViewById(R.id.bt1).performClick();
        assertEquals("网络异常", ShadowToast.getTextOfLatestToast());
        assertNull(Screens.next(link));
    }
}
