/*
 * Wraps a search reply: a success flag, an error code and message, and a list of
 * SearchAnimeNewItem. All four properties are optional on input, and missing ones become false, 0,
 * "" and EmptyList.INSTANCE. The list's serializer is built lazily around
 * SearchAnimeNewItem.$serializer and kept in fieldSerializers slot 3, which childSerializers,
 * deserialize and serialize all read. Serialization writes each property under the condition in
 * its branch, such as differing from its default.
 */
package com.lantatro.streama.feature.danmaku.data.dto;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeStableMarker;
import unnamed.CompositeEncoder;
import unnamed.LazySerializer;
import unnamed.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.ArrayListSerializer;
import unnamed.SharedHelpers;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.UnknownFieldException;
import unnamed.MiscUtils;
import unnamed.EmptyList;
import unnamed.ListFactory;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.LazyThreadSafetyMode;
import unnamed.HashUtils;
import unnamed.IntSerializer;

@ExposedMarker
public final /* data */ class SearchAnimeResponse {
    public final boolean success;
    public final int errorCode;
    public final java.lang.String errorMessage;
    public final List<SearchAnimeNewItem> animes;
    /**
     * The array is indexed by element; slots 0 to 2 are null because those elements use fixed
     * serializers directly, so only slot 3 is ever read.
     */
    public static final LazySerializer[] fieldSerializers;
    public static final com.lantatro.streama.feature.danmaku.data.dto.SearchAnimeResponse.Companion Companion = new Companion();

    static {
        // Only the animes list has a serializer that is built on first use.
        kotlin.jvm.functions.Function0 initializer = () -> new ArrayListSerializer(SearchAnimeNewItem.$serializer.INSTANCE);
        // The PUBLICATION mode passed here lets concurrent first reads each build a list
        // serializer while all readers see a single published value.
        fieldSerializers = new LazySerializer[]{null, null, null, ListFactory.lazy(LazyThreadSafetyMode.PUBLICATION, initializer)};
    }

    /**
     * The parameter order is errorCode, animes, success, not declaration order; errorMessage is
     * always "" and the list is stored as given.
     */
    public SearchAnimeResponse(int errorCode, List animes, boolean success) {
        this.success = success;
        this.errorCode = errorCode;
        this.errorMessage = "";
        this.animes = animes;
    }

    // Bits of seen1 mark the properties that were present in the input.
    public SearchAnimeResponse(int seen1, int errorCode, java.lang.String errorMessage, List animes, boolean success) {
        if ((seen1 & 1) == 0) {
            this.success = false;
        } else {
            this.success = success;
        }
        if ((seen1 & 2) == 0) {
            this.errorCode = 0;
        } else {
            this.errorCode = errorCode;
        }
        if ((seen1 & 4) == 0) {
            this.errorMessage = "";
        } else {
            this.errorMessage = errorMessage;
        }
        if ((seen1 & 8) == 0) {
            // The early return avoids a second assignment to the final animes field.
            this.animes = EmptyList.INSTANCE;
            return;
        }
        this.animes = animes;
    }

    @java.lang.Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchAnimeResponse)) {
            return false;
        }
        SearchAnimeResponse response = (SearchAnimeResponse) other;
        // The primitive fields are compared first, then errorMessage and the list, with the list
        // compared through SharedHelpers.areEqual.
        if (success != response.success) {
            return false;
        }
        if (errorCode != response.errorCode) {
            return false;
        }
        if (!SharedHelpers.areEqual(errorMessage, response.errorMessage)) {
            return false;
        }
        if (!SharedHelpers.areEqual(animes, response.animes)) {
            return false;
        }
        return true;
    }

    @java.lang.Override
    public final int hashCode() {
        // success is hashed first and multiplied by 31, then errorCode and errorMessage are folded
        // in through helpers passed 31, and the list's own hashCode is added last.
        int hash = Boolean.hashCode(success) * 31;
        int withMessage = MiscUtils.hashString(HashUtils.hashInt(errorCode, hash, 31), 31, errorMessage);
        return animes.hashCode() + withMessage;
    }

    @java.lang.Override
    public final java.lang.String toString() {
        return "SearchAnimeResponse(success=" + success + ", errorCode=" + errorCode + ", errorMessage=" + errorMessage + ", animes=" + animes + ")";
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final com.lantatro.streama.feature.danmaku.data.dto.SearchAnimeResponse.$serializer INSTANCE = new $serializer();
        private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

        static {
            // All four elements are added as optional, which is why the seen-mask constructor
            // checks for no required bits.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.danmaku.data.dto.SearchAnimeResponse", INSTANCE, 4);
            desc.addElement("success", true);
            desc.addElement("errorCode", true);
            desc.addElement("errorMessage", true);
            desc.addElement("animes", true);
            descriptor = desc;
        }

        private $serializer() {}

        @java.lang.Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SearchAnimeResponse) value);
        }

        @java.lang.Override
        public final KSerializer[] childSerializers() {
            LazySerializer[] fieldSerializers = SearchAnimeResponse.fieldSerializers;
            // Reading slot 3 through getValue builds the list serializer on first use and reuses
            // it afterwards.
            return new KSerializer[]{BooleanSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) fieldSerializers[3].getValue()};
        }

        @java.lang.Override
        public final com.lantatro.streama.feature.danmaku.data.dto.SearchAnimeResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            LazySerializer[] fieldSerializers = SearchAnimeResponse.fieldSerializers;
            int reading = 1;
            int seen = 0;
            int errorCode = 0;
            boolean success = false;
            String errorMessage = null;
            List animes = null;
            while (reading != 0) {
                int index = composite.decodeElementIndex(descriptor);
                // The nested tests map -1 to the end of input, 0 to 3 to the four properties, and
                // any other index to UnknownFieldException.
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index == 3) {
                                    // The current animes value is passed as the previous value,
                                    // null before the first read, so the format may merge with a
                                    // list read earlier for a repeated key.
                                    animes = (List) composite.decodeSerializableElement(descriptor, 3, (KSerializer) fieldSerializers[3].getValue(), animes);
                                    seen |= 8;
                                    continue;
                                }
                                throw new UnknownFieldException(index);
                            }
                            errorMessage = composite.decodeStringElement(descriptor, 2);
                            seen |= 4;
                            continue;
                        }
                        errorCode = composite.decodeIntElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    }
                    success = composite.decodeBooleanElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
            composite.endStructure(descriptor);
            // The seen mask decides which decoded locals are used; for example, a reply with only
            // success and animes gives seen = 9, and errorCode and errorMessage take 0 and "".
            return new SearchAnimeResponse(seen, errorCode, errorMessage, animes, success);
        }

        @java.lang.Override
        public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(kotlinx.serialization.encoding.Encoder encoder, com.lantatro.streama.feature.danmaku.data.dto.SearchAnimeResponse value) {
            List animes = value.animes;
            String errorMessage = value.errorMessage;
            int errorCode = value.errorCode;
            boolean success = value.success;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = CompositeEncoder.of(encoder.beginStructure(descriptor));
            // The same lazy slot 3 used by decoding supplies the list serializer here, so both
            // directions share one instance.
            LazySerializer[] fieldSerializers = SearchAnimeResponse.fieldSerializers;
            // Properties still at their default are written only when the format asks for defaults.
            if (composite.C(descriptor) || success) {
                composite.encodeBooleanElement(descriptor, 0, success);
            }
            if (composite.C(descriptor) || errorCode != 0) {
                composite.k(1, errorCode, descriptor);
            }
            if (composite.C(descriptor) || !SharedHelpers.areEqual(errorMessage, "")) {
                composite.encodeStringElement(descriptor, 2, errorMessage);
            }
            // The list is tested against the empty default by equality, not identity.
            if (composite.C(descriptor) || !SharedHelpers.areEqual(animes, EmptyList.INSTANCE)) {
                composite.encodeSerializableElement(descriptor, 3, (KSerializer) fieldSerializers[3].getValue(), animes);
            }
            composite.endStructure(descriptor);
        }

        @java.lang.Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {

        public final kotlinx.serialization.KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
