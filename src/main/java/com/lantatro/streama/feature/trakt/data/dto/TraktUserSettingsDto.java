/*
 * Pairs a required user profile with an optional account and converts the pair to and from a
 * kotlinx.serialization format. The nested serializer decodes both elements into locals and
 * records which ones arrived in an int mask. The constructor rejects a mask without the user bit
 * by raising a missing-field error. Encoding always writes the user, and it writes the account
 * under the same null and default rule the profile uses for its properties.
 */
package com.lantatro.streama.feature.trakt.data.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeStableMarker;
import unnamed.CompositeEncoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.ExposedMarker;
import unnamed.AppUtils;
import unnamed.SharedHelpers;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;

/**
 * Trakt user settings: the public profile details and the optional account details.
 */
@ExposedMarker
public final class TraktUserSettingsDto {
    public static final Companion Companion = new Companion();
    public final TraktUserProfileDto user;
    public final TraktAccountDto account;

    // Bit 0 of mask (user) is required; bit 1 marks a present account.
    public TraktUserSettingsDto(int mask, TraktUserProfileDto user, TraktAccountDto account) {
        // The mask is checked against the required pattern 1, and the descriptor names what is
        // missing. For example, input with only an account gives mask 2, and 2 & 1 is 0, so
        // construction fails; masks 1 and 3 pass.
        if (1 != (mask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.user = user;
        if ((mask & 2) == 0) {
            this.account = null;
            return;
        }
        this.account = account;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TraktUserSettingsDto)) {
            return false;
        }
        TraktUserSettingsDto dto = (TraktUserSettingsDto) other;
        if (!SharedHelpers.areEqual(user, dto.user)) {
            return false;
        }
        if (!SharedHelpers.areEqual(account, dto.account)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null account counts as 0, so a settings object with no account hashes to
        // user.hashCode() * 31. The user is hashed without a null check, unlike the account.
        int result = user.hashCode() * 31;
        return result + (account == null ? 0 : account.hashCode());
    }

    @Override
    public final String toString() {
        // String concatenation prints "null" for an absent account.
        return "TraktUserSettingsDto(user=" + user + ", account=" + account + ")";
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        /**
         * Declared above the static block because the descriptor is built with INSTANCE during
         * static initialization.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.lantatro.streama.feature.trakt.data.dto.TraktUserSettingsDto", INSTANCE, 2);
            // The flag false makes user required and true makes account optional; the count 2 must
            // equal the number of addElement calls.
            pluginDescriptor.addElement("user", false);
            pluginDescriptor.addElement("account", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (TraktUserSettingsDto) value);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer accountSerializer = AppUtils.nullable(TraktAccountDto.$serializer.INSTANCE);
            // The user gets the profile serializer without the nullable wrapper, matching its
            // required, non-null element.
            return new KSerializer[]{TraktUserProfileDto.$serializer.INSTANCE, accountSerializer};
        }

        @Override
        public final TraktUserSettingsDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            int decoding = 1;
            int mask = 0;
            TraktUserProfileDto user = null;
            TraktAccountDto account = null;
            while (decoding != 0) {
                int index = composite.decodeElementIndex(descriptor);
                // -1 ends the loop, 0 decodes user and 1 decodes account. Any other index throws
                // UnknownFieldException.
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            account = (TraktAccountDto) composite.decodeNullableSerializableElement(descriptor, 1,
                                    TraktAccountDto.$serializer.INSTANCE, account);
                            mask |= 2;
                            continue;
                        }
                        throw new UnknownFieldException(index);
                    }
                    // This uses the non-nullable decode call, unlike the account branch, and the
                    // result goes through the profile's own deserialize.
                    user = (TraktUserProfileDto) composite.decodeSerializableElement(descriptor, 0,
                            TraktUserProfileDto.$serializer.INSTANCE, user);
                    mask |= 1;
                    continue;
                }
                decoding = 0;
            }
            // The structure is closed first, and only then does the constructor check that the
            // user bit was set.
            composite.endStructure(descriptor);
            return new TraktUserSettingsDto(mask, user, account);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, TraktUserSettingsDto value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = CompositeEncoder.of(encoder.beginStructure(descriptor));
            TraktUserProfileDto.$serializer userSerializer = TraktUserProfileDto.$serializer.INSTANCE;
            TraktUserProfileDto user = value.user;
            TraktAccountDto account = value.account;
            // Always written, with no default check, because the element is required.
            composite.encodeSerializableElement(descriptor, 0, userSerializer, user);
            if (composite.shouldEncodeElementDefault(descriptor) || account != null) {
                composite.encodeNullableSerializableElement(descriptor, 1, TraktAccountDto.$serializer.INSTANCE,
                        account);
            }
            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // No type parameters, so there are no parameter serializers to report.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        /**
         * Returns the shared singleton, the same object as $serializer.INSTANCE.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
