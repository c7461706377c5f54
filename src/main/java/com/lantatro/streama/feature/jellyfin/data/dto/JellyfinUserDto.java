/*
 * Holds a user's id, name and optional primary image tag and converts it to and from a serialized
 * form with kotlinx.serialization. deserialize collects fields into a bit mask, and the
 * constructor throws when the id bit is missing. When absent, name falls back to an empty string
 * and primaryImageTag to null. serialize always writes the id and leaves out the other two when
 * they hold their defaults, unless the encoder's C check returns true.
 */
package com.lantatro.streama.feature.jellyfin.data.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AppUtils;
import unnamed.BuilderUtils;
import unnamed.CommonUtils;
import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.CompositeEncoder;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashUtils;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PluginDescriptor;
import unnamed.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

@ExposedMarker
public final class JellyfinUserDto {

    public static final JellyfinUserDto.Companion Companion = new JellyfinUserDto.Companion();
    public final String id;
    public final String name;
    public final String primaryImageTag;

    // The id is required; name and primaryImageTag take their defaults when their bit is missing from seen1.
    public JellyfinUserDto(String id, String name, String primaryImageTag, int seen1) {
        // Bit 1 marks Id, and throwMissingFieldException receives the seen mask, the required mask
        // 1 and the descriptor. Example: input holding only Name gives seen1 2, and 1 != (2 & 1)
        // reaches the throw.
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        if ((seen1 & 2) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((seen1 & 4) == 0) {
            // null is a real value here: the field is nullable, and serialize skips it when null.
            this.primaryImageTag = null;
        } else {
            this.primaryImageTag = primaryImageTag;
        }
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final JellyfinUserDto.$serializer INSTANCE = new JellyfinUserDto.$serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (JellyfinUserDto) obj);
        }

        private $serializer() {
        }

        static {
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.jellyfin.data.dto.JellyfinUserDto", INSTANCE, 3);
            // false makes Id the one required element. Element order gives indices 0, 1 and 2,
            // matching seen bits 1, 2 and 4.
            pluginDescriptor.addElement("Id", false);
            pluginDescriptor.addElement("Name", true);
            pluginDescriptor.addElement("PrimaryImageTag", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Index 2 uses a nullable string serializer, so PrimaryImageTag may be null in the
            // input as well as absent.
            return new KSerializer[]{stringSerializer, stringSerializer, AppUtils.nullable(stringSerializer)};
        }

        @Override
        public final JellyfinUserDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
            int seen = 0;
            boolean reading = true;
            // id stays null if Id never arrives, but in that case the constructor throws before
            // storing it.
            String id = null;
            String name = null;
            String primaryImageTag = null;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(descriptor2);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    id = compositeDecoder.decodeStringElement(descriptor2, 0);
                    seen |= 1;
                } else if (index == 1) {
                    name = compositeDecoder.decodeStringElement(descriptor2, 1);
                    seen |= 2;
                } else {
                    // Any index other than -1, 0, 1 or 2 throws UnknownFieldException.
                    if (index != 2) {
                        throw new UnknownFieldException(index);
                    }
                    // The previously held value is passed as the old value. An explicit null in
                    // the input leaves the tag null but still sets bit 4, giving the same result
                    // as absence.
                    primaryImageTag = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, primaryImageTag);
                    seen |= 4;
                }
            }
            compositeDecoder.endStructure(descriptor2);
            return new JellyfinUserDto(id, name, primaryImageTag, seen);
        }

        // Optional fields are written when the encoder asks for them or they differ from their defaults.
        public final void serialize(Encoder encoder, JellyfinUserDto value) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder compositeEncoder = CompositeEncoder.of(encoder.beginStructure(descriptor2));
            String id = value.id;
            String primaryImageTag = value.primaryImageTag;
            String name = value.name;
            // Id is required, so it is written first and without a condition.
            compositeEncoder.encodeStringElement(descriptor2, 0, id);
            if (compositeEncoder.C(descriptor2) || !Intrinsics.areEqual(name, "")) {
                compositeEncoder.encodeStringElement(descriptor2, 1, name);
            }
            // A null tag is the default and is skipped. A non-null tag, or any tag when C returns
            // true, goes through the nullable serializer, which can also write an explicit null.
            if (compositeEncoder.C(descriptor2) || primaryImageTag != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, primaryImageTag);
            }
            compositeEncoder.endStructure(descriptor2);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return JellyfinUserDto.$serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JellyfinUserDto)) {
            return false;
        }
        JellyfinUserDto jellyfinUserDto = (JellyfinUserDto) other;
        if (!Intrinsics.areEqual(this.id, jellyfinUserDto.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, jellyfinUserDto.name)) {
            return false;
        }
        // Intrinsics.areEqual handles the nullable tag, so two users who both lack a tag match on
        // that field.
        return Intrinsics.areEqual(this.primaryImageTag, jellyfinUserDto.primaryImageTag);
    }

    @Override
    public final int hashCode() {
        // id.hashCode() is called directly, so id must be non-null; a null tag adds 0. Example:
        // for a user with no tag, the result is just the helper's value over id and name.
        int hash = HashUtils.mixString(this.id.hashCode() * 31, 31, this.name);
        String primaryImageTag = this.primaryImageTag;
        return hash + (primaryImageTag == null ? 0 : primaryImageTag.hashCode());
    }

    @Override
    public final String toString() {
        String id = this.id;
        String name = this.name;
        // The literal pieces and field values passed here spell out JellyfinUserDto(id=...,
        // name=..., primaryImageTag=...).
        return CommonUtils.appendTwo(BuilderUtils.builderOf("JellyfinUserDto(id=", id, ", name=", name, ", primaryImageTag="), this.primaryImageTag, ")");
    }
}
