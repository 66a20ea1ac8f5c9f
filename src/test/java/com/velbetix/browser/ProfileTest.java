/*
 * Checks the profile flow under Robolectric: the logged-out and login screens, picking an avatar
 * from device pictures, the entries that open other screens, the update check, the text screen and
 * the line fetched from an HttpsServer started in the test. logIn writes the same
 * "myPreference"/"savedText" pair that txActivity writes. Device pictures come from
 * MediaStoreRows, an in-memory table served under the media store authority and filled by image()
 * with real files.
 */
package com.velbetix.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpsServer;

import lineserver.LineServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    private static void logIn(String name) {
        RuntimeEnvironment.getApplication().getSharedPreferences("myPreference", Context.MODE_PRIVATE)
                .edit().putString("savedText", name).commit();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void loggedOutAsksForLoginAndTheNameOpensLogin() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        Screens.tap(main, "个人中心");
        grActivity profile = Robolectric.buildActivity(grActivity.class, Screens.next(main)).setup().get();

        // With no saved name, textView holds the logged-out label and textView5 holds the login
        // prompt.
        assertEquals("未登录", text(profile, R.id.textView));
        assertEquals("登录解锁更多功能", text(profile, R.id.textView5));
        Screens.tap(profile, "消息");
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        Screens.tap(profile, "收藏");
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertNull(Screens.next(profile));

        // Tapping the logged-out name opens login and closes the profile, so login can start a
        // fresh one.
        Screens.tap(profile, "未登录");
        assertEquals(txActivity.class.getName(), Screens.next(profile).getComponent().getClassName());
        assertTrue(profile.isFinishing());
    }

    @Test
    public void loginSavesTheNameAndTheProfileShowsIt() {
        txActivity login = Robolectric.setupActivity(txActivity.class);
        Screens.tap(login, "登录");
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        assertNull(Screens.next(login));

        ((EditText) login.findViewById(R.id.edit_text)).setText("小明");
        Screens.tap(login, "登录");
        Intent profile = Screens.next(login);
        assertEquals(grActivity.class.getName(), profile.getComponent().getClassName());
        assertTrue(login.isFinishing());
        // A fresh profile reads the saved name, which shows that login wrote it where grActivity
        // looks.
        assertEquals("小明", text(Robolectric.buildActivity(grActivity.class, profile).setup().get(), R.id.textView));
    }

    /** The device's media store: a table that the query of zdyActivity runs on. */
    public static class MediaStoreRows extends ContentProvider {
        /**
         * A null path makes create() open an in-memory database, so rows live only as long as this
         * provider.
         */
        final SQLiteDatabase db = SQLiteDatabase.create(null);

        @Override
        public boolean onCreate() {
            // The columns carry the media store's path and date-added names, so zdyActivity's
            // projection, selection and order run as plain SQL.
            db.execSQL("create table images (_data text, date_added integer)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The uri is ignored and no grouping is used; projection, selection, arguments and
            // order go straight to SQLite, so the filter and order the test sees are zdyActivity's
            // own.
            return db.query("images", projection, selection, args, null, null, sortOrder);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            db.insert("images", null, values);
            return uri;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static String image(MediaStoreRows media, File root, String folder, long added) throws Exception {
        // Files are named by date, such as Pictures/200.png, which gives each test image its own
        // path.
        Path file = root.toPath().resolve(folder).resolve(added + ".png");
        Files.createDirectories(file.getParent());
        // A real PNG lets BitmapFactory decode the file, so a bound cell's drawable can be checked
        // as non-null; the source path is relative to the working directory.
        Files.copy(Paths.get("src/main/res/drawable/p2.png"), file);
        ContentValues row = new ContentValues();
        row.put("_data", file.toString());
        row.put("date_added", added);
        media.insert(null, row);
        return file.toString();
    }

    @Test
    public void avatarIsChosenFromTheDevicePicturesNewestFirst() throws Exception {
        // Registering under "media", the media store's authority, routes zdyActivity's query to
        // this table.
        MediaStoreRows media = Robolectric.setupContentProvider(MediaStoreRows.class, "media");
        File root = Files.createTempDirectory("sdcard").toFile();
        String older = image(media, root, "DCIM/Camera", 100);
        String newer = image(media, root, "Pictures", 200);
        // Camera at 100, Pictures at 200 and Download at 300: only the first two are expected in
        // the grid, even though Download is the newest.
        image(media, root, "Download", 300);

        grActivity profile = Robolectric.setupActivity(grActivity.class);
        // A long press on butto3 leads to login, whose avatar entry opens the grid.
        profile.findViewById(R.id.butto3).performLongClick();
        txActivity login = Robolectric.buildActivity(txActivity.class, Screens.next(profile)).setup().get();
        Screens.tap(login, "选择头像");
        zdyActivity grid = Robolectric.buildActivity(zdyActivity.class, Screens.next(login)).setup().visible().get();

        RecyclerView images = grid.findViewById(R.id.rvImages);
        assertEquals(2, images.getAdapter().getItemCount());
        // Measuring and laying out makes the RecyclerView create and bind children that can be
        // clicked.
        images.measure(0, 0);
        images.layout(0, 0, 400, 800);
        assertNotNull(((ImageView) images.getChildAt(1).findViewById(R.id.imageView)).getDrawable());
        // Newest first puts Pictures at 200 in child 0 and Camera at 100 in child 1.
        images.getChildAt(1).performClick();
        assertTrue(grid.isFinishing());
        SharedPreferences avatarPrefs = RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        assertEquals(older, avatarPrefs.getString("imagePath", null));
        // The finishing grid still runs a second click, which overwrites the saved path with the
        // newer one.
        images.getChildAt(0).performClick();
        assertEquals(newer, avatarPrefs.getString("imagePath", null));

        ImageView avatar = Robolectric.setupActivity(grActivity.class).findViewById(R.id.imageView4);
        assertNotNull(avatar.getDrawable());
    }

    @Test
    public void loggedInEntriesOpenTheirScreens() {
        logIn("小明");
        grActivity profile = Robolectric.setupActivity(grActivity.class);
        // Logged in, messages open xxActivity with a wait toast, and the other four entries open
        // their screens by short class name.
        Screens.tap(profile, "消息");
        assertEquals(xxActivity.class.getName(), Screens.next(profile).getComponent().getClassName());
        assertEquals("正在拉取消息，请稍等...", ShadowToast.getTextOfLatestToast());
        String[][] entries = {{"收藏", "scActivity"}, {"清除缓存", "xchcActivity"}, {"推荐应用", "tjActivity"}, {"反馈", "fkActivity"}};
        for (String[] entry : entries) {
            Screens.tap(profile, entry[0]);
            assertEquals(entry[1], Screens.opened(profile));
        }

        Screens.offline();
        Screens.tap(profile, "消息");
        assertEquals("网络异常", ShadowToast.getTextOfLatestToast());
        assertNull(Screens.next(profile));
    }

    @Test
    public void updateCheckStartsTheStoreOnlyWhenInstalled() {
        grActivity profile = Robolectric.setupActivity(grActivity.class);
        // Without the store's package installed, the check only toasts and starts nothing.
        Screens.tap(profile, "检查更新");
        assertEquals("很抱歉，你暂未安装唯趣应用商店，无法检查更新", ShadowToast.getTextOfLatestToast());
        assertNull(Screens.next(profile));

        // Installing with a launcher activity gives the package a launch intent, which the check
        // then starts.
        Screens.install("com.etralab.appstoreforandroid", true);
        Screens.tap(profile, "检查更新");
        assertEquals("com.etralab.appstoreforandroid", Screens.next(profile).getComponent().getPackageName());
    }

    @Test
    public void textScreenCopiesSharesAndCloses() {
        yyActivity screen = Robolectric.buildActivity(yyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), yyActivity.class).putExtra("text", "海内存知己")).setup().get();
        assertEquals("海内存知己", text(screen, R.id.textView4));

        // The sm view copies the text as the first clip item and confirms with a toast.
        screen.findViewById(R.id.sm).performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("海内存知己", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制到剪贴板", ShadowToast.getTextOfLatestToast());

        Screens.tap(screen, "分享");
        // Share starts a chooser whose wrapped intent, under EXTRA_INTENT, carries the text as
        // EXTRA_TEXT.
        Intent chooser = Screens.next(screen);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("海内存知己", send.getStringExtra(Intent.EXTRA_TEXT));

        Screens.tap(screen, "返回");
        assertTrue(screen.isFinishing());
    }

    @Test
    public void lineOfTheDayComesFromTheServerAndOpensTheTextScreen() throws Exception {
        // The expected lines come from the same file the server is given, so any line it sends
        // must be among them.
        List<String> lines = Files.readAllLines(Paths.get("stubs/lineserver/lines.txt"), StandardCharsets.UTF_8);
        // The server gets a key store, the lines file and port 443, and it is stopped in finally
        // so a failing check does not leave the port bound.
        HttpsServer server = LineServer.start(Paths.get("target/line-server.p12"), Paths.get("stubs/lineserver/lines.txt"), 443);
        try {
            logIn("小明");
            grActivity profile = Robolectric.setupActivity(grActivity.class);
            TextView line = profile.findViewById(R.id.textView5);
            // Polls at most 200 times 50 ms, about 10 seconds, while the login prompt is still
            // shown; each idle applies anything posted to the main looper.
            for (int i = 0; i < 200 && line.getText().toString().equals("登录解锁更多功能"); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            String shown = line.getText().toString();
            assertTrue(shown, lines.contains(shown));

            // Tapping the shown line opens yyActivity with that line in the "text" extra.
            Screens.tap(profile, shown);
            Intent open = Screens.next(profile);
            assertEquals(yyActivity.class.getName(), open.getComponent().getClassName());
            assertEquals(shown, open.getStringExtra("text"));
        } finally {
            server.stop(0);
        }
    }
}
