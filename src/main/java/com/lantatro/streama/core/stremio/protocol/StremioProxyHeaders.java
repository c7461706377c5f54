/*
 * Holds a string-to-string map of request headers and serializes it as an object with one optional
 * key, request. Decoding records in a one-bit mask whether the key appeared, and the constructor
 * puts in the HttpMethod2.INSTANCE default when it did not. Encoding skips the key again when the
 * map still equals that default, unless the encoder's C check passes.
 */
package com.lantatro.streama.core.stremio.protocol;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CollectionUtils2;
import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.CompositeEncoder;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import unnamed.HttpMethod2;
import unnamed.LazySerializer;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SharedHelpers;

/**
 * Proxy headers of a Stremio stream.
 * <br>
 * The headers are kept as a map under the optional <pre>request</pre> key, which defaults to an
 * empty map and is left out when encoding that default.
 */
@ExposedMarker
public final class StremioProxyHeaders {

    public static final Companion Companion = new Companion();
    public final Map request;

    /**
     * i is the decode mask. Example: {} gives i = 0, so request becomes HttpMethod2.INSTANCE;
     * {"request":{"a":"b"}} gives i = 1 and keeps the decoded map. No mask value is rejected,
     * because the key is optional.
     */
    public StremioProxyHeaders(int i,Map map){
        if ((i&1)==0) {
            this.request=HttpMethod2.INSTANCE;
        } else {
            this.request=map;
        }
    }

    @Override
    public final boolean equals(Object stremioProxyHeaders){
        StremioProxyHeaders headers;
        if(this==stremioProxyHeaders){
            return true;
        }
        if(stremioProxyHeaders instanceof StremioProxyHeaders){
            headers=(StremioProxyHeaders)stremioProxyHeaders;
            return SharedHelpers.objectsEqual(this.request,headers.request);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.request.hashCode();
    }

    @Override
    public final String toString() {
        return "StremioProxyHeaders(request="+this.request+")";
    }

    /**
     * Slot 0 lazily builds a LinkedHashMapSerializer with String keys and values, using the same
     * PUBLICATION policy as the list serializers in StremioMeta.
     */
    public static final LazySerializer[] $childSerializers=new LazySerializer[]{CollectionUtils2.createLazy(LazyThreadSafetyMode.PUBLICATION, () -> new LinkedHashMapSerializer(unnamed.StringSerializer.INSTANCE, unnamed.StringSerializer.INSTANCE))};

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor $cachedDescriptor;

        static {
            PluginGeneratedSerialDescriptor descriptor=new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.stremio.protocol.StremioProxyHeaders",INSTANCE,1);
            // true marks request as optional, so decoding succeeds without it.
            descriptor.addElement("request",true);
            $cachedDescriptor=descriptor;
        }

        public final void serialize(Encoder encoder, StremioProxyHeaders headers) {
            Map hashmap=headers.request;
            SerialDescriptor descriptorDBL=$cachedDescriptor;
            CompositeEncoder handlerInterface=CompositeEncoder.of(encoder.beginStructure(descriptorDBL));

            LazySerializer lazyArray[]=$childSerializers;
            // The map is written only when C passes or the map differs from the default, so a
            // default map encodes as an object with no keys when C does not pass.
            if(handlerInterface.C(descriptorDBL)||!SharedHelpers.objectsEqual(hashmap,HttpMethod2.INSTANCE)){
                int flag=0;
                handlerInterface.encodeSerializableElement(descriptorDBL,flag,(KSerializer)lazyArray[flag].getValue(),(Object)hashmap);
            }
            handlerInterface.endStructure(descriptorDBL);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final StremioProxyHeaders deserialize(Decoder decoder) {
            Decoder objDecoder=decoder;
            objDecoder.getClass();
            SerialDescriptor descriptor=$cachedDescriptor;
            CompositeDecoder structure=objDecoder.beginStructure(descriptor);
            LazySerializer lazyArray[]=$childSerializers;

            Map hashmap=null;
            // stage is the field mask passed to the constructor and is set to 1 once index 0 is
            // read; reading drives the loop until decodeElementIndex returns -1.
            int stage=0;
            boolean reading=true;

            while(reading){
                int decoderVar=structure.decodeElementIndex(descriptor);
                if(decoderVar==-1){
                    reading=false;
                } else if (decoderVar == 0) {
                    hashmap=(Map)structure.decodeSerializableElement(descriptor,0,(KSerializer)lazyArray[0].getValue(),hashmap);
                    stage=1;
                } else {
                    // Any index other than 0 or -1 is rejected with UnknownFieldException.
                    throw new UnknownFieldException(decoderVar);
                }
            }
            structure.endStructure(descriptor);
            return new StremioProxyHeaders(stage,hashmap);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $cachedDescriptor;
        }

        private $serializer(){
        }

        @Override
        public final KSerializer[] childSerializers() {
            int i=0;
            // Returns the map serializer from slot 0, which builds it if it has not been built
            // yet.
            return new KSerializer[]{(KSerializer)$childSerializers[i].getValue()};
        }

        @Override
        public void serialize(Encoder encoder, Object otherObject) {
            serialize(encoder,(StremioProxyHeaders)otherObject);
        }
    }

    public static final class Companion {
        /**
         * Returns the shared $serializer.INSTANCE.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

}
