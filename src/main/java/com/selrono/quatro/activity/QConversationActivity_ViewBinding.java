/*
 * Binds QConversationActivity's title, message list and input field into its fields. The back and
 * send buttons each get their own debouncing listener that calls the activity's single onClick,
 * which tells them apart by view id. unbind clears the fields and both listeners and throws if run
 * twice.
 */
package com.selrono.quatro.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrono.quatro.R;

public class QConversationActivity_ViewBinding implements Unbinder {
  private QConversationActivity target;

  private View view7f0800bd;
  private View view7f0800f3;

  public QConversationActivity_ViewBinding(QConversationActivity target) {
    // Uses the window's decor view as the search root, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public QConversationActivity_ViewBinding(final QConversationActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.lv_message = Utils.findRequiredViewAsType(source, R.id.lv_message, "field 'lv_message'", ListView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    view7f0800bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The same view local is reused for the second button; its reference is kept in a separate
    // field for unbind.
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onClick'");
    view7f0800f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QConversationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.lv_message = null;
    target.et_content = null;

    // Both listeners are detached so neither keeps the activity reachable.
    view7f0800bd.setOnClickListener(null);
    view7f0800bd = null;
    view7f0800f3.setOnClickListener(null);
    view7f0800f3 = null;
  }
}
