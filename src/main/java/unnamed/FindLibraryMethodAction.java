/*
 * Privileged action that looks up ClassLoader's declared findLibrary(String) method by reflection,
 * makes it accessible and returns it, or returns null if any step throws an Exception.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;
import java.security.PrivilegedAction;

public final class FindLibraryMethodAction implements PrivilegedAction {

    public FindLibraryMethodAction() {
    }

    @Override
    public Object run() {
        try {
            java.lang.Class[] classArray = {String.class};
            AccessibleObject method =
                    ClassLoader.class.getDeclaredMethod("findLibrary", classArray);
            method.setAccessible(true);
            return method;
        } catch (Exception e) {
            return null;
        }
    }
}
