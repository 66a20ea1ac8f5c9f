package com.velbetix.browser;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/** What a person does on the screens: tap a labelled entry, go offline, install an app. */
final class Screens {
    private Screens() {
    }

    /** Taps the view labelled text, or the clickable area around it. */
    static void tap(Activity activity, String text) {
        View view = find(activity, text);
        if (view == null) {
            throw new AssertionError("nothing labelled " + text);
        }
        // Climbs from the label to the first clickable ancestor, such as a row around a TextView.
        // Some ancestor must be clickable.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    static View find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    private static View find(View view, String text) {
        // Matches the whole text exactly, with no trimming; the first match in depth-first order
        // wins.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The next screen that the activity started, past the system's permission dialogs. */
    static Intent next(Activity activity) {
        Intent intent;
        do {
            // Runtime permission requests show up as started activities with this action. They are
            // skipped, and used up, so callers see the next real screen.
            intent = shadowOf(activity).getNextStartedActivity();
        } while (intent != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction()));
        return intent;
    }

    /** The class name, without its package, of the next screen that the activity started. */
    static String opened(Activity activity) {
        // getShortClassName gives ".grActivity" for a class in the app's package; substring(1)
        // drops the leading dot.
        return next(activity).getComponent().getShortClassName().substring(1);
    }

    static void offline() {
        Context context = RuntimeEnvironment.getApplication();
        // A null active network is what the app treats as offline, shown as "网络异常".
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** Installs a package; with launcher, one activity that its launch intent starts. */
    static void install(String packageName, boolean launcher) {
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        packages.installPackage(info);
        if (launcher) {
            // A launch intent is only found for an activity with a MAIN action and LAUNCHER
            // category filter, e.g. "com.x" gets "com.x.Main".
            ComponentName main = new ComponentName(packageName, packageName + ".Main");
            packages.addActivityIfNotPresent(main);
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            packages.addIntentFilterForActivity(main, filter);
        }
    }
}
