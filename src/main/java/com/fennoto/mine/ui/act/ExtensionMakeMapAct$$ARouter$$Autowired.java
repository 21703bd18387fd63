/*
 * Fills ExtensionMakeMapAct's autowired fields from the intent that started it, reading the
 * imgPath string and the makeType int.
 */
package com.fennoto.mine.ui.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ExtensionMakeMapAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ExtensionMakeMapAct substitute = (ExtensionMakeMapAct)target;
    substitute.imgPath = substitute.getIntent().getStringExtra("imgPath");
    // The field's current value serves as the default, so without a makeType extra it keeps its
    // initial value of 0. imgPath becomes null when its extra is absent.
    substitute.makeType = substitute.getIntent().getIntExtra("makeType", substitute.makeType);
  }
}
