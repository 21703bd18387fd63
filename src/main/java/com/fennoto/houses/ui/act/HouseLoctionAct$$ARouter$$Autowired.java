/*
 * Copies the "lat" and "lon" double extras from the intent that started a HouseLoctionAct into its
 * fields, passing each field's current value as the default, so a missing extra leaves it
 * unchanged (0.0 unless set earlier).
 */
package com.fennoto.houses.ui.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HouseLoctionAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HouseLoctionAct substitute = (HouseLoctionAct)target;
    substitute.lat = substitute.getIntent().getDoubleExtra("lat", substitute.lat);
    substitute.lon = substitute.getIntent().getDoubleExtra("lon", substitute.lon);


  }
}
