/*
 * Describes a paging source by a required scope key and a map of string parameters, and moves it
 * through kotlinx.serialization. The nested $serializer reads elements into locals while building
 * a two-bit presence mask, then the mask constructor fails on a missing scopeKey and fills a
 * missing params map with HttpMethod2.INSTANCE. Writing always emits scopeKey and emits params
 * only when it differs from HttpMethod2.INSTANCE or shouldEncodeDefaults returns true, and reading
 * turns the omission back into that same default.
 */
package com.lantatro.streama.feature.home.presentation.state;

import java.io.Serializable;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeStableMarker;
import unnamed.CompositeEncoder;
import unnamed.LazySerializer;
import unnamed.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.ExposedMarker;
import unnamed.SharedHelpers;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.ListFactory;
import unnamed.HttpMethod2;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.UnknownFieldException;

@ExposedMarker
public final class HomeComponentPagingSource implements Serializable {
    public static final Companion Companion = new Companion();

    // Only the params field needs a lazily created serializer.
    public static final LazySerializer[] serializers = {null, ListFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new kotlinx.serialization.internal.LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE))};

    public final String scopeKey;

    public final Map params;

    public HomeComponentPagingSource(String scopeKey, Map params) {
        // These calls make a null argument fail with NullPointerException.
        scopeKey.getClass();
        params.getClass();
        this.scopeKey = scopeKey;
        this.params = params;
    }

    // Bits of mask tell which fields were present in the decoded input; scopeKey is required.
    public HomeComponentPagingSource(String scopeKey, int mask, Map params) {
        // With bit 1 clear, throwMissingFieldException gets the mask, the required bits (1) and
        // the descriptor; the throw null after it throws NullPointerException should that call
        // return, so scopeKey is never left unassigned.
        if(1 != (mask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.scopeKey = scopeKey;
        // Example: input with only "scopeKey":"home" gives mask 1, so params becomes
        // HttpMethod2.INSTANCE; with params present too, mask 3 keeps the decoded map.
        this.params = (mask & 2) == 0 ? HttpMethod2.INSTANCE : params;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof HomeComponentPagingSource)) {
            return false;
        }
        if(!SharedHelpers.objectsEqual(this.scopeKey, ((HomeComponentPagingSource)other).scopeKey)) {
            return false;
        }
        if(!SharedHelpers.objectsEqual(this.params, ((HomeComponentPagingSource)other).params)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // scopeKey's hash times 31 (0x1F) plus params' hash, over the same two fields that equals
        // compares.
        return this.params.hashCode() + this.scopeKey.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        return "HomeComponentPagingSource(scopeKey=" + this.scopeKey + ", params=" + this.params + ')';
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.home.presentation.state.HomeComponentPagingSource", INSTANCE, 2);
            // The false flag makes scopeKey required and the true flag makes params optional,
            // which is why the mask constructor checks only bit 1.
            pluginDescriptor.addElement("scopeKey", false);
            pluginDescriptor.addElement("params", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
            
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, ((KSerializer)HomeComponentPagingSource.serializers[1].getValue())};
        }

        @Override
        public final HomeComponentPagingSource deserialize(Decoder decoder) {
            Map params;
            decoder.getClass();
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            LazySerializer[] serializers = HomeComponentPagingSource.serializers;
            int running = 1;
            int mask = 0;
            String scopeKey = null;
            params = null;
            while(running != 0) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // Indices 0 and 1 set bits 1 and 2; any other index throws UnknownFieldException
                // before endStructure runs.
                switch(index) {
                    case -1: {
                        running = 0;
                        break;
                    }
                    case 0: {
                        scopeKey = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    }
                    case 1: {
                        params = (Map)compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (KSerializer)serializers[1].getValue(), params);
                        mask |= 2;
                        break;
                    }
                    default: {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new HomeComponentPagingSource(scopeKey, mask, params);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object object) {
            this.serialize(encoder, ((HomeComponentPagingSource)object));
        }

        public final void serialize(Encoder encoder, HomeComponentPagingSource source) {
            encoder.getClass();
            source.getClass();
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = CompositeEncoder.of(encoder.beginStructure(serialDescriptor));
            String scopeKey = source.scopeKey;
            Map params = source.params;
            // scopeKey has no default, so it is written every time.
            compositeEncoder.encodeStringElement(serialDescriptor, 0, scopeKey);
            // A params map equal to HttpMethod2.INSTANCE is skipped unless defaults are wanted; on
            // reading, the clear bit 2 brings back that same map.
            if(compositeEncoder.shouldEncodeDefaults(serialDescriptor) || !SharedHelpers.objectsEqual(params, HttpMethod2.INSTANCE)) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 1, ((KSerializer)HomeComponentPagingSource.serializers[1].getValue()), params);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

}
