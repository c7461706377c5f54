/*
 * An immutable model of one widget parameter with ten fields, paired with a kotlinx.serialization
 * serializer and a Companion that hands out the serializer's singleton. When decoding, the
 * $serializer reads elements in whatever order they arrive and sets one bit per element it saw in
 * a mask. It then calls the mask constructor, which fills a default for every element whose bit is
 * clear. When encoding, it skips each element whose value equals that same default unless the C
 * check passes, so a default changed in one place must be changed in the other too. The shared
 * childSerializers array supplies the list serializers, by descriptor index, to both directions.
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
import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptyList;
import unnamed.ExposedMarker;
import unnamed.Formatter;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.IntSerializer;
import unnamed.LazySerializer;
import kotlin.LazyThreadSafetyMode;
import unnamed.MiscUtils;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SharedHelpers;
import unnamed.StringSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.UnknownFieldException;

@ExposedMarker
public final class WidgetParam {
    public static final Companion Companion = new Companion();
    // Lazily created serializers for the list fields; null where a field needs none.
    public static final LazySerializer[] childSerializers = new LazySerializer[]{
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            CollectionUtils2.createLazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(WidgetEnumOption.$serializer.INSTANCE)),
            CollectionUtils2.createLazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(WidgetEnumOption.$serializer.INSTANCE)),
            null
    };
    public final String name;
    public final String title;
    public final String type;
    public final String value;
    public final boolean required;
    public final String description;
    /**
     * Defaults to 1, not 0, when absent from the input, and is written out only when it differs
     * from 1.
     */
    public final int startPage;
    /**
     * Elements are read and written through the index-7 entry of childSerializers, a list of
     * WidgetEnumOption.
     */
    public final List enumOptions;
    public final List placeholders;
    /**
     * The only field whose default is null; it is omitted on write when null and left null on read
     * when absent.
     */
    public final WidgetBelongTo belongTo;

    /**
     * Stores every argument exactly as given, with no null checks; hashCode calls name.hashCode()
     * directly, so an instance built here with a null name throws from hashCode.
     */
    public WidgetParam(String name, String title, String type, String value, boolean required, String description, int startPage, List enumOptions, List placeholders, WidgetBelongTo belongTo) {
        this.name = name;
        this.title = title;
        this.type = type;
        this.value = value;
        this.required = required;
        this.description = description;
        this.startPage = startPage;
        this.enumOptions = enumOptions;
        this.placeholders = placeholders;
        this.belongTo = belongTo;
    }

    // Used by the deserializer: each bit of i marks a field that was present, absent ones get defaults.
    public WidgetParam(int i, String name, String title, String type, String value, boolean required, String description, int startPage, List enumOptions, List placeholders, WidgetBelongTo belongTo) {
        // Both list defaults use EmptyList.INSTANCE, the same value serialize compares against, so
        // a default list written out as absent comes back equal.
        EmptyList emptyList = EmptyList.INSTANCE;
        // Example: i = 5 (bits 1 and 4) keeps name and type from the arguments and sets title "",
        // value "", required false, description "", startPage 1, both lists empty and belongTo
        // null; the argument values for clear bits are ignored.
        if ((i & 1) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((i & 2) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((i & 4) == 0) {
            // The default type is "string", not empty; serialize checks the same literal, so the
            // two must stay identical.
            this.type = "string";
        } else {
            this.type = type;
        }
        if ((i & 8) == 0) {
            this.value = "";
        } else {
            this.value = value;
        }
        if ((i & 16) == 0) {
            this.required = false;
        } else {
            this.required = required;
        }
        if ((i & 32) == 0) {
            this.description = "";
        } else {
            this.description = description;
        }
        if ((i & 64) == 0) {
            this.startPage = 1;
        } else {
            this.startPage = startPage;
        }
        if ((i & 128) == 0) {
            this.enumOptions = emptyList;
        } else {
            this.enumOptions = enumOptions;
        }
        if ((i & 256) == 0) {
            this.placeholders = emptyList;
        } else {
            this.placeholders = placeholders;
        }
        if ((i & 512) == 0) {
            this.belongTo = null;
        } else {
            this.belongTo = belongTo;
        }
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WidgetParam)) {
            return false;
        }
        WidgetParam param = (WidgetParam) other;
        // Compares all ten fields: required and startPage with ==, the rest through
        // SharedHelpers.objectsEqual, so the field set matches what hashCode folds in.
        return SharedHelpers.objectsEqual(this.name, param.name) && SharedHelpers.objectsEqual(this.title, param.title) && SharedHelpers.objectsEqual(this.type, param.type) && SharedHelpers.objectsEqual(this.value, param.value) && this.required == param.required && SharedHelpers.objectsEqual(this.description, param.description) && this.startPage == param.startPage && SharedHelpers.objectsEqual(this.enumOptions, param.enumOptions) && SharedHelpers.objectsEqual(this.placeholders, param.placeholders) && SharedHelpers.objectsEqual(this.belongTo, param.belongTo);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Folds the fields in declaration order, starting from name.hashCode() * 31; each combine
        // helper gets the running hash, the multiplier 31 and the next field. belongTo is added
        // last, counting 0 when null.
        int hash = MiscUtils.hashCombineList(MiscUtils.hashCombineList(Formatter.hashCombineInt(this.startPage, MiscUtils.hashCombineString(MiscUtils.hashCombineBoolean(MiscUtils.hashCombineString(MiscUtils.hashCombineString(MiscUtils.hashCombineString(this.name.hashCode() * 31, 31, this.title), 31, this.type), 31, this.value), 31, this.required), 31, this.description), 31), 31, this.enumOptions), 31, this.placeholders);
        WidgetBelongTo belongTo = this.belongTo;
        return hash + (belongTo == null ? 0 : belongTo.hashCode());
    }

    @Override // java.lang.Object
    public String toString() {
        // The builder helpers emit the labels and values for name, title and type, and the first
        // part of the value entry; the rest is appended by hand in declaration order and closed
        // with ")".
        StringBuilder builder = BuilderUtils.newFieldBuilder("WidgetParam(name=", this.name, ", title=", this.title, ", type=");
        BuilderUtils.appendFields(builder, this.type, ", value=", this.value, ", required=");
        builder.append(this.required);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", startPage=");
        builder.append(this.startPage);
        builder.append(", enumOptions=");
        builder.append(this.enumOptions);
        builder.append(", placeholders=");
        builder.append(this.placeholders);
        builder.append(", belongTo=");
        builder.append(this.belongTo);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Stateless singleton serializer; its descriptor is built once in the static block, and its
     * element order fixes the indices used by both deserialize and serialize.
     */
    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = INSTANCE;
            // The ten addElement calls assign indices 0–9 in this order, matching the switch cases
            // in deserialize and the index arguments in serialize; reordering them would pair
            // values with the wrong fields. Each call passes true, marking the element optional,
            // which agrees with every field having a default.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.widget.model.WidgetParam", serializer, 10);
            pluginDescriptor.addElement("name", true);
            pluginDescriptor.addElement("title", true);
            pluginDescriptor.addElement("type", true);
            pluginDescriptor.addElement("value", true);
            pluginDescriptor.addElement("required", true);
            pluginDescriptor.addElement("description", true);
            pluginDescriptor.addElement("startPage", true);
            pluginDescriptor.addElement("enumOptions", true);
            pluginDescriptor.addElement("placeholders", true);
            pluginDescriptor.addElement("belongTo", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final WidgetParam deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = CompositeDecoder.of(decoder.beginStructure(serialDescriptor));
            LazySerializer[] lazySerializers = childSerializers;
            WidgetBelongTo belongTo = null;
            List placeholders = null;
            boolean reading = true;
            List enumOptions = null;
            int seen = 0;
            String name = null;
            String title = null;
            String type = null;
            String value = null;
            boolean required = false;
            String description = null;
            int startPage = 0;
            while (reading) {
                // Index -1 ends the loop, indices 0–9 each fill one local and set that field's
                // bit, and any other index throws UnknownFieldException.
                int index = compositeDecoder.w(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        name = compositeDecoder.u(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        title = compositeDecoder.u(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        type = compositeDecoder.u(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        value = compositeDecoder.u(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        required = compositeDecoder.s(serialDescriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        description = compositeDecoder.u(serialDescriptor, 5);
                        seen |= 32;
                        break;
                    case 6:
                        startPage = compositeDecoder.n(serialDescriptor, 6);
                        seen |= 64;
                        break;
                    case 7:
                        // The serializer comes from the shared lazy array, so decoding and
                        // childSerializers() use the same instance once it has been created.
                        enumOptions = (List) compositeDecoder.D(serialDescriptor, 7, (KSerializer) lazySerializers[7].getValue(), enumOptions);
                        seen |= 128;
                        break;
                    case 8:
                        placeholders = (List) compositeDecoder.D(serialDescriptor, 8, (KSerializer) lazySerializers[8].getValue(), placeholders);
                        seen |= 256;
                        break;
                    case 9:
                        belongTo = (WidgetBelongTo) compositeDecoder.A(serialDescriptor, 9, WidgetBelongTo.$serializer.INSTANCE, belongTo);
                        seen |= 512;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // Called once after the loop ends and before the object is built.
            compositeDecoder.a(serialDescriptor);
            // Example: input holding only name and startPage gives seen = 1 | 64 = 65, so the
            // constructor keeps those two and defaults the other eight.
            return new WidgetParam(seen, name, title, type, value, required, description, startPage, enumOptions, placeholders, belongTo);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (WidgetParam) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer[] childSerializers() {
            LazySerializer[] lazySerializers = WidgetParam.childSerializers;
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, (KSerializer) lazySerializers[7].getValue(), (KSerializer) lazySerializers[8].getValue(), AppUtils.nullable(WidgetBelongTo.$serializer.INSTANCE)};
        }

        /**
         * Each field is written when C(descriptor) is true or its value differs from the default
         * used by the mask constructor ("", "string", false, 1, EmptyList or null). A skipped
         * field is therefore restored to the same value on read.
         */
        public void serialize(Encoder encoder, WidgetParam obj) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = CompositeEncoder.of(encoder.beginStructure(serialDescriptor));
            if (compositeEncoder.C(serialDescriptor) || !SharedHelpers.objectsEqual(obj.name, "")) {
                compositeEncoder.p(serialDescriptor, 0, obj.name);
            }
            if (compositeEncoder.C(serialDescriptor) || !SharedHelpers.objectsEqual(obj.title, "")) {
                compositeEncoder.p(serialDescriptor, 1, obj.title);
            }
            if (compositeEncoder.C(serialDescriptor) || !SharedHelpers.objectsEqual(obj.type, "string")) {
                compositeEncoder.p(serialDescriptor, 2, obj.type);
            }
            if (compositeEncoder.C(serialDescriptor) || !SharedHelpers.objectsEqual(obj.value, "")) {
                compositeEncoder.p(serialDescriptor, 3, obj.value);
            }
            if (compositeEncoder.C(serialDescriptor) || obj.required) {
                compositeEncoder.o(serialDescriptor, 4, obj.required);
            }
            if (compositeEncoder.C(serialDescriptor) || !SharedHelpers.objectsEqual(obj.description, "")) {
                compositeEncoder.p(serialDescriptor, 5, obj.description);
            }
            if (compositeEncoder.C(serialDescriptor) || obj.startPage != 1) {
                // Unlike the other writes, k takes the index first and the descriptor last.
                compositeEncoder.k(6, obj.startPage, serialDescriptor);
            }
            if (compositeEncoder.C(serialDescriptor) || !SharedHelpers.objectsEqual(obj.enumOptions, EmptyList.INSTANCE)) {
                compositeEncoder.g(serialDescriptor, 7, (KSerializer) WidgetParam.childSerializers[7].getValue(), obj.enumOptions);
            }
            if (compositeEncoder.C(serialDescriptor) || !SharedHelpers.objectsEqual(obj.placeholders, EmptyList.INSTANCE)) {
                compositeEncoder.g(serialDescriptor, 8, (KSerializer) WidgetParam.childSerializers[8].getValue(), obj.placeholders);
            }
            if (compositeEncoder.C(serialDescriptor) || obj.belongTo != null) {
                compositeEncoder.q(serialDescriptor, 9, WidgetBelongTo.$serializer.INSTANCE, obj.belongTo);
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
