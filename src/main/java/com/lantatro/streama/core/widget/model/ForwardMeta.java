/*
 * Holds a record of fourteen properties (a required id and thirteen optional strings and string
 * lists) together with its kotlinx.serialization serializer. $serializer.deserialize reads
 * elements in whatever order the input gives them and sets one mask bit per element index. It
 * passes that mask to the constructor, which throws when id is absent and otherwise fills each
 * absent property with its default: "movie" for type, EmptyList.INSTANCE for genres and cast, and
 * "" for the rest. serialize always writes id and leaves out each other property that equals that
 * same default, so an encoded value decodes to an equal object.
 */
package com.lantatro.streama.core.widget.model;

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
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.ExposedMarker;
import unnamed.SharedHelpers;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.BuilderUtils;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.MiscUtils;
import unnamed.EmptyList;
import unnamed.ListFactory;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.LazyThreadSafetyMode;

@ExposedMarker
public final class ForwardMeta {
    public static final Companion Companion = new Companion();
    /**
     * Has fourteen slots in element order; slots 10 (genres) and 11 (cast) each hold their own
     * lazily built list-of-strings serializer under PUBLICATION mode, and every other slot is null
     * because those elements use StringSerializer directly.
     */
    public static final LazySerializer[] serializers;

    /**
     * Fields are declared in a different order from the descriptor; element indexes, mask bits and
     * constructor parameters all follow the descriptor order, where cast is element 11 and
     * defaults to EmptyList.INSTANCE.
     */
    public final List cast;
    public final String description;
    public final String director;
    public final List genres;
    /**
     * The only required property; when it is absent the constructor throws.
     */
    public final String id;
    public final String imdbRating;
    public final String poster;
    public final String releaseInfo;
    public final String runtime;
    /**
     * Defaults to "movie", the only non-empty string default in this class.
     */
    public final String type;
    public final String name;
    public final String website;
    public final String background;
    public final String logo;

    public static final class Companion {

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    static {
        kotlin.jvm.functions.Function0 serializerFactory2 = () -> new ArrayListSerializer(StringSerializer.INSTANCE);
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.PUBLICATION;
        serializers = new LazySerializer[]{null, null, null, null, null, null, null, null, null, null, ListFactory.createScrollAnimation(lazyThreadSafetyMode, serializerFactory2), ListFactory.createScrollAnimation(lazyThreadSafetyMode, () -> new ArrayListSerializer(StringSerializer.INSTANCE)), null, null};
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // The count 14 must equal the number of addElement calls; an element at index n is bit
            // 1<<n in the mask, so website at index 13 is 8192.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.widget.model.ForwardMeta", INSTANCE, 14);
            // The second argument false makes id the only required element; every later element is
            // added as optional.
            pluginDescriptor.addElement("id", false);
            pluginDescriptor.addElement("type", true);
            pluginDescriptor.addElement("name", true);
            pluginDescriptor.addElement("poster", true);
            pluginDescriptor.addElement("background", true);
            pluginDescriptor.addElement("logo", true);
            pluginDescriptor.addElement("description", true);
            pluginDescriptor.addElement("releaseInfo", true);
            pluginDescriptor.addElement("imdbRating", true);
            pluginDescriptor.addElement("runtime", true);
            pluginDescriptor.addElement("genres", true);
            pluginDescriptor.addElement("cast", true);
            pluginDescriptor.addElement("director", true);
            pluginDescriptor.addElement("website", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            LazySerializer[] lazySerializerArr = ForwardMeta.serializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Ten string serializers cover indexes 0-9, then come the lazy list serializers for
            // genres and cast, then two more for director and website; the length and order must
            // match the descriptor.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, (KSerializer) lazySerializerArr[10].getValue(), (KSerializer) lazySerializerArr[11].getValue(), stringSerializer, stringSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final ForwardMeta deserialize(Decoder decoder) {
            // Throws NullPointerException at once on a null decoder.
            decoder.getClass();
            SerialDescriptor desc = descriptor;
            CompositeDecoder composite = CompositeDecoder.of(decoder.beginStructure(desc));
            LazySerializer[] lazySerializerArr = ForwardMeta.serializers;
            // Every local starts null; a local whose bit never gets set is ignored by the
            // constructor, which uses the default instead.
            List genres = null;
            List cast = null;
            String description = null;
            String releaseInfo = null;
            String imdbRating = null;
            String runtime = null;
            String director = null;
            String website = null;
            String id = null;
            String type = null;
            String name = null;
            String poster = null;
            String background = null;
            String logo = null;
            // Loop flag, cleared when the composite returns -1.
            int i = 1;
            // Accumulates 1<<index per element read; input holding id, name and genres gives 1 | 4
            // | 1024 = 1029, so the constructor keeps those three and defaults the other eleven.
            int mask = 0;
            while (i != 0) {
                int index = composite.w(desc);
                switch (index) {
                    case -1:
                        i = 0;
                        break;
                    case 0:
                        id = composite.u(desc, 0);
                        mask |= 1;
                        break;
                    case 1:
                        type = composite.u(desc, 1);
                        mask |= 2;
                        break;
                    case 2:
                        name = composite.u(desc, 2);
                        mask |= 4;
                        break;
                    case 3:
                        poster = composite.u(desc, 3);
                        mask |= 8;
                        break;
                    case 4:
                        background = composite.u(desc, 4);
                        mask |= 16;
                        break;
                    case 5:
                        logo = composite.u(desc, 5);
                        mask |= 32;
                        break;
                    case 6:
                        description = composite.u(desc, 6);
                        mask |= 64;
                        break;
                    case 7:
                        releaseInfo = composite.u(desc, 7);
                        mask |= 128;
                        break;
                    case 8:
                        imdbRating = composite.u(desc, 8);
                        mask |= 256;
                        break;
                    case 9:
                        runtime = composite.u(desc, 9);
                        mask |= 512;
                        break;
                    case 10:
                        // The genres list read so far is passed in together with the slot-10 lazy
                        // serializer.
                        genres = (List) composite.D(desc, 10, (KSerializer) lazySerializerArr[10].getValue(), genres);
                        mask |= 1024;
                        break;
                    case 11:
                        // Same pattern for cast, using its own slot-11 serializer instance.
                        cast = (List) composite.D(desc, 11, (KSerializer) lazySerializerArr[11].getValue(), cast);
                        mask |= 2048;
                        break;
                    case 12:
                        director = composite.u(desc, 12);
                        mask |= 4096;
                        break;
                    case 13:
                        website = composite.u(desc, 13);
                        mask |= 8192;
                        break;
                    default:
                        // Any index the descriptor does not define is rejected rather than
                        // skipped.
                        throw new UnknownFieldException(index);
                }
            }
            // Called after the final element and before the constructor, so a missing id is
            // reported only after the structure has been fully read.
            composite.a(desc);
            // Arguments follow descriptor order, not field declaration order; swapping two string
            // arguments would still compile but would put values in the wrong properties.
            return new ForwardMeta(mask, id, type, name, poster, background, logo, description, releaseInfo, imdbRating, runtime, genres, cast, director, website);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ForwardMeta) obj);
        }

