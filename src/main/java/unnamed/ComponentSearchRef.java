/*
 * Immutable value that pairs a script source with widget metadata and a search configuration,
 * compared and hashed on all three fields.
 */
package unnamed;

import com.lantatro.streama.core.database.entity.ScriptSourceEntity;
import com.lantatro.streama.core.widget.model.WidgetMetadata;
import com.lantatro.streama.core.widget.model.WidgetSearchConfig;

public final class ComponentSearchRef {
    public final ScriptSourceEntity source;
    public final WidgetMetadata metadata;
    public final WidgetSearchConfig search;

    public ComponentSearchRef(ScriptSourceEntity scriptSourceEntity, WidgetMetadata widgetMetadata, WidgetSearchConfig widgetSearchConfig) {
        // Only the source is null-checked; getClass() throws NullPointerException for null.
        scriptSourceEntity.getClass();
        this.source = scriptSourceEntity;
        this.metadata = widgetMetadata;
        this.search = widgetSearchConfig;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ComponentSearchRef) {
            ComponentSearchRef componentSearchRef = (ComponentSearchRef) obj;
            // source goes through SharedHelpers.objectsEqual, while metadata and search call
            // equals on this object's fields directly.
            return SharedHelpers.objectsEqual(this.source, componentSearchRef.source) && this.metadata.equals(componentSearchRef.metadata) && this.search.equals(componentSearchRef.search);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the three hashes with multiplier 31 in field order: hashes 1, 2 and 3 give
        // (1*31+2)*31+3 = 1026.
        return this.search.hashCode() + ((this.metadata.hashCode() + (this.source.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ComponentSearchRef(source=" + this.source + ", metadata=" + this.metadata + ", search=" + this.search + ")";
    }
}
