package push.fcm;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class TokenUtilsKt {
   /**
    * Returns blank input unchanged. Tokens containing the four-character marker lose their
    * first seven characters, so the marker plus three more are removed.
    */
   public static final String stripIdPrefix(String token) {
      Intrinsics.checkNotNullParameter(token, "token");
      if (!StringsKt.isBlank(token)) {
         String prefix = "|ID|";
         if (StringsKt.contains(token, prefix, false)) {
            // Skips a fixed 7-character header
            String strippedToken = token.substring(7);
            Intrinsics.checkNotNullExpressionValue(strippedToken, "substring(...)");
            return strippedToken;
         }
      }

      return token;
   }
}
