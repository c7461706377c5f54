/*
 * Holds one person record of five string fields and converts it to and from an encoded structure
 * through kotlinx.serialization. The nested $serializer reads elements by index into locals and
 * records which ones arrived in a bit mask. It passes both to the constructor, which fills each
 * absent field with a default: null for every field except name, which becomes an empty string.
 * Writing skips any field that equals its default unless the encoder asks for defaults, so an
 * omitted field decodes back to the same value. Companion.serializer exposes the single serializer
 * instance.
 */
package com.lantatro.streama.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BuilderUtils;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.CompositeEncoder;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.InternalMarker;
import unnamed.MiscUtils;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.SharedHelpers;
import unnamed.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

@ExposedMarker
public final class EmbyPersonDto {
    public static final Companion Companion = new Companion();
    /**
     * Fields are final and set once in the constructor. Only name has a non-null default.
     */
    public final String id;
    public final String name;
    public final String role;
    public final String type;
    public final String primaryImageTag;

    // Each bit of seenMask marks a field that was present; absent fields take their defaults.
    public EmbyPersonDto(int seenMask, String id, String name, String role, String type, String primaryImageTag) {
        // Example: if only Name and Role arrived, seenMask is 2 | 4 = 6. Then id, type and
        // primaryImageTag are set to null here even if non-null arguments were passed.
        if ((seenMask & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        if ((seenMask & 2) == 0) {
            // An absent Name never leaves this field null. serialize compares against this same
            // empty string to decide whether to write it.
            this.name = "";
        } else {
            this.name = name;
        }
        if ((seenMask & 4) == 0) {
            this.role = null;
        } else {
            this.role = role;
        }
        if ((seenMask & 8) == 0) {
            this.type = null;
        } else {
            this.type = type;
        }
        if ((seenMask & 0x10) == 0) {
            this.primaryImageTag = null;
            return;
        }
        this.primaryImageTag = primaryImageTag;
    }

    /**
     * Compares all five fields with Intrinsics.areEqual, so two null fields count as equal. These
     * are the same fields hashCode combines, which keeps the two methods consistent.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmbyPersonDto)) {
            return false;
        }
        EmbyPersonDto dto = (EmbyPersonDto) other;
        if (!Intrinsics.areEqual(id, dto.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, dto.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(role, dto.role)) {
            return false;
        }
        if (!Intrinsics.areEqual(type, dto.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(primaryImageTag, dto.primaryImageTag)) {
            return false;
        }
        return true;
    }

    /**
     * Each nullable field contributes 0 when null, and the running value is multiplied by 31
     * before the next field is added. name is folded in by MiscUtils.mixHash, which is called with
     * the id term already multiplied by 31 and the multiplier 31.
     */
    @Override
    public final int hashCode() {
        String id = this.id;
        int hash = MiscUtils.mixHash((id == null ? 0 : id.hashCode()) * 31, 31, name);
        String role = this.role;
        int hash1 = (hash + (role == null ? 0 : role.hashCode())) * 31;
        String type = this.type;
        int hash2 = (hash1 + (type == null ? 0 : type.hashCode())) * 31;
        String primaryImageTag = this.primaryImageTag;
        return hash2 + (primaryImageTag != null ? primaryImageTag.hashCode() : 0);
    }

    /**
     * Builds the text EmbyPersonDto(id=..., name=..., role=..., type=..., primaryImageTag=...)
     * with the fields in declaration order, split across three helper calls.
     */
    @Override
    public final String toString() {
        StringBuilder builder = BuilderUtils.startBuilder("EmbyPersonDto(id=", id, ", name=", name, ", role=");
        BuilderUtils.appendFields(builder, role, ", type=", type, ", primaryImageTag=");
        return SharedHelpers.finish(builder, primaryImageTag, ")");
    }

    /**
     * A single stateless instance reads and writes EmbyPersonDto. Its descriptor is built once in
     * the static block and shared by every call.
     */
    @InternalMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The element order here fixes the indices 0 to 4 used by deserialize, serialize and
            // childSerializers. The capitalised strings are the names in the encoded form, and the
            // true flag marks each element optional, so a missing one is not an error.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.model.EmbyPersonDto", INSTANCE, 5);
            pluginDescriptor.addElement("Id", true);
            pluginDescriptor.addElement("Name", true);
            pluginDescriptor.addElement("Role", true);
            pluginDescriptor.addElement("Type", true);
            pluginDescriptor.addElement("PrimaryImageTag", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method. A value of any other type fails the cast
            // with ClassCastException.
            serialize(encoder, (EmbyPersonDto) value);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer string = StringSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(string), string, BuiltinSerializersKt.getNullable(string),
                    BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(string)};
        }

        @Override
        public final EmbyPersonDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // reading drops to 0 when the decoder reports index -1. seenMask gains one bit per
            // decoded element for the constructor to inspect.
            int reading = 1;
            int seenMask = 0;
            String id = null;
            String name = null;
            String role = null;
            String type = null;
            String primaryImageTag = null;
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    // Index -1 ends the structure, and 0 to 4 map to the elements declared in the
                    // static block. Any other index throws UnknownFieldException and no object is
                    // built.
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index == 4) {
                                        // A repeated element is decoded again and its result
                                        // replaces the local, while its bit is already set.
                                        primaryImageTag = (String) input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, primaryImageTag);
                                        seenMask |= 0x10;
                                        continue;
                                    }
                                    throw new UnknownFieldException(index);
                                }
                                type = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, type);
                                seenMask |= 8;
                                continue;
                            }
                            role = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, role);
                            seenMask |= 4;
                            continue;
                        }
                        // Name is read with the non-nullable string decoder, unlike the other four
                        // elements.
                        name = input.decodeStringElement(descriptor, 1);
                        seenMask |= 2;
                        continue;
                    }
                    id = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
                    seenMask |= 1;
                    continue;
                }
                reading = 0;
            }
            // The structure is closed before the object is built. The constructor then replaces
            // every element whose bit is still clear with its default.
            input.endStructure(descriptor);
            return new EmbyPersonDto(seenMask, id, name, role, type, primaryImageTag);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Fields are encoded in index order 0 to 4 between beginStructure and endStructure. Each
         * is written when shouldEncodeElementDefault returns true or the value differs from the
         * constructor default. For example, a person with only name "x" set writes just element 1.
         */
        public final void serialize(Encoder encoder, EmbyPersonDto dto) {
            String primaryImageTag = dto.primaryImageTag;
            String type = dto.type;
            String role = dto.role;
            String name = dto.name;
            String id = dto.id;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(descriptor));
            if (output.shouldEncodeElementDefault(descriptor) || id != null) {
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
            }
            // Compared with the empty string rather than null, because that is the default for
            // name.
            if (output.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(name, "")) {
                output.encodeStringElement(descriptor, 1, name);
            }
            if (output.shouldEncodeElementDefault(descriptor) || role != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, role);
            }
            if (output.shouldEncodeElementDefault(descriptor) || type != null) {
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, type);
            }
            if (output.shouldEncodeElementDefault(descriptor) || primaryImageTag != null) {
                output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, primaryImageTag);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        /**
         * Callers needing the serializer get the same singleton every time.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
