/*
 * Holds a process-wide, insertion-ordered set of push listeners. getInstances returns the live set
 * itself, not a copy, so changes made through it are seen by every caller.
 */
package push.fcm;

import listeners.PushListener;

import java.util.LinkedHashSet;
import java.util.Set;

public final class InstanceRegistry {
   public static final InstanceRegistry INSTANCE;
   private static final Set<Object> keys;
   private static final Set<PushListener> instances;

   private InstanceRegistry() {
   }

   public final Set<PushListener> getInstances() {
      return instances;
   }

   static {
      InstanceRegistry registry = new InstanceRegistry();
      INSTANCE = registry;
      keys = new LinkedHashSet();
      instances = new LinkedHashSet();
   }
}
