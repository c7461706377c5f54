/*
 * Holds optional playback hints for a stream (proxy headers, a not-web-ready flag, a binge group,
 * a country whitelist, a filename, a video hash and a video size) and supplies a
 * kotlinx.serialization serializer for them. Decoding collects the elements it finds into a
 * seven-bit seen mask and passes the mask to the mask constructor. That constructor fills null,
 * false or the empty list for each absent element. Encoding mirrors this by leaving out any
 * element still at that default unless the encoder asks for defaults, so an omitted element
 * decodes back to the same default. Element indices 0 to 6 are shared by the descriptor,
 * childSerializers, the serializers array and mask bits 1 to 64.
 */
package com.lantatro.streama.core.stremio.protocol;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AppUtils;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.CompositeEncoder;
import unnamed.EmptyList;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashUtil;
import kotlinx.serialization.UnknownFieldException;
import unnamed.LazySerializer;
import kotlin.LazyThreadSafetyMode;
import unnamed.ListFactory;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SharedHelpers;
import unnamed.StringSerializer;

/**
 * Stremio behavior hints. Every field is optional.
 */
@ExposedMarker
public final class StremioBehaviorHints {
    public static final Companion Companion = new Companion();
    /**
     * Nested headers object, null when absent; it is encoded and decoded with the
     * StremioProxyHeaders serializer.
     */
    public final StremioProxyHeaders proxyHeaders;
    /**
     * Primitive flag whose absent value is false, so by default only true is written out.
     */
    public final boolean notWebReady;
    public final String bingeGroup;
    /**
     * An absent element becomes the empty list on decode rather than null.
     */
    public final List countryWhitelist;
    public final String filename;
    public final String videoHash;
    /**
     * Boxed so that absence stays null instead of becoming 0.
     */
    public final Long videoSize;

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (StremioBehaviorHints) value);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            LazySerializer[] lazySerializers = StremioBehaviorHints.serializers;
            // Element serializers in index order: notWebReady uses the primitive boolean
            // serializer, countryWhitelist uses the list serializer from slot 3 of the serializers
            // array, and every other element is wrapped as nullable.
            KSerializer<?>[] result = {AppUtils.nullable(StremioProxyHeaders.$serializer.INSTANCE), BooleanSerializer.INSTANCE, AppUtils.nullable(StringSerializer.INSTANCE), (KSerializer) lazySerializers[3].getValue(), AppUtils.nullable(StringSerializer.INSTANCE), AppUtils.nullable(StringSerializer.INSTANCE), AppUtils.nullable(LongSerializer.INSTANCE)};
            return result;
        }

        @Override
        public final StremioBehaviorHints deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = $serializer.descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            LazySerializer[] lazySerializers = StremioBehaviorHints.serializers;
            boolean z = true;
            // Element i sets bit 1 << i, giving bits 1, 2, 4, 8, 16, 32 and 64 for the seven
            // elements.
            int seen = 0;
            // These starting values never reach the object, because the constructor replaces any
            // element whose bit stays clear with its default.
            boolean notWebReady = false;
            StremioProxyHeaders proxyHeaders = null;
            String bingeGroup = null;
            List countryWhitelist = null;
            String filename = null;
            String videoHash = null;
            Long videoSize = null;
            while (z) {
                int index = beginStructure.decodeElementIndex(descriptor2);
                switch (index) {
                    case -1:
                        z = false;
                        break;
                    case 0:
                        proxyHeaders = (StremioProxyHeaders) beginStructure.decodeNullableSerializableElement(descriptor2, 0, StremioProxyHeaders.$serializer.INSTANCE, proxyHeaders);
                        seen |= 1;
                        break;
                    case 1:
                        notWebReady = beginStructure.decodeBooleanElement(descriptor2, 1);
                        seen |= 2;
                        break;
                    case 2:
                        bingeGroup = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, bingeGroup);
                        seen |= 4;
                        break;
                    case 3:
                        countryWhitelist = (List) beginStructure.decodeSerializableElement(descriptor2, 3, (KSerializer) lazySerializers[3].getValue(), countryWhitelist);
                        seen |= 8;
                        break;
                    case 4:
                        filename = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, filename);
                        seen |= 16;
                        break;
                    case 5:
                        videoHash = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, videoHash);
                        seen |= 32;
                        break;
                    case 6:
                        videoSize = (Long) beginStructure.decodeNullableSerializableElement(descriptor2, 6, LongSerializer.INSTANCE, videoSize);
                        seen |= 64;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            beginStructure.endStructure(descriptor2);
            // For example, input holding only notWebReady true and a filename yields seen = 2 | 16
            // = 18, so the constructor keeps those two values and defaults the other five.
            return new StremioBehaviorHints(seen, proxyHeaders, notWebReady, bingeGroup, countryWhitelist, filename, videoHash, videoSize);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, StremioBehaviorHints value) {
            SerialDescriptor descriptor2 = $serializer.descriptor;
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(descriptor2));
            LazySerializer[] lazySerializers = StremioBehaviorHints.serializers;
            Long videoSize = value.videoSize;
            String videoHash = value.videoHash;
            String filename = value.filename;
            List countryWhitelist = value.countryWhitelist;
            String bingeGroup = value.bingeGroup;
            boolean notWebReady = value.notWebReady;
            StremioProxyHeaders proxyHeaders = value.proxyHeaders;
            // Each element below is written only when the encoder requests defaults or the value
            // differs from the default the mask constructor would apply, so null, false and
            // empty-list values are normally left out.
            if (output.shouldEncodeElementDefault(descriptor2) || proxyHeaders != null) {
                output.encodeNullableSerializableElement(descriptor2, 0, StremioProxyHeaders.$serializer.INSTANCE, proxyHeaders);
            }
            // Because false is the default for notWebReady, only true is written unless defaults
            // are requested.
            if (output.shouldEncodeElementDefault(descriptor2) || notWebReady) {
                output.encodeBooleanElement(descriptor2, 1, notWebReady);
            }
            if (output.shouldEncodeElementDefault(descriptor2) || bingeGroup != null) {
                output.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, bingeGroup);
            }
            // countryWhitelist is skipped when it equals EmptyList.INSTANCE, the same value that
            // decoding gives when the list is absent.
            if (output.shouldEncodeElementDefault(descriptor2) || !SharedHelpers.objectsEqual(countryWhitelist, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor2, 3, (KSerializer) lazySerializers[3].getValue(), countryWhitelist);
            }
            if (output.shouldEncodeElementDefault(descriptor2) || filename != null) {
                output.encodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, filename);
            }
            if (output.shouldEncodeElementDefault(descriptor2) || videoHash != null) {
                output.encodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, videoHash);
            }
            if (output.shouldEncodeElementDefault(descriptor2) || videoSize != null) {
                output.encodeNullableSerializableElement(descriptor2, 6, LongSerializer.INSTANCE, videoSize);
            }
            output.endStructure(descriptor2);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        static {
            // All seven elements are registered as optional, so an empty object decodes with mask
            // 0 and every field at its default.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.stremio.protocol.StremioBehaviorHints", INSTANCE, 7);
            pluginDescriptor.addElement("proxyHeaders", true);
            pluginDescriptor.addElement("notWebReady", true);
            pluginDescriptor.addElement("bingeGroup", true);
            pluginDescriptor.addElement("countryWhitelist", true);
            pluginDescriptor.addElement("filename", true);
            pluginDescriptor.addElement("videoHash", true);
            pluginDescriptor.addElement("videoSize", true);
            descriptor = pluginDescriptor;
        }
    }

    /** Companion helpers for `StremioBehaviorHints`. */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Only slot 3 holds a lazy serializer, for the string list in countryWhitelist; the other
     * slots are null because those elements name their serializers directly.
     */
    public static final LazySerializer[] serializers = {null, null, null, ListFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(StringSerializer.INSTANCE)), null, null, null};

    /**
     * The only constructor: each bit of seen chooses between the argument and the default, so a
     * caller building hints directly passes 127 to keep all seven arguments, or 0 for an
     * all-default object.
     */
    public StremioBehaviorHints(int seen, StremioProxyHeaders proxyHeaders, boolean notWebReady, String bingeGroup, List countryWhitelist, String filename, String videoHash, Long videoSize) {
        if ((seen & 1) == 0) {
            this.proxyHeaders = null;
        } else {
            this.proxyHeaders = proxyHeaders;
        }
        if ((seen & 2) == 0) {
            this.notWebReady = false;
        } else {
            this.notWebReady = notWebReady;
        }
        if ((seen & 4) == 0) {
            this.bingeGroup = null;
        } else {
            this.bingeGroup = bingeGroup;
        }
        if ((seen & 8) == 0) {
            this.countryWhitelist = EmptyList.INSTANCE;
        } else {
            this.countryWhitelist = countryWhitelist;
        }
        if ((seen & 16) == 0) {
            this.filename = null;
        } else {
            this.filename = filename;
        }
        if ((seen & 32) == 0) {
            this.videoHash = null;
        } else {
            this.videoHash = videoHash;
        }
        if ((seen & 64) == 0) {
            this.videoSize = null;
        } else {
            this.videoSize = videoSize;
        }
    }

    /** Returns true if this object is equal to the [other] object. */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StremioBehaviorHints)) {
            return false;
        }
        StremioBehaviorHints rhs = (StremioBehaviorHints) other;
        if (!SharedHelpers.objectsEqual(this.proxyHeaders, rhs.proxyHeaders)) {
            return false;
        }
        if (this.notWebReady != rhs.notWebReady) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.bingeGroup, rhs.bingeGroup)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.countryWhitelist, rhs.countryWhitelist)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.filename, rhs.filename)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.videoHash, rhs.videoHash)) {
            return false;
        }
        return SharedHelpers.objectsEqual(this.videoSize, rhs.videoSize);
    }

    /** Returns the hash code of this object. */
    @Override
    public final int hashCode() {
        StremioProxyHeaders stremioProxyHeaders = this.proxyHeaders;
        // Folds the fields in declaration order with a factor of 31, counting each null as 0; the
        // boolean and list steps go through HashUtil.
        int result = HashUtil.hashCombineBoolean((stremioProxyHeaders == null ? 0 : stremioProxyHeaders.hashCode()) * 31, 31, this.notWebReady);
        String str = this.bingeGroup;
        int result2 = HashUtil.hashCombineList((result + (str == null ? 0 : str.hashCode())) * 31, 31, this.countryWhitelist);
        String filename = this.filename;
        int result3 = (result2 + (filename == null ? 0 : filename.hashCode())) * 31;
        String str2 = this.videoHash;
        int result4 = (result3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Long l = this.videoSize;
        return result4 + (l != null ? l.hashCode() : 0);
    }

    /** Returns a String representation of the object. */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("StremioBehaviorHints(proxyHeaders=").append(this.proxyHeaders).append(", notWebReady=").append(this.notWebReady).append(", bingeGroup=");
        String str = this.bingeGroup;
        sb.append(str).append(", countryWhitelist=").append(this.countryWhitelist).append(", filename=").append(this.filename).append(", videoHash=").append(this.videoHash).append(", videoSize=").append(this.videoSize).append(")");
        String sb2 = sb.toString();
        return sb2;
    }
}
