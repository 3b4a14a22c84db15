/*
 * Wires QFocusActivity's views: the constructor looks up the list and the title by id and stores
 * them in the activity's rlv and tv_title fields. It also sends back-button clicks through a
 * DebouncingOnClickListener to the activity's onClick. unbind reverses all of this and may be
 * called only once.
 */
package com.selrono.quatro.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrono.quatro.R;

public class QFocusActivity_ViewBinding implements Unbinder {
  private QFocusActivity target;

  /**
   * Kept only so unbind can detach the back button's listener.
   */
  private View view7f0800bd;

  public QFocusActivity_ViewBinding(QFocusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QFocusActivity_ViewBinding(final QFocusActivity target, View source) {
    this.target = target;

    View view;
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    view7f0800bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QFocusActivity target = this.target;
    // A second unbind throws here, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv = null;
    target.tv_title = null;

    view7f0800bd.setOnClickListener(null);
    view7f0800bd = null;
  }
}
