/*
 * Renders one of many small composable blocks, chosen by screenId when invoke runs, each taking a
 * scope or route object, a Composer and a boxed Integer of change flags. Every branch uses the one
 * MutableState given to the constructor. Some read it directly to pick a label, height or selected
 * flag, others pass it into another content object, and the route branches hand it through
 * ActivityUtils.screenArgs to ActivityUtils.Screen. Apart from cases 7 and 8, each branch asks the
 * composer whether to run its content and otherwise calls skipToGroupEnd, so the flag bits decide
 * whether the state is read at all. Cases 7 and 8 hand the whole call to MpvConfigReportContent.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import com.lantatro.streama.R;
import com.lantatro.streama.navigation.StreamaRoute$AddServer;
import com.lantatro.streama.navigation.StreamaRoute$CustomHomePageSettings;
import com.lantatro.streama.navigation.StreamaRoute$DownloadManager;
import com.lantatro.streama.navigation.StreamaRoute$EditEmbyServer;
import com.lantatro.streama.navigation.StreamaRoute$EditMediaServer;
import com.lantatro.streama.navigation.StreamaRoute$EditServerIcon;
import com.lantatro.streama.navigation.StreamaRoute$EmbyServerLibrarySettings;
import com.lantatro.streama.navigation.StreamaRoute$HomeComponentEdit;
import com.lantatro.streama.navigation.StreamaRoute$HomeSectionViewAll;
import com.lantatro.streama.navigation.StreamaRoute$IconPacks;
import com.lantatro.streama.navigation.StreamaRoute$OfflineLibrary;
import com.lantatro.streama.navigation.StreamaRoute$Search;
import com.lantatro.streama.navigation.StreamaRoute$SearchServerResults;
import com.lantatro.streama.navigation.StreamaRoute$SettingsSection;
import com.lantatro.streama.navigation.StreamaRoute$StremioAddonCatalog;
import com.lantatro.streama.navigation.StreamaRoute$StremioAddonDetail;
import com.lantatro.streama.navigation.StreamaRoute$SubtitleSearch;
import com.lantatro.streama.navigation.StreamaRoute$TmdbDiscover;
import com.lantatro.streama.navigation.StreamaRoute$TraktAuth;
import com.lantatro.streama.navigation.StreamaRoute$TraktStatistics;
import com.lantatro.streama.navigation.StreamaRoute$WidgetDetail;

import kotlin.jvm.functions.Function3;
import top.yukonga.miuix.kmp.basic.IconKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

/**
 * Composable content blocks selected by {@code screenId}, all reading the same state holder.
 */
public final class StreamaRouteContent implements Function3 {
    /**
     * Selects the branch in invoke. Values 0 to 28 each have their own case, with 7 and 8 sharing
     * one. Any other value, negative or above 28, falls to the default EditServerIcon branch.
     */
    public final int screenId;
    /**
     * The type of its value depends on screenId: a FloatUtils for 0, a DebridState for 2, a
     * Boolean for 3, 5 and 6, and a Selection for 4. A holder with another value type throws
     * ClassCastException when that branch reads it, and the route branches only pass it to
     * screenArgs.
     */
    public final MutableState stateHolder;

    /**
     * Stores both values without checking that they fit together; a holder that does not match the
     * chosen screenId shows up only as a ClassCastException once invoke reaches that branch's
     * cast.
     */
    public StreamaRouteContent(MutableState stateHolder, int screenId) {
        this.screenId = screenId;
        this.stateHolder = stateHolder;
    }

