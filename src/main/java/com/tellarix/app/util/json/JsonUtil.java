package com.tellarix.app.util.json;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * JSON conversions between beans, org.json objects (what the socket sends) and text.
 */
public class JsonUtil {

    private static final Gson gson = new Gson();

    /** The bean's fields as a JSONObject. */
    public static JSONObject getJSONObjectToBean(Object bean) {
        try {
            return new JSONObject(gson.toJson(bean));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    /** A list as a JSONArray (its toString is the JSON text the server takes). */
    public static JSONArray getList(List<?> list) {
        try {
            return new JSONArray(gson.toJson(list));
        } catch (JSONException e) {
            return new JSONArray();
        }
    }

    /** The bean parsed from the text, or null when it does not parse. */
    public static <T> T parseJsonToBean(String json, Class<T> cls) {
        try {
            return gson.fromJson(json, cls);
        } catch (Exception e) {
            return null;
        }
    }

    /** A JSON array of beans. */
    public static <T> List<T> jsonToList(String json, Class<T> cls) {
        List<T> list = new ArrayList<>();
        try {
            JsonArray array = new JsonParser().parse(json).getAsJsonArray();
            for (JsonElement element : array) {
                list.add(gson.fromJson(element, cls));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }
}
