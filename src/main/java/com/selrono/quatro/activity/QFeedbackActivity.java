/*
 * Shows a text field for feedback. Submit checks the text, shows a thank-you toast and closes;
 * back closes without checking.
 */
package com.selrono.quatro.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.selrono.quatro.R;
import com.selrono.quatro.utils.Q_StringUtil;

/**
 * Feedback: a text field and a submit button; blank text is refused.
 */
@Route(path = "/app/feedback")
public class QFeedbackActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.et_content)
    EditText et_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);
        tv_title.setText("意见反馈");
    }

    @OnClick({R.id.img_back, R.id.tv_submit})
    public void onClick(View view) {
        // Both buttons share this handler and are told apart by view id.
        switch (view.getId()) {
            case R.id.img_back:
                this.finish();
                break;
            case R.id.tv_submit:
                // Blank text keeps the screen open with a prompt toast.
                if (Q_StringUtil.isBlank(et_content.getText().toString())) {
                    showCustomToast("请输入反馈内容");
                    return;
                }
                // Accepted text goes no further in this method; the toast and finish are its only
                // effect.
                showCustomToast("感谢您的反馈");
                this.finish();
                break;
        }
    }
}
