/*
 * Supplies parent layout measurements to ruler lookups by wrapping either a LayoutCache (variant
 * 0) or a SemanticsOwner (any other variant) in the untyped id field. The direction, width,
 * density and font scale getters cast id to match the variant, so the variant must agree with the
 * object passed in or the casts fail. currentValue resolves a ruler's value. For variant 0 it asks
 * the ruler's own callback, or else searches this layout's cache and its ancestors' caches,
 * running a layout's calculator when the ruler passes its filter. Other variants return the given
 * default.
 */
package unnamed;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.collections.ArraysKt;
public final class ModifierNodeWrapper extends DiagnosticsConfig {
    /**
     * 0 selects the LayoutCache behaviour, and every other value selects the SemanticsOwner
     * behaviour.
     */
    public final int variant;
    public final Object id;

    public ModifierNodeWrapper(Object obj, int i2) {
        this.variant = i2;
        this.id = obj;
    }

    @Override
    public float currentValue(AbstractAlignmentStrategy ruler, float f) {
        switch (this.variant) {
            case 0:
                Function2 suspendFunction2 = ruler.layoutCallback;
                // A ruler with its own callback bypasses the cache search entirely and gets the
                // callback's result for this wrapper and f.
                if (suspendFunction2 != null) {
                    f = ((Number) suspendFunction2.invoke(this, Float.valueOf(f))).floatValue();
                } else {
                    LayoutCache layoutCache = (LayoutCache) this.id;
                    // A valid layout skips the search and returns f unchanged. The ErrorHolder is
                    // a mutable cell for the layout being inspected, and the same cell is passed
                    // to the StatefulAction given to the calculator.
                    if (!layoutCache.valid) {
                        ErrorHolder errorHolder = new ErrorHolder(0);
                        errorHolder.value = layoutCache;
                        // Walk up the parent layouts until one provides a value for this ruler
                        while (true) {
                            ValueTable cache = ((LayoutCache) errorHolder.value).cache;
                            float cacheEntry = Float.NaN;
                            int index;
                            float cachedValue;
                            // Cache keys and values are parallel arrays: the ruler's index in keys
                            // selects its float in values, and NaN marks an absent value.
                            if (cache != null && (index = ArraysKt.indexOf((AbstractAlignmentStrategy[]) cache.keys, ruler)) >= 0) {
                                cachedValue = ((float[]) cache.values)[index];
                            } else {
                                cachedValue = Float.NaN;
                            }
                            boolean missing = Float.isNaN(cachedValue);
                            Object current = errorHolder.value;
                            if (!missing) {
                                ((LayoutCache) current).updateAlignment(layoutCache.getNodeCoordinator(), ruler);
                                f = ruler.calculateOffset(cachedValue, ((LayoutCache) errorHolder.value).getSize(), layoutCache.getSize());
                                return f;
                            }
                            LayoutCache layoutCache2 = (LayoutCache) current;
                            Function2 calculator = layoutCache2.calculator;
                            if (calculator != null) {
                                Function1 rulerFilter = layoutCache2.rulerFilter;
                                // The calculator runs only for rulers its filter accepts;
                                // otherwise the search moves on to the parent.
                                if (rulerFilter != null && (Boolean) rulerFilter.invoke(ruler)) {
                                    LayoutCache layoutCache3 = (LayoutCache) errorHolder.value;
                                    LongMap longMap = layoutCache3.alignmentCache;
                                    // The alignment cache and the per-ruler AlignmentNodeCache are
                                    // created on first use and reused afterwards, and the node
                                    // cache's id is refreshed each time.
                                    if (longMap == null) {
                                        long[] jArr = LongArrays.EMPTY;
                                        longMap = new LongMap();
                                        layoutCache3.alignmentCache = longMap;
                                    }
                                    Object obj = longMap.get(ruler);
                                    if (obj == null) {
                                        obj = new AlignmentNodeCache(layoutCache3.getLayoutId(), layoutCache3, ruler);
                                        longMap.put(ruler, obj);
                                    }
                                    AlignmentNodeCache alignmentNodeCache = (AlignmentNodeCache) obj;
                                    alignmentNodeCache.id = layoutCache3.getLayoutId();
                                    // The calculator runs through the owner's snapshot observer,
                                    // with the node cache as scope. Without an owner or observer
                                    // it is not run here, though the cache is still re-read below.
                                    NodeOwner nodeOwner = layoutCache.getNodeCoordinator().owner;
                                    if (nodeOwner != null) {
                                        ComponentHolder snapshotObserver = ((SemanticsOwner) nodeOwner).getSnapshotObserver();
                                        if (snapshotObserver != null) {
                                            StatefulAction statefulAction = new StatefulAction(calculator, errorHolder, ruler, 25);
                                            snapshotObserver.stateHolder.observeReads(alignmentNodeCache, LayoutCache.OBSERVE_FUNC, statefulAction);
                                        }
                                    }
                                    ((LayoutCache) errorHolder.value).updateAlignment(layoutCache.getNodeCoordinator(), ruler);
                                    ValueTable cache2 = ((LayoutCache) errorHolder.value).cache;
                                    if (cache2 != null) {
                                        int index2 = ArraysKt.indexOf((AbstractAlignmentStrategy[]) cache2.keys, ruler);
                                        if (index2 >= 0) {
                                            cacheEntry = ((float[]) cache2.values)[index2];
                                        }
                                    }
                                    // If the calculator left no value for this ruler, the search
                                    // continues with the parent.
                                    if (!Float.isNaN(cacheEntry)) {
                                        f = ruler.calculateOffset(cacheEntry, ((LayoutCache) errorHolder.value).getSize(), layoutCache.getSize());
                                        return f;
                                    }
                                }
                            }
                            LayoutCache parentLayout = ((LayoutCache) errorHolder.value).getParentLayout();
                            // At the root with no value found, the root's alignment is updated and
                            // the default f is returned.
                            if (parentLayout == null) {
                                ((LayoutCache) errorHolder.value).updateAlignment(layoutCache.getNodeCoordinator(), ruler);
                                return f;
                            }
                            errorHolder.value = parentLayout;
                        }
                    }
                }
                return f;
            default:
                return f;
        }
    }

    @Override
    public final LayoutDirectionValue getParentLayoutDirection() {
        int i2 = this.variant;
        Object obj = this.id;
        switch (i2) {
            case 0:
                return ((LayoutCache) obj).getLayoutDirection();
            default:
                return ((SemanticsOwner) obj).getComposeLayoutDirection();
        }
    }

    @Override
    public final int getParentWidth() {
        int i2 = this.variant;
        Object obj = this.id;
        switch (i2) {
            case 0:
                return ((LayoutCache) obj).getMeasuredWidth();
            default:
                // The SemanticsOwner variant reports the root node's measured width.
                return ((SemanticsOwner) obj).getRoot().layoutDelegate.measurePassDelegate.width;
        }
    }

    @Override
    public final float getDensity() {
        int i2 = this.variant;
        Object obj = this.id;
        switch (i2) {
            case 0:
                return ((LayoutCache) obj).getDensity();
            default:
                return ((SemanticsOwner) obj).getDensity().getDensity();
        }
    }

    @Override
    public final float getFontScale() {
        int i2 = this.variant;
        Object obj = this.id;
        switch (i2) {
            case 0:
                return ((LayoutCache) obj).getFontScale();
            default:
                return ((SemanticsOwner) obj).getDensity().getFontScale();
        }
    }
}
