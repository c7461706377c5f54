/*
 * Holds one configurable field (a required key plus an optional title, type, default value and
 * list of string options) together with its kotlinx.serialization serializer.
 * $serializer.deserialize records each element it reads as a bit in a mask and passes that mask to
 * the mask-taking constructor. The constructor rejects input without a key and fills every absent
 * element with its default. serialize mirrors this: it always writes key and leaves out each other
 * element that equals the same default, so an encoded value decodes back to an equal object. The
 * descriptor's element order fixes the indexes used by serializers, childSerializers, deserialize,
 * serialize and the mask bits.
 */
package com.lantatro.streama.core.widget.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeStableMarker;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.LazySerializer;
import unnamed.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.ExposedMarker;
import unnamed.CommonUtils;
import unnamed.SharedHelpers;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.BuilderUtils;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.MiscUtils;
import unnamed.EmptyList;
import unnamed.ListFactory;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.LazyThreadSafetyMode;

@ExposedMarker
public final class ForwardConfigField {
    /**
     * Companion.serializer() returns the shared $serializer singleton, which is how callers get
     * the serializer for this class.
     */
    public static final Companion Companion = new Companion();
    /**
     * Has one slot per descriptor element, in element order; only slot 4 (options) is filled, with
     * a lazily built list-of-strings serializer under PUBLICATION mode, where concurrent first use
     * may build it more than once but only the first published value is kept; null slots are
     * elements that use StringSerializer directly.
     */
    public static final LazySerializer[] serializers;

    /**
     * Serialized under the element name "default", not the property name; it is the empty string
     * when absent.
     */
    public final String defaultValue;
    public final String key;
    /**
     * Holds strings, and is EmptyList.INSTANCE when the input has no options element.
     */
    public final List options;
    public final String title;
    /**
     * Defaults to "string" when absent, the only non-empty string default in this class.
     */
    public final String type;

    public static final class Companion {

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    static {
        kotlin.jvm.functions.Function0 serializerFactory2 = () -> new ArrayListSerializer(StringSerializer.INSTANCE);
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.PUBLICATION;
        serializers = new LazySerializer[]{null, null, null, null, ListFactory.createScrollAnimation(lazyThreadSafetyMode, serializerFactory2)};
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // The element count 5 must match the addElement calls below; the second argument marks
            // an element optional, so key (index 0) is the only required element.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.widget.model.ForwardConfigField", INSTANCE, 5);
            pluginDescriptor.addElement("key", false);
            pluginDescriptor.addElement("title", true);
            pluginDescriptor.addElement("type", true);
            pluginDescriptor.addElement("default", true);
            pluginDescriptor.addElement("options", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The array follows the descriptor order, and index 4 forces the lazy list serializer
            // to be built on the first call.
            LazySerializer[] lazySerializerArr = ForwardConfigField.serializers;
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) lazySerializerArr[4].getValue()};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final ForwardConfigField deserialize(Decoder decoder) {
            // getClass() throws NullPointerException early when decoder is null.
            decoder.getClass();
            SerialDescriptor desc = descriptor;
            CompositeDecoder composite = CompositeDecoder.of(decoder.beginStructure(desc));
            LazySerializer[] lazySerializerArr = ForwardConfigField.serializers;
            // i stays 1 until the composite returns index -1, which ends the loop; any index
            // outside -1..4 throws UnknownFieldException.
            int i = 1;
            List options = null;
            String key = null;
            String title = null;
            String type = null;
            String defaultValue = null;
            // Each element read sets bit 1<<index; for input with only key and type, mask ends as
            // 1 | 4 = 5, and the constructor then supplies "" for title and defaultValue and
            // EmptyList.INSTANCE for options.
            int mask = 0;
            while (i != 0) {
                int index = composite.w(desc);
                if (index != -1) {
                    if (index == 0) {
                        key = composite.u(desc, 0);
                        mask |= 1;
                    } else if (index == 1) {
                        title = composite.u(desc, 1);
                        mask |= 2;
                    } else if (index == 2) {
                        type = composite.u(desc, 2);
                        mask |= 4;
                    } else if (index == 3) {
                        defaultValue = composite.u(desc, 3);
                        mask |= 8;
                    } else if (index == 4) {
                        // The list read so far for this element is passed in together with the
                        // lazily built serializer from slot 4.
                        options = (List) composite.D(desc, 4, (KSerializer) lazySerializerArr[4].getValue(), options);
                        mask |= 16;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                } else {
                    i = 0;
                }
            }
            // Runs after the last element and before construction, so a missing key is reported by
            // the constructor only after the whole structure has been consumed.
            composite.a(desc);
            return new ForwardConfigField(mask, key, title, type, defaultValue, options);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ForwardConfigField) obj);
        }

