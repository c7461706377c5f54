/*
 * Holds one person entry with four string properties and converts it to and from
 * kotlinx.serialization formats through the nested serializer. Decoding reads elements in whatever
 * order the decoder reports them and records each one it sees as a bit in a mask. It then hands
 * that mask to the mask-taking constructor, which fills absent properties with defaults: empty
 * strings for id and title, null for avatar and role. Encoding does the reverse and skips any
 * property that still holds its default unless the encoder asks for defaults, so an encode/decode
 * round trip gives back an equal object.
 */
package com.lantatro.streama.core.widget.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import unnamed.CompositeEncoder;
import unnamed.GeneratedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashUtil;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import unnamed.SerializableMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.UnknownFieldException;
import unnamed.StringBuilderUtil;
import unnamed.StringSerializer;

@SerializableMarker
public final class PeopleItem {

    /**
     * Kotlin callers reach the serializer singleton through this as PeopleItem.serializer(); it
     * holds no state of its own.
     */
    public static final Companion Companion = new Companion();

    /**
     * id and title fall back to empty strings when missing from input; hashCode calls
     * id.hashCode() directly, so id must not be null.
     */
    public final String id;
    public final String title;

    /**
     * avatar and role are the nullable properties; null is both their default and the value the
     * serializer leaves out when defaults are not encoded.
     */
    public final String avatar;

    public final String role;

