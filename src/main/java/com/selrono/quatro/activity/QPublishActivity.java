/*
 * Lets the user write text, pick at most one image with Matisse, and post the result. Publishing
 * goes through NetWorkRequest: with an image, upload must succeed before publish is sent, and each
 * failure shows the server message and keeps the screen open. Once publish succeeds, the post is
 * also saved in the DynamicDao table and the screen closes.
 */
package com.selrono.quatro.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.selrono.quatro.R;
import com.selrono.quatro.base.Q_BaseApplication;
import com.selrono.quatro.data.DynamicDao;
import com.selrono.quatro.http.NetWordResult;
import com.selrono.quatro.http.NetWorkCallBack;
import com.selrono.quatro.http.request.NetWorkRequest;
import com.selrono.quatro.matisse.MyGlideEngine;
import com.selrono.quatro.utils.Q_StringUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

/**
 * New post: text and/or one picked image (uploaded first); kept locally for the profile.
 */
@Route(path = "/app/publish")
public class QPublishActivity extends BaseActivity {

    /**
     * Ties the Matisse request in onClick to the check in onActivityResult.
     */
    private static final int REQUEST_IMAGE = 1;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.img_content)
    ImageView img_content;

    private Uri image; // null until one is picked

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish);
        ButterKnife.bind(this);
        tv_title.setText("发布动态");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other requests, cancelled picks and non-OK results all keep any earlier image.
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK) {
            // maxSelectable(1) means the result list holds one URI, taken at index 0; a new pick
            // replaces the old one.
            image = Matisse.obtainResult(data).get(0);
            Glide.with(this).load(image).centerCrop().into(img_content);
        }
    }

    @OnClick({R.id.img_back, R.id.img_content, R.id.tv_publish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                this.finish();
                break;
            case R.id.img_content:
                Matisse.from(this).choose(MimeType.ofImage()).maxSelectable(1)
                        .imageEngine(new MyGlideEngine()).forResult(REQUEST_IMAGE);
                break;
            case R.id.tv_publish:
                // Rejected only when both are missing: blank text with an image, or text without
                // one, both go through.
                if (Q_StringUtil.isBlank(et_content.getText().toString()) && image == null) {
                    showCustomToast("请输入内容或选择图片");
                    return;
                }
                if (image == null) publish();
                else NetWorkRequest.upload(callBack(new Runnable() {
                    @Override
                    public void run() {
                        publish();
                    }
                }));
                break;
        }
    }

    private void publish() {
        NetWorkRequest.publish(callBack(new Runnable() {
            @Override
            public void run() {
                // The text is read again here, at success time, and trimmed; image is stored as
                // its URI string or as null, with the current time in milliseconds.
                Q_BaseApplication.getInstance().getDaoSession().getDynamicDaoDao().insert(new DynamicDao(null,
                        et_content.getText().toString().trim(), image == null ? null : image.toString(), System.currentTimeMillis()));
                // 正在审核中... tells the user the post is under review.
                showCustomToast("正在审核中...");
                finish();
            }
        }));
    }

    // Runs next on success; shows the message on failure.
    private NetWorkCallBack callBack(final Runnable next) {
        return new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
            }

            @Override
            public void onSuccess(NetWordResult result) {
                // next runs only on the success path; onBegin and onEnd do nothing.
                next.run();
            }

            @Override
            public void onFail(NetWordResult result, String msg) {
                showCustomToast(msg);
            }

            @Override
            public void onEnd() {
            }
        });
    }
}
