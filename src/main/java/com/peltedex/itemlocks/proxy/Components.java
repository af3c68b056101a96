/*
 * A static registry that maps a class to one shared instance, which callers fetch with
 * getComponent. registerComponents, run when the class loads, fills it with new LockManager and
 * LockService objects and the UpdateManager.UPDATE_MANAGER singleton.
 */
package com.peltedex.itemlocks.proxy;

import com.peltedex.itemlocks.client.LockManager;
import com.peltedex.itemlocks.client.data.LockService;
import com.peltedex.itemlocks.client.update.UpdateManager;

import java.util.HashMap;
import java.util.Map;

public class Components {

    private static Map<Class, Object> components = new HashMap<>();

    static {
        registerComponents();
    }

    @SuppressWarnings("unchecked")
    public static <T> T getComponent(Class<T> clazz) {
        Object result = components.getOrDefault(clazz, null);
        // The assert only fires when JVM assertions are enabled; otherwise an unregistered class
        // makes this return null to the caller.
        assert result != null;
        return (T) result;
    }

    private static <T> void registerComponent(Class<T> clazz, T component) {
        components.put(clazz, component);
    }

    private static void registerComponents() {
        registerComponent(LockManager.class, new LockManager());
        registerComponent(LockService.class, new LockService());
        registerComponent(UpdateManager.class, UpdateManager.UPDATE_MANAGER);
    }

}
