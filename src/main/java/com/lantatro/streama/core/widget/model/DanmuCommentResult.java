/*
 * Models a result holding an int count and a list of DanmuComment, both optional, with 0 and an
 * empty list as defaults, and supplies its kotlinx.serialization serializer. deserialize reads
 * count as an int and comments through a lazily built ArrayListSerializer that delegates each
 * element to DanmuComment's serializer. It records presence in a bitmask that the constructor
 * turns into defaults. serialize omits a zero count and an empty comments list unless defaults are
 * requested. count is stored as decoded, independent of the list's size.
 */
package com.lantatro.streama.core.widget.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.CompositeEncoder;
import unnamed.EmptyList;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import unnamed.IntSerializer;
import unnamed.LazySerializer;
import kotlin.LazyThreadSafetyMode;
import unnamed.ListFactory;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SharedHelpers;

@ExposedMarker
public final class DanmuCommentResult {
    public static final Companion Companion = new Companion();

    public final int count;
    public final List comments;
    /**
     * Slot 0 is null because count uses IntSerializer directly; slot 1 builds the list serializer
     * on first use, and PUBLICATION mode lets racing first calls run the factory while keeping one
     * published instance.
     */
    public static final LazySerializer[] serializers = new LazySerializer[] { null, ListFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(DanmuComment.$serializer.INSTANCE)) };

    // Used by the serializer; seen1 marks which fields were present in the input.
    public DanmuCommentResult(int seen1, int count, List comments) {
        // The mask is this constructor's first parameter. Bit 1 unset gives count 0 and bit 2
        // unset gives the empty list, e.g. input {"count":3} yields mask 1, count 3 and no
        // comments.
        int countValue;
        if ((seen1 & 1) == 0) {
            countValue = 0;
        } else {
            countValue = count;
        }

        this.count = countValue;
        List commentsValue;
        if ((seen1 & 2) == 0) {
            commentsValue = EmptyList.INSTANCE;
        } else {
            commentsValue = comments;
        }

        this.comments = commentsValue;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DanmuCommentResult)) {
            return false;
        } else {
            DanmuCommentResult result = (DanmuCommentResult)other;
            if (this.count != result.count) {
                return false;
            } else if (!SharedHelpers.objectsEqual(this.comments, result.comments)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Equals 31 * Integer.hashCode(count) + comments.hashCode(), over the same two fields as
        // equals.
        return this.comments.hashCode() + Integer.hashCode(this.count) * 31;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("DanmuCommentResult(count=");
        builder.append(this.count);
        builder.append(", comments=");
        builder.append(this.comments);
        builder.append(')');
        return builder.toString();
    }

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
            PluginGeneratedSerialDescriptor plugin = new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.widget.model.DanmuCommentResult", INSTANCE, 2);
            // Both elements are optional, so an empty object decodes to count 0 with no comments.
            plugin.addElement("count", true);
            plugin.addElement("comments", true);
            descriptor = (SerialDescriptor)plugin;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (DanmuCommentResult) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Order matches element indices: IntSerializer for count, then the lazily built
            // DanmuComment list serializer.
            return new KSerializer[]{IntSerializer.INSTANCE, (KSerializer) ((KSerializer)(DanmuCommentResult.serializers[1]).getValue())};
        }

        @Override
        public final DanmuCommentResult deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            LazySerializer[] lazySerializers = DanmuCommentResult.serializers;
            boolean reading = true;
            List comments = null;
            int seen = 0;
            // An int local needs a starting value; when bit 1 stays clear the constructor uses 0
            // regardless of it.
            int count = 0;

            while (reading) {
                int index = input.decodeElementIndex(desc);
                List value;
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }

                        // Each list element goes through DanmuComment's serializer, so an error
                        // while decoding any one comment propagates out of this call; the current
                        // list is passed as the previous value.
                        value = (List)input.decodeSerializableElement(desc, 1, (KSerializer) lazySerializers[1].getValue(), comments);
                        seen |= 2;
                        comments = value;
                    } else {
                        count = input.decodeIntElement(desc, 0);
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }
            }

            input.endStructure(desc);
            return new DanmuCommentResult(seen, count, comments);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, DanmuCommentResult value) {
            SerialDescriptor desc = this.getDescriptor();
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(desc));
            LazySerializer[] serializers = DanmuCommentResult.serializers;
            // A zero count is left out unless defaults are requested, matching the constructor's 0
            // fallback; writeIntElement takes the index first and the descriptor last.
            if (output.shouldEncodeDefaults(desc) || value.count != 0) {
                output.writeIntElement(0, value.count, desc);
            }
            // Comments equal to the empty-list singleton are omitted unless defaults are
            // requested; otherwise the same lazy serializer used for decoding writes them.
            if (output.shouldEncodeDefaults(desc) || !SharedHelpers.objectsEqual(value.comments, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(desc, 1, (KSerializer) (serializers[1].getValue()), value.comments);
            }
            output.endStructure(desc);
        }
    }
}
