/*
 * A serializable section of widgets that carries an id, title, style, lazy flag, item list,
 * optional more-action and a promotesToHero flag. The only constructor shown takes a presence
 * mask, so instances come from the $serializer, which records each element it reads as one bit and
 * lets the constructor default the rest. Encoding skips values equal to those defaults unless the
 * C check passes. The items serializer is created lazily from a WidgetSerializerProvider and
 * shared, by index 4, between decoding, encoding and childSerializers().
 */
package com.lantatro.streama.core.widget.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AppUtils;
import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.BuilderUtils;
import unnamed.CollectionUtils2;
import unnamed.CommonUtils;
import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptyList;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.LazySerializer;
import kotlin.LazyThreadSafetyMode;
import unnamed.MiscUtils;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SharedHelpers;
import unnamed.StringSerializer;
import unnamed.WidgetSerializerProvider;
import kotlinx.serialization.UnknownFieldException;

@ExposedMarker
public final class WidgetSection {
    public static final Companion Companion = new Companion();
    // Lazily created serializer for the items list; null where a field needs none.
    public static final LazySerializer[] childSerializers = new LazySerializer[]{
            null,
            null,
            null,
            null,
            CollectionUtils2.createLazy(LazyThreadSafetyMode.PUBLICATION, new WidgetSerializerProvider(20)),
            null,
            null
    };
    public final String id;
    public final String title;
    public final String style;
    public final boolean lazy;
    public final List items;
    /**
     * Optional; null both when absent from the input and when skipped on write.
     */
    public final WidgetAction moreAction;
    public final boolean promotesToHero;

