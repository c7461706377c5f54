/*
 * Value holder for the inputs a widget page editor works from: an optional server, the page
 * config, the source list and the icon options. Equality, hashing and toString cover all four
 * fields, and server is compared null-safely.
 */
package unnamed;

import com.lantatro.streama.core.database.entity.EmbyServerEntity;
import com.lantatro.streama.feature.home.widget.WidgetPageConfig;

import java.util.ArrayList;
import java.util.List;

public final class EditorInputs {
    public final EmbyServerEntity server;
    public final WidgetPageConfig config;
    public final List sources;
    public final ArrayList iconOptions;

    public EditorInputs(EmbyServerEntity embyServerEntity, WidgetPageConfig widgetPageConfig, List list, ArrayList arrayList) {
        // getClass() throws NullPointerException when the argument is null, so config and sources
        // must be non-null while server may be null.
        widgetPageConfig.getClass();
        list.getClass();
        this.server = embyServerEntity;
        this.config = widgetPageConfig;
        this.sources = list;
        this.iconOptions = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof EditorInputs) && SharedHelpers.objectsEqual(this.server, ((EditorInputs) obj).server) && SharedHelpers.objectsEqual(this.config, ((EditorInputs) obj).config) && SharedHelpers.objectsEqual(this.sources, ((EditorInputs) obj).sources) && this.iconOptions.equals(((EditorInputs) obj).iconOptions);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        EmbyServerEntity embyServerEntity = this.server;
        // Folds the server hash (0 when null) with the config hash, combines in sources through
        // hashCombineList, then adds the iconOptions hash.
        return this.iconOptions.hashCode() + MiscUtils.hashCombineList((this.config.hashCode() + ((embyServerEntity == null ? 0 : embyServerEntity.hashCode()) * 31)) * 31, 31, this.sources);
    }

    @Override
    public final String toString() {
        return "EditorInputs(server=" + this.server + ", config=" + this.config + ", sources=" + this.sources + ", iconOptions=" + this.iconOptions + ")";
    }
}
