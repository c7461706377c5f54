/*
 * Holds two lists of strings and five optional strings and converts them to and from a structured
 * format through kotlinx.serialization. The nested serializer reads elements by index in any
 * order, records each one it sees as bit (1 << index) in an int mask, and then passes that mask to
 * the constructor. The constructor fills every element whose bit is clear with its default: an
 * empty list for the lists, or null for the strings. On writing, the serializer leaves out values
 * that equal these defaults unless the encoder asks for defaults. Decoding then restores the same
 * defaults, so the object round-trips to an equal value.
 */
package com.lantatro.streama.feature.emby.data.dto;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeEncoder;
import unnamed.EmptyList;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MiscUtils;
import unnamed.ComposeStableMarker;
import unnamed.LazyFactory;
import kotlin.LazyThreadSafetyMode;
import unnamed.LazyValue;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;
import unnamed.SerializableMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import unnamed.BuilderUtils;
import kotlinx.serialization.internal.StringSerializer;

@SerializableMarker
public final class EmbyPublicSystemInfoDto {
    public static final EmbyPublicSystemInfoDto.Companion Companion = new EmbyPublicSystemInfoDto.Companion();
    /**
     * Indexed like the descriptor's elements (0 to 6). Only the two list slots hold serializers.
     * Slots 2 to 6 stay null because the string elements use StringSerializer directly.
     */
    public static final LazyValue[] $childSerializers;
    public final List localAddresses;
    public final List remoteAddresses;
    public final String serverName;
    public final String version;
    public final String productName;
    public final String operatingSystem;
    public final String id;

    static {
        // The two address lists get lazily created serializers; the string fields need none here.
        kotlin.jvm.functions.Function0 localAddressesSerializer = () -> new ArrayListSerializer(StringSerializer.INSTANCE);
        // With PUBLICATION, threads racing on first access may each build a serializer, but all of
        // them then see the single value that was published.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        $childSerializers = new LazyValue[]{LazyFactory.create(mode, localAddressesSerializer), LazyFactory.create(mode, () -> new ArrayListSerializer(StringSerializer.INSTANCE)), null, null, null, null, null};
    }

    /**
     * Bit i of seen1 set means element i was read; a clear bit ignores the matching argument.
     * Example: seen1 = 5 (bits 1 and 4) keeps localAddresses and serverName as passed, sets
     * remoteAddresses to the empty list and sets the other four strings to null.
     */
    public EmbyPublicSystemInfoDto(int seen1, List localAddresses, List remoteAddresses, String serverName, String version, String productName, String operatingSystem, String id) {
        EmptyList emptyList = EmptyList.EMPTY_LIST;
        if ((seen1 & 1) == 0) {
            this.localAddresses = emptyList;
        } else {
            this.localAddresses = localAddresses;
        }

        if ((seen1 & 2) == 0) {
            this.remoteAddresses = emptyList;
        } else {
            this.remoteAddresses = remoteAddresses;
        }

        if ((seen1 & 4) == 0) {
            this.serverName = null;
        } else {
            this.serverName = serverName;
        }

        if ((seen1 & 8) == 0) {
            this.version = null;
        } else {
            this.version = version;
        }

        if ((seen1 & 16) == 0) {
            this.productName = null;
        } else {
            this.productName = productName;
        }

        if ((seen1 & 32) == 0) {
            this.operatingSystem = null;
        } else {
            this.operatingSystem = operatingSystem;
        }

        // The last branch returns early so that id is assigned exactly once on either path.
        if ((seen1 & 64) == 0) {
            this.id = null;
            return;
        }
        this.id = id;
    }

