/*
 * Renders one post from the routed entity: the author's face cropped to a circle, the nick, the
 * time string, the text, and one full-width image view per resource. Tapping the face or the name
 * opens the author's info screen with the same user object.
 */
package com.selrono.quatro.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.selrono.quatro.R;
import com.selrono.quatro.entity.QCircleListRespone;
import com.selrono.quatro.entity.QCircleResourceVo;
import com.selrono.quatro.utils.Q_ScreenUtil;

/**
 * A feed post ("/app/dynamic", extra "entity"): author, time, text and every image.
 */
@Route(path = "/app/dynamic")
public class QDynamicActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.img_head)
    ImageView img_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.ll_images)
    LinearLayout ll_images;

    @Autowired
    QCircleListRespone entity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic);
        // Injection runs before initView, which reads entity.
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The title is fixed text; everything else comes from entity.
        tv_title.setText("动态详情");
        tv_name.setText(entity.getUserVo().getNick());
        tv_time.setText(entity.getCircleVo().getTimeStr());
        tv_content.setText(entity.getCircleVo().getContent());
        Glide.with(this).load(entity.getUserVo().getFace())
                .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(img_head);

        // Images are added to ll_images in the resource list's order; an empty list adds none.
        for (QCircleResourceVo resource : entity.getCircleResourceVos()) {
            ImageView image = new ImageView(this);
            // Each image is as wide as its parent and 240 dp tall, converted to pixels for this
            // screen.
            ll_images.addView(image, LinearLayout.LayoutParams.MATCH_PARENT, Q_ScreenUtil.dip2px(this, 240));
            // centerCrop fills the fixed box and trims whatever does not fit its proportions.
            Glide.with(this).load(resource.getUrl()).centerCrop().into(image);
        }
    }

    @OnClick({R.id.img_back, R.id.img_head, R.id.tv_name})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                this.finish();
                break;
            case R.id.img_head:
            // Both targets fall through to the same navigation.
            case R.id.tv_name:
                // The author's QUserVo travels as a Serializable extra.
                ARouter.getInstance().build("/app/otherinfo")
                        .withSerializable("user", entity.getUserVo())
                        .navigation(this);
                break;
        }
    }
}
