/*
 * Holds five hero settings and serializes them by hand, tracking elements by bit masks. Several
 * entry points set fields: a checked main constructor, an all-defaults constructor, a mask-based
 * copy that keeps old values for set bits, and a mask-based constructor in which a clear bit means
 * the element was absent and takes its default. deserialize reads elements in any order, sets bit
 * 1 << n per element read and hands the mask to that constructor. serialize writes only elements
 * that differ from those defaults, unless the format asks for defaults. equals, hashCode and
 * toString cover all five fields.
 */
package com.lantatro.streama.feature.home.widget;

import java.util.Map;
import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.CompositeEncoder;
import unnamed.CustomHomeSourceType;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import unnamed.HttpMethod2;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.StringSerializer;

/**
 * The hero (the large banner at the top) of a widget home page, stored as settings inside
 * WidgetPageConfig: whether it shows, and the source its items come from (type, source key,
 * scope key and parameters, as a page row names its source). Every field is optional when
 * decoding; the defaults are a hidden hero on the Component source with empty keys and no
 * parameters, and serialize leaves out the fields that still hold them.
 */
@ExposedMarker
public final class CustomHomeHeroConfig {
    /**
     * Gives Kotlin-style access to the serializer through Companion.serializer().
     */
    public static final Companion Companion = new Companion();
    public final boolean enabled;
    public final CustomHomeSourceType sourceType;
    public final String sourceKey;
    public final String scopeKey;
    /**
     * Raw map type here; the serializer reads and writes it as string keys to string values.
     */
    public final Map params;

    public CustomHomeHeroConfig(boolean enabled, CustomHomeSourceType sourceType, String sourceKey, String scopeKey, Map params) {
        // Each getClass() call throws NullPointerException on a null argument, so this constructor
        // rejects null for every reference field.
        sourceType.getClass();
        sourceKey.getClass();
        scopeKey.getClass();
        params.getClass();
        this.enabled = enabled;
        this.sourceType = sourceType;
        this.sourceKey = sourceKey;
        this.scopeKey = scopeKey;
        this.params = params;
    }

    /** All defaults. */
    public CustomHomeHeroConfig() {
        // The same values the mask constructor fills in for absent elements and that serialize
        // treats as defaults.
        this(false, CustomHomeSourceType.Component, "", "", HttpMethod2.EMPTY_MAP);
    }

    /**
     * The defaults constructor in the form the page config calls it: every field takes its default
     * (mask 31 covers all five), the first argument is unused.
     */
    public CustomHomeHeroConfig(Object unused, int mask) {
        // The mask is never read; every call yields the all-defaults config.
        this();
    }

    /**
     * Each set bit in mask keeps the old value instead of the argument: 1 enabled, 2 sourceType,
     * 4 sourceKey, 8 scopeKey, 16 params. For example, mask 30 replaces only enabled.
     */
    public static CustomHomeHeroConfig copy(CustomHomeHeroConfig config, boolean enabled, CustomHomeSourceType sourceType, String sourceKey, String scopeKey, Map params, int mask) {
        // Each field is taken from config when its bit is set. For example, mask 27 (1 + 2 + 8 +
        // 16) replaces only sourceKey.
        if ((mask & 1) != 0) {
            enabled = config.enabled;
        }
        if ((mask & 2) != 0) {
            sourceType = config.sourceType;
        }
        if ((mask & 4) != 0) {
            sourceKey = config.sourceKey;
        }
        if ((mask & 8) != 0) {
            scopeKey = config.scopeKey;
        }
        if ((mask & 16) != 0) {
            params = config.params;
        }
        return new CustomHomeHeroConfig(enabled, sourceType, sourceKey, scopeKey, params);
    }

    /** copy without the parameters argument, which the callers always keep (bit 16). */
    public static CustomHomeHeroConfig copy(CustomHomeHeroConfig config, boolean enabled, CustomHomeSourceType sourceType, String sourceKey, String scopeKey, int mask) {
        // The null params is never used, because bit 16 forces config.params to be kept.
        return copy(config, enabled, sourceType, sourceKey, scopeKey, null, mask | 16);
    }

    /**
     * Behaves the same as the five-field copy: params is kept, and the other fields follow mask.
     */
    public static CustomHomeHeroConfig copy$default(CustomHomeHeroConfig config, boolean enabled, CustomHomeSourceType sourceType, String sourceKey, String scopeKey, int mask) {
        return copy(config, enabled, sourceType, sourceKey, scopeKey, null, mask | 16);
    }

