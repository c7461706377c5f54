/*
 * Holds one episode record, with optional season, number, title, original title and a nested ids
 * object, and converts it to and from a kotlinx.serialization format through the nested
 * $serializer singleton. Decoding takes each element index that w yields and stores the decoded
 * value in a local. It also records in a bitmask which indices arrived, then hands the values and
 * the mask to the mask-taking constructor, which sets to null every field whose bit is clear.
 * Encoding visits indices 0 to 4 in order and skips a null field unless C(descriptor) returns
 * true, so an omitted field decodes back to null. The ids element is handled by TraktIdsDto's own
 * serializer in both directions.
 */
package com.lantatro.streama.feature.trakt.data.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeStableMarker;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.UnknownFieldException;
import unnamed.AppUtils;
import unnamed.StringSerializer;
import unnamed.StringBuilderUtil;

/**
 * All five fields are final and nullable, and equals, hashCode and toString each cover all five in
 * declaration order.
 */
@Serializable
public final class TraktEpisodeDto {
    public static final Companion Companion = new Companion();
    public final Integer season;
    public final Integer number;
    public final String title;
    /**
     * Carried under the element name original_title at index 3, the only element in this class
     * whose serial name differs from its field name.
     */
    public final String originalTitle;
    /**
     * Null whenever index 4 was absent from the input; otherwise built by TraktIdsDto.$serializer.
     */
    public final TraktIdsDto ids;

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        /**
         * Must be initialized before the static block below, because that block passes INSTANCE
         * into the descriptor; static initializers run in source order, so moving this line after
         * the block would pass null.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        static {
            // The count 5 must match the five addElement calls and the bit positions 0x1 to 0x10
            // used in deserialize and the mask constructor; the true argument marks every element
            // optional, so any of them may be missing from input.
            final PluginGeneratedSerialDescriptor serialClassDesc = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.trakt.data.dto.TraktEpisodeDto", INSTANCE, 5);
            serialClassDesc.addElement("season", true);
            serialClassDesc.addElement("number", true);
            serialClassDesc.addElement("title", true);
            serialClassDesc.addElement("original_title", true);
            serialClassDesc.addElement("ids", true);
            descriptor = serialClassDesc;
        }

        @Override
        public void serialize(final Encoder encoder, final Object o) {
            // Bridge for the untyped interface method; an argument that is not a TraktEpisodeDto
            // fails the cast with ClassCastException.
            serialize(encoder, (TraktEpisodeDto) o);
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Order must match descriptor indices 0 to 4: two Int serializers, two String
            // serializers, then the TraktIdsDto serializer, each passed through AppUtils.nullable.
            return new KSerializer[]{AppUtils.nullable(IntSerializer.INSTANCE), AppUtils.nullable(IntSerializer.INSTANCE), AppUtils.nullable(StringSerializer.INSTANCE), AppUtils.nullable(StringSerializer.INSTANCE), AppUtils.nullable(TraktIdsDto.$serializer.INSTANCE)};
        }

        @Override
        public final TraktEpisodeDto deserialize(final Decoder decoder) {
            final SerialDescriptor descriptor = this.getDescriptor();
            final CompositeDecoder beginStructure = CompositeDecoder.of(decoder.beginStructure(descriptor));
            boolean decodeSequentially = true;
            // Index i sets bit 1 << i; for example, input holding only season and ids gives 0x1 |
            // 0x10 = 0x11, so the constructor keeps those two and nulls number, title and
            // originalTitle.
            int decodeElementIndex = 0;
            // Each local starts null and is passed back to A as its last argument; a repeated
            // index replaces the local with the newer result while its bit stays set.
            Integer n = null;
            Integer n2 = null;
            String s = null;
            String s2 = null;
            TraktIdsDto traktIdsDto = null;
            while (decodeSequentially) {
                final int w = beginStructure.w(descriptor);
                switch (w) {
                    // A result of -1 ends the loop; every other result must be one of the five
                    // indices.
                    case -1:
                        decodeSequentially = false;
                        continue;
                    case 0:
                        n = (Integer) beginStructure.A(descriptor, 0, IntSerializer.INSTANCE, n);
                        decodeElementIndex |= 0x1;
                        continue;
                    case 1:
                        n2 = (Integer) beginStructure.A(descriptor, 1, IntSerializer.INSTANCE, n2);
                        decodeElementIndex |= 0x2;
                        continue;
                    case 2:
                        s = (String) beginStructure.A(descriptor, 2, StringSerializer.INSTANCE, s);
                        decodeElementIndex |= 0x4;
                        continue;
                    case 3:
                        s2 = (String) beginStructure.A(descriptor, 3, StringSerializer.INSTANCE, s2);
                        decodeElementIndex |= 0x8;
                        continue;
                    case 4:
                        traktIdsDto = (TraktIdsDto) beginStructure.A(descriptor, 4, TraktIdsDto.$serializer.INSTANCE, traktIdsDto);
                        decodeElementIndex |= 0x10;
                        continue;
                    // An index outside 0..4 throws UnknownFieldException without reaching a(descriptor).
                    default:
                        throw new UnknownFieldException(w);
                }
            }
            // a(descriptor) is reached only after the loop ends on -1, and it runs before the
            // object is built.
            beginStructure.a(descriptor);
            return new TraktEpisodeDto(decodeElementIndex, n, n2, s, s2, traktIdsDto);
        }

        /**
         * For each field C(descriptor) is checked first, so a null field is still passed to q when
         * C returns true; for example, season=2, number=5 and the rest null, with C false, writes
         * only indices 0 and 1.
         */
        public final void serialize(final Encoder encoder, final TraktEpisodeDto traktEpisodeDto) {
            final SerialDescriptor descriptor = this.getDescriptor();
            final CompositeEncoder beginStructure = CompositeEncoder.of(encoder.beginStructure(descriptor));
            if (beginStructure.C(descriptor) || traktEpisodeDto.season != null) {
                beginStructure.q(descriptor, 0, IntSerializer.INSTANCE, traktEpisodeDto.season);
            }
            if (beginStructure.C(descriptor) || traktEpisodeDto.number != null) {
                beginStructure.q(descriptor, 1, IntSerializer.INSTANCE, traktEpisodeDto.number);
            }
            if (beginStructure.C(descriptor) || traktEpisodeDto.title != null) {
                beginStructure.q(descriptor, 2, StringSerializer.INSTANCE, traktEpisodeDto.title);
            }
            if (beginStructure.C(descriptor) || traktEpisodeDto.originalTitle != null) {
                beginStructure.q(descriptor, 3, StringSerializer.INSTANCE, traktEpisodeDto.originalTitle);
            }
            if (beginStructure.C(descriptor) || traktEpisodeDto.ids != null) {
                beginStructure.q(descriptor, 4, TraktIdsDto.$serializer.INSTANCE, traktEpisodeDto.ids);
            }
            // a(descriptor) comes after all five checks.
            beginStructure.a(descriptor);
        }
    }

    public static final class Companion {
        /**
         * Returns the shared singleton, so every caller uses the same serializer and descriptor.
         */
        public final KSerializer serializer() {
            return TraktEpisodeDto.$serializer.INSTANCE;
        }
    }

    /**
     * Leaves originalTitle and ids null, the same result that decoding gives for an input with
     * mask 0x7.
     */
    public TraktEpisodeDto(final Integer season, final Integer number, final String title) {
        this.season = season;
        this.number = number;
        this.title = title;
        this.originalTitle = null;
        this.ids = null;
    }

    // Each bit of n marks a field that was present in the decoded input
    public TraktEpisodeDto(final int n, final Integer season, final Integer number, final String title, final String originalTitle, final TraktIdsDto ids) {
        if ((n & 0x1) == 0x0) {
            this.season = null;
        }
        else {
            this.season = season;
        }
        if ((n & 0x2) == 0x0) {
            this.number = null;
        }
        else {
            this.number = number;
        }
        if ((n & 0x4) == 0x0) {
            this.title = null;
        }
        else {
            this.title = title;
        }
        if ((n & 0x8) == 0x0) {
            this.originalTitle = null;
        }
        else {
            this.originalTitle = originalTitle;
        }
        if ((n & 0x10) == 0x0) {
            this.ids = null;
            return;
        }
        this.ids = ids;
    }

    @Override
    public final boolean equals(final Object o) {
        // Intrinsics.areEqual compares each pair with nulls allowed, so two null fields count as
        // equal; the chain stops at the first mismatching field.
        return this == o || (o instanceof TraktEpisodeDto && Intrinsics.areEqual(this.season, ((TraktEpisodeDto)o).season) && Intrinsics.areEqual(this.number, ((TraktEpisodeDto)o).number) && Intrinsics.areEqual(this.title, ((TraktEpisodeDto)o).title) && Intrinsics.areEqual(this.originalTitle, ((TraktEpisodeDto)o).originalTitle) && Intrinsics.areEqual(this.ids, ((TraktEpisodeDto)o).ids));
    }

    @Override
    public final int hashCode() {
        // A null field contributes 0, and the five parts are folded with factor 31 in declaration
        // order; for example, season=1 with the rest null gives 31^4 = 923521, and all fields null
        // gives 0, while large values wrap on int overflow.
        final Integer season = this.season;
        int hashCode;
        if (season == null) {
            hashCode = 0;
        }
        else {
            hashCode = season.hashCode();
        }
        final Integer number = this.number;
        int hashCode2;
        if (number == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = number.hashCode();
        }
        final String title = this.title;
        int hashCode3;
        if (title == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = title.hashCode();
        }
        final String originalTitle = this.originalTitle;
        int hashCode4;
        if (originalTitle == null) {
            hashCode4 = 0;
        }
        else {
            hashCode4 = originalTitle.hashCode();
        }
        final TraktIdsDto ids = this.ids;
        int hashCode5;
        if (ids == null) {
            hashCode5 = 0;
        }
        else {
            hashCode5 = ids.hashCode();
        }
        return ((((hashCode * 31 + hashCode2) * 31 + hashCode3) * 31 + hashCode4) * 31 + hashCode5);
    }

    @Override
    public final String toString() {
        // season and number are appended directly, where a null prints as the text null; title,
        // originalTitle, their labels and the ids label go through
        // StringBuilderUtil.appendValuePair, then ids and the closing parenthesis are appended.
        final StringBuilder sb = new StringBuilder();
        sb.append("TraktEpisodeDto(season=");
        sb.append(this.season);
        sb.append(", number=");
        sb.append(this.number);
        sb.append(", title=");
        StringBuilderUtil.appendValuePair(sb, this.title, ", originalTitle=", this.originalTitle, ", ids=");
        return sb.append(this.ids).append(")").toString();
    }
}
