/*
 * Describes one module of a widget (identity and function name, a type string, two boolean
 * switches, a cache duration, a timeout, a retry count and a parameter list) and converts it to
 * and from kotlinx.serialization formats. getType turns the free-form type string into a
 * ModuleType and falls back to LIST. Serialization uses the same default-skipping scheme as the
 * metadata: serialize leaves out elements that equal their defaults unless the format asks for
 * them. deserialize records the elements it saw as bits in a flags mask, and the flags constructor
 * supplies the matching defaults for the rest. Only the params list needs a lazily built
 * serializer, kept at index 10 of the shared array.
 */
package com.lantatro.streama.core.widget.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.BuilderUtils;
import unnamed.CommonUtils;
import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.CompositeEncoder;
import unnamed.EmptyList;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashUtils;
import kotlinx.serialization.UnknownFieldException;
import unnamed.IntSerializer;
import unnamed.LazySerializer;
import kotlinx.serialization.internal.LongSerializer;
import unnamed.ListFactory;
import kotlin.LazyThreadSafetyMode;
import unnamed.ModuleType;
import unnamed.MiscUtils;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SharedHelpers;
import unnamed.StringSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;

@ExposedMarker
public final class WidgetModule {
    public static final Companion Companion = new Companion();
    /**
     * Eleven slots, one per element; only slot 10 (params) holds a serializer, and the other
     * elements use fixed serializers directly.
     */
    public static final LazySerializer[] serializers;
    public final String id;
    public final String title;
    public final String description;
    public final String functionName;
    public final String type;
    public final boolean requiresWebView;
    public final boolean sectionMode;
    /**
     * cacheDuration defaults to 0, timeoutSeconds to 30 and retryCount to 1; these are the exact
     * values serialize skips and the flags constructor restores.
     */
    public final long cacheDuration;
    public final int timeoutSeconds;
    public final int retryCount;
    public final List params;

    static {
        kotlin.jvm.functions.Function0 provider = () -> new ArrayListSerializer(WidgetParam.$serializer.INSTANCE);
        // Built on first use. PUBLICATION mode may run the provider more than once under
        // contention but keeps a single result.
        serializers = new LazySerializer[]{null, null, null, null, null, null, null, null, null, null, ListFactory.lazy(LazyThreadSafetyMode.PUBLICATION, provider)};
    }

    /**
     * A null params throws NullPointerException via getClass() before any field is assigned; the
     * string fields are stored without checks.
     */
    public WidgetModule(String id, String title, String description, String functionName, String type, boolean requiresWebView, boolean sectionMode, long cacheDuration, int timeoutSeconds, int retryCount, List params) {
        params.getClass();
        this.id = id;
        this.title = title;
        this.description = description;
        this.functionName = functionName;
        this.type = type;
        this.requiresWebView = requiresWebView;
        this.sectionMode = sectionMode;
        this.cacheDuration = cacheDuration;
        this.timeoutSeconds = timeoutSeconds;
        this.retryCount = retryCount;
        this.params = params;
    }