    /**
     * Used by deserialize. Bit 1<<n of mask is set when element n was present in the input; absent
     * elements get their defaults.
     */
    public CustomHomeHeroConfig(int mask, boolean enabled, CustomHomeSourceType sourceType, String sourceKey, String scopeKey, Map params) {
        // A clear bit means absent from the input. For example, mask 5 keeps enabled and sourceKey
        // as decoded, and the other three fields get their defaults. Present values are not
        // null-checked here.
        this.enabled = (mask & 1) == 0 ? false : enabled;
        this.sourceType = (mask & 2) == 0 ? CustomHomeSourceType.Component : sourceType;
        this.sourceKey = (mask & 4) == 0 ? "" : sourceKey;
        this.scopeKey = (mask & 8) == 0 ? "" : scopeKey;
        this.params = (mask & 16) == 0 ? HttpMethod2.EMPTY_MAP : params;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CustomHomeHeroConfig)) return false;
        CustomHomeHeroConfig other = (CustomHomeHeroConfig) obj;
        // The enum is compared by identity; strings and maps are compared with equals, so two
        // configs whose params have the same entries are equal.
        return this.enabled == other.enabled
            && this.sourceType == other.sourceType
            && Objects.equals(this.sourceKey, other.sourceKey)
            && Objects.equals(this.scopeKey, other.scopeKey)
            && Objects.equals(this.params, other.params);
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with a multiplier of 31, using the same fields
        // as equals so equal configs hash alike.
        int result = Boolean.hashCode(this.enabled);
        result = result * 31 + this.sourceType.hashCode();
        result = result * 31 + this.sourceKey.hashCode();
        result = result * 31 + this.scopeKey.hashCode();
        return result * 31 + this.params.hashCode();
    }

    @Override
    public final String toString() {
        // Lists each field as name=value in declaration order.
        return "CustomHomeHeroConfig(enabled=" + this.enabled + ", sourceType=" + this.sourceType + ", sourceKey=" + this.sourceKey
            + ", scopeKey=" + this.scopeKey + ", params=" + this.params + ")";
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        /**
         * Assigned once in the static block below, which also builds the descriptor around it.
         */
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        /** sourceType is written by its enum serializer, params as a map of strings to strings. */
        private static final KSerializer SOURCE_TYPE_SERIALIZER = CustomHomeSourceType.Companion.serializer();
        /**
         * The map serializer uses the string serializer for both keys and values.
         */
        private static final KSerializer PARAMS_SERIALIZER = BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE);

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            // The config has no type parameters, so no serializers are supplied for them.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // The instance exists before the descriptor because the descriptor is built with it.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Element names and their order fix indexes 0 to 4; all are optional.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.home.widget.CustomHomeHeroConfig", serializer, 5);
            // Adding order sets the element indexes that deserialize switches on and serialize
            // writes. Every element is marked optional, so empty input decodes to the defaults.
            pluginDescriptor.addElement("enabled", true);
            pluginDescriptor.addElement("sourceType", true);
            pluginDescriptor.addElement("sourceKey", true);
            pluginDescriptor.addElement("scopeKey", true);
            pluginDescriptor.addElement("params", true);
            descriptor = pluginDescriptor;
        }

        /**
         * Private, so INSTANCE is the only serializer object.
         */
        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The order matches element indexes 0 to 4.
            return new KSerializer[]{
                BooleanSerializer.INSTANCE,
                SOURCE_TYPE_SERIALIZER,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                PARAMS_SERIALIZER
            };
        }

        @Override
        public final CustomHomeHeroConfig deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // Bit 1 << n marks element n as read. For example, input holding only enabled and
            // params ends with mask 17.
            int mask = 0;
            boolean enabled = false;
            // Starts null; if sourceType is absent, the mask constructor replaces it with
            // Component.
            CustomHomeSourceType sourceType = null;
            String sourceKey = null;
            String scopeKey = null;
            Map params = null;
            boolean reading = true;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    // -1 is the decoder's DECODE_DONE value: no elements are left.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        enabled = beginStructure.decodeBooleanElement(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        // The earlier value is passed as the previous value, so a repeated
                        // sourceType element is decoded with it at hand.
                        sourceType = (CustomHomeSourceType) beginStructure.decodeSerializableElement(serialDescriptor, 1, SOURCE_TYPE_SERIALIZER, sourceType);
                        mask |= 2;
                        break;
                    case 2:
                        sourceKey = beginStructure.decodeStringElement(serialDescriptor, 2);
                        mask |= 4;
                        break;
                    case 3:
                        scopeKey = beginStructure.decodeStringElement(serialDescriptor, 3);
                        mask |= 8;
                        break;
                    case 4:
                        params = (Map) beginStructure.decodeSerializableElement(serialDescriptor, 4, PARAMS_SERIALIZER, params);
                        mask |= 16;
                        break;
                    default:
                        // Any index beyond 4 cannot be mapped to a field and stops decoding.
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // The mask decides which decoded values are kept; fields not seen take their defaults.
            return new CustomHomeHeroConfig(mask, enabled, sourceType, sourceKey, scopeKey, params);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            // Entry point for the untyped interface; it casts the object and delegates to the
            // typed overload.
            serialize(encoder, (CustomHomeHeroConfig) obj);
        }

        /** A field is written when the format asks for defaults or it differs from its default. */
        public final void serialize(Encoder encoder, CustomHomeHeroConfig config) {
            encoder.getClass();
            config.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = CompositeEncoder.of(encoder.beginStructure(serialDescriptor));
            // false is the default, so enabled is written only when true, unless defaults are
            // requested.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || config.enabled) {
                beginStructure.encodeBooleanElement(serialDescriptor, 0, config.enabled);
            }
            // Any source type other than Component is written.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || config.sourceType != CustomHomeSourceType.Component) {
                beginStructure.encodeSerializableElement(serialDescriptor, 1, SOURCE_TYPE_SERIALIZER, config.sourceType);
            }
            // An empty key matches the default and is skipped; any non-empty key is written.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || !config.sourceKey.isEmpty()) {
                beginStructure.encodeStringElement(serialDescriptor, 2, config.sourceKey);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || !config.scopeKey.isEmpty()) {
                beginStructure.encodeStringElement(serialDescriptor, 3, config.scopeKey);
            }
            // params is compared with the empty default map through Objects.equals, and the
            // element is left out when they are equal.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || !Objects.equals(config.params, HttpMethod2.EMPTY_MAP)) {
                beginStructure.encodeSerializableElement(serialDescriptor, 4, PARAMS_SERIALIZER, config.params);
            }
            beginStructure.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the single instance built in the static block.
            return $serializer.INSTANCE;
        }
    }
}
