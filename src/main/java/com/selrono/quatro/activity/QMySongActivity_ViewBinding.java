/*
 * Binds QMySongActivity's list and title fields, and sends clicks from its back and add views to
 * the activity's onClick, which tells them apart by view id. unbind undoes all of this and runs
 * only once.
 */
package com.selrono.quatro.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrono.quatro.R;

/**
 * Binds the list, the title, the back button and the add button of QMySongActivity.
 */
public class QMySongActivity_ViewBinding implements Unbinder {
  private QMySongActivity target;

  private View viewBack;
  private View viewAdd;

  public QMySongActivity_ViewBinding(QMySongActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QMySongActivity_ViewBinding(final QMySongActivity target, View source) {
    this.target = target;

    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // One listener instance serves both views; this works because target.onClick switches on the
    // view's id.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    // The views go straight into viewBack and viewAdd, which unbind needs in order to detach the
    // shared listener.
    viewBack = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    viewBack.setOnClickListener(click);
    viewAdd = Utils.findRequiredView(source, R.id.tv_add, "method 'onClick'");
    viewAdd.setOnClickListener(click);
  }

  @Override
  public void unbind() {
    QMySongActivity target = this.target;
    // Throws on a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv = null;
    target.tv_title = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
  }
}
