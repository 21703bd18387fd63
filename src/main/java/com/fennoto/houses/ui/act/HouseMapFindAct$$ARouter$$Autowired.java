/*
 * Copies the "lat" and "lon" double extras from the intent that started a HouseMapFindAct into its
 * fields. When an extra is missing, the field keeps its current value, because that value is
 * passed as the default.
 */
package com.fennoto.houses.ui.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HouseMapFindAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HouseMapFindAct substitute = (HouseMapFindAct)target;
    substitute.lat = substitute.getIntent().getDoubleExtra("lat", substitute.lat);
    substitute.lon = substitute.getIntent().getDoubleExtra("lon", substitute.lon);
  }
}
