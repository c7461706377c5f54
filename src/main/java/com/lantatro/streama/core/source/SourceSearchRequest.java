/*
 * Carries a source id, a query string, a page number and a context object as an immutable value,
 * and maps them to and from a four-element kotlinx.serialization structure through $serializer.
 * serialize always writes sourceId and query, but writes page and context only when C returns true
 * or they differ from the defaults the mask-checking constructor fills in. Because those defaults
 * match, an omitted element decodes to the value that was left out. deserialize gathers elements
 * in any order into locals and records each one in a bit mask, and the five-argument constructor
 * rejects input that lacks sourceId or query.
 */
package com.lantatro.streama.core.source;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeStableMarker;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.StringSerializer;
import unnamed.ExposedMarker;
import unnamed.SharedHelpers;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.BuilderUtils;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.MiscUtils;
import unnamed.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.FormatUtils;

@ExposedMarker
public final class SourceSearchRequest {
    public static final Companion Companion = new Companion();
    public final int page;
    public final String query;
    public final String sourceId;
    public final SourceRequestContext context;

    /**
     * Builds a request for the first page: str becomes sourceId and str2 becomes query. Both are
     * passed through getClass, so a null for either throws NullPointerException before any field
     * is set, while context is stored as given.
     */
    public SourceSearchRequest(String str, String str2, SourceRequestContext sourceRequestContext) {
        str.getClass();
        str2.getClass();
        this.sourceId = str;
        this.query = str2;
        // Page 1 is also the decoding default, so a request built here is serialized without its
        // page element unless C returns true.
        this.page = 1;
        this.context = sourceRequestContext;
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Element indices follow the order of the addElement calls: sourceId 0, query 1, page 2,
         * context 3. childSerializers, serialize and deserialize all depend on that numbering, and
         * the true flags mark page and context as optional.
         */
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.source.SourceSearchRequest", INSTANCE, 4);
            pluginDescriptor.addElement("sourceId", false);
            pluginDescriptor.addElement("query", false);
            pluginDescriptor.addElement("page", true);
            pluginDescriptor.addElement("context", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (SourceSearchRequest) obj);
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] kSerializerArr = new KSerializer[4];
            StringSerializer baseSerializer = StringSerializer.INSTANCE;
            // Slots follow the descriptor indices: 0 and 1 share the string serializer, 2 holds
            // the int page and 3 the nested context.
            kSerializerArr[1] = kSerializerArr[0] = baseSerializer;
            kSerializerArr[2] = IntSerializer.INSTANCE;
            kSerializerArr[3] = SourceRequestContext.$serializer.INSTANCE;
            return kSerializerArr;
        }

        @Override
        public final SourceSearchRequest deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder b = CompositeDecoder.of(decoder.beginStructure(descriptor));
            boolean working = true;
            // Each element sets one bit: 1 for sourceId, 2 for query, 4 for page and 8 for
            // context. For example, input with only sourceId and query leaves bits at 3.
            int bits = 0;
            String sourceId = null;
            String query = null;
            int page = 0;
            SourceRequestContext context = null;
            while (working) {
                int i = b.w(descriptor);
                switch (i) {
                    // -1 ends the loop. Any other index outside 0 to 3 throws UnknownFieldException.
                    case -1:
                        working = false;
                        break;
                    case 0:
                        sourceId = b.u(descriptor, 0);
                        bits |= 1;
                        break;
                    case 1:
                        query = b.u(descriptor, 1);
                        bits |= 2;
                        break;
                    case 2:
                        page = b.n(descriptor, 2);
                        bits |= 4;
                        break;
                    case 3:
                        // The context read so far goes back in with the serializer, so a repeated
                        // context element is handed the earlier value.
                        context = (SourceRequestContext) b.D(descriptor, 3, SourceRequestContext.$serializer.INSTANCE, context);
                        bits |= 8;
                        break;
                    default:
                        throw new UnknownFieldException(i);
                }
            }
            b.a(descriptor);
            return new SourceSearchRequest(bits, sourceId, query, page, context);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public final void serialize(Encoder encoder, SourceSearchRequest sourceSearchRequest) {
            encoder.getClass();
            sourceSearchRequest.getClass();
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoderB = CompositeEncoder.of(encoder.beginStructure(serialDescriptor));
            String str = sourceSearchRequest.sourceId;
            SourceRequestContext sourceRequestContext = sourceSearchRequest.context;
            int page = sourceSearchRequest.page;
            compositeEncoderB.p(serialDescriptor, 0, str);
            compositeEncoderB.p(serialDescriptor, 1, sourceSearchRequest.query);
            // When page is 1 and C returns false, the element is skipped, and decoding restores it
            // to 1. A first-page request therefore round-trips to an equal object.
            if (compositeEncoderB.C(serialDescriptor) || page != 1) {
                compositeEncoderB.k(2, page, serialDescriptor);
            }
            // A fresh SourceRequestContext(null, 3) is the same default the constructor assigns
            // when bit 8 is unset, so context is written only when it differs from that value or
            // when C returns true.
            if (compositeEncoderB.C(serialDescriptor) || !SharedHelpers.objectsEqual(sourceRequestContext, new SourceRequestContext(null, 3))) {
                compositeEncoderB.g(serialDescriptor, 3, SourceRequestContext.$serializer.INSTANCE, sourceRequestContext);
            }
            compositeEncoderB.a(serialDescriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Called by the generated serializer; bits in seen mark which fields were decoded.
    public SourceSearchRequest(int seen, String sourceId, String query, int page, SourceRequestContext context) {
        // sourceId and query are required, so both bits of mask 3 must be set. With bits 5
        // (sourceId and page only), 5 & 3 = 1, and throwMissingFieldException throws for the
        // missing query.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException throws by itself; throw null only marks this branch as
            // ending, so the final fields need no assignment here.
            throw null;
        } else {
            this.sourceId = sourceId;
            this.query = query;
            // An unset bit 4 means page was absent, so the default 1 is used in place of the
            // placeholder 0 that deserialize started with.
            if ((seen & 4) == 0) {
                this.page = 1;
            } else {
                this.page = page;
            }

            if ((seen & 8) == 0) {
                this.context = new SourceRequestContext(null, 3);
            } else {
                this.context = context;
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SourceSearchRequest)) {
            return false;
        } else {
            SourceSearchRequest request = (SourceSearchRequest) other;
            if (!SharedHelpers.objectsEqual(this.sourceId, request.sourceId)) {
                return false;
            } else if (!SharedHelpers.objectsEqual(this.query, request.query)) {
                return false;
            } else if (this.page != request.page) {
                return false;
            } else {
                return SharedHelpers.objectsEqual(this.context, request.context);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds sourceId, query and page through the helper calls and adds context's hash last,
        // covering the same four fields equals compares so that equal requests hash alike.
        return this.context.hashCode() + FormatUtils.hashCombineInt(this.page, MiscUtils.hashCombineString(this.sourceId.hashCode() * 31, 31, this.query), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = BuilderUtils.newBuilder("SourceSearchRequest(sourceId=", this.sourceId, ", query=", this.query, ", page=");
        builder.append(this.page);
        builder.append(", context=");
        builder.append(this.context);
        builder.append(")");
        return builder.toString();
    }
}
