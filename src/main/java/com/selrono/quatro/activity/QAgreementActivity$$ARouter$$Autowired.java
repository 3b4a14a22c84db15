package com.selrono.quatro.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Reads the "type" extra into the activity, keeping its current value as the default.
 */
public class QAgreementActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    QAgreementActivity substitute = (QAgreementActivity)target;
    // Without the extra, type stays 0, which onCreate shows as the user agreement.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
