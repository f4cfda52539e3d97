/*
 * Holds one required boolean flag and converts it to and from kotlinx.serialization formats.
 * deserialize reads element 0, marks bit 1 in a seen mask and passes the mask to the marker
 * constructor, which throws a missing-field exception when the bit is clear. serialize delegates
 * to writeSelf, which writes the single element. The companion supplies a default instance with
 * the flag on, together with the serializer singleton.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

public final class FcmConfig {
    public static final FcmConfigCompanion Companion;
    private final boolean isRegistrationEnabled;

    static {
        Companion = new FcmConfigCompanion(null);
    }

    /**
     * Called only from deserialize. When seenMask is 0, meaning the input had no
     * isRegistrationEnabled element, the check fails and construction stops with the
     * descriptor-based exception.
     */
    public FcmConfig(int seenMask, boolean isRegistrationEnabled, SerializationConstructorMarker marker) {
        // the single property is required
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, FcmConfigSerializer.INSTANCE.getDescriptor());
        }
        this.isRegistrationEnabled = isRegistrationEnabled;
    }

    public FcmConfig(boolean isRegistrationEnabled) {
        this.isRegistrationEnabled = isRegistrationEnabled;
    }

    /**
     * Always writes element 0, including when it holds the default value, because the descriptor
     * marks it as required.
     */
    public static final void writeSelf(FcmConfig self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeBooleanElement(serialDesc, 0, self.isRegistrationEnabled);
    }

    public final boolean isRegistrationEnabled() {
        return isRegistrationEnabled;
    }

    @Override
    public String toString() {
        return "(isRegistrationEnabled=" + isRegistrationEnabled + ")";
    }

public static final class FcmConfigSerializer implements GeneratedSerializer<FcmConfig> {
   public static final FcmConfigSerializer INSTANCE;
   private static final PluginGeneratedSerialDescriptor descriptor;

   static {
      FcmConfigSerializer serializer = new FcmConfigSerializer();
      INSTANCE = serializer;
      // One element, added as non-optional with the false flag.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.moengage.core.config.FcmConfig", serializer, 1);
      serialDescriptor.addElement("isRegistrationEnabled", false);
      descriptor = serialDescriptor;
   }

   private FcmConfigSerializer() {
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
      return new KSerializer[]{BooleanSerializer.INSTANCE};
   }

   @Override
   public FcmConfig deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      int seenMask = 0;
      boolean isRegistrationEnabled = false;
      boolean reading;
      int mask;
      // In sequential mode the element is read directly and counted as present with mask 1.
      if (composite.decodeSequentially()) {
         isRegistrationEnabled = composite.decodeBooleanElement(serialDescriptor, 0);
         mask = 1;
      } else {
         reading = true;

         while(true) {
            while(reading) {
               // A result of -1 ends the structure; any index other than 0 is an unknown field,
               // because the descriptor has only one element.
               int index = composite.decodeElementIndex(serialDescriptor);
               if (index != -1) {
                  if (index != 0) {
                     throw new UnknownFieldException(index);
                  }

                  isRegistrationEnabled = composite.decodeBooleanElement(serialDescriptor, 0);
                  seenMask |= 1;
               } else {
                  reading = false;
               }
            }

            // When the input is an empty structure the mask stays 0, and the constructor call
            // below rejects it.
            mask = seenMask;
            break;
         }
      }

      composite.endStructure(serialDescriptor);
      return new FcmConfig(mask, isRegistrationEnabled, (SerializationConstructorMarker)null);
   }

   @Override
   public void serialize(Encoder encoder, FcmConfig value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      FcmConfig.writeSelf(value, composite, serialDescriptor);
      composite.endStructure(serialDescriptor);
   }
}

public static final class FcmConfigCompanion {
   public FcmConfigCompanion(DefaultConstructorMarker marker) {
      this();
   }

   private FcmConfigCompanion() {
   }

   public final FcmConfig createDefault() {
      return new FcmConfig(true);
   }

   public final KSerializer<FcmConfig> serializer() {
      return FcmConfig.FcmConfigSerializer.INSTANCE;
   }
}
}
