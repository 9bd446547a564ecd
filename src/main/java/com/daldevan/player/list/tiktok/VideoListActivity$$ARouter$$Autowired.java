/*
 * Copies the "autoSort" and "sceneId" string extras from the launching Intent into the public
 * fields of the VideoListActivity given to inject, leaving a field null when its extra is absent.
 */
package com.daldevan.player.list.tiktok;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

// Generated code. Do not modify!
public class VideoListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if target is any other type.
    VideoListActivity substitute = (VideoListActivity)target;
    substitute.autoSort = substitute.getIntent().getStringExtra("autoSort");
    substitute.sceneId = substitute.getIntent().getStringExtra("sceneId");
  }
}
