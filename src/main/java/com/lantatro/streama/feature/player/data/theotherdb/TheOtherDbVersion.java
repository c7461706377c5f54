/*
 * Holds one record with an optional id, name, runtime, platform and a list of markers, and
 * converts it to and from a serial format through the nested $serializer. Decoding reads elements
 * in whatever order the decoder reports them and records each one it finds as a bit in a mask. The
 * mask constructor then fills absent fields with null, or with an empty list for markers. Encoding
 * writes fields in element order and leaves out those still at these defaults unless the format
 * asks for defaults. The descriptor order, childSerializers slots, switch indices and mask bits
 * all use positions 0 to 4 and must change together.
 */
package com.lantatro.streama.feature.player.data.theotherdb;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeEncoder;
import unnamed.EmptyListValue;
import unnamed.GeneratedCode;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.LazyFactory;
import kotlin.LazyThreadSafetyMode;
import unnamed.LazyValue;
import kotlinx.serialization.internal.LongSerializer;
import kotlin.jvm.internal.Intrinsics;
import unnamed.SerializableModel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import unnamed.StringBuilders;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

@SerializableModel
public final class TheOtherDbVersion {
    public static final Companion Companion = new Companion();
    /**
     * One slot per element position. Slot 4 holds the lazily built list serializer used by
     * childSerializers, deserialize and serialize; the other slots stay null because those
     * elements use serializers built inline.
     */
    public static final LazyValue[] serializers;
    public final Long versionId;
    public final String versionName;
    public final Long versionRuntime;
    public final String versionPlatform;
    /**
     * When the marker element is absent this is EmptyListValue.INSTANCE rather than null, and
     * hashCode relies on it being non-null.
     */
    public final List markers;

    static {
        // Only the markers list needs a lazily built serializer.
        Function0 markersSerializer = () -> new ArrayListSerializer(TheOtherDbMarker.$serializer.INSTANCE);
        // PUBLICATION mode lets racing threads each run the factory, but only one published value
        // is kept. The list serializer wraps the marker serializer, so each list entry is handled
        // as a TheOtherDbMarker.
        serializers = new LazyValue[]{null, null, null, null, LazyFactory.create(LazyThreadSafetyMode.PUBLICATION, markersSerializer)};
    }

