/*
 * Represents an icon that points to an image by url with an optional display name, and converts it
 * with kotlinx.serialization under the serial name "image". The nested $serializer records the
 * elements it reads in a bit mask, 1 for url and 2 for name, and passes it to the mask
 * constructor. That constructor fails when url is missing and stores null when name is missing.
 * Writing always emits url, and emits name only when it is non-null or output.C(descriptor)
 * returns true, so an omitted name reads back as null.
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
import unnamed.AppUtils;
import unnamed.SharedHelpers;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.StringFormat;
import kotlinx.serialization.internal.PluginExceptionsKt;

@ExposedMarker
public final class WidgetPageIcon$Image implements WidgetPageIconHolder {
    public static final Companion Companion = new Companion();
    public final String url;
    public final String name;

    /**
     * Only url is null-checked; a null name is allowed and stored as is.
     */
    public WidgetPageIcon$Image(String url, String name) {
        url.getClass();
        this.url = url;
        this.name = name;
    }

    // Called by the generated serializer; url is required, name is optional.
    public WidgetPageIcon$Image(String url, int mask, String name) {
        // Example: input with only name gives mask 2, so 1 != (2 & 1), and
        // throwMissingFieldException reports the missing url. The throw null after it is not
        // reached.
        if (1 != (mask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.url = url;
        if ((mask & 2) == 0) {
            this.name = null;
            return;
        }
        this.name = name;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WidgetPageIcon$Image)) {
            return false;
        }
        WidgetPageIcon$Image image = (WidgetPageIcon$Image) o;
        if (!SharedHelpers.objectsEqual(url, image.url)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(name, image.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null name contributes 0 to the hash: 31 times the url hash plus the name hash, over
        // the same two fields equals compares.
        int h = url.hashCode() * 31;
        String name = this.name;
        return h + (name == null ? 0 : name.hashCode());
    }

    @Override
    public final String toString() {
        return StringFormat.format("Image(url=", url, ", name=", name, ")");
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("image", INSTANCE, 2);
            // url is required (false) and name optional (true), matching the bit 1 check in the
            // mask constructor.
            pluginDescriptor.addElement("url", false);
            pluginDescriptor.addElement("name", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (WidgetPageIcon$Image) o);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // name's entry comes from AppUtils.nullable(stringSerializer), in line with the
            // nullable decode and encode calls this serializer uses for that element.
            return new KSerializer[]{stringSerializer, AppUtils.nullable(stringSerializer)};
        }

        @Override
        public final WidgetPageIcon$Image deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int reading = 1;
            int seen = 0;
            String url = null;
            String name = null;
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            // An explicit null in the input sets name to null and still sets bit
                            // 2, giving the same result as an absent name.
                            name = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, name);
                            seen |= 2;
                            continue;
                        }
                        throw new UnknownFieldException(index);
                    }
                    url = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
            input.endStructure(descriptor);
            // This constructor takes url before the mask, unlike the mask constructors of the
            // other classes here.
            return new WidgetPageIcon$Image(url, seen, name);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, WidgetPageIcon$Image image) {
            encoder.getClass();
            image.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(descriptor));
            String url = image.url;
            String name = image.name;
            output.encodeStringElement(descriptor, 0, url);
            // A null name is skipped unless output.C(descriptor) is true; in that case the
            // nullable encoder writes the null explicitly.
            if (output.C(descriptor) || name != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, name);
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
            // Returns the single $serializer instance, the same one WidgetPageIcon$Companion
            // places in its sealed serializer.
            return $serializer.INSTANCE;
        }
    }
}
