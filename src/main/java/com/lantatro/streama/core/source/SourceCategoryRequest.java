/*
 * Describes a request for one page of a source category and converts it to and from
 * kotlinx.serialization formats. The request carries source and page ids, an optional title, a
 * page number, a sort key, string filters and a request context. The nested $serializer decodes
 * elements by index and tracks which ones arrived in a bitmask. It passes both to the bitmask
 * constructor, which requires sourceId and pageId and fills the rest with defaults. Encoding
 * always writes the two ids and omits any other element equal to its default unless the C call on
 * the encoder returns true; the filters map serializer is created lazily and shared through the
 * static serializers array.
 */
package com.lantatro.streama.core.source;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AppUtils;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.BuilderUtils;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.CompositeEncoder;
import java.lang.Deprecated;
import unnamed.EmptyMap;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import unnamed.IntSerializer;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import unnamed.ListFactory;
import unnamed.MiscUtils;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import unnamed.SharedHelpers;
import unnamed.StringFormat;
import unnamed.StringSerializer;

/**
 * Element index and bitmask bit line up per field: sourceId 0 and 1, pageId 1 and 2, title 2 and
 * 4, page 3 and 8, sort 4 and 16, filters 5 and 32, context 6 and 64.
 */
@Serializable
public final class SourceCategoryRequest {
    public static final Companion Companion = new Companion();
    /**
     * Only slot 5 is filled, lazily holding the string-to-string map serializer for filters; the
     * other slots are null since their elements use fixed serializers.
     */
    public static final Lazy[] serializers;
    public final SourceRequestContext context;
    /**
     * Decoded as string keys to string values; defaults to the shared EmptyMap when absent.
     */
    public final Map filters;
    public final String pageId;
    public final int page;
    /**
     * Nullable sort key; null means absent and is not encoded unless the C call on the encoder
     * returns true.
     */
    public final String sort;
    public final String sourceId;
    public final String title;

    /**
     * Builds a request in code from sourceId, pageId and page, with an empty title, no sort, no
     * filters and a default context built from null and 3.
     */
    public SourceCategoryRequest(String str, String str2, int i) {
        EmptyMap emptyMap = EmptyMap.INSTANCE;
        SourceRequestContext sourceRequestContext = new SourceRequestContext(null, 3);
        // getClass on a null sourceId throws NullPointerException; pageId gets no such check here.
        str.getClass();
        this.sourceId = str;
        this.pageId = str2;
        this.title = "";
        this.page = i;
        this.sort = null;
        this.filters = emptyMap;
        this.context = sourceRequestContext;
    }