    /**
     * Compares all seven fields in declaration order and stops at the first difference.
     * Intrinsics.areEqual treats two nulls as equal, and the lists are compared by their contents
     * through List.equals.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmbyPublicSystemInfoDto)) {
            return false;
        }
        EmbyPublicSystemInfoDto dto = (EmbyPublicSystemInfoDto) other;
        if (!Intrinsics.areEqual(this.localAddresses, dto.localAddresses)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remoteAddresses, dto.remoteAddresses)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serverName, dto.serverName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.version, dto.version)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productName, dto.productName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.operatingSystem, dto.operatingSystem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, dto.id)) {
            return false;
        }
        return true;
    }

    /**
     * Folds each field into the running value with multiplier 31 in declaration order, and a null
     * string adds 0. Equal objects therefore hash alike, matching equals.
     */
    @Override
    public final int hashCode() {
        int result = MiscUtils.mixHash(this.localAddresses.hashCode() * 31, 31, this.remoteAddresses);
        String serverName = this.serverName;
        result = (result + (serverName == null ? 0 : serverName.hashCode())) * 31;
        String version = this.version;
        result = (result + (version == null ? 0 : version.hashCode())) * 31;
        String productName = this.productName;
        result = (result + (productName == null ? 0 : productName.hashCode())) * 31;
        String operatingSystem = this.operatingSystem;
        result = (result + (operatingSystem == null ? 0 : operatingSystem.hashCode())) * 31;
        String id = this.id;
        return result + (id != null ? id.hashCode() : 0);
    }

