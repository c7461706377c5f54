/*
 * Describes a widget page by id, display name and icon, and converts it with kotlinx.serialization
 * through the nested $serializer. Decoding collects elements in any order into a bit mask: 1 for
 * id, 2 for name, 4 for icon. The flags constructor then rejects input that lacks id or name and
 * substitutes a built-in icon when no icon was read. Encoding always writes id and name, and
 * writes the icon only when output.C(descriptor) is true or the icon differs from the default
 * built-in icon. The icon's own serializer comes from WidgetPageIconHolder.Companion.
 */
package com.lantatro.streama.feature.home.widget;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeStableMarker;
import unnamed.CompositeEncoder;
import unnamed.LazySerializer;
import unnamed.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.ExposedMarker;
import unnamed.WidgetPageIconHolder;
import unnamed.SharedHelpers;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.BuilderUtils;
import kotlinx.serialization.UnknownFieldException;
import unnamed.MiscUtils;
import unnamed.ListFactory;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.LazyThreadSafetyMode;

@ExposedMarker
public final class WidgetPageDescriptor {
    public static final Companion Companion = new Companion();
    /**
     * Slots 0 and 1 are null because id and name use StringSerializer directly. Only slot 2, the
     * icon serializer, is read, through getValue().
     */
    public static final LazySerializer[] serializers;
    public final String id;
    public final String name;
    public final WidgetPageIconHolder icon;

    static {
        kotlin.jvm.functions.Function0 provider = () -> WidgetPageIconHolder.Companion.serializer();
        serializers = new LazySerializer[]{null, null, ListFactory.createLazy(LazyThreadSafetyMode.PUBLICATION, provider)};
    }

    /**
     * Only id is null-checked, through getClass(); name and icon are stored exactly as passed.
     */
    public WidgetPageDescriptor(String id, String name, WidgetPageIconHolder icon) {
        id.getClass();
        this.id = id;
        this.name = name;
        this.icon = icon;
    }

    /**
     * Supplies a WidgetPageIcon$BuiltIn with its default "home" key as the icon.
     */
    public WidgetPageDescriptor(String id, String name) {
        this(id, name, new WidgetPageIcon$BuiltIn());
    }

    // Called by the generated serializer; id and name are required, icon is optional.
    public WidgetPageDescriptor(int flags, String id, String name, WidgetPageIconHolder icon) {
        // Bits 1 and 2 must both be set. For example, flags 5 (id and icon read, name missing)
        // gives 5 & 3 = 1, so throwMissingFieldException reports the missing element using the
        // descriptor. The throw null that follows is not reached, because that helper throws.
        if (3 != (flags & 3)) {
            PluginExceptionsKt.throwMissingFieldException(flags, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        if ((flags & 4) == 0) {
            this.icon = new WidgetPageIcon$BuiltIn();
            return;
        }
        this.icon = icon;
    }

    /**
     * Keeps the id from the source descriptor and always takes the given name. Mask bit 4 replaces
     * the icon argument with the source's icon. For example, copy(d, "Movies", null, 4) returns
     * d's id and icon with the name "Movies". getClass() throws NullPointerException for a null
     * name, or for a null icon when bit 4 is clear.
     */
    public static WidgetPageDescriptor copy(WidgetPageDescriptor descriptor, String name, WidgetPageIconHolder icon, int mask) {
        String id = descriptor.id;
        if ((mask & 4) != 0) {
            icon = descriptor.icon;
        }
        id.getClass();
        name.getClass();
        icon.getClass();
        return new WidgetPageDescriptor(id, name, icon);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WidgetPageDescriptor)) {
            return false;
        }
        WidgetPageDescriptor descriptor = (WidgetPageDescriptor) o;
        if (!SharedHelpers.objectsEqual(id, descriptor.id)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(name, descriptor.name)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(icon, descriptor.icon)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Covers id, name and icon, the three fields equals compares. It passes 31 times the id
        // hash, the multiplier 31 and the name to MiscUtils.hashCombineString, then adds the icon
        // hash.
        int h = MiscUtils.hashCombineString(id.hashCode() * 31, 31, name);
        return icon.hashCode() + h;
    }

    @Override
    public final String toString() {
        return BuilderUtils.concatToBuilder("WidgetPageDescriptor(id=", id, ", name=", name, ", icon=").append(icon).append(")").toString();
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // id and name are marked required (false) and icon optional (true). This matches the
            // required mask 3 that the flags constructor checks.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.home.widget.WidgetPageDescriptor", INSTANCE, 3);
            pluginDescriptor.addElement("id", false);
            pluginDescriptor.addElement("name", false);
            pluginDescriptor.addElement("icon", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (WidgetPageDescriptor) o);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            LazySerializer[] serializers = WidgetPageDescriptor.serializers;
            // Array positions follow the descriptor indices: StringSerializer for id and name, and
            // the shared array's icon serializer at index 2.
            Object[] result = new KSerializer[3];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            result[0] = stringSerializer;
            result[1] = stringSerializer;
            result[2] = serializers[2].getValue();
            return (KSerializer[]) result;
        }

        @Override
        public final WidgetPageDescriptor deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            LazySerializer[] serializers = WidgetPageDescriptor.serializers;
            int reading = 1;
            int seen = 0;
            String id = null;
            String name = null;
            WidgetPageIconHolder icon = null;
            // The loop follows the same pattern as the other serializers: -1 ends it, and each
            // case sets its own bit so the flags constructor can tell which values were actually
            // read.
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                icon = (WidgetPageIconHolder) input.decodeSerializableElement(descriptor, 2, (KSerializer) serializers[2].getValue(), icon);
                                seen |= 4;
                                continue;
                            }
                            // Any index other than 0 to 2 throws UnknownFieldException, and no
                            // descriptor is built.
                            throw new UnknownFieldException(index);
                        }
                        name = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    }
                    id = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
            input.endStructure(descriptor);
            // If the input had no id or name, the null left in that variable never reaches a
            // field, because the flags check throws first.
            return new WidgetPageDescriptor(seen, id, name, icon);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, WidgetPageDescriptor descriptor) {
            encoder.getClass();
            descriptor.getClass();
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(serialDescriptor));
            LazySerializer[] serializers = WidgetPageDescriptor.serializers;
            String id = descriptor.id;
            WidgetPageIconHolder icon = descriptor.icon;
            // id and name are written unconditionally, matching their required status in the
            // descriptor.
            output.encodeStringElement(serialDescriptor, 0, id);
            output.encodeStringElement(serialDescriptor, 1, descriptor.name);
            // A BuiltIn icon with key "home" equals the default and is omitted unless
            // output.C(serialDescriptor) is true. Decoding then rebuilds it because bit 4 stays
            // unset.
            if (output.C(serialDescriptor) || !SharedHelpers.objectsEqual(icon, new WidgetPageIcon$BuiltIn())) {
                output.encodeSerializableElement(serialDescriptor, 2, (KSerializer) serializers[2].getValue(), icon);
            }
            output.endStructure(serialDescriptor);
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
