/*
 * Stand-in for Flutter's plugin type (not served): a plugin the engine holds.
 */
package io.flutter.embedding.engine.plugins;

public interface FlutterPlugin {
}
