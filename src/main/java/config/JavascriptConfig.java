package config;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Wraps a single boolean flag for JavaScript support. Unlike the neighbouring config classes, it
 * has no serializer, so it is built only through the public constructor or the companion's
 * default.
 */
public final class JavascriptConfig {
    public static final JavascriptConfigCompanion Companion;
    private final boolean isJavascriptEnabled;

    static {
        Companion = new JavascriptConfigCompanion(null);
    }

    public JavascriptConfig(boolean isJavascriptEnabled) {
        this.isJavascriptEnabled = isJavascriptEnabled;
    }

    public final boolean isJavascriptEnabled() {
        return isJavascriptEnabled;
    }

    @Override
    public String toString() {
        return "JavascriptConfig(isJavascriptEnabled=" + isJavascriptEnabled + ")";
    }

public static final class JavascriptConfigCompanion {
   public JavascriptConfigCompanion(DefaultConstructorMarker marker) {
      this();
   }

   private JavascriptConfigCompanion() {
   }

   public final JavascriptConfig createDefault() {
      // The default turns the flag on.
      return new JavascriptConfig(true);
   }
}
}
