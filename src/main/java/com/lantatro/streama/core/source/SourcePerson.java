/*
 * Represents a person linked to a source: id and name are mandatory, role defaults to "", and
 * avatar and action are nullable and default to null. Values are created only through the mask
 * constructor, which deserialize feeds. Each decoded element sets bit 1 << index in the mask, and
 * the constructor requires bits 1 and 2. The $serializer writes id and name always and the other
 * three only when they differ from their defaults or defaults are forced. Slot 4 of the shared
 * serializers array supplies the action serializer, while the avatar uses SourceImage's serializer
 * directly.
 */
package com.lantatro.streama.core.source;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AppUtils;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.CollectionUtils2;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.CompositeEncoder;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import unnamed.LazySerializer;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ClickAction;
import unnamed.SourceActions;
import unnamed.StringSerializer;
import unnamed.SyntheticDeclaration;

@ExposedMarker
public final class SourcePerson {
    /**
     * Exposes serializer(), which returns the shared $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();
    // Lazily created serializer for the action property.
    public static final LazySerializer[] serializers = {null, null, null, null, CollectionUtils2.createLazy(LazyThreadSafetyMode.PUBLICATION, (ClickAction) () -> SourceActions.Companion.serializer())};
    public final SourceActions action;
    public final SourceImage avatar;
    public final String id;
    public final String name;
    public final String role;

    // Used by the generated serializer; each bit of mask marks a property present in the input.
    public SourcePerson(int mask, String id, String name, String role, SourceImage avatar, SourceActions action) {
        super();
        // Bits 1 and 2 (id and name) must both be set. For example, mask 5 (id and role) gives 5 &
        // 3 = 1, so construction fails.
        if ((mask & 3) == 3) {
            this.id = id;
            this.name = name;
            // Without bit 4 the role argument is ignored and the empty string is stored.
            if ((mask & 4) == 0) {
                this.role = "";
            } else {
                this.role = role;
            }
            if ((mask & 8) == 0) {
                // The parameter is overwritten rather than the field, so one assignment below
                // covers both cases; an absent avatar always becomes null.
                avatar = null;
            }
            this.avatar = avatar;
            if ((mask & 16) == 0) {
                action = null;
            }
            this.action = action;
        } else {
            // Names the missing mandatory elements using the descriptor; the next line ends the
            // branch once this has thrown.
            PluginExceptionsKt.throwMissingFieldException(mask, 3, SourcePerson.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SourcePerson)) {
            return false;
        } else {
            SourcePerson that = (SourcePerson) other;
            if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.role, that.role)) {
                return false;
            } else if (!Intrinsics.areEqual(this.avatar, that.avatar)) {
                return false;
            } else if (!Intrinsics.areEqual(this.action, that.action)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = this.id.hashCode();
        result = result * 31 + this.name.hashCode();
        result = result * 31 + this.role.hashCode();
        SourceImage avatar = this.avatar;
        // The outer * 31 shifts the running value once more before the action hash is added.
        result = (result * 31 + (avatar == null ? 0 : avatar.hashCode())) * 31;
        SourceActions action = this.action;
        result += action == null ? 0 : action.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        String id = this.id;
        String name = this.name;
        String role = this.role;
        SourceImage avatar = this.avatar;
        SourceActions action = this.action;
        StringBuilder builder = new StringBuilder();
        builder.append("SourcePerson(id=");
        builder.append(id);
        builder.append(", name=");
        builder.append(name);
        builder.append(", role=");
        builder.append(role);
        builder.append(", avatar=");
        builder.append(avatar);
        builder.append(", action=");
        builder.append(action);
        builder.append(")");
        return builder.toString();
    }

    @SyntheticDeclaration
    public static final class $serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.source.SourcePerson", serializer, 5);
            builder.addElement("id", false);
            builder.addElement("name", false);
            // role, avatar and action are marked optional, matching the bits the constructor can
            // do without.
            builder.addElement("role", true);
            builder.addElement("avatar", true);
            builder.addElement("action", true);
            descriptor = builder;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SourcePerson) value);
        }

        @Override
        public final SourcePerson deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            LazySerializer[] serial = SourcePerson.serializers;
            int index = 0;
            String id = null;
            String name = null;
            String role = null;
            SourceImage avatar = null;
            SourceActions action = null;
            boolean go = true;
            while (go) {
                int elementIndex = input.decodeElementIndex(descriptor);
                if (elementIndex != -1) {
                    if (elementIndex != 0) {
                        if (elementIndex != 1) {
                            if (elementIndex != 2) {
                                if (elementIndex != 3) {
                                    if (elementIndex != 4) {
                                        throw new UnknownFieldException(elementIndex);
                                    }

                                    // The nullable variant accepts an explicit null in the input,
                                    // which still sets bit 16 and stores null.
                                    action = (SourceActions) input.decodeNullableSerializableElement(descriptor, 4, (KSerializer) serial[4].getValue(), action);
                                    index |= 16;
                                } else {
                                    avatar = (SourceImage) input.decodeNullableSerializableElement(descriptor, 3, SourceImage.$serializer.INSTANCE, avatar);
                                    index |= 8;
                                }
                            } else {
                                role = input.decodeStringElement(descriptor, 2);
                                index |= 4;
                            }
                        } else {
                            name = input.decodeStringElement(descriptor, 1);
                            index |= 2;
                        }
                    } else {
                        id = input.decodeStringElement(descriptor, 0);
                        index |= 1;
                    }
                } else {
                    go = false;
                }
            }

            input.endStructure(descriptor);
            // The constructor, not this loop, rejects input that lacks id or name.
            return new SourcePerson(index, id, name, role, avatar, action);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            LazySerializer[] serial = SourcePerson.serializers;
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, AppUtils.nullable(SourceImage.$serializer.INSTANCE), AppUtils.nullable((KSerializer) serial[4].getValue())};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Writes id and name unconditionally, then the optional elements in index order.
         */
        public final void serialize(Encoder encoder, SourcePerson value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(descriptor));
            LazySerializer[] serial = SourcePerson.serializers;
            output.encodeStringElement(descriptor, 0, value.id);
            output.encodeStringElement(descriptor, 1, value.name);
            // Optional properties are written only when they differ from their defaults, unless defaults are forced.
            if (output.shouldEncodeDefaults(descriptor) || !Intrinsics.areEqual(value.role, "")) {
                output.encodeStringElement(descriptor, 2, value.role);
            }
            // Example: with a null avatar and no forced defaults, element 3 is omitted. On
            // reading, bit 8 is then absent, so the constructor restores null.
            if (output.shouldEncodeDefaults(descriptor) || value.avatar != null) {
                output.encodeNullableSerializableElement(descriptor, 3, SourceImage.$serializer.INSTANCE, value.avatar);
            }
            if (output.shouldEncodeDefaults(descriptor) || value.action != null) {
                output.encodeNullableSerializableElement(descriptor, 4, (KSerializer) serial[4].getValue(), value.action);
            }
            output.endStructure(descriptor);
        }
    }

    public static final class Companion {
        /**
         * Returns the one shared serializer instance.
         */
        public final KSerializer serializer() {
            return SourcePerson.$serializer.INSTANCE;
        }
    }
}
