/*
 * Serializable type whose Companion field exposes the WidgetPageIcon companion singleton.
 */
package unnamed;

import com.lantatro.streama.feature.home.widget.WidgetPageIcon$Companion;

@SerializableClass
public interface WidgetPageIconHolder {
    WidgetPageIcon$Companion Companion = WidgetPageIcon$Companion.INSTANCE;
}
