/*
 * Compose UI for the Trakt account settings screen. TraktCalendarSettings resolves its view models
 * when defaults apply, collects three flows with lifecycle awareness and lays out a column of
 * cards. The cards are a status card, SyncCard for the watched threshold and UsernameCard for the
 * data source and username. A clickable card appears only when logged in, followed by a login
 * card. AvatarHeader draws a circular box holding either an image loaded from a URL or fallback
 * text. Each function builds a dirty mask from its parameters, skips when nothing changed, and
 * registers a TraktLoginRestart so it can recompose with the same arguments.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import android.content.Context;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function3;

import coil.compose.SingletonAsyncImageKt;

import kotlin.jvm.internal.Intrinsics;
import top.yukonga.miuix.kmp.basic.CardColors;
import top.yukonga.miuix.kmp.basic.CardDefaults;
import top.yukonga.miuix.kmp.basic.CardKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Reflection;

public abstract class TraktLoginComposables {
    public static final void AvatarHeader(String imageUrl, String fallbackText, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1026269656);
        // Each parameter adds a pair of bits: 4 if imageUrl changed, otherwise 2, and 32 if
        // fallbackText changed, otherwise 16.
        int dirty = changed | (composerImpl.changed(imageUrl) ? 4 : 2) | (composerImpl.changed(fallbackText) ? 32 : 16);
        // 147 masks bits 1, 2, 16 and 128. The masked value equals 146 only when imageUrl and
        // fallbackText both report unchanged and the caller set bit 128, so only then may
        // execution be skipped.
        if (!composerImpl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            composerImpl.skipToGroupEnd();
        } else {
            Colors colorScheme = MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6);
            // The circle clip is applied to the outer box, so both the image and the fallback text
            // are clipped round.
            Modifier withClipShape = ClipKt.clip(modifier, RoundedCornerShapeKt.getCircleShape());
            MeasurePolicy measurePolicy = BoxKt.measurePolicy(ComposeDefaults.boxAlignment, false);
            int hashCodeCurrent = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocals currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rememberModifier = ComposeHelpers.rememberModifier(composerImpl, withClipShape);
            // When the composer is inserting, a new layout node is created. Otherwise the node
            // from the previous composition is reused.
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            // Each node property is written only when its value differs from the stored one.
            StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setMeasurePolicy, measurePolicy);
            StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setCompositionLocalMap, currentCompositionLocalMap);
            StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setCompositeKeyHash, Integer.valueOf(hashCodeCurrent));
            StreamaUtils.provideDefaultSemantics(composerImpl);
            StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setModifier, rememberModifier);
            // A null or blank URL shows the fallback text. The two branches open groups with
            // different keys, so their slot contents stay apart when the URL changes.
            if (imageUrl == null || StringUtils.isBlank(imageUrl)) {
                composerImpl.startReplaceableGroup(-939352594);
                Modifier backgroundModifier = BackgroundModifiers.background(SizeModifiers.fillMaxSize, colorScheme.getPrimary_0d7_KjU(), RectangleShapeKt.getRectangleShape());
                MeasurePolicy measurePolicy2 = BoxKt.measurePolicy(ComposeDefaults.center, false);
                int hashCodeCurrent2 = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionLocals currentCompositionLocalMap2 = composerImpl.getCurrentCompositionLocalMap();
                Modifier rememberModifier2 = ComposeHelpers.rememberModifier(composerImpl, backgroundModifier);
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composerImpl.useNode();
                }
                StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setMeasurePolicy, measurePolicy2);
                StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setCompositionLocalMap, currentCompositionLocalMap2);
                ComposeLocals.setKeyHash(hashCodeCurrent2, composerImpl, ComposeDefaults.setCompositeKeyHash, composerImpl);
                StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setModifier, rememberModifier2);
                // (dirty >> 3) & 14 shifts fallbackText's bits into the first-parameter position
                // Text expects: 32 becomes 4 and 16 becomes 2.
                TextKt.Text_Nvy7gAk(fallbackText, null, colorScheme.getOnPrimary_0d7_KjU(), null, 0L, null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, MiuixTheme.INSTANCE.getTextStyles(composerImpl, 6).getHeadline1(), composerImpl, ((dirty >> 3) & 14) | 1572864, 0, 131002);
                // These calls close the inner node and then the replaceable group, in the reverse
                // of the order they were opened.
                composerImpl.endGroup(true);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(-938876372);
                // dirty & 14 passes imageUrl's changed bits on as AsyncImage's first parameter.
                CoilImages.AsyncImage_gl8XCv8(imageUrl, null, SizeModifiers.fillMaxSize, null, null, null, ContentScale.Companion.getCrop(), 0.0f, null, 0, false, null, composerImpl, (dirty & 14) | 1573296, 0, 4024);
                composerImpl.endGroup(false);
            }
            composerImpl.endGroup(true);
        }
        RecomposeScope updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            // The trailing 0 marks this restart as AvatarHeader's. The other functions pass 1, 2
            // and 3.
            updateScope.updateScope(new TraktLoginRestart(imageUrl, fallbackText, modifier, null, changed, 0));
        }
    }

    public static final void TraktCalendarSettings(ClickAction clickAction, AccountViewModel accountViewModel, TraktAuthLauncher traktAuthLauncher, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1445224161);
        // 144 is 16 + 128, which marks accountViewModel and traktAuthLauncher as unchanged without
        // comparing them. Only clickAction is actually compared.
        int dirty = changed | (composerImpl.changedInstance(clickAction) ? 4 : 2) | 144;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            composerImpl.startDefaults();
            // When bit 1 of changed is clear or the defaults are invalid, both parameters are
            // replaced by view models resolved from the current ViewModelStoreOwner. Otherwise the
            // default block is skipped and the passed values are kept.
            if ((changed & 1) == 0 || composerImpl.getDefaultsInvalid()) {
                ViewModelStoreOwner currentViewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
                // Without a ViewModelStoreOwner, no view model can be resolved.
                if (currentViewModelStoreOwner == null) {
                    MultiFunctionAdapter.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory createHiltViewModelFactory = ServerUiHelpers.createHiltViewModelFactory(currentViewModelStoreOwner, composerImpl);
                // The owner's default creation extras are used if it has a default factory.
                // Otherwise the extras are empty.
                CreationExtras defaultViewModelCreationExtras = currentViewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) currentViewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                Object fromClass = Reflection.getOrCreateKotlinClass(AccountViewModel.class);
                AccountViewModel accountViewModel2 = (AccountViewModel) Checks.resolveViewModel(fromClass, currentViewModelStoreOwner, null, createHiltViewModelFactory, defaultViewModelCreationExtras, composerImpl);
                // The owner is looked up again for the second view model, with the same null
                // check.
                ViewModelStoreOwner currentViewModelStoreOwner2 = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
                if (currentViewModelStoreOwner2 == null) {
                    MultiFunctionAdapter.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory createHiltViewModelFactory2 = ServerUiHelpers.createHiltViewModelFactory(currentViewModelStoreOwner2, composerImpl);
                CreationExtras defaultViewModelCreationExtras2 = currentViewModelStoreOwner2 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) currentViewModelStoreOwner2).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                Object fromClass2 = Reflection.getOrCreateKotlinClass(TraktAuthLauncher.class);
                accountViewModel = accountViewModel2;
                traktAuthLauncher = (TraktAuthLauncher) Checks.resolveViewModel(fromClass2, currentViewModelStoreOwner2, null, createHiltViewModelFactory2, defaultViewModelCreationExtras2, composerImpl);
            } else {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            // The Android context is handed to the login card below.
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // All three flows are collected as lifecycle-aware state. getSyncStatus yields
            // PlaybackPreferences and getAccountState yields TraktCalendarPreferences, as the
            // casts below show.
            State authStateValue = FlowExtKt.collectAsStateWithLifecycle(accountViewModel.getState(), (LifecycleOwner) null, null, null, composerImpl, 0, 7);
            State playbackPrefsValue = FlowExtKt.collectAsStateWithLifecycle(accountViewModel.getSyncStatus(), (LifecycleOwner) null, null, null, composerImpl, 0, 7);
            State calendarPrefsValue = FlowExtKt.collectAsStateWithLifecycle(accountViewModel.getAccountState(), (LifecycleOwner) null, null, null, composerImpl, 0, 7);
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The float state is created once, on first composition, from traktWatchedThreshold,
            // which is narrowed from double to float. Later changes reach it through the threshold
            // effect.
            if (rememberedValue == empty) {
                rememberedValue = PrimitiveSnapshotStateKt.mutableFloatStateOf((float) ((PlaybackPreferences) playbackPrefsValue.getValue()).traktWatchedThreshold);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            MutableFloatState animatableFloat = (MutableFloatState) rememberedValue;
            Colors colorScheme = MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6);
            TraktAuthState authState = (TraktAuthState) authStateValue.getValue();
            String description;
            // The branch covers every state: UserProfileState gets the logged-in description and
            // AuthIdle the logged-out one. Any other state throws NoWhenBranchMatchedException.
            if (authState instanceof UserProfileState) {
                description = "已登录，火热速递可同步追剧日历、待看与继续观看。";
            } else {
                if (!Intrinsics.areEqual(authState, AuthIdle.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                description = "登录后可在首页同步追剧日历、待看片单与继续观看。";
            }
            // The status label depends only on whether the auth state is UserProfileState.
            String statusLabel = ((TraktAuthState) authStateValue.getValue()) instanceof UserProfileState ? "已连接" : "未连接";
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composerImpl.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
            // The non-short-circuit | makes both changedInstance calls run, so each one records
            // its value in the slot table every time.
            boolean lifecycleChanged = composerImpl.changedInstance(lifecycleOwner) | composerImpl.changedInstance(accountViewModel);
            Object lifecycleEffect = composerImpl.rememberedValue();
            if (lifecycleChanged || lifecycleEffect == empty) {
                // The resume effect is rebuilt when the lifecycle owner or the view model instance
                // changes. runEffect is keyed on the lifecycle owner.
                lifecycleEffect = TraktAccountActions.resumeEffect(lifecycleOwner, accountViewModel);
                composerImpl.updateRememberedValue(lifecycleEffect);
            }
            CoroutineScopeUtils.runEffect(composerImpl, (Function2) lifecycleEffect, lifecycleOwner);
            Double threshold = Double.valueOf(((PlaybackPreferences) playbackPrefsValue.getValue()).traktWatchedThreshold);
            // The threshold effect receives the playback state and the float holder, and is
            // rebuilt when the state object changes.
            boolean thresholdChanged = composerImpl.changed(playbackPrefsValue);
            Object thresholdEffect = composerImpl.rememberedValue();
            if (thresholdChanged || thresholdEffect == empty) {
                thresholdEffect = TraktAccountActions.thresholdEffect(playbackPrefsValue, animatableFloat);
                composerImpl.updateRememberedValue(thresholdEffect);
            }
            // The effect is keyed on the threshold value, so it runs again whenever the stored
            // threshold changes.
            CoroutineScopeUtils.runEffect(composerImpl, (Function2) thresholdEffect, threshold);
            Modifier columnModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            // The column places its children 14 apart.
            MeasurePolicy columnMeasurePolicy = ColumnLayouts.columnMeasurePolicy(new StrokeStyle(14.0f, true, new MultiFunctionAdapter(8)), ComposeDefaults.columnAlignment, composerImpl, 6);
            int hashCodeCurrent = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocals currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rememberModifier = ComposeHelpers.rememberModifier(composerImpl, columnModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setMeasurePolicy, columnMeasurePolicy);
            StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setCompositionLocalMap, currentCompositionLocalMap);
            StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setCompositeKeyHash, Integer.valueOf(hashCodeCurrent));
            StreamaUtils.provideDefaultSemantics(composerImpl);
            StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setModifier, rememberModifier);
            // The status card's content captures the color scheme, the auth state, the status
            // label and the description.
            CardKt.Card_EUb7tLY(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, new RectLayout(16.0f, 16.0f, 16.0f, 16.0f), ComposeHelpers2.highCardColors(composerImpl, 0), (Function3) ChangedBits.composableLambda(-868049656, new TraktStatusCardContent(colorScheme, authStateValue, statusLabel, description), composerImpl), composerImpl, 24582, 2);
            // SyncCard gets the local float state's value and not the stored preference. The
            // callback is built from the view model and that same float state.
            float animatedThreshold = animatableFloat.getFloatValue();
            boolean thresholdCallbackChanged = composerImpl.changedInstance(accountViewModel);
            Object thresholdCallback = composerImpl.rememberedValue();
            // Each remembered callback is rebuilt only when the view model instance changes, or on
            // first composition.
            if (thresholdCallbackChanged || thresholdCallback == empty) {
                thresholdCallback = TraktAccountActions.thresholdChange(accountViewModel, animatableFloat);
                composerImpl.updateRememberedValue(thresholdCallback);
            }
            SyncCard(animatedThreshold, (Function1) thresholdCallback, composerImpl, 0);
            // The calendar preferences and the login flag are read at this composition and passed
            // into UsernameCard.
            TraktCalendarPreferences traktCalendarPreferences = (TraktCalendarPreferences) calendarPrefsValue.getValue();
            boolean loggedIn = authStateValue.getValue() instanceof UserProfileState;
            boolean dataSourceChanged = composerImpl.changedInstance(accountViewModel);
            Object dataSourceCallback = composerImpl.rememberedValue();
            if (dataSourceChanged || dataSourceCallback == empty) {
                dataSourceCallback = TraktAccountActions.dataSourceChange(accountViewModel);
                composerImpl.updateRememberedValue(dataSourceCallback);
            }
            Function1 onDataSourceChange = (Function1) dataSourceCallback;
            boolean usernameChanged = composerImpl.changedInstance(accountViewModel);
            Object usernameCallback = composerImpl.rememberedValue();
            if (usernameChanged || usernameCallback == empty) {
                usernameCallback = TraktAccountActions.usernameChange(accountViewModel);
                composerImpl.updateRememberedValue(usernameCallback);
            }
            UsernameCard(traktCalendarPreferences, loggedIn, onDataSourceChange, (Function1) usernameCallback, composerImpl, 0);
            // The clickable card that runs clickAction is shown only while logged in.
            if (authStateValue.getValue() instanceof UserProfileState) {
                composerImpl.startReplaceableGroup(-1203581898);
                CardKt.Card_EUb7tLY(ComposeCalls.clickable(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), false, null, null, null, clickAction, 15), 0.0f, new RectLayout(16.0f, 16.0f, 16.0f, 16.0f), ComposeHelpers2.defaultCardColors(composerImpl, 0), (Function3) ChangedBits.composableLambda(163530083, new TraktStatsCardContent(colorScheme), composerImpl), composerImpl, 24576, 2);
                composerImpl.endGroup(false);
            } else {
                // The empty group keeps the group structure alike in both branches when the login
                // state flips.
                composerImpl.startReplaceableGroup(-1202229461);
                composerImpl.endGroup(false);
            }
            // The login card's content captures the auth launcher, the context, the view model and
            // the auth state.
            CardKt.Card_EUb7tLY(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, new RectLayout(16.0f, 16.0f, 16.0f, 16.0f), ComposeHelpers2.defaultCardColors(composerImpl, 0), (Function3) ChangedBits.composableLambda(40122175, new TraktLoginCardContent(traktAuthLauncher, context, accountViewModel, authStateValue), composerImpl), composerImpl, 24582, 2);
            // This closes the column node opened above.
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            // The restart carries the view models resolved in the defaults block, so a
            // recomposition reuses them.
            updateScope.updateScope(new TraktLoginRestart(clickAction, accountViewModel, traktAuthLauncher, null, changed, 1));
        }
    }

    public static final void UsernameCard(TraktCalendarPreferences traktCalendarPreferences, boolean loggedIn, Function1 onDataSourceChange, Function1 onUsernameChange, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-307099397);
        // The four parameters use the bit pairs 4/2, 32/16, 256/128 and 2048/1024, the higher bit
        // meaning changed.
        int dirty = changed | (composerImpl.changed(traktCalendarPreferences) ? 4 : 2) | (composerImpl.changed(loggedIn) ? 32 : 16) | (composerImpl.changedInstance(onDataSourceChange) ? 256 : 128) | (composerImpl.changedInstance(onUsernameChange) ? 2048 : 1024);
        // 1171 masks bit 1 plus the four "unchanged" bits. The masked value equals 1170 only when
        // all four parameters report unchanged.
        if (!composerImpl.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            composerImpl.skipToGroupEnd();
        } else {
            Colors colorScheme = MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6);
            // The text state is recreated only when the preference username changes. Otherwise it
            // keeps the user's edits across recompositions.
            boolean usernameChanged = composerImpl.changed(traktCalendarPreferences.username);
            Object rememberedValue = composerImpl.rememberedValue();
            if (usernameChanged || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = SnapshotStates.mutableStateOf(traktCalendarPreferences.username);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            MutableState mutableStateHolder = (MutableState) rememberedValue;
            // usesUsername is true only when the data source is LoginField.Username.
            boolean usesUsername = traktCalendarPreferences.dataSource == LoginField.Username;
            Modifier cardModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            // Card colors pair the theme's surface container with its on-surface color.
            long surfaceContainer_0d7_KjU = MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6).getSurfaceContainer_0d7_KjU();
            long onSurface_0d7_KjU = MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6).getOnSurface_0d7_KjU();
            CardColors defaultColors_dgg9oW8 = CardDefaults.INSTANCE.defaultColors_dgg9oW8(surfaceContainer_0d7_KjU, onSurface_0d7_KjU, composerImpl, 384, 0);
            RectLayout rectLayout = new RectLayout(16.0f, 16.0f, 16.0f, 16.0f);
            // The content lambda receives the local text state together with both callbacks.
            CardKt.Card_EUb7tLY(cardModifier, 0.0f, rectLayout, defaultColors_dgg9oW8, (Function3) ChangedBits.composableLambda(-349239572, new TraktUsernameCardContent(colorScheme, usesUsername, mutableStateHolder, onUsernameChange, traktCalendarPreferences, loggedIn, onDataSourceChange), composerImpl), composerImpl, 24582, 2);
        }
        RecomposeScope updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new TraktLoginRestart(traktCalendarPreferences, loggedIn, onDataSourceChange, onUsernameChange, changed, 2));
        }
    }

    public static final void SyncCard(float threshold, Function1 onThresholdChange, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(427246292);
        // threshold uses the bits 4/2 and onThresholdChange the bits 32/16.
        int dirty = (composerImpl.changed(threshold) ? 4 : 2) | changed | (composerImpl.changedInstance(onThresholdChange) ? 32 : 16);
        // 19 masks bits 1, 2 and 16. The masked value equals 18 only when both parameters report
        // unchanged.
        if (!composerImpl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            composerImpl.skipToGroupEnd();
        } else {
            Colors colorScheme = MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6);
            Modifier cardModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            long surfaceContainer_0d7_KjU = MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6).getSurfaceContainer_0d7_KjU();
            long onSurface_0d7_KjU = MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6).getOnSurface_0d7_KjU();
            CardColors defaultColors_dgg9oW8 = CardDefaults.INSTANCE.defaultColors_dgg9oW8(surfaceContainer_0d7_KjU, onSurface_0d7_KjU, composerImpl, 384, 0);
            RectLayout rectLayout = new RectLayout(16.0f, 16.0f, 16.0f, 16.0f);
            // The content lambda captures the threshold value, the change callback and the color
            // scheme.
            CardKt.Card_EUb7tLY(cardModifier, 0.0f, rectLayout, defaultColors_dgg9oW8, (Function3) ChangedBits.composableLambda(-1432752509, new TraktThresholdCardContent(threshold, onThresholdChange, colorScheme), composerImpl), composerImpl, 24582, 2);
        }
        RecomposeScope updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            // Restart code 3 identifies SyncCard. The two unused argument slots are passed as
            // null.
            updateScope.updateScope(new TraktLoginRestart(threshold, onThresholdChange, null, null, changed, 3));
        }
    }
}
