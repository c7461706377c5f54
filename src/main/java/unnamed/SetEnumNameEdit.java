/*
 * Preferences edit block that stores a DetailTransitionStyle under detailTransitionStyleKey as its
 * enum name. invoke builds a copy bound to the given MutablePreferences and runs its body
 * directly, which returns UnitValue.INSTANCE without suspending.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.coroutines.Continuation;

public final class SetEnumNameEdit extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object preferences;
    public final DetailTransitionStyle $enumValue;

    public SetEnumNameEdit(DetailTransitionStyle enumValue, Continuation continuation) {
        super(2, continuation);
        this.$enumValue = enumValue;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SetEnumNameEdit setEnumNameEdit = new SetEnumNameEdit(this.$enumValue, continuation);
        // Each copy keeps the same enum value; only the preferences target changes.
        setEnumNameEdit.preferences = value;
        return setEnumNameEdit;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        SetEnumNameEdit edit = (SetEnumNameEdit)this.create(((MutablePreferences)p1), ((Continuation)p2));
        edit.invokeSuspend(UnitValue.INSTANCE);
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        MutablePreferences preferences = (MutablePreferences)this.preferences;
        ConverterUtils.rethrowIfFailed(value);
        // Writing name() ties the stored data to the constant's spelling, so renaming the constant
        // changes what is written.
        preferences.set(AppPreferenceKeys.detailTransitionStyleKey, this.$enumValue.name());
        return UnitValue.INSTANCE;
    }
}
