/*
 * Models a title's metadata and converts it to and from structured data through a hand-written
 * kotlinx.serialization serializer. Decoding walks the element indexes that the decoder reports
 * and sets one bit per index in an int mask. The values and the mask then go to the mask
 * constructor, which rejects input without id, type or name and fills defaults for the other
 * fields. Encoding always writes the three required strings and skips each optional field that
 * still holds its default, unless the encoder's C check on the descriptor passes. The descriptor's
 * element order, the mask bits, the $childSerializers slots and the childSerializers array all use
 * the same indices 0 to 11, so a change to one must be made in all of them.
 */
package com.lantatro.streama.core.stremio.protocol;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;

import unnamed.AppUtils;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.BuilderUtils;
import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.CompositeEncoder;
import unnamed.ListFactory;
import unnamed.EmptyList;
import unnamed.ExposedMarker;
import unnamed.Formatter;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashUtil;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.json.JsonElementSerializer;
import unnamed.LazySerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.LazyThreadSafetyMode;
import unnamed.SharedHelpers;
import unnamed.StringSerializer;

/**
 * Metadata for a single title as served by a Stremio addon.
 * <p>
 * Holds the id, type and name of the title, an optional description, poster, background and logo,
 * the year and IMDb rating as raw JSON values, the runtime, and lists of genres and videos.
 */
@ExposedMarker
public final class StremioMeta {

    /**
     * Gives callers the serializer singleton without going through the nested $serializer class.
     */
    public static final Companion Companion = new Companion();
    public final String id;
    public final String type;
    public final String name;
    public final String description;
    public final String poster;
    public final String background;
    public final String logo;
    /**
     * year and imdbRating are held as JsonElement, which accepts any JSON value, whether number,
     * string or something else; each is null when its key was absent.
     */
    public final JsonElement year;
    public final JsonElement imdbRating;
    /**
     * genres holds strings and videos holds StremioVideo items, matching the list serializers in
     * $childSerializers; both default to EmptyList.INSTANCE when their keys are absent.
     */
    public final List genres;
    public final String runtime;
    public final List videos;

    /**
     * Direct constructor with no defaults: every field is stored as given, and
     * Formatter.checkRequired receives id, type and name, the three elements the descriptor marks
     * as non-optional.
     */
    public StremioMeta(
            String id,
            String type,
            String name,
            String description,
            String poster,
            String background,
            String logo,
            JsonElement year,
            JsonElement imdbRating,
            List genres,
            String runtime,
            List videos
                      ){
        Formatter.checkRequired(id,type,name);
        this.id=id;
        this.type=type;
        this.name=name;
        this.description=description;
        this.poster=poster;
        this.background=background;
        this.logo=logo;
        this.year=year;
        this.imdbRating=imdbRating;
        this.genres=genres;
        this.runtime=runtime;
        this.videos=videos;
    }

