/*
 * Represents the route to a media detail screen: a required DetailRouteEntry saying which item to
 * show, plus an optional MotionRouteKey. Serialization goes through the nested $serializer under
 * the name "detail". The entry element uses a lazily created serializer kept in a shared array,
 * and motionKey uses a nullable wrapper around MotionRouteKey's serializer. Decoding collects the
 * elements and an int mask and hands them to the three-argument constructor, which checks that
 * entry is present and defaults motionKey to null. Two helper getters turn the entry into an id
 * string or a server value, depending on the entry's subtype.
 */
package com.lantatro.streama.navigation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AppUtils;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.ComposeStableMarker;
import unnamed.CompositeEncoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.DetailRouteEntry;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import unnamed.LazySerializer;
import kotlin.LazyThreadSafetyMode;
import unnamed.ListFactory;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerializableNavKey;
import unnamed.SharedHelpers;

@ExposedMarker
public final class StreamaRoute$Detail implements SerializableNavKey {
    public static final Companion Companion = new Companion();
    /**
     * One slot per descriptor element, in index order. Slot 0 holds entry's serializer and slot 1
     * is null. The childSerializers, deserialize and serialize methods all read slot 0.
     */
    public static final LazySerializer[] $cachedSerializer$delegates;
    public final DetailRouteEntry entry;
    /**
     * Optional element 1. It is null when it was not decoded or not passed in, and the hash treats
     * null as 0.
     */
    public final MotionRouteKey motionKey;

    static {
        // The serializer for entry is created on first use; motionKey needs no cached one.
        $cachedSerializer$delegates = new LazySerializer[]{ListFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> DetailRouteEntry$Companion.INSTANCE.serializer()), null};
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("detail", serializer, 2);
            pluginDescriptor.addElement("entry", false);
            // true marks motionKey as optional, so input with only entry still decodes, with mask
            // 1.
            pluginDescriptor.addElement("motionKey", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The order must match the descriptor: entry's lazy serializer first, then the
            // nullable MotionRouteKey serializer, which also accepts an explicit null value.
            return new KSerializer[]{(KSerializer) StreamaRoute$Detail.$cachedSerializer$delegates[0].getValue(), AppUtils.getNullable(MotionRouteKey.$serializer.INSTANCE)};
        }

        @Override
        public final StreamaRoute$Detail deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            LazySerializer[] delegates = StreamaRoute$Detail.$cachedSerializer$delegates;
            boolean reading = true;
            int i = 0;
            DetailRouteEntry entry = null;
            MotionRouteKey motionKey = null;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    // The value read so far is passed in as the previous value, so a decoder that
                    // meets the element again can build on it rather than start fresh.
                    entry = (DetailRouteEntry) beginStructure.decodeSerializableElement(serialDescriptor, 0, (KSerializer) delegates[0].getValue(), entry);
                    i |= 1;
                } else if (decodeElementIndex != 1) {
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    // A nullable read, so an explicit null in the input sets bit 1 and stores
                    // null, just as an absent element leaves it null.
                    motionKey = (MotionRouteKey) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, MotionRouteKey.$serializer.INSTANCE, motionKey);
                    i |= 2;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            return new StreamaRoute$Detail(i, entry, motionKey);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (StreamaRoute$Detail) value);
        }

        public final void serialize(Encoder encoder, StreamaRoute$Detail value) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder beginStructure = CompositeEncoder.of(encoder.beginStructure(serialDescriptor));
            KSerializer entrySerializer = (KSerializer) StreamaRoute$Detail.$cachedSerializer$delegates[0].getValue();
            DetailRouteEntry entry = value.entry;
            MotionRouteKey motionKey = value.motionKey;
            beginStructure.encodeSerializableElement(serialDescriptor, 0, entrySerializer, entry);
            // A null motionKey is written only when the first test passes. If it is left out, bit
            // 1 stays clear on decode and the constructor restores null, so the value is unchanged
            // after the round trip.
            if (beginStructure.C(serialDescriptor) || motionKey != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, MotionRouteKey.$serializer.INSTANCE, motionKey);
            }
            beginStructure.endStructure(serialDescriptor);
        }
    }

    public StreamaRoute$Detail(DetailRouteEntry detailRouteEntry, MotionRouteKey motionRouteKey) {
        this.entry = detailRouteEntry;
        this.motionKey = motionRouteKey;
    }

    /**
     * Builds an id string from the entry subtype. A server entry gives its mediaId, a widget gives
     * "", a TMDB entry gives its number as text (42 gives "42"), and a source entry joins sourceId
     * and itemId with a colon ("a" and "b" give "a:b"). Any other subtype throws
     * NoWhenBranchMatchedException.
     */
    public final String getEntryId() {
        DetailRouteEntry detailRouteEntry = this.entry;
        if (detailRouteEntry instanceof DetailRouteEntry$Server) {
            return ((DetailRouteEntry$Server) detailRouteEntry).mediaId;
        }
        if (detailRouteEntry instanceof DetailRouteEntry$Widget) {
            return "";
        }
        if (detailRouteEntry instanceof DetailRouteEntry$Tmdb) {
            return String.valueOf(((DetailRouteEntry$Tmdb) detailRouteEntry).tmdbId);
        }
        if (detailRouteEntry instanceof DetailRouteEntry$Source) {
            DetailRouteEntry$Source source = (DetailRouteEntry$Source) detailRouteEntry;
            return source.sourceId + ":" + source.itemId;
        }
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /**
     * Returns the serverId field of a server entry, and null for every other entry subtype.
     */
    public final String getServerName() {
        DetailRouteEntry$Server server;
        DetailRouteEntry detailRouteEntry = this.entry;
        if (detailRouteEntry instanceof DetailRouteEntry$Server) {
            server = (DetailRouteEntry$Server) detailRouteEntry;
        } else {
            server = null;
        }
        if (server != null) {
            return server.serverId;
        }
        return null;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StreamaRoute$Detail)) {
            return false;
        }
        StreamaRoute$Detail detail = (StreamaRoute$Detail) obj;
        if (!SharedHelpers.areEqual(this.entry, detail.entry)) {
            return false;
        }
        return SharedHelpers.areEqual(this.motionKey, detail.motionKey);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination. For example, an entry hash of 2 with a null
        // motionKey gives 2 * 31 + 0 = 62.
        int hashCode = this.entry.hashCode() * 31;
        MotionRouteKey motionRouteKey = this.motionKey;
        return hashCode + (motionRouteKey == null ? 0 : motionRouteKey.hashCode());
    }

    @Override
    public final String toString() {
        return "Detail(entry=" + this.entry + ", motionKey=" + this.motionKey + ")";
    }

    public StreamaRoute$Detail(String serverId, String serverName, MotionRouteKey motionRouteKey) {
        // Convenience constructor that always builds a server entry from the two strings. Which
        // argument goes to which field depends on the DetailRouteEntry$Server constructor.
        this(new DetailRouteEntry$Server(serverId, serverName), motionRouteKey);
    }

    public StreamaRoute$Detail(int i, DetailRouteEntry entry, MotionRouteKey motionKey) {
        // Bit 0 marks the required entry, bit 1 the optional motionKey.
        if (1 == (i & 1)) {
            this.entry = entry;
            // Mask 3 keeps both decoded values, mask 1 sets motionKey to null, and mask 2
            // (motionKey without entry) falls through to the missing-field exception below.
            if ((i & 2) == 0) {
                this.motionKey = null;
            } else {
                this.motionKey = motionKey;
            }
        } else {
            PluginExceptionsKt.throwMissingFieldException(i, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }
}
