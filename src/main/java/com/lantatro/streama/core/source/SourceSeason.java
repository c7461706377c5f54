/*
 * Carries an id, a title, an integer index and a list of SourceEpisode values, and maps them to
 * and from a four-element kotlinx.serialization structure through $serializer. The list serializer
 * is built lazily in the static serializers array, and childSerializers, deserialize and serialize
 * all read it from slot 3. deserialize gathers elements into locals with a bit mask and passes it
 * to the mask-checking constructor. That constructor requires id, title and index and defaults a
 * missing list to EmptyList.INSTANCE, and serialize omits the list when it equals that default and
 * C returns false.
 */
package com.lantatro.streama.core.source;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeStableMarker;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.LazySerializer;
import unnamed.StringSerializer;
import unnamed.ExposedMarker;
import unnamed.SharedHelpers;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.BuilderUtils;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.MiscUtils;
import unnamed.EmptyList;
import unnamed.LazyFactory;
import unnamed.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.LazyThreadSafetyMode;
import unnamed.FormatUtils;
import kotlinx.serialization.internal.ArrayListSerializer;

@ExposedMarker
public final class SourceSeason {
    public static final Companion Companion = new Companion();
    // Lazily created serializers, indexed by field position.
    public static final LazySerializer[] serializers = new LazySerializer[]{null, null, null, LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(SourceEpisode.$serializer.INSTANCE))};
    public final List<SourceEpisode> episodes;
    public final int index;
    public final String title;
    public final String id;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }

    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.source.SourceSeason", INSTANCE, 4);
            pluginDescriptor.addElement("id", false);
            pluginDescriptor.addElement("title", false);
            // index is declared required here, leaving episodes as the only optional element; this
            // is why the constructor checks mask 7 rather than 3.
            pluginDescriptor.addElement("index", false);
            pluginDescriptor.addElement("episodes", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (SourceSeason) obj);
        }

        @Override
        public final KSerializer[] childSerializers() {
            LazySerializer[] lazySerializers = SourceSeason.serializers;
            // Positions match the descriptor: id and title use the string serializer, index the
            // int serializer, and episodes the lazily built list serializer.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, (KSerializer) lazySerializers[3].getValue()};
        }

        @Override
        public final SourceSeason deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = this.getDescriptor();
            CompositeDecoder composite = CompositeDecoder.of(decoder.beginStructure(serialDescriptor));
            boolean running = true;
            LazySerializer[] lazySerializers = SourceSeason.serializers;
            int index = 0;
            String id = null;
            String title = null;
            List episodes = null;
            // Bits: 1 for id, 2 for title, 4 for index and 8 for episodes.
            int seen = 0;

            while(running) {
                int element = composite.w(serialDescriptor);
                switch(element) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        id = composite.u(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        title = composite.u(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        index = composite.n(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        // The list read so far is passed back in with the serializer, so a
                        // repeated episodes element receives the earlier list.
                        episodes = (List)composite.D(serialDescriptor, 3, (KSerializer)lazySerializers[3].getValue(), episodes);
                        seen |= 8;
                        break;
                    default:
                        throw new UnknownFieldException(element);
                }
            }

            composite.a(serialDescriptor);
            return new SourceSeason(seen, id, title, index, episodes);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public final void serialize(Encoder encoder, SourceSeason sourceSeason) {
            encoder.getClass();
            sourceSeason.getClass();
            SerialDescriptor serialDescriptor = this.getDescriptor();
            CompositeEncoder composite = CompositeEncoder.of(encoder.beginStructure(serialDescriptor));
            LazySerializer[] lazySerializers = SourceSeason.serializers;
            composite.p(serialDescriptor, 0, sourceSeason.id);
            composite.p(serialDescriptor, 1, sourceSeason.title);
            // index is written every time, since it has no default to compare against.
            composite.k(2, sourceSeason.index, serialDescriptor);
            // When episodes equals EmptyList.INSTANCE and C returns false, the element is skipped,
            // and decoding restores EmptyList.INSTANCE through the unset bit 8.
            if (composite.C(serialDescriptor) || !SharedHelpers.objectsEqual(sourceSeason.episodes, EmptyList.INSTANCE)) {
                composite.g(serialDescriptor, 3, (KSerializer)lazySerializers[3].getValue(), sourceSeason.episodes);
            }

            composite.a(serialDescriptor);
        }
    }

    /**
     * Stores the given ArrayList reference itself, so later changes made to that list through
     * another reference show through this season.
     */
    public SourceSeason(String id, String title, int index, ArrayList episodes) {
        this.id = id;
        this.title = title;
        this.index = index;
        this.episodes = episodes;
    }

    // Called by the generated serializer; bits in seen mark which fields were decoded.
    public SourceSeason(int seen, String id, String title, int index, List episodes) {
        // id, title and index must all be present. For example, seen 11 (id, title and episodes)
        // gives 11 & 7 = 3, so the call throws for the missing index. With seen 7, the check
        // passes and episodes falls back to EmptyList.INSTANCE.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, SourceSeason.$serializer.INSTANCE.getDescriptor());
            // The call above throws; throw null only ends the branch so the final fields need no
            // assignment on it.
            throw null;
        } else {
            this.id = id;
            this.title = title;
            this.index = index;
            if ((seen & 8) == 0) {
                this.episodes = EmptyList.INSTANCE;
            } else {
                this.episodes = episodes;
            }
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof SourceSeason sourceSeason)) {
            return false;
        } else if (!SharedHelpers.objectsEqual(this.id, sourceSeason.id)) {
            return false;
        } else if (!SharedHelpers.objectsEqual(this.title, sourceSeason.title)) {
            return false;
        } else if (this.index != sourceSeason.index) {
            return false;
        } else {
            return SharedHelpers.objectsEqual(this.episodes, sourceSeason.episodes);
        }
    }

    @Override
    public final int hashCode() {
        // Mixes id, title and index through the helpers and adds the episode list's hash, the same
        // four fields equals compares.
        return this.episodes.hashCode() + FormatUtils.hashCombineInt(this.index, MiscUtils.hashCombineString(this.id.hashCode() * 31, 31, this.title), 31);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = BuilderUtils.newBuilder("SourceSeason(id=", this.id, ", title=", this.title, ", index=");
        stringBuilder.append(this.index);
        stringBuilder.append(", episodes=");
        stringBuilder.append(this.episodes);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
