package com.tellarix.app;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.support.v7.view.ContextThemeWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Inflates every layout of the app (src/main/res/layout, through its R.layout field) with the app theme. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {
    @Test
    public void everyLayoutInflates() throws Exception {
        Context ctx = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(ctx);
        List<String> failed = new ArrayList<>();
        int n = 0;
        String[] files = new File("src/main/res/layout").list();
        Arrays.sort(files);
        for (String file : files) {
            String name = file.replaceAll("\\.xml$", "");
            n++;
            try {
                int id = R.layout.class.getField(name).getInt(null);
                View v = inflater.inflate(id, new FrameLayout(ctx), false);
                assertTrue(v != null);
            } catch (Throwable e) {
                Throwable c = e;
                while (c.getCause() != null) {
                    c = c.getCause();
                }
                failed.add(name + ": " + c);
            }
        }
        assertTrue(n > 0);
        assertTrue(failed.size() + " of " + n + " layouts fail:\n" + String.join("\n", failed), failed.isEmpty());
    }
}
