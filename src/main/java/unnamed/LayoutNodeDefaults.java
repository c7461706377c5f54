package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

/**
 * The layout-node setters and alignments that the lowered layout code reads as static fields of
 * several holder classes, under the names it uses, handed on to Compose UI's
 * {@link ComposeUiNode} and {@link Alignment}. The holders extend this class.
 */
public class LayoutNodeDefaults {
    /** Writes the materialized modifier onto a layout node. */
    public static final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 SET_MODIFIER = setModifier;
    public static final Function2 SetModifier = setModifier;
    public static final Function2 modifierSetter = setModifier;
    public static final Function2 SetModifierBlock = setModifier;
    public static final Function2 MODIFIER_SETTER = setModifier;
    public static final Function2 modifierKey = setModifier;
    public static final Function2 ModifierKey = setModifier;

    /** Writes the measure policy onto a layout node. */
    public static final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 SET_MEASURE_POLICY = setMeasurePolicy;
    public static final Function2 SetMeasurePolicy = setMeasurePolicy;
    public static final Function2 measurePolicySetter = setMeasurePolicy;
    public static final Function2 MEASURE_POLICY_SETTER = setMeasurePolicy;
    public static final Function2 measurePolicyKey = setMeasurePolicy;
    public static final Function2 PolicyKey = setMeasurePolicy;
    public static final Function2 SetPolicy = setMeasurePolicy;

    /** Writes the composition locals onto a layout node. */
    public static final Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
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

    /** Writes the composite key hash onto a layout node. */
    public static final Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 setKeyHash = setCompositeKeyHash;
    public static final Function2 SET_KEY_HASH = setCompositeKeyHash;
    public static final Function2 SET_COMPOSITE_KEY_HASH = setCompositeKeyHash;
    public static final Function2 SET_COMPOSITE_KEY = setCompositeKeyHash;
    public static final Function2 SetCompositeKeyHash = setCompositeKeyHash;
    public static final Function2 keyHashSetter = setCompositeKeyHash;
    public static final Function2 setCompoundKey = setCompositeKeyHash;
    public static final Function2 SET_HASH = setCompositeKeyHash;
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

    /** Writes the layout direction onto a layout node. */
    public static final Function2 SetLayoutDirection = ComposeUiNode.Companion.getSetLayoutDirection();

    /** Writes the density onto a layout node. */
    public static final Function2 SetDensity = ComposeUiNode.Companion.getSetDensity();

    public static final Alignment topStart = Alignment.Companion.getTopStart();
    public static final Alignment TOP_START = topStart;
    public static final Alignment TopStart = topStart;
    public static final Alignment boxAlignment = topStart;
    public static final Alignment contentAlignment = topStart;
    public static final Alignment BOX_ALIGNMENT = topStart;
    public static final Alignment CONTENT_ALIGNMENT = topStart;
    public static final Alignment topStartAlignment = topStart;
    public static final Alignment ALIGN_TOP_START = topStart;
    public static final Alignment alignTopStart = topStart;

    public static final Alignment center = Alignment.Companion.getCenter();
    public static final Alignment CENTER = center;
    public static final Alignment centerAlignment = center;
    public static final Alignment ALIGN_CENTER = center;
    public static final Alignment CENTER_ALIGNMENT = center;

    public static final Alignment topEnd = Alignment.Companion.getTopEnd();
    public static final Alignment TopEnd = topEnd;

    public static final Alignment TOP_CENTER = Alignment.Companion.getTopCenter();

    public static final Alignment CENTER_END = Alignment.Companion.getCenterEnd();

    public static final Alignment BOTTOM_CENTER = Alignment.Companion.getBottomCenter();
    public static final Alignment BottomCenter = BOTTOM_CENTER;

    public static final Alignment BottomStart = Alignment.Companion.getBottomStart();
    public static final Alignment bottomStart = BottomStart;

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

    public static final Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Horizontal CENTER_HORIZONTALLY = centerHorizontally;
    public static final Alignment.Horizontal ALIGN_CENTER_HORIZONTALLY = centerHorizontally;
    public static final Alignment.Horizontal HORIZONTAL_CENTER = centerHorizontally;
    public static final Alignment.Horizontal CENTER_HORIZONTAL = centerHorizontally;

    public static final Alignment.Horizontal END = Alignment.Companion.getEnd();
    public static final Alignment.Horizontal ALIGN_END = END;
    public static final Alignment.Horizontal endHorizontal = END;

    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical CENTER_VERTICALLY = centerVertically;
    public static final Alignment.Vertical ALIGN_CENTER_VERTICALLY = centerVertically;
    public static final Alignment.Vertical CenterVertically = centerVertically;
    public static final Alignment.Vertical VERTICAL_CENTER = centerVertically;
    public static final Alignment.Vertical alignCenterVertically = centerVertically;

    public static final Alignment.Vertical top = Alignment.Companion.getTop();
    public static final Alignment.Vertical TOP = top;
    public static final Alignment.Vertical rowAlignment = top;
    public static final Alignment.Vertical rowVerticalAlignment = top;
    public static final Alignment.Vertical topVertical = top;
    public static final Alignment.Vertical topAlignment = top;
    public static final Alignment.Vertical alignTop = top;
    public static final Alignment.Vertical TOP_ALIGNMENT = top;
    public static final Alignment.Vertical ALIGN_TOP = top;

    public static final Alignment.Vertical ALIGN_BOTTOM = Alignment.Companion.getBottom();

    protected LayoutNodeDefaults() {
    }
}
