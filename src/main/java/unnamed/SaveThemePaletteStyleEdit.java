/*
 * Preferences edit block that writes a palette style's enum name. create copies the block and
 * binds the copy to the given preferences. invoke does that and runs invokeSuspend at once, which
 * finishes without suspending.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.datastore.preferences.core.MutablePreferences;

import top.yukonga.miuix.kmp.theme.ThemePaletteStyle;
import kotlin.coroutines.Continuation;

public final class SaveThemePaletteStyleEdit extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object preferences;
    public final ThemePaletteStyle style;

    public SaveThemePaletteStyleEdit(ThemePaletteStyle themePaletteStyle, Continuation continuation) {
        super(2, continuation);
        this.style = themePaletteStyle;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SaveThemePaletteStyleEdit saveThemePaletteStyleEdit = new SaveThemePaletteStyleEdit(this.style, continuation);
        // preferences must be bound here, before invokeSuspend reads and casts it.
        saveThemePaletteStyleEdit.preferences = value;
        return saveThemePaletteStyleEdit;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        SaveThemePaletteStyleEdit edit = (SaveThemePaletteStyleEdit)this.create(((MutablePreferences)p1), ((Continuation)p2));
        edit.invokeSuspend(UnitValue.INSTANCE);
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        MutablePreferences preferences = (MutablePreferences)this.preferences;
        ConverterUtils.rethrowIfFailed(value);
        // The style is stored by its name(), so renaming an enum constant changes the stored
        // string, and values saved earlier no longer match it.
        preferences.set(AppPreferenceKeys.paletteStyleKey, this.style.name());
        return UnitValue.INSTANCE;
    }
}
