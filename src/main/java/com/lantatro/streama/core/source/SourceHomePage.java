/*
 * Models a home page as a required title, an optional hero aspect ratio, and two lists:
 * SourceMediaItem entries for the hero and SourceSection entries for the page sections. The nested
 * $serializer reads elements in any order into a bit mask, and the constructor rejects input
 * without a title and fills defaults of null or EmptyList.INSTANCE for the rest. On encoding, each
 * optional element is written only when it differs from that default or the encoder requests
 * defaults, so the constructor's defaults and the checks in serialize have to stay equal.
 */
package com.lantatro.streama.core.source;

import java.util.List;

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
import unnamed.AppUtils;
import unnamed.SharedHelpers;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.BuilderUtils;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.HashUtil;
import unnamed.EmptyList;
import unnamed.ListFactory;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.UnknownFieldException;

@ExposedMarker
public final class SourceHomePage {
    public static final Companion Companion = new Companion();
    // Per-property serializers; the hero and sections lists use lazily created ones
    public static final LazySerializer[] serializers;
    public final String title;
    public final String heroAspectRatio;
    /**
     * Holds SourceMediaItem entries, per the list serializer in slot 2.
     */
    public final List hero;
    /**
     * Holds SourceSection entries, per the list serializer in slot 3.
     */
    public final List sections;

    static {
        Function0 provider = () -> new ArrayListSerializer(SourceMediaItem.$serializer.INSTANCE);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        Function0 provider2 = () -> new ArrayListSerializer(SourceSection.$serializer.INSTANCE);
        // Slots line up with element indices 0 to 3; title and heroAspectRatio use
        // StringSerializer directly, so only slots 2 and 3 hold list serializers. Both use
        // PUBLICATION mode, under which concurrent first reads may each run a provider while only
        // one result is kept.
        serializers = new LazySerializer[]{null, null, ListFactory.createScrollAnimation(mode, provider), ListFactory.createScrollAnimation(mode, provider2)};
    }

