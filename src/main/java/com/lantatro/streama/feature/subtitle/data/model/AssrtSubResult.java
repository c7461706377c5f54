/*
 * Models the top-level assrt search reply: three optional strings plus a list of AssrtSubItem
 * entries, converted through kotlinx.serialization. The nested $serializer reads the keys result,
 * action, keyword and subs by descriptor index and records which ones arrived in a bit mask. It
 * then builds the instance through the mask constructor, which puts null or the empty list in
 * place of absent keys. Each subs entry is handled by AssrtSubItem.$serializer through a lazily
 * built list serializer in slot 3 of serializers. Encoding leaves out keys still at those defaults
 * unless the C check on the descriptor returns true.
 */
package com.lantatro.streama.feature.subtitle.data.model;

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
import unnamed.AppUtils;
import unnamed.SharedHelpers;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.UnknownFieldException;
import unnamed.EmptyList;
import unnamed.ListFactory;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.LazyThreadSafetyMode;

/** Defines the return json from assrt. */
@ExposedMarker
public final class AssrtSubResult {
    public static final Companion Companion = new Companion();
    /**
     * Four slots matching descriptor indices. Only slot 3 (subs) holds a serializer, created on
     * first use in PUBLICATION mode, and childSerializers, serialize and deserialize all read that
     * same slot.
     */
    public static final LazySerializer[] serializers = {null, null, null, ListFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(AssrtSubItem.$serializer.INSTANCE))};

    public final String result;

    public final String action;

    public final String keyword;

    /**
     * Raw List of AssrtSubItem; it holds EmptyList.INSTANCE rather than null when the subs key is
     * absent.
     */
    public final List subs;

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        /**
         * Declared before the static block, so the descriptor receives a non-null serializer
         * reference.
         */
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 0;

        static {
            // All four elements are added as optional, so a reply lacking any key still decodes.
            // Their order fixes indices 0 to 3.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.subtitle.data.model.AssrtSubResult", INSTANCE, 4);
            desc.addElement("result", true);
            desc.addElement("action", true);
            desc.addElement("keyword", true);
            desc.addElement("subs", true);
            descriptor = desc;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            LazySerializer[] lazySerializers = AssrtSubResult.serializers;
            // The order must match the descriptor: three nullable string serializers, then the
            // shared list serializer from slot 3.
            return new KSerializer[]{AppUtils.nullable(StringSerializer.INSTANCE), AppUtils.nullable(StringSerializer.INSTANCE), AppUtils.nullable(StringSerializer.INSTANCE), (KSerializer) lazySerializers[3].getValue()};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, AssrtSubResult value) {
            // A null encoder or value throws NullPointerException here, before any output.
            encoder.getClass();
            value.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(serialDescriptor));
            LazySerializer[] lazySerializers = AssrtSubResult.serializers;
            // Each string is written only when it is non-null or C returns true.
            if (output.C(serialDescriptor) || value.result != null) {
                output.q(serialDescriptor, 0, StringSerializer.INSTANCE, value.result);
            }
            if (output.C(serialDescriptor) || value.action != null) {
                output.q(serialDescriptor, 1, StringSerializer.INSTANCE, value.action);
            }
            if (output.C(serialDescriptor) || value.keyword != null) {
                output.q(serialDescriptor, 2, StringSerializer.INSTANCE, value.keyword);
            }
            // subs is compared with the constructor default EmptyList.INSTANCE, so a result
            // holding that list omits the key unless C returns true.
            if (output.C(serialDescriptor) || !SharedHelpers.objectsEqual(value.subs, EmptyList.INSTANCE)) {
                output.g(serialDescriptor, 3, (KSerializer) lazySerializers[3].getValue(), value.subs);
            }
            output.a(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface method; any other type fails with
            // ClassCastException.
            serialize(encoder, ((AssrtSubResult)obj));
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final AssrtSubResult deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = CompositeDecoder.of(decoder.beginStructure(serialDescriptor));
            LazySerializer[] lazySerializers = AssrtSubResult.serializers;
            int decoding = 1;
            int mask = 0;
            String result = null;
            String action = null;
            String keyword = null;
            // subs starts as null, but that null reaches the field only if bit 8 is set. Otherwise
            // the constructor substitutes EmptyList.INSTANCE.
            List subs = null;
            while (decoding != 0) {
                int index = input.w(serialDescriptor);
                // -1 ends the loop. Indices 0 to 3 set bits 1, 2, 4 and 8, so a response with only
                // result and subs yields mask 9. Any other index throws
                // UnknownFieldException.
                if (index != -1) {
                    if (index == 0) {
                        result = (String) input.A(serialDescriptor, 0, StringSerializer.INSTANCE, result);
                        mask |= 1;
                    } else if (index == 1) {
                        mask |= 2;
                        action = (String) input.A(serialDescriptor, 1, StringSerializer.INSTANCE, action);
                    } else if (index == 2) {
                        mask |= 4;
                        keyword = (String) input.A(serialDescriptor, 2, StringSerializer.INSTANCE, keyword);
                    } else {
                        if (index != 3) {
                            throw new UnknownFieldException(index);
                        }
                        mask |= 8;
                        subs = (List) input.D(serialDescriptor, 3, (KSerializer) lazySerializers[3].getValue(), subs);
                    }
                } else {
                    decoding = 0;
                }
            }
            input.a(serialDescriptor);
            // The mask comes first, followed by the fields in descriptor order.
            return new AssrtSubResult(mask, result, action, keyword, subs);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Always returns the single $serializer.INSTANCE.
            return $serializer.INSTANCE;
        }
    }

    // Each bit of mask marks a property that was present in the input; missing ones get their defaults.
    public AssrtSubResult(int mask, String result, String action, String keyword, List subs) {

        // With mask 0 all arguments are ignored, giving three nulls and an empty subs list; mask
        // 15 keeps all four arguments.
        if ((mask & 1) == 0) {
            this.result = null;
        } else {
            this.result = result;
        }
        if ((mask & 2) == 0) {
            this.action = null;
        } else {
            this.action = action;
        }
        if ((mask & 4) == 0) {
            this.keyword = null;
        } else {
            this.keyword = keyword;
        }
        if ((mask & 8) == 0) {
            // The absent-key default is the empty list, matching the comparison in serialize.
            this.subs = EmptyList.INSTANCE;
        } else {
            this.subs = subs;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares the four fields in declaration order through SharedHelpers.objectsEqual and
        // stops at the first mismatch.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssrtSubResult)) {
            return false;
        }
        AssrtSubResult assrtSubResult = (AssrtSubResult) obj;
        if (!SharedHelpers.objectsEqual(this.result, assrtSubResult.result)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.action, assrtSubResult.action)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.keyword, assrtSubResult.keyword)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.subs, assrtSubResult.subs)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String result = this.result;
        // Each string adds 0 when null, and subs is hashed directly; when its key is absent, the
        // constructor has put EmptyList.INSTANCE there. With all three strings null the sum is ((0
        // * 31 + 0) * 31 + 0) * 31 = 0, so the hash equals subs.hashCode().
        int withResult = (result == null ? 0 : result.hashCode()) * 31;
        String action = this.action;
        int withAction = (withResult + (action == null ? 0 : action.hashCode())) * 31;
        String keyword = this.keyword;
        return this.subs.hashCode() + ((withAction + (keyword != null ? keyword.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // Labels match the field names exactly, for example AssrtSubResult(result=null,
        // action=null, keyword=null, subs=…).
        StringBuilder stringBuilder = new StringBuilder("AssrtSubResult(result=");
        stringBuilder.append(this.result);
        stringBuilder.append(", action=");
        stringBuilder.append(this.action);
        stringBuilder.append(", keyword=");
        stringBuilder.append(this.keyword);
        stringBuilder.append(", subs=");
        stringBuilder.append(this.subs);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
