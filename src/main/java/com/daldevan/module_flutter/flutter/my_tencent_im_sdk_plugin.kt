package com.daldevan.module_flutter.flutter

import com.qq.qcloud.tencent_im_sdk_plugin.tencent_im_sdk_plugin

/**
 * The app's IM plugin; FlutterPlatformBridge.init registers it on the engine in place of the stock one.
 */
class my_tencent_im_sdk_plugin : tencent_im_sdk_plugin()
