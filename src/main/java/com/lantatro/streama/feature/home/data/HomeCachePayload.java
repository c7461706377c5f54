/*
 * Bundles four lists for the home screen (hero items, continue-watching items, library entries and
 * sections) into one value that kotlinx.serialization can write and read back. Element serializers
 * for the lists are built lazily in the shared serializers array, and childSerializers,
 * deserialize and serialize all look them up there by the same index. Decoding tracks which of the
 * four elements appeared in a four-bit mask, and the mask constructor replaces absent ones with
 * EmptyList.INSTANCE; encoding skips any list equal to EmptyList.INSTANCE unless
 * shouldEncodeDefaults returns true. copy$default builds a changed copy, taking each list flagged
 * in its mask from the existing payload.
 */
package com.lantatro.streama.feature.home.data;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeStableMarker;
import unnamed.CompositeEncoder;
import unnamed.LazySerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.ArrayListSerializer;
import unnamed.MiscUtils;
import unnamed.EmptyList;
import unnamed.ListFactory;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.UnknownFieldException;
import unnamed.SharedHelpers;

@ExposedMarker
public final class HomeCachePayload {
    public static final Companion Companion = new Companion();

    // Lazily created serializers for the four list fields, in field order.
    public static final LazySerializer[] serializers = {ListFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(com.lantatro.streama.feature.home.presentation.state.HomeHeroItem.$serializer.INSTANCE)), ListFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(com.lantatro.streama.feature.home.presentation.state.HomeMediaItem.$serializer.INSTANCE)), ListFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(com.lantatro.streama.feature.home.presentation.state.HomeLibraryEntry.$serializer.INSTANCE)), ListFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(com.lantatro.streama.feature.home.presentation.state.HomeMediaSection.$serializer.INSTANCE))};

    public final List heroItems;

    public final List continueWatching;

    public final List libraryEntries;

    public final List sections;

    public HomeCachePayload(List heroItems, List continueWatching, List libraryEntries, List sections) {
        // A null list fails here with NullPointerException, so this constructor leaves all four
        // fields non-null.
        heroItems.getClass();
        continueWatching.getClass();
        libraryEntries.getClass();
        sections.getClass();
        this.heroItems = heroItems;
        this.continueWatching = continueWatching;
        this.libraryEntries = libraryEntries;
        this.sections = sections;
    }

    // Only the sections list is taken, and only when bit 8 of mask is clear; the rest start empty.
    public HomeCachePayload(int mask, List sections) {
        // Example: mask 0 with a list L gives three empty lists and sections L; mask 8 gives four
        // empty lists.
        this(EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, (mask & 8) != 0 ? EmptyList.INSTANCE : sections);
    }

    // Bits of mask tell which fields were present in the decoded input.
    public HomeCachePayload(int mask, List heroItems, List continueWatching, List libraryEntries, List sections) {
        EmptyList emptyList = EmptyList.INSTANCE;
        // Example: decoding only "sections" gives mask 8, so the first three fields become the
        // shared EmptyList.INSTANCE and sections keeps the decoded list; this constructor does no
        // null checks.
        this.heroItems = (mask & 1) == 0 ? emptyList : heroItems;
        this.continueWatching = (mask & 2) == 0 ? emptyList : continueWatching;
        this.libraryEntries = (mask & 4) == 0 ? emptyList : libraryEntries;
        this.sections = (mask & 8) == 0 ? emptyList : sections;
    }

    // Set bits of mask take the field from payload instead of the argument.
    public static HomeCachePayload copy$default(HomeCachePayload payload, List heroItems, List continueWatching, ArrayList libraryEntries, List sections, int mask) {
        // Example: mask 7 (bits 1, 2 and 4) with a new sections list keeps the payload's first
        // three lists and swaps in only sections.
        List entries = libraryEntries;
        if((mask & 1) != 0) {
            heroItems = payload.heroItems;
        }
        if((mask & 2) != 0) {
            continueWatching = payload.continueWatching;
        }
        if((mask & 4) != 0) {
            entries = payload.libraryEntries;
        }
        if((mask & 8) != 0) {
            sections = payload.sections;
        }
        // The null checks run after the mask step, so a null argument is fine for any field whose
        // bit is set, since it has been replaced by then.
        payload.getClass();
        heroItems.getClass();
        continueWatching.getClass();
        entries.getClass();
        sections.getClass();
        return new HomeCachePayload(heroItems, continueWatching, entries, sections);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof HomeCachePayload)) {
            return false;
        }
        if(!SharedHelpers.objectsEqual(this.heroItems, ((HomeCachePayload)other).heroItems)) {
            return false;
        }
        if(!SharedHelpers.objectsEqual(this.continueWatching, ((HomeCachePayload)other).continueWatching)) {
            return false;
        }
        if(!SharedHelpers.objectsEqual(this.libraryEntries, ((HomeCachePayload)other).libraryEntries)) {
            return false;
        }
        if(!SharedHelpers.objectsEqual(this.sections, ((HomeCachePayload)other).sections)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // heroItems' hash times 31 (0x1F) is the start value, continueWatching and then
        // libraryEntries are folded in through MiscUtils.hashCombineList with 31, and sections'
        // hash is added last; the four fields are the same ones equals compares.
        return this.sections.hashCode() + MiscUtils.hashCombineList(MiscUtils.hashCombineList(this.heroItems.hashCode() * 0x1F, 0x1F, this.continueWatching), 0x1F, this.libraryEntries);
    }

    @Override
    public final String toString() {
        return "HomeCachePayload(heroItems=" + this.heroItems + ", continueWatching=" + this.continueWatching + ", libraryEntries=" + this.libraryEntries + ", sections=" + this.sections + ')';
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // All four elements are marked optional, so any subset may be missing from input;
            // their names match the field names.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.home.data.HomeCachePayload", INSTANCE, 4);
            pluginDescriptor.addElement("heroItems", true);
            pluginDescriptor.addElement("continueWatching", true);
            pluginDescriptor.addElement("libraryEntries", true);
            pluginDescriptor.addElement("sections", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
            
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Calling getValue here forces each lazy list serializer to be created.
            return new KSerializer[]{((KSerializer)HomeCachePayload.serializers[0].getValue()), ((KSerializer)HomeCachePayload.serializers[1].getValue()), ((KSerializer)HomeCachePayload.serializers[2].getValue()), ((KSerializer)HomeCachePayload.serializers[3].getValue())};
        }

        @Override
        public final HomeCachePayload deserialize(Decoder decoder) {
            int index;
            List heroItems;
            List continueWatching;
            List libraryEntries;
            List sections;
            decoder.getClass();
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            LazySerializer[] serializers = HomeCachePayload.serializers;
            boolean reading = true;
            int mask = 0;
            sections = null;
            libraryEntries = null;
            continueWatching = null;
            heroItems = null;
            while(reading) {
                // -1 ends the loop; each known index decodes one list with its lazy serializer,
                // passing the current local as the previous value, and sets bit 1, 2, 4 or 8.
                index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if(index == -1) {
                    reading = false;
                }
                else if(index == 0) {
                    heroItems = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (KSerializer)serializers[0].getValue(), heroItems);
                    mask |= 1;
                }
                else if(index == 1) {
                    continueWatching = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (KSerializer)serializers[1].getValue(), continueWatching);
                    mask |= 2;
                }
                else if(index == 2) {
                    libraryEntries = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 2, (KSerializer)serializers[2].getValue(), libraryEntries);
                    mask |= 4;
                }
                else {
                    // An index outside 0 to 3 throws UnknownFieldException.
                    if(index != 3) {
                        throw new UnknownFieldException(index);
                    }
                    sections = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 3, (KSerializer)serializers[3].getValue(), sections);
                    mask |= 8;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // The mask constructor is used so that locals still null for missing elements become
            // EmptyList.INSTANCE rather than failing a null check.
            return new HomeCachePayload(mask, heroItems, continueWatching, libraryEntries, sections);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object object) {
            this.serialize(encoder, ((HomeCachePayload)object));
        }

        public final void serialize(Encoder encoder, HomeCachePayload payload) {
            encoder.getClass();
            payload.getClass();
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = CompositeEncoder.of(encoder.beginStructure(serialDescriptor));
            // Each list is compared with EmptyList.INSTANCE through SharedHelpers.objectsEqual and
            // written only if it differs or defaults are wanted; a skipped list reads back as
            // EmptyList.INSTANCE because its bit stays clear.
            if(compositeEncoder.shouldEncodeDefaults(serialDescriptor) || !SharedHelpers.objectsEqual(payload.heroItems, EmptyList.INSTANCE)) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 0, ((KSerializer)HomeCachePayload.serializers[0].getValue()), payload.heroItems);
            }
            if(compositeEncoder.shouldEncodeDefaults(serialDescriptor) || !SharedHelpers.objectsEqual(payload.continueWatching, EmptyList.INSTANCE)) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 1, ((KSerializer)HomeCachePayload.serializers[1].getValue()), payload.continueWatching);
            }
            if(compositeEncoder.shouldEncodeDefaults(serialDescriptor) || !SharedHelpers.objectsEqual(payload.libraryEntries, EmptyList.INSTANCE)) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 2, ((KSerializer)HomeCachePayload.serializers[2].getValue()), payload.libraryEntries);
            }
            if(compositeEncoder.shouldEncodeDefaults(serialDescriptor) || !SharedHelpers.objectsEqual(payload.sections, EmptyList.INSTANCE)) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 3, ((KSerializer)HomeCachePayload.serializers[3].getValue()), payload.sections);
            }
            compositeEncoder.endStructure(serialDescriptor);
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
