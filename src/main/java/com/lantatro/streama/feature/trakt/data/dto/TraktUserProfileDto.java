/*
 * Holds one user profile as twelve optional, nullable properties and converts it to and from a
 * kotlinx.serialization format through the nested serializer. Decoding walks the elements the
 * format reports and stores each value in a local. It sets the matching bit in an int mask and
 * passes the mask to the constructor, which keeps only the properties whose bit is set. Encoding
 * writes each property by the same element index, so the descriptor, the child serializer array,
 * the decode switch, the encode calls and the mask bits must all keep one order. The companion
 * exposes the shared serializer, and equals, hashCode and toString cover all twelve properties.
 */
package com.lantatro.streama.feature.trakt.data.dto;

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
import unnamed.BuilderUtils;
import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;

@ExposedMarker
public final class TraktUserProfileDto {
    /**
     * Gives callers the serializer through serializer(), without reaching into the nested class.
     */
    public static final Companion Companion = new Companion();
    public final String username;
    public final String name;
    /**
     * Read and written under the key "private", not under the property name.
     */
    public final Boolean privateProfile;
    public final Boolean vip;
    public final Boolean vip_ep;
    public final TraktUserIdsDto ids;
    /**
     * Read and written under the key "joined_at".
     */
    public final String joinedAt;
    public final String location;
    public final String about;
    public final String gender;
    public final Integer age;
    public final TraktUserImagesDto images;

