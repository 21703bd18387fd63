/*
 * Copies the route extras projectId, mSourceType and mSourceId from the launching Intent into a
 * HouseDetilsAct's fields when inject is called with that activity.
 */
package com.fennoto.houses.ui.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HouseDetilsAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HouseDetilsAct substitute = (HouseDetilsAct)target;
    substitute.projectId = substitute.getIntent().getStringExtra("projectId");
    // The int extra falls back to the field's current value, so a missing extra leaves mSourceType
    // unchanged; a missing string extra becomes null.
    substitute.mSourceType = substitute.getIntent().getIntExtra("mSourceType", substitute.mSourceType);
    substitute.mSourceId = substitute.getIntent().getStringExtra("mSourceId");
  }
}
