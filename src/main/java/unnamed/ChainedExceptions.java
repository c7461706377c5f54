/*
 * Builds a VideoFrameProcessingException that wraps a given Throwable, picking one of the
 * exception class's public constructors by reflection. A comparator is built once in the static
 * block, and chainException sorts the constructors with it to fix the order in which they are
 * tried. The first constructor whose parameters are all String or Throwable, and which then
 * constructs without error, wins. If the new exception has no cause yet, the Throwable is attached
 * as its cause.
 */
package unnamed;

import androidx.media3.common.VideoFrameProcessingException;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public abstract class ChainedExceptions {
    public static final ConstructorComparator constructorOrder;

    static {
        NaturalOrder naturalOrder = NaturalOrder.INSTANCE;
        ConstructorComparator firstKeyOrder = new ConstructorComparator(new KeyFunction(15), naturalOrder);
        ConstructorComparator secondKeyOrder = new ConstructorComparator(new KeyFunction(16), naturalOrder);
        CompoundOrder compoundOrder = new CompoundOrder(firstKeyOrder, secondKeyOrder);
        ReversedOrder reversedOrder = new ReversedOrder(compoundOrder);
        // Constructors are compared by the KeyFunction(17) key. The key order is the reverse of a
        // CompoundOrder built from comparators on the KeyFunction(15) and KeyFunction(16) keys.
        // The comparator is shared by every call.
        constructorOrder = new ConstructorComparator(new KeyFunction(17), reversedOrder);
    }

    public static Exception chainException(Throwable throwable) {
        Iterable constructors = Arrays.asList(VideoFrameProcessingException.class.getConstructors());
        ConstructorComparator order = constructorOrder;
        Collection collection;
        if (constructors instanceof Collection) {
            collection = (Collection) constructors;
        } else {
            Iterator iterator = constructors.iterator();
            ArrayList copy = new ArrayList<>();
            while (iterator.hasNext()) {
                copy.add(iterator.next());
            }
            collection = copy;
        }
        Object[] sorted = collection.toArray();
        // Sorting an array copy lets the comparator decide which candidate is tried first, and the
        // earliest usable one is returned.
        Arrays.sort(sorted, order);
        Iterable sortedConstructors = Arrays.asList(sorted);
        ArrayList candidates;
        if (sortedConstructors instanceof Collection) {
            candidates = new ArrayList<>((Collection) sortedConstructors);
        } else {
            Iterator iterator = sortedConstructors.iterator();
            candidates = new ArrayList<>();
            while (iterator.hasNext()) {
                candidates.add(iterator.next());
            }
        }
        int size = candidates.size();
        int index = 0;
        while (index < size) {
            Constructor constructor = (Constructor) candidates.get(index);
            index++;
            Class[] parameterTypes = constructor.getParameterTypes();
            // Each slot is filled by its parameter type, so a (String, Throwable) constructor
            // receives (throwable.toString(), throwable). A no-argument constructor gets an empty
            // array and passes straight to newInstance.
            Object[] arguments = new Object[parameterTypes.length];
            Object instance = null;
            // Only constructors made of String (message) and Throwable (cause) parameters can be used
            int i = 0;
            while (true) {
                if (i < parameterTypes.length) {
                    if (parameterTypes[i].equals(String.class)) {
                        arguments[i] = throwable.toString();
                    } else {
                        if (!parameterTypes[i].equals(Throwable.class)) {
                            // Any other parameter type, such as int, rules the constructor out:
                            // the loop ends with instance still null, so the next candidate is
                            // tried.
                            break;
                        }
                        arguments[i] = throwable;
                    }
                    i++;
                } else {
                    // A constructor that rejects the arguments or throws is skipped as well,
                    // because the exception is swallowed and instance stays null.
                    try {
                        instance = constructor.newInstance(arguments);
                    } catch (IllegalArgumentException | InstantiationException | IllegalAccessException | InvocationTargetException ignored) {
                    }
                    break;
                }
            }
            Exception exception = (Exception) instance;
            if (exception != null) {
                // A constructor taking only a String leaves the cause unset, so initCause links
                // the original throwable and the chain is kept either way.
                if (exception.getCause() == null) {
                    exception.initCause(throwable);
                }
                return exception;
            }
        }
        // Reached when no constructor qualified or every qualifying one failed; the original
        // throwable travels along as the cause.
        throw new IllegalArgumentException("No appropriate constructor for exception of type " + VideoFrameProcessingException.class + " in response to chained exception", throwable);
    }
}