    // Used by the serializer: each bit of i marks a field that was present; missing optional fields get their defaults.
    public StremioMeta(int i,String id,String type,String title,String description,String poster,String background,String logo,JsonElement year,JsonElement imdbRating,List genres,String runtime,List videos){
        // The mask 7 covers bits 0 to 2 (id, type, name). Example: id, type, name and poster
        // present give i = 1+2+4+16 = 23, and 23 & 7 = 7 passes; without name, i = 1+2+16 = 19, 19
        // & 7 = 3, and the missing-field exception is raised against the descriptor.
        if (7 != (i & 7)) {
            PluginExceptionsKt.throwMissingFieldException(i, 7, $serializer.INSTANCE.getDescriptor());
            // throw null only ends the branch for the compiler; throwMissingFieldException throws
            // before this line is reached.
            throw null;
        }
        this.id=id;
        this.type=type;
        this.name=title;
        // Bit 3 is description. An absent description becomes "", the same default serialize
        // compares against, so an empty description is omitted on encode and restored as "" on
        // decode.
        if ((i & 8) == 0) {
            this.description="";
        } else {
            this.description=description;
        }
        // Bits 4 to 11 follow the descriptor index (bit = 1 << index). An absent nullable field
        // becomes null.
        if ((i & 16)==0) {
            this.poster=null;
        } else {
            this.poster=poster;
        }
        if ((i & 32)==0) {
            this.background=null;
        } else {
            this.background=background;
        }
        if ((i & 64)==0) {
            this.logo=null;
        } else {
            this.logo=logo;
        }
        if((i & 128)==0) {
            this.year=null;
        } else {
            this.year=year;
        }
        if ((i & 256)==0) {
            this.imdbRating = null;
        } else {
            this.imdbRating = imdbRating;
        }
        // Absent genres and videos both get the EmptyList.INSTANCE singleton, which serialize
        // compares against before omitting them.
        if ((i & 512)==0) {
            this.genres=EmptyList.INSTANCE;
        } else {
            this.genres=genres;
        }
        if ((i & 1024)==0) {
            this.runtime=null;
        } else {
            this.runtime=runtime;
        }
        if ((i & 2048)==0) {
            this.videos=EmptyList.INSTANCE;
        } else {
            this.videos=videos;
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Compares the twelve fields in declaration order through SharedHelpers.objectsEqual and
        // returns false at the first pair that differs.
        if (this==other) {
            return true;
        }
        if(!(other instanceof StremioMeta)){
            return false;
        }
        StremioMeta metaToFeed=(StremioMeta)other;
        if(!SharedHelpers.objectsEqual(this.id,metaToFeed.id)) {
            return false;
        }
        if(!SharedHelpers.objectsEqual(this.type,metaToFeed.type)) {
            return false;
        }
        if(!SharedHelpers.objectsEqual(this.name,metaToFeed.name)) {
            return false;
        }
        if(!SharedHelpers.objectsEqual(this.description,metaToFeed.description)) {
            return false;
        }
        if(!SharedHelpers.objectsEqual(this.poster,metaToFeed.poster)) {
            return false;
        }
        if(!SharedHelpers.objectsEqual(this.background,metaToFeed.background)) {
            return false;
        }
        if(!SharedHelpers.objectsEqual(this.logo,metaToFeed.logo)) {
            return false;
        }
        if(!SharedHelpers.objectsEqual(this.year,metaToFeed.year)) {
            return false;
        }
        if(!SharedHelpers.objectsEqual(this.imdbRating,metaToFeed.imdbRating)) {
            return false;
        }
        if(!SharedHelpers.objectsEqual(this.genres,metaToFeed.genres)) {
            return false;
        }
        if(!SharedHelpers.objectsEqual(this.runtime,metaToFeed.runtime)) {
            return false;
        }
        if(!SharedHelpers.objectsEqual(this.videos,metaToFeed.videos)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier chain over the fields in the same order as equals, so objects that
        // are equal hash alike. id and videos call hashCode() directly and are expected to be
        // non-null; poster through runtime add 0 when null.
        int h=HashUtil.mixHash(HashUtil.mixHash(HashUtil.mixHash(id.hashCode()*31,31,this.type),31,this.name),31,this.description);
        int e=(h+(this.poster==null?0:this.poster.hashCode()))*31;
        int b=(e+(this.background==null?0:this.background.hashCode()))*31;
        int c=(b+(this.logo==null?0:this.logo.hashCode()))*31;
        int d=(c+(this.year==null?0:this.year.hashCode()))*31;
        int s=(d+(this.imdbRating==null?0:this.imdbRating.hashCode()))*31;
        int f=HashUtil.mixListHash(s,31,this.genres);
        int arrayhash=(f+(this.runtime==null?0:this.runtime.hashCode()))*31;
        return this.videos.hashCode()+arrayhash;
    }

    @Override
    public final String toString() {
        // Produces StremioMeta(id=..., type=..., ..., videos=...) with every field in declaration
        // order; the JsonElement fields print as their JSON text.
        StringBuilder builder=BuilderUtils.newBuilder("StremioMeta(id=", id, ", type=", this.type, ", name=");
        BuilderUtils.appendFields(builder, this.name, ", description=", this.description, ", poster=");
        BuilderUtils.appendFields(builder, this.poster, ", background=", this.background, ", logo=");
        builder.append(this.logo);
        builder.append(", year=");
        builder.append(this.year);
        builder.append(", imdbRating=");
        builder.append(this.imdbRating);
        builder.append(", genres=");
        builder.append(this.genres);
        builder.append(", runtime=");
        builder.append(this.runtime);
        builder.append(", videos=");
        builder.append(this.videos);
        builder.append(")");

        return builder.toString();
    }

    /**
     * Indexed by descriptor element. Only slots 9 (genres) and 11 (videos) are filled, and every
     * read in this file uses one of those two slots; the other fields use fixed serializers.
     */
    public static final LazySerializer[] $childSerializers;

    static {
        kotlin.jvm.functions.Function0 h=() -> new kotlinx.serialization.internal.ArrayListSerializer(StringSerializer.INSTANCE);
        kotlin.jvm.functions.Function0 i=() -> new kotlinx.serialization.internal.ArrayListSerializer(StremioVideo.$serializer.INSTANCE);
        // PUBLICATION is Kotlin's lock-free lazy policy: concurrent first reads may each build a
        // serializer, but all of them see a single published value.
        LazyThreadSafetyMode mode=LazyThreadSafetyMode.PUBLICATION;

        $childSerializers=new LazySerializer[]{null,null,null,null,null,null,null,null,null,ListFactory.lazy(mode, h),null,ListFactory.lazy(mode, i)};
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Built once in the static block and returned by getDescriptor; serialize and deserialize
         * read it directly.
         */
        private static final SerialDescriptor $cachedDescriptor;

        static {
            // 12 is the element count. The order of the addElement calls fixes each key's index,
            // and false marks the three keys that decoding requires.
            PluginGeneratedSerialDescriptor descriptor=new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.stremio.protocol.StremioMeta", INSTANCE, 12);

            descriptor.addElement("id", false);
            descriptor.addElement("type", false);
            descriptor.addElement("name", false);
            descriptor.addElement("description", true);
            descriptor.addElement("poster", true);
            descriptor.addElement("background", true);
            descriptor.addElement("logo", true);
            descriptor.addElement("year", true);
            descriptor.addElement("imdbRating", true);
            descriptor.addElement("genres", true);
            descriptor.addElement("runtime", true);
            descriptor.addElement("videos", true);
            $cachedDescriptor=descriptor;
        }

        /**
         * Writes elements in index order. The three required strings are always written; each
         * optional element is written only when C on the descriptor passes or its value differs
         * from the default ("" for description, null for the nullable fields, EmptyList.INSTANCE
         * for the lists). Example: a meta with only id, type, name and genres set writes four keys
         * when C does not pass.
         */
        public final void serialize(Encoder encoder, StremioMeta metaToFeed) {
            SerialDescriptor descriptor=$cachedDescriptor;
            CompositeEncoder output=CompositeEncoder.of(encoder.beginStructure(descriptor));
            LazySerializer[] lazyArray=StremioMeta.$childSerializers;
            String id=metaToFeed.id;

            List videos=metaToFeed.videos;
            String runTime=metaToFeed.runtime;
            List genres=metaToFeed.genres;
            JsonElement imdbRating=metaToFeed.imdbRating;
            JsonElement year=metaToFeed.year;
            String logo=metaToFeed.logo;
            String background=metaToFeed.background;
            String poster=metaToFeed.poster;
            String description=metaToFeed.description;
            // compare is true when description equals the "" default, and that is what allows it
            // to be skipped below.
            boolean compare=SharedHelpers.objectsEqual(description,"");

            output.encodeStringElement(descriptor, 0, id);
            output.encodeStringElement(descriptor, 1, metaToFeed.type);
            output.encodeStringElement(descriptor, 2, metaToFeed.name);
            if(output.C(descriptor)||!compare){
                output.encodeStringElement(descriptor, 3, description);
            }
            if(output.C(descriptor)||poster!=null){
                output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, (Object)poster);
            }
            if(output.C(descriptor)||background!=null){
                output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, (Object)background);
            }
            if(output.C(descriptor)||logo!=null){
                output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, (Object)logo);
            }
            if(output.C(descriptor)||year!=null){
                output.encodeNullableSerializableElement(descriptor, 7, JsonElementSerializer.INSTANCE, year);
            }
            if(output.C(descriptor)||imdbRating!=null){
                output.encodeNullableSerializableElement(descriptor, 8, JsonElementSerializer.INSTANCE, imdbRating);
            }
            // The same EmptyList.INSTANCE is the default for both genres and videos, so it is
            // reused for the videos check at index 11.
            EmptyList listOfGenres=EmptyList.INSTANCE;
            boolean compareGenres=SharedHelpers.objectsEqual(genres,listOfGenres);
            if(output.C(descriptor)||!compareGenres){
                // The list serializers come from $childSerializers slots 9 and 11 and are built on
                // first use.
                output.encodeSerializableElement(descriptor, 9, (KSerializer)lazyArray[9].getValue(), (Object)genres);
            }
            if(output.C(descriptor)||runTime!=null){
                output.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, (Object)runTime);
            }
            if(output.C(descriptor)||!SharedHelpers.objectsEqual(videos,listOfGenres)){
                output.encodeSerializableElement(descriptor, 11, (KSerializer)lazyArray[11].getValue(), (Object)videos);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Loops over decodeElementIndex until it returns -1, decoding each key by its index in
         * whatever order the input gives and ORing 1 << index into i. The mask constructor then
         * validates the required fields and fills defaults.
         */
        @Override
        public final StremioMeta deserialize( Decoder decoder) {
            List videos;
            String runTime;
            List genres;
            JsonElement imdbRating;
            JsonElement year;
            String logo;
            String background;
            String poster;
            String description;
            String name;
            String type;
            String id;
            int i;
            // getClass() throws NullPointerException when decoder is null, before any decoding
            // starts.
            decoder.getClass();
            SerialDescriptor descriptor=$cachedDescriptor;
            CompositeDecoder dec=decoder.beginStructure(descriptor);
            LazySerializer lazyArray[]=StremioMeta.$childSerializers;
            int reading=1;
            videos=null;
            runTime=null;
            genres=null;
            imdbRating=null;
            year=null;
            logo=null;
            background=null;
            poster=null;
            description=null;
            name=null;
            type=null;
            id=null;
            // i starts with no bits set. A key read twice sets its bit again, and the earlier
            // value is passed to the decode call as its prior value.
            i=0;

            while(reading!=0){
                int stage=dec.decodeElementIndex(descriptor);
                switch(stage){
                    case -1:
                        reading=0;
                        break;

                    case 0:
                        id=dec.decodeStringElement(descriptor, 0);
                        i|=1;
                        break;

                    case 1:
                        type=dec.decodeStringElement(descriptor, 1);
                        i|=2;
                        break;

                    case 2:
                        name=dec.decodeStringElement(descriptor, 2);
                        i|=4;
                        break;

                    case 3:
                        // description is decoded as a non-null string, unlike the nullable
                        // optional fields that follow it.
                        description=dec.decodeStringElement(descriptor, 3);
                        i|=8;
                        break;

                    case 4:
                        poster=(String)dec.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE,poster);
                        i|=16;
                        break;

                    case 5:
                        background=(String)dec.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE,background);
                        i|=32;
                        break;

                    case 6:
                        logo=(String)dec.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE,logo);
                        i|=64;
                        break;

                    case 7:
                        year=(JsonElement)dec.decodeNullableSerializableElement(descriptor, 7, JsonElementSerializer.INSTANCE,year);
                        i|=128;
                        break;

                    case 8:
                        imdbRating=(JsonElement)dec.decodeNullableSerializableElement(descriptor, 8, JsonElementSerializer.INSTANCE,imdbRating);
                        i|=256;
                        break;

                    case 9:
                        // The lists use the lazily built serializers from $childSerializers;
                        // genres and videos are passed in as the prior value for a repeated key.
                        genres=(List)dec.decodeSerializableElement(descriptor, 9, (KSerializer)lazyArray[9].getValue(),genres);
                        i|=512;
                        break;

                    case 10:
                        runTime=(String)dec.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE,runTime);
                        i|=1024;
                        break;

