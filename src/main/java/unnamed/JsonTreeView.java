/*
 * Renders a JSON string as a collapsible tree inside a card, or as plain text when it does not
 * parse. JsonTreeItem parses the text with jsonTreeLocal and converts the result through
 * toJsonElement into a holder tree. Objects and arrays become JsonObjectElement nodes, each a list
 * of key/child pairs, and leaves become JsonPrimitiveElement values holding display text. The root
 * and a StateMap go to LazyTreeContent inside a lazy list. Nested nodes are drawn through
 * JsonElementNode, which dispatches to JsonObjectNode or JsonPrimitiveNode; JsonObjectNode
 * recurses with a deeper indent and a longer path. One StateMap, keyed by those paths, records
 * which nodes are collapsed and is shared by the whole tree.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import kotlinx.serialization.json.Json;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.shapes.SmoothRoundedCornerShape;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import androidx.compose.runtime.Composer;
import kotlin.collections.CollectionsKt;

public abstract class JsonTreeView {
    /**
     * One parser shared by every JsonTreeItem; its settings come from the LibraryStateHandler
     * given to AppUtils.buildFormat.
     */
    public static final Json jsonTreeLocal = AppUtils.buildFormat(new LibraryStateHandler(14));

    /**
     * Draws one object or array as a tappable header row with an arrow, the quoted key if any, the
     * bracket text and a child count. When the node is expanded and non-empty, a column of its
     * children follows, one level deeper.
     */
    public static final void JsonObjectNode(final JsonObjectElement jsonObjectElement, final String key, final String path, final int depth, final StateMap expanded, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.h0(-685365367);
        // dirty packs one three-bit slot per parameter above bit 0: bits 1-3 for
        // jsonObjectElement, 4-6 for key, 7-9 for path, 10-12 for depth and 13-15 for expanded. A
        // slot gets its low value (2, 16, 128, 1024) when g returns false and its high value (4,
        // 32, 256, 2048) when it returns true. Slots the caller already set in changed are left as
        // they are, except the first, which is always ORed in.
        int dirty = (composerImpl.g(jsonObjectElement) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.g(key) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.g(path) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.e(depth) ? 2048 : 1024;
        }
        // 0x2493 selects bit 0 and the low bit of all five slots, and 9362 is those low bits
        // without bit 0. The condition is false only when bit 0 is clear and every slot holds its
        // low value. The expanded slot is never filled here; it comes only from changed.
        if (composerImpl.W(dirty & 1, (dirty & 0x2493) != 9362)) {
            boolean isObject = jsonObjectElement.isObject;
            ArrayList arrayList = jsonObjectElement.children;
            String str3 = isObject ? "{" : "[";
            String str4 = isObject ? "}" : "]";
            Boolean storedState = (Boolean) expanded.get(path);
            // the stored flag marks a collapsed node
            boolean collapsed;
            if (storedState != null) {
                collapsed = storedState;
            } else {
                // A path with no entry counts as expanded, so a fresh StateMap shows the whole
                // tree open.
                collapsed = false;
            }
            Alignment.Horizontal horizontalBias = ComposeDefaults.columnAlignment;
            ComposedLambda composedLambda = ColumnLayoutPolicy.columnPolicy(Arrangement.INSTANCE.getTop(), horizontalBias, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.T);
            CompositionLocalMap m = composerImpl.m();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier rememberModifier = ComposeHelpers.rememberModifier(composerImpl, modifierCompanion);
            ComposerHelpers.INSTANCE.getClass();
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.s0();
            }
            // The column node gets its measure policy, local map, key hash and modifier before any
            // content; the header row and the children column below repeat the same sequence.
            StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setMeasurePolicy, composedLambda);
            StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setLocalMap, m);
            Integer keyHash = hashCode;
            StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setKeyHash, keyHash);
            StreamaUtils.provideDefaultSemantics(composerImpl);
            StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setModifier, rememberModifier);
            Modifier scrollModifier = ScrollSupport.scroll(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), ScrollSupport.rememberScrollState(composerImpl), false);
            // The path slot reads 256 when g reported a new path. Together with h(collapsed) and
            // the EMPTY check, this decides whether a new ToggleAction replaces the stored one;
            // the action captures expanded, path and the current collapsed flag.
            boolean toggleChanged = (dirty & 0x380) == 256 | composerImpl.h(collapsed);
            Object toggle = composerImpl.R();
            if (toggleChanged || toggle == ComposeSlots.EMPTY) {
                toggle = new ToggleAction(expanded, path, collapsed);
                composerImpl.p0(toggle);
            }
            // The left indent is depth * 14, so a header at depth 3 starts 42 units in; the toggle
            // covers the whole row.
            Modifier paddingLtrbDefault = PaddingModifiers.paddingLtrbDefault(ServerCardHelper.applyTappableWithTag(scrollModifier, false, null, null, null, (ClickAction) toggle, 15), depth * 14, 0.0F, 0.0F, 0.0F, 14);
            VerticalBias verticalBias = ComposeDefaults.rowAlignment;
            MenuState rowPolicy = RememberHelper.rowPolicy(Arrangement.INSTANCE.getStart(), verticalBias, composerImpl, 48);
            int rowHashCode = Long.hashCode(composerImpl.T);
            CompositionLocalMap m2 = composerImpl.m();
            Modifier rememberModifier2 = ComposeHelpers.rememberModifier(composerImpl, paddingLtrbDefault);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.s0();
            }
            StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setMeasurePolicy, rowPolicy);
            StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setLocalMap, m2);
            CommonUtils.applyKeyHash(rowHashCode, composerImpl, ComposeDefaults.setKeyHash, composerImpl);
            StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setModifier, rememberModifier2);
            // The arrow and key use the variant color, so the brackets stand out in the main
            // surface color.
            String str5 = collapsed ? "▸ " : "▾ ";
            MiuixTheme miuixTheme = MiuixTheme.INSTANCE;
            long arrowColor = miuixTheme.getColorScheme(composerImpl, 6).getOnSurfaceContainerVariant_0d7_KjU();
            long primarySize = TextSizes.primary;
            TextKt.Text_Nvy7gAk(str5, null, arrowColor, null, primarySize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262122);
            LabeledValue labeledValue = TextDefaults.code;
            // Array elements carry a null key and show no label; an object member with key id
            // shows "id": before its value.
            if (key != null) {
                composerImpl.f0(113771635);
                TextKt.Text_Nvy7gAk("\"" + key + "\": ", null, miuixTheme.getColorScheme(composerImpl, 6).getOnSurfaceContainerVariant_0d7_KjU(), null, primarySize, null, null, labeledValue, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 261994);
                composerImpl.r(false);
            } else {
                composerImpl.f0(113771634);
                composerImpl.r(false);
            }
            // Bracket text: no children gives {} or [], collapsed gives {…} or […], and an
            // expanded node shows only { or [ above its children.
            if (arrayList.isEmpty()) {
                str3 = str3 + str4;
            } else if (collapsed) {
                str3 = StringFormat.join3(str3, "…", str4);
            }
            TextKt.Text_Nvy7gAk(str3, null, miuixTheme.getColorScheme(composerImpl, 6).getOnSurface_0d7_KjU(), null, primarySize, null, null, labeledValue, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 3072, 253802);
            // The count covers direct children only and uses the smaller secondary size; for
            // example, three members show " (3)".
            if (!arrayList.isEmpty()) {
                composerImpl.f0(114527384);
                TextKt.Text_Nvy7gAk(StringFormat.joinNumber(" (", arrayList.size(), ")"), null, miuixTheme.getColorScheme(composerImpl, 6).getOnSurfaceContainerVariant_0d7_KjU(), null, TextSizes.secondary, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262122);
                composerImpl.r(false);
            } else {
                composerImpl.f0(114768595);
                composerImpl.r(false);
            }
            composerImpl.r(true);
            // Children are drawn only for an expanded node that has some.
            if (collapsed || arrayList.isEmpty()) {
                composerImpl.f0(587443247);
                composerImpl.r(false);
            } else {
                composerImpl.f0(587002148);
                ComposedLambda composedLambda2 = ColumnLayoutPolicy.columnPolicy(Arrangement.INSTANCE.getTop(), horizontalBias, composerImpl, 0);
                int childHashCode = Long.hashCode(composerImpl.T);
                CompositionLocalMap m3 = composerImpl.m();
                Modifier rememberModifier3 = ComposeHelpers.rememberModifier(composerImpl, modifierCompanion);
                composerImpl.j0();
                if (composerImpl.S) {
                    composerImpl.l(ComposeUiNode.Companion.getConstructor());
                } else {
                    composerImpl.s0();
                }
                StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setMeasurePolicy, composedLambda2);
                StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setLocalMap, m3);
                CommonUtils.applyKeyHash(childHashCode, composerImpl, ComposeDefaults.setKeyHash, composerImpl);
                StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setModifier, rememberModifier3);
                composerImpl.f0(-1687685573);
                int index = 0;
                for (Object child : arrayList) {
                    int nextIndex = index + 1;
                    // index goes negative only after wrapping past Integer.MAX_VALUE, which is
                    // reported as an overflow rather than used in a path.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    Pair3 pair3 = (Pair3) child;
                    String childKey = (String) pair3.first;
                    // A member b under path a gets a.b, and element 2 of array a gets a[2]. These
                    // strings are the keys into expanded, so changing the format changes which
                    // entry each node reads.
                    String childPath = childKey != null ? StringFormat.join3(path, ".", childKey) : path + "[" + index + "]";
                    // 24576 sets bits 13 and 14, the expanded slot; the child computes its other
                    // slots itself.
                    JsonElementNode((JsonElementHolder) pair3.second, childKey, childPath, depth + 1, expanded, composerImpl, 24576);
                    index = nextIndex;
                }
                GroupHelpers.setThreeFlags(composerImpl, false, true, false);
            }
            composerImpl.r(true);
        } else {
            composerImpl.Z();
        }
        // The block stored on the returned scope captures the same arguments and the original
        // changed value.
        JsonFontLoader scope = composerImpl.v();
        if (scope != null) {
            scope.block = new JsonNodeUpdate(jsonObjectElement, key, path, depth, expanded, changed, 4);
        }
    }

    /**
     * Draws one leaf as an indented row: the quoted key when present, then value in the code text
     * style. Its slots sit at bits 1-3 for key, 4-6 for value and 7-9 for depth.
     */
    public static final void JsonPrimitiveNode(final String key, final String value, final int depth, Composer composer, final int changed) {
        int dirty;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.h0(163259340);
        if ((changed & 6) == 0) {
            dirty = (composerImpl.g(key) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.g(value) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.e(depth) ? 256 : 128;
        }
        // 0x93 selects bit 0 and the low bit of the three slots; 146 means all three hold their
        // low value and bit 0 is clear.
        if (composerImpl.W(dirty & 1, (dirty & 0x93) != 146)) {
            // Uses the same 14-units-per-level indent as object headers, so a leaf at depth 2
            // starts 28 units in, in line with object siblings.
            Modifier paddingLtrbDefault = PaddingModifiers.paddingLtrbDefault(ScrollSupport.scroll(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), ScrollSupport.rememberScrollState(composerImpl), false), depth * 14, 0.0f, 0.0f, 0.0f, 14);
            VerticalBias verticalBias = ComposeDefaults.rowAlignment;
            MenuState rowPolicy = RememberHelper.rowPolicy(Arrangement.INSTANCE.getStart(), verticalBias, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.T);
            CompositionLocalMap m = composerImpl.m();
            Modifier rememberModifier = ComposeHelpers.rememberModifier(composerImpl, paddingLtrbDefault);
            ComposerHelpers.INSTANCE.getClass();
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.s0();
            }
            StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setMeasurePolicy, rowPolicy);
            StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setLocalMap, m);
            Integer keyHash = hashCode;
            StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setKeyHash, keyHash);
            StreamaUtils.provideDefaultSemantics(composerImpl);
            StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setModifier, rememberModifier);
            LabeledValue labeledValue = TextDefaults.code;
            if (key != null) {
                composerImpl.f0(-1355827018);
                TextKt.Text_Nvy7gAk("\"" + key + "\": ", null, MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6).getOnSurfaceContainerVariant_0d7_KjU(), null, TextSizes.primary, null, null, labeledValue, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 261994);
                composerImpl.r(false);
            } else {
                composerImpl.f0(-1355827019);
                composerImpl.r(false);
            }
            // (dirty >> 3) & 14 moves value's slot from bits 4-6 down to bits 1-3, the first slot
            // of the Text call.
            TextKt.Text_Nvy7gAk(value, null, MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6).getOnSurface_0d7_KjU(), null, TextSizes.primary, null, null, labeledValue, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, (dirty >> 3) & 14, 3072, 253802);
            composerImpl.r(true);
        } else {
            composerImpl.Z();
        }
        JsonFontLoader scope = composerImpl.v();
        if (scope != null) {
            scope.block = new JsonPrimitiveUpdate(depth, changed, 2, key, value);
        }
    }

    /**
     * Dispatches on the holder's type. It takes the same five parameters in the same slot layout
     * as JsonObjectNode.
     */
    public static final void JsonElementNode(final JsonElementHolder element, final String key, final String path, final int depth, final StateMap expanded, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.h0(-1419615573);
        int dirty = (composerImpl.g(element) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.g(key) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.g(path) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.e(depth) ? 2048 : 1024;
        }
        if (composerImpl.W(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (element instanceof JsonPrimitiveElement) {
                composerImpl.f0(1549040905);
                // (dirty >> 3) & 910 moves key into bits 1-3 and depth into bits 7-9, the matching
                // slots of JsonPrimitiveNode. It drops path's bits, which would land where that
                // function expects value.
                JsonPrimitiveNode(key, ((JsonPrimitiveElement) element).text, depth, composerImpl, (dirty >> 3) & 910);
                composerImpl.r(false);
            } else if (element instanceof JsonObjectElement) {
                composerImpl.f0(1549044211);
                // dirty & 65534 clears bit 0 and passes all five slots on, since the parameter
                // order matches.
                JsonObjectNode((JsonObjectElement) element, key, path, depth, expanded, composerImpl, dirty & 65534);
                composerImpl.r(false);
            } else {
                // Any other holder type throws here.
                throw CommonUtils.consumeRestartGroup(composerImpl, 1549039660, false);
            }
        } else {
            composerImpl.Z();
        }
        JsonFontLoader scope = composerImpl.v();
        if (scope != null) {
            scope.block = new JsonNodeUpdate(element, key, path, depth, expanded, changed, 3);
        }
    }

    /**
     * Shows json as a tree inside a rounded, outlined card, or as plain text when parsing fails.
     */
    public static final void JsonTreeItem(final String json, final Modifier modifier, Composer composer, final int changed) {
        Modifier restartModifier;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.h0(803871593);
        // ORing in 0x30 fills the modifier slot, so under mask 0x13 only bit 0 and json's slot
        // matter. 18 is reached when json's slot holds 2 and bit 0 is clear.
        int dirty = (composerImpl.g(json) ? 4 : 2) | changed | 0x30;
        if (composerImpl.W(dirty & 1, (dirty & 0x13) != 18)) {
            boolean jsonChanged = (dirty & 0xe) == 4;
            Object parsed = composerImpl.R();
            // The parse result is kept in a slot and redone only when json's slot reads 4 or the
            // slot is still EMPTY, so unchanged text is not parsed on every pass. A failure is
            // stored as null and kept the same way.
            if (jsonChanged || parsed == ComposeSlots.EMPTY) {
                parsed = null;
                try {
                    parsed = toJsonElement(jsonTreeLocal.parse(json));
                } catch (Exception unused) {
                    // text that is not valid JSON is shown as it is
                }
                composerImpl.p0(parsed);
            }
            JsonElementHolder jsonElementHolder = (JsonElementHolder) parsed;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // A null result takes the plain-text path and returns early with its own restart
            // block, so no card, StateMap or list is built.
            if (jsonElementHolder == null) {
                composerImpl.f0(-598849519);
                WidgetUiHelper.plainText(dirty & 0x7e, 0, composerImpl, modifierCompanion, json);
                composerImpl.r(false);
                JsonFontLoader scope = composerImpl.v();
                if (scope != null) {
                    scope.block = new TextRestartBlock(json, changed, 12);
                }
                return;
            }
            composerImpl.f0(-598780327);
            composerImpl.r(false);
            Object stateHolder = composerImpl.R();
            // The StateMap is created only while its slot is EMPTY. A new json does not replace
            // it, so paths that still exist keep their collapse state.
            if (stateHolder == ComposeSlots.EMPTY) {
                stateHolder = new StateMap();
                composerImpl.p0(stateHolder);
            }
            final StateMap expanded = (StateMap) stateHolder;
            // The card fills the parent's width but is held between 200 and 400 units. It has 12
            // units of padding inside the background and its 1-unit outline.
            Modifier widthIn = SizeModifiers.widthIn(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 200.0f, 400.0f);
            MiuixTheme miuixTheme = MiuixTheme.INSTANCE;
            long surfaceColor = miuixTheme.getColorScheme(composerImpl, 6).getSurfaceContainerHigh_0d7_KjU();
            SmoothRoundedCornerShape cardShape = SmoothShapes.cardShape;
            Modifier applyShadow = PaddingModifiers.paddingAll(ComposeHelpers.applyShadow(BackgroundModifiers.applyBackgroundColor(widthIn, surfaceColor, cardShape), 1.0f, miuixTheme.getColorScheme(composerImpl, 6).getOutline_0d7_KjU(), cardShape), 12.0F);
            BoxLayoutPolicy boxPolicy = BoxLayouts.boxPolicy(ComposeDefaults.boxAlignment, false);
            int hashCode = Long.hashCode(composerImpl.T);
            CompositionLocalMap m = composerImpl.m();
            Modifier rememberModifier = ComposeHelpers.rememberModifier(composerImpl, applyShadow);
            ComposerHelpers.INSTANCE.getClass();
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.s0();
            }
            StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setMeasurePolicy, boxPolicy);
            StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setLocalMap, m);
            Integer keyHash = hashCode;
            StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setKeyHash, keyHash);
            StreamaUtils.provideDefaultSemantics(composerImpl);
            StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setModifier, rememberModifier);
            boolean elementChanged = composerImpl.i(jsonElementHolder);
            Object content = composerImpl.R();
            if (elementChanged || content == ComposeSlots.EMPTY) {
                // The list content captures the root holder and the single expanded map, so every
                // node reads and writes one collapse map.
                content = new LazyTreeContent(jsonElementHolder, expanded, 27);
                composerImpl.p0(content);
            }
            ThemedSurfaceCard.lazyList(null, null, null, false, null, null, null, false, null, (ListContentBuilder) content, composerImpl, 0, 511);
            composerImpl.r(true);
            // When the body runs, the restart block receives Modifier.Companion instead of the
            // modifier argument; when skipped, it receives the argument.
            restartModifier = modifierCompanion;
        } else {
            composerImpl.Z();
            restartModifier = modifier;
        }
        JsonFontLoader scope = composerImpl.v();
        if (scope != null) {
            scope.block = new SwitchingFunction2(json, restartModifier, changed, 0);
        }
    }

    /**
     * Recursive conversion. Objects become JsonObjectElement with isObject true and one key/child
     * pair per entry, in the map's iteration order. Arrays become JsonObjectElement with isObject
     * false and null keys. Primitives become JsonPrimitiveElement holding the text to show.
     */
    public static final JsonElementHolder toJsonElement(JsonElement element) {
        if (element instanceof JsonObject) {
            Map map = (Map) element;
            int size = map.size();
            ArrayList arrayList = new ArrayList<>(size);
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                String key = (String) entry.getKey();
                JsonElementHolder child = toJsonElement((JsonElement) entry.getValue());
                arrayList.add(new Pair3(key, child));
            }
            return new JsonObjectElement(arrayList, true);
        } else if (element instanceof JsonArray) {
            Iterable iterable = (Iterable) element;
            // The capacity is the element count when the iterable reports one, else 10.
            ArrayList arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (JsonElement item : (Iterable<JsonElement>) iterable) {
                arrayList2.add(new Pair3(null, toJsonElement(item)));
            }
            return new JsonObjectElement(arrayList2, false);
        } else {
            if (element instanceof JsonPrimitive) {
                JsonPrimitive primitive = (JsonPrimitive) element;
                boolean isString = primitive.isString();
                // Non-string primitives keep their raw content, so 1.50 shows as 1.50 and true as
                // true.
                String content = primitive.getContent().toString();
                if (isString) {
                    // Strings are re-quoted, and quote, backslash, backspace, form feed, newline,
                    // carriage return and tab get backslash forms. A value x, newline, y shows as
                    // "x\ny"; other control characters pass through unchanged.
                    StringBuilder sb = new StringBuilder("\"");
                    for (int i = 0; i < content.length(); i++) {
                        char charAt = content.charAt(i);
                        if (charAt != '\"') {
                            if (charAt != '\\') {
                                if (charAt != '\b') {
                                    if (charAt != '\f') {
                                        if (charAt != '\n') {
                                            if (charAt != '\r') {
                                                if (charAt != '\t') {
                                                    sb.append(charAt);
                                                } else {
                                                    sb.append("\\t");
                                                }
                                            } else {
                                                sb.append("\\r");
                                            }
                                        } else {
                                            sb.append("\\n");
                                        }
                                    } else {
                                        sb.append("\\f");
                                    }
                                } else {
                                    sb.append("\\b");
                                }
                            } else {
                                sb.append("\\\\");
                            }
                        } else {
                            sb.append("\\\"");
                        }
                    }
                    sb.append('\"');
                    content = sb.toString();
                }
                return new JsonPrimitiveElement(content);
            } else if (SharedHelpers.objectsEqual(element, JsonNull.INSTANCE)) {
                return new JsonPrimitiveElement("null");
            } else {
                // Any other element type aborts here.
                MultiFunctionAdapter.throwAbort();
                return null;
            }
        }
    }
}
