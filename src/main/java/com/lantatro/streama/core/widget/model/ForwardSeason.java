/*
 * Holds one season's data (an id, a title, an optional season number and episode count, and a list
 * of ForwardVideoItem entries) and converts it to and from kotlinx.serialization formats. The
 * nested $serializer describes five optional elements. deserialize gathers whichever elements the
 * decoder yields into locals plus a bitmask, then hands both to the mask constructor, which fills
 * a default for every unset bit. serialize goes the other way and tests each element against that
 * same default before writing it. The static serializers array supplies the lazily built list
 * serializer that both directions share.
 */
package com.lantatro.streama.core.widget.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeStableMarker;
import kotlin.Lazy;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.ExposedMarker;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import unnamed.CommonUtils;
import unnamed.kj3;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.BuilderUtils;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.UnknownFieldException;
import unnamed.MiscUtils;
import kotlin.collections.CollectionsKt;
import kotlin.LazyKt;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.LazyThreadSafetyMode;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;

@ExposedMarker
public final class ForwardSeason {
    public static final Companion Companion = new Companion();
    /**
     * Indexed like the descriptor's elements; only slot 4 (episodes) is filled, because the other
     * four elements use fixed built-in serializers that are referenced directly.
     */
    public static final Lazy[] serializers;
    public final String id;
    public final String title;
    public final Integer seasonNumber;
    public final Integer episodeCount;
    /**
     * The mask constructor puts an empty list here when the element is absent, and the
     * five-argument constructor throws NullPointerException for a null list.
     */
    public final List episodes;

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // The order of addElement calls fixes the indices 0–4 used by childSerializers,
            // deserialize, serialize and the mask, where index n is bit 1 << n. Passing true marks
            // each element optional, so input may leave any of them out.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.widget.model.ForwardSeason", INSTANCE, 5);
            generatedDescriptor.addElement("id", true);
            generatedDescriptor.addElement("title", true);
            generatedDescriptor.addElement("seasonNumber", true);
            generatedDescriptor.addElement("episodeCount", true);
            generatedDescriptor.addElement("episodes", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] serializerArr = ForwardSeason.serializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One entry per element in descriptor order: two strings, two nullable Int serializers
            // (so seasonNumber and episodeCount may be null), then the episodes list serializer
            // taken from lazy slot 4.
            return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), (KSerializer) serializerArr[4].getValue()};
        }

        @Override
        public final ForwardSeason deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor pluginDescriptor = descriptor;
            CompositeDecoder compositeDecoder = CompositeDecoder.of(decoder.beginStructure(pluginDescriptor));
            Lazy[] lazySerializerArr = ForwardSeason.serializers;
            String id = null;
            String title = null;
            Integer seasonNumber = null;
            Integer episodeCount = null;
            List episodes = null;
            boolean reading = true;
            // Gains bit 1 << n once element n is read; e.g. input with only title and episodes
            // gives 2 | 16 = 18.
            int mask = 0;
            while (reading) {
                // Elements may arrive in any order or not at all; -1 is the only value that ends
                // the loop.
                int index = compositeDecoder.w(pluginDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    id = compositeDecoder.u(pluginDescriptor, 0);
                    mask |= 1;
                } else if (index == 1) {
                    title = compositeDecoder.u(pluginDescriptor, 1);
                    mask |= 2;
                } else if (index == 2) {
                    seasonNumber = (Integer) compositeDecoder.A(pluginDescriptor, 2, IntSerializer.INSTANCE, seasonNumber);
                    mask |= 4;
                } else if (index == 3) {
                    episodeCount = (Integer) compositeDecoder.A(pluginDescriptor, 3, IntSerializer.INSTANCE, episodeCount);
                    mask |= 8;
                } else if (index == 4) {
                    episodes = (List) compositeDecoder.D(pluginDescriptor, 4, (KSerializer) lazySerializerArr[4].getValue(), episodes);
                    mask |= 16;
                } else {
                    // Any index outside the descriptor throws UnknownFieldException
                    // rather than being ignored.
                    throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.a(pluginDescriptor);
            // The mask lets the constructor tell an absent element from one that was read; e.g.
            // mask 18 leaves id as "" and seasonNumber and episodeCount null, while title and
            // episodes keep the decoded values.
            return new ForwardSeason(mask, id, title, seasonNumber, episodeCount, episodes);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ForwardSeason) obj);
        }

        public final void serialize(Encoder encoder, ForwardSeason forwardSeason) {
            encoder.getClass();
            // Both arguments must be non-null; getClass throws NullPointerException otherwise.
            forwardSeason.getClass();
            SerialDescriptor pluginDescriptor = descriptor;
            CompositeEncoder compositeEncoder = CompositeEncoder.of(encoder.beginStructure(pluginDescriptor));
            Lazy[] lazySerializerArr = ForwardSeason.serializers;
            // Each element is written when C is true or when kj3.n is false against the same
            // default the mask constructor fills in ("" for the strings, null for the Integers, an
            // empty list for episodes). Changing a default in one place but not the other changes
            // what a round trip produces.
            if (compositeEncoder.C(pluginDescriptor) || !kj3.n(forwardSeason.id, "")) {
                compositeEncoder.p(pluginDescriptor, 0, forwardSeason.id);
            }
            if (compositeEncoder.C(pluginDescriptor) || !kj3.n(forwardSeason.title, "")) {
                compositeEncoder.p(pluginDescriptor, 1, forwardSeason.title);
            }
            if (compositeEncoder.C(pluginDescriptor) || forwardSeason.seasonNumber != null) {
                compositeEncoder.q(pluginDescriptor, 2, IntSerializer.INSTANCE, forwardSeason.seasonNumber);
            }
            if (compositeEncoder.C(pluginDescriptor) || forwardSeason.episodeCount != null) {
                compositeEncoder.q(pluginDescriptor, 3, IntSerializer.INSTANCE, forwardSeason.episodeCount);
            }
            if (compositeEncoder.C(pluginDescriptor) || !kj3.n(forwardSeason.episodes, CollectionsKt.emptyList())) {
                compositeEncoder.g(pluginDescriptor, 4, (KSerializer) lazySerializerArr[4].getValue(), forwardSeason.episodes);
            }
            compositeEncoder.a(pluginDescriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    static {
        // PUBLICATION mode lets concurrent first callers each build a list serializer, but only
        // one instance is published and returned to all of them. The lambda also delays touching
        // ForwardVideoItem.$serializer until first use.
        Lazy episodesSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(ForwardVideoItem.$serializer.INSTANCE));
        serializers = new Lazy[]{null, null, null, null, episodesSerializer};
    }

    // Used by the serializer; each bit of i marks a field that was present in the input.
    public ForwardSeason(int i, String id, String title, Integer seasonNumber, Integer episodeCount, List episodes) {
        // Each unset bit selects the default and each set bit keeps the decoded argument; e.g. i =
        // 18 sets title and episodes from the arguments and defaults the other three.
        if ((i & 1) == 0) {
            this.id = "";
        } else {
            this.id = id;
        }
        if ((i & 2) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((i & 4) == 0) {
            this.seasonNumber = null;
        } else {
            this.seasonNumber = seasonNumber;
        }
        if ((i & 8) == 0) {
            this.episodeCount = null;
        } else {
            this.episodeCount = episodeCount;
        }
        if ((i & 16) == 0) {
            this.episodes = CollectionsKt.emptyList();
        } else {
            this.episodes = episodes;
        }
    }

    public ForwardSeason(String id, String title, Integer seasonNumber, Integer episodeCount, List episodes) {
        // Only the list is null-checked; id, title and the Integers are stored exactly as given.
        episodes.getClass();
        this.id = id;
        this.title = title;
        this.seasonNumber = seasonNumber;
        this.episodeCount = episodeCount;
        this.episodes = episodes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForwardSeason)) {
            return false;
        }
        ForwardSeason forwardSeason = (ForwardSeason) obj;
        // Checks fields in declaration order and returns false at the first pair for which kj3.n
        // is false.
        if (!kj3.n(this.id, forwardSeason.id) || !kj3.n(this.title, forwardSeason.title) || !kj3.n(this.seasonNumber, forwardSeason.seasonNumber) || !kj3.n(this.episodeCount, forwardSeason.episodeCount) || !kj3.n(this.episodes, forwardSeason.episodes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from id.hashCode() * 31 and folds in title, then each Integer times 31 (a null
        // Integer adds 0), and adds the episodes' hash last.
        int hash = MiscUtils.hashCombineString(this.id.hashCode() * 31, 31, this.title);
        Integer number = this.seasonNumber;
        int withNumber = (hash + (number == null ? 0 : number.hashCode())) * 31;
        Integer count = this.episodeCount;
        return this.episodes.hashCode() + ((withNumber + (count == null ? 0 : count.hashCode())) * 31);
    }

    public final String toString() {
        // Lists every field in declaration order inside ForwardSeason(...), ending with the
        // episodes list and a closing parenthesis.
        StringBuilder builder = BuilderUtils.builderOf("ForwardSeason(id=", this.id, ", title=", this.title, ", seasonNumber=");
        MiscUtils.appendIntegers(builder, this.seasonNumber, ", episodeCount=", this.episodeCount, ", episodes=");
        return CommonUtils.appendListAndString(builder, this.episodes, ")");
    }
}
