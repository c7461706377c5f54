/*
 * Shows the TheIntroDB key settings page. IntroDbSettings finds the page's view model and hands it
 * to a settings scaffold whose content, PageContent, draws KeyCard. KeyCard collects the view
 * model's key state and keeps the form's input and flag across recompositions. It lays out a
 * status card and a key form, and the form's KeyAction saves or clears the key through the view
 * model. Restart and CardRestart are the recompose callbacks that run the two composables again
 * with the arguments they first got.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.UriHandler;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import top.yukonga.miuix.kmp.basic.CardKt;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Reflection;

/**
 * The TheIntroDB settings page (the services sub-menu's DevOption; the router's
 * ComposeUtils.devScreen(onBack, null), which is ComposeUtils.ScreenHost, moved here with its content,
 * ScreenContentLambda6 kind 24, and its key card, ComposeUtils.ItemCard): a settings scaffold titled
 * TheIntroDB over the key card, whose status card and key form are the TMDB page's
 * (TmdbSettingsPage.StatusCardContent, TmdbSettingsPage.KeyForm kind 17), over the graph's
 * IntroDbViewModel (case 40). The key saved here is the one kept under "theintrodb.api_key", which
 * the player's submit reads.
 */
public final class IntroDbSettingsPage {
    private IntroDbSettingsPage() {
    }

    /** Where the status card's button (获取 TheIntroDB API Key) leads: TheIntroDB's site. */
    public static final String API_KEY_URL = "https://theintrodb.org";

    /** The status card's note (ContentSlot kind 3): what the key is for. */
    public static final String NOTE = "播放获取 TheIntroDB 片头、片尾时间戳不需要 API Key。填写后仅用于提交时间戳，或让 TheIntroDB 返回你自己的待审核提交。";

