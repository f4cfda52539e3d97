/*
 * Describes three sync settings and converts them to and from any kotlinx.serialization format.
 * The nested serializer's deserialize reads the elements into locals and records each one seen in
 * a bit mask, then passes the mask to the marker constructor, which rejects the object unless all
 * three bits are set. serialize hands the writing to writeSelf, which emits elements 0 to 2 in the
 * descriptor's order. The companion supplies a default instance and the serializer singleton.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

public final class DataSyncConfig {
    public static final DataSyncConfigCompanion Companion;
    private final long periodicSyncInterval;
    private final boolean isBackgroundSyncEnabled;
    private final boolean isPeriodicSyncEnabled;

    static {
        Companion = new DataSyncConfigCompanion(null);
    }

    /**
     * Used only by deserialization. Bit 1 stands for isPeriodicSyncEnabled, bit 2 for
     * periodicSyncInterval and bit 4 for isBackgroundSyncEnabled.
     */
    public DataSyncConfig(int seenMask, boolean isPeriodicSyncEnabled, long periodicSyncInterval,
            boolean isBackgroundSyncEnabled, SerializationConstructorMarker marker) {
        // all three properties are required
        if (7 != (seenMask & 7)) {
            // For example, a mask of 5 means the interval never arrived: 5 & 7 is 5, not 7, so a
            // missing-field exception is thrown that names the absent element from the descriptor.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, DataSyncConfigSerializer.INSTANCE.getDescriptor());
        }
        this.isPeriodicSyncEnabled = isPeriodicSyncEnabled;
        this.periodicSyncInterval = periodicSyncInterval;
        this.isBackgroundSyncEnabled = isBackgroundSyncEnabled;
    }

    public DataSyncConfig(boolean isPeriodicSyncEnabled, long periodicSyncInterval, boolean isBackgroundSyncEnabled) {
        this.isPeriodicSyncEnabled = isPeriodicSyncEnabled;
        this.periodicSyncInterval = periodicSyncInterval;
        this.isBackgroundSyncEnabled = isBackgroundSyncEnabled;
    }

    /**
     * The element indices here must match the order of the addElement calls and of
     * childSerializers, because each index picks both the name and the serializer of an element.
     */
    public static final void writeSelf(DataSyncConfig self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeBooleanElement(serialDesc, 0, self.isPeriodicSyncEnabled);
        output.encodeLongElement(serialDesc, 1, self.periodicSyncInterval);
        output.encodeBooleanElement(serialDesc, 2, self.isBackgroundSyncEnabled);
    }

    public final long getPeriodicSyncInterval() {
        return periodicSyncInterval;
    }

    public final boolean isBackgroundSyncEnabled() {
        return isBackgroundSyncEnabled;
    }

    public final boolean isPeriodicSyncEnabled() {
        return isPeriodicSyncEnabled;
    }

    @Override
    public String toString() {
        return "(isPeriodicSyncEnabled=" + isPeriodicSyncEnabled + ", periodicSyncInterval=" + periodicSyncInterval
                + ", isBackgroundSyncEnabled=" + isBackgroundSyncEnabled + ")";
    }

public static final class DataSyncConfigSerializer implements GeneratedSerializer<DataSyncConfig> {
   public static final DataSyncConfigSerializer INSTANCE;
   private static final PluginGeneratedSerialDescriptor descriptor;

   static {
      DataSyncConfigSerializer serializer = new DataSyncConfigSerializer();
      INSTANCE = serializer;
      // Three elements, added in index order. The false flag makes each one non-optional, which
      // matches the all-bits check in the marker constructor.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.moengage.core.config.DataSyncConfig", serializer, 3);
      serialDescriptor.addElement("isPeriodicSyncEnabled", false);
      serialDescriptor.addElement("periodicSyncInterval", false);
      serialDescriptor.addElement("isBackgroundSyncEnabled", false);
      descriptor = serialDescriptor;
   }

   private DataSyncConfigSerializer() {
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
      // Array positions follow the element indices: a boolean, a long, then a boolean.
      return new KSerializer[]{BooleanSerializer.INSTANCE, LongSerializer.INSTANCE, BooleanSerializer.INSTANCE};
   }

   @Override
   public DataSyncConfig deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      int seenMask = 0;
      boolean isPeriodicSyncEnabled = false;
      long periodicSyncInterval = 0L;
      boolean isBackgroundSyncEnabled = false;
      boolean reading;
      int mask;
      // When the format promises elements in declaration order, each one is read by its fixed
      // index and the mask is set to 7 directly, because every element is then present.
      if (composite.decodeSequentially()) {
         isPeriodicSyncEnabled = composite.decodeBooleanElement(serialDescriptor, 0);
         periodicSyncInterval = composite.decodeLongElement(serialDescriptor, 1);
         isBackgroundSyncEnabled = composite.decodeBooleanElement(serialDescriptor, 2);
         mask = 7;
      } else {
         reading = true;

         while(true) {
            while(reading) {
               // Otherwise the format says which element comes next. A value of -1 means the
               // structure has ended, and any index other than 0, 1 or 2 is rejected as an unknown
               // field.
               int index = composite.decodeElementIndex(serialDescriptor);
               if (index != -1) {
                  if (index == 0) {
                     isPeriodicSyncEnabled = composite.decodeBooleanElement(serialDescriptor, 0);
                     seenMask |= 1;
                  } else if (index == 1) {
                     periodicSyncInterval = composite.decodeLongElement(serialDescriptor, 1);
                     seenMask |= 2;
                  } else {
                     if (index != 2) {
                        throw new UnknownFieldException(index);
                     }

                     isBackgroundSyncEnabled = composite.decodeBooleanElement(serialDescriptor, 2);
                     seenMask |= 4;
                  }
               } else {
                  reading = false;
               }
            }

            // A repeated element overwrites the earlier value; OR-ing the same bit again leaves
            // the mask unchanged.
            mask = seenMask;
            break;
         }
      }

      // The structure is closed before the constructor validates the mask, so a missing field
      // surfaces after all input for this object has been consumed.
      composite.endStructure(serialDescriptor);
      return new DataSyncConfig(mask, isPeriodicSyncEnabled, periodicSyncInterval, isBackgroundSyncEnabled, (SerializationConstructorMarker)null);
   }

   @Override
   public void serialize(Encoder encoder, DataSyncConfig value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      DataSyncConfig.writeSelf(value, composite, serialDescriptor);
      composite.endStructure(serialDescriptor);
   }
}

public static final class DataSyncConfigCompanion {
   public DataSyncConfigCompanion(DefaultConstructorMarker marker) {
      this();
   }

   private DataSyncConfigCompanion() {
   }

   public final DataSyncConfig createDefault() {
      // Both sync flags are on, and the interval is passed as -1.
      return new DataSyncConfig(true, -1L, true);
   }

   public final KSerializer<DataSyncConfig> serializer() {
      return DataSyncConfig.DataSyncConfigSerializer.INSTANCE;
   }
}
}
