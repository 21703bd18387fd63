/*
 * Fills RegistrationStatusAct's projectId from the launching intent's "projectId" string extra. It
 * also looks up the router's SerializationService and keeps it in a field.
 */
package com.fennoto.houses.ui.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RegistrationStatusAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RegistrationStatusAct substitute = (RegistrationStatusAct)target;
    // getStringExtra yields null when the extra is absent.
    substitute.projectId = substitute.getIntent().getStringExtra("projectId");
  }
}
