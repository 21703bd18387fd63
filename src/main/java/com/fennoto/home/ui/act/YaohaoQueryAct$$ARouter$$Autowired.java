/*
 * Copies route extras from the YaohaoQueryAct intent into its fields when inject is called with
 * that activity. is_my_yaohao keeps its current value if the extra is missing, while initKey and
 * projectId become null in that case.
 */
package com.fennoto.home.ui.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class YaohaoQueryAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    YaohaoQueryAct substitute = (YaohaoQueryAct)target;
    substitute.is_my_yaohao = substitute.getIntent().getIntExtra("is_my_yaohao", substitute.is_my_yaohao);
    substitute.initKey = substitute.getIntent().getStringExtra("initKey");
    substitute.projectId = substitute.getIntent().getStringExtra("projectId");
  }
}
