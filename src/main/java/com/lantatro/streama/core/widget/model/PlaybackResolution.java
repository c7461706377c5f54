/*
 * Holds a playback result, a title plus four lists of sources, resource versions, subtitles and
 * episode items, and converts it to and from kotlinx.serialization formats. The list serializers
 * are created lazily in a shared static array indexed by descriptor position, and the nested
 * serializer reads from that array when it describes, decodes or encodes the lists. Decoding
 * collects each element it meets and sets one bit per element in a mask. It passes that mask to
 * the only constructor, which replaces absent fields with an empty title or EmptyList.INSTANCE.
 * Encoding skips fields still equal to those defaults unless the encoder asks for defaults.
 */
package com.lantatro.streama.core.widget.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CollectionUtils2;
import unnamed.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import unnamed.EmptyList;
import unnamed.Formatter;
import unnamed.GeneratedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashUtil;
import unnamed.Interpolation;
import unnamed.LazySerializer;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import unnamed.SerializableMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.UnknownFieldException;
import unnamed.StringSerializer;

@SerializableMarker
public final class PlaybackResolution {

    /**
     * Kotlin callers reach the serializer singleton through this as
     * PlaybackResolution.serializer().
     */
    public static final Companion Companion = new Companion();

    // Lazily created serializers for the list properties; index 0 (title) uses the string serializer directly.
    public static final LazySerializer[] lazySerializers;

    /**
     * Defaults to the empty string when absent; hashCode calls title.hashCode() directly, so title
     * must not be null.
     */
    public final String title;

    /**
     * Each list defaults to EmptyList.INSTANCE when absent from input; its element type follows
     * the matching serializer in lazySerializers.
     */
    public final List sources;

    public final List resourceVersions;

    public final List subtitles;

    public final List episodeItems;

    static {
        // In PUBLICATION mode, concurrent first calls may each run the factory, but only one
        // result is published and no lock is held while the ArrayListSerializer is built.
        final LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.PUBLICATION;
        // Positions 1 to 4 hold list serializers for PlaybackSource, ResourceVersion,
        // ForwardSubtitle and ForwardVideoItem elements, matching the descriptor indices of
        // sources, resourceVersions, subtitles and episodeItems. Reordering either side would pair
        // a list with the wrong element serializer.
        lazySerializers = new LazySerializer[] {null, CollectionUtils2.lazy(lazyThreadSafetyMode, () -> new ArrayListSerializer(PlaybackSource.$serializer.INSTANCE)), CollectionUtils2.lazy(lazyThreadSafetyMode, () -> new ArrayListSerializer(ResourceVersion.$serializer.INSTANCE)), CollectionUtils2.lazy(lazyThreadSafetyMode, () -> new ArrayListSerializer(ForwardSubtitle.$serializer.INSTANCE)), CollectionUtils2.lazy(lazyThreadSafetyMode, () -> new ArrayListSerializer(ForwardVideoItem.$serializer.INSTANCE))};
    }

