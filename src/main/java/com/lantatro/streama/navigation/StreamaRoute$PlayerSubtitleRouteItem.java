/*
 * Describes one subtitle track: three required strings id, label and url, plus an optional
 * language that defaults to null. It provides value equality and a kotlinx.serialization
 * serializer whose serial name is the full dotted class name. Decoding collects elements in any
 * order into a bit mask that the mask constructor checks. Encoding writes the three strings and
 * adds language only when it is set or defaults are requested.
 */
package com.lantatro.streama.navigation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import unnamed.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import unnamed.HashHelper;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.SerializableClass;
import unnamed.StringBuilders;
import unnamed.StringSerializer;
import unnamed.SyntheticMarker;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginExceptionsKt;

@SerializableClass
public final class StreamaRoute$PlayerSubtitleRouteItem {
    public static final Companion Companion = new Companion();
    public final String id;
    public final String label;
    public final String url;
    public final String language;

    /**
     * The only constructor; deserialize passes a mask where bit 1 is id, 2 label, 4 url and 8
     * language. A payload with id, url and language but no label gives 1|4|8 = 13, and 13 & 7 = 5,
     * so the missing-field exception is thrown.
     */
    public StreamaRoute$PlayerSubtitleRouteItem(int seen, String id, String label, String url, String language) {
        // id, label and url are required
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException throws, so this line only closes the branch for Java's
            // flow rules.
            throw null;
        }
        this.id = id;
        this.label = label;
        this.url = url;
        // No language key means null is stored, which is the value serialize treats as default and
        // leaves out, so such an item decodes back unchanged.
        if ((seen & 8) == 0) {
            this.language = null;
            return;
        }
        this.language = language;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StreamaRoute$PlayerSubtitleRouteItem)) {
            return false;
        }
        StreamaRoute$PlayerSubtitleRouteItem item = (StreamaRoute$PlayerSubtitleRouteItem) o;
        // Field-by-field comparison through Intrinsics.areEqual, so a null language on both sides
        // counts as equal.
        if (!Intrinsics.areEqual(id, item.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(label, item.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(url, item.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(language, item.language)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains id, label and url through HashHelper.mixHash with 31, so those three must be
        // non-null here.
        int result = HashHelper.mixHash(HashHelper.mixHash(id.hashCode() * 31, 31, label), 31, url);
        String language = this.language;
        // A null language adds 0 to the hash.
        return result + (language == null ? 0 : language.hashCode());
    }

    @Override
    public final String toString() {
        // Gives text such as PlayerSubtitleRouteItem(id=1, label=English, url=u, language=null).
        return StringBuilders.appendAndBuild(StringBuilders.start("PlayerSubtitleRouteItem(id=", id, ", label=", label, ", url="), url, ", language=", language, ")");
    }

    @SyntheticMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The element order id, label, url, language fixes indexes 0 to 3; only language is
            // flagged optional.
            PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.lantatro.streama.navigation.StreamaRoute.PlayerSubtitleRouteItem", INSTANCE, 4);
            builder.addElement("id", false);
            builder.addElement("label", false);
            builder.addElement("url", false);
            builder.addElement("language", true);
            descriptor = builder;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (StreamaRoute$PlayerSubtitleRouteItem) o);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer string = StringSerializer.INSTANCE;
            // Serializers are listed in element order; only language's is nullable.
            return new KSerializer[]{string, string, string, BuiltinSerializersKt.getNullable(string)};
        }

        @Override
        public final StreamaRoute$PlayerSubtitleRouteItem deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder structure = decoder.beginStructure(descriptor);
            int reading = 1;
            int seen = 0;
            String id = null;
            String label = null;
            String url = null;
            String language = null;
            while (reading != 0) {
                // The loop ends when decodeElementIndex returns -1; a repeated string key simply
                // overwrites the earlier value.
                int index = structure.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index == 3) {
                                    // The nullable string serializer accepts an explicit null,
                                    // which still sets bit 8.
                                    language = (String) structure.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, language);
                                    seen |= 8;
                                    continue;
                                }
                                // Any index other than 0 to 3 or -1 aborts decoding.
                                throw new UnknownFieldException(index);
                            }
                            url = structure.decodeStringElement(descriptor, 2);
                            seen |= 4;
                            continue;
                        }
                        label = structure.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    }
                    id = structure.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
            structure.endStructure(descriptor);
            // The mask constructor applies the required-field check and the null default for
            // language.
            return new StreamaRoute$PlayerSubtitleRouteItem(seen, id, label, url, language);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, StreamaRoute$PlayerSubtitleRouteItem item) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder structure = CompositeEncoder.of(encoder.beginStructure(descriptor));
            String id = item.id;
            String language = item.language;
            structure.encodeStringElement(descriptor, 0, id);
            structure.encodeStringElement(descriptor, 1, item.label);
            structure.encodeStringElement(descriptor, 2, item.url);
            // a missing language is the default and is skipped unless defaults are encoded
            if (structure.shouldEncodeDefaults(descriptor) || language != null) {
                structure.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, language);
            }
            structure.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The type has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Lets callers obtain the serializer through Companion without naming $serializer.
            return $serializer.INSTANCE;
        }
    }
}