    // Each bit of seen1 marks a property that was present in the decoded input; missing ones get their defaults.
    public PeopleItem(int seen1,
                      final String id,
                      final String title,
                      final String avatar,
                      final String role) {
        // Bit values follow descriptor order: 1 id, 2 title, 4 avatar, 8 role. Example: input
        // carrying only title and role gives seen1 = 2 | 8 = 10, so id becomes "" and avatar
        // becomes null.
        if ((seen1 & 1) == 0) {
            this.id = "";
        } else {
            this.id = id;
        }
        if ((seen1 & 2) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((seen1 & 4) == 0) {
            this.avatar = null;
        } else {
            this.avatar = avatar;
        }
        if ((seen1 & 8) == 0) {
            this.role = null;
        } else {
            this.role = role;
        }
    }

    /**
     * Stores all four values as given and applies no defaults, so callers must supply a non-null
     * id themselves because hashCode dereferences it.
     */
    public PeopleItem(final String id,
                      final String title,
                      final String avatar,
                      final String role) {
        super();

        this.id = id;
        this.title = title;
        this.avatar = avatar;
        this.role = role;
    }

    /**
     * Uses the same defaults the decoder applies to absent fields, so new PeopleItem("Cast")
     * equals an item decoded from input that holds only that title.
     */
    public PeopleItem(final String title) {
        this("", title, null, null);
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Compares all four properties in declaration order with null-safe equality and returns at the
     * first mismatch.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PeopleItem)) {
            return false;
        }
        final PeopleItem that = (PeopleItem) other;

        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatar, that.avatar)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.role, that.role)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from id's hash times 31 and folds title in through the helper, then adds avatar
        // and multiplies by 31, then adds role; a null avatar or role contributes 0, which matches
        // equals treating two nulls as equal.
        int hash = HashUtil.hashCombineString(id.hashCode() * 31, 31, this.title);
        hash = (hash + (this.avatar == null ? 0 : this.avatar.hashCode())) * 31;
        return hash + (this.role != null ? this.role.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The pieces are passed in order to build the form PeopleItem(id=..., title=...,
        // avatar=..., role=...).
        return StringBuilderUtil.concatFields(StringBuilderUtil.concatWithSuffix("PeopleItem(id=", this.id, ", title=", this.title, ", avatar="), this.avatar, ", role=", this.role, ")");
    }

    /**
     * Singleton serializer that maps the four properties to descriptor indices 0 to 3;
     * childSerializers, deserialize and serialize all use the same index numbers, so they must
     * stay in step.
     */
    @GeneratedMarker
    public static final class $serializer implements GeneratedSerializer {

        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE = new $serializer();

        static {
            // Static initializers execute in textual order, so this block runs after INSTANCE is
            // set and the descriptor receives a non-null serializer reference; each element is
            // added with isOptional true, so input missing any key still decodes.
            final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.widget.model.PeopleItem", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("title", true);
            pluginGeneratedSerialDescriptor.addElement("avatar", true);
            pluginGeneratedSerialDescriptor.addElement("role", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(final Encoder encoder, final Object obj) {
            // Bridge for the untyped interface method; a non-PeopleItem argument fails the cast
            // with ClassCastException.
            serialize(encoder, (PeopleItem) obj);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The order matches descriptor indices; avatar and role use the nullable wrapper
            // because they may hold null.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            final StringSerializer stringSerializer2 = stringSerializer;

            return new KSerializer[] {stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer2), BuiltinSerializersKt.getNullable(stringSerializer2)};
        }

        @Override
        public final PeopleItem deserialize(final Decoder decoder) {
            final SerialDescriptor desc = $serializer.descriptor;
            final CompositeDecoder beginStructure = decoder.beginStructure(desc);
            boolean continueDecoding = true;
            int seen1 = 0;
            String id = null;
            String title = null;
            String avatar = null;
            String role = null;
            while (continueDecoding) {
                // A return of -1 (CompositeDecoder.DECODE_DONE) ends the loop; any index outside 0
                // to 3 raises UnknownFieldException.
                final int decodeElementIndex = beginStructure.decodeElementIndex(desc);
                if (decodeElementIndex != -1) {
                    switch (decodeElementIndex) {
                        case 0:
                            id = beginStructure.decodeStringElement(desc, 0);
                            seen1 |= 1;
                            break;
                        case 1:
                            title = beginStructure.decodeStringElement(desc, 1);
                            seen1 |= 2;
                            break;
                        case 2:
                            // The current avatar is passed as the previous value, so a key that
                            // repeats is decoded with the earlier result available to the format.
                            avatar = (String) beginStructure.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, avatar);
                            seen1 |= 4;
                            break;
                        case 3:
                            role = (String) beginStructure.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, role);
                            seen1 |= 8;
                            break;
                        default:
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                } else {
                    continueDecoding = false;
                }
            }

            // The structure is closed before the object is built; missing fields are resolved
            // afterwards by the mask constructor.
            beginStructure.endStructure(desc);
            return new PeopleItem(seen1, id, title, avatar, role);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        public final void serialize(final Encoder encoder, final PeopleItem obj) {
            final PeopleItem that = obj;
            final String role = that.role;
            final String avatar = that.avatar;
            final String title = that.title;
            final String id = that.id;
            final SerialDescriptor desc = $serializer.descriptor;
            final CompositeEncoder beginStructure = CompositeEncoder.of(encoder.beginStructure(desc));

            // Each property is written only when it differs from its default or the format asks to
            // encode defaults. For new PeopleItem("Cast") with defaults off, only title at index 1
            // is written.
            if (beginStructure.shouldEncodeElementDefault(desc) || !Intrinsics.areEqual(id, "")) {
                beginStructure.encodeStringElement(desc, 0, id);
            }
            if (beginStructure.shouldEncodeElementDefault(desc) || !Intrinsics.areEqual(title, "")) {
                beginStructure.encodeStringElement(desc, 1, title);
            }
            if (beginStructure.shouldEncodeElementDefault(desc) || avatar != null) {
                beginStructure.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, avatar);
            }
            if (beginStructure.shouldEncodeElementDefault(desc) || role != null) {
                beginStructure.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, role);
            }

            beginStructure.endStructure(desc);
        }

        /**
         * @return An array of KSerializers for type parameters of the serializer
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            // PeopleItem has no type parameters, so no argument serializers are needed.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
