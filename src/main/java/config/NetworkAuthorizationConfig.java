/*
 * Holds one boolean, isJwtEnabled, and converts it through kotlinx.serialization with the same
 * required-element pattern as the other single-flag configs. deserialize reads element 0, sets bit
 * 1 when the element is present and passes the mask to the marker constructor, which raises a
 * missing-field exception when the bit is clear. serialize delegates to writeSelf, which always
 * writes the element. The companion default turns the flag off, unlike FcmConfig's default, which
 * turns its flag on.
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

public final class NetworkAuthorizationConfig {
    public static final NetworkAuthorizationConfigCompanion Companion;
    private boolean isJwtEnabled;

    static {
        Companion = new NetworkAuthorizationConfigCompanion(null);
    }

    /**
     * Reached only from deserialize, with the mask it built. The value is stored only after the
     * check passes.
     */
    public NetworkAuthorizationConfig(int seenMask, boolean isJwtEnabled, SerializationConstructorMarker marker) {
        // the single property is required
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, NetworkAuthorizationConfigSerializer.INSTANCE.getDescriptor());
        }
        this.isJwtEnabled = isJwtEnabled;
    }

    public NetworkAuthorizationConfig(boolean isJwtEnabled) {
        this.isJwtEnabled = isJwtEnabled;
    }

    /**
     * Writes element 0 unconditionally; because the element is non-optional, a false value is
     * written as well.
     */
    public static final void writeSelf(NetworkAuthorizationConfig self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeBooleanElement(serialDesc, 0, self.isJwtEnabled);
    }

    public final boolean isJwtEnabled() {
        return isJwtEnabled;
    }

    @Override
    public String toString() {
        return "NetworkAuthorizationConfig(isJwtEnabled=" + isJwtEnabled + ")";
    }

public static final class NetworkAuthorizationConfigCompanion {
   public NetworkAuthorizationConfigCompanion(DefaultConstructorMarker marker) {
      this();
   }

   private NetworkAuthorizationConfigCompanion() {
   }

   public final NetworkAuthorizationConfig createDefault() {
      // Default construction leaves the flag false.
      return new NetworkAuthorizationConfig(false);
   }

   public final KSerializer<NetworkAuthorizationConfig> serializer() {
      return NetworkAuthorizationConfig.NetworkAuthorizationConfigSerializer.INSTANCE;
   }
}

public static final class NetworkAuthorizationConfigSerializer implements GeneratedSerializer<NetworkAuthorizationConfig> {
   public static final NetworkAuthorizationConfigSerializer INSTANCE;
   private static final PluginGeneratedSerialDescriptor descriptor;

   static {
      NetworkAuthorizationConfigSerializer serializer = new NetworkAuthorizationConfigSerializer();
      INSTANCE = serializer;
      // One non-optional element; its name must match the field that writeSelf and deserialize
      // handle as index 0.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.moengage.core.config.NetworkAuthorizationConfig", serializer, 1);
      serialDescriptor.addElement("isJwtEnabled", false);
      descriptor = serialDescriptor;
   }

   private NetworkAuthorizationConfigSerializer() {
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
   public NetworkAuthorizationConfig deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      int seenMask = 0;
      boolean isJwtEnabled = false;
      boolean reading;
      int mask;
      // Sequential decoding reads the one element by position and treats it as present.
      if (composite.decodeSequentially()) {
         isJwtEnabled = composite.decodeBooleanElement(serialDescriptor, 0);
         mask = 1;
      } else {
         reading = true;

         while(true) {
            while(reading) {
               // -1 signals the end of the structure, and any nonzero index is rejected, because
               // the descriptor defines only index 0.
               int index = composite.decodeElementIndex(serialDescriptor);
               if (index != -1) {
                  if (index != 0) {
                     throw new UnknownFieldException(index);
                  }

                  isJwtEnabled = composite.decodeBooleanElement(serialDescriptor, 0);
                  seenMask |= 1;
               } else {
                  reading = false;
               }
            }

            // The mask stays 0 when the input has no element, and the constructor below then
            // fails.
            mask = seenMask;
            break;
         }
      }

      composite.endStructure(serialDescriptor);
      return new NetworkAuthorizationConfig(mask, isJwtEnabled, (SerializationConstructorMarker)null);
   }

   @Override
   public void serialize(Encoder encoder, NetworkAuthorizationConfig value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      NetworkAuthorizationConfig.writeSelf(value, composite, serialDescriptor);
      composite.endStructure(serialDescriptor);
   }
}
}
