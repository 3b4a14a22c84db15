/*
 * Picks one of two pairs of string resources, a title and a body, from the routed "type" extra and
 * shows them, with a back button that closes the screen.
 */
package com.selrono.quatro.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrono.quatro.R;

/**
 * Shows the user agreement (type 1) or the privacy policy (type 2).
 */
@Route(path = "/app/agreement")
public class QAgreementActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_content)
    TextView tv_content;

    /**
     * Filled from the "type" intent extra: 1 user agreement, 2 privacy policy.
     */
    @Autowired
    int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        // The extra is injected before type is read below; otherwise type stays 0.
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);
        // Only 2 selects the privacy texts; 1, the 0 left by a missing extra, or any other value
        // shows the user agreement.
        boolean privacy = type == 2;
        tv_title.setText(privacy ? R.string.agreement_privacy_title : R.string.agreement_user_title);
        tv_content.setText(privacy ? R.string.agreement_privacy_content : R.string.agreement_user_content);
    }

    @OnClick(R.id.img_back)
    public void onClick(View view) {
        finish();
    }
}
