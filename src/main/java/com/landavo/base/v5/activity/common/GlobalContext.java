/*
 * Holds one instance created when the class loads and hands its map out directly, so any screen's
 * put is seen by every later get. Values are stored as Object, so readers must cast them.
 */
package com.landavo.base.v5.activity.common;

import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide settings the screens share. The config map starts with the values the screens
 * read: IS_SKIP_VISIBLE (the payment choice may be skipped after sign-up).
 */
public final class GlobalContext {

    private static final GlobalContext INSTANCE = new GlobalContext();

    private final Map<String, Object> sharedConfigMap = new HashMap<>();

    private GlobalContext() {
        sharedConfigMap.put("IS_SKIP_VISIBLE", Boolean.TRUE);
    }

    public static GlobalContext getInstance() {
        return INSTANCE;
    }

    public Map<String, Object> getSharedConfigMap() {
        return sharedConfigMap;
    }
}
