/*
 * Gives each Class its own holder, created lazily and once per class through ClassValue, whose
 * soft reference starts empty.
 */
package unnamed;

import java.lang.ref.SoftReference;

public final class SoftClassValue extends ClassValue {
    @Override
    public final Object computeValue(Class type) {
        type.getClass();
        final SoftRefHolder holder = new SoftRefHolder();
        holder.reference = new SoftReference<>(null);
        return holder;
    }
}
