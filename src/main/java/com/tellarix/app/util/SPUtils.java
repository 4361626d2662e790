/*
 * Every method opens the private share_data preferences file and writes with apply, which updates
 * the in-memory values at once and saves to disk in the background. Primitives go through put and
 * get, chosen by the runtime type of the value or default, while beans go through putBean and
 * getBean, which convert with Gson. The named save/get pairs only fix the bean class for a key,
 * and a key must be read with the same type it was written with.
 */
package com.tellarix.app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tellarix.app.common.bean.ChooseSupplierListBean;
import com.tellarix.app.function.offline.bean.CacheSaleOrderBean;
import com.tellarix.app.login.bean.LoginBean;
import com.tellarix.app.login.bean.SaveSPPersonBean;

import java.util.List;

/**
 * Key/value settings kept in one SharedPreferences file. Beans are stored as JSON text.
 */
public class SPUtils {

    public static final String FILE_NAME = "share_data";

    /**
     * Looked up on each call; Android caches the SharedPreferences instance per file name, so
     * repeated calls share the same values.
     */
    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores the value with the setter that matches its type; other types are stored as text.
     */
    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (object == null || object instanceof String) {
            // A null value removes the key.
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Any other type is saved as its toString text, so it can only be read back with a
            // String default.
            editor.putString(key, String.valueOf(object));
        }
        editor.apply();
    }

    /**
     * Reads the value with the getter picked by the type of the default.
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = sp(context);
        // The default's class decides the getter, e.g. get(ctx, "n", 0) calls getInt; if the key
        // holds another type, the SharedPreferences getter throws ClassCastException.
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // A null default, or a type not handled above, gives null without reading anything.
        return null;
    }

    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }

    public static void clear(Context context) {
        sp(context).edit().clear().apply();
    }

    public static boolean contains(Context context, String key) {
        return sp(context).contains(key);
    }

    private static void putBean(Context context, String key, Object bean) {
        // A null bean stores null, which removes the key.
        sp(context).edit().putString(key, bean == null ? null : new Gson().toJson(bean)).apply();
    }

    private static <T> T getBean(Context context, String key, Class<T> cls) {
        String json = sp(context).getString(key, null);
        // Missing or empty text means no stored bean.
        if (json == null || json.length() == 0) {
            return null;
        }
        try {
            return new Gson().fromJson(json, cls);
        } catch (Exception e) {
            return null;
        }
    }

    /** The signed-in user. */
    public static void saveUserBean(Context context, String key, LoginBean.DataBean bean) {
        putBean(context, key, bean);
    }

    public static LoginBean.DataBean getUserInfo(Context context, String key) {
        return getBean(context, key, LoginBean.DataBean.class);
    }

    /** The customer-service (chat) account of the shop. */
    public static void saveKeFuUserBean(Context context, String key, ChooseSupplierListBean bean) {
        putBean(context, key, bean);
    }

    public static ChooseSupplierListBean getKefuUserInfo(Context context, String key) {
        return getBean(context, key, ChooseSupplierListBean.class);
    }

    /** An order being filled in, kept until it is submitted. */
    public static void saveCacheSaleOrderBeanInfo(Context context, String key, CacheSaleOrderBean bean) {
        putBean(context, key, bean);
    }

    public static CacheSaleOrderBean getCacheSaleOrderBeanInfo(Context context, String key) {
        return getBean(context, key, CacheSaleOrderBean.class);
    }

    /** The accounts saved for switching. */
    public static void setPersonList(Context context, String key, List<SaveSPPersonBean> list) {
        // Written as a JSON array through the same Gson path as the beans.
        putBean(context, key, list);
    }

    public static List<SaveSPPersonBean> getPersonList(Context context, String key) {
        String json = sp(context).getString(key, null);
        if (json == null || json.length() == 0) {
            return null;
        }
        try {
            // A TypeToken carries the element type, which a List class alone would lose to
            // erasure, so the elements come back as SaveSPPersonBean and not as maps.
            return new Gson().fromJson(json, new TypeToken<List<SaveSPPersonBean>>() {
            }.getType());
        } catch (Exception e) {
            return null;
        }
    }
}
