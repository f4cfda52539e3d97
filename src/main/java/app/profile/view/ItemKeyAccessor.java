/*
 * Maps a list index to a factory's result for the scheme at that index. SchemeListContent passes
 * it in the content-type slot of items, where NullKeyFactory makes every result null.
 */
package app.profile.view;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ItemKeyAccessor extends Lambda implements Function1 {
   final Function1 $keyFactory;
   final List $schemes;

   public ItemKeyAccessor(Function1 keyFactory, List schemes) {
      super(1);
      this.$keyFactory = keyFactory;
      this.$schemes = schemes;
   }

   public final Object keyAt(int index) {
      // An index outside the list throws IndexOutOfBoundsException.
      return this.$keyFactory.invoke(this.$schemes.get(index));
   }

   @Override
   public Object invoke(Object index) {
      return keyAt(((Number) index).intValue());
   }
}
