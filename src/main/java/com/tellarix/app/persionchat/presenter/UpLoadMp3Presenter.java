/*
 * Uploads the local audio file at path as a multipart body together with a user id, and passes the
 * parsed UpLoadMp3Bean to the IUpLoadMp3Model supplied with each call. The file is sent as-is with
 * no compression, and the class keeps no state between calls.
 */
package com.tellarix.app.persionchat.presenter;

import com.tellarix.app.constant.Constants;
import com.tellarix.app.persionchat.bean.UpLoadMp3Bean;
import com.tellarix.app.persionchat.model.IUpLoadMp3Model;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UpLoadMp3Presenter {

    public void upLoadMp3(String path, String yuntong_user_id, final IUpLoadMp3Model loadMp3Model) {
        System.out.println("上传Mp3返回path----" + path.toString());
        // path must be non-null because of the toString call above. The file is not checked for
        // existence before the request body is built.
        File file = new File(path);
        RequestBody fileRQ = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // Errors are left to BaseSubscriber because onError is not overridden. A reply whose code
        // differs from DEFAULT_ChatCODE_SUCCESS is ignored, so the model hears only about
        // successful uploads.
        HttpUtils.requestUpLoadMp3ByPost(fileRQ, yuntong_user_id, new BaseSubscriber<UpLoadMp3Bean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(UpLoadMp3Bean upLoadMp3Bean) {
                System.out.println("上传Mp3返回成功----" + upLoadMp3Bean.toString());
                if (upLoadMp3Bean.code == Constants.DEFAULT_ChatCODE_SUCCESS) {
                    loadMp3Model.onSuccess(upLoadMp3Bean);
                }
            }
        });
    }
}
