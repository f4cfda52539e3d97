/*
 * Ignores its argument and returns null for every item; SchemeListContent uses it as the per-item
 * factory.
 */
package app.profile.view;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NullKeyFactory extends Lambda implements Function1 {
   public static final NullKeyFactory INSTANCE = new NullKeyFactory();

   public NullKeyFactory() {
      super(1);
   }

   @Override
   public final Void invoke(Object item) {
      return null;
   }
}
