/*
 * An immutable search configuration that pairs a title and a function name with a list of
 * WidgetParam, plus its kotlinx.serialization serializer. Decoding tracks the three elements in a
 * three-bit mask and lets the mask constructor default any missing one to an empty string or an
 * empty list. Encoding skips values equal to those defaults unless the C check passes. The params
 * list is read and written through a lazily created ArrayListSerializer of
 * WidgetParam.$serializer, so each param follows WidgetParam's own default and omission rules.
 */
package com.lantatro.streama.core.widget.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.UnknownFieldException;

@ExposedMarker
public final class WidgetSearchConfig {
    public static final Companion Companion = new Companion();
    // Lazily created serializer for the params list; null where a field needs none.
    public static final LazySerializer[] childSerializers = new LazySerializer[]{
            null,
            null,
            CollectionUtils2.createLazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(WidgetParam.$serializer.INSTANCE))
    };
    public final String title;
    public final String functionName;
    /**
     * Holds WidgetParam elements, the element type of the index-2 serializer.
     */
    public final List params;

    /**
     * The getClass() calls make a null argument throw NullPointerException before any field is
     * assigned; the mask constructor does no such checks.
     */
    public WidgetSearchConfig(String title, String functionName, List params) {
        title.getClass();
        functionName.getClass();
        params.getClass();
        this.title = title;
        this.functionName = functionName;
        this.params = params;
    }

    // Used by the deserializer: each bit of i marks a field that was present, absent ones get defaults.
    public WidgetSearchConfig(int i, String title, String functionName, List params) {
        // Example: i = 4 keeps only params and sets title and functionName to "".
        if ((i & 1) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((i & 2) == 0) {
            this.functionName = "";
        } else {
            this.functionName = functionName;
        }
        if ((i & 4) == 0) {
            this.params = EmptyList.INSTANCE;
        } else {
            this.params = params;
        }
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WidgetSearchConfig)) {
            return false;
        }
        WidgetSearchConfig config = (WidgetSearchConfig) other;
        // Compares all three fields, the same set hashCode uses.
        if (SharedHelpers.objectsEqual(this.title, config.title) && SharedHelpers.objectsEqual(this.functionName, config.functionName) && SharedHelpers.objectsEqual(this.params, config.params)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Combines title.hashCode() * 31 with functionName, multiplier 31, then adds
        // params.hashCode() without a further multiply; a null title or params makes this throw.
        return this.params.hashCode() + MiscUtils.hashCombineString(this.title.hashCode() * 31, 31, this.functionName);
    }

    @Override // java.lang.Object
    public String toString() {
        // Renders as WidgetSearchConfig(title=..., functionName=..., params=...), with params
        // printed through the list's own toString.
        return CommonUtils.appendListAndString(BuilderUtils.newFieldBuilder("WidgetSearchConfig(title=", this.title, ", functionName=", this.functionName, ", params="), this.params, ")");
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = INSTANCE;
            // Three elements with indices 0–2, all marked optional, matching the index checks in
            // deserialize and serialize.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.widget.model.WidgetSearchConfig", serializer, 3);
            pluginDescriptor.addElement("title", true);
            pluginDescriptor.addElement("functionName", true);
            pluginDescriptor.addElement("params", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final WidgetSearchConfig deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = CompositeDecoder.of(decoder.beginStructure(serialDescriptor));
            LazySerializer[] lazySerializers = childSerializers;
            boolean reading = true;
            String title = null;
            int seen = 0;
            List list = null;
            String functionName = null;
            while (reading) {
                int index = compositeDecoder.w(serialDescriptor);
                // Index -1 ends reading, 0 and 1 fill the strings, 2 fills the list, and any other
                // index throws UnknownFieldException.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    title = compositeDecoder.u(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    functionName = compositeDecoder.u(serialDescriptor, 1);
                    seen |= 2;
                } else {
                    if (index != 2) {
                        throw new UnknownFieldException(index);
                    }
                    list = (List) compositeDecoder.D(serialDescriptor, 2, (KSerializer) lazySerializers[2].getValue(), list);
                    seen |= 4;
                }
            }
            compositeDecoder.a(serialDescriptor);
            // Example: input holding only functionName gives seen = 2, so title becomes "" and
            // params EmptyList.INSTANCE.
            return new WidgetSearchConfig(seen, title, functionName, list);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (WidgetSearchConfig) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Element order matches the descriptor; the params entry reuses the shared lazy
            // serializer.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) WidgetSearchConfig.childSerializers[2].getValue()};
        }

        public void serialize(Encoder encoder, WidgetSearchConfig obj) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = CompositeEncoder.of(encoder.beginStructure(serialDescriptor));
            // Each element is written when C(descriptor) is true or its value differs from the
            // default the mask constructor would restore ("" or EmptyList.INSTANCE).
            if (compositeEncoder.C(serialDescriptor) || !SharedHelpers.objectsEqual(obj.title, "")) {
                compositeEncoder.p(serialDescriptor, 0, obj.title);
            }
            if (compositeEncoder.C(serialDescriptor) || !SharedHelpers.objectsEqual(obj.functionName, "")) {
                compositeEncoder.p(serialDescriptor, 1, obj.functionName);
            }
            if (compositeEncoder.C(serialDescriptor) || !SharedHelpers.objectsEqual(obj.params, EmptyList.INSTANCE)) {
                compositeEncoder.g(serialDescriptor, 2, (KSerializer) WidgetSearchConfig.childSerializers[2].getValue(), obj.params);
            }
            compositeEncoder.a(serialDescriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
