/*
 * Builds a static table, once at class initialisation, that maps Kotlin classes to the adapter or
 * serializer used for them. Primitives, their arrays, unsigned types, Unit and Void are always
 * entered. A few further types are added only if their classes load. The finished table is stored
 * in adapters.
 */
package unnamed;

import kotlin.reflect.KClass;
import kotlin.UByteArray;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlin.jvm.internal.Reflection;

public abstract class TypeAdapterRegistry {

    /**
     * Filled only by the static block below; its keys are the KClass objects returned by
     * Reflection.getOrCreateKotlinClass.
     */
    public static final oa4 adapters;

    static {
        oa4 mapBuilder = new oa4();
        // A type and its array type are separate keys with separate adapters, e.g. long maps to
        // LongAdapter and long[] to LongArrayAdapter.
        mapBuilder.put(Reflection.getOrCreateKotlinClass(String.class), dc7.a);
        mapBuilder.put(Reflection.getOrCreateKotlinClass(char.class), CharAdapter.INSTANCE);
        mapBuilder.put(Reflection.getOrCreateKotlinClass(char[].class), CharArrayAdapter.INSTANCE);
        mapBuilder.put(Reflection.getOrCreateKotlinClass(double.class), DoubleSerializer.INSTANCE);
        mapBuilder.put(Reflection.getOrCreateKotlinClass(double[].class), DoubleArrayAdapter.INSTANCE);
        mapBuilder.put(Reflection.getOrCreateKotlinClass(float.class), rb2.a);
        mapBuilder.put(Reflection.getOrCreateKotlinClass(float[].class), FloatArrayAdapter.INSTANCE);
        mapBuilder.put(Reflection.getOrCreateKotlinClass(long.class), LongAdapter.INSTANCE);
        mapBuilder.put(Reflection.getOrCreateKotlinClass(long[].class), LongArrayAdapter.INSTANCE);
        mapBuilder.put(Reflection.getOrCreateKotlinClass(UnsignedLong.class), UnsignedLongAdapter.INSTANCE);
        mapBuilder.put(Reflection.getOrCreateKotlinClass(int.class), wh3.a);
        mapBuilder.put(Reflection.getOrCreateKotlinClass(int[].class), IntArrayAdapter.INSTANCE);
        mapBuilder.put(Reflection.getOrCreateKotlinClass(UnsignedInt.class), UnsignedIntAdapter.INSTANCE);
        mapBuilder.put(Reflection.getOrCreateKotlinClass(short.class), ShortAdapter.INSTANCE);
        mapBuilder.put(Reflection.getOrCreateKotlinClass(short[].class), ShortArraySerializer2.INSTANCE);
        mapBuilder.put(Reflection.getOrCreateKotlinClass(UnsignedShort.class), UnsignedShortAdapter.INSTANCE);
        mapBuilder.put(Reflection.getOrCreateKotlinClass(byte.class), w50.a);
        mapBuilder.put(Reflection.getOrCreateKotlinClass(byte[].class), t50.c);
        mapBuilder.put(Reflection.getOrCreateKotlinClass(UnsignedByte.class), UnsignedByteAdapter.INSTANCE);
        mapBuilder.put(Reflection.getOrCreateKotlinClass(boolean.class), BooleanSerializer.INSTANCE);
        mapBuilder.put(Reflection.getOrCreateKotlinClass(boolean[].class), m10.c);
        mapBuilder.put(Reflection.getOrCreateKotlinClass(UnitValue.class), ub8.b);
        mapBuilder.put(Reflection.getOrCreateKotlinClass(Void.class), VoidAdapter.INSTANCE);

        // the following types may be missing at runtime and are then skipped
        try {
            KClass descriptor = Reflection.getOrCreateKotlinClass(DurationConstants.class);
            // Reading the companion loads DurationConstants inside the try, so a failure to load
            // it is caught here and the entry is skipped.
            InstantConverter durationFormat = DurationConstants.companion;
            mapBuilder.put(descriptor, DurationAdapter.INSTANCE);
        } catch (NoClassDefFoundError e) {
        }

        try {
            mapBuilder.put(Reflection.getOrCreateKotlinClass(UnsignedLongArray.class), db8.c);
        } catch (NoClassDefFoundError e) {
        }

        try {
            mapBuilder.put(Reflection.getOrCreateKotlinClass(wa8.class), ya8.c);
        } catch (NoClassDefFoundError e) {
        }

        try {
            mapBuilder.put(Reflection.getOrCreateKotlinClass(ShortArrayHolder.class), ib8.c);
        } catch (NoClassDefFoundError e) {
        }

        try {
            mapBuilder.put(Reflection.getOrCreateKotlinClass(UByteArray.class), UnsignedByteArrayAdapter.INSTANCE);
        } catch (NoClassDefFoundError e) {
        }

        try {
            mapBuilder.put(Reflection.getOrCreateKotlinClass(UniqueId.class), UniqueIdAdapter.INSTANCE);
        } catch (NoClassDefFoundError e) {
        }

        try {
            KClass descriptor = Reflection.getOrCreateKotlinClass(TimeInstant.class);
            // Reading DEFAULT likewise loads TimeInstant inside the try before its entry is added.
            TimeInstant defaultValue = TimeInstant.DEFAULT;
            mapBuilder.put(descriptor, TimeInstantAdapter.INSTANCE);
        } catch (NoClassDefFoundError e) {
        }

        // Runs after every optional put, so adapters holds what the builder returns with all the
        // entries that loaded.
        adapters = mapBuilder.b();
    }
}
