/*
 * Holds the settings of one configurable home-page row (an identifier, title, scope key, source
 * type, enabled flag, parameter map, refresh policy, style and two optional layout values) as an
 * immutable value with field-by-field equality, and makes it readable and writable through
 * kotlinx.serialization. Rows are built by Companion.create, by the mask constructor or by copy.
 * The nested $serializer writes a row and leaves out fields equal to their defaults. It reads a
 * row by collecting a seen-fields bit mask, which the decoding constructor checks and uses to fill
 * in those same defaults. Element positions 0 to 9 are shared by the descriptor, childSerializers,
 * the static lazySerializers array, the decode switch and the mask bits (bit 1 << n for element
 * n), so all of them must change together.
 */
package com.lantatro.streama.feature.home.widget;

import java.util.Map;
import java.util.UUID;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AppUtils;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.BuilderUtils;
import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.CompositeEncoder;
import unnamed.CustomHomeSourceType;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import unnamed.HttpMethod2;
import unnamed.CustomHomeRefreshPolicy;
import unnamed.LazySerializer;
import kotlin.LazyThreadSafetyMode;
import unnamed.ListFactory;
import unnamed.MiscUtils;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SharedHelpers;
import unnamed.StringSerializer;
import unnamed.WidgetPageRowStyle;
import unnamed.WidgetSerializerProvider;

/**
 * Instances never change after construction, and equals covers all ten fields including id, so two
 * rows with identical settings but different ids are unequal.
 */
@ExposedMarker
public final class WidgetPageRowConfig {
    /**
     * Singleton holder for create and serializer(), reachable as WidgetPageRowConfig.Companion.
     */
    public static final Companion Companion = new Companion();
    /**
     * One slot per serial element, indexed 0 to 9 like the descriptor. Slots 3, 5, 6 and 7 hold
     * lazily built serializers for sourceType, params, refreshPolicy and style; the rest stay null
     * because those elements use StringSerializer or BooleanSerializer directly.
     */
    public static final LazySerializer[] lazySerializers;
    /**
     * id, title and scopeKey are the three elements the decoder requires; the other seven fall
     * back to defaults when absent from the input.
     */
    public final String id;
    public final String title;
    public final String scopeKey;
    public final CustomHomeSourceType sourceType;
    public final boolean enabled;
    public final Map params;
    public final CustomHomeRefreshPolicy refreshPolicy;
    public final WidgetPageRowStyle style;
    /**
     * layoutStyle and layoutIsHorizontal may be null, and every path that fills defaults sets them
     * to null.
     */
    public final String layoutStyle;
    public final Boolean layoutIsHorizontal;

    /**
     * Primary constructor that every construction path except decoding runs through; it stores the
     * values as given and fills in no defaults.
     */
    public WidgetPageRowConfig(
        String str,
        String str2,
        String str3,
        CustomHomeSourceType customHomeSourceType,
        boolean z,
        Map map,
        CustomHomeRefreshPolicy itemSlot,
        WidgetPageRowStyle widgetRowStyle,
        String str4,
        Boolean bool
    ) {
        // Calling getClass() on a null reference throws NullPointerException, so these calls
        // reject a null title, scopeKey, sourceType, params or style. id, refreshPolicy and the
        // two layout values are stored without a check here.
        str2.getClass();
        str3.getClass();
        customHomeSourceType.getClass();
        map.getClass();
        widgetRowStyle.getClass();
        this.id = str;
        this.title = str2;
        this.scopeKey = str3;
        this.sourceType = customHomeSourceType;
        this.enabled = z;
        this.params = map;
        this.refreshPolicy = itemSlot;
        this.style = widgetRowStyle;
        this.layoutStyle = str4;
        this.layoutIsHorizontal = bool;
    }

    /**
     * Set bits in i pick defaults: 16 gives enabled=true, 32 gives empty params, 256 and 512 give
     * null layout fields. refreshPolicy and style are not parameters, so they always start as
     * CachePreferred and Poster.
     */
    public WidgetPageRowConfig(
        String str,
        String str2,
        String str3,
        CustomHomeSourceType customHomeSourceType,
        boolean z,
        Map map,
        String str4,
        Boolean bool,
        int i
    ) {
        // Only the enabled, params and layout arguments are mask-controlled; sourceType is always
        // taken as passed. For example, mask 48 (16 + 32) ignores z and map, giving enabled=true
        // with empty params, and keeps str4 and bool unless bits 256 or 512 are also set.
        this(
            str,
            str2,
            str3,
            customHomeSourceType,
            (i & 16) != 0 ? true : z,
            (i & 32) != 0 ? HttpMethod2.EMPTY_MAP : map,
            CustomHomeRefreshPolicy.CachePreferred,
            WidgetPageRowStyle.Poster,
            (i & 256) != 0 ? null : str4,
            (i & 512) != 0 ? null : bool
        );
    }

