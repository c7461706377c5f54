/*
 * Fields built from a getter on ComposeUiNode.Companion or Alignment.Companion call it once, when
 * the class is first initialized. Every other field copies an earlier one, so all names in a group
 * point at the same object and compare identical. Two-dimensional and vertical alignments go
 * through BoxAlignment.of and VerticalAlignment.of, which wrap the Compose value in a private
 * adapter that counts itself equal to that value and shares its hash. Horizontal alignments are
 * kept as Compose gives them. LayoutDefaults and LayoutKeys inherit every field.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The layout-node setters and alignments that the lowered layout code reads as static fields of
 * several holder classes, under the names it uses, handed on to Compose UI's
 * {@link ComposeUiNode} and {@link Alignment}. The holders extend this class.
 */
public class LayoutNodeDefaults {
    /** Writes the materialized modifier onto a layout node. */
    public static final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
    /**
     * Every name below reads the same setter object as setModifier. These names must stay below
     * it, because static initializers run in source order and Java rejects a forward reference by
     * simple name in an initializer.
     */
    public static final Function2 SET_MODIFIER = setModifier;
    public static final Function2 SetModifier = setModifier;
    public static final Function2 modifierSetter = setModifier;
    public static final Function2 SetModifierBlock = setModifier;
    public static final Function2 MODIFIER_SETTER = setModifier;
    public static final Function2 modifierKey = setModifier;
    public static final Function2 ModifierKey = setModifier;
    public static final Function2 z = setModifier;

    /** Writes the measure policy onto a layout node. */
    public static final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    /**
     * These aliases of the measure-policy setter are copied from one fetch rather than fetched per
     * name, so all of them are the same instance.
     */
    public static final Function2 SET_MEASURE_POLICY = setMeasurePolicy;
    public static final Function2 SetMeasurePolicy = setMeasurePolicy;
    public static final Function2 measurePolicySetter = setMeasurePolicy;
    public static final Function2 MEASURE_POLICY_SETTER = setMeasurePolicy;
    public static final Function2 measurePolicyKey = setMeasurePolicy;
    public static final Function2 PolicyKey = setMeasurePolicy;
    public static final Function2 SetPolicy = setMeasurePolicy;
    /**
     * SET_STATE, SET_CONTENT and SET_MENU_STATE hold the measure-policy setter too, so code that
     * reads them writes a measure policy, not any state or content.
     */
    public static final Function2 SET_STATE = setMeasurePolicy;
    public static final Function2 SET_CONTENT = setMeasurePolicy;
    public static final Function2 SET_MENU_STATE = setMeasurePolicy;
    public static final Function2 B = setMeasurePolicy;

    /** Writes the composition locals onto a layout node. */
    public static final Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    /**
     * Each name from here to the end of this group copies setLocalMap, so adding a name only needs
     * one more line of the same form below it.
     */
    public static final Function2 SET_LOCAL_MAP = setLocalMap;
    public static final Function2 setCompositionLocalMap = setLocalMap;
    public static final Function2 SET_LOCALS = setLocalMap;
    public static final Function2 setCompositionLocals = setLocalMap;
    public static final Function2 SET_COMPOSITION_LOCALS = setLocalMap;
    public static final Function2 setLocals = setLocalMap;
    public static final Function2 SET_RESOLVED_LOCALS = setLocalMap;
    public static final Function2 SetResolvedCompositionLocals = setLocalMap;
    public static final Function2 localMapSetter = setLocalMap;
    public static final Function2 setLocalValues = setLocalMap;
    public static final Function2 SetCompositionLocals = setLocalMap;
    public static final Function2 LOCAL_MAP_SETTER = setLocalMap;
    public static final Function2 localsKey = setLocalMap;
    public static final Function2 LocalsKey = setLocalMap;
    public static final Function2 SetLocals = setLocalMap;
    public static final Function2 SetLocalMap = setLocalMap;
    public static final Function2 SET_COMPOSITION_LOCAL_MAP = setLocalMap;
    public static final Function2 setResolvedCompositionLocals = setLocalMap;
    public static final Function2 SetCompositionLocalMap = setLocalMap;
    public static final Function2 A = setLocalMap;

