/*
 * Copies the Serializable "entity" extra into QDynamicActivity before it builds its views.
 */
package com.selrono.quatro.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrono.quatro.entity.QCircleListRespone;

public class QDynamicActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    QDynamicActivity substitute = (QDynamicActivity)target;
    // getSerializableExtra gives null when the extra is absent, and the activity reads entity
    // right away, so the route must carry it.
    substitute.entity = (QCircleListRespone) substitute.getIntent().getSerializableExtra("entity");
  }
}