    // Each bit of mask marks a property that was present in the decoded input; absent ones stay null.
    public TraktUserProfileDto(int mask, String username, String name, Boolean privateProfile, Boolean vip,
            Boolean vip_ep, TraktUserIdsDto ids, String joinedAt, String location, String about, String gender,
            Integer age, TraktUserImagesDto images) {
        // Bit n belongs to descriptor index n, from username at 1 up to images at 0x800. For
        // example, input holding only username and age gives mask 0x401 (1 + 0x400), so the other
        // ten properties end up null even if non-null arguments were passed for them.
        if ((mask & 1) == 0) {
            this.username = null;
        } else {
            this.username = username;
        }
        if ((mask & 2) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((mask & 4) == 0) {
            this.privateProfile = null;
        } else {
            this.privateProfile = privateProfile;
        }
        if ((mask & 8) == 0) {
            this.vip = null;
        } else {
            this.vip = vip;
        }
        if ((mask & 0x10) == 0) {
            this.vip_ep = null;
        } else {
            this.vip_ep = vip_ep;
        }
        if ((mask & 0x20) == 0) {
            this.ids = null;
        } else {
            this.ids = ids;
        }
        if ((mask & 0x40) == 0) {
            this.joinedAt = null;
        } else {
            this.joinedAt = joinedAt;
        }
        if ((mask & 0x80) == 0) {
            this.location = null;
        } else {
            this.location = location;
        }
        if ((mask & 0x100) == 0) {
            this.about = null;
        } else {
            this.about = about;
        }
        if ((mask & 0x200) == 0) {
            this.gender = null;
        } else {
            this.gender = gender;
        }
        if ((mask & 0x400) == 0) {
            this.age = null;
        } else {
            this.age = age;
        }
        if ((mask & 0x800) == 0) {
            this.images = null;
            return;
        }
        this.images = images;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares all twelve properties in declaration order and returns false at the first one
        // that differs; because the class is final, the instanceof test cannot match a subclass
        // with extra state.
        if (this == other) {
            return true;
        }
        if (!(other instanceof TraktUserProfileDto)) {
            return false;
        }
        TraktUserProfileDto dto = (TraktUserProfileDto) other;
        if (!SharedHelpers.areEqual(username, dto.username)) {
            return false;
        }
        if (!SharedHelpers.areEqual(name, dto.name)) {
            return false;
        }
        if (!SharedHelpers.areEqual(privateProfile, dto.privateProfile)) {
            return false;
        }
        if (!SharedHelpers.areEqual(vip, dto.vip)) {
            return false;
        }
        if (!SharedHelpers.areEqual(vip_ep, dto.vip_ep)) {
            return false;
        }
        if (!SharedHelpers.areEqual(ids, dto.ids)) {
            return false;
        }
        if (!SharedHelpers.areEqual(joinedAt, dto.joinedAt)) {
            return false;
        }
        if (!SharedHelpers.areEqual(location, dto.location)) {
            return false;
        }
        if (!SharedHelpers.areEqual(about, dto.about)) {
            return false;
        }
        if (!SharedHelpers.areEqual(gender, dto.gender)) {
            return false;
        }
        if (!SharedHelpers.areEqual(age, dto.age)) {
            return false;
        }
        if (!SharedHelpers.areEqual(images, dto.images)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the properties in declaration order as a base-31 polynomial, with null counting as
        // 0 and int overflow wrapping silently. An all-null profile hashes to 0, and one with only
        // images set hashes to images.hashCode(), since images is added after the last multiply.
        int result = (username == null ? 0 : username.hashCode()) * 31;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        result = (result + (privateProfile == null ? 0 : privateProfile.hashCode())) * 31;
        result = (result + (vip == null ? 0 : vip.hashCode())) * 31;
        result = (result + (vip_ep == null ? 0 : vip_ep.hashCode())) * 31;
        result = (result + (ids == null ? 0 : ids.hashCode())) * 31;
        result = (result + (joinedAt == null ? 0 : joinedAt.hashCode())) * 31;
        result = (result + (location == null ? 0 : location.hashCode())) * 31;
        result = (result + (about == null ? 0 : about.hashCode())) * 31;
        result = (result + (gender == null ? 0 : gender.hashCode())) * 31;
        result = (result + (age == null ? 0 : age.hashCode())) * 31;
        return result + (images == null ? 0 : images.hashCode());
    }

    @Override
    public final String toString() {
        // Prints the properties in declaration order and labels privateProfile as "private", the
        // same key the descriptor uses.
        StringBuilder builder = BuilderUtils.startBuilder("TraktUserProfileDto(username=", username, ", name=", name,
                ", private=");
        builder.append(privateProfile);
        builder.append(", vip=");
        builder.append(vip);
        builder.append(", vip_ep=");
        builder.append(vip_ep);
        builder.append(", ids=");
        builder.append(ids);
        builder.append(", joinedAt=");
        BuilderUtils.appendAll(builder, joinedAt, ", location=", location, ", about=");
        BuilderUtils.appendAll(builder, about, ", gender=", gender, ", age=");
        return builder.append(age).append(", images=").append(images).append(")").toString();
    }

    /**
     * One stateless serializer, shared through INSTANCE and the companion; the private constructor
     * keeps it the only instance.
     */
    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        /**
         * Must stay declared above the static block. Java runs static initializers in text order,
         * and the descriptor is built with INSTANCE, so moving this below would hand the
         * descriptor null.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The element names are the wire keys, and their order fixes the indices 0 to 11 used
            // by every other method here. The count 12 must equal the number of addElement calls.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.lantatro.streama.feature.trakt.data.dto.TraktUserProfileDto", INSTANCE, 12);
            // The flag true marks each element optional, so a missing key leaves its bit clear
            // instead of failing the decode.
            pluginDescriptor.addElement("username", true);
            pluginDescriptor.addElement("name", true);
            pluginDescriptor.addElement("private", true);
            pluginDescriptor.addElement("vip", true);
            pluginDescriptor.addElement("vip_ep", true);
            pluginDescriptor.addElement("ids", true);
            pluginDescriptor.addElement("joined_at", true);
            pluginDescriptor.addElement("location", true);
            pluginDescriptor.addElement("about", true);
            pluginDescriptor.addElement("gender", true);
            pluginDescriptor.addElement("age", true);
            pluginDescriptor.addElement("images", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value that is not a TraktUserProfileDto
            // fails the cast with ClassCastException.
            serialize(encoder, (TraktUserProfileDto) value);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Returns one serializer per element in descriptor index order, each passed through
            // AppUtils.nullable to match the nullable decode and encode calls; the one string
            // serializer serves all six string elements.
            StringSerializer string = StringSerializer.INSTANCE;
            KSerializer usernameSerializer = AppUtils.nullable(string);
            KSerializer nameSerializer = AppUtils.nullable(string);
            BooleanSerializer bool = BooleanSerializer.INSTANCE;
            return new KSerializer[]{usernameSerializer, nameSerializer, AppUtils.nullable(bool),
                    AppUtils.nullable(bool), AppUtils.nullable(bool),
                    AppUtils.nullable(TraktUserIdsDto.$serializer.INSTANCE), AppUtils.nullable(string),
                    AppUtils.nullable(string), AppUtils.nullable(string), AppUtils.nullable(string),
                    AppUtils.nullable(IntSerializer.INSTANCE),
                    AppUtils.nullable(TraktUserImagesDto.$serializer.INSTANCE)};
        }

        @Override
        public final TraktUserProfileDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            // The structure opened here must be closed by endStructure once the loop sees -1.
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            TraktUserImagesDto images = null;
            Integer age = null;
            String gender = null;
            // Set to 0 only by the -1 case, which ends the loop.
            int decoding = 1;
            String about = null;
            int mask = 0;
            String username = null;
            String name = null;
            Boolean privateProfile = null;
            Boolean vip = null;
            Boolean vipEp = null;
            TraktUserIdsDto ids = null;
            String joinedAt = null;
            String location = null;
            // Takes elements in whatever order the input gives them, so the order of keys in the
            // input does not matter. A key that appears twice is decoded again with the earlier
            // value passed in as the previous one, and its bit simply stays set.
            while (decoding != 0) {
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        decoding = 0;
                        break;
                    case 0:
                        username = (String) composite.decodeNullableSerializableElement(descriptor, 0,
                                StringSerializer.INSTANCE, username);
                        // An explicit null also sets the bit, which yields the same null property
                        // as an absent key.
                        mask |= 1;
                        break;
                    case 1:
                        name = (String) composite.decodeNullableSerializableElement(descriptor, 1,
                                StringSerializer.INSTANCE, name);
                        mask |= 2;
                        break;
                    case 2:
                        privateProfile = (Boolean) composite.decodeNullableSerializableElement(descriptor, 2,
                                BooleanSerializer.INSTANCE, privateProfile);
                        mask |= 4;
                        break;
                    case 3:
                        vip = (Boolean) composite.decodeNullableSerializableElement(descriptor, 3,
                                BooleanSerializer.INSTANCE, vip);
                        mask |= 8;
                        break;
                    case 4:
                        vipEp = (Boolean) composite.decodeNullableSerializableElement(descriptor, 4,
                                BooleanSerializer.INSTANCE, vipEp);
                        mask |= 0x10;
                        break;
                    case 5:
                        ids = (TraktUserIdsDto) composite.decodeNullableSerializableElement(descriptor, 5,
                                TraktUserIdsDto.$serializer.INSTANCE, ids);
                        mask |= 0x20;
                        break;
                    case 6:
                        joinedAt = (String) composite.decodeNullableSerializableElement(descriptor, 6,
                                StringSerializer.INSTANCE, joinedAt);
                        mask |= 0x40;
                        break;
                    case 7:
                        location = (String) composite.decodeNullableSerializableElement(descriptor, 7,
                                StringSerializer.INSTANCE, location);
                        mask |= 0x80;
                        break;
                    case 8:
                        about = (String) composite.decodeNullableSerializableElement(descriptor, 8,
                                StringSerializer.INSTANCE, about);
                        mask |= 0x100;
                        break;
                    case 9:
                        gender = (String) composite.decodeNullableSerializableElement(descriptor, 9,
                                StringSerializer.INSTANCE, gender);
                        mask |= 0x200;
                        break;
                    case 10:
                        age = (Integer) composite.decodeNullableSerializableElement(descriptor, 10,
                                IntSerializer.INSTANCE, age);
                        mask |= 0x400;
                        break;
                    case 11:
                        images = (TraktUserImagesDto) composite.decodeNullableSerializableElement(descriptor, 11,
                                TraktUserImagesDto.$serializer.INSTANCE, images);
                        mask |= 0x800;
                        break;
                    // Any index outside 0 to 11 throws UnknownFieldException without calling endStructure.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // Reached only after -1. The constructor then applies mask, so any element the input
            // never reported stays null.
            composite.endStructure(descriptor);
            return new TraktUserProfileDto(mask, username, name, privateProfile, vip, vipEp, ids, joinedAt, location,
                    about, gender, age, images);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, TraktUserProfileDto value) {
            // Copies every property into a local first, then encodes them by index from 0 to 11,
            // the same order as the descriptor.
            TraktUserImagesDto images = value.images;
            Integer age = value.age;
            String gender = value.gender;
            String about = value.about;
            String location = value.location;
            String joinedAt = value.joinedAt;
            TraktUserIdsDto ids = value.ids;
            Boolean vipEp = value.vip_ep;
            Boolean vip = value.vip;
            Boolean privateProfile = value.privateProfile;
            String name = value.name;
            String username = value.username;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = CompositeEncoder.of(encoder.beginStructure(descriptor));
            // Null properties are skipped unless the format asks to encode defaults.
            if (composite.shouldEncodeElementDefault(descriptor) || username != null) {
                composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, username);
            }
            if (composite.shouldEncodeElementDefault(descriptor) || name != null) {
                composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, name);
            }
            if (composite.shouldEncodeElementDefault(descriptor) || privateProfile != null) {
                composite.encodeNullableSerializableElement(descriptor, 2, BooleanSerializer.INSTANCE,
                        privateProfile);
            }
            if (composite.shouldEncodeElementDefault(descriptor) || vip != null) {
                composite.encodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, vip);
            }
            if (composite.shouldEncodeElementDefault(descriptor) || vipEp != null) {
                composite.encodeNullableSerializableElement(descriptor, 4, BooleanSerializer.INSTANCE, vipEp);
            }
            if (composite.shouldEncodeElementDefault(descriptor) || ids != null) {
                composite.encodeNullableSerializableElement(descriptor, 5, TraktUserIdsDto.$serializer.INSTANCE, ids);
            }
            if (composite.shouldEncodeElementDefault(descriptor) || joinedAt != null) {
                composite.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, joinedAt);
            }
            if (composite.shouldEncodeElementDefault(descriptor) || location != null) {
                composite.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, location);
            }
            if (composite.shouldEncodeElementDefault(descriptor) || about != null) {
                composite.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, about);
            }
            if (composite.shouldEncodeElementDefault(descriptor) || gender != null) {
                composite.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, gender);
            }
            if (composite.shouldEncodeElementDefault(descriptor) || age != null) {
                composite.encodeNullableSerializableElement(descriptor, 10, IntSerializer.INSTANCE, age);
            }
            if (composite.shouldEncodeElementDefault(descriptor) || images != null) {
                composite.encodeNullableSerializableElement(descriptor, 11, TraktUserImagesDto.$serializer.INSTANCE,
                        images);
            }
            // Pairs with the beginStructure call above and must run after the last element is
            // written.
            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so it reports no parameter serializers.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        /**
         * Returns the same singleton as $serializer.INSTANCE, so every caller shares one
         * descriptor.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
