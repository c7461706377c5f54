/*
 * Runs one selection step as a coroutine body. It first reports the chosen options to onStart and
 * stops if they are null. Otherwise it keeps only the candidates whose key equals the filter
 * item's key and hands them, with the other captured inputs and onDone, to
 * ChangedBits.applySelection. create copies every captured value into a fresh instance bound to
 * the new continuation, and invoke builds such an instance and runs its body straight away.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FilterAndApplyContinuation extends SuspendLambda implements SuspendFunction2 {
    public final List $candidates;
    public final List $extrasInput;
    public final EmptyMarker $filterItem;
    public final List $itemsInput;
    public final PlaybackActionTarget $options;
    public final Function1 $onDone;
    public final Function1 $onStart;
    public final DetailVersionOption this$0;

    public FilterAndApplyContinuation(Function1 function1, PlaybackActionTarget playbackActionTarget, EmptyMarker emptyMarker, DetailVersionOption detailVersionOption, List list, List list2, List list3, Function1 function12, Continuation continuation) {
        // Arity 2 matches the scope-plus-continuation pair that invoke receives.
        super(2, continuation);
        this.$onStart = function1;
        this.$options = playbackActionTarget;
        this.$filterItem = emptyMarker;
        this.this$0 = detailVersionOption;
        this.$itemsInput = list;
        this.$extrasInput = list2;
        this.$candidates = list3;
        this.$onDone = function12;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FilterAndApplyContinuation(this.$onStart, this.$options, this.$filterItem, this.this$0, this.$itemsInput, this.$extrasInput, this.$candidates, this.$onDone, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast but create ignores it; only the continuation carries over.
        // The body's return value is dropped and Unit is returned.
        FilterAndApplyContinuation filterAndApplyContinuation = (FilterAndApplyContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        UnitValue unitValue = UnitValue.INSTANCE;
        filterAndApplyContinuation.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Surfaces a failure passed in as the resume value before any callback runs.
        ConverterUtils.rethrowIfFailed(obj);
        // onStart is called on every run, before the null check, so it also sees null options.
        this.$onStart.invoke(this.$options);
        UnitValue unitValue = UnitValue.INSTANCE;
        PlaybackActionTarget playbackActionTarget = this.$options;
        if (playbackActionTarget == null) {
            return unitValue;
        }
        Iterable iterable = this.$candidates;
        ArrayList arrayList = new ArrayList();
        for (Object obj2 : iterable) {
            // With a null filter item the comparison key is null, so only candidates whose own key
            // is null survive. For example, candidate keys [a, null, b] keep just the second.
            if (SharedHelpers.objectsEqual(((EmptyMarker) obj2).key, this.$filterItem != null ? this.$filterItem.key : null)) {
                arrayList.add(obj2);
            }
        }
        ChangedBits.applySelection(playbackActionTarget, this.$filterItem, this.this$0, this.$itemsInput, this.$extrasInput, arrayList, this.$onDone);
        return unitValue;
    }
}
