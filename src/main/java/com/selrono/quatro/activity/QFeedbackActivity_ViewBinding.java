/*
 * Binds QFeedbackActivity's title and content views into its fields and sends back and submit
 * clicks through one debouncing listener to its onClick; unbind reverses this and throws when run
 * twice.
 */
package com.selrono.quatro.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrono.quatro.R;

/**
 * Binds the title, the text field, the back button and the submit button of QFeedbackActivity.
 */
public class QFeedbackActivity_ViewBinding implements Unbinder {
  private QFeedbackActivity target;

  private View viewBack;
  private View viewSubmit;

  public QFeedbackActivity_ViewBinding(QFeedbackActivity target) {
    // Uses the window's decor view as the search root, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public QFeedbackActivity_ViewBinding(final QFeedbackActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    // One listener instance serves both buttons.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    // Kept in fields so unbind can detach them.
    viewBack = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    viewBack.setOnClickListener(click);
    viewSubmit = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    viewSubmit.setOnClickListener(click);
  }

  @Override
  public void unbind() {
    QFeedbackActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.et_content = null;

    // Detaching ends the listener's hold on the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
