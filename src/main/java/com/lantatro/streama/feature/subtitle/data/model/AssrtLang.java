/*
 * Holds a description string and a map of string keys to boolean flags, and converts it to and
 * from a serial format through the nested $serializer singleton returned by Companion.serializer.
 * The map's serializer is created lazily and shared through the static lazySerializers array,
 * which both encoding and decoding read at index 1. Decoding collects the elements and a presence
 * mask, and the constructor fills in HttpMethod2.EMPTY for a missing map. Encoding leaves out a
 * null desc, and a map equal to that default, unless the encoder asks for defaults.
 */
package com.lantatro.streama.feature.subtitle.data.model;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AppUtils;
import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.CompositeEncoder;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import unnamed.HttpMethod2;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import unnamed.LazySerializer;
import unnamed.ListFactory;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SharedHelpers;
import unnamed.StringSerializer;
import kotlin.LazyThreadSafetyMode;

@ExposedMarker
public final class AssrtLang {
    public static final Companion Companion = new Companion();
    /**
     * Slot 0 is null because desc uses the plain string serializer. Slot 1 builds a LinkedHashMap
     * serializer of string keys to boolean values on the first getValue call; PUBLICATION mode
     * lets racing threads each build one, but only one result is kept for all readers.
     */
    public static final LazySerializer[] lazySerializers = new LazySerializer[]{null, ListFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new LinkedHashMapSerializer(StringSerializer.INSTANCE, kotlinx.serialization.internal.BooleanSerializer.INSTANCE))};

    public final String desc;

    /**
     * Decoding never yields null here, since the map element is decoded as non-nullable and a
     * missing one is replaced by the default. hashCode calls this map without a null check, so
     * direct callers must not pass null with bit 2 set.
     */
    public final Map langlist;

    // Each set bit of presenceMask marks a field that was present; a missing langlist becomes an empty map.
    public AssrtLang(String desc, int presenceMask, Map langlist) {
        // Starts as the default and is replaced only when bit 2 is set. For example, a mask of 1
        // keeps desc and leaves the map as HttpMethod2.EMPTY even if a map was passed.
        Map value = HttpMethod2.EMPTY;
        if ((presenceMask & 1) == 0) {
            this.desc = null;
        } else {
            this.desc = desc;
        }
        if ((presenceMask & 2) != 0) {
            value = langlist;
        }
        this.langlist = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AssrtLang)) {
            return false;
        }
        AssrtLang assrtLang = (AssrtLang) other;
        return SharedHelpers.objectsEqual(this.desc, assrtLang.desc) && SharedHelpers.objectsEqual(this.langlist, assrtLang.langlist);
    }

    @Override
    public final int hashCode() {
        String desc = this.desc;
        // Uses the multiply-by-31 pattern with desc first. For example, desc "a" with a map whose
        // hashCode is 0 gives 97 * 31 = 3007.
        return this.langlist.hashCode() + ((desc == null ? 0 : desc.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "AssrtLang(desc=" + this.desc + ", langlist=" + this.langlist + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.subtitle.data.model.AssrtLang", INSTANCE, 2);
            serialDesc.addElement("desc", true);
            // Both elements are optional, so input with neither decodes to a null desc and the
            // default map.
            serialDesc.addElement("langlist", true);
            descriptor = serialDesc;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (AssrtLang) value);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            LazySerializer[] lazySerializers = AssrtLang.lazySerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Order must match the descriptor: index 0 is a nullable string, and index 1 is the
            // shared, lazily built map serializer.
            return new KSerializer[]{AppUtils.nullable(stringSerializer), (KSerializer) lazySerializers[1].getValue()};
        }

        @Override
        public final AssrtLang deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            LazySerializer[] lazySerializers = AssrtLang.lazySerializers;
            boolean reading = true;
            int presenceMask = 0;
            String desc = null;
            Map langlist = null;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                // -1 means there are no more elements
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    desc = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, desc);
                    presenceMask |= 1;
                } else if (index == 1) {
                    // Decoded as non-nullable, so the map element cannot carry null; the current
                    // map is passed as the previous value.
                    langlist = (Map) input.decodeSerializableElement(descriptor, 1, (KSerializer) lazySerializers[1].getValue(), langlist);
                    presenceMask |= 2;
                } else {
                    // Any index other than -1, 0 or 1 throws UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            return new AssrtLang(desc, presenceMask, langlist);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, AssrtLang lang) {
            Map langlist = lang.langlist;
            String desc = lang.desc;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(descriptor));
            LazySerializer[] lazySerializers = AssrtLang.lazySerializers;
            if (output.shouldEncodeElementDefault(descriptor) || desc != null) {
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, desc);
            }
            // The map is written only when it differs from HttpMethod2.EMPTY or defaults are
            // requested. A map equal to the default is omitted and still decodes back to an equal
            // object.
            if (output.shouldEncodeElementDefault(descriptor) || !SharedHelpers.objectsEqual(langlist, HttpMethod2.EMPTY)) {
                output.encodeSerializableElement(descriptor, 1, (KSerializer) lazySerializers[1].getValue(), langlist);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
