package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * Compose's string resources and snapshot state builders under the names and argument orders the
 * lowered UI code calls them by: a string is read through the composer's LocalContext
 * (stringResource), a formatted one with its format arguments; a new mutable state is the
 * parcelable snapshot state Compose makes on Android, with structural equality.
 */
public final class StringResources {
    private StringResources() {
    }

    /** The string resource id, read in the current composition. */
    public static String stringResource(androidx.compose.runtime.Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String getStringRes(androidx.compose.runtime.Composer composer, int id) {
        return stringResource(composer, id);
    }

    public static String resolve(androidx.compose.runtime.Composer composer, int id) {
        return stringResource(composer, id);
    }

    public static String get(androidx.compose.runtime.Composer composer, int id) {
        return stringResource(composer, id);
    }

    public static String string(androidx.compose.runtime.Composer composer, int id) {
        return stringResource(composer, id);
    }

    /** The string resource id formatted with formatArgs, read in the current composition. */
    public static String getFormattedString(int id, Object[] formatArgs, androidx.compose.runtime.Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    public static String formattedStringResource(int id, Object[] formatArgs, androidx.compose.runtime.Composer composer) {
        return getFormattedString(id, formatArgs, composer);
    }

    public static String formatStringResource(int id, Object[] formatArgs, androidx.compose.runtime.Composer composer) {
        return getFormattedString(id, formatArgs, composer);
    }

    public static String stringResourceWithArgs(int id, Object[] formatArgs, androidx.compose.runtime.Composer composer) {
        return getFormattedString(id, formatArgs, composer);
    }

    public static String format(int id, Object[] formatArgs, androidx.compose.runtime.Composer composer) {
        return getFormattedString(id, formatArgs, composer);
    }

    /** mutableStateOf(value) as Compose makes it on Android: a parcelable state, structural equality. */
    public static StateRegistryEntry createMutableState(Object value) {
        return new StateRegistryEntry<Object>(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static StateRegistryEntry mutableStateOf(Object value) {
        return createMutableState(value);
    }

    /** One state kept in the caller's slot, holding the newest value of every pass. */
    public static MutableState rememberUpdatedState(Object value, androidx.compose.runtime.Composer composer) {
        return (MutableState) SnapshotStates.rememberUpdatedState(value, composer);
    }

    public static State rememberUpdated(Object value, androidx.compose.runtime.Composer composer) {
        return rememberUpdatedState(value, composer);
    }
}
