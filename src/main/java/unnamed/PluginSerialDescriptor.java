/*
 * Serial descriptor whose kind is always DefaultEmptyState.INSTANCE and whose element descriptors
 * are built on first use through a SynchronizedLazy. Equality and hashing look only at the serial
 * name and the element names, so two such descriptors with matching names are equal whatever their
 * element descriptors are.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PluginSerialDescriptor extends PluginGeneratedSerialDescriptor {
    public final DefaultEmptyState kind = DefaultEmptyState.INSTANCE;
    public final SynchronizedLazy lazyElements;

    public PluginSerialDescriptor(String serialName, int elementCount) {
        super(serialName, null, elementCount);
        this.lazyElements = new SynchronizedLazy(new DescriptorLambda(serialName, elementCount, 2, this));
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SerialDescriptor) {
                SerialDescriptor descriptor = (SerialDescriptor) other;
                if (descriptor.getKind() == DefaultEmptyState.INSTANCE && serialName.equals(descriptor.a())
                        && SharedHelpers.objectsEqual(ServerCardHelper.getElementNames(this), ServerCardHelper.getElementNames(descriptor))) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public UiUtils2 getKind() {
        return kind;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public SerialDescriptor h(int index) {
        // The first call builds the whole element array; an index outside it throws
        // ArrayIndexOutOfBoundsException.
        return ((SerialDescriptor[]) this.lazyElements.getValue())[index];
    }

    @Override
    public int hashCode() {
        int nameHash = serialName.hashCode();
        ElementNameIterator iterator = new ElementNameIterator(this);
        int elementsHash = 1;
        while (iterator.hasNext()) {
            String name = (String) iterator.next();
            // Element names are hashed as a List would hash them. With names "a" and "b",
            // elementsHash = (31 + "a".hashCode()) × 31 + "b".hashCode(), and no elements leaves
            // it at 1, which keeps hashes in step with equals.
            elementsHash = elementsHash * 31 + (name != null ? name.hashCode() : 0);
        }
        return nameHash * 31 + elementsHash;
    }

    @Override
    public String toString() {
        // Renders as the serial name followed by the iterable's entries in parentheses, separated
        // by commas.
        return ListUtils.joinToString(new DescriptorIterable(this, 3), ", ", serialName.concat("("), ")", null, 56);
    }
}
