package com.velbetix.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsWithDateClockBackgroundAndBing() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        assertEquals(new SimpleDateFormat("yyyy年MM月dd日").format(new Date()),
                ((TextView) activity.findViewById(R.id.tv_time1)).getText().toString());
        Thread.sleep(1200);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((TextView) activity.findViewById(R.id.main_tv)).getText().toString().matches("\\d\\d:\\d\\d"));
        assertEquals(R.drawable.one, shadowOf(activity.findViewById(R.id.backgroundImageView).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.p1, shadowOf(((ImageView) activity.findViewById(R.id.imageView3)).getDrawable()).getCreatedFromResId());
        assertEquals("有问题尽管问我...", ((EditText) activity.findViewById(R.id.et3)).getHint().toString());
    }
}
