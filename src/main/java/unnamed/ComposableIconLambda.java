/*
 * Bundles many unrelated two-argument function bodies into one class and picks the body from the
 * kind value on each invoke. Kinds 0 to 12 and 19 to 22 are composable bodies that either emit one
 * icon or emit nothing. Kinds 13 to 18 forward to ComposableSingletons$TopAppBarKt, 23 to 26 write
 * a value onto a ComposeLocals node, and 27 and 28 forward to ConcurrentWeakMap. Any other kind
 * merges a context element into a context. Since kind is final, one instance runs the same branch
 * on every call, and callers must pass the argument types that branch casts to or a
 * ClassCastException follows.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import com.lantatro.streama.R;

import kotlinx.coroutines.debug.internal.ConcurrentWeakMap;

import top.yukonga.miuix.kmp.basic.ComposableSingletons$TopAppBarKt;
import top.yukonga.miuix.kmp.basic.IconKt;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import androidx.compose.runtime.Composer;

public final class ComposableIconLambda implements SuspendFunction2 {
    /**
     * Selects the branch of invoke; nothing in this class changes it after the constructor, and
     * every value outside 0 to 28 reaches the default branch.
     */
    public final int kind;

    public ComposableIconLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ComposerImpl composer = (ComposerImpl) obj;
                int intValue = ((Integer) obj2).intValue();
                // The second argument is a change mask: shouldExecute receives its low bit and
                // whether its low two bits differ from 2. When it declines, the group is passed
                // over with skipToGroupEnd instead of emitting the icon, and each icon case below
                // repeats this check.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Draws the vector from ThemeTokens.errorColors() with a description from
                    // StringResources and the colour scheme's onSurfaceContainerVariant tint. The
                    // last argument is 4, as in each case that passes a null modifier with an
                    // explicit tint; cases that leave the tint at 0L pass 8 or 12 instead.
                    IconKt.Icon_ww6aTOc_2(ThemeTokens.errorColors(), StringResources.getStringRes(composer, R.string.search_clear), (Modifier) null, MiuixTheme.INSTANCE.getColorScheme(composer, 6).getOnSurfaceContainerVariant_0d7_KjU(), composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 1:
                ComposerImpl composer2 = (ComposerImpl) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // Pads the icon 12 on the left and 8 on the right with no vertical padding and
                    // leaves the tint at 0L, the combination that goes with a final argument of 8.
                    IconKt.Icon_ww6aTOc_2(ThemeTokens.iconColors(), StringResources.getStringRes(composer2, R.string.search_icon_description), PaddingModifiers.paddingLtrbDefault(Modifier.Companion, 12.0f, 0.0f, 8.0f, 0.0f, 10), 0L, composer2, 0, 8);
                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 2:
                ComposerImpl composer3 = (ComposerImpl) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // Same shape as kind 0, but with the onSurface colour and a different
                    // described resource.
                    IconKt.Icon_ww6aTOc_2(ThemeTokens.secondaryColors(), StringResources.getStringRes(composer3, R.string.settings_back), (Modifier) null, MiuixTheme.INSTANCE.getColorScheme(composer3, 6).getOnSurface_0d7_KjU(), composer3, 0, 4);
                } else {
                    composer3.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 3:
                ComposerImpl composer4 = (ComposerImpl) obj;
                int intValue4 = ((Integer) obj2).intValue();
                // Kinds 3, 6, 7, 8, 10 and 22 emit nothing: they only run the skip check, so the
                // group is either skipped or left empty, and they return UnitValue.INSTANCE like
                // the icon cases.
                if (!composer4.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    composer4.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 4:
                ComposerImpl composer5 = (ComposerImpl) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (composer5.shouldExecute(intValue5 & 1, (intValue5 & 3) != 2)) {
                    IconKt.Icon_ww6aTOc_2(ThemeTokens.secondaryColors(), StringResources.getStringRes(composer5, R.string.hot_back), (Modifier) null, 0L, composer5, 0, 12);
                } else {
                    composer5.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 5:
                ComposerImpl composer6 = (ComposerImpl) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if (composer6.shouldExecute(intValue6 & 1, (intValue6 & 3) != 2)) {
                    // Fixes the icon at size 19 through SizeModifiers.size and leaves the tint at
                    // 0L, matching the final argument 8.
                    IconKt.Icon_ww6aTOc_2(ThemeTokens.textColors(), StringResources.getStringRes(composer6, R.string.hot_history_menu), SizeModifiers.size(Modifier.Companion, 19.0f), 0L, composer6, 384, 8);
                } else {
                    composer6.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 6:
                ComposerImpl composer7 = (ComposerImpl) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if (!composer7.shouldExecute(intValue7 & 1, (intValue7 & 3) != 2)) {
                    composer7.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 7:
                ComposerImpl composer8 = (ComposerImpl) obj;
                int intValue8 = ((Integer) obj2).intValue();
                if (!composer8.shouldExecute(intValue8 & 1, (intValue8 & 3) != 2)) {
                    composer8.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 8:
                ComposerImpl composer9 = (ComposerImpl) obj;
                int intValue9 = ((Integer) obj2).intValue();
                if (!composer9.shouldExecute(intValue9 & 1, (intValue9 & 3) != 2)) {
                    composer9.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 9:
                ComposerImpl composer10 = (ComposerImpl) obj;
                int intValue10 = ((Integer) obj2).intValue();
                if (composer10.shouldExecute(intValue10 & 1, (intValue10 & 3) != 2)) {
                    // Passes no content description and pads the icon by 10 on every side, with
                    // both modifier and tint given explicitly, so the final argument is 0.
                    IconKt.Icon_ww6aTOc_2(ThemeTokens.tertiaryColors(), (String) null, PaddingModifiers.paddingAll(Modifier.Companion, 10.0f), MiuixTheme.INSTANCE.getColorScheme(composer10, 6).getOnSurfaceContainerVariant_0d7_KjU(), composer10, 432, 0);
                } else {
                    composer10.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 10:
                ComposerImpl composer11 = (ComposerImpl) obj;
                int intValue11 = ((Integer) obj2).intValue();
                if (!composer11.shouldExecute(intValue11 & 1, (intValue11 & 3) != 2)) {
                    composer11.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 11:
                ComposerImpl composer12 = (ComposerImpl) obj;
                int intValue12 = ((Integer) obj2).intValue();
                if (composer12.shouldExecute(intValue12 & 1, (intValue12 & 3) != 2)) {
                    // Kinds 11 and 12 pass a fixed literal as the description rather than looking
                    // one up through StringResources, and leave both modifier and tint to their
                    // defaults.
                    IconKt.Icon_ww6aTOc_2(ThemeTokens.errorColors(), "清除", (Modifier) null, 0L, composer12, 48, 12);
                } else {
                    composer12.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 12:
                ComposerImpl composer13 = (ComposerImpl) obj;
                int intValue13 = ((Integer) obj2).intValue();
                if (composer13.shouldExecute(intValue13 & 1, (intValue13 & 3) != 2)) {
                    IconKt.Icon_ww6aTOc_2(ThemeTokens.iconColors(), "搜索", (Modifier) null, 0L, composer13, 48, 12);
                } else {
                    composer13.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 13:
                // Kinds 13 to 18 cast to Composer rather than ComposerImpl, run no skip check of
                // their own and return whatever the matching ComposableSingletons$TopAppBarKt
                // method returns.
                Composer composer14 = (Composer) obj;
                Integer num = (Integer) obj2;
                return ComposableSingletons$TopAppBarKt.f(composer14, num);
            case 14:
                Composer composer15 = (Composer) obj;
                Integer num2 = (Integer) obj2;
                return ComposableSingletons$TopAppBarKt.d(composer15, num2);
            case 15:
                Composer composer16 = (Composer) obj;
                Integer num3 = (Integer) obj2;
                return ComposableSingletons$TopAppBarKt.a(composer16, num3);
            case 16:
                Composer composer17 = (Composer) obj;
                Integer num4 = (Integer) obj2;
                return ComposableSingletons$TopAppBarKt.h(composer17, num4);
            case 17:
                Composer composer18 = (Composer) obj;
                Integer num5 = (Integer) obj2;
                return ComposableSingletons$TopAppBarKt.b(composer18, num5);
            case 18:
                Composer composer19 = (Composer) obj;
                Integer num6 = (Integer) obj2;
                return ComposableSingletons$TopAppBarKt.c(composer19, num6);
            case 19:
                ComposerImpl composer20 = (ComposerImpl) obj;
                int intValue14 = ((Integer) obj2).intValue();
                if (composer20.shouldExecute(intValue14 & 1, (intValue14 & 3) != 2)) {
                    IconKt.Icon_ww6aTOc_2(ThemeTokens.secondaryColors(), StringResources.getStringRes(composer20, R.string.trakt_back), (Modifier) null, 0L, composer20, 0, 12);
                } else {
                    composer20.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 20:
                ComposerImpl composer21 = (ComposerImpl) obj;
                int intValue15 = ((Integer) obj2).intValue();
                if (composer21.shouldExecute(intValue15 & 1, (intValue15 & 3) != 2)) {
                    IconKt.Icon_ww6aTOc_2(ThemeTokens.switchColors(), StringResources.getStringRes(composer21, R.string.trakt_statistics_refresh), (Modifier) null, 0L, composer21, 0, 12);
                } else {
                    composer21.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 21:
                ComposerImpl composer22 = (ComposerImpl) obj;
                int intValue16 = ((Integer) obj2).intValue();
                if (composer22.shouldExecute(intValue16 & 1, (intValue16 & 3) != 2)) {
                    ImageVector imageVector = ThemeTokens.primaryColors();
                    Modifier.Companion companion = Modifier.Companion;
                    // This icon gets a literal description, an explicit size of 22 and the
                    // onBackground tint, so no parameter is left to its default and the last
                    // argument is 0.
                    IconKt.Icon_ww6aTOc_2(imageVector, "添加组件", SizeModifiers.size(companion, 22.0f), MiuixTheme.INSTANCE.getColorScheme(composer22, 6).getOnBackground_0d7_KjU(), composer22, 432, 0);
                } else {
                    composer22.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 22:
                ComposerImpl composer23 = (ComposerImpl) obj;
                int intValue17 = ((Integer) obj2).intValue();
                if (!composer23.shouldExecute(intValue17 & 1, (intValue17 & 3) != 2)) {
                    composer23.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 23:
                // Kinds 23 to 26 treat the first argument as a ComposeLocals node; 23 and 25 only
                // hand the second argument to its modifier and measure-policy setters.
                ComposerHelpers composerHelpers = (ComposerHelpers) obj;
                Modifier modifier = (Modifier) obj2;
                ((ComposeLocals) composerHelpers).setModifier(modifier);
                return UnitValue.INSTANCE;
            case 24:
                ComposerHelpers composerHelpers2 = (ComposerHelpers) obj;
                LocalMapBase localMapBase = (LocalMapBase) obj2;
                ComposeLocals composeLocals = (ComposeLocals) composerHelpers2;
                // Stores the whole local map first, then reads three values out of it through
                // FavoriteKeys.readLocal: the content scope, the layout direction and the delay
                // duration.
                composeLocals.localMap = localMapBase;
                NodeChainState nodeChainState = composeLocals.nodeChain;
                AnimationSpec animationSpec = DelayDispatcher.localContentScope;
                // The map must be a PersistentHashMap; getClass makes a null map fail here with
                // NullPointerException after localMap is stored but before anything read from it
                // is applied.
                PersistentHashMap persistentHashMap = (PersistentHashMap) localMapBase;
                persistentHashMap.getClass();
                composeLocals.setContentScope((ContentScope) FavoriteKeys.readLocal(persistentHashMap, animationSpec));
                AnimationSpec animationSpec2 = DelayDispatcher.localLayoutDirection;
                PersistentHashMap persistentHashMap2 = (PersistentHashMap) localMapBase;
                LayoutDirection layoutDirection = (LayoutDirection) FavoriteKeys.readLocal(persistentHashMap2, animationSpec2);
                // The invalidation below runs only when the direction read from the map differs
                // from the stored one, so re-applying a map with the same direction skips all of
                // it.
                if (composeLocals.layoutDirection != layoutDirection) {
                    composeLocals.layoutDirection = layoutDirection;
                    // Invalidates this node's measurements, then the parent's layer, or the owner
                    // when there is no parent, and finally this node's layers, before the nodes
                    // are told of the change.
                    composeLocals.invalidateMeasurements();
                    ComposeLocals parent = composeLocals.getParent();
                    if (parent != null) {
                        parent.invalidateLayer();
                    } else {
                        OwnerRef ownerRef = composeLocals.owner;
                        if (ownerRef != null) {
                            ((SemanticsOwner) ownerRef).invalidate();
                        }
                    }
                    composeLocals.invalidateLayers();
                    // Walks the node chain from head through getChild$ui, calling
                    // onLayoutDirectionChange on each node in chain order.
                    DelegatingNode child$ui = nodeChainState.head;
                    while (child$ui != null) {
                        child$ui.onLayoutDirectionChange();
                        child$ui = child$ui.getChild$ui();
                    }
                }
                // Read after the direction handling, so the delay duration is set whether or not
                // the direction changed.
                composeLocals.setDelayDuration((DelayDuration) FavoriteKeys.readLocal(persistentHashMap2, DelayDispatcher.localDelayDuration));
                // Bit 32768 selects the nodes this pass refreshes; the head's aggregate set tells
                // whether any node in the chain has it, so a chain without such nodes is not
                // walked at all.
                if ((nodeChainState.head.getAggregateChildKindSet$ui() & 32768) != 0) {
                    for (DelegatingNode child$ui2 = nodeChainState.head; child$ui2 != null; child$ui2 = child$ui2.getChild$ui()) {
                        // Each matching chain entry is searched depth-first through its delegates,
                        // with objectArrayList2 as a stack created only when more than one
                        // delegate matches.
                        if ((child$ui2.getKindSet$ui() & 32768) != 0) {
                            DelegatingNode delegatingNode = child$ui2;
                            ObjectArrayList2 objectArrayList2 = null;
                            while (delegatingNode != null) {
                                // A NodeProvider is visited by acting on its node: invalidated at
                                // once when attached, otherwise flagged through
                                // setUpdatedNodeAwaitingAttachForInvalidation$ui.
                                if (delegatingNode instanceof NodeProvider) {
                                    DelegatingNode node = ((NodeProvider) delegatingNode).getNode();
                                    if (node.isAttached()) {
                                        NodeInvalidator.invalidateUpdatedNode(node);
                                    } else {
                                        node.setUpdatedNodeAwaitingAttachForInvalidation$ui(true);
                                    }
                                } else if ((delegatingNode.getKindSet$ui() & 32768) != 0 && delegatingNode instanceof DelegateProvider) {
                                    DelegatingNode delegatingNode2 = ((DelegateProvider) delegatingNode).getDelegate$ui();
                                    int i = 0;
                                    // Counts delegates carrying the bit. The first match is kept
                                    // in delegatingNode; when a second appears, the kept node and
                                    // every later match are pushed and delegatingNode is cleared.
                                    // For delegates A (bit), B (none), C (bit), A then C are
                                    // pushed and i ends at 2.
                                    while (delegatingNode2 != null) {
                                        if ((delegatingNode2.getKindSet$ui() & 32768) != 0) {
                                            i++;
                                            if (i == 1) {
                                                delegatingNode = delegatingNode2;
                                            } else {
                                                if (objectArrayList2 == null) {
                                                    objectArrayList2 = new ObjectArrayList2(new DelegatingNode[16], 0);
                                                }
                                                if (delegatingNode != null) {
                                                    objectArrayList2.add(delegatingNode);
                                                    delegatingNode = null;
                                                }
                                                objectArrayList2.add(delegatingNode2);
                                            }
                                        }
                                        delegatingNode2 = delegatingNode2.getChild$ui();
                                    }
                                    // A single matching delegate is visited directly without using the stack
                                    if (i == 1) {
                                        continue;
                                    }
                                }
                                // With no single delegate to follow, the next node comes from the
                                // stack through SharedHelpers.peekLastNode; the inner loop ends
                                // once that yields null.
                                delegatingNode = SharedHelpers.peekLastNode(objectArrayList2);
                            }
                        }
                        // Once no later node in the chain carries the bit, the outer walk stops
                        // early.
                        if ((child$ui2.getAggregateChildKindSet$ui() & 32768) == 0) {
                            break;
                        }
                    }
                }
                return UnitValue.INSTANCE;
            case 25:
                ComposerHelpers composerHelpers3 = (ComposerHelpers) obj;
                MeasurePolicy measurePolicy = (MeasurePolicy) obj2;
                ((ComposeLocals) composerHelpers3).setMeasurePolicy(measurePolicy);
                return UnitValue.INSTANCE;
            case 26:
                ComposerHelpers composerHelpers4 = (ComposerHelpers) obj;
                ((Integer) obj2).getClass();
                ((ComposeLocals) composerHelpers4).getClass();
                return UnitValue.INSTANCE;
            case 27:
                // Kinds 27 and 28 return the results of ConcurrentWeakMap.a and
                // ConcurrentWeakMap.b for the raw arguments.
                return ConcurrentWeakMap.a(obj, obj2);
            case 28:
                return ConcurrentWeakMap.b(obj, obj2);
            default:
                // Folds one element into an accumulated context. The element's key is removed from
                // the accumulator first, so an element with the same key is replaced rather than
                // duplicated.
                CoroutineContextElements coroutineContextElements = (CoroutineContextElements) obj;
                KeyedItem keyedItem = (KeyedItem) obj2;
                CoroutineContextElements coroutineContextElements2 = keyedItem;
                coroutineContextElements.getClass();
                coroutineContextElements2.getClass();
                CoroutineContextElements minusKey = coroutineContextElements.minusKey(keyedItem.getKey());
                EmptyContext emptyContext = EmptyContext.EMPTY;
                // If nothing else remains, the element alone is returned. Otherwise the element
                // stored under the DeviceHelper.kindFive key, when present, is moved to the outer
                // end of the combined chain.
                if (minusKey != emptyContext) {
                    DeviceHelper deviceHelper = DeviceHelper.kindFive;
                    ContextElement interceptor = (ContextElement) minusKey.get(deviceHelper);
                    if (interceptor == null) {
                        coroutineContextElements2 = new CombinedContext(minusKey, keyedItem);
                    } else {
                        CoroutineContextElements minusKey2 = minusKey.minusKey(deviceHelper);
                        if (minusKey2 == emptyContext) {
                            coroutineContextElements2 = new CombinedContext(coroutineContextElements2, interceptor);
                        } else {
                            // Example: an accumulator holding A and the kindFive element K, plus a
                            // new B with another key, gives CombinedContext(CombinedContext(A, B),
                            // K), keeping K last. Had K been the only remainder, the result would
                            // be CombinedContext(B, K).
                            coroutineContextElements2 = new CombinedContext(new CombinedContext(minusKey2, keyedItem), interceptor);
                        }
                    }
                }
                return coroutineContextElements2;
        }
    }
}