                    case 11:
                        videos=(List)dec.decodeSerializableElement(descriptor, 11, (KSerializer)lazyArray[11].getValue(),videos);
                        i|=2048;
                        break;

                    // An index outside 0 to 11 throws UnknownFieldException.
                    default:
                        throw new UnknownFieldException(stage);
                }
            }
            // endStructure runs after the loop, so the decoder finishes the object before the
            // result is built.
            dec.endStructure(descriptor);
            return new StremioMeta(i,id,type,name,description,poster,background,logo,year,imdbRating,genres,runTime,videos);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $cachedDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Returns one serializer per element index in descriptor order, wrapping the nullable
            // elements with AppUtils.nullable; slot 3 is the plain string serializer because
            // description is non-null.
            LazySerializer[] lazyArray=StremioMeta.$childSerializers;
            Object[] lazyList=new KSerializer[12];

            StringSerializer string=StringSerializer.INSTANCE;
            lazyList[0]=string;
            lazyList[1]=string;
            lazyList[2]=string;
            lazyList[3]=string;
            lazyList[4]=AppUtils.nullable(string);
            lazyList[5]=AppUtils.nullable(string);
            lazyList[6]=AppUtils.nullable(string);
            JsonElementSerializer jsonSerializer=JsonElementSerializer.INSTANCE;
            lazyList[7]=AppUtils.nullable(jsonSerializer);
            lazyList[8]=AppUtils.nullable(jsonSerializer);
            lazyList[9]=lazyArray[9].getValue();
            lazyList[10]=AppUtils.nullable(string);
            lazyList[11]=lazyArray[11].getValue();
            return (KSerializer[]) lazyList;
        }

        private $serializer(){
        }

        /**
         * Bridge for the untyped interface method; a value of any other type fails the cast with
         * ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder,(StremioMeta)value);
        }
    }

    public static final class Companion {
        /**
         * Returns the same $serializer.INSTANCE on every call.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

}
