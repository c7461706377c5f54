/*
 * Renders one labelled text field of a backup endpoint form inside a Compose composition, choosing
 * the field by switchId: 0 name, 1 host, 2 port, 3 path, anything else the reverse proxy URL. Each
 * branch reads the current value from the shared BackupEditorState and keeps a BackupFieldCallback
 * in the composer's remembered slot. It passes both to ComposeUtils.LabeledTextField with a hint
 * text and the overrides entry whose key is built from the endpoint index and the field name. When
 * the composer reports nothing to execute, the branch skips its group instead of rendering.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

public final class BackupEndpointEditor implements SuspendFunction2 {
    /**
     * Form state read by every branch; it is also what composerImpl.changed checks, so a different
     * state instance forces the remembered callback to be rebuilt.
     */
    public final BackupEditorState state;
    /**
     * String entries keyed as backup.<index>.<field>, looked up on each render; a missing key
     * passes null as the last field argument.
     */
    public final Map overrides;
    /**
     * Position of this endpoint, used only to build the overrides key, e.g. index 2 in the port
     * branch gives backup.2.port.
     */
    public final int index;
    /**
     * Picks the branch in invoke; any value outside 0 to 3 falls to the reverse proxy URL branch.
     */
    public final int switchId;

    public BackupEndpointEditor(BackupEditorState state, Map overrides, int index, int switchId) {
        this.switchId = switchId;
        this.state = state;
        this.overrides = overrides;
        this.index = index;
    }

    /**
     * Called with the Composer as receiver and the boxed change flags as the second argument;
     * every branch returns UnitValue.INSTANCE, whether it rendered or skipped.
     */
    @Override
    public final Object invoke(Object receiver, Object changed) {
        int switchId = this.switchId;
        UnitValue unit = UnitValue.INSTANCE;
        Object emptyMarker = Composer.Companion.getEmpty();
        int flags;
        Object cached;
        boolean changedState;
        String value;
        int index = this.index;
        Map overrides = this.overrides;
        BackupEditorState state = this.state;
        switch (switchId) {
            case 0: {
                Composer composer = (Composer) receiver;
                flags = (Integer) changed;
                // z2 is true when the low two flag bits are exactly 2, e.g. flags 6 gives 6 & 3 =
                // 2; shouldExecute then gets bit 0 alone, here 0, plus the negation of z2, and
                // decides between rendering and skipping.
                boolean z2 = (flags & 3) == 2;
                flags &= 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags, !z2)) {
                    value = (String) state.name.getValue();
                    changedState = composerImpl.changed(state);
                    cached = composerImpl.rememberedValue();
                    // The callback is rebuilt only when the state changed or the slot still holds
                    // Composer's empty marker, meaning nothing was stored yet; otherwise the
                    // remembered instance is reused, so the field keeps the same callback object
                    // across recompositions.
                    if (changedState || cached == emptyMarker) {
                        cached = new BackupFieldCallback(state, 1);
                        composerImpl.updateRememberedValue(cached);
                    }
                    // The hint is a sample endpoint name; the callback built with tag 1 goes in as
                    // the Function1 argument.
                    ComposeUtils.LabeledTextField(0, 384, 24, composerImpl, (Function1) cached, value, "比如 香港中继", (String) overrides.get("backup." + index + ".name"));
                } else {
                    // Skipping leaves the previously emitted group in place without running the
                    // field again.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Host branch: same flag test and remember logic as the name branch, with callback tag
            // 4.
            case 1: {
                Composer composer = (Composer) receiver;
                flags = (Integer) changed;
                boolean z3 = (flags & 3) == 2;
                flags &= 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags, !z3)) {
                    // Unlike the other branches, the value comes from state.host() rather than
                    // from getValue on a state field.
                    value = state.host();
                    changedState = composerImpl.changed(state);
                    cached = composerImpl.rememberedValue();
                    if (changedState || cached == emptyMarker) {
                        cached = new BackupFieldCallback(state, 4);
                        composerImpl.updateRememberedValue(cached);
                    }
                    ComposeUtils.LabeledTextField(0, 384, 24, composerImpl, (Function1) cached, value, "backup.example.com", (String) overrides.get("backup." + index + ".host"));
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Port branch, using callback tag 5 and hint 443.
            case 2: {
                Composer composer = (Composer) receiver;
                flags = (Integer) changed;
                boolean z4 = (flags & 3) == 2;
                flags &= 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags, !z4)) {
                    value = (String) state.port.getValue();
                    changedState = composerImpl.changed(state);
                    cached = composerImpl.rememberedValue();
                    if (changedState || cached == emptyMarker) {
                        cached = new BackupFieldCallback(state, 5);
                        composerImpl.updateRememberedValue(cached);
                    }
                    // Only this branch passes 3, 3456 and 16 as the leading arguments; the other
                    // four share 0, 384 and 24, so changing one set does not affect the other.
                    ComposeUtils.LabeledTextField(3, 3456, 16, composerImpl, (Function1) cached, value, "443", (String) overrides.get("backup." + index + ".port"));
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Path branch, using callback tag 2; its overrides key ends in .path.
            case 3: {
                Composer composer = (Composer) receiver;
                flags = (Integer) changed;
                boolean z5 = (flags & 3) == 2;
                flags &= 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags, !z5)) {
                    value = (String) state.path.getValue();
                    changedState = composerImpl.changed(state);
                    cached = composerImpl.rememberedValue();
                    if (changedState || cached == emptyMarker) {
                        cached = new BackupFieldCallback(state, 2);
                        composerImpl.updateRememberedValue(cached);
                    }
                    ComposeUtils.LabeledTextField(0, 384, 24, composerImpl, (Function1) cached, value, "/emby", (String) overrides.get("backup." + index + ".path"));
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Reached for every switchId other than 0 to 3, e.g. 4 or -1.
            default: {
                Composer composer = (Composer) receiver;
                flags = (Integer) changed;
                boolean z6 = (flags & 3) == 2;
                flags &= 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags, !z6)) {
                    // Edits the reverse proxy URL with callback tag 6 and a sample URL as hint.
                    value = (String) state.reverseProxyUrl.getValue();
                    changedState = composerImpl.changed(state);
                    cached = composerImpl.rememberedValue();
                    if (changedState || cached == emptyMarker) {
                        cached = new BackupFieldCallback(state, 6);
                        composerImpl.updateRememberedValue(cached);
                    }
                    ComposeUtils.LabeledTextField(0, 384, 24, composerImpl, (Function1) cached, value, "https://proxy.example/prefix", (String) overrides.get("backup." + index + ".reverseProxyUrl"));
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
