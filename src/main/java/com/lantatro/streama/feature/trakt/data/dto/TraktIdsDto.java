/*
 * Holds up to five optional identifiers for one item, trakt, slug, tvdb, imdb and tmdb, three as
 * Integer and two as String, and converts them through the nested $serializer singleton, which
 * TraktEpisodeDto's serializer also calls for its ids element. Decoding stores each value for an
 * index that w yields in a local and sets that index's bit in a presence mask. The mask-taking
 * constructor then keeps only the fields whose bit is set and nulls the rest. Encoding visits
 * indices 0 to 4 in order and skips null fields unless C(descriptor) returns true, so a null field
 * and a missing element turn into each other across a round trip.
 */
package com.lantatro.streama.feature.trakt.data.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeStableMarker;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Formatter;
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

@Serializable
public final class TraktIdsDto {
    public static final Companion Companion = new Companion();
    public final Integer trakt;
    public final String slug;
    public final Integer tvdb;
    public final String imdb;
    public final Integer tmdb;

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        /**
         * Declared before the static block because the block passes INSTANCE into the descriptor;
         * static initializers run in source order, so placing this after the block would pass
         * null.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        static {
            // The count 5 matches the five addElement calls and the mask bits 0x1 to 0x10, and
            // true marks each element optional so input may leave any of them out.
            final PluginGeneratedSerialDescriptor serialClassDesc = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.trakt.data.dto.TraktIdsDto", INSTANCE, 5);
            serialClassDesc.addElement("trakt", true);
            serialClassDesc.addElement("slug", true);
            serialClassDesc.addElement("tvdb", true);
            serialClassDesc.addElement("imdb", true);
            serialClassDesc.addElement("tmdb", true);
            descriptor = serialClassDesc;
        }

        @Override
        public void serialize(final Encoder encoder, final Object o) {
            // Untyped bridge; a non-TraktIdsDto argument throws ClassCastException at the cast.
            serialize(encoder, (TraktIdsDto) o);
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
            // Order Int, String, Int, String, Int must line up with the descriptor indices and
            // with the casts in deserialize, each entry passed through AppUtils.nullable.
            return new KSerializer[]{AppUtils.nullable(IntSerializer.INSTANCE), AppUtils.nullable(StringSerializer.INSTANCE), AppUtils.nullable(IntSerializer.INSTANCE), AppUtils.nullable(StringSerializer.INSTANCE), AppUtils.nullable(IntSerializer.INSTANCE)};
        }

        @Override
        public final TraktIdsDto deserialize(final Decoder decoder) {
            final SerialDescriptor descriptor = this.getDescriptor();
            final CompositeDecoder beginStructure = CompositeDecoder.of(decoder.beginStructure(descriptor));
            boolean decodeSequentially = true;
            // Bit 1 << i marks index i as seen; for example, input carrying only trakt and imdb
            // yields 0x1 | 0x8 = 0x9, so slug, tvdb and tmdb come out null.
            int decodeElementIndex = 0;
            // Locals start null and are handed to A as the previous value for their index; a
            // duplicate index overwrites the local, and OR-ing the same bit again leaves the mask
            // unchanged.
            Integer n = null;
            String s = null;
            Integer n2 = null;
            String s2 = null;
            Integer n3 = null;
            while (decodeSequentially) {
                final int w = beginStructure.w(descriptor);
                switch (w) {
                    // Only -1 stops the loop; indices 0 to 4 each fill one local.
                    case -1:
                        decodeSequentially = false;
                        continue;
                    case 0:
                        n = (Integer) beginStructure.A(descriptor, 0, IntSerializer.INSTANCE, n);
                        decodeElementIndex |= 0x1;
                        continue;
                    case 1:
                        s = (String) beginStructure.A(descriptor, 1, StringSerializer.INSTANCE, s);
                        decodeElementIndex |= 0x2;
                        continue;
                    case 2:
                        n2 = (Integer) beginStructure.A(descriptor, 2, IntSerializer.INSTANCE, n2);
                        decodeElementIndex |= 0x4;
                        continue;
                    case 3:
                        s2 = (String) beginStructure.A(descriptor, 3, StringSerializer.INSTANCE, s2);
                        decodeElementIndex |= 0x8;
                        continue;
                    case 4:
                        n3 = (Integer) beginStructure.A(descriptor, 4, IntSerializer.INSTANCE, n3);
                        decodeElementIndex |= 0x10;
                        continue;
                    // Any other index throws UnknownFieldException before a(descriptor) is called.
                    default:
                        throw new UnknownFieldException(w);
                }
            }
            // a(descriptor) runs once on the normal path, after the loop and before construction.
            beginStructure.a(descriptor);
            return new TraktIdsDto(decodeElementIndex, n, s, n2, s2, n3);
        }

        /**
         * Each field is written when C(descriptor) returns true or the field is non-null; for
         * example, tmdb=10 with the rest null and C false writes index 4 alone.
         */
        public final void serialize(final Encoder encoder, final TraktIdsDto traktIdsDto) {
            final SerialDescriptor descriptor = this.getDescriptor();
            final CompositeEncoder beginStructure = CompositeEncoder.of(encoder.beginStructure(descriptor));
            if (beginStructure.C(descriptor) || traktIdsDto.trakt != null) {
                beginStructure.q(descriptor, 0, IntSerializer.INSTANCE, traktIdsDto.trakt);
            }
            if (beginStructure.C(descriptor) || traktIdsDto.slug != null) {
                beginStructure.q(descriptor, 1, StringSerializer.INSTANCE, traktIdsDto.slug);
            }
            if (beginStructure.C(descriptor) || traktIdsDto.tvdb != null) {
                beginStructure.q(descriptor, 2, IntSerializer.INSTANCE, traktIdsDto.tvdb);
            }
            if (beginStructure.C(descriptor) || traktIdsDto.imdb != null) {
                beginStructure.q(descriptor, 3, StringSerializer.INSTANCE, traktIdsDto.imdb);
            }
            if (beginStructure.C(descriptor) || traktIdsDto.tmdb != null) {
                beginStructure.q(descriptor, 4, IntSerializer.INSTANCE, traktIdsDto.tmdb);
            }
            // a(descriptor) follows the fifth field check.
            beginStructure.a(descriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Hands out the shared singleton, the same object that TraktEpisodeDto's serializer
            // uses for its ids element.
            return TraktIdsDto.$serializer.INSTANCE;
        }
    }

