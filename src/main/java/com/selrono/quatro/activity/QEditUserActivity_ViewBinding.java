/*
 * Binds QEditUserActivity's title, head image, name and sign fields and sex group into its fields.
 * Back, head and save clicks go through one shared debouncing listener to its onClick. unbind
 * nulls the fields, detaches all three listeners, and throws if it has already run.
 */
package com.selrono.quatro.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrono.quatro.R;

public class QEditUserActivity_ViewBinding implements Unbinder {
  private QEditUserActivity target;
  private View imgBackClick;
  private View imgHeadClick;
  private View tvSaveClick;

  public QEditUserActivity_ViewBinding(QEditUserActivity target) {
    // Searches the activity window's decor view, which needs the layout already set.
    this(target, target.getWindow().getDecorView());
  }

  public QEditUserActivity_ViewBinding(final QEditUserActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_sign = Utils.findRequiredViewAsType(source, R.id.et_sign, "field 'et_sign'", EditText.class);
    target.rg_sex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rg_sex'", RadioGroup.class);
    // A single listener for all three buttons; the activity's onClick tells them apart by id.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    imgBackClick = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    imgBackClick.setOnClickListener(click);
    // The head view is both a field and a click target, so it is found once as a View and then
    // cast.
    imgHeadClick = Utils.findRequiredView(source, R.id.img_head, "field 'img_head' and method 'onClick'");
    target.img_head = Utils.castView(imgHeadClick, R.id.img_head, "field 'img_head'", ImageView.class);
    imgHeadClick.setOnClickListener(click);
    // Save is only a click target and gets no field.
    tvSaveClick = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    tvSaveClick.setOnClickListener(click);
  }

  @Override
  public void unbind() {
    QEditUserActivity target = this.target;
    // Throws on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.img_head = null;
    target.et_name = null;
    target.et_sign = null;
    target.rg_sex = null;

    imgBackClick.setOnClickListener(null);
    imgBackClick = null;
    imgHeadClick.setOnClickListener(null);
    imgHeadClick = null;
    tvSaveClick.setOnClickListener(null);
    tvSaveClick = null;
  }
}
