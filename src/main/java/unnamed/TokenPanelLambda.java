/*
 * Composable lambda that renders one of several screens, chosen by an integer kind. Each
 * constructor sets kind and stores its seven arguments in generic slots, first to seventh, in its
 * own order. invoke loads every slot, casts the slots back according to kind and calls the
 * matching screen function with the composer, then returns the unit value. The kind 4 case hands
 * off to a separately built TokenPanel lambda. A constructor and its invoke branch must agree on
 * slot order, because nothing else records which slot holds what.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import com.lantatro.streama.core.database.entity.ScriptSourceEntity;

import java.util.List;

import kotlin.jvm.functions.Function3;
import top.yukonga.miuix.kmp.basic.ButtonKt;
import top.yukonga.miuix.kmp.basic.TextFieldKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

// Shared composable lambda for several screens; kind selects which one is rendered.
public final class TokenPanelLambda implements SuspendFunction2 {
    /**
     * Set by the constructors: 0 by the title one, 1 by the episode one, 2 by the subtitle one, 3
     * by the script-source one and 4 by the Colors one, which invoke handles in default.
     */
    public final int kind;
    /**
     * The slots are untyped, and what each holds depends on kind. For example, kind 0 keeps
     * onSyncCloud in seventh and onSearchAuto in fourth, and invoke reads them back from exactly
     * those slots.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    /**
     * The trailing int is not stored. Like every constructor here, this one fills all seven slots.
     */
    public TokenPanelLambda(String title, WindowSizeClass windowSizeClass, ClickAction onClickStream, SuspendFunction2 onSyncCloud, Function3 onSearchSub, SuspendFunction2 onSearchAuto, ConnectionViewModel viewModel, int i) {
        this.kind = 0;
        this.first = title;
        this.second = windowSizeClass;
        this.third = onClickStream;
        this.seventh = onSyncCloud;
        this.fifth = onSearchSub;
        this.fourth = onSearchAuto;
        this.sixth = viewModel;
    }

    public TokenPanelLambda(String updatedSub, String originalSub, String title, String show, Function1 onGetResult, ClickAction onBack, AuthViewModel viewModel, int i) {
        this.kind = 2;
        this.first = updatedSub;
        this.second = originalSub;
        this.seventh = title;
        this.fourth = show;
        this.fifth = onGetResult;
        this.third = onBack;
        this.sixth = viewModel;
    }

    public TokenPanelLambda(String episodeId, String episodeName, String episodeThumbnail, String episodeStill, String episodeAirDate, ClickAction onDismiss, SuspendFunction2 onNavigateToEpisode, int i) {
        this.kind = 1;
        this.first = episodeId;
        this.second = episodeName;
        this.fourth = episodeThumbnail;
        this.fifth = episodeStill;
        this.sixth = episodeAirDate;
        this.third = onDismiss;
        this.seventh = onNavigateToEpisode;
    }

    /**
     * Unlike the others, this constructor takes no trailing int. Its kind of 4 matches no numbered
     * case, so invoke sends it to default.
     */
    public TokenPanelLambda(Colors colors, ServiceConfig serviceConfig, ServiceHandle serviceHandle, ClickAction clickAction, MutableState query, MutableState token, MutableState showApiGuide) {
        this.kind = 4;
        this.first = colors;
        this.second = serviceConfig;
        this.seventh = serviceHandle;
        this.third = clickAction;
        this.fourth = query;
        this.fifth = token;
        this.sixth = showApiGuide;
    }

    public TokenPanelLambda(ScriptSourceEntity source, WidgetTestUiState state, List allWidgets, EventPayload group, Function1 onEvent, Function1 onUpdateConfig, SuspendFunction2 onInsertWidget, int i) {
        this.kind = 3;
        this.first = source;
        this.second = state;
        this.third = allWidgets;
        this.fourth = group;
        this.fifth = onEvent;
        this.sixth = onUpdateConfig;
        this.seventh = onInsertWidget;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Every slot is loaded before the switch, so each branch only casts. A slot filled in a
        // different order than its branch reads fails here with a ClassCastException.
        int i = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object sixthValue = this.sixth;
        Object fifthValue = this.fifth;
        Object fourthValue = this.fourth;
        Object thirdValue = this.third;
        Object seventhValue = this.seventh;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (i) {
            case 0: {
                String title = (String) firstValue;
                WindowSizeClass windowSizeClass = (WindowSizeClass) secondValue;
                ClickAction onClickStream = (ClickAction) thirdValue;
                SuspendFunction2 onSyncCloud = (SuspendFunction2) seventhValue;
                Function3 onSearchSub = (Function3) fifthValue;
                SuspendFunction2 onSearchAuto = (SuspendFunction2) fourthValue;
                ConnectionViewModel viewModel = (ConnectionViewModel) sixthValue;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // changedArg is only unboxed and not forwarded; the same constant 1 goes through
                // updateChangedFlags whatever the caller passed.
                UiUtils.FavoritesScreen(title, windowSizeClass, onClickStream, onSyncCloud, onSearchSub, onSearchAuto, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unitValue;
            }
            case 1: {
                String episodeId = (String) firstValue;
                String episodeName = (String) secondValue;
                String episodeThumbnail = (String) fourthValue;
                String episodeStill = (String) fifthValue;
                String episodeAirDate = (String) sixthValue;
                ClickAction onDismiss = (ClickAction) thirdValue;
                SuspendFunction2 onNavigateToEpisode = (SuspendFunction2) seventhValue;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Slot order differs from the parameter order: the thumbnail sits in fourth, the
                // still in fifth and onDismiss in third, mirroring the episode constructor.
                AppUtilsKt.LibrarySectionScreen(episodeId, episodeName, episodeThumbnail, episodeStill, episodeAirDate, onDismiss, onNavigateToEpisode, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unitValue;
            }
            case 2: {
                String updatedSub = (String) firstValue;
                String originalSub = (String) secondValue;
                String title = (String) seventhValue;
                String show = (String) fourthValue;
                Function1 onGetResult = (Function1) fifthValue;
                ClickAction onBack = (ClickAction) thirdValue;
                AuthViewModel viewModel = (AuthViewModel) sixthValue;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // title is read from seventh and onBack from third, which are the slots the
                // subtitle constructor wrote them to.
                ConverterUtils.SearchSubtitleScreen(updatedSub, originalSub, title, show, onGetResult, onBack, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unitValue;
            }
            case 3: {
                ScriptSourceEntity scriptSource = (ScriptSourceEntity) firstValue;
                WidgetTestUiState state = (WidgetTestUiState) secondValue;
                List allWidgets = (List) thirdValue;
                EventPayload group = (EventPayload) fourthValue;
                Function1 onEvent = (Function1) fifthValue;
                Function1 onUpdateConfig = (Function1) sixthValue;
                SuspendFunction2 onInsertWidget = (SuspendFunction2) seventhValue;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Unlike the other branches, this one seeds updateChangedFlags with 24641 instead
                // of 1.
                WidgetUiHelper.ComponentDetailScreen(scriptSource, state, allWidgets, group, onEvent, onUpdateConfig, onInsertWidget, composer, RecomposeScopeImplKt.updateChangedFlags(24641));
                return unitValue;
            }
            // Any kind other than 0 to 3 lands here. Each call builds a new TokenPanel from the
            // slots and returns whatever its invoke returns, rather than unitValue directly.
            default: {
                // Moved to SubtitleSettingsSections.TokenPanel (the subtitle page's ASSRT token panel).
                return new SubtitleSettingsSections.TokenPanel((Colors) firstValue, (androidx.compose.ui.platform.UriHandler) secondValue, (CredentialViewModel) seventhValue, (ClickAction) thirdValue, (androidx.compose.runtime.State) fourthValue, (MutableState) fifthValue, (MutableState) sixthValue).invoke(composerArg, changedArg);
            }
        }
    }
}