    // Each bit of n marks a field that was present in the decoded input
    public TraktIdsDto(final int n, final Integer trakt, final String slug, final Integer tvdb, final String imdb, final Integer tmdb) {
        // A clear bit forces null even for a non-null argument; with n = 0 and trakt = 7, trakt
        // still ends up null.
        if ((n & 0x1) == 0x0) {
            this.trakt = null;
        }
        else {
            this.trakt = trakt;
        }
        if ((n & 0x2) == 0x0) {
            this.slug = null;
        }
        else {
            this.slug = slug;
        }
        if ((n & 0x4) == 0x0) {
            this.tvdb = null;
        }
        else {
            this.tvdb = tvdb;
        }
        if ((n & 0x8) == 0x0) {
            this.imdb = null;
        }
        else {
            this.imdb = imdb;
        }
        if ((n & 0x10) == 0x0) {
            this.tmdb = null;
            return;
        }
        this.tmdb = tmdb;
    }

    /**
     * Returns null when the tmdb element was missing or its bit was clear.
     */
    public final Integer getTmdb() {
        return this.tmdb;
    }

    @Override
    public final boolean equals(final Object o) {
        // Null-tolerant comparison through Intrinsics.areEqual, field by field, stopping at the
        // first difference.
        return this == o || (o instanceof TraktIdsDto && Intrinsics.areEqual(this.trakt, ((TraktIdsDto)o).trakt) && Intrinsics.areEqual(this.slug, ((TraktIdsDto)o).slug) && Intrinsics.areEqual(this.tvdb, ((TraktIdsDto)o).tvdb) && Intrinsics.areEqual(this.imdb, ((TraktIdsDto)o).imdb) && Intrinsics.areEqual(this.tmdb, ((TraktIdsDto)o).tmdb));
    }

    @Override
    public final int hashCode() {
        // Null parts count as 0, folded by 31 from trakt to tmdb; for example, only tmdb=10 gives
        // 10, while only trakt=1 gives 31^4 = 923521.
        final Integer trakt = this.trakt;
        int hashCode;
        if (trakt == null) {
            hashCode = 0;
        }
        else {
            hashCode = trakt.hashCode();
        }
        final String slug = this.slug;
        int hashCode2;
        if (slug == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = slug.hashCode();
        }
        final Integer tvdb = this.tvdb;
        int hashCode3;
        if (tvdb == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = tvdb.hashCode();
        }
        final String imdb = this.imdb;
        int hashCode4;
        if (imdb == null) {
            hashCode4 = 0;
        }
        else {
            hashCode4 = imdb.hashCode();
        }
        final Integer tmdb = this.tmdb;
        int hashCode5;
        if (tmdb == null) {
            hashCode5 = 0;
        }
        else {
            hashCode5 = tmdb.hashCode();
        }
        return ((((hashCode * 31 + hashCode2) * 31 + hashCode3) * 31 + hashCode4) * 31 + hashCode5);
    }

    @Override
    public final String toString() {
        // trakt and slug with their labels are appended directly; tvdb, imdb and their labels go
        // through Formatter.appendPairTo, and StringBuilderUtil.appendLast supplies the returned
        // text with tmdb and the closing parenthesis.
        final StringBuilder sb = new StringBuilder();
        sb.append("TraktIdsDto(trakt=");
        sb.append(this.trakt);
        sb.append(", slug=");
        sb.append(this.slug);
        sb.append(", tvdb=");
        Formatter.appendPairTo(this.tvdb, ", imdb=", this.imdb, ", tmdb=", sb);
        return StringBuilderUtil.appendLast(sb, this.tmdb, ")");
    }
}
