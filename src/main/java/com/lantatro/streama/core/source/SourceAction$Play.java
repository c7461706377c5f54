/*
 * Holds an action that plays one SourceRef, optionally with a url, plus its kotlinx serializer.
 * Decoding records each element read as a bit in a mask; the mask constructor requires ref and
 * leaves url null when it is absent. The url element is nullable both ways: it is decoded with
 * decodeNullableSerializableElement and encoded with encodeNullableSerializableElement. On encode,
 * a null url is skipped unless the check on output requires it. Equality and hashing cover both
 * fields, and a null url hashes as 0.
 */
package com.lantatro.streama.core.source;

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
import unnamed.AppUtils;
import unnamed.SharedHelpers;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SourceActions;

@ExposedMarker
public final class SourceAction$Play implements SourceActions {
    public static final Companion Companion = new Companion();
    public final SourceRef ref;
    public final String url;

    /**
     * Direct constructor for callers with no url; it bypasses the mask and sets url to null.
     */
    public SourceAction$Play(SourceRef ref) {
        this.ref = ref;
        url = null;
    }

    /**
     * Mask bits are 1 for ref and 2 for url. For example, i = 2 means only url was read: it fails
     * 2 & 1 == 1 and throws. i = 1 passes and leaves url null.
     */
    public SourceAction$Play(int i, SourceRef ref, String url) {
        // bits of i mark the fields that were read; ref is required
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws; this throw only ends the path for the
            // final fields' definite assignment.
            throw null;
        }
        this.ref = ref;
        if ((i & 2) == 0) {
            this.url = null;
            return;
        }
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SourceAction$Play)) {
            return false;
        }
        SourceAction$Play play = (SourceAction$Play) other;
        if (!SharedHelpers.areEqual(ref, play.ref)) {
            return false;
        }
        if (!SharedHelpers.areEqual(url, play.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplies ref's hash by 31 and adds url's hash, using 0 when url is null, so a Play
        // without a url hashes to 31 times ref.hashCode().
        int hash = ref.hashCode() * 31;
        String url = this.url;
        return hash + (url == null ? 0 : url.hashCode());
    }

    @Override
    public final String toString() {
        return "Play(ref=" + ref + ", url=" + url + ")";
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // ref is required and url optional, matching the constructor's null default; "play" is
            // the serial name for this subclass.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("play", INSTANCE, 2);
            pluginDescriptor.addElement("ref", false);
            pluginDescriptor.addElement("url", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SourceAction$Play) value);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // url's child serializer is wrapped with AppUtils.nullable because the element may
            // hold null.
            KSerializer urlSerializer = AppUtils.nullable(StringSerializer.INSTANCE);
            return new KSerializer[]{SourceRef.$serializer.INSTANCE, urlSerializer};
        }

        @Override
        public final SourceAction$Play deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int reading = 1;
            int seen = 0;
            SourceRef ref = null;
            String url = null;
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            // The nullable decode lets an explicit null in the input set url to
                            // null while still setting bit 2.
                            url = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, url);
                            seen |= 2;
                            continue;
                        }
                        throw new UnknownFieldException(index);
                    }
                    ref = (SourceRef) input.decodeSerializableElement(descriptor, 0, SourceRef.$serializer.INSTANCE, ref);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
            input.endStructure(descriptor);
            // The constructor enforces that ref was read and defaults url, so both locals may
            // still be null here.
            return new SourceAction$Play(seen, ref, url);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SourceAction$Play play) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(descriptor));
            SourceRef.$serializer refSerializer = SourceRef.$serializer.INSTANCE;
            SourceRef ref = play.ref;
            String url = play.url;
            // ref is always written, through the same SourceRef serializer that deserialize uses.
            output.encodeSerializableElement(descriptor, 0, refSerializer, ref);
            // a null url is only written when the format asks for defaults
            if (output.C(descriptor) || url != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, url);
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
