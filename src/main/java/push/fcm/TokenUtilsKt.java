package push.fcm;

import eo.h_2;

import kotlin.jvm.internal.Intrinsics;

public final class TokenUtilsKt {
   /**
    * Returns blank input unchanged. Tokens starting with the four-character marker lose their
    * first seven characters, so the marker plus three more are removed.
    */
   public static final String stripIdPrefix(String token) {
      Intrinsics.checkNotNullParameter(token, "token");
      if (!h_2.c0(token)) {
         String prefix = "|ID|";
         if (h_2.J(token, prefix, false, 2, (Object)null)) {
            // Skips a fixed 7-character header
            String strippedToken = token.substring(7);
            Intrinsics.checkNotNullExpressionValue(strippedToken, "substring(...)");
            return strippedToken;
         }
      }

      return token;
   }
}
