/*
 * Pairs a SourceDescriptor with an external key, an enabled flag, a display order and a lifecycle
 * state, and carries its serializer. The direct constructor requires a non-null externalKey and
 * lifecycleState. The mask-taking constructor used by deserialize requires descriptor and
 * externalKey, and otherwise defaults enabled to true, displayOrder to 0 and lifecycleState to
 * ACTIVE. serialize leaves out each of those three when it holds its default, unless the encoder's
 * check asks for it, so defaults survive a round trip. Only the lifecycle serializer is created
 * lazily, at index 4 of the serializers array.
 */
package com.lantatro.streama.core.source;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashHelpers;
import kotlinx.serialization.UnknownFieldException;
import unnamed.IntSerializer;
import unnamed.LazySerializer;
import kotlin.LazyThreadSafetyMode;
import unnamed.ListFactory;
import unnamed.MiscUtils;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SharedHelpers;
import unnamed.SourceLifecycle;
import kotlin.jvm.functions.Function0;
import unnamed.StringSerializer;

@ComposeStableMarker
public final class SourceInstance {
    public static final Companion Companion = new Companion();
    /**
     * Only index 4 is filled; the other four properties use serializers that need no lazy
     * creation.
     */
    public static final LazySerializer[] serializers;

    public final SourceDescriptor descriptor;

    public final String externalKey;
    public final boolean enabled;
    public final int displayOrder;

    public final SourceLifecycle lifecycleState;

    static {
        Function0 lifecycleSerializerInit =
                () -> SourceLifecycle.Companion.serializer();
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.PUBLICATION;
        serializers = new LazySerializer[]{null, null, null, null,
                ListFactory.createLazy(lazyThreadSafetyMode, lifecycleSerializerInit)
        };
    }

    public SourceInstance(
            SourceDescriptor descriptor,
            String externalKey,
            boolean enabled,
            int displayOrder,
            SourceLifecycle lifecycleState) {
        // getClass() throws NullPointerException for a null externalKey or lifecycleState;
        // descriptor is stored without a check.
        externalKey.getClass();
        lifecycleState.getClass();
        this.descriptor = descriptor;
        this.externalKey = externalKey;
        this.enabled = enabled;
        this.displayOrder = displayOrder;
        this.lifecycleState = lifecycleState;
    }

    // Bit n of seen0 marks property n as present in the decoded input.
    public SourceInstance(
            int seen0,
            SourceDescriptor descriptor,
            String externalKey,
            boolean enabled,
            int displayOrder,
            SourceLifecycle lifecycleState) {
        // Mask 3 requires bits 0 and 1 (descriptor and externalKey). For example, seen0 = 30 has
        // bit 0 clear, 30 & 3 = 2, so the exception is raised.
        if (3 != (seen0 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.descriptor = descriptor;
        this.externalKey = externalKey;
        // An absent enabled flag means true, not false, so an input without it produces an enabled
        // instance.
        if ((seen0 & 4) == 0) {
            this.enabled = true;
        } else {
            this.enabled = enabled;
        }
        // Bits 3 and 4 cover displayOrder and lifecycleState, which default to 0 and
        // SourceLifecycle.ACTIVE, the values serialize checks against.
        if ((seen0 & 8) == 0) {
            this.displayOrder = 0;
        } else {
            this.displayOrder = displayOrder;
        }
        if ((seen0 & 16) == 0) {
            this.lifecycleState = SourceLifecycle.ACTIVE;
        } else {
            this.lifecycleState = lifecycleState;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceInstance)) {
            return false;
        }
        SourceInstance sourceInstance = (SourceInstance) obj;
        // descriptor and externalKey go through SharedHelpers.objectsEqual, the primitives through
        // ==, and lifecycleState through identity.
        if (!SharedHelpers.objectsEqual(this.descriptor, sourceInstance.descriptor)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.externalKey, sourceInstance.externalKey)) {
            return false;
        }
        if (this.enabled != sourceInstance.enabled) {
            return false;
        }
        if (this.displayOrder != sourceInstance.displayOrder) {
            return false;
        }
        return this.lifecycleState == sourceInstance.lifecycleState;
    }

    @Override
    public final int hashCode() {
        // Starts from hash(descriptor) * 31, folds in externalKey and then enabled with MiscUtils
        // helpers, mixes in displayOrder with HashHelpers.mixInt, and adds lifecycleState's hash.
        // descriptor and lifecycleState are dereferenced, so neither may be null.
        return this.lifecycleState.hashCode()
                + HashHelpers.mixInt(this.displayOrder,
                        MiscUtils.hashCombineBoolean(
                                MiscUtils.hashCombineString(this.descriptor.hashCode() * 31, 31,
                                        this.externalKey),
                                31, this.enabled),
                        31);
    }

