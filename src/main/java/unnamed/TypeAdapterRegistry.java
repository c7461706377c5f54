package unnamed;

import kotlin.reflect.KClass;
import kotlin.UByteArray;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.BooleanSerializer;

/**
 * Static map from Kotlin classes to adapters, filled once during class initialization.
 */
public abstract class TypeAdapterRegistry {

    public static final oa4 adapters;

    static {
        oa4 mapBuilder = new oa4();
        // Primitive and primitive-array classes get separate entries, so int and int[] map to
        // different adapters.
        mapBuilder.put(ClassReflector.kotlinClass(String.class), dc7.a);
        mapBuilder.put(ClassReflector.kotlinClass(char.class), CharAdapter.INSTANCE);
        mapBuilder.put(ClassReflector.kotlinClass(char[].class), CharArrayAdapter.INSTANCE);
        mapBuilder.put(ClassReflector.kotlinClass(double.class), DoubleSerializer.INSTANCE);
        mapBuilder.put(ClassReflector.kotlinClass(double[].class), DoubleArrayAdapter.INSTANCE);
        mapBuilder.put(ClassReflector.kotlinClass(float.class), rb2.a);
        mapBuilder.put(ClassReflector.kotlinClass(float[].class), FloatArrayAdapter.INSTANCE);
        mapBuilder.put(ClassReflector.kotlinClass(long.class), LongAdapter.INSTANCE);
        mapBuilder.put(ClassReflector.kotlinClass(long[].class), LongArrayAdapter.INSTANCE);
        mapBuilder.put(ClassReflector.kotlinClass(UnsignedLong.class), UnsignedLongAdapter.INSTANCE);
        mapBuilder.put(ClassReflector.kotlinClass(int.class), wh3.a);
        mapBuilder.put(ClassReflector.kotlinClass(int[].class), IntArrayAdapter.INSTANCE);
        mapBuilder.put(ClassReflector.kotlinClass(UnsignedInt.class), UnsignedIntAdapter.INSTANCE);
        mapBuilder.put(ClassReflector.kotlinClass(short.class), ShortAdapter.INSTANCE);
        mapBuilder.put(ClassReflector.kotlinClass(short[].class), ShortArraySerializer2.INSTANCE);
        mapBuilder.put(ClassReflector.kotlinClass(UnsignedShort.class), UnsignedShortAdapter.INSTANCE);
        mapBuilder.put(ClassReflector.kotlinClass(byte.class), w50.a);
        mapBuilder.put(ClassReflector.kotlinClass(byte[].class), t50.c);
        mapBuilder.put(ClassReflector.kotlinClass(UnsignedByte.class), UnsignedByteAdapter.INSTANCE);
        mapBuilder.put(ClassReflector.kotlinClass(boolean.class), BooleanSerializer.INSTANCE);
        mapBuilder.put(ClassReflector.kotlinClass(boolean[].class), m10.c);
        mapBuilder.put(ClassReflector.kotlinClass(UnitValue.class), ub8.b);
        mapBuilder.put(ClassReflector.kotlinClass(Void.class), VoidAdapter.INSTANCE);

        // the following types may be missing at runtime and are then skipped
        try {
            // Each optional type has its own try. One missing class drops only its own entry, and
            // static initialization still completes instead of failing for the whole registry.
            KClass descriptor = ClassReflector.kotlinClass(DurationConstants.class);
            // Reading the companion forces the class to load inside the try, where
            // NoClassDefFoundError is caught.
            InstantConverter durationFormat = DurationConstants.companion;
            mapBuilder.put(descriptor, DurationAdapter.INSTANCE);
        } catch (NoClassDefFoundError e) {
        }

        try {
            mapBuilder.put(ClassReflector.kotlinClass(UnsignedLongArray.class), db8.c);
        } catch (NoClassDefFoundError e) {
        }

        try {
            mapBuilder.put(ClassReflector.kotlinClass(wa8.class), ya8.c);
        } catch (NoClassDefFoundError e) {
        }

        try {
            mapBuilder.put(ClassReflector.kotlinClass(ShortArrayHolder.class), ib8.c);
        } catch (NoClassDefFoundError e) {
        }

        try {
            mapBuilder.put(ClassReflector.kotlinClass(UByteArray.class), UnsignedByteArrayAdapter.INSTANCE);
        } catch (NoClassDefFoundError e) {
        }

        try {
            mapBuilder.put(ClassReflector.kotlinClass(UniqueId.class), UniqueIdAdapter.INSTANCE);
        } catch (NoClassDefFoundError e) {
        }

        try {
            KClass descriptor = ClassReflector.kotlinClass(TimeInstant.class);
            // Touching DEFAULT likewise makes a missing class fail here rather than at a later
            // lookup.
            TimeInstant defaultValue = TimeInstant.DEFAULT;
            mapBuilder.put(descriptor, TimeInstantAdapter.INSTANCE);
        } catch (NoClassDefFoundError e) {
        }

        adapters = mapBuilder.b();
    }
}