    /**
     * Builds a string of the form Name(localAddresses=..., remoteAddresses=..., serverName=...,
     * ..., id=...), with the fields in declaration order.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("EmbyPublicSystemInfoDto(localAddresses=");
        builder.append(this.localAddresses);
        builder.append(", remoteAddresses=");
        builder.append(this.remoteAddresses);
        builder.append(", serverName=");
        BuilderUtils.appendFour(builder, this.serverName, ", version=", this.version, ", productName=");
        BuilderUtils.appendFour(builder, this.productName, ", operatingSystem=", this.operatingSystem, ", id=");
        return BuilderUtils.appendAndBuild(builder, this.id, ")");
    }

    public static final class Companion {
        /**
         * Returns the shared serializer singleton. Callers get the same instance every time.
         */
        public final KSerializer serializer() {
            return EmbyPublicSystemInfoDto.$serializer.INSTANCE;
        }
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Must be declared before the static block below, because that block passes INSTANCE to
         * the descriptor. If the order were swapped, the descriptor would receive null.
         */
        public static final EmbyPublicSystemInfoDto.$serializer INSTANCE = new EmbyPublicSystemInfoDto.$serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The order of the addElement calls fixes the element indexes 0 to 6 used by the
            // switch in deserialize and by the seen bits. The capitalized strings are the names
            // written to and read from the data. Passing true marks each element optional, so a
            // missing key is allowed and gets the constructor's default.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.sampledev.streama.feature.emby.data.dto.EmbyPublicSystemInfoDto", INSTANCE, 7);
            serialDescriptor.addElement("LocalAddresses", true);
            serialDescriptor.addElement("RemoteAddresses", true);
            serialDescriptor.addElement("ServerName", true);
            serialDescriptor.addElement("Version", true);
            serialDescriptor.addElement("ProductName", true);
            serialDescriptor.addElement("OperatingSystem", true);
            serialDescriptor.addElement("Id", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        /**
         * Bridge for the untyped interface method. A value of any other type fails the cast with a
         * ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (EmbyPublicSystemInfoDto) value);
        }

        /**
         * The string serializers are wrapped as nullable because those five elements may hold
         * null, either decoded or from the defaults.
         */
        @Override
        public final KSerializer[] childSerializers() {
            LazyValue[] childSerializers = EmbyPublicSystemInfoDto.$childSerializers;
            KSerializer[] serializers = new KSerializer[7];
            serializers[0] = (KSerializer) childSerializers[0].getValue();
            serializers[1] = (KSerializer) childSerializers[1].getValue();
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[3] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[4] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[5] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[6] = BuiltinSerializersKt.getNullable(stringSerializer);
            return serializers;
        }

        @Override
        public final EmbyPublicSystemInfoDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor = EmbyPublicSystemInfoDto.$serializer.descriptor;
            CompositeDecoder structureDecoder = decoder.beginStructure(descriptor);
            LazyValue[] childSerializers = EmbyPublicSystemInfoDto.$childSerializers;
            boolean reading = true;
            int seen = 0;
            List localAddresses = null;
            List remoteAddresses = null;
            String serverName = null;
            String version = null;
            String productName = null;
            String operatingSystem = null;
            // Every local starts as null. The constructor ignores these values unless the
            // element's seen bit is set.
            String id = null;

            while (reading) {
                int index = structureDecoder.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The value decoded so far is passed back as the old value, so a repeated
                        // element is decoded with the earlier result available. The later result
                        // is kept in the local.
                        localAddresses = (List) structureDecoder.decodeSerializableElement(descriptor, 0, (KSerializer) childSerializers[0].getValue(), localAddresses);
                        seen |= 1;
                        break;
                    case 1:
                        remoteAddresses = (List) structureDecoder.decodeSerializableElement(descriptor, 1, (KSerializer) childSerializers[1].getValue(), remoteAddresses);
                        seen |= 2;
                        break;
                    case 2:
                        serverName = (String) structureDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, serverName);
                        seen |= 4;
                        break;
                    case 3:
                        version = (String) structureDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, version);
                        seen |= 8;
                        break;
                    case 4:
                        productName = (String) structureDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, productName);
                        seen |= 16;
                        break;
                    case 5:
                        operatingSystem = (String) structureDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, operatingSystem);
                        seen |= 32;
                        break;
                    case 6:
                        id = (String) structureDecoder.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, id);
                        seen |= 64;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            // endStructure runs only after the loop ends normally. An exception in the loop leaves
            // the structure open.
            structureDecoder.endStructure(descriptor);
            return new EmbyPublicSystemInfoDto(seen, localAddresses, remoteAddresses, serverName, version, productName, operatingSystem, id);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Reads all fields first, then writes each element in index order. An element is skipped
         * when it equals its default, unless shouldEncodeDefaults is true. Example: with an empty
         * remoteAddresses and defaults not requested, element 1 is not written. On decoding, bit 2
         * then stays clear and the constructor rebuilds the same empty list.
         */
        public final void serialize(Encoder encoder, EmbyPublicSystemInfoDto value) {
            String id = value.id;
            String operatingSystem = value.operatingSystem;
            String productName = value.productName;
            String version = value.version;
            String serverName = value.serverName;
            List remoteAddresses = value.remoteAddresses;
            List localAddresses = value.localAddresses;
            SerialDescriptor descriptor = EmbyPublicSystemInfoDto.$serializer.descriptor;
            CompositeEncoder structureEncoder = CompositeEncoder.of(encoder.beginStructure(descriptor));
            LazyValue[] childSerializers = EmbyPublicSystemInfoDto.$childSerializers;
            boolean encodeDefaults = structureEncoder.shouldEncodeDefaults(descriptor);
            EmptyList emptyList = EmptyList.EMPTY_LIST;
            // Default values are only written when the encoder asks for them.
            if (encodeDefaults || !Intrinsics.areEqual(localAddresses, emptyList)) {
                structureEncoder.encodeSerializableElement(descriptor, 0, (KSerializer) childSerializers[0].getValue(), localAddresses);
            }

            if (structureEncoder.shouldEncodeDefaults(descriptor) || !Intrinsics.areEqual(remoteAddresses, emptyList)) {
                structureEncoder.encodeSerializableElement(descriptor, 1, (KSerializer) childSerializers[1].getValue(), remoteAddresses);
            }

            // A null string is the default and is omitted. A non-null string, even an empty one,
            // is always written.
            if (structureEncoder.shouldEncodeDefaults(descriptor) || serverName != null) {
                structureEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, serverName);
            }

            if (structureEncoder.shouldEncodeDefaults(descriptor) || version != null) {
                structureEncoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, version);
            }

            if (structureEncoder.shouldEncodeDefaults(descriptor) || productName != null) {
                structureEncoder.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, productName);
            }

            if (structureEncoder.shouldEncodeDefaults(descriptor) || operatingSystem != null) {
                structureEncoder.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, operatingSystem);
            }

            if (structureEncoder.shouldEncodeDefaults(descriptor) || id != null) {
                structureEncoder.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, id);
            }

            structureEncoder.endStructure(descriptor);
        }

        /**
         * The class has no type parameters, so there are no serializers to supply.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
