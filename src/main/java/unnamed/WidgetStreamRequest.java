package unnamed;

import com.lantatro.streama.core.database.entity.ScriptSourceEntity;
import com.lantatro.streama.core.widget.model.ForwardStream;
import com.lantatro.streama.core.widget.model.WidgetModule;

/**
 * Where a widget stream comes from: the installed script, the widget module of that script that
 * listed it, and the stream entry whose source is played.
 */
public final class WidgetStreamRequest {
    public final ScriptSourceEntity scriptSource;

    public final WidgetModule module;

    /** The entry's type names the kind of stream; a blank one falls back to the module's type. */
    public final ForwardStream entry;

    public WidgetStreamRequest(ScriptSourceEntity scriptSource, WidgetModule module, ForwardStream entry) {
        this.scriptSource = scriptSource;
        this.module = module;
        this.entry = entry;
    }
}
