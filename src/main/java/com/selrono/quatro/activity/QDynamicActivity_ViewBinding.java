/*
 * Binds QDynamicActivity's six views into its fields and sends back, head and name clicks to its
 * onClick through one shared debouncing listener. Head and name are both fields and click targets,
 * so each is looked up once and then cast to its type. unbind nulls every field, detaches all
 * three listeners, and throws if called a second time.
 */
package com.selrono.quatro.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrono.quatro.R;

public class QDynamicActivity_ViewBinding implements Unbinder {
  private QDynamicActivity target;
  private View imgBackClick;
  private View imgHeadClick;
  private View tvNameClick;

  public QDynamicActivity_ViewBinding(QDynamicActivity target) {
    // Searching from the decor view requires the content view to be set.
    this(target, target.getWindow().getDecorView());
  }

  public QDynamicActivity_ViewBinding(final QDynamicActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.ll_images = Utils.findRequiredViewAsType(source, R.id.ll_images, "field 'll_images'", LinearLayout.class);
    // One instance serves all three views; onClick separates them by id.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    imgBackClick = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    imgBackClick.setOnClickListener(click);
    // Looked up as a plain View first, since the same view also gets the click listener.
    imgHeadClick = Utils.findRequiredView(source, R.id.img_head, "field 'img_head' and method 'onClick'");
    // castView checks the type and names the field in its error if the layout holds a different
    // kind of view.
    target.img_head = Utils.castView(imgHeadClick, R.id.img_head, "field 'img_head'", ImageView.class);
    imgHeadClick.setOnClickListener(click);
    tvNameClick = Utils.findRequiredView(source, R.id.tv_name, "field 'tv_name' and method 'onClick'");
    target.tv_name = Utils.castView(tvNameClick, R.id.tv_name, "field 'tv_name'", TextView.class);
    tvNameClick.setOnClickListener(click);
  }

  @Override
  public void unbind() {
    QDynamicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.img_head = null;
    target.tv_name = null;
    target.tv_time = null;
    target.tv_content = null;
    target.ll_images = null;

    imgBackClick.setOnClickListener(null);
    imgBackClick = null;
    imgHeadClick.setOnClickListener(null);
    imgHeadClick = null;
    tvNameClick.setOnClickListener(null);
    tvNameClick = null;
  }
}
