/*
 * Serializer tied to one base class value: it keeps that value, returns it from c(), builds its
 * descriptor only on first use through getDescriptor, and names the base class in toString.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class PolymorphicSerializer extends a3 {
    public final in3 baseClass;
    public final cs3 descriptor;

    public PolymorphicSerializer(in3 baseClass) {
        super();
        // getClass() makes a null base class fail here with NullPointerException.
        baseClass.getClass();
        this.baseClass = baseClass;
        // The descriptor is built lazily on first access.
        this.descriptor = we.M(LazyThreadSafetyMode.PUBLICATION, new DeferredAction(this, 26));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return (SerialDescriptor) this.descriptor.getValue();
    }

    @Override
    public final in3 c() {
        return this.baseClass;
    }

    @Override
    public final String toString() {
        return "kotlinx.serialization.PolymorphicSerializer(baseClass: " + this.baseClass + ")";
    }
}
