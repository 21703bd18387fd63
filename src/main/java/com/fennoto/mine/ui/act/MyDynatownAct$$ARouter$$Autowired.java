/*
 * Fills MyDynatownAct's isDynatown and buildingId from the extras of the intent that started it
 * when ARouter injects into that activity.
 */
package com.fennoto.mine.ui.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyDynatownAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyDynatownAct substitute = (MyDynatownAct)target;
    // A missing isDynatown extra keeps the field's current value; a missing buildingId extra
    // leaves null.
    substitute.isDynatown = substitute.getIntent().getIntExtra("isDynatown", substitute.isDynatown);
    substitute.buildingId = substitute.getIntent().getStringExtra("buildingId");
  }
}
