/*
 * Holds one value behind a Kotlin read-write property delegate and lets subclasses veto or react
 * to writes. setValue first asks beforeChange, which accepts every write unless overridden. Only
 * on true does it store the new value and then call afterChange with the old and new values.
 */
package unnamed;

import kotlin.reflect.KProperty;

public abstract class ObservableProperty implements PropertyDelegate, kotlin.properties.ReadWriteProperty {
    private Object value;

    public ObservableProperty(Object initialValue) {
        this.value = initialValue;
    }

    public abstract void afterChange(KProperty property, Object oldValue, Object newValue);

    public boolean beforeChange(KProperty property, Object oldValue, Object newValue) {
        // Calling getClass() on the property acts as a null check: a null property throws
        // NullPointerException here.
        property.getClass();
        return true;
    }

    @Override
    public Object getValue(Object thisRef, KProperty property) {
        property.getClass();
        return this.value;
    }

    @Override
    public void setValue(Object thisRef, KProperty property, Object value) {
        property.getClass();
        Object oldValue = this.value;
        if (beforeChange(property, oldValue, value)) {
            // The value is stored before afterChange runs, so a getValue inside the callback
            // already sees the new value.
            this.value = value;
            afterChange(property, oldValue, value);
        }
    }

    @Override
    public String toString() {
        return "ObservableProperty(value=" + this.value + ')';
    }
}
