/*
 * Builds a Typeface by calling Typeface's declared createFromFamiliesWithDefault method, found by
 * reflection and made accessible. The families object is passed inside a one-element array of the
 * family class. Failures are reported and yield null.
 */
package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveTypefaceFactory extends TypefaceFactory {
    @Override
    public final Typeface createTypeface(Object families) {
        try {
            Object newInstance = Array.newInstance(this.familyType, 1);
            Array.set(newInstance, 0, families);
            // The method is static, so the receiver is null; it is passed "sans-serif" and two -1
            // ints as given.
            return (Typeface) this.createMethod.invoke(null, newInstance, "sans-serif", -1, -1);
        } catch (IllegalAccessException e) {
            ErrorReporter.report(e);
            return null;
        } catch (InvocationTargetException e) {
            ErrorReporter.report(e);
            return null;
        }
    }

    @Override
    public final Method findCreateMethod(Class familyClass) throws NoSuchMethodException {
        Class cls = Integer.TYPE;
        // The parameter type must be the array class of familyClass, which a one-element array
        // supplies.
        Method declaredMethod = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault", Array.newInstance(familyClass, 1).getClass(), String.class, cls, cls);
        declaredMethod.setAccessible(true);
        return declaredMethod;
    }
}