        public final void serialize(Encoder encoder, ForwardConfigField value) {
            // Both calls throw NullPointerException on a null encoder or value before anything is
            // written.
            encoder.getClass();
            value.getClass();
            SerialDescriptor desc = descriptor;
            CompositeEncoder composite = CompositeEncoder.of(encoder.beginStructure(desc));
            LazySerializer[] lazySerializerArr = ForwardConfigField.serializers;
            // key is written unconditionally because it is the one required element.
            composite.p(desc, 0, value.key);
            // Each optional element is skipped when it equals its constructor default, unless
            // composite.C(desc) returns true; a title of "" is left out while any other title is
            // written, and decoding the output gives back an equal object.
            if (composite.C(desc) || !SharedHelpers.objectsEqual(value.title, "")) {
                composite.p(desc, 1, value.title);
            }
            // The comparison is with "string", the type default, so a field whose type is "string"
            // produces no type entry.
            if (composite.C(desc) || !SharedHelpers.objectsEqual(value.type, "string")) {
                composite.p(desc, 2, value.type);
            }
            if (composite.C(desc) || !SharedHelpers.objectsEqual(value.defaultValue, "")) {
                composite.p(desc, 3, value.defaultValue);
            }
            if (composite.C(desc) || !SharedHelpers.objectsEqual(value.options, EmptyList.INSTANCE)) {
                composite.g(desc, 4, (KSerializer) lazySerializerArr[4].getValue(), value.options);
            }
            composite.a(desc);
        }
    }

    // Bit n of i is set when the n-th property was present in the decoded input.
    public ForwardConfigField(int i, String key, String title, String type, String defaultValue, List options) {
        // Bit 1 is key; without it throwMissingFieldException reports against the descriptor, with
        // 1 as the mask of required bits.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, $serializer.INSTANCE.getDescriptor());
            // Ends the branch so the final fields need no assignment on it; it runs only if the
            // helper returns, and then throws NullPointerException.
            throw null;
        }
        this.key = key;
        // Each block keeps the decoded value when its bit is set and otherwise uses the same
        // default that serialize compares against; keeping these pairs in step is what makes
        // encode-then-decode return an equal object.
        if ((i & 2) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((i & 4) == 0) {
            this.type = "string";
        } else {
            this.type = type;
        }
        if ((i & 8) == 0) {
            this.defaultValue = "";
        } else {
            this.defaultValue = defaultValue;
        }
        if ((i & 16) == 0) {
            this.options = EmptyList.INSTANCE;
        } else {
            this.options = options;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ForwardConfigField)) {
            return false;
        }
        ForwardConfigField forwardConfigField = (ForwardConfigField) other;
        // All five properties are compared through SharedHelpers.objectsEqual, the same five that
        // hashCode combines.
        if (!SharedHelpers.objectsEqual(this.key, forwardConfigField.key) || !SharedHelpers.objectsEqual(this.title, forwardConfigField.title) || !SharedHelpers.objectsEqual(this.type, forwardConfigField.type) || !SharedHelpers.objectsEqual(this.defaultValue, forwardConfigField.defaultValue) || !SharedHelpers.objectsEqual(this.options, forwardConfigField.options)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.key;
        // Starts from key's hash times 31, folds in title, type and defaultValue through
        // MiscUtils.hashCombineString with multiplier 31, then adds the options hash.
        return this.options.hashCode() + MiscUtils.hashCombineString(MiscUtils.hashCombineString(MiscUtils.hashCombineString(str.hashCode() * 31, 31, this.title), 31, this.type), 31, this.defaultValue);
    }

    @Override
    public final String toString() {
        // Builds text of the form ForwardConfigField(key=..., title=..., type=..., default=...,
        // options=...), using the serialized name "default" as the label for defaultValue.
        StringBuilder q = BuilderUtils.beginToString("ForwardConfigField(key=", this.key, ", title=", this.title, ", type=");
        BuilderUtils.appendFields(q, this.type, ", default=", this.defaultValue, ", options=");
        return CommonUtils.appendListAndString(q, this.options, ")");
    }
}
