/*
 * Binds QEditInfoActivity's male radio button and name field into its fields and forwards submit
 * clicks to its onClick; unbind clears them and may run only once.
 */
package com.selrono.quatro.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrono.quatro.R;

/**
 * Binds the sex choice, the nickname field and the submit button of QEditInfoActivity.
 */
public class QEditInfoActivity_ViewBinding implements Unbinder {
  private QEditInfoActivity target;

  private View tvSubmitClick;

  public QEditInfoActivity_ViewBinding(QEditInfoActivity target) {
    // The search root is the window's decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public QEditInfoActivity_ViewBinding(final QEditInfoActivity target, View source) {
    this.target = target;

    View view;
    target.rb_male = Utils.findRequiredViewAsType(source, R.id.rb_male, "field 'rb_male'", RadioButton.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    // Kept so unbind can remove the listener.
    tvSubmitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QEditInfoActivity target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rb_male = null;
    target.et_name = null;

    // Detaching drops the listener's reference to the activity.
    tvSubmitClick.setOnClickListener(null);
    tvSubmitClick = null;
  }
}
