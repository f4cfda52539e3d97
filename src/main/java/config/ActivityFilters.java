/*
 * Holds three shared empty sets, two of classes and one of strings, created once when the class
 * loads and returned by the static getters. OptOutActivityConfig's default uses the first class
 * set.
 */
package config;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class ActivityFilters {
    private static final Set<Class<?>> emptyClassSet;
    private static final Set<Class<?>> emptyClassSetSecond;
    private static final Set<String> emptyStringSet;

    static {
        emptyClassSet = SetsKt.emptySet();
        emptyClassSetSecond = SetsKt.emptySet();
        emptyStringSet = SetsKt.emptySet();
    }

    public static final Set<Class<?>> getEmptyClassSet() {
        return emptyClassSet;
    }

    public static final Set<Class<?>> getEmptyClassSetSecond() {
        return emptyClassSetSecond;
    }

    public static final Set<String> getEmptyStringSet() {
        return emptyStringSet;
    }
}