    @Override
    public final String toString() {
        return "SourceInstance(descriptor=" + this.descriptor + ", externalKey=" + this.externalKey
                + ", enabled=" + this.enabled + ", displayOrder=" + this.displayOrder
                + ", lifecycleState=" + this.lifecycleState + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the single $serializer instance.
            return $serializer.INSTANCE;
        }
    }

    @ExposedMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginDescriptor =
                    new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.source.SourceInstance",
                            serializer, 5);
            // The descriptor indices 0 to 4 follow this order; deserialize, serialize,
            // childSerializers and the bits of the constructor mask all rely on it. The last three
            // elements are marked optional.
            pluginDescriptor.addElement("descriptor", false);
            pluginDescriptor.addElement("externalKey", false);
            pluginDescriptor.addElement("enabled", true);
            pluginDescriptor.addElement("displayOrder", true);
            pluginDescriptor.addElement("lifecycleState", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (SourceInstance) obj);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Reading getValue here creates the lifecycle serializer if it does not exist yet.
            LazySerializer lifecycleSerializer = SourceInstance.serializers[4];
            return new KSerializer[]{SourceDescriptor.$serializer.INSTANCE,
                    StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, IntSerializer.INSTANCE,
                    (KSerializer) lifecycleSerializer.getValue()};
        }

        @Override
        public final SourceInstance deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = this.descriptor;
            CompositeDecoder compositeDecoder = CompositeDecoder.of(decoder.beginStructure(serialDescriptor));
            LazySerializer[] lazySerializers = SourceInstance.serializers;
            boolean reading = true;
            SourceDescriptor sourceDescriptor = null;
            String externalKey = null;
            SourceLifecycle sourceLifecycle = null;
            int seenMask = 0;
            // These starting values (0 and false) are not the defaults; when a bit stays clear,
            // the constructor replaces them, so a missing enabled still ends up true.
            int displayOrder = 0;
            boolean enabled = false;
            // The loop ends when the decoder returns index -1. Indices 0 to 4 set bits 1, 2, 4, 8
            // and 16, and any other index raises UnknownFieldException.
            while (reading) {
                int index = compositeDecoder.w(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The descriptor read so far is passed in together with its serializer.
                    sourceDescriptor =
                            (SourceDescriptor) compositeDecoder.D(serialDescriptor, 0,
                                    SourceDescriptor.$serializer.INSTANCE, sourceDescriptor);
                    seenMask |= 1;
                } else if (index == 1) {
                    externalKey = compositeDecoder.u(serialDescriptor, 1);
                    seenMask |= 2;
                } else if (index == 2) {
                    enabled = compositeDecoder.s(serialDescriptor, 2);
                    seenMask |= 4;
                } else if (index == 3) {
                    displayOrder = compositeDecoder.n(serialDescriptor, 3);
                    seenMask |= 8;
                } else {
                    if (index != 4) {
                        throw new UnknownFieldException(index);
                    }
                    // The lifecycle value is decoded with the lazy serializer from slot 4.
                    sourceLifecycle =
                            (SourceLifecycle) compositeDecoder.D(serialDescriptor, 4,
                                    (KSerializer) lazySerializers[4].getValue(), sourceLifecycle);
                    seenMask |= 16;
                }
            }
            compositeDecoder.a(serialDescriptor);
            return new SourceInstance(seenMask, sourceDescriptor, externalKey, enabled, displayOrder, sourceLifecycle);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return this.descriptor;
        }

        public final void serialize(Encoder encoder, SourceInstance sourceInstance) {
            encoder.getClass();
            sourceInstance.getClass();
            SerialDescriptor serialDescriptor = this.descriptor;
            CompositeEncoder compositeEncoder = CompositeEncoder.of(encoder.beginStructure(serialDescriptor));
            LazySerializer[] lazySerializers = SourceInstance.serializers;
            // descriptor and externalKey are required, so they are written with no default check.
            compositeEncoder.g(serialDescriptor, 0, SourceDescriptor.$serializer.INSTANCE,
                    sourceInstance.descriptor);
            compositeEncoder.p(serialDescriptor, 1, sourceInstance.externalKey);
            // Because the default is true, enabled is written only when it is false or the
            // encoder's check returns true.
            if (compositeEncoder.C(serialDescriptor) || !sourceInstance.enabled) {
                compositeEncoder.o(serialDescriptor, 2, sourceInstance.enabled);
            }
            // displayOrder is written only when it is non-zero or requested. This call puts the
            // index before the value and descriptor, unlike the other writes.
            if (compositeEncoder.C(serialDescriptor) || sourceInstance.displayOrder != 0) {
                compositeEncoder.k(3, sourceInstance.displayOrder, serialDescriptor);
            }
            // lifecycleState is left out when it is ACTIVE, unless the encoder's check returns
            // true.
            if (compositeEncoder.C(serialDescriptor)
                    || sourceInstance.lifecycleState != SourceLifecycle.ACTIVE) {
                compositeEncoder.g(serialDescriptor, 4, (KSerializer) lazySerializers[4].getValue(),
                        sourceInstance.lifecycleState);
            }
            compositeEncoder.a(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The type has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
