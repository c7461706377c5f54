/*
 * Holds an action that opens a page of a source, with a title and a presentation style, plus its
 * kotlinx serializer. Decoding records each element read as a bit in a mask. The field constructor
 * then requires sourceId and pageId and, when they are absent, fills title with an empty string
 * and presentation with FeedStyle.DEFAULT. Encoding always writes the two ids and skips title or
 * presentation when they hold those defaults and the check on output does not require them. The
 * presentation serializer comes from a holder in the static $childSerializers array, which
 * childSerializers, deserialize and serialize all read.
 */
package com.lantatro.streama.core.source;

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
import unnamed.FeedStyle;
import unnamed.ExposedMarker;
import unnamed.SharedHelpers;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.BuilderUtils;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.MiscUtils;
import unnamed.ListFactory;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SourceActions;
import kotlin.LazyThreadSafetyMode;

@ExposedMarker
public final class SourceAction$OpenCategory implements SourceActions {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element position. Only slot 3 holds a holder; slots 0 to 2 stay null, so calling
     * getValue on any other index would throw NullPointerException.
     */
    public static final LazySerializer[] $childSerializers;
    public final String sourceId;
    public final String pageId;
    public final String title;
    public final FeedStyle presentation;

    static {
        // only the presentation field needs a serializer created on first use
        kotlin.jvm.functions.Function0 provider = () -> FeedStyle.Companion.serializer();
        $childSerializers = new LazySerializer[]{null, null, null, ListFactory.lazy(LazyThreadSafetyMode.PUBLICATION, provider)};
    }

    /**
     * Mask bits are 1 for sourceId, 2 for pageId, 4 for title and 8 for presentation. For example,
     * i = 11 (1 + 2 + 8) passes the 11 & 3 == 3 check, title falls back to "" and presentation
     * keeps the decoded value. i = 13 lacks bit 2 and throws.
     */
    public SourceAction$OpenCategory(int i, String sourceId, String pageId, String title, FeedStyle presentation) {
        // bits of i mark the fields that were read; sourceId and pageId are required
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws; this throw just ends the path for Java's
            // definite-assignment rule on the final fields.
            throw null;
        }
        this.sourceId = sourceId;
        this.pageId = pageId;
        // These defaults must equal the values serialize compares title and presentation against,
        // or defaulted fields would be written on every encode.
        if ((i & 4) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((i & 8) == 0) {
            this.presentation = FeedStyle.DEFAULT;
            return;
        }
        this.presentation = presentation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SourceAction$OpenCategory)) {
            return false;
        }
        SourceAction$OpenCategory category = (SourceAction$OpenCategory) other;
        if (!SharedHelpers.areEqual(sourceId, category.sourceId)) {
            return false;
        }
        if (!SharedHelpers.areEqual(pageId, category.pageId)) {
            return false;
        }
        if (!SharedHelpers.areEqual(title, category.title)) {
            return false;
        }
        // presentation is compared by reference with ==, unlike the string fields.
        return presentation == category.presentation;
    }

    @Override
    public final int hashCode() {
        // Chains sourceId, pageId and title through MiscUtils.combineHash and adds presentation's
        // hash, covering the same four fields that equals checks.
        int hash = MiscUtils.combineHash(MiscUtils.combineHash(sourceId.hashCode() * 31, 31, pageId), 31, title);
        return presentation.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return BuilderUtils.concatToBuilder("OpenCategory(sourceId=", sourceId, ", pageId=", pageId, ", title=").append(title).append(", presentation=")
                .append(presentation).append(")").toString();
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Element order fixes indices 0 to 3, which mask bits 1, 2, 4 and 8 follow. title and
            // presentation are flagged optional to match the constructor defaults, and "category"
            // is the serial name for this subclass.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("category", INSTANCE, 4);
            pluginDescriptor.addElement("sourceId", false);
            pluginDescriptor.addElement("pageId", false);
            pluginDescriptor.addElement("title", true);
            pluginDescriptor.addElement("presentation", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SourceAction$OpenCategory) value);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            LazySerializer[] lazySerializers = SourceAction$OpenCategory.$childSerializers;
            Object[] serializers = new KSerializer[4];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            // Slot 3 is the only non-null entry in the holder array, so it is the only index read
            // from it.
            serializers[3] = lazySerializers[3].getValue();
            return (KSerializer[]) serializers;
        }

        @Override
        public final SourceAction$OpenCategory deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            LazySerializer[] lazySerializers = SourceAction$OpenCategory.$childSerializers;
            int reading = 1;
            int seen = 0;
            String sourceId = null;
            String pageId = null;
            String title = null;
            FeedStyle presentation = null;
            // Loops until decodeElementIndex returns -1; an index outside 0 to 3 throws
            // UnknownFieldException.
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index == 3) {
                                    // Uses the same holder as serialize, and passes the
                                    // presentation decoded so far as the previous value.
                                    presentation = (FeedStyle) input.decodeSerializableElement(descriptor, 3, (KSerializer) lazySerializers[3].getValue(), presentation);
                                    seen |= 8;
                                    continue;
                                }
                                throw new UnknownFieldException(index);
                            }
                            title = input.decodeStringElement(descriptor, 2);
                            seen |= 4;
                            continue;
                        }
                        pageId = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    }
                    sourceId = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
            input.endStructure(descriptor);
            // The constructor applies the required-field check and the defaults, so unread locals
            // may still be null here.
            return new SourceAction$OpenCategory(seen, sourceId, pageId, title, presentation);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SourceAction$OpenCategory category) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(descriptor));
            LazySerializer[] lazySerializers = SourceAction$OpenCategory.$childSerializers;
            String sourceId = category.sourceId;
            FeedStyle presentation = category.presentation;
            String title = category.title;
            // The two ids have no default and are written on every call.
            output.encodeStringElement(descriptor, 0, sourceId);
            output.encodeStringElement(descriptor, 1, category.pageId);
            // default values are only written when the format asks for defaults
            if (output.C(descriptor) || !SharedHelpers.areEqual(title, "")) {
                output.encodeStringElement(descriptor, 2, title);
            }
            if (output.C(descriptor) || presentation != FeedStyle.DEFAULT) {
                output.encodeSerializableElement(descriptor, 3, (KSerializer) lazySerializers[3].getValue(), presentation);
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
