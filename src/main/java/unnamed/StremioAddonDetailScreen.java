/*
 * Draws the body of one add-on's detail view inside a column. While addonState holds null, it
 * shows a 28-unit circular spinner centred in a full-width box. Once a row is present, it shows a
 * section title, a tab selector bound to filterState and a 12-unit spacer, then either the
 * add-on's action row or its catalog list, chosen by the filter's ordinal. Click callbacks are
 * kept in the composer's remembered slots and rebuilt only when the view model, the add-on or the
 * catalog handler changes. dialogState and messageState are only handed to the delete request.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import com.lantatro.streama.core.database.entity.StremioAddonEntity;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.json.Json;
import top.yukonga.miuix.kmp.basic.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import kotlin.collections.CollectionsKt;

/**
 * The StremioAddonDetail route's body (ComposableLambda2 kind 13, renderAddonDetails, moved here;
 * ComposableLambda2 hands on to it): a spinner until the add-on's row is read, then the section
 * 组件详情, the tab selector and either the add-on's actions (on/off, refresh, delete) or its
 * catalogs. The frame around it, which the first commit's route table drew and no file holds, is
 * StremioAddonDetailPage.Screen (StremioAddonDetailParts.kt), with the pieces named nowhere.
 */
public final class StremioAddonDetailScreen {
    /**
     * Holds only a static entry point and is never instantiated.
     */
    private StremioAddonDetailScreen() {
    }

