/*
 * Holds a stream entry (id, name, description, type, a list of ForwardVideo items and three image
 * strings) and converts it to and from kotlinx.serialization formats. The nested $serializer's
 * descriptor makes id the only required element and the other seven optional. deserialize records
 * which elements arrived as bits in a mask. The mask constructor then rejects input without id and
 * fills defaults for the rest. serialize writes id unconditionally and tests each other element
 * against the constructor's default, where type's default is "movie" rather than an empty string.
 * The static serializers array holds the lazily built videos list serializer shared by both
 * directions.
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
import unnamed.kj3;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.BuilderUtils;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.MiscUtils;
import kotlin.collections.CollectionsKt;
import kotlin.LazyKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.LazyThreadSafetyMode;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;

@ExposedMarker
public final class ForwardStream {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by descriptor element, not by field order: slot 4 is videos, and the other seven are
     * null because those elements use the plain string serializer.
     */
    public static final Lazy[] serializers;
    /**
     * Fields are declared alphabetically, but descriptor indices, mask bits, equals, hashCode and
     * toString follow descriptor order: id, name, description, type, videos, poster, background,
     * logo.
     */
    public final String background;
    public final String description;
    public final String id;
    public final String logo;
    public final String name;
    public final String poster;
    public final String type;
    public final List videos;

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.widget.model.ForwardStream", INSTANCE, 8);
            // id is added with false, so it is the only element the input must supply. Index n
            // maps to mask bit 1 << n, e.g. logo at index 7 is bit 128.
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("name", true);
            generatedDescriptor.addElement("description", true);
            generatedDescriptor.addElement("type", true);
            generatedDescriptor.addElement("videos", true);
            generatedDescriptor.addElement("poster", true);
            generatedDescriptor.addElement("background", true);
            generatedDescriptor.addElement("logo", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] serializerArr = ForwardStream.serializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Eight entries in descriptor order; every one but the videos list at index 4 is the
            // string serializer.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, (KSerializer) serializerArr[4].getValue(), stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final ForwardStream deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor pluginDescriptor = descriptor;
            CompositeDecoder compositeDecoder = CompositeDecoder.of(decoder.beginStructure(pluginDescriptor));
            Lazy[] lazySerializerArr = ForwardStream.serializers;
            boolean reading = true;
            String id = null;
            String name = null;
            String description = null;
            String type = null;
            List videos = null;
            String poster = null;
            String background = null;
            String logo = null;
            // Gains bit 1 << n for each element n read; e.g. input with id and type gives 1 | 8 =
            // 9.
            int mask = 0;
            while (reading) {
                // Elements may come in any order and any may be missing; -1 is the only value that
                // ends the loop.
                int index = compositeDecoder.w(pluginDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = compositeDecoder.u(pluginDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        name = compositeDecoder.u(pluginDescriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        description = compositeDecoder.u(pluginDescriptor, 2);
                        mask |= 4;
                        break;
                    case 3:
                        type = compositeDecoder.u(pluginDescriptor, 3);
                        mask |= 8;
                        break;
                    case 4:
                        videos = (List) compositeDecoder.D(pluginDescriptor, 4, (KSerializer) lazySerializerArr[4].getValue(), videos);
                        mask |= 16;
                        break;
                    case 5:
                        poster = compositeDecoder.u(pluginDescriptor, 5);
                        mask |= 32;
                        break;
                    case 6:
                        background = compositeDecoder.u(pluginDescriptor, 6);
                        mask |= 64;
                        break;
                    case 7:
                        logo = compositeDecoder.u(pluginDescriptor, 7);
                        mask |= 128;
                        break;
                    default:
                        // An index outside 0..7, other than -1, throws
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.a(pluginDescriptor);
            // The constructor, not this loop, checks that id was read. For example, mask 9 passes,
            // leaves name, description, poster, background and logo as "", and gives an empty
            // videos list.
            return new ForwardStream(mask, id, name, description, type, videos, poster, background, logo);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ForwardStream) obj);
        }

        public final void serialize(Encoder encoder, ForwardStream forwardStream) {
            encoder.getClass();
            // Both arguments must be non-null; getClass throws NullPointerException otherwise.
            forwardStream.getClass();
            SerialDescriptor pluginDescriptor = descriptor;
            CompositeEncoder compositeEncoder = CompositeEncoder.of(encoder.beginStructure(pluginDescriptor));
            Lazy[] lazySerializerArr = ForwardStream.serializers;
            // id has no guard because it is required and has no default to leave out.
            compositeEncoder.p(pluginDescriptor, 0, forwardStream.id);
            if (compositeEncoder.C(pluginDescriptor) || !kj3.n(forwardStream.name, "")) {
                compositeEncoder.p(pluginDescriptor, 1, forwardStream.name);
            }
            if (compositeEncoder.C(pluginDescriptor) || !kj3.n(forwardStream.description, "")) {
                compositeEncoder.p(pluginDescriptor, 2, forwardStream.description);
            }
            // type is tested against "movie", the same default the mask constructor uses, not
            // against "". Keep the two in step, or a round trip will no longer give back the
            // original type.
            if (compositeEncoder.C(pluginDescriptor) || !kj3.n(forwardStream.type, "movie")) {
                compositeEncoder.p(pluginDescriptor, 3, forwardStream.type);
            }
            if (compositeEncoder.C(pluginDescriptor) || !kj3.n(forwardStream.videos, CollectionsKt.emptyList())) {
                compositeEncoder.g(pluginDescriptor, 4, (KSerializer) lazySerializerArr[4].getValue(), forwardStream.videos);
            }
            if (compositeEncoder.C(pluginDescriptor) || !kj3.n(forwardStream.poster, "")) {
                compositeEncoder.p(pluginDescriptor, 5, forwardStream.poster);
            }
            if (compositeEncoder.C(pluginDescriptor) || !kj3.n(forwardStream.background, "")) {
                compositeEncoder.p(pluginDescriptor, 6, forwardStream.background);
            }
            if (compositeEncoder.C(pluginDescriptor) || !kj3.n(forwardStream.logo, "")) {
                compositeEncoder.p(pluginDescriptor, 7, forwardStream.logo);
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
        // PUBLICATION mode lets concurrent first callers each build a serializer, but all of them
        // receive the one published instance. The lambda keeps ForwardVideo.$serializer untouched
        // until first use.
        Lazy videosSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(ForwardVideo.$serializer.INSTANCE));
        serializers = new Lazy[]{null, null, null, null, videosSerializer, null, null, null};
    }

    // Used by the serializer; each bit of i marks a field that was present in the input, and id is required.
    public ForwardStream(int i, String id, String name, String description, String type, List videos, String poster, String background, String logo) {
        // Bit 1 is id's bit. Without it, throwMissingFieldException reports the gap using the
        // descriptor and throws, so the throw null that follows is never reached. For example,
        // mask 2 (only name) gives 2 & 1 = 0 and throws.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Stored without a bit test because the check above guarantees bit 1 is set.
        this.id = id;
        if ((i & 2) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((i & 4) == 0) {
            this.description = "";
        } else {
            this.description = description;
        }
        // This is the one string element whose default is not empty: an absent type reads as
        // "movie".
        if ((i & 8) == 0) {
            this.type = "movie";
        } else {
            this.type = type;
        }
        // An absent videos element becomes an empty list, matching the value serialize tests
        // against.
        if ((i & 16) == 0) {
            this.videos = CollectionsKt.emptyList();
        } else {
            this.videos = videos;
        }
        if ((i & 32) == 0) {
            this.poster = "";
        } else {
            this.poster = poster;
        }
        if ((i & 64) == 0) {
            this.background = "";
        } else {
            this.background = background;
        }
        if ((i & 128) == 0) {
            this.logo = "";
        } else {
            this.logo = logo;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForwardStream)) {
            return false;
        }
        ForwardStream forwardStream = (ForwardStream) obj;
        // Compares in descriptor order and returns true only when kj3.n holds for all eight pairs.
        if (kj3.n(this.id, forwardStream.id) && kj3.n(this.name, forwardStream.name) && kj3.n(this.description, forwardStream.description) && kj3.n(this.type, forwardStream.type) && kj3.n(this.videos, forwardStream.videos) && kj3.n(this.poster, forwardStream.poster) && kj3.n(this.background, forwardStream.background) && kj3.n(this.logo, forwardStream.logo)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Read from the inside out: starts from id.hashCode() * 31, folds in name, description,
        // type, videos, poster and background with multiplier 31 each, then adds logo's hash last.
        return this.logo.hashCode() + MiscUtils.hashCombineString(MiscUtils.hashCombineString(MiscUtils.hashCombineList(MiscUtils.hashCombineString(MiscUtils.hashCombineString(MiscUtils.hashCombineString(this.id.hashCode() * 31, 31, this.name), 31, this.description), 31, this.type), 31, this.videos), 31, this.poster), 31, this.background);
    }

    public final String toString() {
        // Builds ForwardStream(id=..., ..., logo=...) with fields in descriptor order; videos is
        // appended through the list's own toString.
        StringBuilder builder = BuilderUtils.builderOf("ForwardStream(id=", this.id, ", name=", this.name, ", description=");
        BuilderUtils.appendStrings(builder, this.description, ", type=", this.type, ", videos=");
        builder.append(this.videos);
        builder.append(", poster=");
        builder.append(this.poster);
        builder.append(", background=");
        return BuilderUtils.appendStringsAndBuild(builder, this.background, ", logo=", this.logo, ")");
    }
}