    /** Writes the composite key hash onto a layout node. */
    public static final Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    /**
     * All names in this group resolve to the composite-key-hash setter. Whatever a name suggests,
     * such as SetCompositionId or KEY_SETTER, the value it writes is the hash.
     */
    public static final Function2 setKeyHash = setCompositeKeyHash;
    public static final Function2 SET_KEY_HASH = setCompositeKeyHash;
    public static final Function2 SET_COMPOSITE_KEY_HASH = setCompositeKeyHash;
    public static final Function2 SET_COMPOSITE_KEY = setCompositeKeyHash;
    public static final Function2 SetCompositeKeyHash = setCompositeKeyHash;
    public static final Function2 keyHashSetter = setCompositeKeyHash;
    public static final Function2 setCompoundKey = setCompositeKeyHash;
    public static final Function2 SET_HASH = setCompositeKeyHash;
    public static final Function2 SetCompositionId = setCompositeKeyHash;
    public static final Function2 SET_COMPOSITE_HASH = setCompositeKeyHash;
    public static final Function2 SetHashBlock = setCompositeKeyHash;
    public static final Function2 SET_COMPOUND_HASH = setCompositeKeyHash;
    public static final Function2 KEY_SETTER = setCompositeKeyHash;
    public static final Function2 hashKey = setCompositeKeyHash;
    public static final Function2 HashKey = setCompositeKeyHash;
    public static final Function2 SET_HASH_CODE = setCompositeKeyHash;
    public static final Function2 SetKeyHash = setCompositeKeyHash;
    public static final Function2 SetHash = setCompositeKeyHash;
    public static final Function2 SET_COMPOSITION_KEY = setCompositeKeyHash;
    public static final Function2 C = setCompositeKeyHash;

    /** Makes a new layout node. */
    public static final Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();

    /** Writes the layout direction onto a layout node. */
    public static final Function2 SetLayoutDirection = ComposeUiNode.Companion.getSetLayoutDirection();

    /** Writes the density onto a layout node. */
    public static final Function2 SetDensity = ComposeUiNode.Companion.getSetDensity();

    /**
     * Compose's top-start value is not a BoxAlignment, so BoxAlignment.of wraps it once here and
     * the aliases share that wrapper. For example,
     * topStart.equals(Alignment.Companion.getTopStart()) is true, and both give the same hashCode.
     */
    public static final BoxAlignment topStart = BoxAlignment.of(Alignment.Companion.getTopStart());
    public static final BoxAlignment TOP_START = topStart;
    public static final BoxAlignment TopStart = topStart;
    public static final BoxAlignment boxAlignment = topStart;
    public static final BoxAlignment contentAlignment = topStart;
    public static final BoxAlignment BOX_ALIGNMENT = topStart;
    public static final BoxAlignment CONTENT_ALIGNMENT = topStart;
    public static final BoxAlignment topStartAlignment = topStart;
    public static final BoxAlignment ALIGN_TOP_START = topStart;
    public static final BoxAlignment alignTopStart = topStart;

    /**
     * Center gets its own wrapper. Wrappers made for different Compose values are never equal,
     * because their equality follows the wrapped values.
     */
    public static final BoxAlignment center = BoxAlignment.of(Alignment.Companion.getCenter());
    public static final BoxAlignment CENTER = center;
    public static final BoxAlignment centerAlignment = center;
    public static final BoxAlignment ALIGN_CENTER = center;
    public static final BoxAlignment CENTER_ALIGNMENT = center;

    /**
     * topEnd and TopEnd are one wrapper object.
     */
    public static final BoxAlignment topEnd = BoxAlignment.of(Alignment.Companion.getTopEnd());
    public static final BoxAlignment TopEnd = topEnd;

    /**
     * TOP_CENTER, CENTER_END and BOTTOM_CENTER are built here directly. The fields further down
     * reuse these instances instead of wrapping the same Compose values again.
     */
    public static final BoxAlignment TOP_CENTER = BoxAlignment.of(Alignment.Companion.getTopCenter());

    public static final BoxAlignment CENTER_END = BoxAlignment.of(Alignment.Companion.getCenterEnd());

    public static final BoxAlignment BOTTOM_CENTER = BoxAlignment.of(Alignment.Companion.getBottomCenter());
    public static final BoxAlignment BottomCenter = BOTTOM_CENTER;

    /**
     * Here the capitalised name is the source and bottomStart copies it, the reverse of topEnd
     * above.
     */
    public static final BoxAlignment BottomStart = BoxAlignment.of(Alignment.Companion.getBottomStart());
    public static final BoxAlignment bottomStart = BottomStart;