    /**
     * Copies a row and replaces only the fields whose mask bit is clear. A set bit keeps the
     * source value: 2 title, 4 scopeKey, 8 sourceType, 16 enabled, 32 params, 64 refreshPolicy,
     * 128 style, 256 layoutStyle and 512 layoutIsHorizontal. For example, mask 1020 keeps
     * everything except title, so copy(row, "News", null, null, false, null, null, null, null,
     * null, 1020) changes only the title.
     */
    public static WidgetPageRowConfig copy(
        WidgetPageRowConfig widgetPageRowConfig,
        String str,
        String str2,
        CustomHomeSourceType customHomeSourceType,
        boolean z,
        Map map,
        CustomHomeRefreshPolicy itemSlot,
        WidgetPageRowStyle widgetRowStyle,
        String str3,
        Boolean bool,
        int i
    ) {
        // id has neither a parameter nor a mask bit, so a copy always keeps the source row's id.
        String str4 = widgetPageRowConfig.id;
        if ((i & 2) != 0) {
            str = widgetPageRowConfig.title;
        }
        String str5 = str;
        if ((i & 4) != 0) {
            str2 = widgetPageRowConfig.scopeKey;
        }
        String str6 = str2;
        if ((i & 8) != 0) {
            customHomeSourceType = widgetPageRowConfig.sourceType;
        }
        CustomHomeSourceType customHomeSourceType2 = customHomeSourceType;
        if ((i & 16) != 0) {
            z = widgetPageRowConfig.enabled;
        }
        boolean z2 = z;
        if ((i & 32) != 0) {
            map = widgetPageRowConfig.params;
        }
        Map map2 = map;
        if ((i & 64) != 0) {
            itemSlot = widgetPageRowConfig.refreshPolicy;
        }
        CustomHomeRefreshPolicy itemSlot2 = itemSlot;
        if ((i & 128) != 0) {
            widgetRowStyle = widgetPageRowConfig.style;
        }
        WidgetPageRowStyle widgetRowStyle2 = widgetRowStyle;
        if ((i & 256) != 0) {
            str3 = widgetPageRowConfig.layoutStyle;
        }
        String str7 = str3;
        if ((i & 512) != 0) {
            bool = widgetPageRowConfig.layoutIsHorizontal;
        }
        // These checks run after merging, so null may be passed for any field whose bit is set. A
        // null left for title, scopeKey, sourceType, params, refreshPolicy or style while its bit
        // is clear throws NullPointerException.
        widgetPageRowConfig.getClass();
        str4.getClass();
        str5.getClass();
        str6.getClass();
        customHomeSourceType2.getClass();
        map2.getClass();
        itemSlot2.getClass();
        widgetRowStyle2.getClass();
        return new WidgetPageRowConfig(
            str4,
            str5,
            str6,
            customHomeSourceType2,
            z2,
            map2,
            itemSlot2,
            widgetRowStyle2,
            str7,
            bool
        );
    }

