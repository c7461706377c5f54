/*
 * Supplies the per-item body of indexed lazy lists as one Function4, with kind choosing what is
 * rendered: home filter chips, download task rows, log lines with dividers, or search results in
 * two layouts. Each call gets a scope, an item index, the Composer and change flags, derives dirty
 * bits from them, and then either emits the item inside its own replace group or lets the composer
 * skip. items is the list read by index, while state carries what the chosen kind shares across
 * items: the selected filter, the download view model, the full log list, or a click callback.
 */
package unnamed;

import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import com.lantatro.streama.core.database.entity.DownloadTaskEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import top.yukonga.miuix.kmp.theme.MiuixTheme;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class ComposableItemContent implements Function4 {
    /**
     * Fixed at construction; values 0 to 3 pick a dedicated branch and any other value falls to
     * the default branch.
     */
    public final int kind;
    /**
     * Read directly with the index argument, so an index outside its bounds throws from get.
     */
    public final List items;
    /**
     * Cast per kind in each branch: a MutableState for 0, a DownloadViewModel for 1, an ArrayList
     * for 2, a Function2 for 3 and a Function3 otherwise; any other type fails with
     * ClassCastException.
     */
    public final Object state;

    public ComposableItemContent(int composer, Object receiver, List itemColumn) {
        this.kind = composer;
        this.items = itemColumn;
        this.state = receiver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int kind = this.kind;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        EmptySentinel empty = Composer.Companion.getEmpty();
        UnitValue unitValue = UnitValue.INSTANCE;
        List list = this.items;
        Object composer2 = this.state;
        switch (kind) {
            case 0: {
                ColumnScope columnScope = (ColumnScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changedFlags = ((Number) obj4).intValue();
                State selectedFilter = (MutableState) composer2;
                int dirty;
                // Bits 2 and 4 (mask 6) describe the scope argument; when the caller left them
                // clear, the composer is asked whether the scope changed and records 4 for changed
                // or 2 for same.
                if ((changedFlags & 6) == 0) {
                    dirty = changedFlags | (((ComposerImpl) composer).changed(columnScope) ? 4 : 2);
                } else {
                    dirty = changedFlags;
                }
                // The index uses the same scheme in bits 16 and 32: 32 when it differs from the
                // last pass, 16 when it matches.
                if ((changedFlags & 0x30) == 0) {
                    dirty |= ((ComposerImpl) composer).changedInt(intValue) ? 32 : 16;
                }
                // shouldRun is false only when bits 2, 16 and 128 are set and bit 1 is clear; this
                // code never sets 128, so that bit can only come from changedFlags. For example,
                // changedFlags 0 with neither value changed gives dirty 18, and 18 & 0x93 is 18,
                // not 146, so the body still runs.
                boolean shouldRun = (dirty & 0x93) != 146;
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                // When shouldExecute returns false, skipToGroupEnd keeps the previous output
                // instead of rebuilding the item.
                if (composerImpl2.shouldExecute(dirty & 1, shouldRun)) {
                    // Each index shows one HomeFilterEntry, and the titleRes of its type supplies
                    // the chip label.
                    HomeFilterEntry filterOption = (HomeFilterEntry) list.get(intValue);
                    // Every branch opens a replace group under its own fixed key and closes it
                    // with endGroup, so the slot table keeps the same layout on each pass.
                    composerImpl2.startReplaceGroup(817309899);
                    String string = PlayerHelpers.getStringRes(composerImpl2, filterOption.type.titleRes);
                    // The chip shows as selected only when the current value in the shared state
                    // == this entry's type.
                    boolean z2 = (HomeFilterType) selectedFilter.getValue() == filterOption.type;
                    boolean changedInstance = composerImpl2.changed(filterOption);
                    Object rememberedValue = composerImpl2.rememberedValue();
                    // The click task is rebuilt only when the entry changed or nothing is
                    // remembered yet; otherwise the instance from the previous pass is reused, so
                    // FilterChip receives a stable callback.
                    if (changedInstance || rememberedValue == empty) {
                        // The task receives the entry, the shared filter state and mode 4.
                        rememberedValue = new DispatchTask(filterOption, selectedFilter, 4);
                        composerImpl2.updateRememberedValue(rememberedValue);
                    }
                    HomeSupport.FilterChip(string, z2, (ClickAction) rememberedValue, composerImpl2, 0);
                    composerImpl2.endGroup(false);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unitValue;
            }
            case 1: {
                ColumnScope columnScope2 = (ColumnScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changedFlags = ((Number) obj4).intValue();
                DownloadViewModel downloadViewModel = (DownloadViewModel) composer2;
                int dirty;
                if ((changedFlags & 6) == 0) {
                    // The ternary is inverted compared with the other branches but gives the same
                    // values: 4 when changed, 2 when unchanged.
                    dirty = changedFlags | (!((ComposerImpl) composer).changed(columnScope2) ? 2 : 4);
                } else {
                    dirty = changedFlags;
                }
                if ((changedFlags & 0x30) == 0) {
                    dirty |= ((ComposerImpl) composer).changedInt(intValue) ? 32 : 16;
                }
                boolean shouldRun = (dirty & 0x93) != 146;
                ComposerImpl composerImpl3 = (ComposerImpl) composer;
                if (composerImpl3.shouldExecute(dirty & 1, shouldRun)) {
                    DownloadTaskEntity entity = (DownloadTaskEntity) list.get(intValue);
                    composerImpl3.startReplaceGroup(-834322674);

                    // The non-short-circuit | runs both changedInstance calls on every pass, so
                    // the view model and the entity are both checked each time.
                    boolean changedInstance2 = composerImpl3.changedInstance(downloadViewModel)
                            | composerImpl3.changedInstance(entity);
                    // Four remembered launchers with modes 0 to 3 are built in this order, and
                    // each is recreated only when the view model or the entity instance differs
                    // from the last pass.
                    Object rememberedValue2 = composerImpl3.rememberedValue();
                    if (changedInstance2 || rememberedValue2 == empty) {
                        rememberedValue2 = new DownloadTaskLauncher(downloadViewModel, entity, 0);
                        composerImpl3.updateRememberedValue(rememberedValue2);
                    }
                    ClickAction onVidlinkClick = (ClickAction) rememberedValue2;

                    boolean changedInstance3 = composerImpl3.changedInstance(downloadViewModel)
                            | composerImpl3.changedInstance(entity);
                    Object rememberedValue3 = composerImpl3.rememberedValue();
                    if (changedInstance3 || rememberedValue3 == empty) {
                        rememberedValue3 = new DownloadTaskLauncher(downloadViewModel, entity, 1);
                        composerImpl3.updateRememberedValue(rememberedValue3);
                    }
                    ClickAction onVidLinkClick = (ClickAction) rememberedValue3;

                    boolean changedInstance4 = composerImpl3.changedInstance(downloadViewModel)
                            | composerImpl3.changedInstance(entity);
                    Object rememberedValue4 = composerImpl3.rememberedValue();
                    if (changedInstance4 || rememberedValue4 == empty) {
                        rememberedValue4 = new DownloadTaskLauncher(downloadViewModel, entity, 2);
                        composerImpl3.updateRememberedValue(rememberedValue4);
                    }
                    ClickAction onPlaybackClick = (ClickAction) rememberedValue4;

                    boolean changedInstance5 = composerImpl3.changedInstance(downloadViewModel)
                            | composerImpl3.changedInstance(entity);
                    Object rememberedValue5 = composerImpl3.rememberedValue();
                    if (changedInstance5 || rememberedValue5 == empty) {
                        rememberedValue5 = new DownloadTaskLauncher(downloadViewModel, entity, 3);
                        composerImpl3.updateRememberedValue(rememberedValue5);
                    }
                    ClickAction onDeleteClick = (ClickAction) rememberedValue5;
                    // The four launchers reach DownloadTaskItem in mode order, and null fills the
                    // sixth argument.
                    StringTruncateKt.DownloadTaskItem(entity, onVidlinkClick, onVidLinkClick, onPlaybackClick,
                            onDeleteClick, null, composerImpl3, 0);
                    composerImpl3.endGroup(false);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unitValue;
            }
            case 2: {
                ColumnScope columnScope3 = (ColumnScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changedFlags = ((Number) obj4).intValue();
                int dirty;
                if ((changedFlags & 6) == 0) {
                    dirty = changedFlags | (((ComposerImpl) composer).changed(columnScope3) ? 4 : 2);
                } else {
                    dirty = changedFlags;
                }
                if ((changedFlags & 0x30) == 0) {
                    dirty |= ((ComposerImpl) composer).changedInt(intValue) ? 32 : 16;
                }
                boolean shouldRun = (dirty & 0x93) != 146;
                ComposerImpl composerImpl4 = (ComposerImpl) composer;
                if (composerImpl4.shouldExecute(dirty & 1, shouldRun)) {
                    // In this kind the items list must be an ArrayList of strings, or this cast
                    // throws.
                    String str = (String) ((ArrayList) list).get(intValue);
                    composerImpl4.startReplaceGroup(-1161218615);
                    // The level label is cut from the line by StringUtils around the bracket
                    // characters and lowercased with Locale.ROOT, so the result does not vary with
                    // the device language.
                    String lowerCase = StringUtils.beforeChar(StringUtils.afterChar('[', str, str), ']')
                            .toLowerCase(Locale.ROOT);
                    // Kotlin's substringAfter returns the text after the first "] ", or the whole
                    // line when that separator is missing; for "[WARN] low space" it gives "low
                    // space".
                    String message = StringsKt.substringAfter(str, "] ", str);
                    // When the text after the separator is blank, the whole original line is shown
                    // as the message.
                    WidgetUiHelper.LogLine(lowerCase, StringUtils.isBlank(message) ? str : message, composerImpl4, 0);

                    // no divider after the last entry
                    if (!str.equals(CollectionsKt.last((ArrayList) composer2))) {
                        // The check compares by string value against the last element of the state
                        // list, so any entry whose text equals the final line also gets no
                        // divider. The divider is a full-width box of height 0.5 filled with the
                        // theme outline color at 40 percent alpha.
                        composerImpl4.startReplaceGroup(-1160981249);
                        BoxKt.Box(BackgroundModifiers.background(
                                SizeModifiers.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 0.5f),
                                Color2.withAlpha(MiuixTheme.INSTANCE.getColorScheme(composerImpl4, 6).getOutline_0d7_KjU(), 0.4f),
                                RectangleShapeKt.getRectangleShape()), composerImpl4, 0);
                        composerImpl4.endGroup(false);
                    } else {
                        // The else side still opens and closes an empty group under its own key,
                        // so both outcomes leave a group at the same position.
                        composerImpl4.startReplaceGroup(-1160703520);
                        composerImpl4.endGroup(false);
                    }
                    // Closes the outer group opened with key -1161218615 after both inner groups
                    // have closed.
                    composerImpl4.endGroup(false);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return unitValue;
            }
            case 3: {
                ColumnScope columnScope4 = (ColumnScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changedFlags = ((Number) obj4).intValue();
                int dirty;
                if ((changedFlags & 6) == 0) {
                    dirty = changedFlags | (((ComposerImpl) composer).changed(columnScope4) ? 4 : 2);
                } else {
                    dirty = changedFlags;
                }
                if ((changedFlags & 0x30) == 0) {
                    dirty |= ((ComposerImpl) composer).changedInt(intValue) ? 32 : 16;
                }
                boolean shouldRun = (dirty & 0x93) != 146;
                ComposerImpl composerImpl5 = (ComposerImpl) composer;
                if (composerImpl5.shouldExecute(dirty & 1, shouldRun)) {
                    ItemModel item = (ItemModel) list.get(intValue);
                    composerImpl5.startReplaceGroup(357171400);
                    // The callback from state goes straight to SearchResultItem, with a null
                    // modifier and trailing arguments 0 and 2.
                    SearchComposables.SearchResultItem(item, null, (Function2) composer2, composerImpl5, 0, 2);
                    composerImpl5.endGroup(false);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return unitValue;
            }
            default: {
                // The default branch covers kind 4 and above and expects a ProgressScope receiver
                // and a Function3 state.
                ProgressScope progressScope = (ProgressScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changedFlags = ((Number) obj4).intValue();
                Function3 suspendFunction3 = (Function3) composer2;
                int dirty;
                if ((changedFlags & 6) == 0) {
                    dirty = changedFlags | (((ComposerImpl) composer).changed(progressScope) ? 4 : 2);
                } else {
                    dirty = changedFlags;
                }
                if ((changedFlags & 0x30) == 0) {
                    dirty |= ((ComposerImpl) composer).changedInt(intValue) ? 32 : 16;
                }
                boolean shouldRun = (dirty & 0x93) != 146;
                ComposerImpl composerImpl6 = (ComposerImpl) composer;
                if (composerImpl6.shouldExecute(dirty & 1, shouldRun)) {
                    ItemModel item2 = (ItemModel) list.get(intValue);
                    composerImpl6.startReplaceGroup(1056824835);
                    Modifier modifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                    // The wrapper is rebuilt only when the Function3 in state changes; otherwise
                    // the remembered ItemClickLambda with mode 5 is reused.
                    boolean changedInstance10 = composerImpl6.changed(suspendFunction3);
                    Object rememberedValue6 = composerImpl6.rememberedValue();
                    if (changedInstance10 || rememberedValue6 == empty) {
                        rememberedValue6 = new ItemClickLambda(suspendFunction3, 5);
                        composerImpl6.updateRememberedValue(rememberedValue6);
                    }
                    // Unlike kind 3, this layout fills the full width and passes the remembered
                    // wrapper instead of the raw state, with trailing arguments 48 and 0.
                    SearchComposables.SearchResultItem(item2, modifier, (Function2) rememberedValue6, composerImpl6, 48, 0);
                    composerImpl6.endGroup(false);
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return unitValue;
            }
        }
    }
}
