package com.tellarix.app;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.tellarix.app.login.LoginActivity;
import com.tellarix.app.login.SplashActivity;
import com.tellarix.app.login.view.BuyProjectActivity;
import com.tellarix.app.login.view.RegisterActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import server.ChatStandIn;

/**
 * Starts the program as a user would (README's start command): the API and chat stand-ins run on this
 * machine, Robolectric is the host. It opens the launcher, accepts the agreement, registers a user with the SMS
 * code the stand-in sends and signs in, printing what each screen shows and saving a screenshot of each
 * in target/screens/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {
    /**
     * Incremented before use, so the files are named "1-SplashActivity.png", "2-agreement.png" and
     * so on.
     */
    private int shots;

    @Test
    public void start() throws Exception {
        // Uri.getPort gives -1 when the URL names no port.
        ChatStandIn.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.chat_socket_url)).getPort());
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        show(splash);
        // The agreement dialog must already be showing after the splash setup; if no dialog was
        // shown, this is null and the next line throws.
        Dialog agreement = ShadowDialog.getLatestDialog();
        show("agreement", agreement.getWindow().getDecorView());
        agreement.findViewById(R.id.btn_ok).performClick();

        LoginActivity login = opened(LoginActivity.class);
        show(login);
        click(login, R.id.tv_register);
        RegisterActivity register = opened(RegisterActivity.class);
        String mobile = "13912345678";
        type(register, R.id.et_phone, mobile);
        click(register, R.id.tv_phone_code);
        until("the SMS code", () -> api.smsCode(mobile) != null);
        type(register, R.id.et_phone_code, api.smsCode(mobile));
        type(register, R.id.et_new_password, "start123");
        type(register, R.id.et_confim_password, "start123");
        show(register);
        click(register, R.id.tv_login);

        login = opened(LoginActivity.class);
        type(login, R.id.et_user, mobile);
        type(login, R.id.et_password, "start123");
        ((CompoundButton) login.findViewById(R.id.ch_argment)).setChecked(true);
        show(login);
        click(login, R.id.tv_login);
        show(opened(BuyProjectActivity.class));
    }

    private void show(Activity a) throws Exception {
        settle();
        show(a.getClass().getSimpleName(), a.getWindow().getDecorView());
    }

    /** Prints the texts a screen shows and saves its picture. */
    private void show(String name, View root) throws Exception {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("== " + name + ": " + String.join(" | ", texts));
        // The width is fixed at 1080 and the height is capped at 1920; for example, a dialog decor
        // that measures 600 high gives a 1080×600 picture.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        // Bitmap.createBitmap throws on a zero height, so an empty view is laid out at least one
        // pixel high.
        root.layout(0, 0, root.getMeasuredWidth(), Math.max(1, root.getMeasuredHeight()));
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        File file = new File("target/screens/" + (++shots) + "-" + name + ".png");
        // This creates target/screens on the first shot.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot " + file);
    }

    private static void collect(View v, List<String> texts) {
        // A view that is not visible is skipped together with all its children.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            // Text wins over the hint; an empty field with a hint prints as "[hint]".
            if (t.getText().length() > 0) {
                // Newlines become spaces, so each screen prints on one line.
                texts.add(t.getText().toString().replace('\n', ' '));
            } else if (t.getHint() != null && t.getHint().length() > 0) {
                texts.add("[" + t.getHint() + "]");
            }
        }
        // Children are visited depth-first in child order, roughly the order they appear on
        // screen.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), texts);
            }
        }
    }
}
