/*
 * Describes a paged metadata lookup sent as JSON. A platform type and value identify the title,
 * optional season and episode numbers narrow it, and includes, page and page_size default to
 * ["marker"], 1 and 30. Callers build requests through the four-argument constructor, which fixes
 * those defaults, and the nested serializer writes them under the keys platform_type,
 * platform_value, season_number, episode_number, includes, page and page_size. Decoding records
 * the present keys in a seven-bit mask and lets the mask-taking constructor supply the same
 * defaults. The defaults therefore appear in three places that must agree: both constructors and
 * the skip conditions in serialize.
 */
package com.lantatro.streama.feature.player.data.theotherdb;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AppUtils;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.BuilderUtils;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ExposedMarker;
import unnamed.Formatter;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.IntSerializer;
import unnamed.LazySerializer;
import kotlin.LazyThreadSafetyMode;
import unnamed.ListFactory;
import unnamed.MiscUtils;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;
import unnamed.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlin.collections.CollectionsKt;

@Serializable
public final class TheOtherDbMetadataRequest {
    public final Integer episodeNumber;
    /**
     * Raw List whose elements go through a string list serializer; defaults to a one-element list
     * holding "marker".
     */
    public final List includes;
    /**
     * 1 by default, both from the four-argument constructor and when decoded input lacks page.
     */
    public final int page;
    /**
     * 30 by default, both from the four-argument constructor and when decoded input lacks
     * page_size.
     */
    public final int pageSize;
    public final String platformType;
    public final String platformValue;
    public final Integer seasonNumber;

    public static final Companion Companion = new Companion();
    /**
     * Indexed by element position; only index 4, the includes list, has an entry, and every other
     * slot is null because those elements use fixed serializers named directly in
     * childSerializers, deserialize and serialize.
     */
    public static final LazySerializer[] serializers;

