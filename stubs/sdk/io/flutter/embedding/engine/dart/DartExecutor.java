/*
 * Stand-in for Flutter's Dart executor (not served, not rebuilt): no Dart runs. It carries method calls
 * between the app's channel handlers and whoever plays the Flutter side (a test, the start tool):
 * callFromFlutter() reaches the handler the app set on a channel, and the app's invokeMethod reaches
 * the Flutter-side handler set with setFlutterHandler(), or answers notImplemented when there is none.
 */
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

public class DartExecutor implements BinaryMessenger {

    private final Map<String, MethodChannel.MethodCallHandler> appHandlers = new HashMap<>();
    private final Map<String, MethodChannel.MethodCallHandler> flutterHandlers = new HashMap<>();

    @Override
    public void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler) {
        appHandlers.put(channel, handler);
    }

    @Override
    public void send(String channel, MethodCall call, MethodChannel.Result reply) {
        deliver(flutterHandlers.get(channel), call, reply);
    }

    /** The Flutter side calls the app on a channel. */
    public void callFromFlutter(String channel, MethodCall call, MethodChannel.Result reply) {
        deliver(appHandlers.get(channel), call, reply);
    }

    /** The Flutter side answers the app's calls on a channel. */
    public void setFlutterHandler(String channel, MethodChannel.MethodCallHandler handler) {
        flutterHandlers.put(channel, handler);
    }

    private static void deliver(MethodChannel.MethodCallHandler handler, MethodCall call,
                                MethodChannel.Result reply) {
        MethodChannel.Result result = reply != null ? reply : NO_REPLY;
        if (handler == null) {
            result.notImplemented();
        } else {
            handler.onMethodCall(call, result);
        }
    }

    private static final MethodChannel.Result NO_REPLY = new MethodChannel.Result() {
        @Override
        public void success(Object result) {
        }

        @Override
        public void error(String errorCode, String errorMessage, Object errorDetails) {
        }

        @Override
        public void notImplemented() {
        }
    };
}
