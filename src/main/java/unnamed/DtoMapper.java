package unnamed;

import androidx.compose.ui.Alignment;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.Json;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import android.content.Context;
import android.os.Bundle;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;

import com.lantatro.streama.core.database.entity.ScriptSourceEntity;
import com.lantatro.streama.core.source.SourceImage;
import com.lantatro.streama.core.widget.model.WidgetEnumOption;
import com.lantatro.streama.core.widget.model.WidgetMetadata;
import com.lantatro.streama.core.widget.model.WidgetModule;
import com.lantatro.streama.core.widget.model.WidgetParam;
import com.lantatro.streama.feature.home.widget.WidgetPageRowConfig;
import com.lantatro.streama.feature.trakt.cache.TraktCalendarGroupCacheDto;
import com.lantatro.streama.feature.trakt.cache.TraktCalendarItemCacheDto;
import com.lantatro.streama.feature.trakt.cache.TraktHistoryCacheDto;
import com.lantatro.streama.feature.trakt.cache.TraktWatchlistCacheDto;
import com.lantatro.streama.feature.trakt.cache.TraktWatchlistItemCacheDto;

import java.io.Serializable;
import java.net.ProtocolException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.RejectedExecutionException;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import top.yukonga.miuix.kmp.basic.ButtonDefaults;
import top.yukonga.miuix.kmp.basic.ButtonKt;
import top.yukonga.miuix.kmp.basic.ProgressIndicatorKt;
import top.yukonga.miuix.kmp.basic.SurfaceKt;
import top.yukonga.miuix.kmp.basic.TextFieldKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.overlay.OverlayDialogKt;
import top.yukonga.miuix.kmp.shapes.SmoothRoundedCornerShape;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import kotlin.coroutines.Continuation;
import androidx.compose.runtime.Composer;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Reflection;

/**
 * Apart from the three kind-dependent UTF-8 methods, every member is static, so an instance
 * carries nothing but kind.
 */
public final class DtoMapper {
    /**
     * Chooses the UTF-8 strategy. The value 0 takes the array-index branches. Any other value
     * takes the default branches, which read and write through UnsafeUtil byte offsets or, when
     * decoding, use the String constructor with a round-trip check.
     */
    public final int kind;

    public DtoMapper(int i) {
        kind = i;
    }

