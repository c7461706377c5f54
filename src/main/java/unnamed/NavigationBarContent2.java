/*
 * Three-argument composable content with two modes. The constructor picks the mode and stores
 * different objects in arg1, arg3 and arg4. In mode 0, for a RouteConfigState at index arg2, it
 * lays out: a header row with a numbered title and an icon button; name, address and protocol
 * cards; a remembered proxy switch; an expandable advanced section; an equally weighted port and
 * path row; and an optional message. Mode 1 adds one navigation item per element of the list, then
 * a fixed search item. Both modes first complete the changed flags from the scope and then test
 * them before emitting anything.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import com.lantatro.streama.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function3;
import top.yukonga.miuix.kmp.basic.IconButtonKt;
import top.yukonga.miuix.kmp.basic.NavigationBarKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.icon.MiuixIcons;
import top.yukonga.miuix.kmp.icon.extended.SearchKt;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import kotlin.jvm.functions.Function1;

public final class NavigationBarContent2 implements Function3 {
    public final int $id;
    public final Object arg0;
    public final ClickAction onClick;
    public final int arg2;
    public final Object arg1;
    public final Object arg4;
    public final Object arg3;

    /**
     * Mode 1: arg1 holds onSelect, arg3 holds onContent and arg4 holds a list of content sources.
     */
    public NavigationBarContent2(ArrayList arrayList, ClickAction clickAction, int i, Function1 onSelect, List list, Function1 onContent) {
        this.$id = 1;
        this.arg0 = arrayList;
        this.onClick = clickAction;
        this.arg2 = i;
        this.arg1 = onSelect;
        this.arg4 = list;
        this.arg3 = onContent;
    }

    /**
     * Mode 0: arg1 holds the optional message string, arg3 holds a Map and arg4 holds the Colors.
     */
    public NavigationBarContent2(RouteConfigState routeState, String str, int i, Colors colors, ClickAction clickAction, Map map) {
        this.$id = 0;
        this.arg0 = routeState;
        this.arg1 = str;
        this.arg2 = i;
        this.arg4 = colors;
        this.onClick = clickAction;
        this.arg3 = map;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.$id;
        UnitValue unitValue = UnitValue.a;
        // The result of composerImpl.R() is compared against this value; a match means there is
        // nothing to reuse, so a new handler is created and passed to p0.
        f29 emptyValue = tn0.a;
        Object obj4 = this.arg3;
        Object obj6 = this.arg4;
        Object obj5 = this.arg1;
        int i2 = this.arg2;
        Object obj7 = this.arg0;
        switch (i) {
            case 0: {
                RouteConfigState routeState = (RouteConfigState) obj7;
                String str = (String) obj5;
                Colors colors = (Colors) obj6;
                Map map = (Map) obj4;
                nj0 boxScope = (nj0) obj;
                vn0 composer = (vn0) obj2;
                int intValue = (Integer) obj3;
                boxScope.getClass();
                // When bits 1 and 2 are both clear, the scope's state is added: 4 if g(boxScope)
                // is true, else 2. For example, 0 becomes 4 or 2.
                if ((intValue & 6) == 0) {
                    intValue |= ((yk2) composer).g(boxScope) ? 4 : 2;
                }
                // Mask 19 covers bits 0, 1 and 4; only the value 18 leaves z3 false.
                boolean z3 = (intValue & 19) != 18;
                int i3 = intValue & 1;
                yk2 composerImpl = (yk2) composer;
                if (composerImpl.W(i3, z3)) {
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier d = SizeModifiers.d(companion, 1.0f);
                    MeasurePolicy2 measurePolicy = RememberHelper.a(Arrangement.INSTANCE.getSpaceBetween(), ComposeDefaults.q, composerImpl, 54);
                    int compositeKeyHash = Long.hashCode(composerImpl.T);
                    ab5 localMap = composerImpl.m();
                    Modifier modifier = ComposeHelpers.rememberModifier(composerImpl, d);
                    ComposerHelpers.c.getClass();
                    // The node setup order below matters: j0, then l(nodeFactory) when S is set or
                    // s0 otherwise, then the setters. The group is closed by r(true) after the
                    // icon button.
                    composerImpl.j0();
                    boolean inserting = composerImpl.S;
                    a93 nodeFactory = ComposeLocals.W;
                    if (inserting) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.s0();
                    }
                    sm0 measurePolicySetter = ComposeDefaults.B;
                    // The setters run in a fixed order: measure policy, local map, key hash,
                    // default semantics, modifier. The second row repeats this order.
                    StreamaUtils.setIfChanged(composerImpl, measurePolicySetter, measurePolicy);
                    sm0 localMapSetter = ComposeDefaults.A;
                    StreamaUtils.setIfChanged(composerImpl, localMapSetter, localMap);
                    Integer keyHash = compositeKeyHash;
                    sm0 keySetter = ComposeDefaults.C;
                    StreamaUtils.setIfChanged(composerImpl, keySetter, keyHash);
                    StreamaUtils.provideDefaultSemantics(composerImpl);
                    sm0 modifierSetter = ComposeDefaults.z;
                    StreamaUtils.setIfChanged(composerImpl, modifierSetter, modifier);
                    // The title shows arg2 + 1, so route index 0 is labelled 1.
                    String a2 = HashUtil.concatWithInt(i2 + 1, "备用线路 ");
                    long onSurface_0d7_KjU = colors.getOnSurface_0d7_KjU();
                    MiuixTheme miuixTheme = MiuixTheme.INSTANCE;
                    TextKt.Text_Nvy7gAk(a2, null, onSurface_0d7_KjU, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, miuixTheme.getTextStyles(composerImpl, 6).getSubtitle(), composerImpl, 0, 0, 131066);
                    // The icon content is built from the same Colors with variant 1 and handed to
                    // the icon button together with onClick.
                    im0 iconContent = ae1.R(-975271126, new ThemedIconContent(colors, 1), composerImpl);
                    IconButtonKt.IconButton_0xlP5wg(onClick, null, false, false, 0L, 0.0f, 0.0f, 0.0f, iconContent, composerImpl, 100663296, 254);
                    composerImpl.r(true);
                    ComposeUtils.InfoCard("线路名称", null, ae1.R(899077259, new RouteFieldContent(routeState, map, i2, 0), composerImpl), composerImpl, 390, 2);
                    ComposeUtils.InfoCard("服务器地址", null, ae1.R(-1262984702, new RouteFieldContent(routeState, map, i2, 1), composerImpl), composerImpl, 390, 2);
                    ComposeUtils.InfoCard("协议", null, ae1.R(-1820968765, new StateLambda(routeState, 5), composerImpl), composerImpl, 390, 2);
                    // The switch handler is remembered; it is rebuilt only when i(routeState)
                    // reports true or when nothing was stored.
                    boolean b = routeState.b();
                    boolean i5 = composerImpl.i(routeState);
                    Object remembered = composerImpl.R();
                    if (i5 || remembered == emptyValue) {
                        remembered = new ToggleHandler(routeState, 0);
                        composerImpl.p0(remembered);
                    }
                    ComposeUtils.ProxySwitchRow(b, (Function1) remembered, composerImpl, 6);
                    boolean b2 = routeState.b();
                    x00 horizontalAlignment = ComposeDefaults.p;
                    // The advanced section's visibility follows routeState.b(). Its flags combine
                    // the scope's bits (intValue & 0xe) with the fixed 0x186c00.
                    ItemList.b(boxScope, b2, null, d32.d(13).a(d32.e(null, 3)), d32.k(13).a(d32.f(null, 3)), null, ae1.R(874271230, new RouteAdvancedContent(routeState, map, i2), composerImpl), composerImpl, intValue & 0xe | 0x186c00, 18);
                    // The second row uses a StrokeStyle of 12f with top-style alignment
                    // ComposeDefaults.p, and gets the plain companion modifier instead of d.
                    MeasurePolicy2 rowMeasurePolicy = RememberHelper.a(new StrokeStyle(12.0f, true, new MultiFunctionAdapter(8)), horizontalAlignment, composerImpl, 0);
                    int compositeKeyHash2 = Long.hashCode(composerImpl.T);
                    ab5 localMap2 = composerImpl.m();
                    Modifier modifier2 = ComposeHelpers.rememberModifier(composerImpl, companion);
                    composerImpl.j0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.s0();
                    }
                    StreamaUtils.setIfChanged(composerImpl, measurePolicySetter, rowMeasurePolicy);
                    StreamaUtils.setIfChanged(composerImpl, localMapSetter, localMap2);
                    BuilderUtils.s(compositeKeyHash2, composerImpl, keySetter, composerImpl);
                    StreamaUtils.setIfChanged(composerImpl, modifierSetter, modifier2);
                    if (!(1.0f > 0.0)) {
                        gf3.a("invalid weight; must be greater than zero");
                    }
                    // The port and path cards each receive a WeightSpec of 1.0f, so they take
                    // identical weight in the row.
                    ComposeUtils.InfoCard("端口", new WeightSpec(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), ae1.R(-1905106778, new RouteFieldContent(routeState, map, i2, 2), composerImpl), composerImpl, 390, 0);
                    if (!(1.0f > 0.0)) {
                        gf3.a("invalid weight; must be greater than zero");
                    }
                    ComposeUtils.InfoCard("路径", new WeightSpec(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), ae1.R(2052883485, new RouteFieldContent(routeState, map, i2, 3), composerImpl), composerImpl, 390, 0);
                    // This r(true) closes the port and path row opened at j0 above.
                    composerImpl.r(true);
                    // A null message still opens and closes an empty group, under a key that
                    // differs by one from the text branch, so both branches keep the same group
                    // shape.
                    if (str == null) {
                        composerImpl.f0(879732761);
                        composerImpl.r(false);
                    } else {
                        composerImpl.f0(879732762);
                        TextKt.Text_Nvy7gAk(str, null, colors.getPrimary_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, miuixTheme.getTextStyles(composerImpl, 6).getFootnote1(), composerImpl, 0, 0, 131066);
                        composerImpl.r(false);
                    }
                } else {
                    composerImpl.Z();
                }
                return unitValue;
            }
            default: {
                ArrayList list = (ArrayList) obj7;
                Function1 onSelect = (Function1) obj5;
                List list2 = (List) obj6;
                Function1 onContent = (Function1) obj4;
                va6 columnScope = (va6) obj;
                vn0 composer2 = (vn0) obj2;
                int intValue2 = (Integer) obj3;
                columnScope.getClass();
                // Same completion of the changed flags as mode 0, using g(columnScope) to choose 4
                // or 2.
                int changed = (intValue2 & 6) == 0 ? intValue2 | (((yk2) composer2).g(columnScope) ? 4 : 2) : intValue2;
                boolean z2 = (changed & 19) != 18;
                int i6 = changed & 1;
                yk2 composerImpl2 = (yk2) composer2;
                if (composerImpl2.W(i6, z2)) {
                    composerImpl2.f0(650322998);
                    int size = list.size();
                    int i7 = 0;
                    // i7 runs in step with i8 and supplies the index handed to the click and
                    // content lambdas.
                    for (int i8 = 0; i8 < size; i8++) {
                        Object obj8 = list.get(i8);
                        int i9 = i7 + 1;
                        if (i7 < 0) {
                            ListFactory.c0();
                            throw null;
                        }
                        r75 item = (r75) obj8;
                        // An item is shown as selected only when its index equals arg2.
                        boolean z5 = i7 == i2;
                        // The click lambda for index i7 is recreated whenever either check reports
                        // true, or when nothing was stored.
                        boolean g = composerImpl2.g(onSelect) | composerImpl2.e(i7);
                        Object R3 = composerImpl2.R();
                        if (g || R3 == emptyValue) {
                            R3 = new IndexedClickLambda(onSelect, i7, 10);
                            composerImpl2.p0(R3);
                        }
                        // The icon and label come from item.e and item.f. The content pairs the
                        // same index with list2 and onContent.
                        NavigationBarKt.NavigationBarItem(columnScope, z5, (ClickAction) R3, (lc3) item.e, (String) item.f, null, false, ae1.R(476487786, new IndexedContentLambda(list2, i7, onContent, 27), composerImpl2), composerImpl2, changed & 0xe | 0xc00000, 48);
                        i7 = i9;
                    }
                    composerImpl2.r(false);
                    // The search item is never selected and uses onClick. Its label comes from the
                    // nav_search string resource.
                    lc3 search = SearchKt.getSearch(MiuixIcons.INSTANCE);
                    String a4 = u35.D(composerImpl2, R.string.nav_search);
                    NavigationBarKt.NavigationBarItem(columnScope, false, onClick, search, a4, null, false, null, composerImpl2, changed & 0xe, 112);
                } else {
                    composerImpl2.Z();
                }
                return unitValue;
            }
        }
    }
}
