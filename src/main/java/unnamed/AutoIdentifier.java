/*
 * Native memory block of j bytes, allocated through JNA's Memory, whose toString puts "auto-" in
 * front of the inherited description.
 */
package unnamed;

import com.sun.jna.Memory;

public final class AutoIdentifier extends Memory {
    @Override
    public final String toString() {
        return "auto-".concat(super.toString());
    }

    public AutoIdentifier(long j) {
        super(j);
    }
}
