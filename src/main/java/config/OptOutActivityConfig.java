package config;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import serializers.ClassSetSerializer;

/**
 * Holds a set of activity classes, an enabled flag and a set of class names derived from both of
 * them. The constructor turns each given class into its name and then appends the six built-in
 * names from DefaultOptOutActivities, so activityNames is never empty. The companion default
 * passes an empty class set with the flag off, and its serializer() returns a ClassSetSerializer.
 */
public final class OptOutActivityConfig {
    public static final OptOutActivityConfigCompanion Companion;
    private final Set<Class<?>> optOutActivities;
    private final Set<String> activityNames;
    private final boolean isEnabled;

    static {
        Companion = new OptOutActivityConfigCompanion(null);
    }

    /**
     * A null class set is allowed: only the built-in names are collected. For example, a set
     * holding one class yields seven names, that class's name first and then the six defaults. The
     * LinkedHashSet keeps this insertion order and drops duplicate names.
     */
    public OptOutActivityConfig(Set<? extends Class<?>> optOutActivities, boolean isEnabled) {
        this.optOutActivities = (Set<Class<?>>) (Set) optOutActivities;
        this.isEnabled = isEnabled;
        this.activityNames = new LinkedHashSet<>();
        if (optOutActivities != null) {
            for (Class<?> activityClass : optOutActivities) {
                String name = activityClass.getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                this.activityNames.add(name);
            }
        }
        // the SDK's own activities are always part of the names
        this.activityNames.addAll((Collection) DefaultOptOutActivities.getDefaultOptOutActivities());
    }

    public final Set<Class<?>> getOptOutActivities() {
        return optOutActivities;
    }

    public final Set<String> getActivityNames() {
        return activityNames;
    }

    public final boolean isEnabled() {
        return isEnabled;
    }

    @Override
    public String toString() {
        return "(optOutActivities=" + optOutActivities + ", activityNames=" + activityNames + ")";
    }

public static final class OptOutActivityConfigCompanion {
    public OptOutActivityConfigCompanion(DefaultConstructorMarker marker) {
        this();
    }

    private OptOutActivityConfigCompanion() {
    }

    public final OptOutActivityConfig createDefault() {
        // With the empty set and the flag off, activityNames ends up holding only the six built-in
        // names.
        return new OptOutActivityConfig(ActivityFilters.getEmptyClassSet(), false);
    }

    public final KSerializer<OptOutActivityConfig> serializer() {
        // A new serializer instance is created on each call, not a shared singleton.
        return new ClassSetSerializer();
    }
}
}
