/*
 * Groups one primary ContinueWatchingItem with a list of alternates and defines how the pair is
 * serialized. The list's serializer is built lazily and kept in the static serializers array.
 * childSerializers, serialize and deserialize all read that array at index 1, while the primary
 * item uses the ContinueWatchingItem serializer directly. Deserialization collects the two
 * elements in either order and marks each in a bit mask. It passes the mask to the checking
 * constructor, which rejects a group lacking either element.
 */
package com.lantatro.streama.feature.hot.presentation.state;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import unnamed.LazySerializer;
import kotlin.LazyThreadSafetyMode;
import unnamed.ListFactory;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.ArrayListSerializer;
import unnamed.SharedHelpers;

@ExposedMarker
public final class ContinueWatchingGroup {
    public static final Companion Companion = new Companion();
    
    /**
     * Raw List; the serializer reads and writes it as a list of ContinueWatchingItem elements.
     */
    public final List alternates;
    public final ContinueWatchingItem primaryItem;

    // Lazily created element serializers; index 1 is for the alternates list.
    public static final LazySerializer[] serializers;
    
    static {
        // Wraps the item serializer in an ArrayListSerializer so each alternate in the list is
        // encoded with that same item serializer.
        final kotlin.jvm.functions.Function0 initializer = () -> new ArrayListSerializer(ContinueWatchingItem.$serializer.INSTANCE);
        // Slot 0 is null because primaryItem uses its serializer directly; slot 1 holds the list
        // serializer, requested with LazyThreadSafetyMode.PUBLICATION.
        serializers = new LazySerializer[]{ null, ListFactory.lazy(LazyThreadSafetyMode.PUBLICATION, initializer) };
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 0;

        static {
            final PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.hot.presentation.state.ContinueWatchingGroup",
                INSTANCE, 2);
            // Element 0 is primaryItem and element 1 is alternates, and both are marked not
            // optional; the serializer methods index by these positions.
            pluginDescriptor.addElement("primaryItem", false);
            pluginDescriptor.addElement("alternates", false);
            descriptor = ((SerialDescriptor) ((SerialDescriptor) pluginDescriptor));
        }

        private $serializer() {
        }

        @Override
        public void serialize(final Encoder encoder, final Object value) {
            serialize(encoder, ((ContinueWatchingGroup) value));
        }
        
        @Override
        public final KSerializer[] childSerializers() {
            final LazySerializer[] lazySerializerArray = ContinueWatchingGroup.serializers;
            // Array positions follow the descriptor: the item serializer at 0 and, at 1, the list
            // serializer taken from the lazy slot.
            return new KSerializer[]{ ContinueWatchingItem.$serializer.INSTANCE, ((KSerializer) lazySerializerArray[1].getValue()) };
        }
        
        @Override
        public final ContinueWatchingGroup deserialize(final Decoder decoder) {
            decoder.getClass();
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeDecoder composite = decoder.beginStructure(descriptor);
            // Reads the static array once, so every loop step uses the same lazy holder.
            final LazySerializer[] lazySerializerArray = ContinueWatchingGroup.serializers;
            List alternates = null;
            int presentMask = 0;
            boolean reading = true;
            ContinueWatchingItem primaryItem = null;
            while(reading) {
                final int index = composite.decodeElementIndex(descriptor);
                // -1 ends the loop, 0 and 1 select an element, and any other index throws
                // UnknownFieldException.
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        // The current alternates value is passed in as the previous value, and bit
                        // 2 records that the list was read.
                        alternates = (List) composite.decodeSerializableElement(descriptor, 1, (KSerializer) lazySerializerArray[1].getValue(), alternates);
                        presentMask |= 2;
                    }
                    else {
                        // Bit 1 records the primary item, which is decoded with the
                        // ContinueWatchingItem serializer.
                        primaryItem = (ContinueWatchingItem) composite.decodeSerializableElement(descriptor, 0, ContinueWatchingItem.$serializer.INSTANCE, primaryItem);
                        presentMask |= 1;
                    }
                }
                else {
                    reading = false;
                }
            }
            composite.endStructure(descriptor);
            // Example: input with only alternates leaves presentMask at 2, so the constructor
            // throws; input with both elements gives 3.
            return new ContinueWatchingGroup(presentMask, primaryItem, alternates);
        }
        
        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }
        
        public final void serialize(final Encoder encoder, final ContinueWatchingGroup group) {
            encoder.getClass();
            group.getClass();
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeEncoder composite = encoder.beginStructure(descriptor);
            final LazySerializer[] lazySerializerArray = ContinueWatchingGroup.serializers;
            // Encodes primaryItem and then alternates in index order, each with the serializer
            // matching its descriptor slot.
            composite.encodeSerializableElement(descriptor, 0, ContinueWatchingItem.$serializer.INSTANCE, group.primaryItem);
            composite.encodeSerializableElement(descriptor, 1, (KSerializer) lazySerializerArray[1].getValue(), group.alternates);
            composite.endStructure(descriptor);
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

    /**
     * getClass rejects a null primaryItem with NullPointerException; alternates is stored as
     * passed.
     */
    public ContinueWatchingGroup(final ContinueWatchingItem primaryItem, final List alternates) {
        super();
        primaryItem.getClass();
        this.primaryItem = primaryItem;
        this.alternates = alternates;
    }

    // Used by the serializer; n marks which fields were read, both are required.
    public ContinueWatchingGroup(final int n, final ContinueWatchingItem primaryItem, final List alternates) {
        super();
        // Here the mask is the first parameter, unlike in HotCacheBlob; only bits 1 and 2 are
        // checked.
        if ((n & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(n, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.primaryItem = primaryItem;
        this.alternates = alternates;
    }

    @Override
    public final boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ContinueWatchingGroup)) {
            return false;
        }
        final ContinueWatchingGroup other = (ContinueWatchingGroup) object;
        // Both parts must match under SharedHelpers.objectsEqual, and the primary item is compared
        // first.
        return SharedHelpers.objectsEqual(this.primaryItem, other.primaryItem) &&
            SharedHelpers.objectsEqual(this.alternates, other.alternates);
    }

    @Override
    public final int hashCode() {
        // Example: a primary item hashing to 7 with an empty alternates list gives 7 * 31 + 1 =
        // 218, since an empty List hashes to 1.
        return this.primaryItem.hashCode() * 31 + this.alternates.hashCode();
    }

    @Override
    public final String toString() {
        // Relies on the toString of the primary item and of the list, which prints each alternate.
        return "ContinueWatchingGroup(primaryItem=" + this.primaryItem + ", alternates=" + this.alternates + ')';
    }
}