    /**
     * Decoding constructor: mask 3 requires sourceId and pageId. For i = 9 (sourceId and page), i
     * & 3 is 1, so construction fails; for i = 11, page comes from i2 while title, sort, filters
     * and context take defaults.
     */
    public SourceCategoryRequest(int i, String str, String str2, String str3, int i2, String str4, Map map, SourceRequestContext sourceRequestContext) {
        if ((i & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.sourceId = str;
        this.pageId = str2;
        if ((i & 4) == 0) {
            this.title = "";
        } else {
            this.title = str3;
        }
        if ((i & 8) == 0) {
            this.page = 1;
        } else {
            this.page = i2;
        }
        if ((i & 16) == 0) {
            this.sort = null;
        } else {
            this.sort = str4;
        }
        if ((i & 32) == 0) {
            this.filters = EmptyMap.INSTANCE;
        } else {
            this.filters = map;
        }
        if ((i & 64) == 0) {
            // Each decoded request without a context gets its own new SourceRequestContext(null,
            // 3), the same value serialize compares against.
            this.context = new SourceRequestContext(null, 3);
        } else {
            this.context = sourceRequestContext;
        }
    }

    /**
     * Equality covers all seven fields, page as a primitive and the rest through
     * SharedHelpers.objectsEqual, so filters and context both take part.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceCategoryRequest)) {
            return false;
        }
        SourceCategoryRequest sourceCategoryRequest = (SourceCategoryRequest) obj;
        if (!SharedHelpers.objectsEqual(this.sourceId, sourceCategoryRequest.sourceId)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.pageId, sourceCategoryRequest.pageId)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.title, sourceCategoryRequest.title)) {
            return false;
        }
        if (this.page != sourceCategoryRequest.page) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.sort, sourceCategoryRequest.sort)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.filters, sourceCategoryRequest.filters)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.context, sourceCategoryRequest.context)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds sourceId, pageId, title, page, sort and filters with multiplier 31 and adds
        // context last without a further multiply; a null sort contributes 0. Keep this in step
        // with equals.
        int iHashCodeString = MiscUtils.hashCombineString(MiscUtils.hashCombineString(this.sourceId.hashCode() * 31, 31, this.pageId), 31, this.title);
        String str = this.sort;
        return this.context.hashCode() + MiscUtils.hashCombineMap(this.filters, (StringFormat.hashCombineInt(this.page, iHashCodeString, 31) + (str == null ? 0 : str.hashCode())) * 31, 31);
    }

    @Override
    public final String toString() {
        // Every label here matches its field name; appending a null sort or title to a
        // StringBuilder writes the text null.
        StringBuilder sb = BuilderUtils.builderOf("SourceCategoryRequest(sourceId=", this.sourceId, ", pageId=", this.pageId, ", title=");
        sb.append(this.title);
        sb.append(", page=");
        sb.append(this.page);
        sb.append(", sort=");
        sb.append(this.sort);
        sb.append(", filters=");
        sb.append(this.filters);
        sb.append(", context=");
        sb.append(this.context);
        sb.append(")");
        return sb.toString();
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Seven elements; sourceId and pageId are marked required and the rest optional, which
            // is what the mask 3 check enforces.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.source.SourceCategoryRequest", INSTANCE, 7);
            pluginDescriptor.addElement("sourceId", false);
            pluginDescriptor.addElement("pageId", false);
            pluginDescriptor.addElement("title", true);
            pluginDescriptor.addElement("page", true);
            pluginDescriptor.addElement("sort", true);
            pluginDescriptor.addElement("filters", true);
            pluginDescriptor.addElement("context", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {}

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (SourceCategoryRequest) obj);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            Lazy[] lazySerializerArr = SourceCategoryRequest.serializers;
            // One serializer per element in descriptor order; the filters slot is read through
            // Lazy.getValue, which builds the map serializer on first use, and context uses its
            // class's generated serializer directly.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, AppUtils.nullable(StringSerializer.INSTANCE), (KSerializer) lazySerializerArr[5].getValue(), SourceRequestContext.$serializer.INSTANCE};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final SourceCategoryRequest deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializerArr = SourceCategoryRequest.serializers;
            boolean z = true;
            int iDecodeIntElement2 = 0;
            int i = 0;
            Map map = null;
            SourceRequestContext sourceRequestContext = null;
            String str = null;
            String str2 = null;
            String str3 = null;
            String str4 = null;
            while (z) {
                int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                switch (iDecodeElementIndex) {
                    case -1:
                        z = false;
                        break;
                    case 0:
                        str2 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                        i |= 1;
                        break;
                    case 1:
                        str3 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 1);
                        i |= 2;
                        break;
                    case 2:
                        str4 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 2);
                        i |= 4;
                        break;
                    case 3:
                        iDecodeIntElement2 = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 3);
                        i |= 8;
                        break;
                    case 4:
                        str = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, str);
                        i |= 16;
                        break;
                    case 5:
                        map = (Map) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 5, (KSerializer) lazySerializerArr[5].getValue(), map);
                        i |= 32;
                        break;
                    case 6:
                        sourceRequestContext = (SourceRequestContext) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 6, SourceRequestContext.$serializer.INSTANCE, sourceRequestContext);
                        i |= 64;
                        break;
                    default:
                        throw new UnknownFieldException(iDecodeElementIndex);
                }
            }
            compositeDecoderBeginStructure.endStructure(serialDescriptor);
            // Arguments map as follows: str2 sourceId, str3 pageId, str4 title, iDecodeIntElement2
            // page, str sort, map filters, sourceRequestContext context.
            return new SourceCategoryRequest(i, str2, str3, str4, iDecodeIntElement2, str, map, sourceRequestContext);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Writes both ids always. For each other element, unless the C call on the encoder returns
         * true, title is skipped when empty, page when 1, sort when null, filters when equal to
         * EmptyMap and context when equal to a freshly built default.
         */
        public final void serialize(Encoder encoder, SourceCategoryRequest sourceCategoryRequest) {
            encoder.getClass();
            sourceCategoryRequest.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoderBeginStructure = CompositeEncoder.of(encoder.beginStructure(serialDescriptor));
            Lazy[] lazySerializerArr = SourceCategoryRequest.serializers;
            String str = sourceCategoryRequest.sourceId;
            SourceRequestContext sourceRequestContext = sourceCategoryRequest.context;
            Map map = sourceCategoryRequest.filters;
            String str2 = sourceCategoryRequest.sort;
            int i = sourceCategoryRequest.page;
            String str3 = sourceCategoryRequest.title;
            compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 0, str);
            compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 1, sourceCategoryRequest.pageId);
            if (compositeEncoderBeginStructure.C(serialDescriptor) || !SharedHelpers.objectsEqual(str3, "")) {
                compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 2, str3);
            }
            if (compositeEncoderBeginStructure.C(serialDescriptor) || i != 1) {
                compositeEncoderBeginStructure.k(3, i, serialDescriptor);
            }
            if (compositeEncoderBeginStructure.C(serialDescriptor) || str2 != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, str2);
            }
            if (compositeEncoderBeginStructure.C(serialDescriptor) || !SharedHelpers.objectsEqual(map, EmptyMap.INSTANCE)) {
                compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 5, (KSerializer) lazySerializerArr[5].getValue(), map);
            }
            // A new default context is built on each call and compared through objectsEqual, so
            // the element is left out only when that comparison reports the two contexts equal.
            if (compositeEncoderBeginStructure.C(serialDescriptor) || !SharedHelpers.objectsEqual(sourceRequestContext, new SourceRequestContext(null, 3))) {
                compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 6, SourceRequestContext.$serializer.INSTANCE, sourceRequestContext);
            }
            compositeEncoderBeginStructure.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    static {
        // The map serializer goes into slot 5 to match the filters element index; with PUBLICATION
        // mode, concurrent first reads may each run the factory while one result is kept.
        kotlin.jvm.functions.Function0 serializerFactory = () -> new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE);
        serializers = new Lazy[]{null, null, null, null, null, ListFactory.createScrollAnimation(LazyThreadSafetyMode.PUBLICATION, serializerFactory), null};
    }
}
