/*
 * Wires the publish screen's views into QPublishActivity and sends taps on back, the content image
 * and publish to its onClick through one shared debouncing listener. The constructor finds each
 * required view in the source tree and keeps the clickable ones, so unbind can detach their
 * listeners later. unbind clears the activity's fields and can run only once.
 */
package com.selrono.quatro.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrono.quatro.R;

public class QPublishActivity_ViewBinding implements Unbinder {
  private QPublishActivity target;
  private View imgBackClick;
  private View imgContentClick;
  private View tvPublishClick;

  public QPublishActivity_ViewBinding(QPublishActivity target) {
    // With no source given, the whole window's decor view is searched, so every id must exist
    // somewhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public QPublishActivity_ViewBinding(final QPublishActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    // One listener serves all three clickable views; target.onClick tells them apart by the view
    // it is passed.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    imgBackClick = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    imgBackClick.setOnClickListener(click);
    // img_content is both a field and a click target, so it is found once as a plain view and then
    // cast, not looked up twice.
    imgContentClick = Utils.findRequiredView(source, R.id.img_content, "field 'img_content' and method 'onClick'");
    target.img_content = Utils.castView(imgContentClick, R.id.img_content, "field 'img_content'", ImageView.class);
    imgContentClick.setOnClickListener(click);
    tvPublishClick = Utils.findRequiredView(source, R.id.tv_publish, "method 'onClick'");
    tvPublishClick.setOnClickListener(click);
  }

  @Override
  public void unbind() {
    QPublishActivity target = this.target;
    // A second unbind finds target null and throws instead of touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.et_content = null;
    target.img_content = null;

    imgBackClick.setOnClickListener(null);
    imgBackClick = null;
    imgContentClick.setOnClickListener(null);
    imgContentClick = null;
    tvPublishClick.setOnClickListener(null);
    tvPublishClick = null;
  }
}
