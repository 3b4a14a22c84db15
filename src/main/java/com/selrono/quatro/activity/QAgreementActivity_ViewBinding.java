/*
 * Binds QAgreementActivity's title and content text views into its fields and routes back-button
 * clicks to its onClick through a debouncing listener; unbind clears all of it and can run only
 * once.
 */
package com.selrono.quatro.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrono.quatro.R;

/**
 * Binds the title, the text and the back button of QAgreementActivity.
 */
public class QAgreementActivity_ViewBinding implements Unbinder {
  private QAgreementActivity target;

  private View imgBackClick;

  public QAgreementActivity_ViewBinding(QAgreementActivity target) {
    // The one-argument form searches the activity's decor view, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  public QAgreementActivity_ViewBinding(final QAgreementActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    // Kept so unbind can detach the listener later.
    imgBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QAgreementActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_content = null;

    // Detaching the listener releases the anonymous class's reference to the activity.
    imgBackClick.setOnClickListener(null);
    imgBackClick = null;
  }
}
