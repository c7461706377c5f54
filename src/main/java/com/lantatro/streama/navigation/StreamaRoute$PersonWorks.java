/*
 * Holds a navigation destination listing one person's works: a person name, a section title, a
 * server id that may be null, and a list of PersonWorkRouteItem entries, with value equality and a
 * kotlinx.serialization serializer under the serial name person_works. $serializer.serialize
 * writes the three strings by element index and writes items only when it differs from the empty
 * default or defaults are requested. $serializer.deserialize collects elements in any order,
 * records each as one bit of a mask, and passes the mask to the second constructor, which checks
 * the required fields and fills defaults. Both directions take the list serializer from the shared
 * CHILD_SERIALIZERS array.
 */
package com.lantatro.streama.navigation;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlin.jvm.functions.Function0;
import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import unnamed.CompositeEncoder;
import unnamed.EmptyLists;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import unnamed.HashHelper;
import unnamed.LazyFactory;
import kotlin.LazyThreadSafetyMode;
import unnamed.LazyValue;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.SerializableClass;
import top.yukonga.miuix.kmp.nav.core.NavKey;
import unnamed.StringBuilders;
import unnamed.StringSerializer;
import unnamed.SyntheticMarker;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginExceptionsKt;

@SerializableClass
public final class StreamaRoute$PersonWorks implements NavKey {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element position to match the descriptor; slots 0 to 2 stay null because the
     * string serializers are used directly, and only slot 3 is ever read.
     */
    public static final LazyValue[] CHILD_SERIALIZERS;
    public final String personName;
    public final String sectionTitle;
    public final String serverId;
    public final List items;