    /**
     * Used by deserialize: bit n (value 1 << n) marks element n as present, and a clear bit
     * selects the default. Example: flags 1041 (1024 + 16 + 1) keeps id, type and params; title,
     * description and functionName become "", both booleans false, cacheDuration 0, timeoutSeconds
     * 30 and retryCount 1.
     */
    public WidgetModule(int flags, String id, String title, String description, String functionName, String type, boolean requiresWebView, boolean sectionMode, long cacheDuration, int timeoutSeconds, int retryCount, List params) {
        if ((flags & 1) == 0) {
            this.id = "";
        } else {
            this.id = id;
        }
        if ((flags & 2) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((flags & 4) == 0) {
            this.description = "";
        } else {
            this.description = description;
        }
        if ((flags & 8) == 0) {
            this.functionName = "";
        } else {
            this.functionName = functionName;
        }
        if ((flags & 16) == 0) {
            this.type = "";
        } else {
            this.type = type;
        }
        if ((flags & 32) == 0) {
            this.requiresWebView = false;
        } else {
            this.requiresWebView = requiresWebView;
        }
        if ((flags & 64) == 0) {
            this.sectionMode = false;
        } else {
            this.sectionMode = sectionMode;
        }
        if ((flags & 128) == 0) {
            this.cacheDuration = 0L;
        } else {
            this.cacheDuration = cacheDuration;
        }
        // The defaults 30 here and 1 below must stay equal to the values serialize compares
        // against, or skipped values would decode differently.
        if ((flags & 256) == 0) {
            this.timeoutSeconds = 30;
        } else {
            this.timeoutSeconds = timeoutSeconds;
        }
        if ((flags & 512) == 0) {
            this.retryCount = 1;
        } else {
            this.retryCount = retryCount;
        }
        if ((flags & 1024) == 0) {
            this.params = EmptyList.INSTANCE;
        } else {
            this.params = params;
        }
    }

    /**
     * Maps the type string to a ModuleType. "stream", "category", "danmu" and "subtitle" return
     * their own constants. Every other value returns LIST, including "", "list", "video",
     * "media_list" and unlisted strings. The hash comparisons only choose which literal to test
     * with equals. A case mismatch such as "Stream" matches no literal and also returns LIST.
     */
    public final ModuleType getType() {
        String raw = this.type;
        int hashCode = raw.hashCode();
        if (hashCode != -891990144) {
            if (hashCode != 0) {
                if (hashCode != 3322014) {
                    if (hashCode != 50511102) {
                        if (hashCode != 95351033) {
                            if (hashCode != 112202875) {
                                if (hashCode != 1939621913) {
                                    if (hashCode == -2060497896 && raw.equals("subtitle")) {
                                        return ModuleType.SUBTITLE;
                                    }
                                } else {
                                    raw.equals("media_list");
                                }
                            } else {
                                raw.equals("video");
                            }
                        } else if (raw.equals("danmu")) {
                            return ModuleType.DANMU;
                        }
                    } else if (raw.equals("category")) {
                        return ModuleType.CATEGORY;
                    }
                } else {
                    raw.equals("list");
                }
            } else {
                raw.equals("");
            }
        } else if (raw.equals("stream")) {
            return ModuleType.STREAM;
        }
        return ModuleType.LIST;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WidgetModule)) {
            return false;
        }
        WidgetModule that = (WidgetModule) other;
        // Compares all eleven fields, the same set hashCode combines, so objects that are equal
        // also hash alike.
        return SharedHelpers.objectsEqual(this.id, that.id) && SharedHelpers.objectsEqual(this.title, that.title) && SharedHelpers.objectsEqual(this.description, that.description) && SharedHelpers.objectsEqual(this.functionName, that.functionName) && SharedHelpers.objectsEqual(this.type, that.type) && this.requiresWebView == that.requiresWebView && this.sectionMode == that.sectionMode && this.cacheDuration == that.cacheDuration && this.timeoutSeconds == that.timeoutSeconds && this.retryCount == that.retryCount && SharedHelpers.objectsEqual(this.params, that.params);
    }

    @Override
    public final int hashCode() {
        // Folds id through type, then the two booleans and cacheDuration, using multiplier 31 at
        // each step.
        int resultHash = MiscUtils.hashCombineLong(MiscUtils.hashCombineBoolean(MiscUtils.hashCombineBoolean(MiscUtils.hashCombineString(MiscUtils.hashCombineString(MiscUtils.hashCombineString(MiscUtils.hashCombineString(this.id.hashCode() * 31, 31, this.title), 31, this.description), 31, this.functionName), 31, this.type), 31, this.requiresWebView), 31, this.sectionMode), 31, this.cacheDuration);
        int timeoutHash = HashUtils.hashCombineInt(this.timeoutSeconds, resultHash, 31);
        int retryHash = HashUtils.hashCombineInt(this.retryCount, timeoutHash, 31);
        // timeoutSeconds and retryCount are folded in next, and params' hash is added last without
        // a further multiply.
        return this.params.hashCode() + retryHash;
    }

    @Override
    public final String toString() {
        // Produces "WidgetModule(id=…, title=…, …)" with the fields in declaration order, using
        // helper calls that append values together with the following labels.
        StringBuilder sb = BuilderUtils.beginFields("WidgetModule(id=", this.id, ", title=", this.title, ", description=");
        BuilderUtils.appendFields(sb, this.description, ", functionName=", this.functionName, ", type=");
        MiscUtils.appendStringBoolean(sb, this.type, ", requiresWebView=", this.requiresWebView, ", sectionMode=");
        sb.append(this.sectionMode);
        sb.append(", cacheDuration=");
        sb.append(this.cacheDuration);
        CommonUtils.appendStringsAndInts(sb, ", timeoutSeconds=", this.timeoutSeconds, ", retryCount=", this.retryCount);
        sb.append(", params=");
        sb.append(this.params);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Singleton serializer whose descriptor lists eleven optional elements, in the same order as
     * the serializers array and the flags bits.
     */
    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.widget.model.WidgetModule", serializer, 11);
            pluginDescriptor.addElement("id", true);
            pluginDescriptor.addElement("title", true);
            pluginDescriptor.addElement("description", true);
            pluginDescriptor.addElement("functionName", true);
            pluginDescriptor.addElement("type", true);
            pluginDescriptor.addElement("requiresWebView", true);
            pluginDescriptor.addElement("sectionMode", true);
            pluginDescriptor.addElement("cacheDuration", true);
            pluginDescriptor.addElement("timeoutSeconds", true);
            pluginDescriptor.addElement("retryCount", true);
            pluginDescriptor.addElement("params", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (WidgetModule) value);
        }

        /**
         * Writes elements 0 to 10 in order. A boolean is written only when true, cacheDuration
         * only when non-zero, timeoutSeconds only when not 30 and retryCount only when not 1,
         * unless the format asks for defaults. Example: a module whose only non-default field is
         * retryCount 3 writes element 9 alone.
         */
        public final void serialize(Encoder encoder, WidgetModule value) {
            WidgetModule self = value;
            encoder.getClass();
            self.getClass();
            CompositeEncoder outputComposite = CompositeEncoder.of(encoder.beginStructure(descriptor));
            LazySerializer[] lazySerializerArr = serializers;
            if (outputComposite.shouldEncodeElementDefault(descriptor) || !SharedHelpers.objectsEqual(self.id, "")) {
                outputComposite.encodeStringElement(descriptor, 0, self.id);
            }
            if (outputComposite.shouldEncodeElementDefault(descriptor) || !SharedHelpers.objectsEqual(self.title, "")) {
                outputComposite.encodeStringElement(descriptor, 1, self.title);
            }
            if (outputComposite.shouldEncodeElementDefault(descriptor) || !SharedHelpers.objectsEqual(self.description, "")) {
                outputComposite.encodeStringElement(descriptor, 2, self.description);
            }
            if (outputComposite.shouldEncodeElementDefault(descriptor) || !SharedHelpers.objectsEqual(self.functionName, "")) {
                outputComposite.encodeStringElement(descriptor, 3, self.functionName);
            }
            if (outputComposite.shouldEncodeElementDefault(descriptor) || !SharedHelpers.objectsEqual(self.type, "")) {
                outputComposite.encodeStringElement(descriptor, 4, self.type);
            }
            if (outputComposite.shouldEncodeElementDefault(descriptor) || self.requiresWebView) {
                outputComposite.encodeBooleanElement(descriptor, 5, self.requiresWebView);
            }
            if (outputComposite.shouldEncodeElementDefault(descriptor) || self.sectionMode) {
                outputComposite.encodeBooleanElement(descriptor, 6, self.sectionMode);
            }
            if (outputComposite.shouldEncodeElementDefault(descriptor) || self.cacheDuration != 0) {
                outputComposite.encodeLongElement(descriptor, 7, self.cacheDuration);
            }
            if (outputComposite.shouldEncodeElementDefault(descriptor) || self.timeoutSeconds != 30) {
                outputComposite.encodeIntElement(8, self.timeoutSeconds, descriptor);
            }
            if (outputComposite.shouldEncodeElementDefault(descriptor) || self.retryCount != 1) {
                outputComposite.encodeIntElement(9, self.retryCount, descriptor);
            }
            // params is compared with EmptyList, the default the flags constructor uses when the
            // element is absent.
            if (outputComposite.shouldEncodeElementDefault(descriptor) || !SharedHelpers.objectsEqual(self.params, EmptyList.INSTANCE)) {
                outputComposite.encodeSerializableElement(descriptor, 10, (KSerializer) lazySerializerArr[10].getValue(), self.params);
            }
            outputComposite.endStructure(descriptor);
        }

        @Override 
        public final KSerializer[] childSerializers() {
            LazySerializer[] lazySerializerArr = serializers;
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, LongSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, (KSerializer) lazySerializerArr[10].getValue()};
        }

        @Override 
        public final WidgetModule deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor desc = descriptor;
            CompositeDecoder inputComposite = decoder.beginStructure(desc);
            LazySerializer[] lazySerializerArr = serializers;
            List params = null;
            int flags = 0;
            boolean loop = true;
            String id = null;
            String title = null;
            String description = null;
            String functionName = null;
            String type = null;
            boolean requiresWebView = false;
            boolean sectionMode = false;
            long cacheDuration = 0;
            // 0 is a placeholder for both ints; the defaults 30 and 1 come from the flags
            // constructor when bits 256 and 512 stay clear.
            int timeoutSeconds = 0;
            int retryCount = 0;
            while (loop) {
                int index = inputComposite.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        loop = false;
                        break;
                    case 0:
                        id = inputComposite.decodeStringElement(desc, 0);
                        flags |= 1;
                        continue;
                    case 1:
                        title = inputComposite.decodeStringElement(desc, 1);
                        flags |= 2;
                        continue;
                    case 2:
                        description = inputComposite.decodeStringElement(desc, 2);
                        flags |= 4;
                        continue;
                    case 3:
                        functionName = inputComposite.decodeStringElement(desc, 3);
                        flags |= 8;
                        continue;
                    case 4:
                        type = inputComposite.decodeStringElement(desc, 4);
                        flags |= 16;
                        continue;
                    case 5:
                        requiresWebView = inputComposite.decodeBooleanElement(desc, 5);
                        flags |= 32;
                        continue;
                    case 6:
                        sectionMode = inputComposite.decodeBooleanElement(desc, 6);
                        flags |= 64;
                        continue;
                    case 7:
                        cacheDuration = inputComposite.decodeLongElement(desc, 7);
                        flags |= 128;
                        continue;
                    case 8:
                        timeoutSeconds = inputComposite.decodeIntElement(desc, 8);
                        flags |= 256;
                        continue;
                    case 9:
                        retryCount = inputComposite.decodeIntElement(desc, 9);
                        flags |= 512;
                        continue;
                    case 10:
                        // The list serializer comes from slot 10 and is built on first access; the
                        // params decoded so far is passed as the previous value.
                        params = (List) inputComposite.decodeSerializableElement(desc, 10, (KSerializer) lazySerializerArr[10].getValue(), params);
                        flags |= 1024;
                        continue;
                    default:
                        // Any index outside 0..10 throws UnknownFieldException, and no object is
                        // built.
                        throw new UnknownFieldException(index);
                }
            }
            // Closes the structure before the object is built. Example: input with only type and
            // params yields flags 16 | 1024 = 1040.
            inputComposite.endStructure(desc);
            return new WidgetModule(flags, id, title, description, functionName, type, requiresWebView, sectionMode, cacheDuration, timeoutSeconds, retryCount, params);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override 
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * Returns the shared $serializer singleton to callers that need the serializer for this type.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
