/*
 * Suspend lambda used as a DataStore edit. It removes one key from the skip-segment map stored as
 * a single string preference, and deletes the preference entirely once the map becomes empty.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RemoveFromPreferenceMap extends SuspendLambda implements SuspendFunction2 {
    public Object preferences;
    public final String key;

    public RemoveFromPreferenceMap(String key, Continuation continuation) {
        super(2, continuation);
        this.key = key;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each call builds a new instance with the same key and binds the MutablePreferences
        // passed in, so instances are not shared between edits.
        RemoveFromPreferenceMap continuation = new RemoveFromPreferenceMap(this.key, completion);
        continuation.preferences = value;
        return continuation;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body straight away with Unit and returns Unit; the body has no suspension
        // point.
        RemoveFromPreferenceMap mapV2 = (RemoveFromPreferenceMap) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        mapV2.invokeSuspend(unit);
        return unit;
    }


    @Override
    public final Object invokeSuspend(Object p1) {
        MutablePreferences prefs = (MutablePreferences) this.preferences;
        ConverterUtils.rethrowIfFailed(p1);
        Preferences.Key segmentsKey = SkipSegmentsCodec.segmentsKey;
        Map segments = SkipSegmentsCodec.parseSegments((String) prefs.get(segmentsKey));
        // Copied into a LinkedHashMap so that the parsed map is left untouched and the entry order
        // is kept when it is re-encoded.
        Map strings = new LinkedHashMap(segments);
        strings.remove(key);
        // Example: {a, b} minus a writes back the encoding of {b}, while {a} minus a removes the
        // preference. Removing a key that isn't present still re-encodes and writes the map.
        if (strings.isEmpty()) {
            prefs.remove(segmentsKey);
        } else {
            prefs.set(segmentsKey, SkipSegmentsCodec.encodeSegments(strings));
        }
        return Unit.INSTANCE;
    }
}