        public final void serialize(Encoder encoder, ForwardMeta value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor desc = descriptor;
            CompositeEncoder composite = CompositeEncoder.of(encoder.beginStructure(desc));
            LazySerializer[] lazySerializerArr = ForwardMeta.serializers;
            // id is written unconditionally as the one required element.
            composite.p(desc, 0, value.id);
            // type is skipped when it equals "movie" unless composite.C(desc) returns true; every
            // following element is checked and skipped the same way against its own constructor
            // default.
            if (composite.C(desc) || !SharedHelpers.objectsEqual(value.type, "movie")) {
                composite.p(desc, 1, value.type);
            }
            if (composite.C(desc) || !SharedHelpers.objectsEqual(value.name, "")) {
                composite.p(desc, 2, value.name);
            }
            if (composite.C(desc) || !SharedHelpers.objectsEqual(value.poster, "")) {
                composite.p(desc, 3, value.poster);
            }
            if (composite.C(desc) || !SharedHelpers.objectsEqual(value.background, "")) {
                composite.p(desc, 4, value.background);
            }
            if (composite.C(desc) || !SharedHelpers.objectsEqual(value.logo, "")) {
                composite.p(desc, 5, value.logo);
            }
            if (composite.C(desc) || !SharedHelpers.objectsEqual(value.description, "")) {
                composite.p(desc, 6, value.description);
            }
            if (composite.C(desc) || !SharedHelpers.objectsEqual(value.releaseInfo, "")) {
                composite.p(desc, 7, value.releaseInfo);
            }
            if (composite.C(desc) || !SharedHelpers.objectsEqual(value.imdbRating, "")) {
                composite.p(desc, 8, value.imdbRating);
            }
            if (composite.C(desc) || !SharedHelpers.objectsEqual(value.runtime, "")) {
                composite.p(desc, 9, value.runtime);
            }
            // The lists are compared with EmptyList.INSTANCE through objectsEqual, so a genres
            // list equal to it is left out and decodes back to EmptyList.INSTANCE.
            if (composite.C(desc) || !SharedHelpers.objectsEqual(value.genres, EmptyList.INSTANCE)) {
                composite.g(desc, 10, (KSerializer) lazySerializerArr[10].getValue(), value.genres);
            }
            if (composite.C(desc) || !SharedHelpers.objectsEqual(value.cast, EmptyList.INSTANCE)) {
                composite.g(desc, 11, (KSerializer) lazySerializerArr[11].getValue(), value.cast);
            }
            if (composite.C(desc) || !SharedHelpers.objectsEqual(value.director, "")) {
                composite.p(desc, 12, value.director);
            }
            if (composite.C(desc) || !SharedHelpers.objectsEqual(value.website, "")) {
                composite.p(desc, 13, value.website);
            }
            composite.a(desc);
        }
    }

    // Bit n of i is set when the n-th property was present in the decoded input.
    public ForwardMeta(int i, String id, String type, String name, String poster, String background, String logo, String description, String releaseInfo, String imdbRating, String runtime, List genres, List cast, String director, String website) {
        // Bit 1 marks id; without it throwMissingFieldException reports using the descriptor and
        // the required mask 1.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, $serializer.INSTANCE.getDescriptor());
            // Ends the branch so the final fields need not be assigned on it; it runs only if the
            // helper returns, and then throws NullPointerException.
            throw null;
        }
        this.id = id;
        // The bit tests run in descriptor order with values 2, 4, and so on up to 8192; each
        // default must match the one serialize compares against, or a round trip would change
        // values.
        if ((i & 2) == 0) {
            this.type = "movie";
        } else {
            this.type = type;
        }
        if ((i & 4) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((i & 8) == 0) {
            this.poster = "";
        } else {
            this.poster = poster;
        }
        if ((i & 16) == 0) {
            this.background = "";
        } else {
            this.background = background;
        }
        if ((i & 32) == 0) {
            this.logo = "";
        } else {
            this.logo = logo;
        }
        if ((i & 64) == 0) {
            this.description = "";
        } else {
            this.description = description;
        }
        if ((i & 128) == 0) {
            this.releaseInfo = "";
        } else {
            this.releaseInfo = releaseInfo;
        }
        if ((i & 256) == 0) {
            this.imdbRating = "";
        } else {
            this.imdbRating = imdbRating;
        }
        if ((i & 512) == 0) {
            this.runtime = "";
        } else {
            this.runtime = runtime;
        }
        // genres and cast both default to the same EmptyList.INSTANCE.
        if ((i & 1024) == 0) {
            this.genres = EmptyList.INSTANCE;
        } else {
            this.genres = genres;
        }
        if ((i & 2048) == 0) {
            this.cast = EmptyList.INSTANCE;
        } else {
            this.cast = cast;
        }
        if ((i & 4096) == 0) {
            this.director = "";
        } else {
            this.director = director;
        }
        if ((i & 8192) == 0) {
            this.website = "";
        } else {
            this.website = website;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ForwardMeta)) {
            return false;
        }
        ForwardMeta forwardMeta = (ForwardMeta) other;
        // All fourteen properties take part, each compared through SharedHelpers.objectsEqual.
        if (!SharedHelpers.objectsEqual(this.id, forwardMeta.id) || !SharedHelpers.objectsEqual(this.type, forwardMeta.type) || !SharedHelpers.objectsEqual(this.name, forwardMeta.name) || !SharedHelpers.objectsEqual(this.poster, forwardMeta.poster) || !SharedHelpers.objectsEqual(this.background, forwardMeta.background) || !SharedHelpers.objectsEqual(this.logo, forwardMeta.logo) || !SharedHelpers.objectsEqual(this.description, forwardMeta.description) || !SharedHelpers.objectsEqual(this.releaseInfo, forwardMeta.releaseInfo) || !SharedHelpers.objectsEqual(this.imdbRating, forwardMeta.imdbRating) || !SharedHelpers.objectsEqual(this.runtime, forwardMeta.runtime) || !SharedHelpers.objectsEqual(this.genres, forwardMeta.genres) || !SharedHelpers.objectsEqual(this.cast, forwardMeta.cast) || !SharedHelpers.objectsEqual(this.director, forwardMeta.director) || !SharedHelpers.objectsEqual(this.website, forwardMeta.website)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.id;
        // Starts at id's hash times 31 and folds in the properties in descriptor order up to
        // director, strings through hashCombineString and the two lists through hashCombineList,
        // each with multiplier 31, then adds website's hash.
        return this.website.hashCode() + MiscUtils.hashCombineString(MiscUtils.hashCombineList(MiscUtils.hashCombineList(MiscUtils.hashCombineString(MiscUtils.hashCombineString(MiscUtils.hashCombineString(MiscUtils.hashCombineString(MiscUtils.hashCombineString(MiscUtils.hashCombineString(MiscUtils.hashCombineString(MiscUtils.hashCombineString(MiscUtils.hashCombineString(str.hashCode() * 31, 31, this.type), 31, this.name), 31, this.poster), 31, this.background), 31, this.logo), 31, this.description), 31, this.releaseInfo), 31, this.imdbRating), 31, this.runtime), 31, this.genres), 31, this.cast), 31, this.director);
    }

    @Override
    public final String toString() {
        // Builds ForwardMeta(id=..., ..., website=...) in descriptor order.
        StringBuilder q = BuilderUtils.beginToString("ForwardMeta(id=", this.id, ", type=", this.type, ", name=");
        BuilderUtils.appendFields(q, this.name, ", poster=", this.poster, ", background=");
        BuilderUtils.appendFields(q, this.background, ", logo=", this.logo, ", description=");
        BuilderUtils.appendFields(q, this.description, ", releaseInfo=", this.releaseInfo, ", imdbRating=");
        BuilderUtils.appendFields(q, this.imdbRating, ", runtime=", this.runtime, ", genres=");
        // genres and cast are appended through StringBuilder.append, which uses each list's own
        // string form.
        q.append(this.genres);
        q.append(", cast=");
        q.append(this.cast);
        q.append(", director=");
        return BuilderUtils.endToString(q, this.director, ", website=", this.website, ")");
    }
}
