/*
 * Restartable composable lambda wrapper: one object stands in for content functions taking zero to
 * seven parameters plus a composer and a change mask, each reached through its matching invoke
 * overload. Each call opens a group with key, records the composer's current scope through
 * trackReads, ORs in bits saying whether this wrapper changed, and runs content. It then attaches
 * to the ended scope a block that captures this wrapper and the call's arguments. update swaps
 * content and, when trackScopes is on and content was non-null before, invalidates the scopes that
 * trackReads recorded. currentScope and pendingScopes are the state those two paths share.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import kotlin.Function;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class RestartableLambda implements SuspendFunction2, Function3, FlowPredicate, ComposableFunction4, ComposableFunction5, ComposableFunction6, ComposableFunction7, ComposableFunction8, ComposableFunction9, ComposableBlock, ComposableSlot, ComposableSlotTwo, DetailEventHandler, ItemMarker, ComposableSlotFive, ComposableSlotSix, SubCallback, ComposableSlotEight, ComposableSlotNine {
    /**
     * Group key passed to startGroup on every call.
     */
    public final int key;
    /**
     * When false, trackReads records nothing and update only swaps content.
     */
    public final boolean trackScopes;
    /**
     * The wrapped function. Its arity, counting composer and mask, is checked with
     * TypeChecks.checkArity before each cast.
     */
    public Object content;
    /**
     * The scope most recently recorded by trackReads, or null after update has invalidated it.
     */
    public RecomposeEntry currentScope;
    /**
     * Further recorded scopes whose anchors differ from currentScope's. The list is created
     * lazily, and its entries may be replaced in place.
     */
    public ArrayList pendingScopes;

    public RestartableLambda(int key, boolean trackScopes, Function callback2) {
        this.key = key;
        this.trackScopes = trackScopes;
        this.content = callback2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return invokeContent((UiComposer) obj, ((Number) obj2).intValue());
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each bridge takes the composer and the boxed mask as its last two arguments and passes
        // the leading arguments through unchanged.
        return invokeWithOne(obj, (UiComposer) obj2, ((Number) obj3).intValue());
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        return invokeWithTwo(obj, obj2, (UiComposer) obj3, ((Number) obj4).intValue());
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        return invokeWithThree(obj, obj2, obj3, (UiComposer) obj4, ((Number) obj5).intValue());
    }

    @Override
    public final Object invokeFive(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        return invokeWithFour(obj, obj2, obj3, obj4, (UiComposer) obj5, ((Number) obj6).intValue());
    }

    @Override
    public final Object invokeSeven(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Serializable serializable) {
        // The seven-argument form receives its mask typed as Serializable; it is still unboxed as
        // a Number.
        return invokeWithFive(obj, obj2, obj3, obj4, obj5, (UiComposer) obj6, ((Number) serializable).intValue());
    }

    @Override
    public final Object invokeEight(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8) {
        return invokeWithSix(obj, obj2, obj3, obj4, obj5, obj6, (UiComposer) obj7, ((Number) obj8).intValue());
    }

    @Override
    public final Object invokeNine(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Serializable serializable) {
        return invokeWithSeven(obj, obj2, obj3, obj4, obj5, obj6, obj7, (UiComposer) obj8, ((Number) serializable).intValue());
    }

    public final void update(Function callback2) {
        // Content that is equal by equals leaves the scopes untouched, so setting an equal lambda
        // again invalidates nothing.
        if (Intrinsics.areEqual(this.content, callback2)) {
            return;
        }
        Object previous = this.content;
        // Invalidation is skipped when content was null before, that is, on a first assignment.
        boolean wasEmpty = previous == null;
        this.content = callback2;
        if (!wasEmpty && this.trackScopes) {
            RecomposeEntry recomposeScope = this.currentScope;
            if (recomposeScope != null) {
                NavigationTarget navigationTarget = recomposeScope.owner;
                if (navigationTarget != null) {
                    // Invalidates with a null second argument. A scope with no owner is skipped,
                    // but it is still dropped.
                    navigationTarget.invalidate(recomposeScope, null);
                }
                // Cleared so that a later update does not invalidate the same scope again.
                this.currentScope = null;
            }
            ArrayList arrayList = this.pendingScopes;
            if (arrayList != null) {
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    RecomposeEntry pending = (RecomposeEntry) arrayList.get(i);
                    NavigationTarget navigationTarget2 = pending.owner;
                    if (navigationTarget2 != null) {
                        navigationTarget2.invalidate(pending, null);
                    }
                }
                // Emptied after invalidating; the list object is kept and refilled by trackReads.
                arrayList.clear();
            }
        }
    }

    public final void trackReads(UiComposer composer) {
        if (this.trackScopes) {
            // Only the composer's current scope is recorded; when there is none, nothing happens.
            // The composer must be a UiComposerImpl.
            RecomposeEntry scope = ((UiComposerImpl) composer).currentScope();
            if (scope != null) {
                // Bit 0 of the scope's flags is set before deciding where to record the scope.
                scope.flags |= 1;
                RecomposeEntry current = this.currentScope;
                // currentScope is replaced when it is empty, invalid, the same scope, or shares
                // the new scope's anchor. A live scope with another anchor goes to pendingScopes
                // instead.
                if (current == null || !current.isValid() || current == scope || Intrinsics.areEqual(current.anchor, scope.anchor)) {
                    this.currentScope = scope;
                    return;
                }
                ArrayList arrayList = this.pendingScopes;
                if (arrayList == null) {
                    ArrayList arrayList2 = new ArrayList();
                    this.pendingScopes = arrayList2;
                    arrayList2.add(scope);
                    return;
                }
                // Example: with pending [B] where B is invalid, a new scope C gives [C]. If B is
                // still valid and has another anchor, the result is [B, C].
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    RecomposeEntry pending = (RecomposeEntry) arrayList.get(i);
                    // reuse a slot whose scope is gone or already covers the same anchor
                    if (pending == null || !pending.isValid() || pending == scope || Intrinsics.areEqual(pending.anchor, scope.anchor)) {
                        arrayList.set(i, scope);
                        return;
                    }
                }
                arrayList.add(scope);
            }
        }
    }

    public final Object invokeContent(UiComposer composer, int changed) {
        UiComposerImpl impl = (UiComposerImpl) composer;
        // Every overload follows the same order: startGroup, trackReads, content, endScope.
        // trackReads records whatever scope the composer reports as current at that point.
        impl.startGroup(key);
        trackReads(impl);
        // ORs into the caller's mask bitsForSlot(2, 0) when the composer reports that this wrapper
        // changed, and bitsForSlot(1, 0) otherwise. The second argument is the parameter count,
        // which rises by one in each higher overload.
        int i = changed | (impl.changed(this) ? ChangedBits.bitsForSlot(2, 0) : ChangedBits.bitsForSlot(1, 0));
        Object c = content;
        // The arity counts composer and mask, so it is 2 here and n+2 for n parameters.
        TypeChecks.checkArity(2, c);
        Object invoke = ((Function2) c).invoke(impl, Integer.valueOf(i));
        // endScope may return null, in which case no restart block is attached.
        RecomposeEntry scope = impl.endScope();
        if (scope != null) {
            // The block is a reference to this object's two-argument invoke, named by its JVM
            // signature.
            scope.block = new ComposableInvokeRef(2, this, RestartableLambda.class, "invoke", "invoke(Landroidx/compose/runtime/Composer;I)Ljava/lang/Object;", 8, 0);
        }
        return invoke;
    }

    public final Object invokeWithOne(Object param1, UiComposer composer, int changed) {
        UiComposerImpl impl = (UiComposerImpl) composer;
        impl.startGroup(key);
        trackReads(impl);
        int i = (impl.changed(this) ? ChangedBits.bitsForSlot(2, 1) : ChangedBits.bitsForSlot(1, 1)) | changed;
        Object c = content;
        TypeChecks.checkArity(3, c);
        Object invoke = ((Function3) c).invoke(param1, impl, Integer.valueOf(i));
        RecomposeEntry scope = impl.endScope();
        if (scope != null) {
            // As in every overload, the block captures the caller's original changed value, not i
            // with the added bits.
            scope.block = new LambdaDispatcher5(this, param1, changed, 4);
        }
        return invoke;
    }

    public final Object invokeWithTwo(Object p0, Object p1, UiComposer composer, int changed) {
        UiComposerImpl impl = (UiComposerImpl) composer;
        impl.startGroup(key);
        trackReads(impl);
        int i = (impl.changed(this) ? ChangedBits.bitsForSlot(2, 2) : ChangedBits.bitsForSlot(1, 2)) | changed;
        Object c = content;
        TypeChecks.checkArity(4, c);
        Object invoke = ((FlowPredicate) c).invoke(p0, p1, impl, Integer.valueOf(i));
        RecomposeEntry scope = impl.endScope();
        if (scope != null) {
            // Each arity uses its own capture class. Each capture holds this wrapper, the
            // parameters and changed, and some also hold an extra int.
            scope.block = new ComposableLambdaImpl2(changed, 6, this, p0, p1);
        }
        return invoke;
    }

    public final Object invokeWithThree(Object p0, Object p1, Object p2, UiComposer composer, int changed) {
        UiComposerImpl impl = (UiComposerImpl) composer;
        impl.startGroup(key);
        trackReads(impl);
        int i = (impl.changed(this) ? ChangedBits.bitsForSlot(2, 3) : ChangedBits.bitsForSlot(1, 3)) | changed;
        Object c = content;
        // Five-arity content: three parameters plus composer and mask.
        TypeChecks.checkArity(5, c);
        Object invoke = ((ComposableFunction4) c).invoke(p0, p1, p2, impl, Integer.valueOf(i));
        RecomposeEntry scope = impl.endScope();
        if (scope != null) {
            scope.block = new LambdaCaptureH(this, p0, p1, p2, changed, 2);
        }
        return invoke;
    }

    public final Object invokeWithFour(Object p0, Object p1, Object p2, Object p3, UiComposer composer, int changed) {
        UiComposerImpl impl = (UiComposerImpl) composer;
        impl.startGroup(key);
        trackReads(impl);
        int i = (impl.changed(this) ? ChangedBits.bitsForSlot(2, 4) : ChangedBits.bitsForSlot(1, 4)) | changed;
        Object c = content;
        // Six-arity content, called through invokeFive.
        TypeChecks.checkArity(6, c);
        Object invokeFive = ((ComposableFunction5) c).invokeFive(p0, p1, p2, p3, impl, Integer.valueOf(i));
        RecomposeEntry scope = impl.endScope();
        if (scope != null) {
            scope.block = new SwitchCallback(this, p0, p1, p2, p3, changed, 0);
        }
        return invokeFive;
    }

    public final Object invokeWithFive(Object p0, Object p1, Object p2, Object p3, Object p4, UiComposer composer, int changed) {
        UiComposerImpl impl = (UiComposerImpl) composer;
        impl.startGroup(key);
        trackReads(impl);
        int i = (impl.changed(this) ? ChangedBits.bitsForSlot(2, 5) : ChangedBits.bitsForSlot(1, 5)) | changed;
        Object c = content;
        // Seven-arity content, called through invokeSeven.
        TypeChecks.checkArity(7, c);
        Object invokeSeven = ((ComposableFunction6) c).invokeSeven(p0, p1, p2, p3, p4, impl, Integer.valueOf(i));
        RecomposeEntry scope = impl.endScope();
        if (scope != null) {
            scope.block = new LambdaCaptureJ(this, p0, p1, p2, p3, p4, changed, 0);
        }
        return invokeSeven;
    }

    public final Object invokeWithSix(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, UiComposer composer, int changed) {
        UiComposerImpl impl = (UiComposerImpl) composer;
        impl.startGroup(key);
        trackReads(impl);
        int i = (impl.changed(this) ? ChangedBits.bitsForSlot(2, 6) : ChangedBits.bitsForSlot(1, 6)) | changed;
        Object c = content;
        // Eight-arity content, called through invokeEight.
        TypeChecks.checkArity(8, c);
        Object invokeEight = ((ComposableFunction7) c).invokeEight(p0, p1, p2, p3, p4, p5, impl, Integer.valueOf(i));
        RecomposeEntry scope = impl.endScope();
        if (scope != null) {
            scope.block = new LambdaCaptureK(this, p0, p1, p2, p3, p4, p5, changed, 0);
        }
        return invokeEight;
    }

    public final Object invokeWithSeven(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, UiComposer composer, int changed) {
        UiComposerImpl impl = (UiComposerImpl) composer;
        impl.startGroup(key);
        trackReads(impl);
        int i = (impl.changed(this) ? ChangedBits.bitsForSlot(2, 7) : ChangedBits.bitsForSlot(1, 7)) | changed;
        Object c = content;
        // Nine-arity content, the widest form, called through invokeNine.
        TypeChecks.checkArity(9, c);
        Object invokeNine = ((ComposableFunction8) c).invokeNine(p0, p1, p2, p3, p4, p5, p6, impl, Integer.valueOf(i));
        RecomposeEntry scope = impl.endScope();
        if (scope != null) {
            scope.block = new LambdaCaptureL(this, p0, p1, p2, p3, p4, p5, p6, changed);
        }
        return invokeNine;
    }
}
