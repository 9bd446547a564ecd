/*
 * Stand-in for Tencent IM's Flutter plugin (not served; the IM service is not rebuilt): a plugin the
 * engine can hold, with no IM behind it.
 */
package com.qq.qcloud.tencent_im_sdk_plugin;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

public class tencent_im_sdk_plugin implements FlutterPlugin {
}
