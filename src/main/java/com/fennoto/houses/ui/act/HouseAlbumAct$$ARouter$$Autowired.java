/*
 * Fills the routed fields of HouseAlbumAct from the intent that started it: the building id as a
 * string extra and the starting tab as an int extra.
 */
package com.fennoto.houses.ui.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HouseAlbumAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HouseAlbumAct substitute = (HouseAlbumAct)target;
    substitute.buildingId = substitute.getIntent().getStringExtra("buildingId");
    // If the extra is absent, the field keeps its current value, which is 0 unless it was set
    // earlier.
    substitute.selectType = substitute.getIntent().getIntExtra("selectType", substitute.selectType);
  }
}