    static {
        // Wraps the PersonWorkRouteItem serializer in a list serializer, built only on the first
        // getValue under Kotlin's PUBLICATION thread-safety mode.
        Function0 initializer = () -> new ArrayListSerializer(PersonWorkRouteItem.$serializer.INSTANCE);
        // only the items list needs a lazily created serializer
        CHILD_SERIALIZERS = new LazyValue[]{null, null, null, LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, initializer)};
    }

    /**
     * Direct constructor; the given ArrayList is stored without a copy, so later changes to that
     * list show through this route.
     */
    public StreamaRoute$PersonWorks(String personName, String sectionTitle, String serverId, ArrayList items) {
        this.personName = personName;
        this.sectionTitle = sectionTitle;
        this.serverId = serverId;
        this.items = items;
    }

    /**
     * Used by deserialize, where bit 1 marks personName, 2 sectionTitle, 4 serverId and 8 items. A
     * payload with personName, sectionTitle and items but no serverId gives seen = 1|2|8 = 11, and
     * 11 & 7 = 3, not 7, so the missing-field exception is raised.
     */
    public StreamaRoute$PersonWorks(int seen, String personName, String sectionTitle, String serverId, List items) {
        // the first three fields are required
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException throws, so this line only closes the branch for Java's
            // flow rules.
            throw null;
        }
        this.personName = personName;
        this.sectionTitle = sectionTitle;
        this.serverId = serverId;
        // Bit 8 clear means no items key was read, so the shared empty list is stored; this is the
        // same value serialize compares against when it omits items.
        if ((seen & 8) == 0) {
            this.items = EmptyLists.EMPTY;
            return;
        }
        this.items = items;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StreamaRoute$PersonWorks)) {
            return false;
        }
        StreamaRoute$PersonWorks works = (StreamaRoute$PersonWorks) o;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so routes
        // holding different list objects with equal contents are equal.
        if (!Intrinsics.areEqual(personName, works.personName)) {
            return false;
        }
        if (!Intrinsics.areEqual(sectionTitle, works.sectionTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(serverId, works.serverId)) {
            return false;
        }
        if (!Intrinsics.areEqual(items, works.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from personName's hash times 31 and passes it with 31 and sectionTitle to
        // HashHelper.mixHash; personName must be non-null here.
        int result = HashHelper.mixHash(personName.hashCode() * 31, 31, sectionTitle);
        String serverId = this.serverId;
        // A null serverId contributes 0; items is added last without a further multiply.
        int withServer = (result + (serverId == null ? 0 : serverId.hashCode())) * 31;
        return items.hashCode() + withServer;
    }

    @Override
    public final String toString() {
        // Gives text such as PersonWorks(personName=A, sectionTitle=B, serverId=null, items=[]).
        return StringBuilders.start("PersonWorks(personName=", personName, ", sectionTitle=", sectionTitle, ", serverId=").append(serverId).append(", items=")
                .append(items).append(")").toString();
    }

    @SyntheticMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The element order fixes indexes 0 to 3 used by both serialize and deserialize; only
            // items is flagged optional.
            PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("person_works", INSTANCE, 4);
            builder.addElement("personName", false);
            builder.addElement("sectionTitle", false);
            builder.addElement("serverId", false);
            builder.addElement("items", true);
            descriptor = builder;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (StreamaRoute$PersonWorks) o);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            LazyValue[] lazySerializers = StreamaRoute$PersonWorks.CHILD_SERIALIZERS;
            KSerializer[] serializers = new KSerializer[4];
            StringSerializer string = StringSerializer.INSTANCE;
            serializers[0] = string;
            serializers[1] = string;
            // serverId is nullable, so an explicit null is written and read, but the key itself is
            // still required.
            serializers[2] = BuiltinSerializersKt.getNullable(string);
            serializers[3] = (KSerializer) lazySerializers[3].getValue();
            return serializers;
        }

        @Override
        public final StreamaRoute$PersonWorks deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder structure = decoder.beginStructure(descriptor);
            LazyValue[] lazySerializers = StreamaRoute$PersonWorks.CHILD_SERIALIZERS;
            // reading stays 1 until decodeElementIndex returns -1, the library's signal that no
            // elements remain; each branch ORs in its own bit.
            int reading = 1;
            int seen = 0;
            String personName = null;
            String sectionTitle = null;
            String serverId = null;
            List items = null;
            while (reading != 0) {
                int index = structure.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index == 3) {
                                    // Passes any earlier items value as the previous value, so a
                                    // repeated items key is decoded with it instead of from
                                    // scratch.
                                    items = (List) structure.decodeSerializableElement(descriptor, 3, (KSerializer) lazySerializers[3].getValue(), items);
                                    seen |= 8;
                                    continue;
                                }
                                // Any index other than 0 to 3 or -1 aborts decoding.
                                throw new UnknownFieldException(index);
                            }
                            serverId = (String) structure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, serverId);
                            seen |= 4;
                            continue;
                        }
                        sectionTitle = structure.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    }
                    personName = structure.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
            structure.endStructure(descriptor);
            // Required-field checks and the empty-list default live in the mask constructor, so no
            // partly filled route is returned.
            return new StreamaRoute$PersonWorks(seen, personName, sectionTitle, serverId, items);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, StreamaRoute$PersonWorks works) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder structure = CompositeEncoder.of(encoder.beginStructure(descriptor));
            LazyValue[] lazySerializers = StreamaRoute$PersonWorks.CHILD_SERIALIZERS;
            String personName = works.personName;
            List items = works.items;
            structure.encodeStringElement(descriptor, 0, personName);
            structure.encodeStringElement(descriptor, 1, works.sectionTitle);
            // serverId is always written, even when null, because its element is required.
            structure.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, works.serverId);
            // an empty items list is the default and is skipped unless defaults are encoded
            if (structure.shouldEncodeDefaults(descriptor) || !Intrinsics.areEqual(items, EmptyLists.EMPTY)) {
                structure.encodeSerializableElement(descriptor, 3, (KSerializer) lazySerializers[3].getValue(), items);
            }
            structure.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The route has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Lets callers obtain the serializer through Companion without naming $serializer.
            return $serializer.INSTANCE;
        }
    }
}