    /**
     * Draws a caption and, below it, a wrapping row of chips, inside a column with 6 dp gaps. The
     * chips come from a composable lambda that captures list, selected and onSelect, so the
     * per-chip layout lives in that lambda and not here.
     */
    public static final void FootnoteChips(String label, List list, Integer selected, Action1 onSelect, Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1369244923);
        // After the caption, each parameter owns a three-bit slot in dirty: slot 1 starts at bit
        // 4, slot 2 at bit 7 and slot 3 at bit 10. Within a slot the low bit means unchanged and
        // the next bit means changed. With list, selected and onSelect all unchanged, the added
        // bits are 16 + 128 + 1024 = 1168. The caption is not compared here, so its unchanged bit
        // (2) can only come from the caller's changed.
        int dirty = changed | (composerImpl.changed(list) ? 32 : 16) | (composerImpl.changed(selected) ? 256 : 128)
                | (composerImpl.changedInstance(onSelect) ? 2048 : 1024);
        // The mask 0x493 keeps the force bit 0 plus the unchanged bit of each of the four slots,
        // and 1170 = 2 + 16 + 128 + 1024 is the all-unchanged value. A changed or uncertain slot
        // makes the second argument true, and shouldExecute also gets the force bit to decide
        // whether the body runs.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ColumnPolicy columnPolicy = Columns.measurePolicy(new SpacedArrangement(6.0F, true, new h(8)),
                    AppUtils.start, composerImpl, 0);
            // The next lines emit one layout node by hand. They capture the compound key hash and
            // the current composition locals and materialize the modifier. Then they start a node,
            // creating it only while the composer is inserting new content and reusing the
            // existing node on recomposition.
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap locals = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, EmptyModifier.INSTANCE);
            ComposeUiNode.companion.getClass();
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            // The setters run in the order measure policy, composition locals, compound key hash
            // (followed by syncKeyHash), then modifier. Every node in this class follows this same
            // order.
            ComposeSetter.set(composerImpl, AppUtils.setMeasurePolicy, columnPolicy);
            ComposeSetter.set(composerImpl, AppUtils.setCompositionLocals, locals);
            Integer keyHashValue = keyHash;
            ComposeSetter.set(composerImpl, AppUtils.setCompositeKeyHash, keyHashValue);
            ComposeSetter.syncKeyHash(composerImpl);
            ComposeSetter.set(composerImpl, AppUtils.setModifier, materialized);
            MiuixTheme theme = MiuixTheme.INSTANCE;
            TextStyle footnote1 = theme.getTextStyles(composerImpl, 6).getFootnote1();
            // The caption uses the footnote1 style in the onSurfaceContainerVariant color, the
            // same caption look that OptionGroup and WidgetParamField use.
            TextKt.Text_Nvy7gAk(label, null, theme.getColorScheme(composerImpl, 6).getOnSurfaceContainerVariant_0d7_KjU(),
                    null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, footnote1, composerImpl, 6, 0,
                    131066);
            // The flow row gets a 6 dp arrangement on both axes, so chips that wrap onto a new
            // line keep the same spacing as chips side by side.
            SearchHolder.flowRow(null, new SpacedArrangement(6.0F, true, new h(8)),
                    new SpacedArrangement(6.0F, true, new h(8)), null, 0, 0,
                    Composable.lambda(727964416, new j8(list, selected, onSelect, 24), composerImpl), composerImpl,
                    1572864, 57);
            // end(true) closes the column node opened by startNode. Leaving it open would nest
            // every later sibling inside this column.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup yields null when this group needs no restart scope. Otherwise the stored
        // block re-invokes the composable with the same four arguments and the original changed
        // flags.
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new b00(label, list, selected, onSelect, changed, 23);
        }
    }

    /**
     * Draws one clickable chip whose surface tint shows selection: the primary color at 16 percent
     * alpha when selected, the secondary container color otherwise. The content lambda receives
     * selected and text and draws the chip's inside.
     */
    public static final void SelectableChip(String text, boolean selected, ClickAction onClick, Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-167466893);
        // Slots: text at bits 1–3 (2 means unchanged, 4 changed), selected at bits 4–6 and onClick
        // at bits 7–9. text and selected are compared by equality, onClick by instance.
        int dirty = changed | (composerImpl.changed(text) ? 4 : 2) | (composerImpl.changed(selected) ? 32 : 16)
                | (composerImpl.changedInstance(onClick) ? 256 : 128);
        // 0x93 keeps the force bit and the unchanged bits 2, 16 and 128. The body is skipped only
        // when these equal 146, the three-parameter form of the check in FootnoteChips.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            SmoothRoundedCornerShape shape = SmoothShapes.chipShape;
            long color;
            if (selected) {
                // Each branch opens its own replace group with a distinct key. Toggling selected
                // then swaps the whole group instead of reusing slots recorded under the other
                // branch.
                composerImpl.startReplaceGroup(1745968453);
                color = ColorAlpha.withAlpha(MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6).getPrimary_0d7_KjU(),
                        0.16F);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1746047534);
                color = MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6).getSecondaryContainer_0d7_KjU();
                composerImpl.end(false);
            }
            // The click handler sits on the Surface's modifier, so the whole rounded chip, not
            // just its text, responds to onClick.
            SurfaceKt.Surface_F_jzlyU(StateUtils.clickable(EmptyModifier.INSTANCE, false, null, null, null, onClick, 15),
                    shape, color, 0L, null, 0.0F,
                    Composable.lambda(-714172753, new x6(selected, text, 10, (byte) 0), composerImpl), composerImpl,
                    1572864, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new he1(text, selected, onClick, changed, 3);
        }
    }

    /**
     * Draws a caption above one non-wrapping row with one SelectableChip per Pair3 in list. The
     * pair's first value is what onSelect receives and its second is the chip title. A chip shows
     * as selected when its value equals selected.
     */
    public static final void OptionGroup(String label, List list, Object selected, Action1 onSelect, Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1738746855);
        // Only selected (slot 2) and onSelect (slot 3) are compared here. The label and list slots
        // carry only what the caller put in changed.
        int dirty = changed | (composerImpl.changed(selected) ? 256 : 128)
                | (composerImpl.changedInstance(onSelect) ? 2048 : 1024);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ColumnPolicy columnPolicy = Columns.measurePolicy(new SpacedArrangement(6.0F, true, new h(8)),
                    AppUtils.start, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap locals = composerImpl.currentCompositionLocalMap();
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, empty);
            ComposeUiNode.companion.getClass();
            composerImpl.startNode();
            // The node factory is read once and reused below for the nested row node.
            boolean inserting = composerImpl.inserting;
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Function2 setPolicy = AppUtils.setMeasurePolicy;
            ComposeSetter.set(composerImpl, setPolicy, columnPolicy);
            Function2 setLocals = AppUtils.setCompositionLocals;
            ComposeSetter.set(composerImpl, setLocals, locals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = AppUtils.setCompositeKeyHash;
            ComposeSetter.set(composerImpl, setKeyHash, keyHashValue);
            ComposeSetter.syncKeyHash(composerImpl);
            Function2 setModifier = AppUtils.setModifier;
            ComposeSetter.set(composerImpl, setModifier, materialized);
            MiuixTheme theme = MiuixTheme.INSTANCE;
            TextStyle footnote1 = theme.getTextStyles(composerImpl, 6).getFootnote1();
            TextKt.Text_Nvy7gAk(label, null, theme.getColorScheme(composerImpl, 6).getOnSurfaceContainerVariant_0d7_KjU(),
                    null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, footnote1, composerImpl, 6, 0,
                    131066);
            // The chips sit in a non-wrapping row with 6 dp gaps, nested in the column right after
            // the caption.
            RowPolicy rowPolicy = Rows.measurePolicy(new SpacedArrangement(6.0F, true, new h(8)), AppUtils.top,
                    composerImpl, 0);
            int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap rowLocals = composerImpl.currentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, empty);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeSetter.set(composerImpl, setPolicy, rowPolicy);
            ComposeSetter.set(composerImpl, setLocals, rowLocals);
            // For the nested node the key hash goes through ComposeLocals.setKeyHash with the same
            // setter, instead of the set-then-syncKeyHash pair used for the outer node.
            ComposeLocals.setKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl);
            ComposeSetter.set(composerImpl, setModifier, rowMaterialized);
            // The loop runs inside one replace group, so a change in the number of options only
            // shifts slots inside this group.
            composerImpl.startReplaceGroup(-484780195);
            for (Pair3 option : (List<Pair3>) list) {
                Object value = option.first;
                String title = (String) option.second;
                // areEqual accepts null on either side, so a null option value matches a null
                // selected.
                boolean isSelected = Intrinsics.areEqual(value, selected);
                // The cached click action is rebuilt when onSelect's slot reads changed ((dirty &
                // 0x1c00) == 2048, slot 3 holding 2) or when the option's value is a different
                // instance. The non-short-circuit | makes changedInstance run on every pass,
                // because each changed call consumes its own slot and skipping one would shift the
                // slots that follow.
                boolean invalid = (dirty & 0x1c00) == 2048 | composerImpl.changedInstance(value);
                // Remembered values are matched by position. Iteration k reuses whatever iteration
                // k stored during the previous composition, so reordering options rebuilds their
                // actions.
                Object remembered = composerImpl.rememberedValue();
                if (invalid || remembered == Composer.Companion.getEmpty()) {
                    remembered = new bi6(onSelect, 0, value);
                    composerImpl.updateRememberedValue(remembered);
                }
                // Passing 0 as changed leaves every slot uncertain, so SelectableChip compares all
                // three of its arguments itself.
                SelectableChip(title, isSelected, (ClickAction) remembered, composerImpl, 0);
            }
            // At this point the loop's replace group, the row node and the column node are still
            // open, and this is the only close that follows them.
            JavaUtils.endGroups(composerImpl, false, true, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new b00(label, list, selected, onSelect, changed, 24);
        }
    }

    /**
     * Routes a source id to its detail screen. It forwards only the callbacks each route takes:
     * TmdbRoute gets onBack and onOpen, and ComponentDetailRoute gets the id, onBack and onAction.
     * Both routes resolve their own view models.
     */
    public static final void SourceSection(String sourceId, ClickAction onBack, ClickAction onOpen, Action3 onAction,
            Composer composer, int changed) {
        // Calling getClass throws NullPointerException for a null sourceId, onBack or onOpen
        // before any group opens. onAction is not checked.
        sourceId.getClass();
        onBack.getClass();
        onOpen.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1505249030);
        int dirty = (composerImpl.changed(sourceId) ? 4 : 2) | changed | (composerImpl.changedInstance(onBack) ? 32 : 16)
                | (composerImpl.changedInstance(onOpen) ? 256 : 128)
                | (composerImpl.changedInstance(onAction) ? 2048 : 1024);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // Only the exact literal "tmdb" selects the TMDB route. Every other id is treated as a
            // script component id.
            if (sourceId.equals("tmdb")) {
                composerImpl.startReplaceGroup(-879447530);
                // dirty >> 3 & 0x7e moves onBack's and onOpen's slots (bits 4–9) down into
                // TmdbRoute's first two slots (bits 1–6). With both unchanged, 16 | 128 becomes 2
                // | 16.
                TmdbRoute(onBack, onOpen, null, null, composerImpl, dirty >> 3 & 0x7e);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-879307348);
                // sourceId and onBack keep their slots (dirty & 0x7e). dirty >> 3 & 0x380 moves
                // onAction from slot 3 (bits 10–12) into the callee's slot 2, so an unchanged
                // onAction's 1024 becomes 128.
                ComponentDetailRoute(sourceId, onBack, onAction, null, null, composerImpl,
                        dirty & 0x7e | dirty >> 3 & 0x380);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new b00(sourceId, onBack, onOpen, onAction, changed, 19);
        }
    }

    /**
     * Builds the message for an empty half-open range. For 5 and 5 it yields "Random range is
     * empty: [5, 5).".
     */
    public static final String randomRangeMessage(Number number, Number number1) {
        return "Random range is empty: [" + number + ", " + number1 + ").";
    }

    /**
     * Runs block directly in two cases: the database is open, already in a transaction and allows
     * main-thread queries, or the coroutine context has no element under TransactionElements.key.
     * Only when such an element is present does the call go through runTransactionSuspend.
     */
    public static final Object runInTransaction(Continuation continuation, Action1 block, TransactionBlock database) {
        if (database.isOpen() && database.inTransaction() && database.isMainThreadAllowed()) {
            return block.invoke(continuation);
        }
        if (continuation.getContext().get(TransactionElements.key) == null) {
            return block.invoke(continuation);
        }
        return runTransactionSuspend(continuation, block, database);
    }

    /**
     * Linear scan that returns the first entry whose id matches, or null. With duplicate ids the
     * lowest index wins, and a non-ItemEntry element makes the cast throw.
     */
    public static final ItemEntry findItemById(int id, ArrayList list) {
        int size = list.size();
        for (int index = 0; index < size; index++) {
            if (((ItemEntry) list.get(index)).id == id) {
                return (ItemEntry) list.get(index);
            }
        }
        return null;
    }

    /**
     * Looks up an optional action under DoKeys.textLayout in the node's config and runs its inner
     * Action1 with an empty list for it to fill. It returns the first collected Axis when the
     * block answers true. A missing key, a null inner action or a false answer all give null, and
     * a true answer is expected to leave at least one element in the list.
     */
    public static final Axis findFirstMatch(DoMatch node) {
        ArrayList list = new ArrayList<>();
        Key key = DoKeys.textLayout;
        Object value = node.config.getOrNull(key);
        // The conditional only restates the nullable lookup. A non-null value of another type
        // fails the cast.
        Function0 action = (Function0) (value == null ? null : value);
        if (action != null) {
            Action1 block = (Action1) action.action;
            if (block != null && (Boolean) block.invoke(list)) {
                return (Axis) list.get(0);
            }
        }
        return null;
    }

    /**
     * Folds library sources into one SourceItem2 per grouping key, keeping the sources that share
     * a key together. It returns them in the order imposed by the comparator passed to sortedWith.
     */
    public static final List groupBySource(List list) {
        list.getClass();
        LinkedHashMap map = new LinkedHashMap<>();
        for (LibrarySource source : (List<LibrarySource>) list) {
            LibrarySourceKind kind = source.kind;
            String name = source.name;
            // The default key comes from the kind's ordinal: 0 → "app", 1 → "server:" + name, 2 →
            // "component:" + name, 3 → "trakt", 4 → "tmdb". Two kind-1 sources both named "NAS"
            // therefore share the key "server:NAS".
            int ordinal = kind.ordinal();
            String key;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                h.noWhenBranchMatched();
                                return null;
                            }
                            key = "tmdb";
                        } else {
                            key = "trakt";
                        }
                    } else {
                        key = JavaUtils.concat("component:", name);
                    }
                } else {
                    key = JavaUtils.concat("server:", name);
                }
            } else {
                key = "app";
            }
            // A non-null groupKey replaces the derived key. A kind-0 source and a kind-4 source
            // that both carry groupKey "media" end up in the same item.
            String groupKey = source.groupKey;
            if (groupKey != null) {
                key = groupKey;
            }
            // The display title also follows the ordinal. Kinds 0, 3 and 4 get fixed titles, while
            // kinds 1 and 2 keep the source name unless it is blank, in which case a fixed
            // fallback replaces it.
            int ordinal1 = kind.ordinal();
            if (ordinal1 != 0) {
                if (ordinal1 != 1) {
                    if (ordinal1 != 2) {
                        if (ordinal1 != 3) {
                            if (ordinal1 != 4) {
                                h.noWhenBranchMatched();
                                return null;
                            }
                            name = "TMDB";
                        } else {
                            name = "Trakt";
                        }
                    } else if (StringsKt.isBlank(name)) {
                        name = "\u7ec4\u4ef6";
                    }
                } else if (StringsKt.isBlank(name)) {
                    name = "\u8d44\u6e90\u5e93";
                }
            } else {
                name = "App \u6570\u636e";
            }
            // When the key already exists, the new item keeps the first source's key, title and
            // kind and only its source list grows. Titles and kinds of later sources under the
            // same key are dropped.
            SourceItem2 existing = (SourceItem2) map.get(key);
            SourceItem2 item;
            if (existing == null) {
                item = new SourceItem2(key, name, kind, CollectionsKt.listOf(source));
            } else {
                // The merged list comes from CollectionUtils.plus over the existing sources and
                // the new one. The existing item is then replaced in the map, not mutated.
                ArrayList sources = CollectionUtils.plus(source, (Collection) existing.sources);
                String existingKey = existing.key;
                String title = existing.title;
                LibrarySourceKind existingKind = existing.kind;
                existingKind.getClass();
                item = new SourceItem2(existingKey, title, existingKind, sources);
            }
            map.put(key, item);
        }
        // The LinkedHashMap keeps first-seen key order, but the comparator given to sortedWith
        // decides the returned order.
        Collection collection = map.values();
        collection.getClass();
        return CollectionsKt.sortedWith((Iterable) collection, new fx2(29));
    }

    /**
     * Hashes a serial descriptor from its serial name, its type-argument descriptors, its element
     * serial names in index order and its element kinds. Two descriptors that differ in any of
     * these parts usually hash apart.
     */
    public static final int computeDescriptorHash(SerialDescriptor descriptor, SerialDescriptor[] descriptors) {
        descriptors.getClass();
        // The seed is the name's hash times 31 plus the content hash of the descriptors array. A
        // null array is rejected by the getClass call above.
        int i = descriptor.getSerialName().hashCode() * 31 + Arrays.hashCode(descriptors);
        int e = descriptor.getElementsCount();
        int namesHash = 1;
        // The countdown e runs from n to 1, and count - e turns it into indices 0 to n-1. Element
        // names are therefore folded in order, each step computing namesHash = namesHash * 31 +
        // hash(name).
        while (true) {
            int i2 = 0;
            if ((e > 0 ? 1 : 0) == 0) {
                break;
            }
            int count = descriptor.getElementsCount();
            int i3 = e - 1;
            SerialDescriptor element = descriptor.getElementDescriptor(count - e);
            int i4 = namesHash * 31;
            String s = element.getSerialName();
            // A null serial name contributes 0 instead of throwing.
            if (s != null) {
                i2 = s.hashCode();
            }
            namesHash = i4 + i2;
            e = i3;
        }
        int remaining = descriptor.getElementsCount();
        int kindsHash = 1;
        int i3;
        // Same countdown as above, folding each element's kind hash (0 for a null kind) into
        // kindsHash.
        for (; (remaining > 0 ? 1 : 0) != 0; remaining = i3) {
            int count = descriptor.getElementsCount();
            i3 = remaining - 1;
            ElementKind kind = descriptor.getElementDescriptor(count - remaining).getKind();
            kindsHash = kindsHash * 31 + (kind != null ? kind.hashCode() : 0);
        }
        // With zero elements both folds stay at 1, so a seed of 10 gives (10 * 31 + 1) * 31 + 1 =
        // 9642.
        return (i * 31 + namesHash) * 31 + kindsHash;
    }

    /**
     * Wraps a supplier at most once. Suppliers already of either wrapper type come back unchanged,
     * Serializable ones get a CachingSupplier and all others a PlainCachingSupplier, so calling it
     * again on its own result returns the same object.
     */
    public static ValueSupplier asSerializable(ValueSupplier supplier) {
        if (!(supplier instanceof PlainCachingSupplier)) {
            if (supplier instanceof CachingSupplier) {
                return supplier;
            }
            if (supplier instanceof Serializable) {
                return new CachingSupplier(supplier);
            }
            return new PlainCachingSupplier(supplier);
        }
        return supplier;
    }

    /**
     * Parses an HTTP/1.x or ICY status line into protocol, code and message. Any deviation from
     * the fixed layout throws ProtocolException carrying the whole line.
     */
    public static StatusLine parseStatusLine(String s) {
        try {
            // For HTTP/1.x the code starts at index 9: indexes 0–6 hold "HTTP/1.", index 7 the
            // minor digit and index 8 the separating space.
            boolean http = IntParser.startsWith(s, "HTTP/1.", false);
            HttpProtocol protocol = HttpProtocol.HTTP_1_0;
            int i;
            if (http) {
                int length = s.length();
                i = 9;
                if (length < 9 || s.charAt(8) != ' ') {
                    throw new ProtocolException("Unexpected status line: ".concat(s));
                }
                // Subtracting 48, the character '0', turns the minor digit into a number. '0'
                // keeps HTTP_1_0, '1' selects HTTP_1_1, and anything else, as in "HTTP/1.2 200",
                // throws.
                int minor = s.charAt(7) - 48;
                if (minor != 0) {
                    if (minor != 1) {
                        throw new ProtocolException("Unexpected status line: ".concat(s));
                    }
                    protocol = HttpProtocol.HTTP_1_1;
                }
            } else {
                // An "ICY " line starts its code at index 4 and reports HTTP_1_0.
                if (!IntParser.startsWith(s, "ICY ", false)) {
                    throw new ProtocolException("Unexpected status line: ".concat(s));
                }
                i = 4;
            }
            int length = s.length();
            // The code is exactly three characters, so a line must reach index i + 3; "ICY 20" is
            // too short and throws.
            int codeEnd = i + 3;
            if (length < codeEnd) {
                throw new ProtocolException("Unexpected status line: ".concat(s));
            }
            int code;
            try {
                // A non-numeric code is re-thrown as the same ProtocolException used for every
                // other malformed line.
                code = Integer.parseInt(s.substring(i, codeEnd));
            } catch (NumberFormatException e) {
                throw new ProtocolException("Unexpected status line: ".concat(s));
            }
            String message;
            // After the code, either the line ends and the message is empty, or a space must
            // follow and the message is the rest. "HTTP/1.1 404 Not Found" gives 404 and "Not
            // Found", "HTTP/1.1 200" gives 200 and "", and "HTTP/1.1 200x" throws.
            if (s.length() > codeEnd) {
                if (s.charAt(codeEnd) != ' ') {
                    throw new ProtocolException("Unexpected status line: ".concat(s));
                }
                message = s.substring(i + 4);
            } else {
                message = "";
            }
            return new StatusLine(protocol, code, message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Walks the layout-node-to-holder map and returns the holder of the first node whose id equals
     * id, or null when none matches. If ids repeat, the map's iteration order decides which holder
     * is returned.
     */
    public static final ViewHolder findViewHolder(ViewsHandler handler, int id) {
        Iterator iterator = ((Iterable) handler.getLayoutNodeToHolder().entrySet()).iterator();
        Object o;
        do {
            if (!iterator.hasNext()) {
                o = null;
                break;
            }
            o = iterator.next();
        } while (((LayoutNode) ((Map.Entry) o).getKey()).id != id);
        Map.Entry entry = (Map.Entry) o;
        if (entry != null) {
            return (ViewHolder) entry.getValue();
        }
        return null;
    }

    /**
     * The case constants are the String hash codes of the four tag literals, and each case
     * re-checks with equals, so a different string with a colliding hash falls through. A known
     * tag yields MediaType plus one specific kind, such as {MediaType, Genre} for "tmdb:genre".
     * Every other tag, including an unlisted "tmdb:" one, yields just {MediaType}.
     */
    public static final Set typesForTag(String s) {
        // A null tag throws NullPointerException here.
        s.getClass();
        int hashCode = s.hashCode();
        MediaKind mediaType = MediaKind.MediaType;
        switch (hashCode) {
            case -764600134:
                if (!s.equals("tmdb:company")) {
                    break;
                }
                return ArraysUtil.toSet(new MediaKind[]{mediaType, MediaKind.Company});
            case -233047928:
                if (!s.equals("tmdb:trending")) {
                    break;
                }
                return ArraysUtil.toSet(new MediaKind[]{mediaType, MediaKind.TimeWindow});
            case 257349888:
                if (!s.equals("tmdb:genre")) {
                    break;
                }
                return ArraysUtil.toSet(new MediaKind[]{mediaType, MediaKind.Genre});
            case 1679468884:
                if (!s.equals("tmdb:provider")) {
                    break;
                }
                return ArraysUtil.toSet(new MediaKind[]{mediaType, MediaKind.Provider});
            default:
                break;
        }
        return SetUtils.setOf(mediaType);
    }





    /**
     * Maps by ordinal, so reordering TmdbMediaType's constants changes the result: ordinal 0 gives
     * Movie and ordinal 1 gives Tv.
     */
    public static final MediaType2 toMediaKind(TmdbMediaType type) {
        type.getClass();
        int ordinal = type.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                return MediaType2.Tv;
            }
            h.noWhenBranchMatched();
            return null;
        }
        return MediaType2.Movie;
    }

    /**
     * Maps int codes to Android widget class names. Only 0, 1, 3, 5, 6 and 7 have a name; 2, 4 and
     * every other value return null.
     */
    public static final String widgetClassName(int i) {
        if (i == 0) {
            return "android.widget.Button";
        }
        if (i == 1) {
            return "android.widget.CheckBox";
        }
        if (i == 3) {
            return "android.widget.RadioButton";
        }
        if (i == 5) {
            return "android.widget.ImageView";
        }
        if (i == 6) {
            return "android.widget.Spinner";
        }
        if (i == 7) {
            return "android.widget.NumberPicker";
        }
        return null;
    }

    /**
     * Shows the metadata card for a script source, then either a fixed hint when nothing is saved
     * or the load error. The card's contents come from its lambda over metadata and entity.
     */
    public static final void MetadataSection(ScriptSourceEntity entity, WidgetMetadata metadata, String error,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1083743683);
        // entity and metadata are compared by instance and error by equality, in slots 0, 1 and 2.
        int dirty = changed | (composerImpl.changedInstance(entity) ? 4 : 2)
                | (composerImpl.changedInstance(metadata) ? 32 : 16) | (composerImpl.changed(error) ? 256 : 128);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The card renders first whenever the body runs. The texts below it are optional
            // additions.
            WidgetPageUi.card(null, Composable.lambda(42672301, new t40(metadata, entity, 20), composerImpl),
                    composerImpl, 48);
            EmptyModifier empty = EmptyModifier.INSTANCE;
            // The fixed hint appears only when there is neither metadata nor an error, so a failed
            // load shows the error text alone.
            if (metadata == null && error == null) {
                composerImpl.startReplaceGroup(-538187931);
                SpacerKt.spacer(composerImpl, SizeModifiers.height(empty, 8.0F));
                MiuixTheme theme = MiuixTheme.INSTANCE;
                TextStyle body2 = theme.getTextStyles(composerImpl, 6).getBody2();
                TextKt.Text_Nvy7gAk("\u8be5\u7ec4\u4ef6\u6ca1\u6709\u5df2\u4fdd\u5b58\u7684\u5143\u6570\u636e\uff0c\u53ef\u7ee7\u7eed\u67e5\u770b\u6e90\u7801\u3002",
                        null, theme.getColorScheme(composerImpl, 6).getOnSurfaceContainerVariant_0d7_KjU(), null, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body2, composerImpl, 6, 0, 131066);
                composerImpl.end(false);
            } else {
                // Each branch, even an empty one, gets its own replace group so that the group
                // structure lines up however the conditions change.
                composerImpl.startReplaceGroup(-537941915);
                composerImpl.end(false);
            }
            if (error == null) {
                composerImpl.startReplaceGroup(-537922727);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-537922726);
                SpacerKt.spacer(composerImpl, SizeModifiers.height(empty, 8.0F));
                MiuixTheme theme = MiuixTheme.INSTANCE;
                // The error uses the theme's error color and the body2 style.
                TextKt.Text_Nvy7gAk(error, null, theme.getColorScheme(composerImpl, 6).getError_0d7_KjU(), null, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        theme.getTextStyles(composerImpl, 6).getBody2(), composerImpl, 0, 0, 131066);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ly2(entity, metadata, error, changed);
        }
    }

    /**
     * Renders a descriptor as its serial name followed by "(", the pieces that the supplied
     * transform makes for each element index from 0 to count - 1 joined with ", ", and ")".
     */
    public static final String describeDescriptor(SerialDescriptor descriptor) {
        return CollectionUtils.joinToString(IndexUtils.until(0, descriptor.getElementsCount()), ", ",
                descriptor.getSerialName() + "(", ")", new au3(descriptor, 26), 24);
    }

    /**
     * Draws a full-width list row for a navigation link: a 44 dp icon badge, an 8 dp gap, then a
     * weighted column with the title and, when not blank, the subtitle. A tap calls onClick and a
     * long press calls onLongClick.
     */
    public static final void SourceItemCard(NavigationLink link, ClickAction onClick, ClickAction onLongClick,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2043060796);
        // Whether link is compared by reference (changedInstance) or by equals (changed) depends
        // on bit 8 of the caller's flags. onLongClick is compared only when the caller left its
        // slot bits 0x180 at zero.
        int dirty = (((changed & 8) == 0 ? composerImpl.changed(link) : composerImpl.changedInstance(link)) ? 4 : 2)
                | changed | (composerImpl.changedInstance(onClick) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onLongClick) ? 256 : 128;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            EmptyModifier empty = EmptyModifier.INSTANCE;
            // combinedClickable covers the full-width modifier before the 16 and 12 dp symmetric
            // padding is added, so the padded area around the content is also clickable.
            Modifier modifier = PaddingHelper.paddingSymmetric(
                    StateUtils.combinedClickable(SizeKt.fillMaxWidth(empty, 1.0F), onLongClick, onClick), 16.0F,
                    12.0F);
            Alignment.Horizontal start = AppUtils.start;
            VerticalArrangement top = Arrangement.INSTANCE.getTop();
            ColumnPolicy columnPolicy = Columns.measurePolicy(top, start, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap locals = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            ComposeUiNode.companion.getClass();
            composerImpl.startNode();
            boolean inserting = composerImpl.inserting;
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Function2 setPolicy = AppUtils.setMeasurePolicy;
            ComposeSetter.set(composerImpl, setPolicy, columnPolicy);
            Function2 setLocals = AppUtils.setCompositionLocals;
            ComposeSetter.set(composerImpl, setLocals, locals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = AppUtils.setCompositeKeyHash;
            ComposeSetter.set(composerImpl, setKeyHash, keyHashValue);
            ComposeSetter.syncKeyHash(composerImpl);
            Function2 setModifier = AppUtils.setModifier;
            ComposeSetter.set(composerImpl, setModifier, materialized);
            VerticalAlignment centerVertically = AppUtils.centerVertically;
            // A start-arranged, vertically centered row lines up the badge and the text column.
            RowPolicy rowPolicy = Rows.measurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap rowLocals = composerImpl.currentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, empty);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeSetter.set(composerImpl, setPolicy, rowPolicy);
            ComposeSetter.set(composerImpl, setLocals, rowLocals);
            ComposeLocals.setKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl);
            ComposeSetter.set(composerImpl, setModifier, rowMaterialized);
            // dirty & 0xe hands link's slot straight to IconBadge, so the badge can skip when link
            // is unchanged.
            IconBadge(link, composerImpl, dirty & 0xe);
            SpacerKt.spacer(composerImpl, SizeModifiers.width(empty, 8.0F));
            // Weight 1 with fill true gives the text column all the width left after the badge and
            // the spacer.
            AsRowSpec weight = new AsRowSpec(1.0F, true);
            ColumnPolicy textPolicy = Columns.measurePolicy(top, start, composerImpl, 0);
            int textKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap textLocals = composerImpl.currentCompositionLocalMap();
            Modifier textMaterialized = ComposedModifierKt.materializeModifier(composerImpl, weight);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeSetter.set(composerImpl, setPolicy, textPolicy);
            ComposeSetter.set(composerImpl, setLocals, textLocals);
            ComposeLocals.setKeyHash(textKeyHash, composerImpl, setKeyHash, composerImpl);
            ComposeSetter.set(composerImpl, setModifier, textMaterialized);
            String title = link.getTitle();
            MiuixTheme theme = MiuixTheme.INSTANCE;
            TextStyle subtitle = theme.getTextStyles(composerImpl, 6).getSubtitle();
            TextKt.Text_Nvy7gAk(title, null, theme.getColorScheme(composerImpl, 6).getOnSurface_0d7_KjU(), null, 0L,
                    null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, subtitle, composerImpl, 0, 24960,
                    110586);
            // A blank subtitle gets an empty replace group instead of a second text line.
            if (!StringsKt.isBlank(link.subtitle())) {
                composerImpl.startReplaceGroup(379757759);
                String description = link.subtitle();
                TextStyle body2 = theme.getTextStyles(composerImpl, 6).getBody2();
                TextKt.Text_Nvy7gAk(description, null,
                        theme.getColorScheme(composerImpl, 6).getOnSurfaceContainerVariant_0d7_KjU(), null, 0L, null,
                        null, null, 0L, null, null, 0L, 2, false, 1, 0, null, body2, composerImpl, 0, 24960, 110586);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(380074486);
                composerImpl.end(false);
            }
            // The inner text column, the row and the outer column are the three nodes still open
            // here, and this is the close that follows them.
            JavaUtils.endGroups(composerImpl, true, true, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new tz2(changed, 27, link, onClick, onLongClick);
        }
    }


    /**
     * Draws one equal-share tab: a clickable box with the tab shape, filled with the theme
     * background when selected and transparent otherwise, and centered text that is darker when
     * selected.
     */
    public static final void SelectableRow(String text, boolean selected, ClickAction onClick, Modifier modifier,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1619016512);
        // text is compared only when the caller left its slot bits (6) at zero. selected, onClick
        // and modifier are compared in every call.
        int dirty = ((changed & 6) == 0 ? changed | (composerImpl.changed(text) ? 4 : 2) : changed)
                | (composerImpl.changed(selected) ? 32 : 16) | (composerImpl.changedInstance(onClick) ? 256 : 128)
                | (composerImpl.changed(modifier) ? 2048 : 1024);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            long background;
            if (selected) {
                composerImpl.startReplaceGroup(1096715210);
                background = MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6).getBackground_0d7_KjU();
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1096715915);
                composerImpl.end(false);
                background = ColorAlpha.TRANSPARENT;
            }
            // The caller's modifier gets the background first, then clickable, then symmetric
            // padding. Because the padding comes after clickable, the padded space around the text
            // belongs to the click area.
            Modifier boxModifier = PaddingHelper.paddingSymmetricMasked(StateUtils.clickable(
                    BackgroundModifiers.background(modifier, background, SmoothShapes.tabShape), false, null, null,
                    null, onClick, 15), 0.0F, 10.0F, 1);
            // A centered box policy keeps the label in the middle of the tab's share of the row.
            BoxPolicy boxPolicy = BoxKt.measurePolicy(AppUtils.center, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap locals = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
            ComposeUiNode.companion.getClass();
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSetter.set(composerImpl, AppUtils.setMeasurePolicy, boxPolicy);
            ComposeSetter.set(composerImpl, AppUtils.setCompositionLocals, locals);
            Integer keyHashValue = keyHash;
            ComposeSetter.set(composerImpl, AppUtils.setCompositeKeyHash, keyHashValue);
            ComposeSetter.syncKeyHash(composerImpl);
            ComposeSetter.set(composerImpl, AppUtils.setModifier, materialized);
            MiuixTheme theme = MiuixTheme.INSTANCE;
            TextStyle subtitle = theme.getTextStyles(composerImpl, 6).getSubtitle();
            long textColor;
            // The text color is chosen inside a replace group that both branches close through the
            // single end(false) below.
            if (selected) {
                composerImpl.startReplaceGroup(163515439);
                textColor = theme.getColorScheme(composerImpl, 6).getOnSurface_0d7_KjU();
            } else {
                composerImpl.startReplaceGroup(163516671);
                textColor = theme.getColorScheme(composerImpl, 6).getOnSurfaceContainerVariant_0d7_KjU();
            }
            composerImpl.end(false);
            // dirty & 0xe forwards text's slot, so Text can skip an unchanged label.
            TextKt.Text_Nvy7gAk(text, null, textColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, subtitle, composerImpl, dirty & 0xe, 0, 131066);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new za1(text, selected, onClick, modifier, changed);
        }
    }


    /**
     * Draws the category tab strip: a full-width row with a secondary-container background, 4 dp
     * padding and 4 dp gaps, holding one SelectableRow per category in list. Tapping a tab calls
     * onSelect with that tab.
     */
    public static final void LogCategoryTabs(List list, LogCategory category, Action1 onSelect, Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1634650933);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(list) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // category is compared through its ordinal, an int, so passing the same enum constant
            // reads as unchanged.
            dirty |= composerImpl.changed(category.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onSelect) ? 256 : 128;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Modifier modifier = PaddingHelper.padding(BackgroundModifiers.background(
                    SizeKt.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F),
                    MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6).getSecondaryContainer_0d7_KjU(),
                    SmoothShapes.tabRowShape), 4.0F);
            RowPolicy rowPolicy = Rows.measurePolicy(new SpacedArrangement(4.0F, true, new h(8)), AppUtils.top,
                    composerImpl, 6);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap locals = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            ComposeUiNode.companion.getClass();
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSetter.set(composerImpl, AppUtils.setMeasurePolicy, rowPolicy);
            ComposeSetter.set(composerImpl, AppUtils.setCompositionLocals, locals);
            Integer keyHashValue = keyHash;
            ComposeSetter.set(composerImpl, AppUtils.setCompositeKeyHash, keyHashValue);
            ComposeSetter.syncKeyHash(composerImpl);
            ComposeSetter.set(composerImpl, AppUtils.setModifier, materialized);
            composerImpl.startReplaceGroup(-20974400);
            // Each tab's fixed label is picked by its ordinal, 0 to 2.
            for (LogCategory tab : (List<LogCategory>) list) {
                int ordinal = tab.ordinal();
                String title;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            h.noWhenBranchMatched();
                            return;
                        }
                        title = "\u6e90\u7801";
                    } else {
                        title = "\u6a21\u5757";
                    }
                } else {
                    title = "\u4fe1\u606f";
                }
                // Enum constants are singletons, so identity comparison is enough to mark the
                // active tab.
                boolean isSelected = category == tab;
                // The cached click action is rebuilt when onSelect's slot reads changed ((dirty &
                // 0x380) == 256) or when the tab at this position has a different ordinal. As in
                // OptionGroup, changed runs on every pass to keep slots aligned.
                boolean invalid = (dirty & 0x380) == 256 | composerImpl.changed(tab.ordinal());
                Object remembered = composerImpl.rememberedValue();
                if (invalid || remembered == Composer.Companion.getEmpty()) {
                    remembered = new q05(onSelect, tab, 19);
                    composerImpl.updateRememberedValue(remembered);
                }
                // Every tab gets its own weight(1) spec, so the tabs split the row evenly; three
                // categories each get a third of the width left after the gaps and padding.
                SelectableRow(title, isSelected, (ClickAction) remembered, new AsRowSpec(1.0F, true), composerImpl, 0);
            }
            // This closes the loop's replace group; the following end(true) closes the row node.
            composerImpl.end(false);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new tz2(changed, 25, list, category, onSelect);
        }
    }


    /**
     * Lays out the module section of a component: a fixed heading, the load error, a spinner while
     * loading, and a fixed message when loading is done with no modules. Then comes one card per
     * module, each followed by its test-result panel when one exists.
     */
    public static final void ComponentDetails(WidgetTestUiState state, Action1 onRun, Action2 onToggle,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1231018341);
        int dirty;
        if ((changed & 6) == 0) {
            // state's comparison follows the caller's bit 8, the same by-instance versus by-equals
            // choice as in SourceItemCard. ComponentDetailScreen sets that bit.
            dirty = (((changed & 8) == 0 ? composerImpl.changed(state) : composerImpl.changedInstance(state)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onRun) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onToggle) ? 256 : 128;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ColumnPolicy columnPolicy = Columns.measurePolicy(new SpacedArrangement(8.0F, true, new h(8)),
                    AppUtils.start, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap locals = composerImpl.currentCompositionLocalMap();
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, empty);
            ComposeUiNode.companion.getClass();
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSetter.set(composerImpl, AppUtils.setMeasurePolicy, columnPolicy);
            ComposeSetter.set(composerImpl, AppUtils.setCompositionLocals, locals);
            Integer keyHashValue = keyHash;
            ComposeSetter.set(composerImpl, AppUtils.setCompositeKeyHash, keyHashValue);
            ComposeSetter.syncKeyHash(composerImpl);
            ComposeSetter.set(composerImpl, AppUtils.setModifier, materialized);
            MiuixTheme theme = MiuixTheme.INSTANCE;
            TextStyle subtitle = theme.getTextStyles(composerImpl, 6).getSubtitle();
            TextKt.Text_Nvy7gAk("\u6570\u636e\u6e90", null, theme.getColorScheme(composerImpl, 6).getOnSurface_0d7_KjU(),
                    null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitle, composerImpl, 6, 0,
                    131066);
            String error = state.error;
            List modules = state.modules;
            boolean loading = state.loading;
            // The error text comes before the spinner, so a failed reload still shows its message
            // above the progress indicator.
            if (error == null) {
                composerImpl.startReplaceGroup(-484558645);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-484558644);
                TextKt.Text_Nvy7gAk(error, null, theme.getColorScheme(composerImpl, 6).getError_0d7_KjU(), null, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        theme.getTextStyles(composerImpl, 6).getBody2(), composerImpl, 0, 0, 131066);
                composerImpl.end(false);
            }
            if (loading) {
                composerImpl.startReplaceGroup(-484333057);
                ProgressIndicatorKt.CircularProgressIndicator_6PoWaU8(SizeModifiers.size(empty, 22.0F), null, null,
                        0.0F, 0.0F, composerImpl, 6, 30);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-484254255);
                composerImpl.end(false);
            }
            // The empty-modules message appears only once loading is false and modules is empty;
            // during loading it is withheld.
            if (!loading && modules.isEmpty()) {
                TextStyle body2 = ComposeLocals.startWithBody2(composerImpl, -484169222, theme, composerImpl, 6);
                TextKt.Text_Nvy7gAk("\u8be5\u7ec4\u4ef6\u6ca1\u6709\u58f0\u660e\u6a21\u5757\u3002", null,
                        theme.getColorScheme(composerImpl, 6).getOnSurfaceContainerVariant_0d7_KjU(), null, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body2, composerImpl, 6, 0, 131066);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-483983439);
                composerImpl.end(false);
            }
            composerImpl.startReplaceGroup(-2093821049);
            // Each module card is built by a lambda that captures the item, onRun and onToggle, so
            // running and expanding a module route through these two callbacks.
            for (WidgetModuleItem item : (List<WidgetModuleItem>) modules) {
                WidgetPageUi.card(null, Composable.lambda(-868047721, new j8(item, onRun, onToggle, 23), composerImpl),
                        composerImpl, 48);
                WidgetState result = item.testResult;
                // A module without a test result still opens and closes a replace group. The
                // continue skips only the panel, keeping each iteration's group count the same.
                if (result == null) {
                    composerImpl.startReplaceGroup(1478895467);
                    composerImpl.end(false);
                    continue;
                }
                composerImpl.startReplaceGroup(1478895468);
                WidgetTestResult(result, composerImpl, 0);
                composerImpl.end(false);
            }
            composerImpl.end(false);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new tz2(changed, 26, state, onRun, onToggle);
        }
    }


    /**
     * Shows a script's source code, or a fixed placeholder when there is none to show.
     */
    public static final void SourceCodeSection(ScriptSourceEntity entity, String source, Composer composer,
            int changed) {
        String code = source;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-3626789);
        int dirty = (composerImpl.changedInstance(entity) ? 4 : 2) | changed | (composerImpl.changed(source) ? 32 : 16);
        // 0x13 keeps the force bit and the unchanged bits of entity and source; 18 is the value
        // when both are unchanged.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // A null source falls back to entity.source and then to "". For example, a null source
            // with entity.source "x" shows "x", and when both are null the placeholder appears.
            if (source == null) {
                if (entity != null) {
                    code = entity.source;
                } else {
                    code = null;
                }
                if (code == null) {
                    code = "";
                }
            }
            // A blank string counts as empty too, so source text of only whitespace shows the
            // placeholder.
            if (StringsKt.isBlank(code)) {
                composerImpl.startReplaceGroup(-671311067);
                MiuixTheme theme = MiuixTheme.INSTANCE;
                TextStyle body2 = theme.getTextStyles(composerImpl, 6).getBody2();
                TextKt.Text_Nvy7gAk("\u6682\u65e0\u6e90\u7801\u3002", null,
                        theme.getColorScheme(composerImpl, 6).getOnSurfaceContainerVariant_0d7_KjU(), null, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body2, composerImpl, 6, 0, 131066);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-671142489);
                // changed 0 and defaults 2 make MultiLineText compare the text itself and use its
                // default modifier.
                MultiLineText(0, 2, composerImpl, null, code);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block gets the original source argument, not the resolved code, so the
            // fallback is worked out again on each restart.
            scope.block = new wh6(entity, source, changed, 0);
        }
    }

    /**
     * Gives the validation state for a sequence cut off at the end of the input. i is the signed
     * lead byte, l the offset just past it, and remaining the number of bytes that follow it (0, 1
     * or 2). With trailing bytes, Utf8.incompleteStateFor combines them with the lead.
     */
    public static int decodeUtf8Tail(byte[] bs, int i, long l, int remaining) {
        if (remaining != 0) {
            if (remaining != 1) {
                if (remaining == 2) {
                    return Utf8.incompleteStateFor(i, UnsafeUtil.getByte(bs, l), UnsafeUtil.getByte(bs, l + 1L));
                }
                ThrowingHelpers.unreachable();
                return 0;
            }
            return Utf8.incompleteStateFor(i, UnsafeUtil.getByte(bs, l));
        }
        DtoMapper processor = Utf8.processor;
        // With no trailing byte, a lead above -12 (0xF5 to 0xFF as unsigned) cannot start a UTF-8
        // sequence and yields -1. Any other lead is returned as the state itself.
        if (i > -12) {
            return -1;
        }
        return i;
    }

    /**
     * Draws the component detail page: a fixed section title, the category tabs, a 12 dp gap, then
     * the section that matches category. The sections are metadata, module details with test
     * controls, or source code.
     */
    public static final void ComponentDetailScreen(ScriptSourceEntity entity, WidgetTestUiState state, List tabs,
            LogCategory category, Action1 onSelectTab, Action1 onRun, Action2 onToggle, Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1356659554);
        // Slots: entity 0, state 1, tabs 2, category 3 (by ordinal), onSelectTab 4 (not compared),
        // onRun 5 (bits 16–18, 65536 unchanged) and onToggle 6 (bits 19–21, 524288 unchanged).
        int dirty = changed | (composerImpl.changedInstance(entity) ? 4 : 2)
                | (composerImpl.changedInstance(state) ? 32 : 16) | (composerImpl.changed(tabs) ? 256 : 128)
                | (composerImpl.changed(category.ordinal()) ? 2048 : 1024)
                | (composerImpl.changedInstance(onRun) ? 131072 : 65536)
                | (composerImpl.changedInstance(onToggle) ? 1048576 : 524288);
        // 0x92493 keeps the force bit and the unchanged bits of slots 0–3, 5 and 6. 599186 is
        // their sum when all are unchanged, and onSelectTab's slot 4 plays no part in skipping.
        if (composerImpl.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            WidgetPageUi.sectionTitle("\u7ec4\u4ef6\u8be6\u60c5", true, composerImpl, 54, 0);
            // dirty >> 6 & 0x3fe moves tabs, category and onSelectTab (slots 2–4) into the
            // callee's slots 0–2. An unchanged tabs bit 128 becomes 2.
            LogCategoryTabs(tabs, category, onSelectTab, composerImpl, dirty >> 6 & 0x3fe);
            SpacerKt.spacer(composerImpl, SizeModifiers.height(EmptyModifier.INSTANCE, 12.0F));
            // The active category's ordinal picks the section: 0 metadata, 1 module details, 2
            // source code.
            int ordinal = category.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw ComposeLocals.noBranch(composerImpl, 1920246045, false);
                    }
                    composerImpl.startReplaceGroup(1920259369);
                    SourceCodeSection(entity, state.source, composerImpl, dirty & 0xe);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(1920253117);
                    int shifted = dirty >> 12;
                    // Flags for ComponentDetails: dirty >> 3 & 0xe moves state's slot 1 to slot 0,
                    // and | 8 forces comparison by instance for it. shifted & 0x70 moves onRun
                    // from slot 5 to slot 1, and shifted & 0x380 moves onToggle from slot 6 to
                    // slot 2.
                    ComponentDetails(state, onRun, onToggle, composerImpl,
                            shifted & 0x380 | (dirty >> 3 & 0xe | 8 | shifted & 0x70));
                    composerImpl.end(false);
                }
            } else {
                composerImpl.startReplaceGroup(1920247432);
                // The metadata section reads metadata and error out of state, and dirty & 0xe
                // passes only entity's slot along.
                MetadataSection(entity, state.metadata, state.error, composerImpl, dirty & 0xe);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new q82(entity, state, tabs, category, onSelectTab, onRun, onToggle, changed);
        }
    }

    /**
     * Runs block inside a database transaction without blocking the calling coroutine. It reuses
     * the dispatcher of an ongoing transaction when the context carries one, and otherwise hands
     * the work to the database's transaction executor.
     */
    public static final Object runTransactionSuspend(Continuation continuation, Action1 block,
            TransactionBlock database) {
        rw0 body = new rw0(block, null);
        TransactionElement2 element = (TransactionElement2) continuation.getContext().get(TransactionElement2.KEY);
        CoroutineContext dispatcher;
        // If the context already has a transaction element with a dispatcher, the body runs there
        // through withContext. A nested call then stays on that dispatcher instead of queueing on
        // the executor.
        if (element != null) {
            dispatcher = element.dispatcher;
        } else {
            dispatcher = null;
        }
        if (dispatcher != null) {
            return BuildersKt.withContext(dispatcher, body, continuation);
        }
        // Otherwise the caller suspends on a cancellable continuation that is handed, with the
        // database and the body, to the executor task. The caller resumes once that continuation
        // completes or is cancelled.
        CancellableContinuationImpl impl = new CancellableContinuationImpl<>(CoroutineUtils.intercepted(continuation),
                1);
        // initCancellability must run before getResult so that cancelling the calling coroutine
        // also cancels impl.
        impl.initCancellability();
        try {
            TransactionExecutor executor = database.internalTransactionExecutor;
            // A missing executor raises Kotlin's uninitialized-property error naming
            // internalTransactionExecutor.
            if (executor == null) {
                Intrinsics.throwUninitializedPropertyAccessException("internalTransactionExecutor");
                throw null;
            }
            executor.execute(new qq0(impl, database, body, 3));
        } catch (RejectedExecutionException e) {
            // When the executor refuses the task, impl is cancelled with an IllegalStateException
            // that carries the rejection as its cause. The caller then fails instead of waiting
            // forever.
            impl.cancel(new IllegalStateException("Unable to acquire a thread to perform the database transaction.", e));
        }
        // getResult returns the suspension marker while the task is pending, or the outcome
        // directly if it has already finished.
        return impl.getResult();
    }

    /**
     * Forwards all five arguments, changed included, so the delegate's skip logic sees the
     * caller's flags unaltered.
     */
    public static final void DeleteConfirmDialog(String name, ClickAction onDismiss, ClickAction onConfirm,
            Composer composer, int changed) {
        // Moved to ComponentManagementScreen (the script sources page).
        ComponentManagementScreen.DeleteConfirmDialog(name, onDismiss, onConfirm, composer, changed);
    }

    /**
     * Reads a serialized map from bundle and returns an unmodifiable copy holding only its
     * non-null Integer entries.
     */
    public static Map readIntMap(String key, Bundle bundle) {
        Map serializable = (Map) bundle.getSerializable(key);
        // A missing or null entry returns the shared EmptyMaps.EMPTY instead of a new map.
        if (serializable == null) {
            return EmptyMaps.EMPTY;
        }
        HashMap map = new HashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) serializable.entrySet()) {
            // Entries with a null key or value are dropped. A non-Integer key or value throws
            // ClassCastException.
            if (entry != null && entry.getKey() != null && entry.getValue() != null) {
                map.put((Integer) entry.getKey(), (Integer) entry.getValue());
            }
        }
        // The result wraps a freshly filled HashMap, so later changes to the bundle's map do not
        // show through.
        return Collections.unmodifiableMap(map);
    }

    /**
     * Forwards every argument unchanged to the sources page's dialog.
     */
    public static final void ImportScriptDialog(ClickAction onDismiss, Action2 onImport, Action2 onPickFile,
            Composer composer, int changed) {
        // Moved to ComponentManagementScreen (the script sources page).
        ComponentManagementScreen.ImportScriptDialog(onDismiss, onImport, onPickFile, composer, changed);
    }

    /**
     * Shows multi-line text as a bordered, full-width code block between 200 and 400 dp tall, one
     * list entry per non-blank line. The argument order is (changed, defaults, composer, modifier,
     * text), and bit 2 of defaults means the caller omitted modifier.
     */
    public static final void MultiLineText(int changed, int defaults, Composer composer, Modifier modifier,
            String text) {
        // A null text throws NullPointerException before the restart group opens. Callers must
        // pass a non-null string.
        text.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-863421792);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // When modifier was omitted, 0x30 marks its slot as static (value 3) and EmptyModifier
        // takes its place inside the body.
        int modifierDefault = defaults & 2;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            actualModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            actualModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        // 0x13 with 18 skips the body only when the force bit is clear and both text and modifier
        // read unchanged.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (modifierDefault != 0) {
                actualModifier = EmptyModifier.INSTANCE;
            }
            // The text is split on "\n" and blank lines are dropped: "a\n\n b\n" keeps "a" and "
            // b".
            Iterable lines = (Iterable) StringUtils2.split(text, new String[]{"\n"}, 0, 6);
            ArrayList list = new ArrayList<>();
            for (Object line : lines) {
                if (!StringsKt.isBlank((String) line)) {
                    list.add(line);
                }
            }
            // fillMaxWidth and heightIn(200, 400) come before the background, so the fill, border
            // and padding all stay inside those bounds.
            Modifier sized = SizeModifiers.heightIn(SizeKt.fillMaxWidth(actualModifier, 1.0F), 200.0F, 400.0F);
            MiuixTheme theme = MiuixTheme.INSTANCE;
            long surfaceContainerHigh = theme.getColorScheme(composerImpl, 6).getSurfaceContainerHigh_0d7_KjU();
            SmoothRoundedCornerShape shape = SmoothShapes.codeBlockShape;
            // The border uses the same code-block shape as the fill, and the 8 dp padding is added
            // after both, so lines start inside the outline.
            Modifier boxModifier = PaddingHelper.padding(ModifierUtils.border(
                    BackgroundModifiers.background(sized, surfaceContainerHigh, shape), 1.0F,
                    theme.getColorScheme(composerImpl, 6).getOutline_0d7_KjU(), shape), 8.0F);
            BoxPolicy boxPolicy = BoxKt.measurePolicy(AppUtils.topStart, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap locals = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
            ComposeUiNode.companion.getClass();
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSetter.set(composerImpl, AppUtils.setMeasurePolicy, boxPolicy);
            ComposeSetter.set(composerImpl, AppUtils.setCompositionLocals, locals);
            Integer keyHashValue = keyHash;
            ComposeSetter.set(composerImpl, AppUtils.setCompositeKeyHash, keyHashValue);
            ComposeSetter.syncKeyHash(composerImpl);
            ComposeSetter.set(composerImpl, AppUtils.setModifier, materialized);
            // The line list is rebuilt on every run, but changed compares it by equals, so the
            // cached item lambda survives as long as the lines stay the same.
            boolean invalid = composerImpl.changed(list);
            Object remembered = composerImpl.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new nf(8, list);
                composerImpl.updateRememberedValue(remembered);
            }
            EditorUi.list(null, null, null, false, null, null, null, false, null, (Action1) remembered, composerImpl, 0,
                    511);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block gets the resolved modifier and the original defaults, so a restart
            // reproduces the same modifier choice.
            scope.block = new g7(text, actualModifier, changed, defaults);
        }
    }

    /**
     * Draws one log row: a rounded badge with the level name on a level-specific color, a 12 dp
     * gap, then the message in one weighted, horizontally scrollable text.
     */
    public static final void LogLine(String level, String message, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1356150007);
        int dirty = changed | (composerImpl.changed(level) ? 4 : 2) | (composerImpl.changed(message) ? 32 : 16);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            long color;
            // A Java switch on a String throws NullPointerException for a null level. Levels other
            // than the five listed get the default color.
            switch (level) {
                case "system":
                    color = ColorMath.color(4285132974L);
                    break;
                case "info":
                    color = ColorMath.color(4283215696L);
                    break;
                case "warn":
                    color = ColorMath.color(4294945536L);
                    break;
                case "debug":
                    color = ColorMath.color(4280391411L);
                    break;
                case "error":
                    color = ColorMath.color(4294922834L);
                    break;
                default:
                    color = ColorMath.color(4288585374L);
                    break;
            }
            EmptyModifier empty = EmptyModifier.INSTANCE;
            // The row fills the width with symmetric padding of 8 as its second value and aligns
            // its children to the top.
            Modifier rowModifier = PaddingHelper.paddingSymmetricMasked(SizeKt.fillMaxWidth(empty, 1.0F), 0.0F,
                    8.0F, 1);
            VerticalAlignment top = AppUtils.top;
            RowPolicy rowPolicy = Rows.measurePolicy(Arrangement.INSTANCE.getStart(), top, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap locals = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            ComposeUiNode.companion.getClass();
            composerImpl.startNode();
            boolean inserting = composerImpl.inserting;
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Function2 setPolicy = AppUtils.setMeasurePolicy;
            ComposeSetter.set(composerImpl, setPolicy, rowPolicy);
            Function2 setLocals = AppUtils.setCompositionLocals;
            ComposeSetter.set(composerImpl, setLocals, locals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = AppUtils.setCompositeKeyHash;
            ComposeSetter.set(composerImpl, setKeyHash, keyHashValue);
            ComposeSetter.syncKeyHash(composerImpl);
            Function2 setModifier = AppUtils.setModifier;
            ComposeSetter.set(composerImpl, setModifier, materialized);
            // The badge's background takes the level color and the chip shape, and the 10 and 3 dp
            // padding sits inside that fill.
            Modifier badgeModifier = PaddingHelper.paddingSymmetric(
                    BackgroundModifiers.background(empty, color, SmoothShapes.chipShape), 10.0F, 3.0F);
            BoxPolicy boxPolicy = BoxKt.measurePolicy(AppUtils.topStart, false);
            int boxKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap boxLocals = composerImpl.currentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, badgeModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeSetter.set(composerImpl, setPolicy, boxPolicy);
            ComposeSetter.set(composerImpl, setLocals, boxLocals);
            ComposeLocals.setKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl);
            ComposeSetter.set(composerImpl, setModifier, boxMaterialized);
            // The badge text and the message share the small font size. Only the badge adds the
            // emphasis weight and the fixed badge text color.
            long badgeText = ColorAlpha.badgeText;
            long fontSize = TextColors.small;
            TextKt.Text_Nvy7gAk(level, null, badgeText, null, fontSize, null, FontWeightHolder.emphasis, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composerImpl, dirty & 0xe | 0x180180, 0, 262058);
            // This closes the badge box before the spacer, so the spacer and the message become
            // siblings of the badge in the row.
            composerImpl.end(true);
            SpacerKt.spacer(composerImpl, SizeModifiers.width(empty, 12.0F));
            long onSurface = MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6).getOnSurface_0d7_KjU();
            // The message gets weight 1 and a horizontal scroll with remembered scroll state. A
            // long line stays unwrapped and scrolls sideways within the width the badge leaves
            // free.
            TextKt.Text_Nvy7gAk(message, ScrollModifiers.horizontalScroll(new AsRowSpec(1.0F, true),
                    ScrollModifiers.rememberScrollState(composerImpl), false), onSurface, null, fontSize, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, dirty >> 3 & 0xe, 3072,
                    253928);
            // This closes the row node opened at the start of the body.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new yh1(level, message, changed, 1);
        }
    }

    /**
     * Draws a "key: value" line in footnote text, or nothing when value is blank.
     */
    public static final void KeyValueLine(String key, String value, Composer composer, int changed) {
        // value must be non-null. key is checked only by the concat below, which throws for null.
        value.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1686423722);
        int dirty;
        // Only value's slot is compared. key's slot comes entirely from the caller's changed.
        if ((changed & 0x30) == 0) {
            dirty = (composerImpl.changed(value) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // A blank value ends the restart group and returns early, drawing nothing. The group
            // must be closed on this path too, and the stored block re-invokes the function, so a
            // later non-blank value can appear.
            if (StringsKt.isBlank(value)) {
                RecomposeScope scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    scope.block = new uh6(key, value, changed, 0);
                    return;
                }
                return;
            }
            Modifier rowModifier = PaddingHelper.paddingSymmetricMasked(EmptyModifier.INSTANCE, 0.0F, 2.0F, 1);
            RowPolicy rowPolicy = Rows.measurePolicy(Arrangement.INSTANCE.getStart(), AppUtils.top, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap locals = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            ComposeUiNode.companion.getClass();
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSetter.set(composerImpl, AppUtils.setMeasurePolicy, rowPolicy);
            ComposeSetter.set(composerImpl, AppUtils.setCompositionLocals, locals);
            Integer keyHashValue = keyHash;
            ComposeSetter.set(composerImpl, AppUtils.setCompositeKeyHash, keyHashValue);
            ComposeSetter.syncKeyHash(composerImpl);
            ComposeSetter.set(composerImpl, AppUtils.setModifier, materialized);
            // A key "Version" is rendered as "Version: " in the muted caption color, followed by
            // the value in onSurface.
            String label = key.concat(": ");
            MiuixTheme theme = MiuixTheme.INSTANCE;
            TextStyle footnote1 = theme.getTextStyles(composerImpl, 6).getFootnote1();
            TextKt.Text_Nvy7gAk(label, null, theme.getColorScheme(composerImpl, 6).getOnSurfaceContainerVariant_0d7_KjU(),
                    null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, footnote1, composerImpl, 0, 0,
                    131066);
            TextStyle valueStyle = theme.getTextStyles(composerImpl, 6).getFootnote1();
            // dirty >> 3 & 0xe moves value's slot 1 into Text's slot 0.
            TextKt.Text_Nvy7gAk(value, null, theme.getColorScheme(composerImpl, 6).getOnSurface_0d7_KjU(), null, 0L,
                    null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, valueStyle, composerImpl,
                    dirty >> 3 & 0xe, 24960, 110586);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new uh6(key, value, changed, 1);
        }
    }

    /**
     * Draws a widget module's card. A header carries a type badge, title, "name()" signature and
     * optional description, with a run button or a spinner at its end, and expandable content
     * below receives the parameter values kept in remembered state.
     */
    public static final void WidgetModuleCard(WidgetModuleItem item, ClickAction onRun, Action1 onParamsChanged,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-818883038);
        // Slots: item 0 by instance, onRun 1 by instance, onParamsChanged 2 by instance.
        // minCapacity is the floor used for the parameter map below.
        int dirtyItem = changed | (composerImpl.changedInstance(item) ? 4 : 2);
        boolean runChanged = composerImpl.changedInstance(onRun);
        int minCapacity = 16;
        int dirty = dirtyItem | (runChanged ? 32 : 16) | (composerImpl.changedInstance(onParamsChanged) ? 256 : 128);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            WidgetModule module = item.module;
            ModuleType type = module.type();
            String functionName = module.functionName;
            // The module type's ordinal, 0 to 4, picks a fixed badge label and color. Reordering
            // ModuleType changes which badge a module shows.
            int ordinal = type.ordinal();
            Pair3 badge;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                h.noWhenBranchMatched();
                                return;
                            }
                            long color = ColorMath.color(4294940672L);
                            ColorAlpha wrapped = new ColorAlpha(color);
                            badge = new Pair3("\u5f39\u5e55\u6e90", wrapped);
                        } else {
                            long color = ColorMath.color(4288423856L);
                            ColorAlpha wrapped = new ColorAlpha(color);
                            badge = new Pair3("\u5b57\u5e55\u6e90", wrapped);
                        }
                    } else {
                        long color = ColorMath.color(4283215696L);
                        ColorAlpha wrapped = new ColorAlpha(color);
                        badge = new Pair3("\u64ad\u653e\u6e90", wrapped);
                    }
                } else {
                    long color = ColorMath.color(4278234305L);
                    ColorAlpha wrapped = new ColorAlpha(color);
                    badge = new Pair3("\u5206\u7c7b", wrapped);
                }
            } else {
                long color = ColorMath.color(4280391411L);
                ColorAlpha wrapped = new ColorAlpha(color);
                badge = new Pair3("\u6570\u636e\u6e90", wrapped);
            }
            // The pair is unpacked into its label and its raw color value, which tints the badge
            // below.
            String badgeLabel = (String) badge.first;
            long badgeColor = ((ColorAlpha) badge.second).value;
            // The parameter map is rebuilt only when item.id changes. A new item object with the
            // same id keeps the values already held in state.
            boolean idChanged = composerImpl.changed(item.id);
            Object o = composerImpl.rememberedValue();
            if (idChanged || o == Composer.Companion.getEmpty()) {
                Iterable params = (Iterable) item.params;
                // The map's initial capacity comes from the parameter count (10 when params is not
                // a Collection) and is never below 16.
                int capacity = EditorUi.mapCapacity(CollectionsKt.collectionSizeOrDefault(params, 10));
                int initialCapacity = capacity >= 16 ? capacity : minCapacity;
                Map map = new LinkedHashMap<>(initialCapacity);
                for (WidgetParam param : (Iterable<WidgetParam>) params) {
                    String name = param.name;
                    List enumOptions = param.enumOptions;
                    String value = param.value;
                    // A blank value is replaced by a default. A "page" parameter takes its
                    // startPage, so startPage 1 gives "1"; a parameter with enum options takes the
                    // first option's value; any other parameter gets "".
                    if (StringsKt.isBlank(value)) {
                        if (Intrinsics.areEqual(param.type, "page")) {
                            value = String.valueOf(param.startPage);
                        } else if (!((Collection) enumOptions).isEmpty()) {
                            value = ((WidgetEnumOption) CollectionsKt.first(enumOptions)).value;
                        } else {
                            value = "";
                        }
                    }
                    // Keys are parameter names, so a duplicate name keeps the position of its
                    // first entry but the later default value.
                    map.put(name, value);
                }
                // The map is wrapped in mutable state, and this state, not item.params, is what
                // the expandable content receives.
                o = MutableStates.mutableStateOf(map);
                composerImpl.updateRememberedValue(o);
            }
            MutableState paramValues = (MutableState) o;
            EmptyModifier empty = EmptyModifier.INSTANCE;
            // The card body is a column with 16 dp padding and 8 dp gaps between the header, the
            // signature line and the expandable part.
            Modifier cardModifier = PaddingHelper.padding(empty, 16.0F);
            SpacedArrangement spacing = new SpacedArrangement(8.0F, true, new h(8));
            Alignment.Horizontal start = AppUtils.start;
            ColumnPolicy columnPolicy = Columns.measurePolicy(spacing, start, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap locals = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, cardModifier);
            ComposeUiNode.companion.getClass();
            composerImpl.startNode();
            boolean inserting = composerImpl.inserting;
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Function2 setPolicy = AppUtils.setMeasurePolicy;
            ComposeSetter.set(composerImpl, setPolicy, columnPolicy);
            Function2 setLocals = AppUtils.setCompositionLocals;
            ComposeSetter.set(composerImpl, setLocals, locals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = AppUtils.setCompositeKeyHash;
            ComposeSetter.set(composerImpl, setKeyHash, keyHashValue);
            ComposeSetter.syncKeyHash(composerImpl);
            Function2 setModifier = AppUtils.setModifier;
            ComposeSetter.set(composerImpl, setModifier, materialized);
            Modifier headerModifier = SizeKt.fillMaxWidth(empty, 1.0F);
            VerticalAlignment centerVertically = AppUtils.centerVertically;
            // The header row fills the width, places children 8 dp apart and centers them
            // vertically.
            RowPolicy headerPolicy = Rows.measurePolicy(new SpacedArrangement(8.0F, true, new h(8)), centerVertically,
                    composerImpl, 48);
            int headerKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap headerLocals = composerImpl.currentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composerImpl, headerModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeSetter.set(composerImpl, setPolicy, headerPolicy);
            ComposeSetter.set(composerImpl, setLocals, headerLocals);
            ComposeLocals.setKeyHash(headerKeyHash, composerImpl, setKeyHash, composerImpl);
            // ComposeLocals.setModifierAndWeight takes the place of the plain modifier setter for
            // the header row, and its result is the weight spec that the text column is
            // materialized with.
            AsRowSpec weight = ComposeLocals.setModifierAndWeight(composerImpl, headerMaterialized, setModifier, 1.0F,
                    true);
            ColumnPolicy textPolicy = Columns.measurePolicy(Arrangement.INSTANCE.getTop(), start, composerImpl, 0);
            int textKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap textLocals = composerImpl.currentCompositionLocalMap();
            Modifier textMaterialized = ComposedModifierKt.materializeModifier(composerImpl, weight);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeSetter.set(composerImpl, setPolicy, textPolicy);
            ComposeSetter.set(composerImpl, setLocals, textLocals);
            ComposeLocals.setKeyHash(textKeyHash, composerImpl, setKeyHash, composerImpl);
            ComposeSetter.set(composerImpl, setModifier, textMaterialized);
            RowPolicy titlePolicy = Rows.measurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 48);
            int titleKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap titleLocals = composerImpl.currentCompositionLocalMap();
            Modifier titleMaterialized = ComposedModifierKt.materializeModifier(composerImpl, empty);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeSetter.set(composerImpl, setPolicy, titlePolicy);
            ComposeSetter.set(composerImpl, setLocals, titleLocals);
            ComposeLocals.setKeyHash(titleKeyHash, composerImpl, setKeyHash, composerImpl);
            ComposeSetter.set(composerImpl, setModifier, titleMaterialized);
            // The badge surface is tinted with the badge color at 16 percent alpha, and its
            // content lambda draws the label from the same color and text.
            SurfaceKt.Surface_F_jzlyU(null, SmoothShapes.chipShape, ColorAlpha.withAlpha(badgeColor, 0.16F), 0L, null,
                    0.0F, Composable.lambda(-540921454, new ov2(badgeColor, badgeLabel, 1), composerImpl),
                    composerImpl, 1572864, 57);
            SpacerKt.spacer(composerImpl, SizeModifiers.width(empty, 6.0F));
            String moduleTitle = module.title;
            // A blank module title falls back to the function name, which is also shown below as a
            // signature, "search" becoming "search()".
            String title = StringsKt.isBlank(moduleTitle) ? functionName : moduleTitle;
            MiuixTheme theme = MiuixTheme.INSTANCE;
            TextStyle subtitle = theme.getTextStyles(composerImpl, 6).getSubtitle();
            TextKt.Text_Nvy7gAk(title, null, theme.getColorScheme(composerImpl, 6).getOnSurface_0d7_KjU(), null, 0L,
                    null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, subtitle, composerImpl, 0, 24960,
                    110586);
            composerImpl.end(true);
            String signature = functionName + "()";
            TextStyle footnote1 = theme.getTextStyles(composerImpl, 6).getFootnote1();
            TextKt.Text_Nvy7gAk(signature, null,
                    theme.getColorScheme(composerImpl, 6).getOnSurfaceContainerVariant_0d7_KjU(), null, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, footnote1, composerImpl, 0, 0, 131066);
            String description = module.description;
            // A blank description becomes null, so both blank and missing descriptions take the
            // empty group.
            if (StringsKt.isBlank(description)) {
                description = null;
            }
            if (description == null) {
                composerImpl.startReplaceGroup(1756168190);
                composerImpl.end(false);
            } else {
                TextStyle body2 = ComposeLocals.startWithBody2(composerImpl, 1756168191, theme, composerImpl, 6);
                TextKt.Text_Nvy7gAk(description, null,
                        theme.getColorScheme(composerImpl, 6).getOnSurfaceContainerVariant_0d7_KjU(), null, 0L, null,
                        null, null, 0L, null, null, 0L, 2, false, 2, 0, null, body2, composerImpl, 0, 24960, 110586);
                composerImpl.end(false);
            }
            composerImpl.end(true);
            // While the module is running, a 24 dp spinner replaces the run button, so onRun
            // cannot be triggered again until running is false.
            if (item.running) {
                composerImpl.startReplaceGroup(-1138743508);
                ProgressIndicatorKt.CircularProgressIndicator_6PoWaU8(SizeModifiers.size(empty, 24.0F), null, null,
                        0.0F, 0.0F, composerImpl, 6, 30);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1138638046);
                // dirty >> 3 & 0xe moves onRun's slot 1 into the button's slot 0, so an unchanged
                // callback can let the button skip.
                ButtonKt.Button_eZJyerg(onRun, null, false, 0.0F, 0.0F, 0.0F,
                        ButtonDefaults.INSTANCE.buttonColors_ro_MJ88(theme.getColorScheme(composerImpl, 6)
                        .getSecondaryContainer_0d7_KjU(), 0L, 0L, 0L, composerImpl, 24576, 14), null, null, null,
                        Composable.lambda(1646747022, new sr2(item, 17), composerImpl), composerImpl, dirty >> 3 & 0xe,
                        6, 958);
                composerImpl.end(false);
            }
            composerImpl.end(true);
            boolean expanded = item.expanded;
            // The expandable content captures the item, the parameter state, the module and
            // onParamsChanged; parameter edits are handled in that lambda.
            ComposableLambda content = Composable.lambda(-207145872,
                    new eu3(item, paramValues, module, onParamsChanged, 18), composerImpl);
            // item.expanded drives the visibility of the parameter content. Collapsing hides it,
            // but the remembered parameter state above is kept.
            Switch.visible(Modifier2.scope, expanded, null, null, null, null, content, composerImpl, 1572870, 30);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ly2(changed, 28, item, onRun, onParamsChanged);
        }
    }

    /**
     * Shows one test result with three tabs: returned items, raw data and runtime log. An error
     * line sits under the tabs, and below it the content of the active tab.
     */
    public static final void WidgetTestResult(WidgetState result, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1072857842);
        int dirty = changed | (composerImpl.changedInstance(result) ? 4 : 2);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // The active tab goes back to returned items whenever result changes by equals, so a
            // new test run opens on its items.
            boolean resultChanged = composerImpl.changed(result);
            Object o = composerImpl.rememberedValue();
            ReturnMode returned = ReturnMode.Returned;
            EmptyMarkerKey emptyMarker = Composer.Companion.getEmpty();
            if (resultChanged || o == emptyMarker) {
                o = MutableStates.mutableStateOf(returned);
                composerImpl.updateRememberedValue(o);
            }
            MutableState mode = (MutableState) o;
            ColumnPolicy columnPolicy = Columns.measurePolicy(new SpacedArrangement(8.0F, true, new h(8)),
                    AppUtils.start, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap locals = composerImpl.currentCompositionLocalMap();
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, empty);
            ComposeUiNode.companion.getClass();
            composerImpl.startNode();
            boolean inserting = composerImpl.inserting;
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Function2 setPolicy = AppUtils.setMeasurePolicy;
            ComposeSetter.set(composerImpl, setPolicy, columnPolicy);
            Function2 setLocals = AppUtils.setCompositionLocals;
            ComposeSetter.set(composerImpl, setLocals, locals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = AppUtils.setCompositeKeyHash;
            ComposeSetter.set(composerImpl, setKeyHash, keyHashValue);
            ComposeSetter.syncKeyHash(composerImpl);
            Function2 setModifier = AppUtils.setModifier;
            ComposeSetter.set(composerImpl, setModifier, materialized);
            Modifier fullWidth = SizeKt.fillMaxWidth(empty, 1.0F);
            MiuixTheme theme = MiuixTheme.INSTANCE;
            Modifier tabsModifier = PaddingHelper.padding(BackgroundModifiers.background(fullWidth,
                    theme.getColorScheme(composerImpl, 6).getSecondaryContainer_0d7_KjU(), SmoothShapes.tabShape),
                    4.0F);
            RowPolicy rowPolicy = Rows.measurePolicy(new SpacedArrangement(4.0F, true, new h(8)), AppUtils.top,
                    composerImpl, 6);
            int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap rowLocals = composerImpl.currentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, tabsModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeSetter.set(composerImpl, setPolicy, rowPolicy);
            ComposeSetter.set(composerImpl, setLocals, rowLocals);
            ComposeLocals.setKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl);
            ComposeSetter.set(composerImpl, setModifier, rowMaterialized);
            boolean returnedSelected = (ReturnMode) mode.getValue() == returned;
            // mode is the same state object on every run, so the three cached click actions are
            // built once and then reused.
            boolean modeChanged = composerImpl.changed(mode);
            Object o1 = composerImpl.rememberedValue();
            if (modeChanged || o1 == emptyMarker) {
                o1 = new pz4(mode, 28);
                composerImpl.updateRememberedValue(o1);
            }
            ClickAction selectReturned = (ClickAction) o1;
            AsRowSpecFactory weights = AsRowSpecFactory.INSTANCE;
            // The three tabs each get weight 1 and split the strip into thirds.
            SelectableRow("\u8fd4\u56de\u6570\u636e", returnedSelected, selectReturned,
                    weights.weight(empty, 1.0F, true), composerImpl, 6);
            boolean rawSelected = (ReturnMode) mode.getValue() == ReturnMode.Raw;
            boolean modeChanged1 = composerImpl.changed(mode);
            Object o2 = composerImpl.rememberedValue();
            if (modeChanged1 || o2 == emptyMarker) {
                o2 = new pz4(mode, 29);
                composerImpl.updateRememberedValue(o2);
            }
            SelectableRow("\u539f\u59cb\u6570\u636e", rawSelected, (ClickAction) o2, weights.weight(empty, 1.0F, true),
                    composerImpl, 6);
            boolean logSelected = (ReturnMode) mode.getValue() == ReturnMode.RuntimeLog;
            boolean modeChanged2 = composerImpl.changed(mode);
            Object o3 = composerImpl.rememberedValue();
            if (modeChanged2 || o3 == emptyMarker) {
                o3 = new xh6(mode, 0);
                composerImpl.updateRememberedValue(o3);
            }
            SelectableRow("\u8fd0\u884c\u65e5\u5fd7", logSelected, (ClickAction) o3, weights.weight(empty, 1.0F, true),
                    composerImpl, 6);
            composerImpl.end(true);
            String error = result.error;
            String log = result.log;
            State modeState;
            // The error line shows no matter which tab is active.
            if (error == null) {
                composerImpl.startReplaceGroup(1110536888);
                composerImpl.end(false);
                modeState = mode;
            } else {
                TextStyle body2 = ComposeLocals.startWithBody2(composerImpl, 1110536889, theme, composerImpl, 6);
                long errorColor = theme.getColorScheme(composerImpl, 6).getError_0d7_KjU();
                modeState = mode;
                TextKt.Text_Nvy7gAk(error, null, errorColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, body2, composerImpl, 0, 0, 131066);
                composerImpl.end(false);
            }
            // The mode's ordinal picks the content: 0 the item list, 1 the raw data, 2 the runtime
            // log.
            int ordinal = ((ReturnMode) modeState.getValue()).ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw ComposeLocals.noBranch(composerImpl, -1626736215, false);
                    }
                    composerImpl.startReplaceGroup(1111936818);
                    // A blank log shows a fixed notice instead of an empty code block.
                    if (StringsKt.isBlank(log)) {
                        TextStyle body2 = ComposeLocals.startWithBody2(composerImpl, 1112003654, theme, composerImpl,
                                6);
                        TextKt.Text_Nvy7gAk("\u672c\u6b21\u6d4b\u8bd5\u6ca1\u6709\u8fd0\u884c\u65e5\u5fd7\u3002", null,
                                theme.getColorScheme(composerImpl, 6).getOnSurfaceContainerVariant_0d7_KjU(), null, 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body2, composerImpl, 6, 0,
                                131066);
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(1112237177);
                        MultiLineText(0, 2, composerImpl, null, log);
                        composerImpl.end(false);
                    }
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(1111442709);
                    // Blank raw output falls back to the error text and then to "". The raw tab of
                    // a failed test therefore shows the error as JSON-tree input, and only when
                    // both are empty does the fixed notice appear.
                    String raw = result.raw;
                    if (StringsKt.isBlank(raw)) {
                        raw = result.error;
                        if (raw == null) {
                            raw = "";
                        }
                    }
                    if (StringsKt.isBlank(raw)) {
                        TextStyle body2 = ComposeLocals.startWithBody2(composerImpl, 1111576164, theme, composerImpl,
                                6);
                        TextKt.Text_Nvy7gAk("\u672c\u6b21\u6d4b\u8bd5\u6ca1\u6709\u539f\u59cb\u8fd4\u56de\u5185\u5bb9\u3002",
                                null, theme.getColorScheme(composerImpl, 6).getOnSurfaceContainerVariant_0d7_KjU(),
                                null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body2,
                                composerImpl, 6, 0, 131066);
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(1111811299);
                        // Non-blank raw text goes to the JSON tree view as it is.
                        JsonTreeView.render(raw, null, composerImpl, 0);
                        composerImpl.end(false);
                    }
                    composerImpl.end(false);
                }
            } else {
                composerImpl.startReplaceGroup(1110814308);
                // An empty item list shows a fixed notice; otherwise a spaced list with 8 dp gaps
                // renders the items.
                if (result.items.isEmpty()) {
                    TextStyle body2 = ComposeLocals.startWithBody2(composerImpl, 1110869922, theme, composerImpl, 6);
                    TextKt.Text_Nvy7gAk("\u672c\u6b21\u6d4b\u8bd5\u6ca1\u6709\u8fd4\u56de\u53ef\u5c55\u793a\u7684\u6570\u636e\u3002",
                            null, theme.getColorScheme(composerImpl, 6).getOnSurfaceContainerVariant_0d7_KjU(), null,
                            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body2, composerImpl, 6, 0,
                            131066);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(1111113706);
                    SpacedArrangement spacing = new SpacedArrangement(8.0F, true, new h(8));
                    // The item lambda is cached against the result instance, so a new result
                    // object rebuilds it even when its contents are equal.
                    boolean resultInstanceChanged = composerImpl.changedInstance(result);
                    Object o4 = composerImpl.rememberedValue();
                    if (resultInstanceChanged || o4 == emptyMarker) {
                        o4 = new bz5(result, 10);
                        composerImpl.updateRememberedValue(o4);
                    }
                    EditorUi.spacedList(null, null, null, spacing, null, null, false, null, (Action1) o4, composerImpl,
                            0, 495);
                    composerImpl.end(false);
                }
                composerImpl.end(false);
            }
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ji3(result, changed, 18);
        }
    }

    /**
     * Draws a 148 dp wide card-shaped surface in the high surface-container color, whose content
     * lambda renders the placeholder item.
     */
    public static final void PlaceholderCard(PlaceholderItem item, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1247729101);
        int dirty = (composerImpl.changedInstance(item) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            SurfaceKt.Surface_F_jzlyU(SizeModifiers.width(EmptyModifier.INSTANCE, 148.0F), SmoothShapes.cardShape,
                    MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6).getSurfaceContainerHigh_0d7_KjU(), 0L, null,
                    0.0F, Composable.lambda(-1646017929, new zh6(item), composerImpl), composerImpl, 1572870, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new zh6(item, changed);
        }
    }

    /**
     * Draws one editable widget parameter: a caption, then a control chosen by type. "page" gets a
     * narrow number field with a fixed suffix label, "enum" and "enumeration" get a wrapping row
     * of options, and every other type gets a full-width text field.
     */
    public static final void WidgetParamField(WidgetParam param, String value, Action1 onValueChange,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(291032704);
        int dirty = changed | (composerImpl.changedInstance(param) ? 4 : 2) | (composerImpl.changed(value) ? 32 : 16)
                | (composerImpl.changedInstance(onValueChange) ? 256 : 128);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            String title = param.title;
            // A blank title falls back to the parameter name.
            if (StringsKt.isBlank(title)) {
                title = param.name;
            }
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Modifier columnModifier = PaddingHelper.paddingSides(empty, 0.0F, 0.0F, 0.0F, 6.0F, 7);
            ColumnPolicy columnPolicy = Columns.measurePolicy(Arrangement.INSTANCE.getTop(), AppUtils.start, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap locals = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            ComposeUiNode.companion.getClass();
            composerImpl.startNode();
            boolean inserting = composerImpl.inserting;
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Function2 setPolicy = AppUtils.setMeasurePolicy;
            ComposeSetter.set(composerImpl, setPolicy, columnPolicy);
            Function2 setLocals = AppUtils.setCompositionLocals;
            ComposeSetter.set(composerImpl, setLocals, locals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = AppUtils.setCompositeKeyHash;
            ComposeSetter.set(composerImpl, setKeyHash, keyHashValue);
            ComposeSetter.syncKeyHash(composerImpl);
            Function2 setModifier = AppUtils.setModifier;
            ComposeSetter.set(composerImpl, setModifier, materialized);
            MiuixTheme theme = MiuixTheme.INSTANCE;
            TextStyle footnote1 = theme.getTextStyles(composerImpl, 6).getFootnote1();
            TextKt.Text_Nvy7gAk(title, null, theme.getColorScheme(composerImpl, 6).getOnSurfaceContainerVariant_0d7_KjU(),
                    null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, footnote1, composerImpl, 0, 0,
                    131066);
            SpacerKt.spacer(composerImpl, SizeModifiers.height(empty, 4.0F));
            String type = param.type;
            // The hash constants are the String hash codes of "enum" (3118337), "page" (3433103)
            // and "enumeration" (1524304455), each re-checked with equals. Any mismatch breaks to
            // the textField label, which leads to the generic field.
            int typeHash = type.hashCode();
            done: {
                textField: {
                    if (typeHash != 3118337) {
                        if (typeHash == 3433103) {
                            if (!type.equals("page")) {
                                break textField;
                            }
                            composerImpl.startReplaceGroup(1112694777);
                            VerticalAlignment centerVertically = AppUtils.centerVertically;
                            RowPolicy rowPolicy = Rows.measurePolicy(Arrangement.INSTANCE.getStart(), centerVertically,
                                    composerImpl, 48);
                            int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                            CompositionLocalMap rowLocals = composerImpl.currentCompositionLocalMap();
                            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, empty);
                            composerImpl.startNode();
                            if (composerImpl.inserting) {
                                composerImpl.createNode(factory);
                            } else {
                                composerImpl.useNode();
                            }
                            ComposeSetter.set(composerImpl, setPolicy, rowPolicy);
                            ComposeSetter.set(composerImpl, setLocals, rowLocals);
                            ComposeLocals.setKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl);
                            ComposeSetter.set(composerImpl, setModifier, rowMaterialized);
                            // A blank page value shows startPage instead: with value "" and
                            // startPage 1 the field reads "1". Edits still go straight to
                            // onValueChange.
                            TextFieldKt.TextField_PK7Qhw0_2(StringsKt.isBlank(value) ? String.valueOf(param.startPage)
                                    : value, onValueChange, SizeModifiers.width(empty, 80.0F), 0L, null, 0.0F, null,
                                    false, false, false, null, null, null, null, null, false, 0, 0, null, null, null,
                                    null, composerImpl, dirty >> 3 & 0x70 | 0x180, 0, 0, 4194296);
                            SpacerKt.spacer(composerImpl, SizeModifiers.width(empty, 6.0F));
                            TextStyle pageStyle = theme.getTextStyles(composerImpl, 6).getFootnote1();
                            TextKt.Text_Nvy7gAk("\u9875\u7801", null,
                                    theme.getColorScheme(composerImpl, 6).getOnSurfaceContainerVariant_0d7_KjU(), null,
                                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, pageStyle,
                                    composerImpl, 6, 0, 131066);
                            // This closes the page row node. The following end(false) closes the
                            // page branch's replace group, and break done skips the generic field.
                            composerImpl.end(true);
                            composerImpl.end(false);
                            break done;
                        }
                        if (typeHash != 1524304455 || !type.equals("enumeration")) {
                            break textField;
                        }
                    } else if (!type.equals("enum")) {
                        break textField;
                    }
                    composerImpl.startReplaceGroup(1111474307);
                    // Option chips wrap with 6 dp between items and 4 dp between lines. The lambda
                    // captures onValueChange, the parameter and the current value.
                    SearchHolder.flowRow(null, new SpacedArrangement(6.0F, true, new h(8)),
                            new SpacedArrangement(4.0F, true, new h(8)), null, 0, 0,
                            Composable.lambda(543764819, new j8(25, onValueChange, param, value), composerImpl),
                            composerImpl, 1572864, 57);
                    composerImpl.end(false);
                    break done;
                }
                // Fallback for every unrecognized type: a full-width text field bound directly to
                // value.
                composerImpl.startReplaceGroup(1113355387);
                Modifier fieldModifier = SizeKt.fillMaxWidth(empty, 1.0F);
                int shifted = dirty >> 3;
                TextFieldKt.TextField_PK7Qhw0_2(value, onValueChange, fieldModifier, 0L, null, 0.0F, null, false, false,
                        false, null, null, null, null, null, false, 0, 0, null, null, null, null, composerImpl,
                        shifted & 0xe | 0x180 | shifted & 0x70, 0, 0, 4194296);
                composerImpl.end(false);
            }
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ql0(param, value, onValueChange, changed, 1);
        }
    }

    /**
     * Draws a 44 dp surface in the icon shape with the high surface-container color, whose content
     * lambda renders the link's icon.
     */
    public static final void IconBadge(NavigationLink link, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1363200070);
        // As in SourceItemCard, bit 8 of the caller's flags decides whether link is compared by
        // instance or by equals.
        int dirty = (((changed & 8) == 0 ? composerImpl.changed(link) : composerImpl.changedInstance(link)) ? 4 : 2)
                | changed;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            SmoothRoundedCornerShape shape = SmoothShapes.iconShape;
            SurfaceKt.Surface_F_jzlyU(SizeModifiers.size(EmptyModifier.INSTANCE, 44.0F), shape,
                    MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6).getSurfaceContainerHigh_0d7_KjU(), 0L, null,
                    0.0F, Composable.lambda(-916909182, new ji3(link, 19), composerImpl), composerImpl, 1572870, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new r53(link, changed, 6);
        }
    }

    /**
     * Creates the host state and provider that DataSourceSwitch looks for, installs both as
     * composition locals, and renders content inside them.
     */
    public static final void DataSourceHost(Modifier modifier, ComposableLambda content, Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(790527681);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 32 : 16;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object o = composerImpl.rememberedValue();
            EmptyMarkerKey emptyMarker = Composer.Companion.getEmpty();
            // The host state is remembered without a key, so it is created once and kept for as
            // long as this call stays in the composition.
            if (o == emptyMarker) {
                AppUtils policy = AppUtils.statePolicy;
                SettingsStore state = new SettingsStore(null, policy);
                composerImpl.updateRememberedValue(state);
                o = state;
            }
            MutableState hostState = (MutableState) o;
            Object o1 = composerImpl.rememberedValue();
            if (o1 == emptyMarker) {
                // The click action over the host state is also created once and becomes the input
                // of the remembered provider.
                o1 = new pz4(hostState, 12);
                composerImpl.updateRememberedValue(o1);
            }
            // Two values are provided together, the provider and the host state, so nested
            // DataSourceSwitch calls find both and take their plain-box branch.
            Scope1[] values = new Scope1[2];
            ClickAction action = (ClickAction) o1;
            LocalKey local = ServerUiHelpers.local;
            HostState host = HostStates.remember(CoroutineUtils.defaultHostConfig, composerImpl, 6);
            Provider provider = UiHelpers.rememberProvider(action, composerImpl, 2);
            values[0] = LocalProviders.provider.provides(provider);
            values[1] = LocalProviders.hostState.provides(host);
            BackgroundModifiers.provide(values, Composable.lambda(1070596993,
                    new ii8(modifier, hostState, content, host, action, 20), composerImpl), composerImpl, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new qi(modifier, content, changed, 5, (byte) 0);
        }
    }

    /**
     * Renders content under whatever data-source hosts are missing from the composition. With both
     * locals present it uses a plain box; with only one present it adds the matching host; with
     * neither it installs both through DataSourceHost.
     */
    public static final void DataSourceSwitch(Modifier modifier, ComposableLambda content, Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(155925518);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 32 : 16;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            int hasHostState;
            // consume reads each local's current value, and null means no enclosing host provided
            // it.
            if (composerImpl.consume(LocalProviders.hostState) != null) {
                hasHostState = 1;
            } else {
                hasHostState = 0;
            }
            int hasProvider;
            if (composerImpl.consume(LocalProviders.provider) != null) {
                hasProvider = 1;
            } else {
                hasProvider = 0;
            }
            if (hasHostState != 0 && hasProvider != 0) {
                composerImpl.startReplaceGroup(-1977187922);
                BoxPolicy boxPolicy = BoxKt.measurePolicy(AppUtils.topStart, true);
                int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionLocalMap locals = composerImpl.currentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                ComposeUiNode.companion.getClass();
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composerImpl.useNode();
                }
                ComposeSetter.set(composerImpl, AppUtils.setMeasurePolicy, boxPolicy);
                ComposeSetter.set(composerImpl, AppUtils.setCompositionLocals, locals);
                Integer keyHashValue = keyHash;
                ComposeSetter.set(composerImpl, AppUtils.setCompositeKeyHash, keyHashValue);
                ComposeSetter.syncKeyHash(composerImpl);
                ComposeSetter.set(composerImpl, AppUtils.setModifier, materialized);
                // content is invoked with flags moved down from its own slot (bits 4–6 to bits
                // 1–3).
                content.invoke(composerImpl, Integer.valueOf(dirty >> 3 & 0xe));
                composerImpl.end(true);
                composerImpl.end(false);
            } else if (hasHostState != 0) {
                composerImpl.startReplaceGroup(-1976997706);
                UiHelpers.hostFirst(modifier, content, composerImpl, dirty & 0x7e);
                composerImpl.end(false);
            } else if (hasProvider != 0) {
                composerImpl.startReplaceGroup(-1976846922);
                ServerUiHelpers.host(modifier, content, composerImpl, dirty & 0x7e);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1976716505);
                // With neither local present, DataSourceHost supplies both, and dirty & 0x7e keeps
                // the modifier and content slots as they are.
                DataSourceHost(modifier, content, composerImpl, dirty & 0x7e);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new qi(modifier, content, changed, 4, (byte) 0);
        }
    }

    /**
     * Forwards every argument, changed included, to the sources page implementation.
     */
    public static final void ComponentManagementScreen(ClickAction onBack, Action1 onOpen, Action1 onOpenServer,
            ClickAction onPickFile, Action3 onAction, ViewModelState sourcesModel, ComponentListState componentsModel,
            Composer composer, int changed) {
        // Moved to ComponentManagementScreen (the script sources page, 组件管理).
        ComponentManagementScreen.ComponentManagementScreen(onBack, onOpen, onOpenServer, onPickFile, onAction, sourcesModel,
                componentsModel, composer, changed);
    }

    /**
     * Resolves the source-list and detail view models, starts loading the detail for sourceId, and
     * shows a scaffold whose title comes from the metadata, the saved entity or the state name.
     * The content lambda receives the entity, id, detail model, detail state and a remembered tab.
     */
    public static final void ComponentDetailRoute(String sourceId, ClickAction onBack, Action3 onAction,
            ViewModelState sourcesModel, ComponentDetailViewModel detailModel, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-283895450);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(sourceId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onBack) ? 32 : 16;
        }
        // When the caller leaves the two view-model slots (3 and 4) at zero, they are marked
        // unchanged (0x400 and 0x2000), so defaulted models never force a run.
        if ((changed & 0xc00) == 0) {
            dirty |= 0x400;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= 0x2000;
        }
        ViewModelState sourcesViewModel;
        ComponentDetailViewModel detailViewModel;
        // 0x2413 covers the force bit and the unchanged bits of sourceId, onBack and the two model
        // slots; 9234 is their all-unchanged sum. onAction takes no part in skipping.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2413) != 9234)) {
            composerImpl.startDefaults();
            int dirtyDefaults;
            // On a forced restart with valid defaults, the default-evaluation group is skipped and
            // the models passed in are reused; otherwise both are resolved again below.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                dirtyDefaults = dirty & ~0xfc00;
                sourcesViewModel = sourcesModel;
                detailViewModel = detailModel;
            } else {
                // Each model comes from the current view-model store owner through its factory and
                // extras. Without an owner the function stops here.
                ViewModelStoreOwner owner = LocalOwners.current(composerImpl);
                if (owner == null) {
                    h.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = UiHelpers.viewModelFactory(owner, composerImpl);
                ViewModelExtras extras = owner instanceof HasExtras ? ((HasExtras) owner).getExtras()
                        : EmptyExtras.INSTANCE;
                sourcesViewModel = (ViewModelState) ViewModelResolver.resolve(
                        Reflection.getOrCreateKotlinClass(ViewModelState.class), owner, null, factory, extras, composerImpl);
                ViewModelStoreOwner owner1 = LocalOwners.current(composerImpl);
                if (owner1 == null) {
                    h.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory1 = UiHelpers.viewModelFactory(owner1, composerImpl);
                ViewModelExtras extras1 = owner1 instanceof HasExtras ? ((HasExtras) owner1).getExtras()
                        : EmptyExtras.INSTANCE;
                detailViewModel = (ComponentDetailViewModel) ViewModelResolver.resolve(
                        Reflection.getOrCreateKotlinClass(ComponentDetailViewModel.class), owner1, null, factory1, extras1,
                        composerImpl);
                // dirtyDefaults clears bits 10–15, the two model slots, so later flag forwarding
                // does not carry them.
                dirtyDefaults = dirty & ~0xfc00;
            }
            composerImpl.endDefaults();
            // Both flows are collected as state, so a change to the source list or the detail
            // state triggers recomposition here.
            State sourcesState = StateUtils.collectAsState(sourcesViewModel.sources, composerImpl, 0);
            MutableState detailState = StateUtils.collectAsState(detailViewModel.state, composerImpl, 0);
            // Linear search for the saved script source whose id equals sourceId. entity stays
            // null when it is not saved, and the title then comes from the detail state.
            Iterator iterator = ((Iterable) (List) sourcesState.getValue()).iterator();
            String title;
            Object o;
            do {
                boolean hasNext = iterator.hasNext();
                title = null;
                if (!hasNext) {
                    o = null;
                    break;
                }
                o = iterator.next();
            } while (!Intrinsics.areEqual(((ScriptSourceEntity) o).id, sourceId));
            ScriptSourceEntity entity = (ScriptSourceEntity) o;
            Object o1 = composerImpl.rememberedValue();
            EmptyMarkerKey emptyMarker = Composer.Companion.getEmpty();
            // The active tab starts at Info and is remembered without a key, so it persists across
            // recompositions, including those caused by a new sourceId.
            if (o1 == emptyMarker) {
                o1 = MutableStates.mutableStateOf(LogCategory.Info);
                composerImpl.updateRememberedValue(o1);
            }
            MutableState tab = (MutableState) o1;
            // The loader lambda is rebuilt when the detail model instance changes or sourceId's
            // slot reads changed ((dirtyDefaults & 0xe) == 4).
            boolean loadChanged = composerImpl.changedInstance(detailViewModel) | (dirtyDefaults & 0xe) == 4;
            Object o2 = composerImpl.rememberedValue();
            if (loadChanged || o2 == emptyMarker) {
                o2 = new ws4(detailViewModel, sourceId, null, 7);
                composerImpl.updateRememberedValue(o2);
            }
            // The effect is keyed on sourceId, so the detail load restarts whenever a different
            // source is opened.
            CoroutineScopeUtils.launchedEffect(composerImpl, (Action2) o2, sourceId);
            WidgetMetadata metadata = ((WidgetTestUiState) detailState.getValue()).metadata;
            // Title order: a non-blank metadata title, else the saved entity's name, else the
            // state's name, else a fixed default. With metadata titled "Foo" the title is "Foo"
            // even when the entity is named otherwise.
            resolved: {
                if (metadata != null) {
                    String metadataTitle = metadata.title;
                    if (metadataTitle != null) {
                        if (!StringsKt.isBlank(metadataTitle)) {
                            title = metadataTitle;
                        }
                        if (title != null) {
                            break resolved;
                        }
                    }
                }
                if (entity != null) {
                    title = entity.name;
                } else {
                    title = ((WidgetTestUiState) detailState.getValue()).name;
                    if (title == null) {
                        title = "\u7ec4\u4ef6\u8be6\u60c5";
                    }
                }
            }
            // The scaffold gets 16 dp side padding and 104 dp bottom padding, and dirtyDefaults &
            // 0x70 forwards onBack's slot into the scaffold's onBack slot.
            WidgetPageUi.scaffold(title, onBack, false, PaddingHelper.paddingValues(16.0F, 0.0F, 16.0F, 104.0F, 2),
                    false, false, null, Composable.lambda(1058739305,
                            new ks0(entity, sourceId, detailViewModel, detailState, tab, 15), composerImpl),
                    composerImpl, dirtyDefaults & 0x70 | 0xc00000, 116);
        } else {
            composerImpl.skipToGroupEnd();
            sourcesViewModel = sourcesModel;
            detailViewModel = detailModel;
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block gets the resolved models, so a restart that skips defaults reuses
            // them instead of resolving again.
            scope.block = new em0(sourceId, onBack, onAction, sourcesViewModel, detailViewModel, changed, 4);
        }
    }

    /**
     * Resolves the TMDB state and filter view models, starts the state model's effect, and shows a
     * "TMDB" scaffold whose content lambda receives onOpen, the filter model, a remembered tab and
     * both collected states.
     */
    public static final void TmdbRoute(ClickAction onBack, ClickAction onOpen, TmdbStateHolder stateModel,
            TmdbFilterViewModel filterModel, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-170274530);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(onBack) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onOpen) ? 32 : 16;
        }
        // The two defaulted view-model slots (2 and 3) are marked unchanged with 0x80 and 0x400
        // when the caller left them at zero.
        if ((changed & 0x180) == 0) {
            dirty |= 0x80;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= 0x400;
        }
        TmdbFilterViewModel filterViewModel;
        TmdbStateHolder stateViewModel;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            composerImpl.startDefaults();
            int dirtyDefaults;
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // Clearing bits 7–12 drops the model slots from the flags forwarded to the
                // scaffold.
                dirtyDefaults = dirty & ~0x1f80;
                stateViewModel = stateModel;
                filterViewModel = filterModel;
            } else {
                ViewModelStoreOwner owner = LocalOwners.current(composerImpl);
                if (owner == null) {
                    h.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = UiHelpers.viewModelFactory(owner, composerImpl);
                ViewModelExtras extras = owner instanceof HasExtras ? ((HasExtras) owner).getExtras()
                        : EmptyExtras.INSTANCE;
                stateViewModel = (TmdbStateHolder) ViewModelResolver.resolve(
                        Reflection.getOrCreateKotlinClass(TmdbStateHolder.class), owner, null, factory, extras, composerImpl);
                ViewModelStoreOwner owner1 = LocalOwners.current(composerImpl);
                if (owner1 == null) {
                    h.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory1 = UiHelpers.viewModelFactory(owner1, composerImpl);
                ViewModelExtras extras1 = owner1 instanceof HasExtras ? ((HasExtras) owner1).getExtras()
                        : EmptyExtras.INSTANCE;
                filterViewModel = (TmdbFilterViewModel) ViewModelResolver.resolve(
                        Reflection.getOrCreateKotlinClass(TmdbFilterViewModel.class), owner1, null, factory1, extras1,
                        composerImpl);
                dirtyDefaults = dirty & ~0x1f80;
            }
            composerImpl.endDefaults();
            MutableState tmdbState = StateUtils.collectAsState(stateViewModel.state, composerImpl, 0);
            MutableState filterState = StateUtils.collectAsState(filterViewModel.state, composerImpl, 0);
            Object o = composerImpl.rememberedValue();
            EmptyMarkerKey emptyMarker = Composer.Companion.getEmpty();
            if (o == emptyMarker) {
                o = MutableStates.mutableStateOf(LogCategory.Info);
                composerImpl.updateRememberedValue(o);
            }
            MutableState tab = (MutableState) o;
            // The effect lambda is cached against the state model instance and handed to runEffect
            // with that model as its key.
            boolean modelChanged = composerImpl.changedInstance(stateViewModel);
            Object o1 = composerImpl.rememberedValue();
            if (modelChanged || o1 == emptyMarker) {
                o1 = new bz5(stateViewModel, 8);
                composerImpl.updateRememberedValue(o1);
            }
            Composable.runEffect(stateViewModel, null, (Action1) o1, composerImpl, 8);
            // dirtyDefaults << 3 & 0x70 moves onBack from slot 0 into the scaffold's slot 1. The 6
            // in 0xc00006 marks the constant title "TMDB" as static in slot 0.
            WidgetPageUi.scaffold("TMDB", onBack, false, PaddingHelper.paddingValues(16.0F, 0.0F, 16.0F, 104.0F, 2),
                    false, false, null, Composable.lambda(695077473, new ks0((Object) onOpen, (Object) filterViewModel,
                            tab, (Object) tmdbState, (Object) filterState, 14), composerImpl), composerImpl,
                    dirtyDefaults << 3 & 0x70 | 0xc00006, 116);
        } else {
            composerImpl.skipToGroupEnd();
            stateViewModel = stateModel;
            filterViewModel = filterModel;
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the resolved models, just as ComponentDetailRoute does.
            scope.block = new s6(onBack, onOpen, stateViewModel, filterViewModel, changed);
        }
    }

    /**
     * Draws a card whose content lambda receives visible and onClick. Both are compared, in slots
     * 0 and 1.
     */
    public static final void ProgressBanner(boolean visible, ClickAction onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1054067007);
        int dirty = (composerImpl.changed(visible) ? 4 : 2) | changed | (composerImpl.changedInstance(onClick) ? 32 : 16);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            WidgetPageUi.card(null, Composable.lambda(863977679, new zh(visible, onClick, 2), composerImpl),
                    composerImpl, 48);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new db1(visible, onClick, changed, 1);
        }
    }

    /**
     * Lays out the test-result list: a column with 8 dp gaps holding one card per item, each
     * followed by its detail panel when the item has a result.
     */
    public static final void TestResultList(TestResultState state, Action1 onRun, Action2 onToggle, Action1 onParams,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1044431947);
        int dirty = changed | (composerImpl.changed(state) ? 4 : 2) | (composerImpl.changedInstance(onRun) ? 32 : 16)
                | (composerImpl.changedInstance(onToggle) ? 256 : 128)
                | (composerImpl.changedInstance(onParams) ? 2048 : 1024);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ColumnPolicy columnPolicy = Columns.measurePolicy(new SpacedArrangement(8.0F, true, new h(8)),
                    AppUtils.start, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap locals = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, EmptyModifier.INSTANCE);
            ComposeUiNode.companion.getClass();
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSetter.set(composerImpl, AppUtils.setMeasurePolicy, columnPolicy);
            ComposeSetter.set(composerImpl, AppUtils.setCompositionLocals, locals);
            Integer keyHashValue = keyHash;
            ComposeSetter.set(composerImpl, AppUtils.setCompositeKeyHash, keyHashValue);
            ComposeSetter.syncKeyHash(composerImpl);
            ComposeSetter.set(composerImpl, AppUtils.setModifier, materialized);
            composerImpl.startReplaceGroup(2145839935);
            ArrayList items = state.items;
            int size = items.size();
            int index = 0;
            // An index loop over the ArrayList; index is advanced before the body, so the card,
            // the group and the detail panel all refer to the element just read.
            while (index < size) {
                Object o = items.get(index);
                index++;
                TestResultItemState item = (TestResultItemState) o;
                // Each card lambda captures the item and the three callbacks, so running, toggling
                // and parameter edits are wired inside it.
                WidgetPageUi.card(null, Composable.lambda(-1226495611, new eu3(item, onRun, onToggle, onParams, 17),
                        composerImpl), composerImpl, 48);
                TestResultDetailState result = item.result;
                if (result == null) {
                    composerImpl.startReplaceGroup(-508535943);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(-508535942);
                    TestResultDetail(result, composerImpl, 0);
                    composerImpl.end(false);
                }
            }
            composerImpl.end(false);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new b00(state, onRun, onToggle, onParams, changed, 21);
        }
    }

    /**
     * Draws one test entry's card: title and description in a weighted column, then a spinner or a
     * run button, then expandable parameter content built from the media kinds that match the
     * item's tag.
     */
    public static final void TestResultItem(TestResultItemState item, ClickAction onRun, Action1 onParamsChanged,
            ClickAction onToggle, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1656007275);
        int dirty = changed | (composerImpl.changed(item) ? 4 : 2) | (composerImpl.changedInstance(onRun) ? 32 : 16)
                | (composerImpl.changedInstance(onParamsChanged) ? 256 : 128)
                | (composerImpl.changedInstance(onToggle) ? 2048 : 1024);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // The kind set from typesForTag is recomputed only when the tag changes by equals.
            boolean tagChanged = composerImpl.changed(item.tag);
            Object o = composerImpl.rememberedValue();
            if (tagChanged || o == Composer.Companion.getEmpty()) {
                o = typesForTag(item.tag);
                composerImpl.updateRememberedValue(o);
            }
            Set kinds = (Set) o;
            MediaKindHolder params = item.params;
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Modifier cardModifier = PaddingHelper.padding(empty, 16.0F);
            SpacedArrangement spacing = new SpacedArrangement(8.0F, true, new h(8));
            Alignment.Horizontal start = AppUtils.start;
            ColumnPolicy columnPolicy = Columns.measurePolicy(spacing, start, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap locals = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, cardModifier);
            ComposeUiNode.companion.getClass();
            composerImpl.startNode();
            boolean inserting = composerImpl.inserting;
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Function2 setPolicy = AppUtils.setMeasurePolicy;
            ComposeSetter.set(composerImpl, setPolicy, columnPolicy);
            Function2 setLocals = AppUtils.setCompositionLocals;
            ComposeSetter.set(composerImpl, setLocals, locals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = AppUtils.setCompositeKeyHash;
            ComposeSetter.set(composerImpl, setKeyHash, keyHashValue);
            ComposeSetter.syncKeyHash(composerImpl);
            Function2 setModifier = AppUtils.setModifier;
            ComposeSetter.set(composerImpl, setModifier, materialized);
            Modifier headerModifier = SizeKt.fillMaxWidth(empty, 1.0F);
            VerticalAlignment centerVertically = AppUtils.centerVertically;
            RowPolicy rowPolicy = Rows.measurePolicy(new SpacedArrangement(8.0F, true, new h(8)), centerVertically,
                    composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap rowLocals = composerImpl.currentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, headerModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeSetter.set(composerImpl, setPolicy, rowPolicy);
            ComposeSetter.set(composerImpl, setLocals, rowLocals);
            ComposeLocals.setKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl);
            AsRowSpec weight = ComposeLocals.setModifierAndWeight(composerImpl, rowMaterialized, setModifier, 1.0F,
                    true);
            ColumnPolicy textPolicy = Columns.measurePolicy(new SpacedArrangement(6.0F, true, new h(8)), start,
                    composerImpl, 0);
            int textKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap textLocals = composerImpl.currentCompositionLocalMap();
            Modifier textMaterialized = ComposedModifierKt.materializeModifier(composerImpl, weight);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeSetter.set(composerImpl, setPolicy, textPolicy);
            ComposeSetter.set(composerImpl, setLocals, textLocals);
            ComposeLocals.setKeyHash(textKeyHash, composerImpl, setKeyHash, composerImpl);
            ComposeSetter.set(composerImpl, setModifier, textMaterialized);
            String title = item.title;
            MiuixTheme theme = MiuixTheme.INSTANCE;
            TextStyle subtitle = theme.getTextStyles(composerImpl, 6).getSubtitle();
            TextKt.Text_Nvy7gAk(title, null, theme.getColorScheme(composerImpl, 6).getOnSurface_0d7_KjU(), null, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitle, composerImpl, 0, 0, 131066);
            String description = item.description;
            TextStyle body2 = theme.getTextStyles(composerImpl, 6).getBody2();
            TextKt.Text_Nvy7gAk(description, null,
                    theme.getColorScheme(composerImpl, 6).getOnSurfaceContainerVariant_0d7_KjU(), null, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, body2, composerImpl, 0, 0, 131066);
            composerImpl.end(true);
            // While running, a 24 dp spinner replaces the run button, exactly as in
            // WidgetModuleCard.
            if (item.running) {
                composerImpl.startReplaceGroup(-719543379);
                ProgressIndicatorKt.CircularProgressIndicator_6PoWaU8(SizeModifiers.size(empty, 24.0F), null, null,
                        0.0F, 0.0F, composerImpl, 6, 30);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-719437917);
                ButtonKt.Button_eZJyerg(onRun, null, false, 0.0F, 0.0F, 0.0F,
                        ButtonDefaults.INSTANCE.buttonColors_ro_MJ88(theme.getColorScheme(composerImpl, 6)
                        .getSecondaryContainer_0d7_KjU(), 0L, 0L, 0L, composerImpl, 24576, 14), null, null, null,
                        Composable.lambda(-437655127, new sr2(item, 16), composerImpl), composerImpl, dirty >> 3 & 0xe,
                        6, 958);
                composerImpl.end(false);
            }
            composerImpl.end(true);
            boolean expanded = item.expanded;
            // The expandable content captures the kinds, the current parameters, both callbacks
            // and the item.
            ComposableLambda content = Composable.lambda(366646279,
                    new ks0(kinds, params, onParamsChanged, onToggle, item, 16), composerImpl);
            Switch.visible(Modifier2.scope, expanded, null, null, null, null, content, composerImpl, 1572870, 30);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new b00(item, onRun, onParamsChanged, onToggle, changed, 22);
        }
    }

    /**
     * Shows one test result detail with two tabs, returned items and runtime log, an optional
     * error line, and then the active tab's content.
     */
    public static final void TestResultDetail(TestResultDetailState result, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(634932931);
        int dirty = changed | (composerImpl.changed(result) ? 4 : 2);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            int resultDirty = dirty & 0xe;
            // The result counts as changed only when its slot holds 4. Unlike WidgetTestResult
            // this reads the dirty bits and makes no new changed call, and it resets the tab to
            // returned items.
            int resultChanged = resultDirty != 4 ? 0 : 1;
            Object o = composerImpl.rememberedValue();
            ReturnKind returned = ReturnKind.Returned;
            EmptyMarkerKey emptyMarker = Composer.Companion.getEmpty();
            if (resultChanged != 0 || o == emptyMarker) {
                o = MutableStates.mutableStateOf(returned);
                composerImpl.updateRememberedValue(o);
            }
            MutableState mode = (MutableState) o;
            ColumnPolicy columnPolicy = Columns.measurePolicy(new SpacedArrangement(8.0F, true, new h(8)),
                    AppUtils.start, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap locals = composerImpl.currentCompositionLocalMap();
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, empty);
            ComposeUiNode.companion.getClass();
            composerImpl.startNode();
            boolean inserting = composerImpl.inserting;
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Function2 setPolicy = AppUtils.setMeasurePolicy;
            ComposeSetter.set(composerImpl, setPolicy, columnPolicy);
            Function2 setLocals = AppUtils.setCompositionLocals;
            ComposeSetter.set(composerImpl, setLocals, locals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = AppUtils.setCompositeKeyHash;
            ComposeSetter.set(composerImpl, setKeyHash, keyHashValue);
            ComposeSetter.syncKeyHash(composerImpl);
            Function2 setModifier = AppUtils.setModifier;
            ComposeSetter.set(composerImpl, setModifier, materialized);
            Modifier fullWidth = SizeKt.fillMaxWidth(empty, 1.0F);
            MiuixTheme theme = MiuixTheme.INSTANCE;
            Modifier tabsModifier = PaddingHelper.padding(BackgroundModifiers.background(fullWidth,
                    theme.getColorScheme(composerImpl, 6).getSecondaryContainer_0d7_KjU(), SmoothShapes.tabShape),
                    4.0F);
            RowPolicy rowPolicy = Rows.measurePolicy(new SpacedArrangement(4.0F, true, new h(8)), AppUtils.top,
                    composerImpl, 6);
            int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap rowLocals = composerImpl.currentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, tabsModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeSetter.set(composerImpl, setPolicy, rowPolicy);
            ComposeSetter.set(composerImpl, setLocals, rowLocals);
            ComposeLocals.setKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl);
            ComposeSetter.set(composerImpl, setModifier, rowMaterialized);
            boolean returnedSelected = (ReturnKind) mode.getValue() == returned;
            boolean modeChanged = composerImpl.changed(mode);
            Object o1 = composerImpl.rememberedValue();
            if (modeChanged || o1 == emptyMarker) {
                o1 = new pz4(mode, 26);
                composerImpl.updateRememberedValue(o1);
            }
            ClickAction selectReturned = (ClickAction) o1;
            // A row weight must be positive and is capped at Float.MAX_VALUE, so the constant 1.0
            // passes unchanged.
            if (!(1.0F > 0.0)) {
                Preconditions.illegalArgument("invalid weight; must be greater than zero");
            }
            SelectableRow("\u8fd4\u56de\u6570\u636e", returnedSelected, selectReturned,
                    new AsRowSpec(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), composerImpl, 6);
            boolean logSelected = (ReturnKind) mode.getValue() == ReturnKind.RuntimeLog;
            boolean modeChanged1 = composerImpl.changed(mode);
            Object o2 = composerImpl.rememberedValue();
            if (modeChanged1 || o2 == emptyMarker) {
                o2 = new pz4(mode, 27);
                composerImpl.updateRememberedValue(o2);
            }
            ClickAction selectLog = (ClickAction) o2;
            if (!(1.0F > 0.0)) {
                Preconditions.illegalArgument("invalid weight; must be greater than zero");
            }
            SelectableRow("\u8fd0\u884c\u65e5\u5fd7", logSelected, selectLog,
                    new AsRowSpec(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), composerImpl, 6);
            composerImpl.end(true);
            String error = result.error;
            State modeState;
            if (error == null) {
                composerImpl.startReplaceGroup(-1548261117);
                composerImpl.end(false);
                modeState = mode;
            } else {
                TextStyle body2 = ComposeLocals.startWithBody2(composerImpl, -1548261116, theme, composerImpl, 6);
                long errorColor = theme.getColorScheme(composerImpl, 6).getError_0d7_KjU();
                modeState = mode;
                TextKt.Text_Nvy7gAk(error, null, errorColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, body2, composerImpl, 0, 0, 131066);
                composerImpl.end(false);
            }
            // Ordinal 0 shows the items, ordinal 1 the log; any other ordinal throws.
            int ordinal = ((ReturnKind) modeState.getValue()).ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw ComposeLocals.noBranch(composerImpl, 1058441944, false);
                }
                composerImpl.startReplaceGroup(1058465494);
                // MultiLineText requires a non-null string, so result.log must be non-null here.
                // There is no blank check, unlike WidgetTestResult's log tab.
                MultiLineText(0, 2, composerImpl, null, result.log);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1547978303);
                if (result.items.isEmpty()) {
                    TextStyle body2 = ComposeLocals.startWithBody2(composerImpl, -1547924115, theme, composerImpl, 6);
                    TextKt.Text_Nvy7gAk("\u672c\u6b21\u6d4b\u8bd5\u6ca1\u6709\u8fd4\u56de\u53ef\u5c55\u793a\u7684\u6570\u636e\u3002",
                            null, theme.getColorScheme(composerImpl, 6).getOnSurfaceContainerVariant_0d7_KjU(), null,
                            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body2, composerImpl, 6, 0,
                            131066);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(-1547678905);
                    SpacedArrangement spacing = new SpacedArrangement(8.0F, true, new h(8));
                    // The same result-changed test as above decides whether the item lambda is
                    // rebuilt.
                    int resultChanged1 = resultDirty != 4 ? 0 : 1;
                    Object o3 = composerImpl.rememberedValue();
                    if (resultChanged1 != 0 || o3 == emptyMarker) {
                        o3 = new bz5(result, 9);
                        composerImpl.updateRememberedValue(o3);
                    }
                    EditorUi.spacedList(null, null, null, spacing, null, null, false, null, (Action1) o3, composerImpl,
                            0, 495);
                    composerImpl.end(false);
                }
                composerImpl.end(false);
            }
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ji3(result, changed, 17);
        }
    }

    /**
     * Decodes i1 bytes of bs starting at i into a String, rejecting malformed UTF-8. Kind 0
     * decodes by hand; any other kind lets the platform decode and then verifies.
     */
    public final String decodeUtf8(byte[] bs, int i, int i1) {
        try {
            switch (this.kind) {
                case 0:
                    {
                        // OR-ing the three values is negative when any one of them is, so a
                        // negative offset, a negative length or a range past the array's end all
                        // fail in one test.
                        if ((i | i1 | bs.length - i - i1) < 0) {
                            throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d",
                                    Integer.valueOf(bs.length), Integer.valueOf(i), Integer.valueOf(i1)));
                        }
                        int limit = i + i1;
                        // The char array holds i1 chars, enough because each byte yields at most
                        // one char and a four-byte sequence yields exactly two.
                        char[] cs = new char[i1];
                        int out = 0;
                        // ASCII fast path: copy bytes directly until the first byte with the top
                        // bit set.
                        while (i < limit) {
                            byte b = bs[i];
                            if (b < 0) {
                                break;
                            }
                            i++;
                            cs[out] = (char) b;
                            out++;
                        }
                        while (i < limit) {
                            int i4 = i + 1;
                            byte b = bs[i];
                            // An ASCII byte inside the main loop starts another direct-copy run,
                            // so mixed text does not re-enter the multi-byte checks for every
                            // ASCII character.
                            if (b >= 0) {
                                int i5 = out + 1;
                                cs[out] = (char) b;
                                while (i4 < limit) {
                                    byte b1 = bs[i4];
                                    if (b1 < 0) {
                                        break;
                                    }
                                    i4++;
                                    cs[i5] = (char) b1;
                                    i5++;
                                }
                                out = i5;
                                i = i4;
                                continue;
                            }
                            // Leads from 0xC0 to 0xDF (-64 to -33) start two-byte sequences; the
                            // next byte must exist.
                            if (b < -32) {
                                if (i4 >= limit) {
                                    throw ProtocolSupport.invalidUtf8();
                                }
                                i += 2;
                                byte b1 = bs[i4];
                                int i5 = out + 1;
                                // Leads 0xC0 and 0xC1 (below -62) would only encode overlong ASCII
                                // and are rejected, as is a second byte that is not a continuation
                                // byte.
                                if (b < -62 || Utf8Bytes.isNotContinuation(b1)) {
                                    throw ProtocolSupport.invalidUtf8();
                                }
                                // The low six bits of the continuation byte are joined with the
                                // lead's low five bits: C3 A9 gives 0x29 | 3 << 6 = 0xE9.
                                cs[out] = (char) (b1 & 0x3f | (b & 0x1f) << 6);
                                out = i5;
                                continue;
                            }
                            // Leads 0xE0 to 0xEF start three-byte sequences, which need two more
                            // bytes, hence limit - 1.
                            if (b < -16) {
                                if (i4 >= limit - 1) {
                                    throw ProtocolSupport.invalidUtf8();
                                }
                                int i5 = i + 2;
                                byte b1 = bs[i4];
                                i += 3;
                                byte b2 = bs[i5];
                                int i6 = out + 1;
                                // After E0 the second byte must be at least 0xA0 (-96), which
                                // rejects overlong forms. After ED it must be below 0xA0, which
                                // rejects encoded surrogates.
                                if (Utf8Bytes.isNotContinuation(b1) || b == -32 && b1 < -96 || b == -19 && b1 >= -96
                                        || Utf8Bytes.isNotContinuation(b2)) {
                                    throw ProtocolSupport.invalidUtf8();
                                }
                                // E2 82 AC yields 2 << 12 | 0x02 << 6 | 0x2C = 0x20AC.
                                cs[out] = (char) ((b1 & 0x3f) << 6 | (b & 0xf) << 12 | b2 & 0x3f);
                                out = i6;
                                continue;
                            }
                            // Every other lead starts a four-byte sequence, which needs three more
                            // bytes.
                            if (i4 >= limit - 2) {
                                throw ProtocolSupport.invalidUtf8();
                            }
                            byte b1 = bs[i4];
                            int i5 = i + 3;
                            byte b2 = bs[i + 2];
                            i += 4;
                            byte b3 = bs[i5];
                            int i6 = out + 1;
                            // (b1 + 112 + (b << 28)) >> 30 is zero only for valid lead and
                            // second-byte pairs. For F0, b << 28 is 0, so a second byte below 0x90
                            // makes the sum negative. For F4 it adds 0x40000000, so a second byte
                            // from 0x90 upward reaches bit 30. Leads F5 and above always fail.
                            if (Utf8Bytes.isNotContinuation(b1) || b1 + 112 + (b << 28) >> 30 != 0
                                    || Utf8Bytes.isNotContinuation(b2) || Utf8Bytes.isNotContinuation(b3)) {
                                throw ProtocolSupport.invalidUtf8();
                            }
                            int codePoint = (b1 & 0x3f) << 12 | (b & 7) << 18 | (b2 & 0x3f) << 6 | b3 & 0x3f;
                            // The code point is split into a surrogate pair: U+1F600 gives
                            // (0x1F600 >>> 10) + 55232 = 0xD83D and (0x1F600 & 0x3FF) + 56320 =
                            // 0xDE00.
                            cs[out] = (char) ((codePoint >>> 10) + 55232);
                            cs[i6] = (char) ((codePoint & 0x3ff) + 56320);
                            out += 2;
                        }
                        // out counts the chars actually written, so only the filled part of the
                        // array becomes the String.
                        return new String(cs, 0, out);
                    }
                default:
                    {
                        Charset charset = CharsetHolder.UTF_8;
                        String s = new String(bs, i, i1, charset);
                        // The replacement character alone does not reject input. The bytes are
                        // re-encoded and compared, so a genuine U+FFFD (EF BF BD) passes while
                        // substituted malformed bytes throw.
                        if (s.contains("\ufffd")
                                && !Arrays.equals(s.getBytes(charset), Arrays.copyOfRange(bs, i, i1 + i))) {
                            throw ProtocolSupport.invalidUtf8();
                        }
                        return s;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Encodes s as UTF-8 into bs from offset i, with i1 bytes available, and returns the offset
     * just past the last byte written. A lone surrogate throws UnpairedSurrogateException, and
     * running out of room fails with a message naming the character and index.
     */
    public final int encodeUtf8(String s, byte[] bs, int i, int i1) {
        switch (kind) {
            case 0:
                {
                    int length = s.length();
                    int limit = i1 + i;
                    int i3;
                    // ASCII fast path that stops at the first non-ASCII char or when the buffer is
                    // full.
                    for (i3 = 0; i3 < length; i3++) {
                        int i4 = i3 + i;
                        if (i4 >= limit) {
                            break;
                        }
                        char charAt = s.charAt(i3);
                        if (charAt >= '\u0080') {
                            break;
                        }
                        bs[i4] = (byte) charAt;
                    }
                    int i4;
                    // If every char was ASCII, the end offset is simply i plus the string length.
                    if (i3 == length) {
                        i4 = i + length;
                    } else {
                        i4 = i + i3;
                        for (; i3 < length; i3++) {
                            char charAt = s.charAt(i3);
                            if (charAt < '\u0080' && i4 < limit) {
                                bs[i4] = (byte) charAt;
                                i4++;
                            } else if (charAt < '\u0800' && i4 <= limit - 2) {
                                int i5 = i4 + 1;
                                // Two-byte form: 0x3c0 puts 110 above the top five bits. For
                                // U+00E9, 3 | 0x3c0 truncates to 0xC3, and the second byte is 0x29
                                // | 0x80 = 0xA9.
                                bs[i4] = (byte) (charAt >>> 6 | 0x3c0);
                                i4 += 2;
                                bs[i5] = (byte) (charAt & 0x3f | 0x80);
                            } else {
                                // This branch takes surrogates, and also any char when fewer than
                                // three bytes remain.
                                if (charAt >= '\ud800' && '\udfff' >= charAt || i4 > limit - 3) {
                                    if (i4 <= limit - 4) {
                                        int i5 = i3 + 1;
                                        if (i5 != s.length()) {
                                            char charAt1 = s.charAt(i5);
                                            if (Character.isSurrogatePair(charAt, charAt1)) {
                                                int codePoint = Character.toCodePoint(charAt, charAt1);
                                                // Four-byte form for a valid pair: U+1F600 becomes
                                                // F0 9F 98 80 through its shifts by 18, 12, 6 and 0.
                                                bs[i4] = (byte) (codePoint >>> 18 | 0xf0);
                                                bs[i4 + 1] = (byte) (codePoint >>> 12 & 0x3f | 0x80);
                                                int i6 = i4 + 3;
                                                bs[i4 + 2] = (byte) (codePoint >>> 6 & 0x3f | 0x80);
                                                i4 += 4;
                                                bs[i6] = (byte) (codePoint & 0x3f | 0x80);
                                                i3 = i5;
                                                continue;
                                            }
                                            i3 = i5;
                                        }
                                        // A high surrogate that is not followed by a low
                                        // surrogate, or that ends the string, is reported through
                                        // UnpairedSurrogateException.
                                        throw new UnpairedSurrogateException(--i3, length);
                                    }
                                    // With fewer than four bytes left, a surrogate without a valid
                                    // partner is still reported as unpaired before any out-of-room
                                    // failure.
                                    if ('\ud800' <= charAt && charAt <= '\udfff') {
                                        int i5 = i3 + 1;
                                        if (i5 == s.length() || !Character.isSurrogatePair(charAt, s.charAt(i5))) {
                                            throw new UnpairedSurrogateException(i3, length);
                                        }
                                    }
                                    // Otherwise the buffer is too small for the char, and the
                                    // message gives the char and the offset where writing stopped.
                                    throw new ArrayIndexOutOfBoundsException("Failed writing " + charAt + " at index "
                                            + i4);
                                }
                                // Three-byte form: 0x1e0 puts 1110 above the top four bits. U+20AC
                                // becomes E2 82 AC.
                                bs[i4] = (byte) (charAt >>> 12 | 0x1e0);
                                int i5 = i4 + 2;
                                bs[i4 + 1] = (byte) (charAt >>> 6 & 0x3f | 0x80);
                                i4 += 3;
                                bs[i5] = (byte) (charAt & 0x3f | 0x80);
                            }
                        }
                    }
                    return i4;
                }
            default:
                {
                    // Same encoding with long offsets through UnsafeUtil.putByte; l serves both as
                    // the write position and as the returned end offset.
                    long l = i;
                    long limit = i1 + l;
                    int length = s.length();
                    // The string may not have more chars than there are bytes available, and the
                    // range must fit inside bs. Otherwise the last char and the end offset i + i1
                    // are reported as a failed write.
                    if (length <= i1 && bs.length - i1 >= i) {
                        int i2 = 0;
                        while (i2 < length) {
                            char charAt = s.charAt(i2);
                            if (charAt >= '\u0080') {
                                break;
                            }
                            UnsafeUtil.putByte(bs, l, (byte) charAt);
                            i2++;
                            l = 1L + l;
                        }
                        encode: {
                            if (i2 != length) {
                                for (; i2 < length; i2++) {
                                    char charAt = s.charAt(i2);
                                    if (charAt < '\u0080' && l < limit) {
                                        UnsafeUtil.putByte(bs, l, (byte) charAt);
                                        l += 1L;
                                    } else if (charAt < '\u0800' && l <= limit - 2L) {
                                        long l2 = l + 1L;
                                        UnsafeUtil.putByte(bs, l, (byte) (charAt >>> 6 | 0x3c0));
                                        l += 2L;
                                        UnsafeUtil.putByte(bs, l2, (byte) (charAt & 0x3f | 0x80));
                                    } else {
                                        if (charAt >= '\ud800' && '\udfff' >= charAt || l > limit - 3L) {
                                            if (l <= limit - 4L) {
                                                int i3 = i2 + 1;
                                                if (i3 != length) {
                                                    char charAt1 = s.charAt(i3);
                                                    if (Character.isSurrogatePair(charAt, charAt1)) {
                                                        int codePoint = Character.toCodePoint(charAt, charAt1);
                                                        UnsafeUtil.putByte(bs, l, (byte) (codePoint >>> 18 | 0xf0));
                                                        UnsafeUtil.putByte(bs, l + 1L,
                                                                (byte) (codePoint >>> 12 & 0x3f | 0x80));
                                                        long l2 = l + 3L;
                                                        UnsafeUtil.putByte(bs, l + 2L,
                                                                (byte) (codePoint >>> 6 & 0x3f | 0x80));
                                                        l += 4L;
                                                        UnsafeUtil.putByte(bs, l2, (byte) (codePoint & 0x3f | 0x80));
                                                        i2 = i3;
                                                        continue;
                                                    }
                                                    i2 = i3;
                                                }
                                                throw new UnpairedSurrogateException(--i2, length);
                                            }
                                            if ('\ud800' <= charAt && charAt <= '\udfff') {
                                                int i3 = i2 + 1;
                                                if (i3 == length || !Character.isSurrogatePair(charAt, s.charAt(i3))) {
                                                    throw new UnpairedSurrogateException(i2, length);
                                                }
                                            }
                                            ThrowingHelpers.failedWriting(charAt, l);
                                            break encode;
                                        }
                                        UnsafeUtil.putByte(bs, l, (byte) (charAt >>> 12 | 0x1e0));
                                        long l2 = l + 2L;
                                        UnsafeUtil.putByte(bs, l + 1L, (byte) (charAt >>> 6 & 0x3f | 0x80));
                                        l += 3L;
                                        UnsafeUtil.putByte(bs, l2, (byte) (charAt & 0x3f | 0x80));
                                    }
                                }
                            }
                            // The returned value is the end offset as an int, comparable with the
                            // i + i1 bound.
                            return (int) l;
                        }
                    } else {
                        length--;
                        ThrowingHelpers.failedWriting(s.charAt(length), i + i1);
                    }
                    return 0;
                }
        }
    }

    /**
     * Reports whether bs from index i up to, but not including, i1 is well-formed UTF-8. Unlike
     * decodeUtf8, i1 here is an end index, not a length. A sequence truncated at the end produces
     * a nonzero state and so returns false, except where Utf8.incompleteStateFor yields 0.
     */
    public boolean isValidUtf8(byte[] bs, int i, int i1) {
        int state;
        result: {
            invalid: {
                scan: switch (kind) {
                    case 0:
                        // Leading ASCII is skipped. If it runs to i1, the plain break leaves the
                        // switch with state 0.
                        for (; i < i1 && bs[i] >= 0; i++) {}
                        if (i >= i1) {
                            break;
                        }
                        while (i < i1) {
                            int i3 = i + 1;
                            state = bs[i];
                            if (state < 0) {
                                // A truncated two-byte sequence leaves the negative lead as the
                                // state, which returns false.
                                if (state < -32) {
                                    if (i3 >= i1) {
                                        break result;
                                    }
                                    if (state < -62) {
                                        break invalid;
                                    }
                                    i += 2;
                                    // Continuation bytes are 0x80 to 0xBF, -128 to -65 as signed
                                    // bytes, so anything above -65 is invalid.
                                    if (bs[i3] > -65) {
                                        break invalid;
                                    }
                                } else if (state < -16) {
                                    if (i3 >= i1 - 1) {
                                        // A truncated three-byte sequence gets its state from
                                        // Utf8.incompleteStateFor over the remaining bytes.
                                        state = Utf8.incompleteStateFor(bs, i3, i1);
                                        break result;
                                    }
                                    int i4 = i + 2;
                                    byte b = bs[i3];
                                    // The same overlong (E0) and surrogate (ED) limits as
                                    // decodeUtf8 apply to the second byte.
                                    if (b > -65 || state == -32 && b < -96 || state == -19 && b >= -96) {
                                        break invalid;
                                    }
                                    i += 3;
                                    if (bs[i4] > -65) {
                                        break invalid;
                                    }
                                } else {
                                    if (i3 >= i1 - 2) {
                                        state = Utf8.incompleteStateFor(bs, i3, i1);
                                        break result;
                                    }
                                    int i4 = i + 2;
                                    int i5 = bs[i3];
                                    if (i5 > -65) {
                                        break invalid;
                                    }
                                    i5 += 112;
                                    // The same combined range check as in decodeUtf8 keeps leads
                                    // F0 to F4 and their allowed second bytes.
                                    if (i5 + (state << 28) >> 30 != 0) {
                                        break invalid;
                                    }
                                    int i6 = i + 3;
                                    if (bs[i4] > -65) {
                                        break invalid;
                                    }
                                    i += 4;
                                    if (bs[i6] > -65) {
                                        break invalid;
                                    }
                                }
                            } else {
                                i = i3;
                            }
                        }
                        break;
                    default:
                        {
                            // Rejects a negative start, a negative limit or a limit past the
                            // array's end before any unchecked reads.
                            if ((i | i1 | bs.length - i1) < 0) {
                                throw new ArrayIndexOutOfBoundsException(String.format("Array length=%d, index=%d, limit=%d",
                                        Integer.valueOf(bs.length), Integer.valueOf(i), Integer.valueOf(i1)));
                            }
                            long l = i;
                            int i3 = (int) (i1 - l);
                            int i4;
                            // Inputs of 16 bytes or more first skip their ASCII prefix quickly;
                            // shorter ones go straight to the bytewise loop.
                            if (i3 >= 16) {
                                // i5 is the number of bytes up to the next index that is a
                                // multiple of 8: a start of 3 gives 5 single-byte checks before
                                // the 8-byte reads.
                                int i5 = 8 - ((int) l & 7);
                                long l1 = l;
                                i4 = 0;
                                ascii: while (true) {
                                    if (i4 >= i5) {
                                        while (true) {
                                            int i6 = i4 + 8;
                                            if (i6 > i3) {
                                                break;
                                            }
                                            long offset = UnsafeUtil.BYTE_ARRAY_BASE_OFFSET;
                                            // Masking with 0x80 in every byte finds any byte with
                                            // its top bit set among eight bytes in one read; a
                                            // nonzero result ends the word loop at that word.
                                            if ((UnsafeUtil.MEMORY.getLong(bs, offset + l1) & 0x8080808080808080L)
                                                    != 0L) {
                                                break;
                                            }
                                            l1 += 8L;
                                            i4 = i6;
                                        }
                                        while (i4 < i3) {
                                            long l2 = l1 + 1L;
                                            if (UnsafeUtil.getByte(bs, l1) < 0) {
                                                break ascii;
                                            }
                                            i4++;
                                            l1 = l2;
                                        }
                                        // Reaching here means the whole range was ASCII, so i4
                                        // becomes the full count.
                                        i4 = i3;
                                        break;
                                    }
                                    long l2 = l1 + 1L;
                                    if (UnsafeUtil.getByte(bs, l1) < 0) {
                                        break;
                                    }
                                    i4++;
                                    l1 = l2;
                                }
                            } else {
                                i4 = 0;
                            }
                            // i5 is the count of bytes still to check, and l1 the offset of the
                            // first byte that was not confirmed ASCII.
                            int i5 = i3 - i4;
                            long l1 = l + i4;
                            while (true) {
                                state = 0;
                                while (i5 > 0) {
                                    long l2 = l1 + 1L;
                                    state = UnsafeUtil.getByte(bs, l1);
                                    if (state < 0) {
                                        l1 = l2;
                                        break;
                                    }
                                    i5--;
                                    l1 = l2;
                                }
                                // i5 reaches 0 only after every remaining byte was ASCII.
                                // Otherwise it still counts the lead byte just read.
                                if (i5 == 0) {
                                    break scan;
                                }
                                int i6 = i5 - 1;
                                // i6 is the number of bytes after the lead. A two-byte lead with
                                // none after it ends with the negative lead as state, which is
                                // invalid.
                                if (state < -32) {
                                    if (i6 == 0) {
                                        break result;
                                    }
                                    i5 -= 2;
                                    if (state >= -62) {
                                        long l2 = l1 + 1L;
                                        if (UnsafeUtil.getByte(bs, l1) > -65) {
                                            break;
                                        }
                                        l1 = l2;
                                        continue;
                                    }
                                    break;
                                }
                                if (state < -16) {
                                    if (i6 < 2) {
                                        // A three-byte lead with fewer than two trailing bytes
                                        // gets its state from decodeUtf8Tail.
                                        state = decodeUtf8Tail(bs, state, l1, i6);
                                        break result;
                                    }
                                    i5 -= 3;
                                    long l2 = l1 + 1L;
                                    byte g = UnsafeUtil.getByte(bs, l1);
                                    if (g <= -65 && (state != -32 || g >= -96) && (state != -19 || g < -96)) {
                                        l1 += 2L;
                                        if (UnsafeUtil.getByte(bs, l2) > -65) {
                                            break;
                                        }
                                        continue;
                                    }
                                    break;
                                }
                                if (i6 < 3) {
                                    // A four-byte lead with fewer than three trailing bytes is
                                    // handled the same way.
                                    state = decodeUtf8Tail(bs, state, l1, i6);
                                    break result;
                                }
                                i5 -= 4;
                                long l2 = l1 + 1L;
                                int g = UnsafeUtil.getByte(bs, l1);
                                if (g > -65) {
                                    break;
                                }
                                g += 112;
                                if (g + (state << 28) >> 30 != 0) {
                                    break;
                                }
                                long l3 = 2L + l1;
                                if (UnsafeUtil.getByte(bs, l2) > -65) {
                                    break;
                                }
                                l1 += 3L;
                                if (UnsafeUtil.getByte(bs, l3) > -65) {
                                    break;
                                }
                            }
                            // Every break out of the loop above lands here and marks the input
                            // invalid with state -1.
                            break invalid;
                        }
                }
                // A fully scanned range falls through to state 0, meaning valid.
                state = 0;
                break result;
            }
            state = -1;
        }
        // Only state 0 counts as valid, so both -1 and a truncation state return false.
        return state == 0;
    }

    /**
     * Re-throws any Throwable without wrapping it. The unchecked cast to T lets checked exceptions
     * pass without a throws clause, and the RuntimeException return type lets callers write throw
     * sneakyThrow(e) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