    public static final void IntroDbSettings(ClickAction onBack, IntroDbViewModel viewModel, Composer uiComposer, int i) {
        // Fails with a NullPointerException when onBack is null.
        onBack.getClass();
        ComposerImpl composer = (ComposerImpl) uiComposer;
        composer.startRestartGroup(410225511);
        int i2 = i;
        // The low bits of i say whether the caller already knows if onBack changed; when they
        // don't, the page checks it here, giving 4 if it changed and 2 if not.
        if ((i & 6) == 0) {
            i2 = (composer.changedInstance(onBack) ? 4 : 2) | i;
        }
        // The view model slot (bits 4 to 6) is marked with 16. The skip test below then depends
        // only on onBack and the force bit. For example, i = 0 with an unchanged onBack gives i2 =
        // 18, and 18 & 19 == 18.
        if ((i & 48) == 0) {
            i2 |= 16;
        }
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            composer.startDefaults();
            // On a restart (bit 1 set), while the defaults are still valid, the view model passed
            // in by Restart is kept instead of being looked up again.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
                // Without a store owner the view model can't be built, so the page draws nothing.
                if (owner == null) {
                    Logger2.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory factory = ServerUiHelpers.defaultFactory(owner, composer);
                // Uses the owner's own creation extras when it offers default ones, and empty
                // extras otherwise.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                viewModel = (IntroDbViewModel) Checks.obtainViewModel(Reflection.getOrCreateKotlinClass(IntroDbViewModel.class), owner, null, factory, extras, composer);
            }
            // Clears the view model slot bits so they don't carry into the scaffold's flags.
            int i3 = i2 & ~0x70;
            composer.endDefaults();
            // The shift moves onBack's changed bits from the page's first slot to the scaffold's
            // second slot. For example, i3 = 4 becomes 32.
            DanmakuSettingsUiKt.SettingsScaffold("TheIntroDB", onBack, false, null, false, false, null, ChangedBits.composableLambda(304152260, new PageContent(viewModel), composer), composer,
                    ((i3 << 3) & 112) | 0xc00006, 124);
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means nothing can restart this group; otherwise Restart is stored to run
        // the page again.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new Restart(onBack, viewModel, i);
        }
    }

    /**
     * The view model is the only parameter. The card skips only when the view model is reported
     * unchanged (2) and bit 1 is clear, so that (i2 & 3) == 2.
     */
    public static final void KeyCard(IntroDbViewModel viewModel, Composer uiComposer, int i) {
        ComposerImpl composer = (ComposerImpl) uiComposer;
        composer.startRestartGroup(-876876946);
        int i2 = (composer.changedInstance(viewModel) ? 4 : 2) | i;
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            // Recomposes the card whenever the view model's key state emits a new value.
            State uiState = androidx.compose.runtime.SnapshotStateKt.collectAsState(viewModel.keyState, null, composer, 0, 1);
            Colors colorScheme = MiuixTheme.INSTANCE.getColorScheme(composer, 6);
            // The status card's button opens its link through this handler.
            UriHandler configHolder = (UriHandler) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalUriHandler());
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Runs only on the first composition. The input field is seeded with the key saved at
            // that moment, and a key saved later doesn't overwrite what the user typed.
            if (remembered == empty) {
                remembered = StringResources.mutableStateOf(((ApiKeyState) uiState.getValue()).apiKey);
                composer.updateRememberedValue(remembered);
            }
            MutableState keyInput = (MutableState) remembered;
            Object remembered2 = composer.rememberedValue();
            if (remembered2 == empty) {
                // Starts as false and lives as long as the card does. It is handed unchanged to
                // the key form.
                remembered2 = StringResources.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered2);
            }
            MutableState flag = (MutableState) remembered2;
            // The status line depends only on hasApiKey, so saving or clearing a key changes it on
            // the next emission.
            String status = ((ApiKeyState) uiState.getValue()).hasApiKey ? "已配置 API Key" : "API Key 可选";
            Modifier.Companion modifier = Modifier.Companion;
            Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0f);
            androidx.compose.ui.layout.MeasurePolicy policy = ColumnLayouts.columnMeasurePolicy(new StrokeStyle(14.0f, true, new MultiFunctionAdapter(8)), ComposeDefaults.columnAlignment, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeHelpers.rememberModifier(composer, fillWidth);
            // Opens the column's layout node. The node is created the first time and reused on
            // later compositions.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            // Each setter writes to the node only when the value differs from the one it already
            // holds.
            StreamaUtils.setIfChanged(composer, ComposeDefaults.setMeasurePolicy, policy);
            StreamaUtils.setIfChanged(composer, ComposeDefaults.setCompositionLocalMap, localMap);
            Integer valueOf = Integer.valueOf(hashCode);
            StreamaUtils.setIfChanged(composer, ComposeDefaults.setCompositeKeyHash, valueOf);
            StreamaUtils.provideDefaultSemantics(composer);
            StreamaUtils.setIfChanged(composer, ComposeDefaults.setModifier, materialized);
            Modifier firstCardModifier = SizeKt.fillMaxWidth(modifier, 1.0f);
            // The first card shows the status: the title, the status line, the note and the button
            // that opens the key page.
            CardKt.Card_EUb7tLY(firstCardModifier, 0.0f, new RectLayout(16.0f, 16.0f, 16.0f, 16.0f), ComposeHelpers2.highCardColors(composer, 0),
                    (Function3) ChangedBits.composableLambda(162544423, new TmdbSettingsPage.StatusCardContent(colorScheme, "TheIntroDB", status, NOTE, API_KEY_URL, new TmdbSettingsPage.ButtonLabel(3), configHolder), composer), composer, 24582, 2);
            Modifier secondCardModifier = SizeKt.fillMaxWidth(modifier, 1.0f);
            // The second card is the key form. It shares keyInput, the flag and the collected
            // state with the view model.
            CardKt.Card_EUb7tLY(secondCardModifier, 0.0f, new RectLayout(16.0f, 16.0f, 16.0f, 16.0f), ComposeHelpers2.defaultCardColors(composer, 0),
                    (Function3) ChangedBits.composableLambda(-540434224, new TmdbSettingsPage.KeyForm(colorScheme, keyInput, flag, viewModel, uiState, 17), composer),
                    composer, 24582, 2);
            // Closes the node opened by startReusableNode; the two must stay paired.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new CardRestart(viewModel, i);
        }
    }

    /** The page's content (ScreenContentLambda6 kind 24): the key card over the page's view model. */
    public static final class PageContent implements Function3 {
        public final IntroDbViewModel viewModel;

        public PageContent(IntroDbViewModel viewModel) {
            this.viewModel = viewModel;
        }

        /**
         * obj3 carries the changed flags. The card is skipped unless they are forced or differ
         * from 16, tested as (intValue & 0x11) != 16.
         */
        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            IntroDbViewModel introDbViewModel = this.viewModel;
            Object cardScope = obj;
            int intValue = (Integer) obj3;
            // Fails with a NullPointerException when no scope is passed.
            cardScope.getClass();
            boolean shouldRun = (intValue & 0x11) != 16;
            int forceFlag = intValue & 1;
            ComposerImpl composerImpl = ComposerImpl.wrap(obj2);
            if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                // Always passes 0 as the flags, so KeyCard itself decides from the view model
                // whether it must run.
                KeyCard(introDbViewModel, composerImpl, 0);
            } else {
                composerImpl.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
        }
    }

    /**
     * The key form's actions (KeyActionLambda, in no file): kind 0 saves the entered key, any other
     * kind clears the saved one and empties the field, as the TMDB card's actions do.
     */
    public static final class KeyAction implements ClickAction {
        public final IntroDbViewModel viewModel;
        public final MutableState apiKey;
        public final int kind;

        public KeyAction(IntroDbViewModel viewModel, MutableState apiKey, int kind) {
            this.viewModel = viewModel;
            this.apiKey = apiKey;
            this.kind = kind;
        }

        /**
         * Kind 0 saves whatever the field holds at the click, even an empty text. Any other kind
         * clears the saved key and then empties the field, so the field doesn't keep showing a key
         * that is no longer stored.
         */
        @Override
        public final Object invoke() {
            if (this.kind == 0) {
                this.viewModel.saveApiKey((String) this.apiKey.getValue());
            } else {
                this.viewModel.clearApiKey();
                this.apiKey.setValue("");
            }
            return UnitValue.INSTANCE;
        }
    }

    /** Runs {@link #IntroDbSettings} again with the same arguments (ScreenHostLambda kind 24). */
    public static final class Restart implements Function2 {
        public final ClickAction onBack;
        public final IntroDbViewModel viewModel;
        public final int changed;

        public Restart(ClickAction onBack, IntroDbViewModel viewModel, int changed) {
            this.onBack = onBack;
            this.viewModel = viewModel;
            this.changed = changed;
        }

        @Override
        public final Object invoke(Object composer, Object force) {
            // ORing in 1 sets the force bit, so the page runs again even when its arguments look
            // unchanged.
            IntroDbSettings(this.onBack, this.viewModel, ComposerImpl.wrap(composer), RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return UnitValue.INSTANCE;
        }
    }

    /** Runs {@link #KeyCard} again with the same view model (ItemCardLambda kind 1). */
    public static final class CardRestart implements Function2 {
        public final IntroDbViewModel viewModel;
        public final int changed;

        public CardRestart(IntroDbViewModel viewModel, int changed) {
            this.viewModel = viewModel;
            this.changed = changed;
        }

        @Override
        public final Object invoke(Object composer, Object force) {
            // Works like Restart: the force bit makes KeyCard run again with the view model it
            // first got.
            KeyCard(this.viewModel, ComposerImpl.wrap(composer), RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return UnitValue.INSTANCE;
        }
    }
}