    // Each bit of seen1 marks a property that was present in the decoded input; missing ones get their defaults.
    public PlaybackResolution(int seen1,
                              final String title,
                              final List sources,
                              final List resourceVersions,
                              final List subtitles,
                              final List episodeItems) {
        // Bits follow descriptor order: 1 title, 2 sources, 4 resourceVersions, 8 subtitles, 16
        // episodeItems. Example: input with only title and subtitles yields seen1 = 1 | 8 = 9, so
        // the other three lists become EmptyList.INSTANCE. Because this is the only constructor,
        // direct callers pass 31 to keep all five arguments.
        if ((seen1 & 1) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((seen1 & 2) == 0) {
            this.sources = EmptyList.INSTANCE;
        } else {
            this.sources = sources;
        }
        if ((seen1 & 4) == 0) {
            this.resourceVersions = EmptyList.INSTANCE;
        } else {
            this.resourceVersions = resourceVersions;
        }
        if ((seen1 & 8) == 0) {
            this.subtitles = EmptyList.INSTANCE;
        } else {
            this.subtitles = subtitles;
        }
        if ((seen1 & 16) == 0) {
            this.episodeItems = EmptyList.INSTANCE;
        } else {
            this.episodeItems = episodeItems;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Checks title and then each list with null-safe equality, stopping at the first difference;
     * the lists compare by their own equals.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaybackResolution)) {
            return false;
        }

        final PlaybackResolution that = (PlaybackResolution) other;

        if (!Intrinsics.areEqual(title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(sources, that.sources)) {
            return false;
        }
        if (!Intrinsics.areEqual(resourceVersions, that.resourceVersions)) {
            return false;
        }
        if (!Intrinsics.areEqual(subtitles, that.subtitles)) {
            return false;
        }
        if (!Intrinsics.areEqual(episodeItems, that.episodeItems)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Folds title and the first three lists through the helper with multiplier 31, then adds
        // episodeItems' hash without a further multiply; title and episodeItems are dereferenced
        // directly, so neither may be null.
        final int hash = HashUtil.hashCombineList(HashUtil.hashCombineList(HashUtil.hashCombineList(title.hashCode() * 31, 31, sources), 31, resourceVersions), 31, subtitles);
        return episodeItems.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // Yields PlaybackResolution(title=..., sources=..., resourceVersions=..., subtitles=...,
        // episodeItems=...); the helpers append the remaining labels and lists to the same builder
        // in that order.
        final StringBuilder builder = new StringBuilder("PlaybackResolution(title=");
        builder.append(title);
        builder.append(", sources=");
        builder.append(sources);
        builder.append(", resourceVersions=");
        Formatter.appendLabeled(builder, resourceVersions, ", subtitles=", subtitles, ", episodeItems=");
        return Interpolation.appendListAndString(builder, episodeItems, ")");
    }

    /**
     * Singleton serializer for the five elements at descriptor indices 0 to 4.
     */
    @GeneratedMarker
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Static initializers run in textual order and this block follows INSTANCE's
            // initializer, so INSTANCE is already set when passed in. Every element is optional,
            // so a missing key falls back to its default instead of failing.
            final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.widget.model.PlaybackResolution", INSTANCE, 5);
            pluginGeneratedSerialDescriptor.addElement("title", true);
            pluginGeneratedSerialDescriptor.addElement("sources", true);
            pluginGeneratedSerialDescriptor.addElement("resourceVersions", true);
            pluginGeneratedSerialDescriptor.addElement("subtitles", true);
            pluginGeneratedSerialDescriptor.addElement("episodeItems", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(final Encoder encoder, final Object obj) {
            // Untyped entry point that casts and delegates, throwing ClassCastException for any
            // other type.
            serialize(encoder, (PlaybackResolution) obj);
        }

        @Override
        public final KSerializer[] childSerializers() {
            final LazySerializer[] lazySerializers = PlaybackResolution.lazySerializers;
            // Reading the lazy values here builds any list serializer not yet created; the array
            // order must match descriptor indices.
            return new KSerializer[] {StringSerializer.INSTANCE, (KSerializer) lazySerializers[1].getValue(), (KSerializer) lazySerializers[2].getValue(), (KSerializer) lazySerializers[3].getValue(), (KSerializer) lazySerializers[4].getValue()};
        }

        @Override
        public final PlaybackResolution deserialize(final Decoder decoder) {
            final SerialDescriptor desc = $serializer.descriptor;
            final CompositeDecoder beginStructure = decoder.beginStructure(desc);
            final LazySerializer[] lazySerializers = PlaybackResolution.lazySerializers;
            boolean continueDecoding = true;
            int seen1 = 0;
            String title = null;
            List list = null;
            List list2 = null;
            List list3 = null;
            List list4 = null;
            while (continueDecoding) {
                // -1 is CompositeDecoder.DECODE_DONE and ends the loop; indices above 4 raise
                // UnknownFieldException.
                final int decodeElementIndex = beginStructure.decodeElementIndex(desc);
                if (decodeElementIndex != -1) {
                    switch (decodeElementIndex) {
                        case 0:
                            title = beginStructure.decodeStringElement(desc, 0);
                            seen1 |= 1;
                            break;
                        case 1:
                            // Fetching the serializer per element keeps construction lazy; the
                            // list decoded so far is passed as the previous value, so a repeated
                            // key gives the format the earlier list.
                            list = (List) beginStructure.decodeSerializableElement(desc, 1, (KSerializer) lazySerializers[1].getValue(), list);
                            seen1 |= 2;
                            break;
                        case 2:
                            list2 = (List) beginStructure.decodeSerializableElement(desc, 2, (KSerializer) lazySerializers[2].getValue(), list2);
                            seen1 |= 4;
                            break;
                        case 3:
                            list3 = (List) beginStructure.decodeSerializableElement(desc, 3, (KSerializer) lazySerializers[3].getValue(), list3);
                            seen1 |= 8;
                            break;
                        case 4:
                            list4 = (List) beginStructure.decodeSerializableElement(desc, 4, (KSerializer) lazySerializers[4].getValue(), list4);
                            seen1 |= 16;
                            break;
                        default:
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                } else {
                    continueDecoding = false;
                }
            }

            // The structure is closed before construction; the mask constructor defaults any
            // absent fields, not this method.
            beginStructure.endStructure(desc);
            return new PlaybackResolution(seen1, title, list, list2, list3, list4);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        public final void serialize(final Encoder encoder, final PlaybackResolution obj) {
            final PlaybackResolution that = obj;
            final List episodeItems = that.episodeItems;
            final List subtitles = that.subtitles;
            final List resourceVersions = that.resourceVersions;
            final List sources = that.sources;
            final String title = that.title;
            final SerialDescriptor desc = $serializer.descriptor;
            final CompositeEncoder beginStructure = CompositeEncoder.of(encoder.beginStructure(desc));
            final LazySerializer[] lazySerializers = PlaybackResolution.lazySerializers;

            // Each field is written only if the format encodes defaults or the value differs from
            // its default. A title of "" and lists equal to EmptyList.INSTANCE are skipped, and
            // decoding the output restores them through the mask defaults.
            if (beginStructure.shouldEncodeElementDefault(desc) || !Intrinsics.areEqual(title, "")) {
                beginStructure.encodeStringElement(desc, 0, title);
            }
            if (beginStructure.shouldEncodeElementDefault(desc) || !Intrinsics.areEqual(sources, EmptyList.INSTANCE)) {
                beginStructure.encodeSerializableElement(desc, 1, (KSerializer) lazySerializers[1].getValue(), sources);
            }
            if (beginStructure.shouldEncodeElementDefault(desc) || !Intrinsics.areEqual(resourceVersions, EmptyList.INSTANCE)) {
                beginStructure.encodeSerializableElement(desc, 2, (KSerializer) lazySerializers[2].getValue(), resourceVersions);
            }
            if (beginStructure.shouldEncodeElementDefault(desc) || !Intrinsics.areEqual(subtitles, EmptyList.INSTANCE)) {
                beginStructure.encodeSerializableElement(desc, 3, (KSerializer) lazySerializers[3].getValue(), subtitles);
            }
            if (beginStructure.shouldEncodeElementDefault(desc) || !Intrinsics.areEqual(episodeItems, EmptyList.INSTANCE)) {
                beginStructure.encodeSerializableElement(desc, 4, (KSerializer) lazySerializers[4].getValue(), episodeItems);
            }

            beginStructure.endStructure(desc);
        }

        /**
         * @return An array of KSerializers for type parameters of the serializer
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            // PlaybackResolution has no type parameters, so nothing is supplied here.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
