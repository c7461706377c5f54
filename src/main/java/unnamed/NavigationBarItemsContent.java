/*
 * Acts as the Row content lambda that emits one clickable, badged cell for each NavigationItem in
 * items. Each cell is sized from scale, gets callbacks built from its index and selection, and
 * adds a Text label only when showLabels is true. Badge content receives onItemSelected and the
 * index. Callbacks are cached in Row2 through the e or g change checks, R and p0, so they are
 * rebuilt only when the index or interactionSource changes, or when R returns tn0.a.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.ArrayList;

import kotlin.jvm.functions.Function3;
import top.yukonga.miuix.kmp.basic.BadgeKt;
import top.yukonga.miuix.kmp.basic.NavigationItem;
import top.yukonga.miuix.kmp.basic.TextKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

public final class NavigationBarItemsContent implements Function3 {
    public final ArrayList items;
    public final float scale;
    public final mp4 selection;
    public final boolean showLabels;
    public final Function1 onItemSelected;

    public NavigationBarItemsContent(ArrayList items, float scale, mp4 selections, boolean showLabels, Function1 onItemSelected) {
        this.items = items;
        this.scale = scale;
        this.selection = selections;
        this.showLabels = showLabels;
        this.onItemSelected = onItemSelected;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        int changedFlag;
        va6 Row = (va6) obj;
        vn0 Row2 = (vn0) obj2;
        int intValue = ((Integer) obj3).intValue();
        int index = 0;

        // The bits tested by 6 are filled in only when the caller left them unset: 4 if g reports
        // Row as changed, and 2 otherwise.
        if ((intValue & 6) == 0) {
            if (((yk2) Row2).g(Row)) {
                changedFlag = 4;
            } else {
                changedFlag = 2;
            }
            intValue |= changedFlag;
        }

        // W receives the low bit and whether the bits masked by 19 differ from 18; when W returns
        // false, no items are emitted and Z is called instead.
        if (((yk2) Row2).W(intValue & 1, (intValue & 19) != 18)) {
            final Function0 interactionSource = (Function0) ((yk2) Row2).k(BackdropComponents.defaultSpring);

            for (final Object item : this.items) {
                int nextIndex = index + 1;

                // index counts up from 0 and can go negative only after int overflow, which
                // CollectionsKt.throwIndexOverflow reports by throwing.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }

                final NavigationItem checkIndex = (NavigationItem) item;
                final t86 indication = new t86(4);

                boolean changed = ((yk2) Row2).e(index);
                Object value = ((yk2) Row2).R();
                ArrangementSubtitleParser composableModifier = tn0.a;

                // The click callback is rebuilt when e(index) reports a change or R returns tn0.a,
                // and is then stored with p0 so that later passes read the same instance.
                if (changed || value == composableModifier) {
                    value = new IndexedStateCallback(index, this.selection, 1);
                    ((yk2) Row2).p0(value);
                }

                Modifier clickableModifier = lu8.r(Modifier.Companion, null, null, false, indication, (Function0) value, 12);

                boolean changed2 = ((yk2) Row2).e(index);
                value = ((yk2) Row2).R();

                if (changed2 || value == composableModifier) {
                    value = new IndexedStateSemantics(index, this.selection, 0);
                    ((yk2) Row2).p0(value);
                }

                Modifier semanticsModifier = fo6.c(clickableModifier, false, (Function1) value);
                Modifier roleModifiedModifier = Row.a(semanticsModifier, 1.0f, true);

                final float itemScale = this.scale;
                // Each cell is a square with sides of 48 times scale; for a scale of 1.25, both
                // sides are 60.
                float itemSizeDp = 48.0f * itemScale;

                Modifier sizedModifier = gv6.b(gv6.a(roleModifiedModifier, itemSizeDp, itemSizeDp), 1.0f);
                boolean changed3 = ((yk2) Row2).g(interactionSource);
                value = ((yk2) Row2).R();

                if (changed3 || value == composableModifier) {
                    value = new DispatchingFunctionLambda(5, interactionSource);
                    ((yk2) Row2).p0(value);
                }

                Modifier clickedModifier = ClickModifiers.applyModifier(sizedModifier, (Function1) value);
                // The spacing passed to hq is scaled as well, so a scale of 1.25 gives 1.25.
                mj0 materializedModifier = ColumnKt.columnMeasurePolicy(new hq(itemScale * 1.0f, false, new MultiFunctionAdapter(7)), dn2.t, (yk2) Row2, 48);

                // The composite key hash comes from field T of Row2; it is hashed with
                // Long.hashCode and then boxed for the setter below.
                long l = ((yk2) Row2).T;
                value = Long.hashCode(l);
                ab5 persistentHashMap = ((yk2) Row2).m();
                Modifier applyMod = ComposedModifierKt.materializeModifier((yk2) Row2, clickedModifier);
                ((yk2) Row2).j0();
                // l is called with ComposeUiNode's constructor when S is true and s0 otherwise; in
                // both cases the measure policy, composition locals, key hash and modifier are set
                // afterwards.
                if (((yk2) Row2).S) {
                    ((yk2) Row2).l(ComposeUiNode.Companion.getConstructor());
                } else {
                    ((yk2) Row2).s0();
                }
                ma5.o((yk2) Row2, ComposeUiNode.Companion.getSetMeasurePolicy(), materializedModifier);
                ma5.o((yk2) Row2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), persistentHashMap);
                ma5.o((yk2) Row2, ComposeUiNode.Companion.getSetCompositeKeyHash(), (Integer) value);
                ma5.m((yk2) Row2);

                ma5.o((yk2) Row2, ComposeUiNode.Companion.getSetModifier(), applyMod);
                // The badge content gets onItemSelected and this index, and the icon content gets
                // showLabels, the scale and the item.
                BadgeKt.BadgedBox(ae1.R(-1750635941, new ItemBadgeContent(this.onItemSelected, index), (yk2) Row2), null, ae1.R(-936580967, new ItemIconContent(this.showLabels, itemScale, checkIndex), (yk2) Row2), (yk2) Row2, 390, 2);

                // Both branches call f0 with a different number and then r(false), so each path
                // pairs the two calls the same way before r(true) ends the item.
                if (this.showLabels) {
                    ((yk2) Row2).f0(1599097511);

                    final String label = checkIndex.getLabel();
                    final long fontSize = NavigationLabelDefaults.fontSize;
                    ee5.f(fontSize);
                    // color3 keeps only the bits of fontSize under the mask, and ee5.r builds a
                    // size from them with uo7.c(fontSize) times itemScale; if uo7.c gave 12 and
                    // the scale were 1.25, the label size value would be 15.
                    final long color3 = 0xff00000000L & fontSize;
                    final long scaledLabelSize = ee5.r(color3, itemScale * uo7.c(fontSize));
                    TextKt.Text_Nvy7gAk(label, null, 0L, null, scaledLabelSize, null, mf2.i, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, (yk2) Row2, 1572864, 24960, 241582);

                    ((yk2) Row2).r(false);
                } else {
                    ((yk2) Row2).f0(1599399823);
                    ((yk2) Row2).r(false);
                }

                ((yk2) Row2).r(true);
                index = nextIndex;
            }
        } else {
            ((yk2) Row2).Z();
        }

        return Unit.INSTANCE;
    }
}
