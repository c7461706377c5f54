/*
 * Describes a widget category with an id, a name, an optional icon and a string-to-string params
 * map, and converts it through a kotlinx.serialization serializer. The masked constructor fills
 * absent fields with defaults: an empty id and name, a null icon and an empty params map. The
 * nested $serializer decodes the four elements while building a presence mask. When encoding, it
 * skips any field equal to its default unless C reports true. The params map serializer lives in
 * the shared lazy $childSerializers array, which childSerializers, deserialize and serialize all
 * read.
 */
package com.lantatro.streama.core.widget.model;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BuilderUtils;
import unnamed.MiscUtils;
import unnamed.ComposeStableMarker;
import kotlin.Lazy;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.ExposedMarker;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import unnamed.kj3;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.LazyKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.collections.MapsKt;
import kotlin.LazyThreadSafetyMode;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;

@ExposedMarker
public final class WidgetCategoryEntry {
    public static final Companion Companion = new Companion();
    public final String id;
    public final String icon;
    public final String name;
    public final Map params;
    // Only the params field needs a lazily created serializer.
    public static final Lazy[] $childSerializers = {null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new kotlinx.serialization.internal.LinkedHashMapSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE, kotlinx.serialization.internal.StringSerializer.INSTANCE))};

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WidgetCategoryEntry)) {
            return false;
        }
        WidgetCategoryEntry widgetCategoryEntry = (WidgetCategoryEntry) obj;
        // Compares all four fields through kj3.n, the same fields that hashCode combines.
        return kj3.n(this.id, widgetCategoryEntry.id) && kj3.n(this.name, widgetCategoryEntry.name) && kj3.n(this.icon, widgetCategoryEntry.icon) && kj3.n(this.params, widgetCategoryEntry.params);
    }

    @Override
    public final int hashCode() {
        // Combines id first, then name through hashCombineString, then icon with null counting as
        // 0, multiplying by 31 between steps. The params hash is added last. id.hashCode() is
        // called directly, so this relies on id being non-null.
        int hashCombineString = MiscUtils.hashCombineString(this.id.hashCode() * 31, 31, this.name);
        String str = this.icon;
        return this.params.hashCode() + ((hashCombineString + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        // startBuilder receives the leading labels together with id and name. The icon, params and
        // closing parenthesis are appended afterwards, and a null icon prints as "null".
        StringBuilder builder = BuilderUtils.startBuilder("WidgetCategoryEntry(id=", this.id, ", name=", this.name, ", icon=");
        builder.append(this.icon);
        builder.append(", params=");
        builder.append(this.params);
        builder.append(")");
        return builder.toString();
    }

    // Used by the serializer: each bit of i marks a field that was present in the input.
    public WidgetCategoryEntry(int i, String id, String name, String icon, Map params) {
        // Bit n marks that element n was read. For example, input holding only id and params gives
        // mask 1 | 8 = 9, so name becomes "" and icon stays null.
        if ((i & 1) == 0) {
            this.id = "";
        } else {
            this.id = id;
        }
        if ((i & 2) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((i & 4) == 0) {
            this.icon = null;
        } else {
            this.icon = icon;
        }
        // Absent params become MapsKt.emptyMap(), so an entry decoded without params still has a
        // map rather than null.
        if ((i & 8) == 0) {
            this.params = MapsKt.emptyMap();
        } else {
            this.params = params;
        }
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
            // Registers four optional elements, and their order fixes indices 0 to 3 for the mask
            // bits, decoder indices and encoder calls.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.widget.model.WidgetCategoryEntry", INSTANCE, 4);
            pluginDescriptor.addElement("id", true);
            pluginDescriptor.addElement("name", true);
            pluginDescriptor.addElement("icon", true);
            pluginDescriptor.addElement("params", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (WidgetCategoryEntry) value);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazySerializers = WidgetCategoryEntry.$childSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // icon's serializer is wrapped by getNullable so that a null icon can be written and
            // read. params takes the map serializer from lazy slot 3, created on first use.
            return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), (KSerializer) lazySerializers[3].getValue()};
        }

        @Override
        public final WidgetCategoryEntry deserialize(Decoder decoder) {
            CompositeDecoder compositeDecoder = CompositeDecoder.of(decoder.beginStructure(getDescriptor()));
            // Uses the same lazy array as serialize, so both directions share one map serializer
            // instance once it has been initialized.
            Lazy[] lazySerializers = WidgetCategoryEntry.$childSerializers;
            int mask = 0;
            boolean reading = true;
            String id = null;
            String name = null;
            String icon = null;
            Map params = null;
            while (reading) {
                // -1 ends the loop, and 0 to 3 match the descriptor order.
                int index = compositeDecoder.w(getDescriptor());
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    id = compositeDecoder.u(getDescriptor(), 0);
                    mask |= 1;
                } else if (index == 1) {
                    name = compositeDecoder.u(getDescriptor(), 1);
                    mask |= 2;
                } else if (index == 2) {
                    // icon is read with an explicit StringSerializer and is passed its current
                    // local value. params below follows the same pattern with the lazy map
                    // serializer.
                    icon = (String) compositeDecoder.A(getDescriptor(), 2, StringSerializer.INSTANCE, icon);
                    mask |= 4;
                } else if (index == 3) {
                    params = (Map) compositeDecoder.D(getDescriptor(), 3, (KSerializer) lazySerializers[3].getValue(), params);
                    mask |= 8;
                } else {
                    // Any index outside -1..3 throws UnknownFieldException, and no instance
                    // is built.
                    throw new UnknownFieldException(index);
                }
            }
            // The structure is closed after the loop, and any unknown index thrown inside the loop
            // bypasses this call.
            compositeDecoder.a(getDescriptor());
            return new WidgetCategoryEntry(mask, id, name, icon, params);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, WidgetCategoryEntry widgetCategoryEntry) {
            CompositeEncoder compositeEncoder = CompositeEncoder.of(encoder.beginStructure(getDescriptor()));
            Lazy[] lazySerializers = WidgetCategoryEntry.$childSerializers;
            // id is written when C reports true or when kj3.n says it differs from "". An empty id
            // is therefore omitted, and on reading the mask default restores it as "".
            if (compositeEncoder.C(getDescriptor()) || !kj3.n(widgetCategoryEntry.id, "")) {
                compositeEncoder.p(getDescriptor(), 0, widgetCategoryEntry.id);
            }
            if (compositeEncoder.C(getDescriptor()) || !kj3.n(widgetCategoryEntry.name, "")) {
                compositeEncoder.p(getDescriptor(), 1, widgetCategoryEntry.name);
            }
            // A null icon is omitted unless C reports true. When it is written, the explicit
            // StringSerializer handles the value.
            if (compositeEncoder.C(getDescriptor()) || widgetCategoryEntry.icon != null) {
                compositeEncoder.q(getDescriptor(), 2, StringSerializer.INSTANCE, widgetCategoryEntry.icon);
            }
            // params is compared against MapsKt.emptyMap(), the same value the masked constructor
            // uses when params is absent, so the omission round-trips.
            if (compositeEncoder.C(getDescriptor()) || !kj3.n(widgetCategoryEntry.params, MapsKt.emptyMap())) {
                compositeEncoder.g(getDescriptor(), 3, (KSerializer) lazySerializers[3].getValue(), widgetCategoryEntry.params);
            }
            compositeEncoder.a(getDescriptor());
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
