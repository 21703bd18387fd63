/*
 * Copies the "buildingId" string extra from the intent that started a HouseInfoDetilsAct into that
 * activity's buildingId field, which is null when the extra is absent.
 */
package com.fennoto.houses.ui.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HouseInfoDetilsAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HouseInfoDetilsAct substitute = (HouseInfoDetilsAct)target;
    substitute.buildingId = substitute.getIntent().getStringExtra("buildingId");


  }
}
