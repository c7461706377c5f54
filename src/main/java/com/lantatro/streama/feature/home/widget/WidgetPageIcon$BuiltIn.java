/*
 * Represents an icon identified by a string key, "home" by default, and converts it with
 * kotlinx.serialization under the serial name "built_in". The serializer reads at most one
 * element, key, and records it as bit 1. It passes that flag to the flags constructor, which falls
 * back to "home" when no key was read. On write, a key equal to "home" is left out unless
 * output.C(descriptor) returns true, so an omitted key reads back equal to the default icon.
 */
package com.lantatro.streama.feature.home.widget;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeStableMarker;
import unnamed.CompositeEncoder;
import unnamed.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.ExposedMarker;
import unnamed.WidgetPageIconHolder;
import unnamed.SharedHelpers;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.StringFormat;

@ExposedMarker
public final class WidgetPageIcon$BuiltIn implements WidgetPageIconHolder {
    public static final Companion Companion = new Companion();
    public final String key;

    /**
     * getClass() rejects a null key with NullPointerException.
     */
    public WidgetPageIcon$BuiltIn(String key) {
        key.getClass();
        this.key = key;
    }

    public WidgetPageIcon$BuiltIn() {
        this("home");
    }

    // Called by the generated serializer; falls back to "home" when no key was read.
    public WidgetPageIcon$BuiltIn(int flags, String key) {
        if ((flags & 1) == 0) {
            this.key = "home";
            return;
        }
        this.key = key;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equality and hash depend only on key. This is what lets WidgetPageDescriptor's
        // serializer recognise the default icon by comparing against a freshly built instance.
        if (!(o instanceof WidgetPageIcon$BuiltIn)) {
            return false;
        }
        WidgetPageIcon$BuiltIn other = (WidgetPageIcon$BuiltIn) o;
        if (!SharedHelpers.objectsEqual(key, other.key)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormat.format("BuiltIn(key=", key, ")");
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // This serial name, not the class name, is what identifies the variant among the
            // sealed icon serializers.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("built_in", INSTANCE, 1);
            pluginDescriptor.addElement("key", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (WidgetPageIcon$BuiltIn) o);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final WidgetPageIcon$BuiltIn deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int reading = 1;
            int seen = 0;
            String key = null;
            // Only index 0 is valid: -1 ends the loop and any other index throws. seen is assigned
            // 1 rather than or-ed, since there is only one bit.
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        key = input.decodeStringElement(descriptor, 0);
                        seen = 1;
                        continue;
                    }
                    throw new UnknownFieldException(index);
                }
                reading = 0;
            }
            input.endStructure(descriptor);
            // If the structure is empty, seen stays 0 and the result has key "home".
            return new WidgetPageIcon$BuiltIn(seen, key);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, WidgetPageIcon$BuiltIn builtIn) {
            encoder.getClass();
            builtIn.getClass();
            String key = builtIn.key;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(descriptor));
            // Example: with key "home", nothing is written inside the structure unless
            // output.C(descriptor) is true; key "movies" is always written.
            if (output.C(descriptor) || !SharedHelpers.objectsEqual(key, "home")) {
                output.encodeStringElement(descriptor, 0, key);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
