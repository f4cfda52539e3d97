/*
 * Holds a log level and a release-build flag. Both are optional when serialized: an absent element
 * falls back to level 3 or to false. deserialize collects the elements present into a bit mask;
 * the marker constructor then substitutes defaults for the missing bits. writeSelf leaves out
 * elements that still hold their default values unless the format asks for defaults. The companion
 * and the no-argument constructor produce the same defaults.
 */
package config;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

public final class LogConfig {
    public static final LogConfigCompanion Companion;
    private final int level;
    private final boolean isEnabledForReleaseBuild;

    static {
        Companion = new LogConfigCompanion(null);
    }

    /**
     * Passes defaultsMask 3, so both bits select defaults: level becomes 3 and
     * isEnabledForReleaseBuild becomes false, whatever the 0 and false arguments say.
     */
    public LogConfig() {
        this(0, false, 3, null);
    }

    /**
     * Bit 1 stands for level and bit 2 for isEnabledForReleaseBuild. For example, seenMask 1 keeps
     * the decoded level and forces the flag to false.
     */
    public LogConfig(int seenMask, int level, boolean isEnabledForReleaseBuild, SerializationConstructorMarker marker) {
        if ((seenMask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 0, LogConfigSerializer.INSTANCE.getDescriptor());
        }
        // absent properties fall back to their defaults
        this.level = (seenMask & 1) == 0 ? 3 : level;
        if ((seenMask & 2) == 0) {
            this.isEnabledForReleaseBuild = false;
        } else {
            this.isEnabledForReleaseBuild = isEnabledForReleaseBuild;
        }
    }

    public LogConfig(int level, boolean isEnabledForReleaseBuild) {
        this.level = level;
        this.isEnabledForReleaseBuild = isEnabledForReleaseBuild;
    }

    /**
     * Each set bit in defaultsMask replaces its argument with the default. For example,
     * defaultsMask 2 keeps the given level and sets the flag to false.
     */
    public LogConfig(int level, boolean isEnabledForReleaseBuild, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? 3 : level, (defaultsMask & 2) != 0 ? false : isEnabledForReleaseBuild);
    }

    public static final void writeSelf(LogConfig self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // default values are written only when the format asks for them
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.level != 3) {
            output.encodeIntElement(serialDesc, 0, self.level);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.isEnabledForReleaseBuild) {
            output.encodeBooleanElement(serialDesc, 1, self.isEnabledForReleaseBuild);
        }
    }

    public final int getLevel() {
        return level;
    }

    public final boolean isEnabledForReleaseBuild() {
        return isEnabledForReleaseBuild;
    }

    @Override
    public String toString() {
        return "LogConfig(level=" + level + ", isEnabledForReleaseBuild=" + isEnabledForReleaseBuild + ")";
    }

public static final class LogConfigCompanion {
   public LogConfigCompanion(DefaultConstructorMarker marker) {
      this();
   }

   private LogConfigCompanion() {
   }

   public final LogConfig createDefault() {
      return new LogConfig(3, false);
   }

   public final KSerializer<LogConfig> serializer() {
      return LogConfig.LogConfigSerializer.INSTANCE;
   }
}

public static final class LogConfigSerializer implements GeneratedSerializer<LogConfig> {
   public static final LogConfigSerializer INSTANCE;
   private static final PluginGeneratedSerialDescriptor descriptor;

   static {
      LogConfigSerializer serializer = new LogConfigSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.moengage.core.config.LogConfig", serializer, 2);
      // The true flag marks the element as optional, so a missing element is not an error; the
      // constructor fills in the default instead.
      serialDescriptor.addElement("level", true);
      serialDescriptor.addElement("isEnabledForReleaseBuild", true);
      descriptor = serialDescriptor;
   }

   private LogConfigSerializer() {
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public KSerializer<?>[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }

   @Override
   public KSerializer<?>[] childSerializers() {
      return new KSerializer[]{IntSerializer.INSTANCE, BooleanSerializer.INSTANCE};
   }

   @Override
   public LogConfig deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      int seenMask = 0;
      // Placeholder values only. When an element is absent, its bit stays clear and the
      // constructor replaces the placeholder, so a missing level becomes 3, not 0.
      int level = 0;
      boolean isEnabledForReleaseBuild = false;
      boolean reading;
      int mask;
      if (composite.decodeSequentially()) {
         level = composite.decodeIntElement(serialDescriptor, 0);
         isEnabledForReleaseBuild = composite.decodeBooleanElement(serialDescriptor, 1);
         // The sequential path reads both elements, so it sets both bits.
         mask = 3;
      } else {
         reading = true;

         while(true) {
            while(reading) {
               // -1 ends the structure; indices other than 0 and 1 are unknown fields.
               int index = composite.decodeElementIndex(serialDescriptor);
               if (index != -1) {
                  if (index == 0) {
                     level = composite.decodeIntElement(serialDescriptor, 0);
                     seenMask |= 1;
                  } else {
                     if (index != 1) {
                        throw new UnknownFieldException(index);
                     }

                     isEnabledForReleaseBuild = composite.decodeBooleanElement(serialDescriptor, 1);
                     seenMask |= 2;
                  }
               } else {
                  reading = false;
               }
            }

            mask = seenMask;
            break;
         }
      }

      composite.endStructure(serialDescriptor);
      return new LogConfig(mask, level, isEnabledForReleaseBuild, (SerializationConstructorMarker)null);
   }

   @Override
   public void serialize(Encoder encoder, LogConfig value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      LogConfig.writeSelf(value, composite, serialDescriptor);
      composite.endStructure(serialDescriptor);
   }
}
}
