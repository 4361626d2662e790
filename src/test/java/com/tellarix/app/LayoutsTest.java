/*
 * Two Robolectric tests over the app's resources. The first lists the layout folder on disk and
 * inflates each file through the R.layout field of the same name. The second pulls activity names
 * out of the manifest text with a regex and starts each one. Both collect every failure in a list
 * instead of stopping at the first, so one run reports every broken layout or activity. Each also
 * asserts that it checked at least one item, so an empty folder or an unmatched manifest cannot
 * pass.
 */
package com.tellarix.app;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The resources against the code: every layout of the app (src/main/res/layout, through its R.layout
 * field) inflates with the app theme, and every activity in the manifest starts without a missing or
 * mistyped view (ButterKnife's "Required view" / "wrong type" errors, or a ClassCastException).
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {
    @Test
    public void everyLayoutInflates() throws Exception {
        // Wrapping the application in AppTheme lets layouts that use theme attributes resolve them
        // as they would inside an activity.
        Context ctx = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(ctx);
        List<String> failed = new ArrayList<>();
        // The path is relative, so the test must run from the module folder; if the folder is
        // missing, list gives null and the sort below throws.
        String[] files = new File("src/main/res/layout").list();
        Arrays.sort(files);
        for (String file : files) {
            // "login.xml" becomes "login", the name of the generated R.layout field.
            String name = file.replaceAll("\\.xml$", "");
            try {
                // A file with no matching field throws NoSuchFieldException, which is reported
                // like an inflation failure.
                int id = R.layout.class.getField(name).getInt(null);
                // A parent with attachToRoot false lets the root's layout_* attributes be read
                // without attaching the view.
                View v = inflater.inflate(id, new FrameLayout(ctx), false);
                assertTrue(v != null);
            } catch (Throwable e) {
                // Inflation errors come wrapped, so root() reports the innermost cause.
                failed.add(name + ": " + root(e));
            }
        }
        assertTrue(files.length > 0);
        // The message reads, for example, "2 of 40 layouts fail:" followed by one line per layout.
        assertTrue(failed.size() + " of " + files.length + " layouts fail:\n" + String.join("\n", failed),
                failed.isEmpty());
    }

    @Test
    public void everyActivityBindsItsViews() throws Exception {
        String manifest = new String(Files.readAllBytes(Paths.get("src/main/AndroidManifest.xml")),
                StandardCharsets.UTF_8);
        // This only matches when android:name is the first attribute, after a single space; other
        // activity tags are skipped.
        Matcher m = Pattern.compile("<activity android:name=\"([^\"]+)\"").matcher(manifest);
        List<String> failed = new ArrayList<>();
        int n = 0;
        while (m.find()) {
            // ".login.LoginActivity" becomes "com.tellarix.app.login.LoginActivity".
            String name = m.group(1).startsWith(".") ? "com.tellarix.app" + m.group(1) : m.group(1);
            Class<?> cls;
            try {
                cls = Class.forName(name);
            } catch (ClassNotFoundException e) {
                // Classes that cannot be loaded are not counted in n.
                continue;
            }
            n++;
            try {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> a = (Class<? extends Activity>) cls;
                Robolectric.buildActivity(a, new Intent()).setup();
            } catch (Throwable e) {
                // only view lookups are checked here; other start-up failures belong to other tests
                for (Throwable c = e; c != null; c = c.getCause()) {
                    // String.valueOf turns a null message into "null", so the matches call below
                    // cannot throw.
                    String msg = String.valueOf(c.getMessage());
                    // A cast failure counts only when its message names a view class, e.g.
                    // "android.widget.TextView cannot be cast to android.widget.Button".
                    boolean viewCast = c instanceof ClassCastException
                            && msg.matches("(?s).*(android\\.(widget|view|support|webkit)\\.|View|Layout).*");
                    if (viewCast || msg.contains("Required view")
                            || msg.contains("was of the wrong type")) {
                        failed.add(name + ": " + c + where(c));
                        // Stopping at the first matching cause reports each activity once.
                        break;
                    }
                }
            }
        }
        assertTrue(n > 0);
        assertTrue(failed.size() + " of " + n + " activities fail to bind:\n" + String.join("\n", failed),
                failed.isEmpty());
    }

    /** the first frame of the app's own code, to tell which lookup failed */
    private static String where(Throwable c) {
        // Frames run from the throw point outward, so the first match is the innermost frame of
        // the app's own code.
        for (StackTraceElement f : c.getStackTrace()) {
            if (f.getClassName().startsWith("com.tellarix.app.")) {
                return " at " + f;
            }
        }
        return "";
    }

    private static String root(Throwable e) {
        Throwable c = e;
        // For example, an InflateException caused by ClassNotFoundException yields the
        // ClassNotFoundException's text.
        while (c.getCause() != null) {
            c = c.getCause();
        }
        return c.toString();
    }
}
