/*
 * Wraps one required value of the environment enum and converts it through kotlinx.serialization.
 * A simple enum serializer is built once in the static block and stored at index 0 of
 * $childSerializers. writeSelf, childSerializers and deserialize all reach that same instance, so
 * element 0 is always encoded and decoded by one serializer. deserialize records with bit 1
 * whether the element arrived, and the marker constructor rejects input without it. The companion
 * returns DEFAULT as the default value.
 */
package config;

import environment.MoEngageEnvironment;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

public final class MoEngageEnvironmentConfig {
    private static final KSerializer<Object>[] $childSerializers;
    public static final MoEngageEnvironmentConfigCompanion Companion;
    private final MoEngageEnvironment environment;

    static {
        Companion = new MoEngageEnvironmentConfigCompanion(null);
        // Both the enum's serial name and its constants, from values(), go into the serializer.
        // Because Companion is created first and this array second, the array is not yet set while
        // the companion is being constructed.
        $childSerializers = new KSerializer[]{EnumsKt.createSimpleEnumSerializer("com.moengage.core.model.environment.MoEngageEnvironment", MoEngageEnvironment.values())};
    }

    /**
     * Only deserialize calls this. The mask check runs before the field is assigned, so a missing
     * element throws instead of storing the null placeholder.
     */
    public MoEngageEnvironmentConfig(int seenMask, MoEngageEnvironment environment, SerializationConstructorMarker marker) {
        // the environment is required
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, MoEngageEnvironmentConfigSerializer.INSTANCE.getDescriptor());
        }
        this.environment = environment;
    }

    /**
     * The public path rejects null at once, so instances created through it always hold an
     * environment.
     */
    public MoEngageEnvironmentConfig(MoEngageEnvironment environment) {
        Intrinsics.checkNotNullParameter(environment, "environment");
        this.environment = environment;
    }

    public static final KSerializer[] getChildSerializers() {
        return $childSerializers;
    }

    public static final void writeSelf(MoEngageEnvironmentConfig self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Written as a serializable element through the shared enum serializer, not as a
        // primitive, so the format decides how enum constants are represented.
        output.encodeSerializableElement(serialDesc, 0, $childSerializers[0], self.environment);
    }

    public final MoEngageEnvironment getEnvironment() {
        return environment;
    }

    @Override
    public String toString() {
        return "MoEngageEnvironmentConfig(environment=" + environment + ")";
    }

public static final class MoEngageEnvironmentConfigCompanion {
   public MoEngageEnvironmentConfigCompanion(DefaultConstructorMarker marker) {
      this();
   }

   private MoEngageEnvironmentConfigCompanion() {
   }

   public final MoEngageEnvironmentConfig createDefault() {
      return new MoEngageEnvironmentConfig(MoEngageEnvironment.DEFAULT);
   }

   public final KSerializer<MoEngageEnvironmentConfig> serializer() {
      return MoEngageEnvironmentConfig.MoEngageEnvironmentConfigSerializer.INSTANCE;
   }
}

public static final class MoEngageEnvironmentConfigSerializer implements GeneratedSerializer<MoEngageEnvironmentConfig> {
   public static final MoEngageEnvironmentConfigSerializer INSTANCE;
   private static final PluginGeneratedSerialDescriptor descriptor;

   static {
      MoEngageEnvironmentConfigSerializer serializer = new MoEngageEnvironmentConfigSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.moengage.core.config.MoEngageEnvironmentConfig", serializer, 1);
      serialDescriptor.addElement("environment", false);
      descriptor = serialDescriptor;
   }

   private MoEngageEnvironmentConfigSerializer() {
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
      // Returns a new array that holds the shared serializer at index 0.
      return new KSerializer[]{MoEngageEnvironmentConfig.getChildSerializers()[0]};
   }

   @Override
   public MoEngageEnvironmentConfig deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      // The serializers are fetched once, before reading, so the sequential path and the indexed
      // path both use the same instance at index 0.
      KSerializer[] serializers = MoEngageEnvironmentConfig.getChildSerializers();
      int seenMask = 0;
      MoEngageEnvironment environment = null;
      boolean reading;
      int mask;
      if (composite.decodeSequentially()) {
         // The sequential path has nothing read before it, so it passes null as the previous value
         // and marks the element as seen.
         environment = (MoEngageEnvironment)composite.decodeSerializableElement(serialDescriptor, 0, serializers[0], (Object)null);
         mask = 1;
      } else {
         reading = true;

         while(true) {
            while(reading) {
               int index = composite.decodeElementIndex(serialDescriptor);
               if (index != -1) {
                  if (index != 0) {
                     throw new UnknownFieldException(index);
                  }

                  // The value read so far is passed as the previous value; if the element appears
                  // twice, the later read replaces the result and the bit stays set.
                  environment = (MoEngageEnvironment)composite.decodeSerializableElement(serialDescriptor, 0, serializers[0], environment);
                  seenMask |= 1;
               } else {
                  reading = false;
               }
            }

            // A structure without the element leaves the mask at 0 and environment null, and the
            // constructor then throws.
            mask = seenMask;
            break;
         }
      }

      composite.endStructure(serialDescriptor);
      return new MoEngageEnvironmentConfig(mask, environment, (SerializationConstructorMarker)null);
   }

   @Override
   public void serialize(Encoder encoder, MoEngageEnvironmentConfig value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      MoEngageEnvironmentConfig.writeSelf(value, composite, serialDescriptor);
      composite.endStructure(serialDescriptor);
   }
}
}
