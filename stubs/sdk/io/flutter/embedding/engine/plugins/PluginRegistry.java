/*
 * Stand-in for Flutter's plugin registry (not served): the engine's plugins, at most one per class.
 */
package io.flutter.embedding.engine.plugins;

import java.util.LinkedHashMap;
import java.util.Map;

public class PluginRegistry {

    private final Map<Class<? extends FlutterPlugin>, FlutterPlugin> plugins = new LinkedHashMap<>();

    public void add(FlutterPlugin plugin) {
        plugins.put(plugin.getClass(), plugin);
    }

    public void remove(Class<? extends FlutterPlugin> pluginClass) {
        plugins.remove(pluginClass);
    }
}
