/*
 * Turns a Retrofit response body into the requested type, but first reads the same JSON as an
 * HttpStatus envelope to decide whether the call succeeded. A failing status ends in an
 * ApiException. Code 4001 also opens the login screen, requests offline status and clears local
 * user data. On success, any new token from the envelope replaces the stored rd3_key before the
 * text is read again through the type adapter.
 */
package com.tellarix.app.retrofit2RxJava.Converter;

import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.tellarix.app.App;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.login.presenter.LogoutPresenter;
import com.tellarix.app.retrofit2RxJava.bean.HttpStatus;
import com.tellarix.app.retrofit2RxJava.exception.ApiException;
import com.tellarix.app.util.ClearUserInfoUtil;
import com.tellarix.app.util.SPUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * 自定义 返回的 响应数据
 */
public class CustomGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    private final Gson gson;
    /**
     * Adapter for the final target type; gson is kept separately to parse the envelope and to
     * create the JsonReader.
     */
    private final TypeAdapter<T> adapter;

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    CustomGsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }


    @Override
    public T convert(ResponseBody value) throws IOException {
        // string() consumes the body stream, so every later step works from this text rather than
        // from the body.
        String json = value.string();

        HttpStatus httpStatus = gson.fromJson(json, HttpStatus.class);

        if (httpStatus.isCodeInvalid()) {            //不是约定的成功状态码即为异常

            // Only this code triggers the logout steps; other failing codes just throw.
            if (httpStatus.getCode() == 4001) {
                Log.e("jgy", "-------跳出登录ResponseBody———--convert");
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                IntentManager.loginActivity(App.getInstance().getApplicationContext(), intent);

                LogoutPresenter logoutPresenter = new LogoutPresenter();

                logoutPresenter.set_offline_status(App.getInstance().getApplicationContext(), Constants.tokenId, new ICommonModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean jsonBean) {

                    }
                });
                ClearUserInfoUtil.setEmpty(App.getInstance().getApplicationContext());   //清空本地用户信息

            }

            // Closed here because the throw below skips the finally block further down.
            value.close();

            throw new ApiException(httpStatus.getCode(), httpStatus.getMessage(), httpStatus.getData(), httpStatus.getMap());
        } else {

            //保存服务器返回的新token
            setRd3_Key(httpStatus.getNew_token());

        }

        MediaType contentType = value.contentType();


        Charset charset = contentType != null ? contentType.charset(UTF_8) : UTF_8;
        // The text is re-encoded with the response charset, or UTF-8 when there is no content type
        // or charset, so the adapter can stream it a second time.
        ByteArrayInputStream bIn = new ByteArrayInputStream(json.getBytes(charset));
        InputStreamReader mInputStreamReader = new InputStreamReader(bIn, charset);
        JsonReader jsonReader = gson.newJsonReader(mInputStreamReader);
        try {
            return adapter.read(jsonReader);
        } finally {
            value.close();
        }
    }

    /**
     * 存储新的authorization——key
     *
     * @param authorization
     */
    private void setRd3_Key(String authorization) {
        // A new token is accepted only if it is non-empty, at least 10 characters long and
        // different from the current key, and a current key already exists; a 6-character token,
        // for example, is ignored.
        if (authorization == null || "".equals(authorization)) {
            return;
        }
        if (Constants.rd3_key == null || "".equals(Constants.rd3_key)) {
            return;
        }
        if (authorization.length() < 10) {
            return;
        }
        if (authorization.equals(Constants.rd3_key)) {
            return;
        }
        try {
            if (!authorization.equals(Constants.rd3_key)) {
                //保存
                if (App.getInstance() != null) {
                    SPUtils.put(App.getInstance().getApplicationContext(), "rd3_key", authorization);
                }
                // The in-memory key is updated even when no App instance exists to store it
                // through SPUtils.
                Constants.rd3_key = authorization;
            }
        } catch (Exception e) {

        }
    }
}
