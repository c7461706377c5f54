/*
 * Immutable Map.Entry whose behaviour depends on kind: kind 0 follows the Map.Entry contract for
 * equals, hashCode and toString, and every other kind keeps Object's identity-based versions.
 * setValue always throws, and KMappedMarker lets Kotlin callers treat the entry as read-only.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.markers.KMappedMarker;

public class ReadOnlyEntry implements Map.Entry, KMappedMarker {
    public final int kind;
    public final Object key;
    public final Object value;

    public ReadOnlyEntry(Object obj, Object obj2, int i) {
        this.kind = i;
        this.key = obj;
        this.value = obj2;
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = false;
        switch (this.kind) {
            case 0:
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    // Kind 0 equals any Map.Entry of any class whose key and value both match; it
                    // calls getValue() rather than reading the field, so a subclass override is
                    // respected.
                    if (SharedHelpers.areEqual(entry.getKey(), this.key) && SharedHelpers.areEqual(entry.getValue(), getValue())) {
                        z = true;
                    }
                }
                return z;
            default:
                // Other kinds compare by identity, so two entries with the same key and value are
                // still unequal.
                return super.equals(obj);
        }
    }

    @Override
    public final Object getKey() {
        switch (this.kind) {
            case 0:
            // Every kind returns the stored key.
            default:
                return this.key;
        }
    }

    @Override
    public Object getValue() {
        switch (this.kind) {
            case 0:
            default:
                return this.value;
        }
    }

    @Override
    public int hashCode() {
        switch (this.kind) {
            case 0:
                Object obj = this.key;
                Object entryValue = getValue();
                // Key hash XOR value hash, with null counting as 0, as Map.Entry requires; a null
                // key with a null value gives 0.
                return (obj != null ? obj.hashCode() : 0) ^ (entryValue != null ? entryValue.hashCode() : 0);
            default:
                return super.hashCode();
        }
    }

    @Override
    public Object setValue(Object obj) {
        switch (this.kind) {
            case 0:
                // Both branches throw, so the value of any kind stays fixed.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                // Kind 0 prints key=value, such as a=1; other kinds use Object.toString.
                return this.key + "=" + getValue();
            default:
                return super.toString();
        }
    }
}