    static {
        // Supplier for the includes serializer, an ArrayListSerializer over plain strings; it is
        // handed to ListFactory.lazy with LazyThreadSafetyMode.PUBLICATION and read back through
        // getValue().
        Function0 includesSerializer = () -> new ArrayListSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE);
        serializers = new LazySerializer[]{null, null, null, null, ListFactory.lazy(LazyThreadSafetyMode.PUBLICATION, includesSerializer), null, null};
    }

    @ExposedMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer[] childSerializers() {
            LazySerializer[] serializers = TheOtherDbMetadataRequest.serializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // Seven serializers in descriptor order: two strings, two nullable ints, the includes
            // list from serializers[4], then page and page_size as plain ints; reordering the
            // addElement calls without reordering this array would pair elements with the wrong
            // serializer.
            return new KSerializer[]{stringSerializer, stringSerializer, AppUtils.nullable(intSerializer), AppUtils.nullable(intSerializer), (KSerializer) serializers[4].getValue(), intSerializer, intSerializer};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final TheOtherDbMetadataRequest deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder beginStructure = CompositeDecoder.of(decoder.beginStructure(descriptor));
            LazySerializer[] serializers = TheOtherDbMetadataRequest.serializers;
            boolean decoding = true;
            // Bits 1, 2, 4, 8, 16, 32 and 64 stand for elements 0 through 6; only bits 1 and 2 are
            // required by the constructor.
            int seenMask = 0;
            String platformType = null;
            String platformValue = null;
            Integer seasonNumber = null;
            Integer episodeNumber = null;
            List includes = null;
            // These zero placeholders reach the object only when their bit is set; otherwise the
            // constructor substitutes 1 and 30.
            int page = 0;
            int pageSize = 0;
            while (decoding) {
                int decodeElementIndex = beginStructure.w(descriptor);
                // Keys may arrive in any order; each case ORs in its own bit, so bits from earlier
                // keys stay set.
                switch (decodeElementIndex) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        platformType = beginStructure.u(descriptor, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        platformValue = beginStructure.u(descriptor, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        seasonNumber = (Integer) beginStructure.A(descriptor, 2, IntSerializer.INSTANCE, seasonNumber);
                        seenMask |= 4;
                        break;
                    case 3:
                        episodeNumber = (Integer) beginStructure.A(descriptor, 3, IntSerializer.INSTANCE, episodeNumber);
                        seenMask |= 8;
                        break;
                    case 4:
                        includes = (List) beginStructure.D(descriptor, 4, (KSerializer) serializers[4].getValue(), includes);
                        seenMask |= 16;
                        break;
                    case 5:
                        page = beginStructure.n(descriptor, 5);
                        seenMask |= 32;
                        break;
                    case 6:
                        pageSize = beginStructure.n(descriptor, 6);
                        seenMask |= 64;
                        break;
                    default:
                        // Unknown indices abort decoding with UnknownFieldException instead of
                        // being skipped.
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.a(descriptor);
            // Example: {"platform_type":"a","platform_value":"b","page":2} gives seenMask 1|2|32 =
            // 35; the platform check passes, season and episode become null, includes becomes
            // ["marker"], page is 2 and pageSize 30.
            return new TheOtherDbMetadataRequest(seenMask, platformType, platformValue, seasonNumber, episodeNumber, includes, page, pageSize);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (TheOtherDbMetadataRequest) value);
        }

        public final void serialize(Encoder encoder, TheOtherDbMetadataRequest theOtherDbMetadataRequest) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder beginStructure = CompositeEncoder.of(encoder.beginStructure(descriptor));
            // serialize reads the same serializers array as deserialize, so both sides use one
            // list serializer for includes.
            LazySerializer[] serializers = TheOtherDbMetadataRequest.serializers;
            String platformType = theOtherDbMetadataRequest.platformType;
            int pageSize = theOtherDbMetadataRequest.pageSize;
            int page = theOtherDbMetadataRequest.page;
            List includes = theOtherDbMetadataRequest.includes;
            Integer episodeNumber = theOtherDbMetadataRequest.episodeNumber;
            Integer seasonNumber = theOtherDbMetadataRequest.seasonNumber;
            // Both platform fields are required on decode, so they are written every time.
            beginStructure.p(descriptor, 0, platformType);
            beginStructure.p(descriptor, 1, theOtherDbMetadataRequest.platformValue);
            if (beginStructure.C(descriptor) || seasonNumber != null) {
                beginStructure.q(descriptor, 2, IntSerializer.INSTANCE, seasonNumber);
            }
            if (beginStructure.C(descriptor) || episodeNumber != null) {
                beginStructure.q(descriptor, 3, IntSerializer.INSTANCE, episodeNumber);
            }
            // includes is compared by equality with a fresh ["marker"] list, so any list holding
            // just that one element counts as the default and is left out unless C(descriptor) is
            // true.
            if (beginStructure.C(descriptor) || !Intrinsics.areEqual(includes, CollectionsKt.listOf("marker"))) {
                beginStructure.g(descriptor, 4, (KSerializer) serializers[4].getValue(), includes);
            }
            // page 1 and page_size 30 are skipped under the same rule. Example: with C(descriptor)
            // false, a request from the four-argument constructor writes only the two platform
            // fields plus any non-null season or episode.
            if (beginStructure.C(descriptor) || page != 1) {
                beginStructure.k(5, page, descriptor);
            }
            if (beginStructure.C(descriptor) || pageSize != 30) {
                beginStructure.k(6, pageSize, descriptor);
            }
            beginStructure.a(descriptor);
        }

        static {
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.player.data.theotherdb.TheOtherDbMetadataRequest", INSTANCE, 7);
            // The false flags on the two platform keys make them required; the true flags on the
            // next five keys let them be absent.
            pluginDescriptor.addElement("platform_type", false);
            pluginDescriptor.addElement("platform_value", false);
            pluginDescriptor.addElement("season_number", true);
            pluginDescriptor.addElement("episode_number", true);
            pluginDescriptor.addElement("includes", true);
            pluginDescriptor.addElement("page", true);
            pluginDescriptor.addElement("page_size", true);
            descriptor = pluginDescriptor;
        }
    }

    /**
     * Season and episode may be null here, while includes, page and pageSize always take
     * ["marker"], 1 and 30; this constructor offers no way to choose other values for those three.
     */
    public TheOtherDbMetadataRequest(String platformType, String platformValue, Integer seasonNumber, Integer episodeNumber) {
        List includes = CollectionsKt.listOf("marker");
        this.platformType = platformType;
        this.platformValue = platformValue;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
        this.includes = includes;
        this.page = 1;
        this.pageSize = 30;
    }

    // bit n of seenMask is set when field n was present in the input; the two platform fields are required
    public TheOtherDbMetadataRequest(int seenMask, String platformType, String platformValue, Integer seasonNumber, Integer episodeNumber, List includes, int page, int pageSize) {
        // The value 3 covers bits 0 and 1. Example: seenMask 33 (platform_type plus page) gives 33
        // & 3 = 1, so decoding fails with a missing-field report for platform_value.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, $serializer.INSTANCE.getDescriptor());
            // Not reached after the throwing call; it ends this path, so the final fields need no
            // value here.
            throw null;
        }
        this.platformType = platformType;
        this.platformValue = platformValue;
        if ((seenMask & 4) == 0) {
            this.seasonNumber = null;
        } else {
            this.seasonNumber = seasonNumber;
        }
        if ((seenMask & 8) == 0) {
            this.episodeNumber = null;
        } else {
            this.episodeNumber = episodeNumber;
        }
        if ((seenMask & 16) == 0) {
            // A new ["marker"] list is created for each object whose input lacked includes, the
            // same value the four-argument constructor uses.
            this.includes = CollectionsKt.listOf("marker");
        } else {
            this.includes = includes;
        }
        if ((seenMask & 32) == 0) {
            this.page = 1;
        } else {
            this.page = page;
        }
        if ((seenMask & 64) == 0) {
            this.pageSize = 30;
        } else {
            this.pageSize = pageSize;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TheOtherDbMetadataRequest)) {
            return false;
        }
        TheOtherDbMetadataRequest request = (TheOtherDbMetadataRequest) obj;
        if (!Intrinsics.areEqual(platformType, request.platformType)) {
            return false;
        }
        if (!Intrinsics.areEqual(platformValue, request.platformValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(seasonNumber, request.seasonNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(episodeNumber, request.episodeNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(includes, request.includes)) {
            return false;
        }
        if (page != request.page) {
            return false;
        }
        return pageSize == request.pageSize;
    }

    @Override
    public final int hashCode() {
        // Folds the same seven fields equals compares, in the same order, passing 31 as the
        // multiplier to each helper; a null season or episode contributes 0.
        int hash = MiscUtils.hashString(platformType.hashCode() * 31, 31, platformValue);
        Integer seasonNumber = this.seasonNumber;
        int hash2 = (hash + (seasonNumber == null ? 0 : seasonNumber.hashCode())) * 31;
        Integer episodeNumber = this.episodeNumber;
        int hash3 = MiscUtils.hashList((hash2 + (episodeNumber != null ? episodeNumber.hashCode() : 0)) * 31, 31, includes);
        int hash4 = Formatter.hashInt(this.page, hash3, 31);
        return Integer.hashCode(this.pageSize) + hash4;
    }

    @Override
    public final String toString() {
        // Renders every field, defaults included, in the order of the constructor parameters.
        StringBuilder builder = BuilderUtils.builder("TheOtherDbMetadataRequest(platformType=", platformType, ", platformValue=", platformValue,
                ", seasonNumber=");
        MiscUtils.appendPair(builder, seasonNumber, ", episodeNumber=", episodeNumber, ", includes=");
        return MiscUtils.finish(builder.append(includes).append(", page=").append(page).append(", pageSize="), pageSize, ")");
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