    /**
     * Called by the generated serializer; each set bit in {@code mask} marks a field read from input,
     * the others take their defaults.
     */
    public TheOtherDbVersion(int mask, Long versionId, String versionName, Long versionRuntime, String versionPlatform,
            List markers) {
        // Bit values map to elements: 1 id, 2 name, 4 runtime, 8 platform, 0x10 markers. Example:
        // input with only version_id and marker gives mask 0x11, so name, runtime and platform
        // become null and markers keeps the decoded list.
        if ((mask & 1) == 0) {
            this.versionId = null;
        } else {
            this.versionId = versionId;
        }
        if ((mask & 2) == 0) {
            this.versionName = null;
        } else {
            this.versionName = versionName;
        }
        if ((mask & 4) == 0) {
            this.versionRuntime = null;
        } else {
            this.versionRuntime = versionRuntime;
        }
        if ((mask & 8) == 0) {
            this.versionPlatform = null;
        } else {
            this.versionPlatform = versionPlatform;
        }
        // The early return skips the last assignment, so the final field is set only once.
        if ((mask & 0x10) == 0) {
            this.markers = EmptyListValue.INSTANCE;
            return;
        }
        this.markers = markers;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TheOtherDbVersion)) {
            return false;
        }
        TheOtherDbVersion version = (TheOtherDbVersion) o;
        // Compares fields in declaration order and stops at the first mismatch. areEqual treats
        // two nulls as equal, so two records that both lack a field still match.
        if (!Intrinsics.areEqual(versionId, version.versionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(versionName, version.versionName)) {
            return false;
        }
        if (!Intrinsics.areEqual(versionRuntime, version.versionRuntime)) {
            return false;
        }
        if (!Intrinsics.areEqual(versionPlatform, version.versionPlatform)) {
            return false;
        }
        return Intrinsics.areEqual(markers, version.markers);
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier combination over the same five fields that equals compares, with
        // a null field counting as 0, so equal records hash alike. Example: id 7 with name,
        // runtime and platform null gives ((7*31+0)*31+0)*31+0, then times 31 plus the markers
        // hash.
        int result = versionId == null ? 0 : versionId.hashCode();
        result = result * 31 + (versionName == null ? 0 : versionName.hashCode());
        result = result * 31 + (versionRuntime == null ? 0 : versionRuntime.hashCode());
        result = result * 31 + (versionPlatform == null ? 0 : versionPlatform.hashCode());
        return result * 31 + markers.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndClose(new StringBuilder("TheOtherDbVersion(versionId=").append(versionId)
                .append(", versionName=").append(versionName).append(", versionRuntime=").append(versionRuntime)
                .append(", versionPlatform=").append(versionPlatform).append(", markers="), markers, ")");
    }

    @GeneratedCode
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor(
                    "com.lantatro.streama.feature.player.data.theotherdb.TheOtherDbVersion", INSTANCE, 5);
            generated.addElement("version_id", true);
            generated.addElement("version_name", true);
            generated.addElement("version_runtime", true);
            generated.addElement("version_platform", true);
            // The serial name here is singular, marker, while the field is markers; input keys
            // must use these serial names, not the Java field names.
            generated.addElement("marker", true);
            descriptor = generated;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (TheOtherDbVersion) o);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Slot order must match the descriptor: nullable Long, nullable String, nullable Long,
            // nullable String, then the list serializer. The list slot is the only one not wrapped
            // as nullable.
            LazyValue[] serializers = TheOtherDbVersion.serializers;
            KSerializer[] children = new KSerializer[5];
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            children[0] = BuiltinSerializersKt.getNullable(longSerializer);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            children[1] = BuiltinSerializersKt.getNullable(stringSerializer);
            children[2] = BuiltinSerializersKt.getNullable(longSerializer);
            children[3] = BuiltinSerializersKt.getNullable(stringSerializer);
            children[4] = (KSerializer) serializers[4].getValue();
            return children;
        }

        @Override
        public final TheOtherDbVersion deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            LazyValue[] serializers = TheOtherDbVersion.serializers;
            // Every local starts at its default, so a missing element leaves that default in place
            // with its mask bit clear.
            boolean reading = true;
            int mask = 0;
            Long versionId = null;
            String versionName = null;
            Long versionRuntime = null;
            String versionPlatform = null;
            List markers = null;
            while (reading) {
                // -1 means the structure has no more elements. Any index outside 0 to 4 ends
                // decoding with UnknownFieldException.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        versionId = (Long) input.decodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE,
                                versionId);
                        mask |= 1;
                        break;
                    case 1:
                        versionName = (String) input.decodeNullableSerializableElement(descriptor, 1,
                                StringSerializer.INSTANCE, versionName);
                        mask |= 2;
                        break;
                    case 2:
                        versionRuntime = (Long) input.decodeNullableSerializableElement(descriptor, 2,
                                LongSerializer.INSTANCE, versionRuntime);
                        mask |= 4;
                        break;
                    case 3:
                        versionPlatform = (String) input.decodeNullableSerializableElement(descriptor, 3,
                                StringSerializer.INSTANCE, versionPlatform);
                        mask |= 8;
                        break;
                    case 4:
                        // Unlike the four elements above, the list is decoded without the nullable
                        // wrapper, using the lazily built serializer from slot 4.
                        markers = (List) input.decodeSerializableElement(descriptor, 4, (KSerializer) serializers[4].getValue(),
                                markers);
                        mask |= 0x10;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // Runs only after the loop has seen -1. The constructor then turns the mask into
            // defaults for whatever was absent.
            input.endStructure(descriptor);
            return new TheOtherDbVersion(mask, versionId, versionName, versionRuntime, versionPlatform, markers);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * A null scalar or an empty markers list is a default and is omitted unless
         * shouldEncodeDefaults is true. Decoding the output therefore rebuilds the same record
         * through the constructor's defaults.
         */
        public final void serialize(Encoder encoder, TheOtherDbVersion version) {
            List markers = version.markers;
            String versionPlatform = version.versionPlatform;
            Long versionRuntime = version.versionRuntime;
            String versionName = version.versionName;
            Long versionId = version.versionId;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(descriptor));
            LazyValue[] serializers = TheOtherDbVersion.serializers;
            // Default values are skipped unless the format asks for them.
            if (output.shouldEncodeDefaults(descriptor) || versionId != null) {
                output.encodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, versionId);
            }
            if (output.shouldEncodeDefaults(descriptor) || versionName != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, versionName);
            }
            if (output.shouldEncodeDefaults(descriptor) || versionRuntime != null) {
                output.encodeNullableSerializableElement(descriptor, 2, LongSerializer.INSTANCE, versionRuntime);
            }
            if (output.shouldEncodeDefaults(descriptor) || versionPlatform != null) {
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, versionPlatform);
            }
            // areEqual compares markers against the shared empty-list value by equals, not by
            // identity.
            if (output.shouldEncodeDefaults(descriptor) || !Intrinsics.areEqual(markers, EmptyListValue.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 4, (KSerializer) serializers[4].getValue(), markers);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        /**
         * Returns the single $serializer instance, which is how callers reach this class's
         * serializer.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
