/*
 * Holds a home widget page's configuration, a hero config plus a list of row configs, and converts
 * it with kotlinx.serialization. The nested $serializer reads elements in any order and records
 * each one it reads as a bit in a mask. It hands that mask to the mask constructor, which fills
 * every unread field with the same defaults the no-argument constructor uses. On write, a field
 * equal to its default is skipped unless output.C(descriptor) returns true. A round trip gives
 * back an equal object only while the default hero and the empty row list match on both sides.
 */
package com.lantatro.streama.feature.home.widget;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeStableMarker;
import unnamed.WidgetSerializerProvider;
import unnamed.CompositeEncoder;
import unnamed.LazySerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.ExposedMarker;
import unnamed.SharedHelpers;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import unnamed.EmptyList;
import unnamed.ListFactory;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.LazyThreadSafetyMode;

@ExposedMarker
public final class WidgetPageConfig {
    public static final Companion Companion = new Companion();
    /**
     * Indexed like the descriptor's elements. Slot 0 is null because the hero serializer is
     * referenced directly. Only slot 1, the rows list serializer, is ever read, through
     * getValue().
     */
    public static final LazySerializer[] serializers;
    public final CustomHomeHeroConfig hero;
    public final List<WidgetPageRowConfig> rows;

    static {
        WidgetSerializerProvider provider = new WidgetSerializerProvider(10);
        serializers = new LazySerializer[]{null, ListFactory.createLazy(LazyThreadSafetyMode.PUBLICATION, provider)};
    }

    /**
     * The getClass() calls throw NullPointerException for a null hero or null rows before any
     * field is set.
     */
    public WidgetPageConfig(CustomHomeHeroConfig hero, List rows) {
        hero.getClass();
        rows.getClass();
        this.hero = hero;
        this.rows = rows;
    }

    /**
     * Builds the default page: the hero from CustomHomeHeroConfig(null, 31) and an empty row list.
     * These are exactly the values the serializer treats as defaults when it decides whether to
     * omit a field.
     */
    public WidgetPageConfig() {
        this(new CustomHomeHeroConfig(null, 31), EmptyList.INSTANCE);
    }

    // Called by the generated serializer; mask bits mark which fields were read.
    public WidgetPageConfig(int mask, CustomHomeHeroConfig heroIn, List rowsIn) {
        hero = (mask & 1) == 0 ? new CustomHomeHeroConfig(null, 31) : heroIn;
        if ((mask & 2) == 0) {
            this.rows = EmptyList.INSTANCE;
            return;
        }
        this.rows = rowsIn;
    }

    /**
     * Bit 1 of mask keeps config.hero and bit 2 keeps config.rows in place of the passed argument.
     * For example, mask 2 with a new hero yields that hero with the old rows, and mask 3 yields a
     * copy equal to config. If a bit is clear and its argument is null, getClass() throws
     * NullPointerException.
     */
    public static WidgetPageConfig copy(WidgetPageConfig config, CustomHomeHeroConfig hero, ArrayList rows, int mask) {
        List resolvedRows = rows;
        if ((mask & 1) != 0) {
            hero = config.hero;
        }
        if ((mask & 2) != 0) {
            resolvedRows = config.rows;
        }
        config.getClass();
        hero.getClass();
        resolvedRows.getClass();
        return new WidgetPageConfig(hero, resolvedRows);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WidgetPageConfig)) {
            return false;
        }
        WidgetPageConfig config = (WidgetPageConfig) o;
        if (!SharedHelpers.objectsEqual(hero, config.hero)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(rows, config.rows)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields that equals compares, so equal configs hash alike: 31 times the
        // hero hash plus the rows hash.
        int h = hero.hashCode() * 31;
        return rows.hashCode() + h;
    }

    @Override
    public final String toString() {
        return "WidgetPageConfig(hero=" + hero + ", rows=" + rows + ")";
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Both elements are marked optional (true), so a missing field never makes decoding
            // fail here. The order of addElement calls fixes the indices: 0 for hero and 1 for
            // rows.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.home.widget.WidgetPageConfig", INSTANCE, 2);
            pluginDescriptor.addElement("hero", true);
            pluginDescriptor.addElement("rows", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (WidgetPageConfig) o);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            LazySerializer[] serializers = WidgetPageConfig.serializers;
            return new KSerializer[]{CustomHomeHeroConfig.$serializer.INSTANCE, (KSerializer) serializers[1].getValue()};
        }

        @Override
        public final WidgetPageConfig deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            LazySerializer[] serializers = WidgetPageConfig.serializers;
            int reading = 1;
            int seen = 0;
            CustomHomeHeroConfig hero = null;
            List rows = null;
            // decodeElementIndex returns -1 once the structure has no more elements, which ends
            // the loop. If a field appears twice, it is decoded again with the earlier value
            // passed in, and its bit is simply set again.
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            rows = (List) input.decodeSerializableElement(descriptor, 1, (KSerializer) serializers[1].getValue(), rows);
                            seen |= 2;
                            continue;
                        }
                        // An index outside 0..1 throws UnknownFieldException, and no config is built
                        // for it.
                        throw new UnknownFieldException(index);
                    }
                    hero = (CustomHomeHeroConfig) input.decodeSerializableElement(descriptor, 0, CustomHomeHeroConfig.$serializer.INSTANCE,
                            hero);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
            input.endStructure(descriptor);
            // Example: input holding only rows leaves seen at 2, so the mask constructor replaces
            // the null hero with the default hero.
            return new WidgetPageConfig(seen, hero, rows);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, WidgetPageConfig config) {
            encoder.getClass();
            config.getClass();
            List rows = config.rows;
            CustomHomeHeroConfig hero = config.hero;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(descriptor));
            LazySerializer[] serializers = WidgetPageConfig.serializers;
            // The hero is written only when output.C(descriptor) is true or the hero differs from
            // the default. An omitted hero comes back as that default because bit 1 stays unset.
            if (output.C(descriptor) || !SharedHelpers.objectsEqual(hero, new CustomHomeHeroConfig(null, 31))) {
                output.encodeSerializableElement(descriptor, 0, CustomHomeHeroConfig.$serializer.INSTANCE, hero);
            }
            // Rows follow the same rule: a list equal to EmptyList.INSTANCE is left out unless
            // output.C(descriptor) is true.
            if (output.C(descriptor) || !SharedHelpers.objectsEqual(rows, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 1, (KSerializer) serializers[1].getValue(), rows);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        /**
         * Always returns the one shared $serializer instance.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
