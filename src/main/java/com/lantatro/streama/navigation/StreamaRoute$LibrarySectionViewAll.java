/*
 * Defines an immutable navigation key for a view-all listing, together with its
 * kotlinx.serialization serializer. The key carries a category id, a title, a server id that may
 * be null, and a sort field and sort order. The serializer encodes the five values as elements 0
 * to 4 of a structure named library_section_view_all, and only serverId is allowed to be null.
 * Decoding accepts elements in any order, sets one mask bit per element seen, and passes the mask
 * to a checking constructor. So every element must be present in the input, including serverId
 * even when its value is null. Equality, hashing and toString all use the same five fields.
 */
package com.lantatro.streama.navigation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.BuilderUtils;
import unnamed.CommonUtils;
import unnamed.ComposeStableMarker;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import unnamed.MiscUtils;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerializableNavKey;
import unnamed.SharedHelpers;
import unnamed.StringSerializer;

@ExposedMarker
public final class StreamaRoute$LibrarySectionViewAll implements SerializableNavKey {
    public static final Companion Companion = new Companion();
    public final String categoryId;
    public final String title;
    public final String serverId;
    public final String sortBy;
    public final String sortOrder;

    public StreamaRoute$LibrarySectionViewAll(String categoryId, String title, String serverId, String sortBy, String sortOrder) {
        this.categoryId = categoryId;
        this.title = title;
        this.serverId = serverId;
        this.sortBy = sortBy;
        this.sortOrder = sortOrder;
    }

    // Used by the serializer; all five fields must have been read.
    public StreamaRoute$LibrarySectionViewAll(int seenMask, String categoryId, String title, String serverId, String sortBy, String sortOrder) {
        // 0x1f covers bits 0 through 4, one per field in index order. For example, input that
        // lacks sortOrder yields mask 0x0f, and 0x0f & 0x1f = 15 ≠ 31, so the missing field is
        // reported through the descriptor.
        if (31 != (seenMask & 0x1f)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 31, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.categoryId = categoryId;
        this.title = title;
        this.serverId = serverId;
        this.sortBy = sortBy;
        this.sortOrder = sortOrder;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StreamaRoute$LibrarySectionViewAll)) {
            return false;
        }
        StreamaRoute$LibrarySectionViewAll all = (StreamaRoute$LibrarySectionViewAll) o;
        // Null-safe comparison, so two keys whose serverId is null are equal when the other four
        // fields match.
        if (!Intrinsics.areEqual(categoryId, all.categoryId)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, all.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(serverId, all.serverId)) {
            return false;
        }
        if (!Intrinsics.areEqual(sortBy, all.sortBy)) {
            return false;
        }
        if (!Intrinsics.areEqual(sortOrder, all.sortOrder)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields into the hash in declaration order with multiplier 31, adding 0 for a
        // null serverId. categoryId and sortOrder are dereferenced directly, so they must not be
        // null.
        int hash = MiscUtils.hashStep(categoryId.hashCode() * 31, 31, title);
        String serverId = this.serverId;
        int hashWithSortBy = MiscUtils.hashStep((hash + (serverId == null ? 0 : serverId.hashCode())) * 31, 31, sortBy);
        return sortOrder.hashCode() + hashWithSortBy;
    }

    @Override
    public final String toString() {
        // Builds the text in three steps on one builder. The steps must run in this order so that
        // each label comes right before its value.
        StringBuilder builder = CommonUtils.newBuilder("LibrarySectionViewAll(categoryId=", categoryId, ", title=", title, ", serverId=");
        CommonUtils.append4(builder, serverId, ", sortBy=", sortBy, ", sortOrder=");
        return BuilderUtils.appendAndBuild(builder, sortOrder, ")");
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("library_section_view_all", INSTANCE, 5);
            // The order of addElement defines indices 0 to 4, which childSerializers, serialize
            // and deserialize use. No element is optional, so an absent serverId is reported as
            // missing rather than defaulted to null.
            desc.addElement("categoryId", false);
            desc.addElement("title", false);
            desc.addElement("serverId", false);
            desc.addElement("sortBy", false);
            desc.addElement("sortOrder", false);
            descriptor = desc;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (StreamaRoute$LibrarySectionViewAll) o);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer string = StringSerializer.INSTANCE;
            // The nullable wrapper at position 2 matches the nullable encode and decode calls for
            // serverId; the other positions hold the plain string serializer.
            return new KSerializer[]{string, string, AppUtils.nullable(string), string, string};
        }

        @Override
        public final StreamaRoute$LibrarySectionViewAll deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int reading = 1;
            int mask = 0;
            String categoryId = null;
            String title = null;
            String serverId = null;
            String sortBy = null;
            String sortOrder = null;
            // Reads until decodeElementIndex returns -1. Each recognised index stores its value
            // and sets bit 1 << index; any index outside 0 to 4 throws UnknownFieldException.
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index == 4) {
                                        sortOrder = input.decodeStringElement(descriptor, 4);
                                        mask |= 0x10;
                                        continue;
                                    }
                                    throw new UnknownFieldException(index);
                                }
                                sortBy = input.decodeStringElement(descriptor, 3);
                                mask |= 8;
                                continue;
                            }
                            // Decoded through the nullable path so that an explicit null is
                            // accepted. The current local value is passed as the previous value,
                            // and it is null unless this element has already appeared.
                            serverId = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, serverId);
                            mask |= 4;
                            continue;
                        }
                        title = input.decodeStringElement(descriptor, 1);
                        mask |= 2;
                        continue;
                    }
                    categoryId = input.decodeStringElement(descriptor, 0);
                    mask |= 1;
                    continue;
                }
                reading = 0;
            }
            input.endStructure(descriptor);
            // The constructor learns which fields arrived from the mask, not from the locals,
            // because serverId can legitimately decode to null.
            return new StreamaRoute$LibrarySectionViewAll(mask, categoryId, title, serverId, sortBy, sortOrder);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, StreamaRoute$LibrarySectionViewAll all) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, all.categoryId);
            output.encodeStringElement(descriptor, 1, all.title);
            // serverId goes through the nullable encoder so that a null value can be written; the
            // other four use the plain string call.
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, all.serverId);
            output.encodeStringElement(descriptor, 3, all.sortBy);
            output.encodeStringElement(descriptor, 4, all.sortOrder);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SharedHelpers.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
