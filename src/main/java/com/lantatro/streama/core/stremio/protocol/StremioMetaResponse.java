/*
 * Wraps one StremioMeta under the required key meta and serializes it by passing that element to
 * StremioMeta.$serializer. Decoding records in a one-bit mask whether meta was seen, and the mask
 * constructor rejects input where it is absent.
 */
package com.lantatro.streama.core.stremio.protocol;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SharedHelpers;

/**
 * The top-level wrapper for metadata responses from a Stremio addon.
 * <p>
 * The response is a JSON object containing a single required "meta" key, which this class maps
 * to a {@link StremioMeta}.
 *
 * @see StremioMeta
 */
@ExposedMarker
public final class StremioMetaResponse {

    public static final Companion Companion = new Companion();
    public final StremioMeta meta;

    /**
     * Bit 0 of i marks meta as read; if it is clear, throwMissingFieldException reports the
     * missing key from the descriptor. Example: {} leaves i = 0, and 0 & 1 = 0 fails the check,
     * while {"meta":{...}} gives i = 1 and passes.
     */
    public StremioMetaResponse(int i, StremioMeta meta){
        if(1!=(i&1)){
            PluginExceptionsKt.throwMissingFieldException(i, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.meta=meta;
    }

    @Override
    public final boolean equals(Object other){
        if(this==other){
            return true;
        }
        if(!(other instanceof StremioMetaResponse)){
            return false;
        }
        StremioMeta meta1=((StremioMetaResponse)other).meta;
        boolean objectEquals=SharedHelpers.objectsEqual(this.meta,meta1);
        return objectEquals;
    }

    @Override
    public final int hashCode(){
        // meta.hashCode() is called without a null check, so meta is expected to be non-null.
        return this.meta.hashCode();
    }

    @Override
    public final String toString(){
        return "StremioMetaResponse(meta="+this.meta+")";
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor $cachedDescriptor;

        static {
            PluginGeneratedSerialDescriptor descriptor=new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.stremio.protocol.StremioMetaResponse",INSTANCE,1);
            descriptor.addElement("meta",false);
            $cachedDescriptor=descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (StremioMetaResponse)obj);
        }

        public final void serialize(Encoder encoder, StremioMetaResponse response){
            // getClass() on encoder and response throws NullPointerException for a null argument
            // before encoding starts.
            encoder.getClass();
            response.getClass();
            SerialDescriptor descriptor=$cachedDescriptor;
            CompositeEncoder output=encoder.beginStructure(descriptor);
            // meta is always written because it is not optional; the nested object follows
            // StremioMeta's own rules for omitting defaults.
            output.encodeSerializableElement(descriptor,0,StremioMeta.$serializer.INSTANCE,response.meta);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers(){
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final StremioMetaResponse deserialize(Decoder decoder){
            decoder.getClass();
            SerialDescriptor cachedDescriptor=$cachedDescriptor;
            CompositeDecoder decoder2=decoder.beginStructure(cachedDescriptor);
            int stage=1;
            int mask=0;
            StremioMeta meta=null;

            // Reads until decodeElementIndex returns -1; stage is the loop flag, and mask records
            // whether index 0 (meta) appeared.
            while(stage!=0) {
                int decoderLevel=decoder2.decodeElementIndex(cachedDescriptor);

                if(decoderLevel==-1){
                    stage = 0;
                } else if (decoderLevel == 0) {
                    // A repeated meta key is decoded again, with the earlier value passed as its
                    // prior value.
                    meta=(StremioMeta)decoder2.decodeSerializableElement(cachedDescriptor,0,StremioMeta.$serializer.INSTANCE,meta);
                    mask=1;
                } else {
                    // Any index other than 0 or -1 is rejected with
                    // UnknownFieldException.
                    throw new UnknownFieldException(decoderLevel);
                }
            }
            decoder2.endStructure(cachedDescriptor);
            return new StremioMetaResponse(mask,meta);
        }

        @Override
        public final KSerializer[] childSerializers(){
            // The single element serializer, matching descriptor index 0.
            return new KSerializer[]{StremioMeta.$serializer.INSTANCE};
        }

        private $serializer(){}

        @Override
        public final SerialDescriptor getDescriptor(){
            return $cachedDescriptor;
        }
    }

    public static final class Companion {

        /**
         * Returns the shared $serializer.INSTANCE.
         */
        public final KSerializer serializer(){
            return $serializer.INSTANCE;
        }
    }

}
