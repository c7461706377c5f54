/*
 * Holds twelve boolean feature flags for a widget and converts them to and from a structured
 * format through a kotlinx.serialization serializer. The no-argument constructor sets ten flags
 * false and sets aggregationSearch and aggregationHistory true. The masked constructor applies
 * those same defaults to any field whose presence bit is clear. The nested $serializer decodes
 * elements into locals while collecting a bit mask, then hands the mask and the values to the
 * masked constructor. When encoding, it skips fields that hold their default unless C reports
 * true. The descriptor's element order, the switch indices, the mask bits and the encoder indices
 * must all stay aligned.
 */
package com.lantatro.streama.core.widget.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.MiscUtils;
import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;

@ExposedMarker
public final class WidgetCapabilities {
    /**
     * Singleton holder whose serializer() gives callers the shared $serializer instance.
     */
    public static final Companion Companion = new Companion();
    public final boolean aggregationHistory;
    public final boolean aggregationSearch;
    public final boolean category;
    public final boolean danmu;
    public final boolean detail;
    public final boolean home;
    public final boolean playback;
    public final boolean resourceMatching;
    public final boolean resourceVersions;
    public final boolean search;
    public final boolean shortFeed;
    public final boolean subtitle;

    /**
     * Builds the default set, where only the two aggregation flags are true. These defaults must
     * match both the masked constructor's fallbacks and the tests in serialize. Otherwise a
     * default instance would not survive a write-then-read round trip unchanged.
     */
    public WidgetCapabilities() {
        this.home = false;
        this.category = false;
        this.detail = false;
        this.search = false;
        this.playback = false;
        this.resourceVersions = false;
        this.resourceMatching = false;
        this.danmu = false;
        this.subtitle = false;
        this.shortFeed = false;
        this.aggregationSearch = true;
        this.aggregationHistory = true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WidgetCapabilities)) {
            return false;
        }
        WidgetCapabilities widgetCapabilities = (WidgetCapabilities) obj;
        // All twelve flags take part, and a difference in any one makes the instances unequal.
        // hashCode uses the same fields, so equal instances hash alike.
        return this.home == widgetCapabilities.home && this.category == widgetCapabilities.category && this.detail == widgetCapabilities.detail && this.search == widgetCapabilities.search && this.playback == widgetCapabilities.playback && this.resourceVersions == widgetCapabilities.resourceVersions && this.resourceMatching == widgetCapabilities.resourceMatching && this.danmu == widgetCapabilities.danmu && this.subtitle == widgetCapabilities.subtitle && this.shortFeed == widgetCapabilities.shortFeed && this.aggregationSearch == widgetCapabilities.aggregationSearch && this.aggregationHistory == widgetCapabilities.aggregationHistory;
    }

    @Override
    public final int hashCode() {
        // Folds the flags in declaration order from home to aggregationSearch through nested
        // hashCombineBoolean calls, each given 31. The fold is seeded with Boolean.hashCode(home)
        // * 31, and aggregationHistory's hash is added last with no further multiply. Reordering
        // the nesting changes the hash values but not equality.
        return MiscUtils.hashCombineBoolean(MiscUtils.hashCombineBoolean(MiscUtils.hashCombineBoolean(MiscUtils.hashCombineBoolean(MiscUtils.hashCombineBoolean(MiscUtils.hashCombineBoolean(MiscUtils.hashCombineBoolean(MiscUtils.hashCombineBoolean(MiscUtils.hashCombineBoolean(MiscUtils.hashCombineBoolean(Boolean.hashCode(this.home) * 31, 31, this.category), 31, this.detail), 31, this.search), 31, this.playback), 31, this.resourceVersions), 31, this.resourceMatching), 31, this.danmu), 31, this.subtitle), 31, this.shortFeed), 31, this.aggregationSearch) + Boolean.hashCode(this.aggregationHistory);
    }

    @Override
    public final String toString() {
        // Prints every flag by name, in the same order that equals compares them.
        return "WidgetCapabilities(home=" + this.home + ", category=" + this.category + ", detail=" + this.detail + ", search=" + this.search + ", playback=" + this.playback + ", resourceVersions=" + this.resourceVersions + ", resourceMatching=" + this.resourceMatching + ", danmu=" + this.danmu + ", subtitle=" + this.subtitle + ", shortFeed=" + this.shortFeed + ", aggregationSearch=" + this.aggregationSearch + ", aggregationHistory=" + this.aggregationHistory + ")";
    }

    // Used by the serializer: each bit of i marks a field that was present in the input.
    public WidgetCapabilities(int i, boolean home, boolean category, boolean detail, boolean search, boolean playback, boolean resourceVersions, boolean resourceMatching, boolean danmu, boolean subtitle, boolean shortFeed, boolean aggregationSearch, boolean aggregationHistory) {
        // Bit n, with value 1 << n, belongs to descriptor element n. For example, input holding
        // only danmu and aggregationSearch yields mask 128 | 1024 = 1152. Those two fields take
        // the passed values, aggregationHistory falls back to true, and the rest fall back to
        // false.
        if ((i & 1) == 0) {
            this.home = false;
        } else {
            this.home = home;
        }
        if ((i & 2) == 0) {
            this.category = false;
        } else {
            this.category = category;
        }
        if ((i & 4) == 0) {
            this.detail = false;
        } else {
            this.detail = detail;
        }
        if ((i & 8) == 0) {
            this.search = false;
        } else {
            this.search = search;
        }
        if ((i & 16) == 0) {
            this.playback = false;
        } else {
            this.playback = playback;
        }
        if ((i & 32) == 0) {
            this.resourceVersions = false;
        } else {
            this.resourceVersions = resourceVersions;
        }
        if ((i & 64) == 0) {
            this.resourceMatching = false;
        } else {
            this.resourceMatching = resourceMatching;
        }
        if ((i & 128) == 0) {
            this.danmu = false;
        } else {
            this.danmu = danmu;
        }
        if ((i & 256) == 0) {
            this.subtitle = false;
        } else {
            this.subtitle = subtitle;
        }
        if ((i & 512) == 0) {
            this.shortFeed = false;
        } else {
            this.shortFeed = shortFeed;
        }
        // Unlike the first ten flags, the two aggregation flags fall back to true when absent,
        // matching the no-argument constructor.
        if ((i & 1024) == 0) {
            this.aggregationSearch = true;
        } else {
            this.aggregationSearch = aggregationSearch;
        }
        if ((i & 2048) == 0) {
            this.aggregationHistory = true;
        } else {
            this.aggregationHistory = aggregationHistory;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Every call returns the same singleton rather than a new serializer.
            return $serializer.INSTANCE;
        }
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Static initializers run in textual order, so INSTANCE is already set when the static
         * block passes it to the descriptor.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Registers twelve elements, whose order fixes their indices 0 to 11. The true
            // argument marks each one optional, so any element may be missing from the input and
            // then takes its default through the mask.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.widget.model.WidgetCapabilities", INSTANCE, 12);
            pluginDescriptor.addElement("home", true);
            pluginDescriptor.addElement("category", true);
            pluginDescriptor.addElement("detail", true);
            pluginDescriptor.addElement("search", true);
            pluginDescriptor.addElement("playback", true);
            pluginDescriptor.addElement("resourceVersions", true);
            pluginDescriptor.addElement("resourceMatching", true);
            pluginDescriptor.addElement("danmu", true);
            pluginDescriptor.addElement("subtitle", true);
            pluginDescriptor.addElement("shortFeed", true);
            pluginDescriptor.addElement("aggregationSearch", true);
            pluginDescriptor.addElement("aggregationHistory", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method to the typed overload. Passing a value that is
            // not a WidgetCapabilities raises ClassCastException.
            serialize(encoder, (WidgetCapabilities) value);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            // Supplies one BooleanSerializer per element, with positions matching the descriptor
            // indices 0 to 11.
            return new KSerializer[]{booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer};
        }

        @Override
        public final WidgetCapabilities deserialize(Decoder decoder) {
            CompositeDecoder compositeDecoder = CompositeDecoder.of(decoder.beginStructure(getDescriptor()));
            // The reading flag keeps the loop going until the end marker arrives, and mask gathers
            // one presence bit per element read.
            boolean reading = true;
            int mask = 0;
            boolean home = false;
            boolean category = false;
            boolean detail = false;
            boolean search = false;
            boolean playback = false;
            boolean resourceVersions = false;
            boolean resourceMatching = false;
            boolean danmu = false;
            boolean subtitle = false;
            boolean shortFeed = false;
            // The initial false in the two aggregation locals never reaches the result when those
            // elements are absent. Their mask bits stay clear, so the constructor substitutes true
            // instead.
            boolean aggregationSearch = false;
            boolean aggregationHistory = false;
            while (reading) {
                // The returned index picks the element to read: -1 ends the loop, and 0 to 11
                // follow the descriptor order.
                int index = compositeDecoder.w(getDescriptor());
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        home = compositeDecoder.s(getDescriptor(), 0);
                        // Each case sets bit 1 << index, which tells the masked constructor that
                        // this value was actually read.
                        mask |= 1;
                        break;
                    case 1:
                        category = compositeDecoder.s(getDescriptor(), 1);
                        mask |= 2;
                        break;
                    case 2:
                        detail = compositeDecoder.s(getDescriptor(), 2);
                        mask |= 4;
                        break;
                    case 3:
                        search = compositeDecoder.s(getDescriptor(), 3);
                        mask |= 8;
                        break;
                    case 4:
                        playback = compositeDecoder.s(getDescriptor(), 4);
                        mask |= 16;
                        break;
                    case 5:
                        resourceVersions = compositeDecoder.s(getDescriptor(), 5);
                        mask |= 32;
                        break;
                    case 6:
                        resourceMatching = compositeDecoder.s(getDescriptor(), 6);
                        mask |= 64;
                        break;
                    case 7:
                        danmu = compositeDecoder.s(getDescriptor(), 7);
                        mask |= 128;
                        break;
                    case 8:
                        subtitle = compositeDecoder.s(getDescriptor(), 8);
                        mask |= 256;
                        break;
                    case 9:
                        shortFeed = compositeDecoder.s(getDescriptor(), 9);
                        mask |= 512;
                        break;
                    case 10:
                        aggregationSearch = compositeDecoder.s(getDescriptor(), 10);
                        mask |= 1024;
                        break;
                    case 11:
                        aggregationHistory = compositeDecoder.s(getDescriptor(), 11);
                        mask |= 2048;
                        break;
                    // Any index outside -1..11 throws UnknownFieldException, and no instance
                    // is built.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed only after the loop ends, so an UnknownFieldException thrown
            // inside the loop skips this call.
            compositeDecoder.a(getDescriptor());
            // Absent elements are resolved here rather than in the locals. With mask 0, for
            // example, the result equals new WidgetCapabilities().
            return new WidgetCapabilities(mask, home, category, detail, search, playback, resourceVersions, resourceMatching, danmu, subtitle, shortFeed, aggregationSearch, aggregationHistory);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, WidgetCapabilities widgetCapabilities) {
            CompositeEncoder compositeEncoder = CompositeEncoder.of(encoder.beginStructure(getDescriptor()));
            // Each element is written when C reports true or when its flag differs from the
            // default. For the first ten flags that means the flag is true, so a false home is
            // left out and reads back as false through the mask default.
            if (compositeEncoder.C(getDescriptor()) || widgetCapabilities.home) {
                compositeEncoder.o(getDescriptor(), 0, widgetCapabilities.home);
            }
            if (compositeEncoder.C(getDescriptor()) || widgetCapabilities.category) {
                compositeEncoder.o(getDescriptor(), 1, widgetCapabilities.category);
            }
            if (compositeEncoder.C(getDescriptor()) || widgetCapabilities.detail) {
                compositeEncoder.o(getDescriptor(), 2, widgetCapabilities.detail);
            }
            if (compositeEncoder.C(getDescriptor()) || widgetCapabilities.search) {
                compositeEncoder.o(getDescriptor(), 3, widgetCapabilities.search);
            }
            if (compositeEncoder.C(getDescriptor()) || widgetCapabilities.playback) {
                compositeEncoder.o(getDescriptor(), 4, widgetCapabilities.playback);
            }
            if (compositeEncoder.C(getDescriptor()) || widgetCapabilities.resourceVersions) {
                compositeEncoder.o(getDescriptor(), 5, widgetCapabilities.resourceVersions);
            }
            if (compositeEncoder.C(getDescriptor()) || widgetCapabilities.resourceMatching) {
                compositeEncoder.o(getDescriptor(), 6, widgetCapabilities.resourceMatching);
            }
            if (compositeEncoder.C(getDescriptor()) || widgetCapabilities.danmu) {
                compositeEncoder.o(getDescriptor(), 7, widgetCapabilities.danmu);
            }
            if (compositeEncoder.C(getDescriptor()) || widgetCapabilities.subtitle) {
                compositeEncoder.o(getDescriptor(), 8, widgetCapabilities.subtitle);
            }
            if (compositeEncoder.C(getDescriptor()) || widgetCapabilities.shortFeed) {
                compositeEncoder.o(getDescriptor(), 9, widgetCapabilities.shortFeed);
            }
            // The test is inverted because this flag defaults to true, so only false is written
            // unless C reports true. A default instance therefore emits neither aggregation
            // element.
            if (compositeEncoder.C(getDescriptor()) || !widgetCapabilities.aggregationSearch) {
                compositeEncoder.o(getDescriptor(), 10, widgetCapabilities.aggregationSearch);
            }
            if (compositeEncoder.C(getDescriptor()) || !widgetCapabilities.aggregationHistory) {
                compositeEncoder.o(getDescriptor(), 11, widgetCapabilities.aggregationHistory);
            }
            // Closes the structure once all twelve conditional writes have run.
            compositeEncoder.a(getDescriptor());
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so an empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
