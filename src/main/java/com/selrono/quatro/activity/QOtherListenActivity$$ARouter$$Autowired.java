/*
 * Copies the intent's "user" Serializable extra and "song" String extra into
 * QOtherListenActivity's fields; a missing extra leaves its field null.
 */
package com.selrono.quatro.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.selrono.quatro.entity.QUserVo;

public class QOtherListenActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    QOtherListenActivity substitute = (QOtherListenActivity)target;
    substitute.user = (QUserVo) substitute.getIntent().getSerializableExtra("user");
    substitute.song = substitute.getIntent().getStringExtra("song");
  }
}
