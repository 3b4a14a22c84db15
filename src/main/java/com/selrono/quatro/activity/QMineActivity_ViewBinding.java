/*
 * Binds QMineActivity's profile screen. The constructor fills eleven view fields on the activity
 * from the given source view and attaches a debouncing listener to eight clickable views. Each
 * listener passes the tapped view on to the single target.onClick. img_right and tv_sign serve
 * both as fields and as click sources. unbind clears the fields, then detaches and drops the eight
 * listeners, and it can run only once per binding.
 */
package com.selrono.quatro.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrono.quatro.R;

/**
 * Binds the profile's views and routes its controls' clicks to QMineActivity.onClick.
 */
public class QMineActivity_ViewBinding implements Unbinder {
  private QMineActivity target;
  /**
   * Each *Click field keeps a clickable view so unbind can remove its listener; this class reads
   * them nowhere else.
   */
  private View imgBackClick;
  private View imgRightClick;
  private View llSongClick;
  private View flHeadClick;
  private View llNameClick;
  private View llFocusClick;
  private View llListenClick;
  private View tvSignClick;

  /**
   * Uses the window's decor view as the lookup root, so every id must exist somewhere in the
   * activity's content.
   */
  public QMineActivity_ViewBinding(QMineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QMineActivity_ViewBinding(final QMineActivity target, View source) {
    this.target = target;

    View view;
    // These are plain display fields: each lookup fails with its 'field ...' description if the id
    // is missing or the view is not the stated type.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", ImageView.class);
    target.img_sex = Utils.findRequiredViewAsType(source, R.id.img_sex, "field 'img_sex'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_focus = Utils.findRequiredViewAsType(source, R.id.tv_focus, "field 'tv_focus'", TextView.class);
    // The field is named tv_listener, but the layout id it reads is tv_listen.
    target.tv_listener = Utils.findRequiredViewAsType(source, R.id.tv_listen, "field 'tv_listener'", TextView.class);
    target.tv_song_name = Utils.findRequiredViewAsType(source, R.id.tv_song_name, "field 'tv_song_name'", TextView.class);
    target.tv_dynamic = Utils.findRequiredViewAsType(source, R.id.tv_dynamic, "field 'tv_dynamic'", TextView.class);
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    // From here on, each view is fetched with findRequiredView, stored in its *Click field and
    // given its own DebouncingOnClickListener instance.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    imgBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The same view both fills target.img_right and gets a listener; castView fails if that view
    // is not an ImageView.
    view = Utils.findRequiredView(source, R.id.img_right, "field 'img_right' and method 'onClick'");
    target.img_right = Utils.castView(view, R.id.img_right, "field 'img_right'", ImageView.class);
    imgRightClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_song, "method 'onClick'");
    llSongClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_head, "method 'onClick'");
    flHeadClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_name, "method 'onClick'");
    llNameClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_focus, "method 'onClick'");
    llFocusClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_listen, "method 'onClick'");
    llListenClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like img_right, tv_sign is both a TextView field and a click source.
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tv_sign' and method 'onClick'");
    target.tv_sign = Utils.castView(view, R.id.tv_sign, "field 'tv_sign'", TextView.class);
    tvSignClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QMineActivity target = this.target;
    // Guards against a second unbind: the first call sets this.target to null, so calling again
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields releases the activity's view references; any later use of them in the
    // activity throws NullPointerException.
    target.tv_title = null;
    target.img_head = null;
    target.img_sex = null;
    target.tv_name = null;
    target.tv_focus = null;
    target.tv_listener = null;
    target.tv_song_name = null;
    target.tv_dynamic = null;
    target.rlv = null;
    target.img_right = null;
    target.tv_sign = null;

    // Each listener is removed before its field is dropped, because the removal needs the view
    // reference.
    imgBackClick.setOnClickListener(null);
    imgBackClick = null;
    imgRightClick.setOnClickListener(null);
    imgRightClick = null;
    llSongClick.setOnClickListener(null);
    llSongClick = null;
    flHeadClick.setOnClickListener(null);
    flHeadClick = null;
    llNameClick.setOnClickListener(null);
    llNameClick = null;
    llFocusClick.setOnClickListener(null);
    llFocusClick = null;
    llListenClick.setOnClickListener(null);
    llListenClick = null;
    tvSignClick.setOnClickListener(null);
    tvSignClick = null;
  }
}