    /**
     * Takes the column receiver, the composer and the changed bit flags as boxed objects, and
     * returns Unit so it can stand as a composable lambda body.
     */
    public static final Object AddonDetails(AddonsViewModel repository, Function2 onCatalogClick, State addonState, MutableState filterState, MutableState dialogState, MutableState messageState, Object receiver, Object composerObj, Object changedObj) {
        ColumnScope columnScope = (ColumnScope) receiver;
        Composer composer = (Composer) composerObj;
        int dirty = (Integer) changedObj;
        columnScope.getClass();
        // With dirty 16 the masked value is 16, so needsRender is false and shouldExecute may skip
        // the body; dirty 0 or 17 gives true.
        boolean needsRender = (dirty & 0x11) != 16;
        int force = dirty & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(force, needsRender)) {
            StremioAddonEntity value = (StremioAddonEntity) addonState.getValue();
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // A null row means it has not been read yet, so only the spinner is drawn.
            if (value == null) {
                composerImpl.startReplaceGroup(-714261780);
                Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                MeasurePolicy boxPolicy = BoxLayouts.measurePolicy(Alignment.Companion.getCenter(), false);
                int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, fillWidth);
                ComposeUiNode.Companion.getClass();
                // On first composition a new layout node is created; on later passes the node
                // already at this position is reused.
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composerImpl.useNode();
                }
                // Each node property is written only when it differs from the stored one, so an
                // unchanged spinner box does no layout work.
                NodeUpdater.setIfChanged(composerImpl, LayoutDefaults.setMeasurePolicy, boxPolicy);
                NodeUpdater.setIfChanged(composerImpl, LayoutDefaults.setLocalMap, localMap);
                Integer integer = hashCode;
                NodeUpdater.setIfChanged(composerImpl, LayoutDefaults.setKeyHash, integer);
                NodeUpdater.provideDefaultSemantics(composerImpl);
                NodeUpdater.setIfChanged(composerImpl, LayoutDefaults.setModifier, materialized);
                ProgressIndicatorKt.CircularProgressIndicator_6PoWaU8(SizeModifiers.size(modifier, 28.0F), null, null, 0.0F, 0.0F, composerImpl, 6,
                        30);
                // end(true) closes the layout node and end(false) closes the replace group opened
                // for the spinner.
                composerImpl.end(true);
                composerImpl.end(false);
            } else {
                // The empty group keeps the group structure balanced against the spinner branch,
                // so switching between the branches replaces content cleanly.
                composerImpl.startReplaceGroup(-714043633);
                composerImpl.end(false);
                // addonState is read again; if it is null on this read, nothing after the title is
                // drawn.
                StremioAddonEntity addon = (StremioAddonEntity) addonState.getValue();
                if (addon != null) {
                    DanmakuSettingsUiKt.SectionTitle("\u7ec4\u4ef6\u8be6\u60c5", true, composerImpl, 54, 0);
                    AddonFilter filter = (AddonFilter) filterState.getValue();
                    // The setter is remembered once with no change key, because filterState is the
                    // same MutableState for the life of this slot.
                    Object onFilterChange = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (onFilterChange == empty) {
                        onFilterChange = new AddonFilterSetter(filterState);
                        composerImpl.updateRememberedValue(onFilterChange);
                    }
                    AddonDetailsUi.tabSelector(filter, (Function1) onFilterChange, composerImpl, 48);
                    Spacers.spacer(composerImpl, SizeModifiers.height(modifier, 12.0F));
                    // Ordinal 0 shows the actions and ordinal 1 the catalogs; any other ordinal
                    // throws.
                    int ordinal = ((AddonFilter) filterState.getValue()).ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw ComposerHelpers.illegalState(composerImpl, 669713943, false);
                        }
                        composerImpl.startReplaceGroup(669730859);
                        String recordId = addon.recordId;
                        Json json = Json.Default;
                        // The catalogs are decoded from the row's stored JSON on every
                        // recomposition of this branch.
                        ArrayList catalogs = StremioManifestCodec.INSTANCE.decodeCatalogs(addon.catalogsJson);
                        ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(catalogs, 10));
                        int size = catalogs.size();
                        int index = 0;
                        while (index < size) {
                            Object element = catalogs.get(index);
                            index++;
                            StremioCatalog catalog = (StremioCatalog) element;
                            boolean supported;
                            // A catalog of any type other than movie or series is listed as
                            // unsupported, and its pageable and searchable flags are forced to
                            // false. For example, a pageable catalog of type "anime" becomes an
                            // item with supported, pageable and searchable all false, labelled
                            // with its raw type.
                            if (!SharedHelpers.areEqual(catalog.type, "movie") && !SharedHelpers.areEqual(catalog.type, "series")) {
                                supported = false;
                            } else {
                                supported = true;
                            }
                            String type;
                            items.add(new StremioCatalogUiItem(catalog.id, catalog.name, type = catalog.type,
                                    SharedHelpers.areEqual(type, "movie") ? "\u7535\u5f71" : SharedHelpers.areEqual(type, "series") ? "\u5267\u96c6" : type,
                                    supported && catalog.isPageable(), supported && catalog.isSearchable(), supported));
                        }
                        // The non-short-circuit | runs both checks, so each records its current
                        // value in the composer even when the first already reports a change.
                        boolean changed = composerImpl.changed(onCatalogClick) | composerImpl.changedInstance(addon);
                        Object onOpenCatalog = composerImpl.rememberedValue();
                        if (changed || onOpenCatalog == empty) {
                            onOpenCatalog = new AddonCatalogClick(onCatalogClick, addon);
                            composerImpl.updateRememberedValue(onOpenCatalog);
                        }
                        // The list receives the add-on's recordId along with the items and the
                        // remembered click handler.
                        AddonDetailsUi.catalogList(0, composerImpl, (Function1) onOpenCatalog, recordId, items);
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(669715281);
                        // The three remembered callbacks occupy consecutive slots in this fixed
                        // order, so moving one block would hand it another block's stored value.
                        // Each one is rebuilt when the view model instance or the add-on instance
                        // changes.
                        boolean changed = composerImpl.changedInstance(repository) | composerImpl.changedInstance(addon);
                        Object firstAction = composerImpl.rememberedValue();
                        if (changed || firstAction == empty) {
                            // This block and the next build the same runner class, distinguished
                            // only by the kind argument 0 or 1.
                            firstAction = new AddonActionRunner(repository, addon, 0);
                            composerImpl.updateRememberedValue(firstAction);
                        }
                        ClickAction onToggle = (ClickAction) firstAction;
                        boolean changed1 = composerImpl.changedInstance(repository) | composerImpl.changedInstance(addon);
                        Object secondAction = composerImpl.rememberedValue();
                        if (changed1 || secondAction == empty) {
                            secondAction = new AddonActionRunner(repository, addon, 1);
                            composerImpl.updateRememberedValue(secondAction);
                        }
                        ClickAction onRefresh = (ClickAction) secondAction;
                        boolean changed2 = composerImpl.changedInstance(repository) | composerImpl.changedInstance(addon);
                        Object thirdAction = composerImpl.rememberedValue();
                        if (changed2 || thirdAction == empty) {
                            // Only the delete request gets dialogState and messageState, so it can
                            // open the confirmation and report a result.
                            thirdAction = new AddonDeleteRequest(repository, addon, dialogState, messageState);
                            composerImpl.updateRememberedValue(thirdAction);
                        }
                        AddonDetailsUi.addonActions(addon, onToggle, onRefresh, (ClickAction) thirdAction, composerImpl, 0);
                        composerImpl.end(false);
                    }
                }
            }
        } else {
            // Nothing this body reads has changed, so the previously composed content is kept as
            // it is.
            composerImpl.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