    @Override
    public final boolean equals(Object obj) {
        // Enums are compared by identity, and the strings, params and nullable layout fields
        // through SharedHelpers.objectsEqual, in the same field order that hashCode combines them.
        if (this == obj) return true;
        if (!(obj instanceof WidgetPageRowConfig)) return false;
        WidgetPageRowConfig widgetPageRowConfig = (WidgetPageRowConfig) obj;
        if (!SharedHelpers.objectsEqual(this.id, widgetPageRowConfig.id)) return false;
        if (!SharedHelpers.objectsEqual(this.title, widgetPageRowConfig.title)) return false;
        if (!SharedHelpers.objectsEqual(this.scopeKey, widgetPageRowConfig.scopeKey)) return false;
        if (this.sourceType != widgetPageRowConfig.sourceType) return false;
        if (this.enabled != widgetPageRowConfig.enabled) return false;
        if (!SharedHelpers.objectsEqual(this.params, widgetPageRowConfig.params)) return false;
        if (this.refreshPolicy != widgetPageRowConfig.refreshPolicy) return false;
        if (this.style != widgetPageRowConfig.style) return false;
        if (!SharedHelpers.objectsEqual(this.layoutStyle, widgetPageRowConfig.layoutStyle)) return false;
        return SharedHelpers.objectsEqual(this.layoutIsHorizontal, widgetPageRowConfig.layoutIsHorizontal);
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with a factor of 31 through the MiscUtils
        // helpers, and layoutStyle and layoutIsHorizontal each add 0 when null. Equal rows get
        // equal codes only while this covers the same fields as equals, so a field added to one
        // must be added to the other.
        int hashCombineBoolean = MiscUtils.hashCombineBoolean((this.sourceType.hashCode() + MiscUtils.hashCombineString(MiscUtils.hashCombineString(this.id.hashCode() * 31, 31, this.title), 31, this.scopeKey)) * 31, 31, this.enabled);
        int hashCombineMap = MiscUtils.hashCombineMap(this.params, hashCombineBoolean, 31);
        int hashCode = (this.refreshPolicy.hashCode() + hashCombineMap) * 31;
        int hashCode2 = (this.style.hashCode() + hashCode) * 31;
        String str = this.layoutStyle;
        int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        Boolean bool = this.layoutIsHorizontal;
        return hashCode3 + (bool != null ? bool.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists all ten fields in declaration order as name=value pairs separated by commas, so
        // the output includes the whole params map.
        StringBuilder sb = BuilderUtils.startBuilder("WidgetPageRowConfig(id=", this.id, ", title=", this.title, ", scopeKey=");
        sb.append(this.scopeKey);
        sb.append(", sourceType=");
        sb.append(this.sourceType);
        sb.append(", enabled=");
        sb.append(this.enabled);
        sb.append(", params=");
        sb.append(this.params);
        sb.append(", refreshPolicy=");
        sb.append(this.refreshPolicy);
        sb.append(", style=");
        sb.append(this.style);
        sb.append(", layoutStyle=");
        sb.append(this.layoutStyle);
        sb.append(", layoutIsHorizontal=");
        sb.append(this.layoutIsHorizontal);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Decoding constructor: bit 1 << n of i says element n was present in the input. Each absent
     * optional element gets the same default that serialize leaves out, so an encoded row decodes
     * back to equal values.
     */
    public WidgetPageRowConfig(
        int i,
        String str,
        String str2,
        String str3,
        CustomHomeSourceType customHomeSourceType,
        boolean z,
        Map map,
        CustomHomeRefreshPolicy itemSlot,
        WidgetPageRowStyle widgetRowStyle,
        String str4,
        Boolean bool
    ) {
        // The low three bits stand for id, title and scopeKey. Input containing all three gives i
        // & 7 == 7 and passes. Input missing title gives, for example, 1 | 4 = 5, which fails and
        // reports the missing element against the descriptor.
        if ((i & 7) != 7) {
            PluginExceptionsKt.throwMissingFieldException(i, 7, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws MissingFieldException, so this statement is
            // never reached.
            throw null;
        }
        this.id = str;
        this.title = str2;
        this.scopeKey = str3;
        // Unlike the mask constructor, which takes sourceType as given, this path sets a missing
        // sourceType to Component.
        if ((i & 8) == 0) {
            this.sourceType = CustomHomeSourceType.Component;
        } else {
            this.sourceType = customHomeSourceType;
        }
        if ((i & 16) == 0) {
            this.enabled = true;
        } else {
            this.enabled = z;
        }
        if ((i & 32) == 0) {
            this.params = HttpMethod2.EMPTY_MAP;
        } else {
            this.params = map;
        }
        if ((i & 64) == 0) {
            this.refreshPolicy = CustomHomeRefreshPolicy.CachePreferred;
        } else {
            this.refreshPolicy = itemSlot;
        }
        if ((i & 128) == 0) {
            this.style = WidgetPageRowStyle.Poster;
        } else {
            this.style = widgetRowStyle;
        }
        if ((i & 256) == 0) {
            this.layoutStyle = null;
        } else {
            this.layoutStyle = str4;
        }
        if ((i & 512) == 0) {
            this.layoutIsHorizontal = null;
        } else {
            this.layoutIsHorizontal = bool;
        }
    }

    static {
        // Runs once when the class loads. In PUBLICATION mode, concurrent first reads of a slot
        // may each build a serializer, but all readers then see the single value that was
        // published first.
        WidgetSerializerProvider widgetSerializerProvider = new WidgetSerializerProvider(12);
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.PUBLICATION;
        lazySerializers = new LazySerializer[]{
            null,
            null,
            null,
            ListFactory.lazy(lazyThreadSafetyMode, widgetSerializerProvider),
            null,
            ListFactory.lazy(lazyThreadSafetyMode, new WidgetSerializerProvider(13)),
            ListFactory.lazy(lazyThreadSafetyMode, new WidgetSerializerProvider(14)),
            ListFactory.lazy(lazyThreadSafetyMode, new WidgetSerializerProvider(15)),
            null,
            null
        };
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        /**
         * Single shared serializer; the static block creates it before building the descriptor,
         * which refers back to it.
         */
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Descriptor with ten elements. The second addElement argument marks an element
            // optional, so only id, title and scopeKey are required, which matches the decoding
            // constructor's mask 7.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.home.widget.WidgetPageRowConfig", serializer, 10);
            pluginDescriptor.addElement("id", false);
            pluginDescriptor.addElement("title", false);
            pluginDescriptor.addElement("scopeKey", false);
            pluginDescriptor.addElement("sourceType", true);
            pluginDescriptor.addElement("enabled", true);
            pluginDescriptor.addElement("params", true);
            pluginDescriptor.addElement("refreshPolicy", true);
            pluginDescriptor.addElement("style", true);
            pluginDescriptor.addElement("layoutStyle", true);
            pluginDescriptor.addElement("layoutIsHorizontal", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                (KSerializer) WidgetPageRowConfig.lazySerializers[3].getValue(),
                BooleanSerializer.INSTANCE,
                (KSerializer) WidgetPageRowConfig.lazySerializers[5].getValue(),
                (KSerializer) WidgetPageRowConfig.lazySerializers[6].getValue(),
                (KSerializer) WidgetPageRowConfig.lazySerializers[7].getValue(),
                AppUtils.nullable(StringSerializer.INSTANCE),
                AppUtils.nullable(BooleanSerializer.INSTANCE)
            };
        }

        @Override
        public final WidgetPageRowConfig deserialize(Decoder decoder) {
            // A null decoder throws NullPointerException before any structure is opened.
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // i collects one bit per element seen, and the locals start as null or false. The
            // false in z does not reach the result when enabled is absent, because without bit 16
            // the decoding constructor sets enabled to true.
            int i = 0;
            String str = null;
            String str2 = null;
            String str3 = null;
            CustomHomeSourceType customHomeSourceType = null;
            Map map = null;
            CustomHomeRefreshPolicy itemSlot = null;
            WidgetPageRowStyle widgetRowStyle = null;
            String str4 = null;
            Boolean bool = null;
            boolean z = false;
            boolean z2 = true;
            // Reads elements in whatever order the input gives them until decodeElementIndex
            // returns -1, the end-of-structure signal. A repeated element overwrites the earlier
            // value and sets the same bit again, and the previous value is handed to
            // decodeSerializableElement as the old value.
            while (z2) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        z2 = false;
                        break;
                    case 0:
                        str = beginStructure.decodeStringElement(serialDescriptor, 0);
                        i |= 1;
                        break;
                    case 1:
                        str2 = beginStructure.decodeStringElement(serialDescriptor, 1);
                        i |= 2;
                        break;
                    case 2:
                        str3 = beginStructure.decodeStringElement(serialDescriptor, 2);
                        i |= 4;
                        break;
                    case 3:
                        customHomeSourceType = (CustomHomeSourceType) beginStructure.decodeSerializableElement(serialDescriptor, 3, (KSerializer) WidgetPageRowConfig.lazySerializers[3].getValue(), customHomeSourceType);
                        i |= 8;
                        break;
                    case 4:
                        z = beginStructure.decodeBooleanElement(serialDescriptor, 4);
                        i |= 16;
                        break;
                    case 5:
                        map = (Map) beginStructure.decodeSerializableElement(serialDescriptor, 5, (KSerializer) WidgetPageRowConfig.lazySerializers[5].getValue(), map);
                        i |= 32;
                        break;
                    case 6:
                        itemSlot = (CustomHomeRefreshPolicy) beginStructure.decodeSerializableElement(serialDescriptor, 6, (KSerializer) WidgetPageRowConfig.lazySerializers[6].getValue(), itemSlot);
                        i |= 64;
                        break;
                    case 7:
                        widgetRowStyle = (WidgetPageRowStyle) beginStructure.decodeSerializableElement(serialDescriptor, 7, (KSerializer) WidgetPageRowConfig.lazySerializers[7].getValue(), widgetRowStyle);
                        i |= 128;
                        break;
                    case 8:
                        str4 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, str4);
                        i |= 256;
                        break;
                    case 9:
                        bool = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, BooleanSerializer.INSTANCE, bool);
                        i |= 512;
                        break;
                    // Any index outside 0 to 9 throws UnknownFieldException.
                    default:
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            // Closes the structure opened by beginStructure before the row is built. For input
            // with id, title, scopeKey and enabled=false, i ends as 1 + 2 + 4 + 16 = 23, and 23 &
            // 7 == 7 passes; enabled stays false and every other optional field takes its default.
            beginStructure.endStructure(serialDescriptor);
            return new WidgetPageRowConfig(i, str, str2, str3, customHomeSourceType, z, map, itemSlot, widgetRowStyle, str4, bool);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped serializer interface; an argument that is not a
            // WidgetPageRowConfig fails with ClassCastException.
            serialize(encoder, (WidgetPageRowConfig) obj);
        }

        /**
         * id, title and scopeKey are always written. Every other field is written only when the
         * format asks for defaults or the value differs from the default the decoding constructor
         * restores. For example, a row with Component source, enabled=true, empty params,
         * CachePreferred, Poster and no layout values encodes just the three strings.
         */
        public final void serialize(Encoder encoder, WidgetPageRowConfig widgetPageRowConfig) {
            encoder.getClass();
            widgetPageRowConfig.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            // Every element is written through this one composite encoder, between beginStructure
            // and the endStructure call at the end.
            CompositeEncoder beginStructure = CompositeEncoder.of(encoder.beginStructure(serialDescriptor));
            beginStructure.encodeStringElement(serialDescriptor, 0, widgetPageRowConfig.id);
            beginStructure.encodeStringElement(serialDescriptor, 1, widgetPageRowConfig.title);
            beginStructure.encodeStringElement(serialDescriptor, 2, widgetPageRowConfig.scopeKey);
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || widgetPageRowConfig.sourceType != CustomHomeSourceType.Component) {
                beginStructure.encodeSerializableElement(serialDescriptor, 3, (KSerializer) WidgetPageRowConfig.lazySerializers[3].getValue(), widgetPageRowConfig.sourceType);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || !widgetPageRowConfig.enabled) {
                beginStructure.encodeBooleanElement(serialDescriptor, 4, widgetPageRowConfig.enabled);
            }
            // params counts as the default when SharedHelpers.objectsEqual matches it with
            // HttpMethod2.EMPTY_MAP, the value the decoding constructor puts back; the comparison
            // does not rely on reference identity.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || !SharedHelpers.objectsEqual(widgetPageRowConfig.params, HttpMethod2.EMPTY_MAP)) {
                beginStructure.encodeSerializableElement(serialDescriptor, 5, (KSerializer) WidgetPageRowConfig.lazySerializers[5].getValue(), widgetPageRowConfig.params);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || widgetPageRowConfig.refreshPolicy != CustomHomeRefreshPolicy.CachePreferred) {
                beginStructure.encodeSerializableElement(serialDescriptor, 6, (KSerializer) WidgetPageRowConfig.lazySerializers[6].getValue(), widgetPageRowConfig.refreshPolicy);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || widgetPageRowConfig.style != WidgetPageRowStyle.Poster) {
                beginStructure.encodeSerializableElement(serialDescriptor, 7, (KSerializer) WidgetPageRowConfig.lazySerializers[7].getValue(), widgetPageRowConfig.style);
            }
            // A null layout value is skipped unless defaults are requested, in which case the
            // nullable serializer writes the null explicitly.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || widgetPageRowConfig.layoutStyle != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, widgetPageRowConfig.layoutStyle);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || widgetPageRowConfig.layoutIsHorizontal != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 9, BooleanSerializer.INSTANCE, widgetPageRowConfig.layoutIsHorizontal);
            }
            beginStructure.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        /**
         * The first string becomes scopeKey and the second becomes title. id is a fresh random
         * UUID string. Mask 880 is 16+32+64+256+512, so enabled is true despite the false passed
         * in, params is empty and both layout fields are null. refreshPolicy and style take the
         * fixed CachePreferred and Poster from the mask constructor.
         */
        public static WidgetPageRowConfig create(String str, String str2, CustomHomeSourceType customHomeSourceType) {
            // Rejects a null scopeKey, title or source type before any id is generated.
            str.getClass();
            str2.getClass();
            customHomeSourceType.getClass();
            // Each call makes its own random id, so two rows created from the same arguments
            // differ in id and compare unequal unless the UUIDs collide.
            String id = UUID.randomUUID().toString();
            id.getClass();
            WidgetPageRowStyle$Companion widgetPageRowStyle$Companion = WidgetPageRowStyle.Companion;
            return new WidgetPageRowConfig(id, str2, str, customHomeSourceType, false, null, null, null, 880);
        }

        /**
         * Returns the shared $serializer that kotlinx.serialization uses to encode and decode this
         * type.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