    // mask holds one bit per property present in the decoded input; only title is required
    public SourceHomePage(int mask, String title, String heroAspectRatio, List hero, List sections) {
        // Only bit 1 (title) is required: input holding just hero and sections gives mask 4|8 =
        // 12, and 12 & 1 = 0, so a missing field error is thrown.
        if (1 != (mask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, $serializer.INSTANCE.getDescriptor());
            // Never reached, since throwMissingFieldException always throws.
            throw null;
        }
        this.title = title;
        // An absent heroAspectRatio becomes null, the value serialize treats as the default.
        if ((mask & 2) == 0) {
            this.heroAspectRatio = null;
        } else {
            this.heroAspectRatio = heroAspectRatio;
        }
        // An absent hero becomes EmptyList.INSTANCE, the value serialize compares against before
        // omitting it.
        if ((mask & 4) == 0) {
            this.hero = EmptyList.INSTANCE;
        } else {
            this.hero = hero;
        }
        // The same default applies to sections; the early return keeps the final field assigned
        // once.
        if ((mask & 8) == 0) {
            this.sections = EmptyList.INSTANCE;
            return;
        }
        this.sections = sections;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SourceHomePage)) return false;
        SourceHomePage that = (SourceHomePage) other;
        if (!SharedHelpers.objectsEqual(title, that.title)) return false;
        if (!SharedHelpers.objectsEqual(heroAspectRatio, that.heroAspectRatio)) return false;
        if (!SharedHelpers.objectsEqual(hero, that.hero)) return false;
        return SharedHelpers.objectsEqual(sections, that.sections);
    }

    @Override
    public final int hashCode() {
        int result = title.hashCode() * 31;
        String ratio = heroAspectRatio;
        // title is required and hashed directly, and a null heroAspectRatio adds 0; the running
        // value is multiplied by 31 before hero is folded in through hashCombineList, and
        // sections' hash is added last.
        return HashUtil.hashCombineList((result + (ratio == null ? 0 : ratio.hashCode())) * 31, 31, hero) + sections.hashCode();
    }

    @Override
    public final String toString() {
        return BuilderUtils.beginConcat("SourceHomePage(title=", this.title, ", heroAspectRatio=", this.heroAspectRatio, ", hero=").append(this.hero).append(", sections=").append(this.sections).append(")").toString();
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The order elements are added in gives title 0, heroAspectRatio 1, hero 2 and
            // sections 3, matching the mask bits 1, 2, 4, 8, the decode branches and the
            // serializer slots; only title is marked as required.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.source.SourceHomePage", INSTANCE, 4);
            desc.addElement("title", false);
            desc.addElement("heroAspectRatio", true);
            desc.addElement("hero", true);
            desc.addElement("sections", true);
            descriptor = desc;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (SourceHomePage) o);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            LazySerializer[] serializers = SourceHomePage.serializers;
            // Same index order as the descriptor; heroAspectRatio is wrapped as nullable because
            // its default is null.
            return new KSerializer[]{StringSerializer.INSTANCE, AppUtils.nullable(StringSerializer.INSTANCE), (KSerializer) serializers[2].getValue(), (KSerializer) serializers[3].getValue()};
        }

        @Override
        public final SourceHomePage deserialize(Decoder decoder) {
            // getClass throws NullPointerException at once on a null decoder.
            decoder.getClass();
            SerialDescriptor descriptor = this.descriptor;
            CompositeDecoder decoder1 = decoder.beginStructure(descriptor);
            LazySerializer[] serializers = SourceHomePage.serializers;
            int bitMask = 0;
            String title = null;
            String heroAspectRatio = null;
            List hero = null;
            List sections = null;
            boolean running = true;
            while (running) {
                // -1 (CompositeDecoder.DECODE_DONE) ends the loop; indices arrive in input order.
                int index = decoder1.decodeElementIndex(descriptor);
                if (index == -1) {
                    running = false;
                } else if (index == 0) {
                    title = decoder1.decodeStringElement(descriptor, 0);
                    bitMask |= 1;
                } else if (index == 1) {
                    // The bit is set even when an explicit null is read, which marks the element
                    // as present.
                    heroAspectRatio = (String) decoder1.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, heroAspectRatio);
                    bitMask |= 2;
                } else if (index == 2) {
                    hero = (List) decoder1.decodeSerializableElement(descriptor, 2, (KSerializer) serializers[2].getValue(), hero);
                    bitMask |= 4;
                } else if (index == 3) {
                    sections = (List) decoder1.decodeSerializableElement(descriptor, 3, (KSerializer) serializers[3].getValue(), sections);
                    bitMask |= 8;
                } else {
                    // Any index outside 0 to 3 aborts decoding.
                    throw new UnknownFieldException(index);
                }
            }
            decoder1.endStructure(descriptor);
            // Properties missing from the input are still null here; the constructor swaps in
            // defaults per the mask, or throws.
            return new SourceHomePage(bitMask, title, heroAspectRatio, hero, sections);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SourceHomePage instance) {
            Encoder encoder1 = encoder;
            SourceHomePage self = instance;
            encoder1.getClass();
            self.getClass();
            SerialDescriptor descriptor = this.descriptor;
            CompositeEncoder encoder2 = CompositeEncoder.of(encoder1.beginStructure(descriptor));
            LazySerializer[] serializers = SourceHomePage.serializers;
            encoder2.encodeStringElement(descriptor, 0, self.title);
            // A null ratio is omitted unless defaults are requested, and decoding restores it as
            // null.
            if (encoder2.shouldEncodeElementDefault(descriptor) || self.heroAspectRatio != null) {
                encoder2.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, self.heroAspectRatio);
            }
            // A hero list equal to EmptyList.INSTANCE under objectsEqual is omitted unless
            // defaults are requested.
            if (encoder2.shouldEncodeElementDefault(descriptor) || !SharedHelpers.objectsEqual(self.hero, EmptyList.INSTANCE)) {
                encoder2.encodeSerializableElement(descriptor, 2, (KSerializer) serializers[2].getValue(), self.hero);
            }
            // sections is checked the same way, so a page with no sections encodes just title and
            // any set fields.
            if (encoder2.shouldEncodeElementDefault(descriptor) || !SharedHelpers.objectsEqual(self.sections, EmptyList.INSTANCE)) {
                encoder2.encodeSerializableElement(descriptor, 3, (KSerializer) serializers[3].getValue(), self.sections);
            }
            encoder2.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the one $serializer instance that a format uses to encode or decode
            // SourceHomePage.
            return $serializer.INSTANCE;
        }
    }
}
