/*
 * Fills QListenActivity's num field from the launching intent's int extra named num, keeping the
 * field's current value when the extra is absent; the activity triggers this through ARouter's
 * inject call.
 */
package com.selrono.quatro.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class QListenActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    QListenActivity substitute = (QListenActivity)target;
    substitute.num = substitute.getIntent().getIntExtra("num", substitute.num);
  }
}
