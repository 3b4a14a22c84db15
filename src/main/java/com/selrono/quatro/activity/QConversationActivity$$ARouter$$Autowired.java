/*
 * Fills QConversationActivity's "user" from a Serializable extra and "id" from a long extra,
 * keeping the field's current id when none is passed.
 */
package com.selrono.quatro.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.selrono.quatro.entity.QUserVo;

public class QConversationActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    QConversationActivity substitute = (QConversationActivity)target;
    substitute.user = (QUserVo) substitute.getIntent().getSerializableExtra("user");
    substitute.id = substitute.getIntent().getLongExtra("id", substitute.id);
  }
}
