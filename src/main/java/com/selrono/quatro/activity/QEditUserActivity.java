/*
 * Loads the user's stored head, name, sign and sex into the form and lets a tap on the head pick
 * one image with Matisse. Save writes every field back. A picked image only changes the head field
 * and the preview until save, so going back discards it. Save refuses a blank trimmed name and
 * keeps the stored sex when neither button is checked.
 */
package com.selrono.quatro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.selrono.quatro.R;
import com.selrono.quatro.matisse.MyGlideEngine;
import com.selrono.quatro.utils.Q_AppUtil;
import com.selrono.quatro.utils.Q_StringUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

/**
 * Edits the stored head, name, sign and sex (male 1, female 2). Nothing is stored until saved.
 */
@Route(path = "/app/edituser")
public class QEditUserActivity extends BaseActivity {

    /**
     * Request code that identifies the image-picker result in onActivityResult.
     */
    private static final int REQUEST_HEAD = 1;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.img_head)
    ImageView img_head;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_sign)
    EditText et_sign;
    @BindView(R.id.rg_sex)
    RadioGroup rg_sex;

    private String head; // shown, and stored on save

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_user);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tv_title.setText("编辑资料");
        // head starts as the stored value, so saving without picking writes it back unchanged.
        head = Q_AppUtil.getUserHead();
        showHead();
        et_name.setText(Q_AppUtil.getUserName());
        et_sign.setText(Q_AppUtil.getUserSign());
        // An unset sex (0) checks neither; saving then keeps it.
        rg_sex.check(Q_AppUtil.getUserSex() == 1 ? R.id.rb_male : Q_AppUtil.getUserSex() == 2 ? R.id.rb_female : -1);
    }

    private void showHead() {
        // Also used after a pick, reloading the circular preview from the new value.
        Glide.with(this).load(head).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(img_head);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other request leaves head as it was.
        if (requestCode == REQUEST_HEAD && resultCode == RESULT_OK) {
            // maxSelectable(1) allows at most one Uri, so index 0 is the choice; it is kept as a
            // Uri string.
            head = Matisse.obtainResult(data).get(0).toString();
            showHead();
        }
    }

    @OnClick({R.id.img_back, R.id.img_head, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                this.finish();
                break;
            case R.id.img_head:
                Matisse.from(this).choose(MimeType.ofImage()).maxSelectable(1)
                        .imageEngine(new MyGlideEngine()).forResult(REQUEST_HEAD);
                break;
            case R.id.tv_save:
                String name = et_name.getText().toString().trim();
                if (Q_StringUtil.isBlank(name)) {
                    showCustomToast("请输入昵称");
                    return;
                }
                // All four values are written only after the name passes the check.
                Q_AppUtil.setUserHead(head);
                Q_AppUtil.setUserName(name);
                Q_AppUtil.setUserSign(et_sign.getText().toString().trim());
                int sex = rg_sex.getCheckedRadioButtonId();
                // A cleared group returns -1, which matches neither id, so the stored sex is
                // written back.
                Q_AppUtil.setUserSex(sex == R.id.rb_male ? 1 : sex == R.id.rb_female ? 2 : Q_AppUtil.getUserSex());
                this.finish();
                break;
        }
    }
}