    // Used by the deserializer: each bit of i marks a field that was present, absent ones get defaults.
    public WidgetSection(int i, String id, String title, String style, boolean lazy, List items, WidgetAction moreAction, boolean promotesToHero) {
        if ((i & 1) == 0) {
            this.id = "";
        } else {
            this.id = id;
        }
        if ((i & 2) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((i & 4) == 0) {
            // Default style is "discover.standard", the same literal serialize compares against
            // when deciding whether to write it.
            this.style = "discover.standard";
        } else {
            this.style = style;
        }
        if ((i & 8) == 0) {
            this.lazy = false;
        } else {
            this.lazy = lazy;
        }
        if ((i & 16) == 0) {
            this.items = EmptyList.INSTANCE;
        } else {
            this.items = items;
        }
        if ((i & 32) == 0) {
            this.moreAction = null;
        } else {
            this.moreAction = moreAction;
        }
        if ((i & 64) == 0) {
            this.promotesToHero = false;
        } else {
            this.promotesToHero = promotesToHero;
        }
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WidgetSection)) {
            return false;
        }
        WidgetSection section = (WidgetSection) other;
        // Compares all seven fields, with both booleans checked by ==.
        return SharedHelpers.objectsEqual(this.id, section.id) && SharedHelpers.objectsEqual(this.title, section.title) && SharedHelpers.objectsEqual(this.style, section.style) && this.lazy == section.lazy && SharedHelpers.objectsEqual(this.items, section.items) && SharedHelpers.objectsEqual(this.moreAction, section.moreAction) && this.promotesToHero == section.promotesToHero;
    }

    @Override // java.lang.Object
    public int hashCode() {
        int hash = MiscUtils.hashCombineList(MiscUtils.hashCombineBoolean(MiscUtils.hashCombineString(MiscUtils.hashCombineString(this.id.hashCode() * 31, 31, this.title), 31, this.style), 31, this.lazy), 31, this.items);
        WidgetAction widgetAction = this.moreAction;
        // Differs from WidgetParam in its final steps: moreAction, or 0 when null, is added and
        // the sum is multiplied by 31 before Boolean.hashCode(promotesToHero) is added, which is
        // 1231 for true and 1237 for false.
        return Boolean.hashCode(this.promotesToHero) + ((hash + (widgetAction == null ? 0 : widgetAction.hashCode())) * 31);
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder builder = BuilderUtils.newFieldBuilder("WidgetSection(id=", this.id, ", title=", this.title, ", style=");
        // The helper appends style, the lazy label and value, and the items label; the rest is
        // appended here and the closing ")" is added after promotesToHero.
        MiscUtils.appendStringBoolean(builder, this.style, ", lazy=", this.lazy, ", items=");
        builder.append(this.items);
        builder.append(", moreAction=");
        builder.append(this.moreAction);
        builder.append(", promotesToHero=");
        return CommonUtils.appendBooleanAndString(builder, this.promotesToHero, ")");
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = INSTANCE;
            // Seven elements, indices 0–6, all marked optional; the order must match the switch in
            // deserialize and the index arguments in serialize.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.widget.model.WidgetSection", serializer, 7);
            pluginDescriptor.addElement("id", true);
            pluginDescriptor.addElement("title", true);
            pluginDescriptor.addElement("style", true);
            pluginDescriptor.addElement("lazy", true);
            pluginDescriptor.addElement("items", true);
            pluginDescriptor.addElement("moreAction", true);
            pluginDescriptor.addElement("promotesToHero", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final WidgetSection deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = CompositeDecoder.of(decoder.beginStructure(serialDescriptor));
            LazySerializer[] lazySerializers = childSerializers;
            boolean reading = true;
            int seen = 0;
            boolean lazy = false;
            boolean promotesToHero = false;
            String id = null;
            String title = null;
            String style = null;
            List list = null;
            WidgetAction widgetAction = null;
            while (reading) {
                int index = compositeDecoder.w(serialDescriptor);
                // Each case uses continue to return to the loop check; -1 ends the loop, 0–6 fill
                // one local and set its bit, and anything else throws UnknownFieldException.
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        id = compositeDecoder.u(serialDescriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        title = compositeDecoder.u(serialDescriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        style = compositeDecoder.u(serialDescriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        lazy = compositeDecoder.s(serialDescriptor, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        // items is read through the lazily created serializer at index 4 of the
                        // shared array.
                        list = (List) compositeDecoder.D(serialDescriptor, 4, (KSerializer) lazySerializers[4].getValue(), list);
                        seen |= 16;
                        continue;
                    case 5:
                        widgetAction = (WidgetAction) compositeDecoder.A(serialDescriptor, 5, WidgetAction.$serializer.INSTANCE, widgetAction);
                        seen |= 32;
                        continue;
                    case 6:
                        promotesToHero = compositeDecoder.s(serialDescriptor, 6);
                        seen |= 64;
                        continue;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.a(serialDescriptor);
            // Example: input holding only id and promotesToHero gives seen = 1 | 64 = 65; the
            // other five fields take their defaults.
            return new WidgetSection(seen, id, title, style, lazy, list, widgetAction, promotesToHero);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (WidgetSection) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer[] childSerializers() {
            LazySerializer[] lazySerializers = WidgetSection.childSerializers;
            // One entry per descriptor index; moreAction is wrapped with AppUtils.nullable because
            // it may be null.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, (KSerializer) lazySerializers[4].getValue(), AppUtils.nullable(WidgetAction.$serializer.INSTANCE), BooleanSerializer.INSTANCE};
        }

        public void serialize(Encoder encoder, WidgetSection obj) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = CompositeEncoder.of(encoder.beginStructure(serialDescriptor));
            // Each element is written when C(descriptor) is true or its value differs from the
            // mask constructor's default ("", "discover.standard", false, EmptyList.INSTANCE or
            // null).
            if (compositeEncoder.C(serialDescriptor) || !SharedHelpers.objectsEqual(obj.id, "")) {
                compositeEncoder.p(serialDescriptor, 0, obj.id);
            }
            if (compositeEncoder.C(serialDescriptor) || !SharedHelpers.objectsEqual(obj.title, "")) {
                compositeEncoder.p(serialDescriptor, 1, obj.title);
            }
            if (compositeEncoder.C(serialDescriptor) || !SharedHelpers.objectsEqual(obj.style, "discover.standard")) {
                compositeEncoder.p(serialDescriptor, 2, obj.style);
            }
            if (compositeEncoder.C(serialDescriptor) || obj.lazy) {
                compositeEncoder.o(serialDescriptor, 3, obj.lazy);
            }
            if (compositeEncoder.C(serialDescriptor) || !SharedHelpers.objectsEqual(obj.items, EmptyList.INSTANCE)) {
                compositeEncoder.g(serialDescriptor, 4, (KSerializer) WidgetSection.childSerializers[4].getValue(), obj.items);
            }
            if (compositeEncoder.C(serialDescriptor) || obj.moreAction != null) {
                compositeEncoder.q(serialDescriptor, 5, WidgetAction.$serializer.INSTANCE, obj.moreAction);
            }
            // promotesToHero is written only when true unless C passes, since false is restored on
            // read.
            if (compositeEncoder.C(serialDescriptor) || obj.promotesToHero) {
                compositeEncoder.o(serialDescriptor, 6, obj.promotesToHero);
            }
            compositeEncoder.a(serialDescriptor);
        }
    }

    /**
     * Entry point through which callers obtain the serializer singleton.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
