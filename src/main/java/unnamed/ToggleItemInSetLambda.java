/*
 * Suspend preference edit that adds one entry to, or removes one from, the stored hidden
 * navigation tabs set. It decodes the set, drops entries that are not hideable, applies the change
 * and writes the result back encoded. create binds the MutablePreferences to a fresh copy, which
 * invoke runs straight through.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class ToggleItemInSetLambda extends SuspendLambda implements SuspendFunction2 {
    public Object value;
    public final EnumLookup item;
    public final boolean removing;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ToggleItemInSetLambda delegate = (ToggleItemInSetLambda) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        delegate.invokeSuspend(unit);
        return unit;
    }

    public ToggleItemInSetLambda(EnumLookup enumLookup, boolean z, Continuation continuation) {
        super(2, continuation);
        this.item = enumLookup;
        this.removing = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ToggleItemInSetLambda delegate = new ToggleItemInSetLambda(item, removing, continuation);
        delegate.value = obj;
        return delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutablePreferences target = (MutablePreferences) this.value;
        ResultKt.throwOnFailure(obj);
        Preferences.Key dVarH = AppPreferenceKeys.hiddenMainNavigationTabsKey;
        Set enumEntries = SettingsDataStoreHolder.decodeSet((Set) target.get(dVarH));
        EnumLookup item = this.item;
        item.getClass();
        Iterable iterable = (Iterable) enumEntries;
        // Only entries that can be hidden are kept
        LinkedHashSet delegateSet = new LinkedHashSet<>();
        for (Object next : iterable) {
            if (((EnumLookup) next).hideable) delegateSet.add(next);
        }

            // A non-hideable item is never added or removed. Adding an entry already present
            // leaves the set unchanged, and LinkedHashSet keeps the stored order with new entries
            // last.
            if (item.hideable) {
                if (removing) delegateSet.remove(item);
                else delegateSet.add(item);
            }
            // Written back even when the item was not hideable, so non-hideable leftovers are
            // purged on every call.
            target.set(dVarH, SettingsDataStoreHolder.encodeSet(delegateSet));
        return Unit.INSTANCE;
    }
}