    /** The home hero's box (LibraryListContent): content from the top start, as any box. */
    public static final BoxAlignment defaultAlignment = topStart;
    /** The library entries overlay sits at the hero's foot. */
    public static final BoxAlignment overlayAlignment = BOTTOM_CENTER;
    /** The hero's page dots: centred at its foot, or at the end above the entries overlay. */
    public static final BoxAlignment indicatorAlignment = BOTTOM_CENTER;
    /**
     * This is the only field built from BottomEnd, so it is wrapped here rather than copied.
     */
    public static final BoxAlignment expandedIndicatorAlignment = BoxAlignment.of(Alignment.Companion.getBottomEnd());
    /** The player overlay's places: the hint and gesture feedback at the top, the seek feedback on its side, the snackbar at the bottom. */
    public static final BoxAlignment overlayTopAlignment = TOP_CENTER;
    /**
     * speedIndicatorAlignment, overlayTopAlignment and TOP_CENTER are one object, so an identity
     * check between them holds.
     */
    public static final BoxAlignment speedIndicatorAlignment = TOP_CENTER;
    public static final BoxAlignment seekForwardAlignment = CENTER_END;
    /**
     * CenterStart is wrapped only here, unlike CENTER_END, which seekForwardAlignment copies.
     */
    public static final BoxAlignment seekBackAlignment = BoxAlignment.of(Alignment.Companion.getCenterStart());
    public static final BoxAlignment snackbarAlignment = BOTTOM_CENTER;

    /**
     * Horizontal alignments skip the wrapper. Each is stored exactly as Compose returns it, so its
     * equality is Compose's own.
     */
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
    public static final Alignment.Horizontal START = start;
    public static final Alignment.Horizontal Start = start;
    public static final Alignment.Horizontal startAlignment = start;
    public static final Alignment.Horizontal START_ALIGNMENT = start;
    public static final Alignment.Horizontal ALIGN_START = start;
    public static final Alignment.Horizontal alignStart = start;
    public static final Alignment.Horizontal columnAlignment = start;
    public static final Alignment.Horizontal COLUMN_ALIGNMENT = start;
    public static final Alignment.Horizontal HORIZONTAL_START = start;
    public static final Alignment.Horizontal startHorizontal = start;
    public static final Alignment.Horizontal columnStartAlignment = start;

    /**
     * The centre-horizontal aliases all share one Compose instance.
     */
    public static final Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Horizontal CENTER_HORIZONTALLY = centerHorizontally;
    public static final Alignment.Horizontal ALIGN_CENTER_HORIZONTALLY = centerHorizontally;
    public static final Alignment.Horizontal HORIZONTAL_CENTER = centerHorizontally;
    public static final Alignment.Horizontal CENTER_HORIZONTAL = centerHorizontally;

    /**
     * END is the source, and the two names after it copy it.
     */
    public static final Alignment.Horizontal END = Alignment.Companion.getEnd();
    public static final Alignment.Horizontal ALIGN_END = END;
    public static final Alignment.Horizontal endHorizontal = END;

    /**
     * VerticalAlignment.of wraps Compose's centre-vertical value. CenterVertically and the other
     * names hold that same wrapper, which equals the Compose value and shares its hash.
     */
    public static final VerticalAlignment centerVertically = VerticalAlignment.of(Alignment.Companion.getCenterVertically());
    public static final VerticalAlignment CENTER_VERTICALLY = centerVertically;
    public static final VerticalAlignment ALIGN_CENTER_VERTICALLY = centerVertically;
    public static final VerticalAlignment CenterVertically = centerVertically;
    public static final VerticalAlignment VERTICAL_CENTER = centerVertically;
    public static final VerticalAlignment alignCenterVertically = centerVertically;

    /**
     * rowAlignment and rowVerticalAlignment read top, not centerVertically, so rows that take them
     * align their children to the top.
     */
    public static final VerticalAlignment top = VerticalAlignment.of(Alignment.Companion.getTop());
    public static final VerticalAlignment TOP = top;
    public static final VerticalAlignment rowAlignment = top;
    public static final VerticalAlignment rowVerticalAlignment = top;
    public static final VerticalAlignment topVertical = top;
    public static final VerticalAlignment topAlignment = top;
    public static final VerticalAlignment alignTop = top;
    public static final VerticalAlignment TOP_ALIGNMENT = top;
    public static final VerticalAlignment ALIGN_TOP = top;

    /**
     * ALIGN_BOTTOM has no aliases and is the only bottom vertical alignment kept here.
     */
    public static final VerticalAlignment ALIGN_BOTTOM = VerticalAlignment.of(Alignment.Companion.getBottom());

    /**
     * The constructor is protected and empty because the fields are static and need no instance.
     * LayoutDefaults and LayoutKeys reach it from their own private constructors.
     */
    protected LayoutNodeDefaults() {
    }
}
