/*
 * Holds three image lists, thumb, fanart and poster, each read and written with an
 * ArrayListSerializer of strings, and converts them through the nested $serializer singleton. The
 * per-element serializers sit in the static serializers array as LazySerializer slots, one per
 * index, and childSerializers, deserialize and serialize all fetch an index's serializer with
 * getValue(). Decoding builds a presence mask, and the mask-taking constructor puts
 * EmptyList.EMPTY in place of each list whose bit is clear. Encoding skips a list equal to
 * EmptyList.EMPTY unless C(descriptor) returns true, which pairs with that default.
 */
package com.lantatro.streama.feature.trakt.data.dto;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeStableMarker;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.ListFactory;
import unnamed.EmptyList;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashUtil;
import unnamed.Interpolation;
import unnamed.LazySerializer;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class TraktImagesDto {
    public static final Companion Companion = new Companion();
    /**
     * Slots 0, 1 and 2 serve thumb, fanart and poster; the array is filled by the static block at
     * the end of the class.
     */
    public static final LazySerializer[] serializers;
    public final List thumb;
    public final List fanart;
    public final List poster;

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        /**
         * Declared ahead of the static block so that INSTANCE is already set when the block passes
         * it into the descriptor; static initializers run in source order.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        static {
            // The count 3 matches the three addElement calls and the mask bits 0x1, 0x2 and 0x4;
            // true makes each list optional in input.
            final PluginGeneratedSerialDescriptor serialClassDesc = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.trakt.data.dto.TraktImagesDto", INSTANCE, 3);
            serialClassDesc.addElement("thumb", true);
            serialClassDesc.addElement("fanart", true);
            serialClassDesc.addElement("poster", true);
            descriptor = serialClassDesc;
        }

        @Override
        public void serialize(final Encoder encoder, final Object o) {
            // Untyped bridge; a non-TraktImagesDto argument throws ClassCastException.
            serialize(encoder, (TraktImagesDto) o);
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
            // Entries come straight from the lazy slots without AppUtils.nullable, unlike the
            // serializers of the two other DTOs here.
            final LazySerializer[] access$get$serializers$cp = TraktImagesDto.serializers;
            return new KSerializer[]{(KSerializer)access$get$serializers$cp[0].getValue(), (KSerializer)access$get$serializers$cp[1].getValue(), (KSerializer)access$get$serializers$cp[2].getValue()};
        }

        @Override
        public final TraktImagesDto deserialize(final Decoder decoder) {
            final SerialDescriptor descriptor = this.getDescriptor();
            final CompositeDecoder beginStructure = CompositeDecoder.of(decoder.beginStructure(descriptor));
            // The array is read once per call, and each element's serializer is taken from it at
            // its own index.
            final LazySerializer[] access$get$serializers$cp = TraktImagesDto.serializers;
            boolean decodeSequentially = true;
            // Bit 1 << i records index i; for example, input with only poster gives 0x4, so thumb
            // and fanart become EmptyList.EMPTY.
            int decodeElementIndex = 0;
            List list = null;
            List list2 = null;
            List list3 = null;
            while (decodeSequentially) {
                final int w = beginStructure.w(descriptor);
                // -1 ends the loop; 0 and 1 are handled first, and every other value must be 2.
                if (w != -1) {
                    if (w == 0) {
                        // The current local is passed back to D, so a repeated index replaces the
                        // earlier list while its bit stays set.
                        list = (List)beginStructure.D(descriptor, 0, (KSerializer)access$get$serializers$cp[0].getValue(), (Object)list);
                        decodeElementIndex |= 0x1;
                    }
                    else if (w == 1) {
                        list2 = (List)beginStructure.D(descriptor, 1, (KSerializer)access$get$serializers$cp[1].getValue(), (Object)list2);
                        decodeElementIndex |= 0x2;
                    }
                    else {
                        // Any other index throws UnknownFieldException without calling a(descriptor).
                        if (w != 2) {
                            throw new UnknownFieldException(w);
                        }
                        list3 = (List)beginStructure.D(descriptor, 2, (KSerializer)access$get$serializers$cp[2].getValue(), (Object)list3);
                        decodeElementIndex |= 0x4;
                    }
                }
                else {
                    decodeSequentially = false;
                }
            }
            // a(descriptor) is called after the loop ends on -1, before the object is created.
            beginStructure.a(descriptor);
            return new TraktImagesDto(decodeElementIndex, list, list2, list3);
        }

        /**
         * A list equal to EmptyList.EMPTY is left out unless C(descriptor) returns true; for
         * example, thumb equal to EMPTY and the other two lists not equal to it, with C false,
         * writes indices 1 and 2.
         */
        public final void serialize(final Encoder encoder, final TraktImagesDto traktImagesDto) {
            final SerialDescriptor descriptor = this.getDescriptor();
            final CompositeEncoder beginStructure = CompositeEncoder.of(encoder.beginStructure(descriptor));
            final LazySerializer[] access$get$serializers$cp = TraktImagesDto.serializers;
            if (beginStructure.C(descriptor) || !Intrinsics.areEqual(traktImagesDto.thumb, EmptyList.EMPTY)) {
                beginStructure.g(descriptor, 0, (KSerializer)access$get$serializers$cp[0].getValue(), (Object)traktImagesDto.thumb);
            }
            if (beginStructure.C(descriptor) || !Intrinsics.areEqual(traktImagesDto.fanart, EmptyList.EMPTY)) {
                beginStructure.g(descriptor, 1, (KSerializer)access$get$serializers$cp[1].getValue(), (Object)traktImagesDto.fanart);
            }
            if (beginStructure.C(descriptor) || !Intrinsics.areEqual(traktImagesDto.poster, EmptyList.EMPTY)) {
                beginStructure.g(descriptor, 2, (KSerializer)access$get$serializers$cp[2].getValue(), (Object)traktImagesDto.poster);
            }
            // a(descriptor) follows the last of the three list checks.
            beginStructure.a(descriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the single shared serializer instance.
            return TraktImagesDto.$serializer.INSTANCE;
        }
    }

    static {
        // The same PUBLICATION mode and the same provider go into all three slots, and each call
        // to the provider builds a new ArrayListSerializer of strings.
        final LazyThreadSafetyMode publication = LazyThreadSafetyMode.PUBLICATION;
        final kotlin.jvm.functions.Function0 indexedProvider = () -> new kotlinx.serialization.internal.ArrayListSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE);
        serializers = new LazySerializer[]{ListFactory.lazy(publication, indexedProvider), ListFactory.lazy(publication, indexedProvider), ListFactory.lazy(publication, indexedProvider)};
    }

    // Each bit of n marks a field that was present in the decoded input; absent lists default to empty
    public TraktImagesDto(final int n, final List thumb, final List fanart, final List poster) {
        // A clear bit yields the shared EmptyList.EMPTY instance instead of null, so lists missing
        // from the input all share one object.
        final EmptyList empty = EmptyList.EMPTY;
        if ((n & 0x1) == 0x0) {
            this.thumb = empty;
        }
        else {
            this.thumb = thumb;
        }
        if ((n & 0x2) == 0x0) {
            this.fanart = empty;
        }
        else {
            this.fanart = fanart;
        }
        if ((n & 0x4) == 0x0) {
            this.poster = empty;
            return;
        }
        this.poster = poster;
    }

    @Override
    public final boolean equals(final Object o) {
        // Intrinsics.areEqual delegates to the lists' equals, so two DTOs match when all three
        // lists are equal under List.equals.
        return this == o || (o instanceof TraktImagesDto && Intrinsics.areEqual(this.thumb, ((TraktImagesDto)o).thumb) && Intrinsics.areEqual(this.fanart, ((TraktImagesDto)o).fanart) && Intrinsics.areEqual(this.poster, ((TraktImagesDto)o).poster));
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on thumb and poster directly, so it needs both to be non-null; the
        // constructor supplies EmptyList.EMPTY for them when their elements are absent.
        return this.poster.hashCode() + HashUtil.hashCombineList(this.thumb.hashCode() * 31, 31, this.fanart);
    }

    @Override
    public final String toString() {
        // thumb and fanart with their labels are appended directly; poster and the closing
        // parenthesis go through Interpolation.appendListAndString, whose return value is the
        // result.
        final StringBuilder sb = new StringBuilder();
        sb.append("TraktImagesDto(thumb=");
        sb.append(this.thumb);
        sb.append(", fanart=");
        sb.append(this.fanart);
        sb.append(", poster=");
        return Interpolation.appendListAndString(sb, this.poster, ")");
    }
}