    /**
     * Arguments are untyped: obj is the scope or route object for the branch, obj2 must be a
     * ComposerImpl and obj3 a boxed Integer of change flags, and wrong types throw
     * ClassCastException. Every path returns UnitValue.INSTANCE except cases 7 and 8, which return
     * whatever MpvConfigReportContent.invoke returns.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int screenId = this.screenId;
        // Composer's empty sentinel, compared with rememberedValue() to tell a slot that has never
        // stored anything from one already filled.
        Object arrangementSubtitleParser = Composer.Companion.getEmpty();
        Modifier.Companion modifierCompanion = Modifier.Companion;
        UnitValue unitValue = UnitValue.INSTANCE;
        MutableState mutableStateHolder = this.stateHolder;
        // Each case first casts its three arguments, then calls getClass() on obj, which throws
        // NullPointerException on a null scope or route before anything is composed.
        switch (screenId) {
            case 0:
                // For screen 0 the scope is a ColumnScope, used only for the null check that
                // follows.
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                columnScope.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The content runs unless the changed flags say nothing changed and skipping is allowed.
                if (composerImpl.shouldSkip(intValue & 1, (intValue & 17) != 16)) {
                    // The height is the holder's float plus 218, so a value of 30 gives 248;
                    // reading the holder here makes this block depend on that state.
                    FutureValues.Spacer(composerImpl, SizeModifiers.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), ((FloatUtils) mutableStateHolder.getValue()).value + 218.0f));
                } else {
                    // Reached when the composer allows skipping: the group's earlier output is
                    // kept and the holder is not read on this pass.
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            case 1:
                QueryItemListRequest queryItemListRequest = (QueryItemListRequest) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                // The request object is used only for this null check; nothing else in this branch
                // reads it.
                queryItemListRequest.getClass();
                if (((ComposerImpl) composer2).shouldSkip(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // The Function1 for the surface modifier is created only when the slot is
                    // still empty, then stored, so later compositions reuse the same
                    // LambdaDispatcher3 instead of building a new one.
                    Object rememberedValue3 = ((ComposerImpl) composer2).rememberedValue();
                    if (rememberedValue3 == arrangementSubtitleParser) {
                        rememberedValue3 = new LambdaDispatcher3(26);
                        ((ComposerImpl) composer2).updateRememberedValue(rememberedValue3);
                    }
                    // The content is PlayerInfoContent built with the same state holder, wrapped
                    // as a composable lambda and handed to ChangedBits.provide together with the
                    // surface modifier.
                    ChangedBits.provide(SurfaceFactory.create(modifierCompanion, false, (Function1) rememberedValue3), ChangedBits.composableLambda(1265034678, new PlayerInfoContent(mutableStateHolder, 1), (ComposerImpl) composer2), (ComposerImpl) composer2, 48);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                // break leads to the final return, so this case also yields UnitValue.INSTANCE.
                break;
            case 2:
                RowScope textScope = (RowScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                textScope.getClass();
                ComposerImpl composerImpl2 = (ComposerImpl) composer3;
                if (composerImpl2.shouldSkip(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // The label follows DebridState.verifying, using the first string while it is
                    // true and the second when it is false, so the button text changes as soon as
                    // the holder's value changes.
                    TextKt.Text_Nvy7gAk(((DebridState) mutableStateHolder.getValue()).verifying ? "验证中…" : "测试密钥", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl2, 0, 0, 262142);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unitValue;
            case 3:
                RowScope textScope2 = (RowScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                textScope2.getClass();
                ComposerImpl composerImpl3 = (ComposerImpl) composer4;
                if (composerImpl3.shouldSkip(intValue4 & 1, (intValue4 & 17) != 16)) {
                    // The stored Boolean picks one of two labels, the first for true; a null value
                    // would throw NullPointerException when unboxed.
                    TextKt.Text_Nvy7gAk(((Boolean) mutableStateHolder.getValue()).booleanValue() ? "隐藏" : "显示", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl3, 0, 0, 262142);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unitValue;
            case 4:
                ColumnScope columnScope2 = (ColumnScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                columnScope2.getClass();
                if (((ComposerImpl) composer5).shouldSkip(intValue5 & 1, (intValue5 & 17) != 16)) {
                    // The chip label is a string resource resolved through the composer, so it
                    // follows the current locale.
                    String label = PlayerHelpers.getStringRes((ComposerImpl) composer5, R.string.home_layout_category_recommended);
                    // The chip shows as selected only when no Selection is stored; any non-null
                    // Selection, whatever it holds, makes the flag false.
                    boolean noneSelected = ((Selection) mutableStateHolder.getValue()) == null;
                    // The click handler is built with the holder only when the slot is empty and
                    // reused afterwards, so it keeps the holder it was first given even if this
                    // slot is later composed by an instance holding another one.
                    Object rememberedValue = ((ComposerImpl) composer5).rememberedValue();
                    if (rememberedValue == arrangementSubtitleParser) {
                        rememberedValue = new ClickHandler(mutableStateHolder, 10);
                        ((ComposerImpl) composer5).updateRememberedValue(rememberedValue);
                    }
                    HomeSupport.HomeChip(label, noneSelected, (ClickAction) rememberedValue, (ComposerImpl) composer5, 384);
                } else {
                    ((ComposerImpl) composer5).skipToGroupEnd();
                }
                // Like case 1, this falls through to the final return.
                break;
            case 5:
                RowScope textScope3 = (RowScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                textScope3.getClass();
                ComposerImpl composerImpl4 = (ComposerImpl) composer6;
                if (composerImpl4.shouldSkip(intValue6 & 1, (intValue6 & 17) != 16)) {
                    // Lays out, in this order inside the row, the icon, then a spacer 8 units
                    // wide, then the label.
                    IconKt.Icon_ww6aTOc_2((ImageVector) ThemeTokens.iconPainter.getValue(), null, null, 0L, composerImpl4, 48, 12);
                    FutureValues.Spacer(composerImpl4, SizeModifiers.width(modifierCompanion, 8.0f));
                    // The stored Boolean picks the label, the first for true; a null value throws
                    // NullPointerException when unboxed.
                    TextKt.Text_Nvy7gAk(((Boolean) mutableStateHolder.getValue()).booleanValue() ? "提交中" : "保存", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl4, 0, 0, 262142);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return unitValue;
            case 6:
                RowScope textScope4 = (RowScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                textScope4.getClass();
                if (((ComposerImpl) composer7).shouldSkip(intValue7 & 1, (intValue7 & 17) != 16)) {
                    // Passes the Boolean as it is, so a null value reaches LoadingIcon without
                    // being unboxed here.
                    SettingsComposables.LoadingIcon((Boolean) mutableStateHolder.getValue(), (ComposerImpl) composer7, 0);
                } else {
                    ((ComposerImpl) composer7).skipToGroupEnd();
                }
                // Also falls through to the final return.
                break;
            case 7:
            // Both ids go to a new MpvConfigReportContent, built on each call with the same holder
            // and id, whose result is returned unchanged; the casts and skip checks for these two
            // ids happen there.
            case 8:
                // Moved to MpvConfigReportContent (the mpv config editor's report cards).
                return new MpvConfigReportContent(mutableStateHolder, screenId).invoke(obj, obj2, obj3);
            case 9:
                StreamaRoute$Search search = (StreamaRoute$Search) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                search.getClass();
                ComposerImpl composerImpl5 = (ComposerImpl) composer10;
                if (composerImpl5.shouldSkip(intValue10 & 1, (intValue10 & 17) != 16)) {
                    // Routes with no arguments of their own are passed as the route's singleton
                    // INSTANCE rather than obj, with a fixed flag value of 6 instead of bits from
                    // intValue, so the received object matters only for the cast and the null
                    // check.
                    ActivityUtils.Screen(StreamaRoute$Search.INSTANCE, ActivityUtils.screenArgs(mutableStateHolder), composerImpl5, 6);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return unitValue;
            case 10:
                StreamaRoute$DownloadManager downloadManager = (StreamaRoute$DownloadManager) obj;
                Composer composer11 = (Composer) obj2;
                int intValue11 = ((Integer) obj3).intValue();
                downloadManager.getClass();
                ComposerImpl composerImpl6 = (ComposerImpl) composer11;
                if (composerImpl6.shouldSkip(intValue11 & 1, (intValue11 & 17) != 16)) {
                    // Same pattern as case 9. screenArgs is called with the holder each time the
                    // content runs and its result is not remembered.
                    ActivityUtils.Screen(StreamaRoute$DownloadManager.INSTANCE, ActivityUtils.screenArgs(mutableStateHolder), composerImpl6, 6);
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return unitValue;
            case 11:
                StreamaRoute$SearchServerResults serverResults = (StreamaRoute$SearchServerResults) obj;
                Composer composer12 = (Composer) obj2;
                int intValue12 = ((Integer) obj3).intValue();
                serverResults.getClass();
                // Records whether the route argument changed since the last composition.
                if ((intValue12 & 6) == 0) {
                    // Runs only when neither bit 1 nor bit 2 is already set. Bit 3 chooses
                    // changedInstance over changedValue, and the answer sets bit 2 when the route
                    // changed and bit 1 when it did not. Example: intValue 16 with an unchanged
                    // route gives 16 | 2 = 18.
                    intValue12 |= ((intValue12 & 8) == 0 ? ((ComposerImpl) composer12).changedValue(serverResults) : ((ComposerImpl) composer12).changedInstance(serverResults)) ? 4 : 2;
                }
                ComposerImpl composerImpl7 = (ComposerImpl) composer12;
                // This mask of 19 also takes in the route's unchanged bit. An unchanged route
                // gives 18 & 19 = 18, so the boolean is false. A changed route gives 20 & 19 = 16,
                // which differs from 18, so the boolean is true.
                if (composerImpl7.shouldSkip(intValue12 & 1, (intValue12 & 19) != 18)) {
                    // Only bits 1 to 3 (mask 14) are forwarded, so the screen receives the route's
                    // change state and none of the other flags; for example 18 & 14 = 2.
                    ActivityUtils.Screen(serverResults, ActivityUtils.screenArgs(mutableStateHolder), composerImpl7, intValue12 & 14);
                } else {
                    composerImpl7.skipToGroupEnd();
                }
                return unitValue;
            case 12:
                StreamaRoute$OfflineLibrary offlineLibrary = (StreamaRoute$OfflineLibrary) obj;
                Composer composer13 = (Composer) obj2;
                int intValue13 = ((Integer) obj3).intValue();
                offlineLibrary.getClass();
                ComposerImpl composerImpl8 = (ComposerImpl) composer13;
                if (composerImpl8.shouldSkip(intValue13 & 1, (intValue13 & 17) != 16)) {
                    // Handled like case 9, with the route's INSTANCE and the fixed flag value 6.
                    ActivityUtils.Screen(StreamaRoute$OfflineLibrary.INSTANCE, ActivityUtils.screenArgs(mutableStateHolder), composerImpl8, 6);
                } else {
                    composerImpl8.skipToGroupEnd();
                }
                return unitValue;
            case 13:
                StreamaRoute$TraktAuth traktAuth = (StreamaRoute$TraktAuth) obj;
                Composer composer14 = (Composer) obj2;
                int intValue14 = ((Integer) obj3).intValue();
                traktAuth.getClass();
                ComposerImpl composerImpl9 = (ComposerImpl) composer14;
                if (composerImpl9.shouldSkip(intValue14 & 1, (intValue14 & 17) != 16)) {
                    ActivityUtils.Screen(StreamaRoute$TraktAuth.INSTANCE, ActivityUtils.screenArgs(mutableStateHolder), composerImpl9, 6);
                } else {
                    composerImpl9.skipToGroupEnd();
                }
                return unitValue;
            case 14:
                StreamaRoute$SubtitleSearch subtitleSearch = (StreamaRoute$SubtitleSearch) obj;
                Composer composer15 = (Composer) obj2;
                int intValue15 = ((Integer) obj3).intValue();
                subtitleSearch.getClass();
                if ((intValue15 & 6) == 0) {
                    // Same change tracking as case 11, applied to the subtitle search route before
                    // the skip check.
                    intValue15 |= ((intValue15 & 8) == 0 ? ((ComposerImpl) composer15).changedValue(subtitleSearch) : ((ComposerImpl) composer15).changedInstance(subtitleSearch)) ? 4 : 2;
                }
                ComposerImpl composerImpl10 = (ComposerImpl) composer15;
                if (composerImpl10.shouldSkip(intValue15 & 1, (intValue15 & 19) != 18)) {
                    ActivityUtils.Screen(subtitleSearch, ActivityUtils.screenArgs(mutableStateHolder), composerImpl10, intValue15 & 14);
                } else {
                    composerImpl10.skipToGroupEnd();
                }
                return unitValue;
            case 15:
                StreamaRoute$TmdbDiscover tmdbDiscover = (StreamaRoute$TmdbDiscover) obj;
                Composer composer16 = (Composer) obj2;
                int intValue16 = ((Integer) obj3).intValue();
                tmdbDiscover.getClass();
                ComposerImpl composerImpl11 = (ComposerImpl) composer16;
                if (composerImpl11.shouldSkip(intValue16 & 1, (intValue16 & 17) != 16)) {
                    ActivityUtils.Screen(StreamaRoute$TmdbDiscover.INSTANCE, ActivityUtils.screenArgs(mutableStateHolder), composerImpl11, 6);
                } else {
                    composerImpl11.skipToGroupEnd();
                }
                return unitValue;
            case 16:
                StreamaRoute$SettingsSection settingsSection = (StreamaRoute$SettingsSection) obj;
                Composer composer17 = (Composer) obj2;
                int intValue17 = ((Integer) obj3).intValue();
                settingsSection.getClass();
                if ((intValue17 & 6) == 0) {
                    intValue17 |= ((intValue17 & 8) == 0 ? ((ComposerImpl) composer17).changedValue(settingsSection) : ((ComposerImpl) composer17).changedInstance(settingsSection)) ? 4 : 2;
                }
                ComposerImpl composerImpl12 = (ComposerImpl) composer17;
                if (composerImpl12.shouldSkip(intValue17 & 1, (intValue17 & 19) != 18)) {
                    // This route is forwarded as received, like case 11, so its own field values
                    // reach the screen instead of a shared INSTANCE.
                    ActivityUtils.Screen(settingsSection, ActivityUtils.screenArgs(mutableStateHolder), composerImpl12, intValue17 & 14);
                } else {
                    composerImpl12.skipToGroupEnd();
                }
                return unitValue;
            case 17:
                StreamaRoute$TraktStatistics traktStatistics = (StreamaRoute$TraktStatistics) obj;
                Composer composer18 = (Composer) obj2;
                int intValue18 = ((Integer) obj3).intValue();
                traktStatistics.getClass();
                ComposerImpl composerImpl13 = (ComposerImpl) composer18;
                if (composerImpl13.shouldSkip(intValue18 & 1, (intValue18 & 17) != 16)) {
                    ActivityUtils.Screen(StreamaRoute$TraktStatistics.INSTANCE, ActivityUtils.screenArgs(mutableStateHolder), composerImpl13, 6);
                } else {
                    composerImpl13.skipToGroupEnd();
                }
                return unitValue;
            case 18:
                StreamaRoute$WidgetDetail widgetDetail = (StreamaRoute$WidgetDetail) obj;
                Composer composer19 = (Composer) obj2;
                int intValue19 = ((Integer) obj3).intValue();
                widgetDetail.getClass();
                // If the caller has already set bit 1 or 2, the composer is not asked again; for
                // example intValue 4 stays 4 and the route counts as changed.
                if ((intValue19 & 6) == 0) {
                    intValue19 |= ((intValue19 & 8) == 0 ? ((ComposerImpl) composer19).changedValue(widgetDetail) : ((ComposerImpl) composer19).changedInstance(widgetDetail)) ? 4 : 2;
                }
                ComposerImpl composerImpl14 = (ComposerImpl) composer19;
                if (composerImpl14.shouldSkip(intValue19 & 1, (intValue19 & 19) != 18)) {
                    ActivityUtils.Screen(widgetDetail, ActivityUtils.screenArgs(mutableStateHolder), composerImpl14, intValue19 & 14);
                } else {
                    composerImpl14.skipToGroupEnd();
                }
                return unitValue;
            case 19:
                StreamaRoute$StremioAddonDetail addonDetail = (StreamaRoute$StremioAddonDetail) obj;
                Composer composer20 = (Composer) obj2;
                int intValue20 = ((Integer) obj3).intValue();
                addonDetail.getClass();
                if ((intValue20 & 6) == 0) {
                    intValue20 |= ((intValue20 & 8) == 0 ? ((ComposerImpl) composer20).changedValue(addonDetail) : ((ComposerImpl) composer20).changedInstance(addonDetail)) ? 4 : 2;
                }
                ComposerImpl composerImpl15 = (ComposerImpl) composer20;
                if (composerImpl15.shouldSkip(intValue20 & 1, (intValue20 & 19) != 18)) {
                    ActivityUtils.Screen(addonDetail, ActivityUtils.screenArgs(mutableStateHolder), composerImpl15, intValue20 & 14);
                } else {
                    composerImpl15.skipToGroupEnd();
                }
                return unitValue;
            case 20:
                StreamaRoute$HomeSectionViewAll viewAll = (StreamaRoute$HomeSectionViewAll) obj;
                Composer composer21 = (Composer) obj2;
                int intValue21 = ((Integer) obj3).intValue();
                viewAll.getClass();
                if ((intValue21 & 6) == 0) {
                    intValue21 |= ((intValue21 & 8) == 0 ? ((ComposerImpl) composer21).changedValue(viewAll) : ((ComposerImpl) composer21).changedInstance(viewAll)) ? 4 : 2;
                }
                ComposerImpl composerImpl16 = (ComposerImpl) composer21;
                if (composerImpl16.shouldSkip(intValue21 & 1, (intValue21 & 19) != 18)) {
                    ActivityUtils.Screen(viewAll, ActivityUtils.screenArgs(mutableStateHolder), composerImpl16, intValue21 & 14);
                } else {
                    composerImpl16.skipToGroupEnd();
                }
                return unitValue;
            case 21:
                StreamaRoute$StremioAddonCatalog addonCatalog = (StreamaRoute$StremioAddonCatalog) obj;
                Composer composer22 = (Composer) obj2;
                int intValue22 = ((Integer) obj3).intValue();
                addonCatalog.getClass();
                if ((intValue22 & 6) == 0) {
                    // Unlike the other route cases, this one always compares with changedValue and
                    // ignores bit 3.
                    intValue22 |= ((ComposerImpl) composer22).changedValue(addonCatalog) ? 4 : 2;
                }
                ComposerImpl composerImpl17 = (ComposerImpl) composer22;
                if (composerImpl17.shouldSkip(intValue22 & 1, (intValue22 & 19) != 18)) {
                    ActivityUtils.Screen(addonCatalog, ActivityUtils.screenArgs(mutableStateHolder), composerImpl17, intValue22 & 14);
                } else {
                    composerImpl17.skipToGroupEnd();
                }
                return unitValue;
            case 22:
                StreamaRoute$EmbyServerLibrarySettings librarySettings = (StreamaRoute$EmbyServerLibrarySettings) obj;
                Composer composer23 = (Composer) obj2;
                int intValue23 = ((Integer) obj3).intValue();
                librarySettings.getClass();
                if ((intValue23 & 6) == 0) {
                    intValue23 |= ((intValue23 & 8) == 0 ? ((ComposerImpl) composer23).changedValue(librarySettings) : ((ComposerImpl) composer23).changedInstance(librarySettings)) ? 4 : 2;
                }
                ComposerImpl composerImpl18 = (ComposerImpl) composer23;
                if (composerImpl18.shouldSkip(intValue23 & 1, (intValue23 & 19) != 18)) {
                    ActivityUtils.Screen(librarySettings, ActivityUtils.screenArgs(mutableStateHolder), composerImpl18, intValue23 & 14);
                } else {
                    composerImpl18.skipToGroupEnd();
                }
                return unitValue;
            case 23:
                StreamaRoute$AddServer addServer = (StreamaRoute$AddServer) obj;
                Composer composer24 = (Composer) obj2;
                int intValue24 = ((Integer) obj3).intValue();
                addServer.getClass();
                if ((intValue24 & 6) == 0) {
                    // With bit 3 set, for example intValue 8, the route is compared by identity
                    // through changedInstance, so an equal but distinct route object counts as
                    // changed.
                    intValue24 |= ((intValue24 & 8) == 0 ? ((ComposerImpl) composer24).changedValue(addServer) : ((ComposerImpl) composer24).changedInstance(addServer)) ? 4 : 2;
                }
                ComposerImpl composerImpl19 = (ComposerImpl) composer24;
                if (composerImpl19.shouldSkip(intValue24 & 1, (intValue24 & 19) != 18)) {
                    ActivityUtils.Screen(addServer, ActivityUtils.screenArgs(mutableStateHolder), composerImpl19, intValue24 & 14);
                } else {
                    composerImpl19.skipToGroupEnd();
                }
                return unitValue;
            case 24:
                StreamaRoute$CustomHomePageSettings homePageSettings = (StreamaRoute$CustomHomePageSettings) obj;
                Composer composer25 = (Composer) obj2;
                int intValue25 = ((Integer) obj3).intValue();
                homePageSettings.getClass();
                if ((intValue25 & 6) == 0) {
                    intValue25 |= ((intValue25 & 8) == 0 ? ((ComposerImpl) composer25).changedValue(homePageSettings) : ((ComposerImpl) composer25).changedInstance(homePageSettings)) ? 4 : 2;
                }
                ComposerImpl composerImpl20 = (ComposerImpl) composer25;
                if (composerImpl20.shouldSkip(intValue25 & 1, (intValue25 & 19) != 18)) {
                    ActivityUtils.Screen(homePageSettings, ActivityUtils.screenArgs(mutableStateHolder), composerImpl20, intValue25 & 14);
                } else {
                    composerImpl20.skipToGroupEnd();
                }
                return unitValue;
            case 25:
                StreamaRoute$HomeComponentEdit componentEdit = (StreamaRoute$HomeComponentEdit) obj;
                Composer composer26 = (Composer) obj2;
                int intValue26 = ((Integer) obj3).intValue();
                componentEdit.getClass();
                if ((intValue26 & 6) == 0) {
                    intValue26 |= ((intValue26 & 8) == 0 ? ((ComposerImpl) composer26).changedValue(componentEdit) : ((ComposerImpl) composer26).changedInstance(componentEdit)) ? 4 : 2;
                }
                ComposerImpl composerImpl21 = (ComposerImpl) composer26;
                if (composerImpl21.shouldSkip(intValue26 & 1, (intValue26 & 19) != 18)) {
                    ActivityUtils.Screen(componentEdit, ActivityUtils.screenArgs(mutableStateHolder), composerImpl21, intValue26 & 14);
                } else {
                    composerImpl21.skipToGroupEnd();
                }
                return unitValue;
            case 26:
                StreamaRoute$IconPacks iconPacks = (StreamaRoute$IconPacks) obj;
                Composer composer27 = (Composer) obj2;
                int intValue27 = ((Integer) obj3).intValue();
                iconPacks.getClass();
                ComposerImpl composerImpl22 = (ComposerImpl) composer27;
                // Another route forwarded as its INSTANCE, handled like case 9.
                if (composerImpl22.shouldSkip(intValue27 & 1, (intValue27 & 17) != 16)) {
                    ActivityUtils.Screen(StreamaRoute$IconPacks.INSTANCE, ActivityUtils.screenArgs(mutableStateHolder), composerImpl22, 6);
                } else {
                    composerImpl22.skipToGroupEnd();
                }
                return unitValue;
            case 27:
                StreamaRoute$EditEmbyServer editEmbyServer = (StreamaRoute$EditEmbyServer) obj;
                Composer composer28 = (Composer) obj2;
                int intValue28 = ((Integer) obj3).intValue();
                editEmbyServer.getClass();
                if ((intValue28 & 6) == 0) {
                    intValue28 |= ((intValue28 & 8) == 0 ? ((ComposerImpl) composer28).changedValue(editEmbyServer) : ((ComposerImpl) composer28).changedInstance(editEmbyServer)) ? 4 : 2;
                }
                ComposerImpl composerImpl23 = (ComposerImpl) composer28;
                if (composerImpl23.shouldSkip(intValue28 & 1, (intValue28 & 19) != 18)) {
                    ActivityUtils.Screen(editEmbyServer, ActivityUtils.screenArgs(mutableStateHolder), composerImpl23, intValue28 & 14);
                } else {
                    composerImpl23.skipToGroupEnd();
                }
                return unitValue;
            case 28:
                StreamaRoute$EditMediaServer editMediaServer = (StreamaRoute$EditMediaServer) obj;
                Composer composer29 = (Composer) obj2;
                int intValue29 = ((Integer) obj3).intValue();
                editMediaServer.getClass();
                if ((intValue29 & 6) == 0) {
                    intValue29 |= ((intValue29 & 8) == 0 ? ((ComposerImpl) composer29).changedValue(editMediaServer) : ((ComposerImpl) composer29).changedInstance(editMediaServer)) ? 4 : 2;
                }
                ComposerImpl composerImpl24 = (ComposerImpl) composer29;
                if (composerImpl24.shouldSkip(intValue29 & 1, (intValue29 & 19) != 18)) {
                    ActivityUtils.Screen(editMediaServer, ActivityUtils.screenArgs(mutableStateHolder), composerImpl24, intValue29 & 14);
                } else {
                    composerImpl24.skipToGroupEnd();
                }
                return unitValue;
            // Catches every id not listed above, so an unexpected screenId is treated as the
            // EditServerIcon route; obj must then be of that type, or the cast throws
            // ClassCastException.
            default:
                StreamaRoute$EditServerIcon editServerIcon = (StreamaRoute$EditServerIcon) obj;
                Composer composer30 = (Composer) obj2;
                int intValue30 = ((Integer) obj3).intValue();
                editServerIcon.getClass();
                if ((intValue30 & 6) == 0) {
                    intValue30 |= ((intValue30 & 8) == 0 ? ((ComposerImpl) composer30).changedValue(editServerIcon) : ((ComposerImpl) composer30).changedInstance(editServerIcon)) ? 4 : 2;
                }
                ComposerImpl composerImpl25 = (ComposerImpl) composer30;
                if (composerImpl25.shouldSkip(intValue30 & 1, (intValue30 & 19) != 18)) {
                    ActivityUtils.Screen(editServerIcon, ActivityUtils.screenArgs(mutableStateHolder), composerImpl25, intValue30 & 14);
                } else {
                    composerImpl25.skipToGroupEnd();
                }
                return unitValue;
        }
        // Reached only by the cases that break (1, 4 and 6); every other case returns directly.
        return unitValue;
    }
}
