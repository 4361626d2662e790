/*
 * Keeps process-wide state behind one Application object. It holds a list of live activities that
 * exit() finishes together, and three objects built on first request and then reused: a greenDAO
 * session over tellarix.db, a socket.io client for chat and a registered WeChat API handle.
 * instance is assigned in onCreate, so getInstance returns null until the framework has created
 * the application. setInitSocket throws the socket away so the next getSocket builds a new one.
 */
package com.tellarix.app;

import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;

import com.tellarix.app.constant.Constants;
import com.tellarix.app.greendao.DaoMaster;
import com.tellarix.app.greendao.DaoSession;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import io.socket.client.IO;
import io.socket.client.Socket;

/**
 * The application: its instance, the stack of open screens, the local database (greenDAO), the
 * chat socket (its address is the string setting chat_socket_url) and the WeChat API.
 */
public class App extends Application {

    private static App instance;

    /**
     * Kept in the order screens were added; addActivity skips an activity already present, so each
     * one appears at most once.
     */
    private final List<Activity> activities = new ArrayList<>();
    private DaoSession daoSession;
    private Socket mSocket;
    private IWXAPI weiXinApi;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public void addActivity(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** Closes every open screen. */
    public void exit() {
        // Loops over a copy so that removeActivity calls made while screens finish cannot change
        // the list being iterated.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Cleared afterwards whether or not each finished screen removed itself.
        activities.clear();
    }

    public DaoSession getDaoSession() {
        if (daoSession == null) {
            // DevOpenHelper is greenDAO's helper that drops and recreates every table when the
            // schema version rises, so stored rows do not survive an upgrade.
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "tellarix.db");
            daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
        return daoSession;
    }

    public Socket getSocket() {
        if (mSocket == null) {
            try {
                // IO.socket only builds the client from the URL and does not connect; a malformed
                // URL surfaces as an unchecked RuntimeException.
                mSocket = IO.socket(getString(R.string.chat_socket_url));
            } catch (URISyntaxException e) {
                throw new RuntimeException(e);
            }
        }
        return mSocket;
    }

    /** Drops the current chat connection; the next getSocket opens a new one. */
    public void setInitSocket() {
        if (mSocket != null) {
            // off() with no arguments removes every listener on this socket, and clearing the
            // field lets getSocket create a fresh one.
            mSocket.disconnect();
            mSocket.off();
            mSocket = null;
        }
    }

    public IWXAPI getWeiXinApi() {
        if (weiXinApi == null) {
            // The third argument asks the SDK to check the app signature; registration runs once,
            // right after creation.
            weiXinApi = WXAPIFactory.createWXAPI(this, Constants.WEIXIN_APP_ID, true);
            weiXinApi.registerApp(Constants.WEIXIN_APP_ID);
        }
        return weiXinApi;
    }

    /** true while the lock screen shows. */
    public boolean isLockScreenOn() {
        KeyguardManager keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        // A missing service gives false rather than an exception.
        return keyguardManager != null && keyguardManager.isKeyguardLocked();
    }
}
