/*
 * Composable Quick Connect flow built from small function objects that share Compose state.
 * QuickConnectDialog creates five saveable states and remembers a QuickConnectPollEffect over
 * them. It runs that effect as a LaunchedEffect keyed on the server URL and a request counter,
 * then draws an OverlayDialog whose body is Content. Content reads the same states to pick its
 * messages, progress bar and buttons. Retry writes them back to their starting values and bumps
 * the counter, which restarts the effect. Restart re-enters the dialog on recomposition, and
 * Authenticated and ButtonContent serve the server form.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import top.yukonga.miuix.kmp.basic.ButtonColors;
import top.yukonga.miuix.kmp.basic.ButtonDefaults;
import top.yukonga.miuix.kmp.basic.ButtonKt;
import top.yukonga.miuix.kmp.basic.ProgressIndicatorDefaults;
import top.yukonga.miuix.kmp.basic.ProgressIndicatorKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.overlay.OverlayDialogKt;
import top.yukonga.miuix.kmp.theme.MiuixTheme;

/**
 * Jellyfin Quick Connect (Quick Connect 登录): AppUtils2.QuickConnectDialog with its body
 * (PlayerUiLambda kind 11), its retry (ActionRunner kind 6) and the server form's sign-in callback
 * (QuickConnectFunction kind 0), moved. The dialog asks the server for a code, shows it with the
 * time left and polls (QuickConnectPollEffect) until the server answers authorized; the session
 * then goes to onConnected.
 */
public final class QuickConnectDialog {
    /**
     * Holds only static members and nested classes, so no instance is ever made.
     */
    private QuickConnectDialog() {
    }

    /**
     * Restartable composable. The composer and changed follow the Compose calling convention:
     * changed carries the caller's per-parameter bits, and bit 0 is the force flag. The body sits
     * between startRestartGroup and endRestartGroup under a fixed key, so its slots line up across
     * recompositions.
     */
    public static final void QuickConnectDialog(EmbyItemsApi embyApi, String serverUrl, Function0 onDismiss, Function1 onConnected, Composer composer, int changed) {
        ComposerImpl $composer = ComposerImpl.wrap(composer);
        $composer.startRestartGroup(-1108000893);
        // Each parameter owns a 3-bit field starting at bit 1. A change sets the higher code (4,
        // 32, 256, 2048) and no change sets the lower code (2, 16, 128, 1024). embyApi and
        // serverUrl are compared with changed, while the two lambdas use changedInstance.
        int $dirty = changed | ($composer.changed(embyApi) ? 4 : 2) | ($composer.changed(serverUrl) ? 32 : 16) | ($composer.changedInstance(onDismiss) ? 256 : 128) | ($composer.changedInstance(onConnected) ? 2048 : 1024);
        // The body may be skipped only when bit 0 is clear and every field holds its unchanged
        // code. Example: with all four unchanged, the masked value is 2 + 16 + 128 + 1024 = 1170,
        // so the body is skipped. If serverUrl changed, its field reads 32, the mask drops bit 4,
        // the value becomes 1154 and the body runs.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
            // Each of the five states is created once, when its slot is still empty, and reused on
            // later calls.
            Object[] urlInputs = new Object[0];
            // Each state's initializer object is itself remembered in a slot, so rememberSaveable
            // receives the same Function0 on every pass. Each read is followed by its write so
            // that the next slot lines up.
            Object urlInit = $composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            if (urlInit == empty) {
                urlInit = new StateInit(13);
                $composer.updateRememberedValue(urlInit);
            }
            // With empty inputs, no key change ever resets the state. rememberSaveable also keeps
            // it across saved-state restoration.
            MutableState urlState = (MutableState) RememberSaveableKt.rememberSaveable(urlInputs, (Function0) urlInit, $composer, 48);
            Object[] codeInputs = new Object[0];
            Object codeInit = $composer.rememberedValue();
            if (codeInit == empty) {
                codeInit = new StateInit(14);
                $composer.updateRememberedValue(codeInit);
            }
            MutableState codeState = (MutableState) RememberSaveableKt.rememberSaveable(codeInputs, (Function0) codeInit, $composer, 48);
            Object[] secretInputs = new Object[0];
            Object secretInit = $composer.rememberedValue();
            if (secretInit == empty) {
                secretInit = new StateInit(15);
                $composer.updateRememberedValue(secretInit);
            }
            // Integer state from StateInit 15, starting at 40. Content reads it as the countdown,
            // and Retry sets it back to 40.
            MutableIntState secretState = (MutableIntState) RememberSaveableKt.rememberSaveable(secretInputs, (Function0) secretInit, $composer, 48);
            Object[] errorInputs = new Object[0];
            Object errorInit = $composer.rememberedValue();
            if (errorInit == empty) {
                errorInit = new StateInit(16);
                $composer.updateRememberedValue(errorInit);
            }
            MutableState errorState = (MutableState) RememberSaveableKt.rememberSaveable(errorInputs, (Function0) errorInit, $composer, 48);
            Object[] requestInputs = new Object[0];
            Object requestInit = $composer.rememberedValue();
            if (requestInit == empty) {
                requestInit = new StateInit(17);
                $composer.updateRememberedValue(requestInit);
            }
            // Counter from StateInit 17, starting at 0. Its boxed value is the second
            // LaunchedEffect key, so each Retry increment starts polling again.
            MutableIntState requestState = (MutableIntState) RememberSaveableKt.rememberSaveable(requestInputs, (Function0) requestInit, $composer, 48);
            Integer requestKey = requestState.getIntValue();
            // onDismiss's field is left out because the poll effect does not capture it. The three
            // masks test for the changed code of embyApi (4), serverUrl (32) and onConnected
            // (2048). The changed(state) calls check the state holders, not the values they hold.
            boolean invalid = ($dirty & 0xe) == 4 | $composer.changed(codeState) | ($dirty & 0x70) == 32 | $composer.changed(urlState) | $composer.changed(secretState)
                    | ($dirty & 0x1c00) == 2048 | $composer.changed(errorState);
            Object effect = $composer.rememberedValue();
            // The connect effect is rebuilt when the API, server URL, onConnected callback or a
            // captured state object changes; otherwise the remembered one is reused.
            if (invalid || effect == empty) {
                QuickConnectPollEffect connectEffect = new QuickConnectPollEffect(embyApi, serverUrl, onConnected, codeState, urlState, secretState, errorState);
                $composer.updateRememberedValue(connectEffect);
                effect = connectEffect;
            }
            // Runs the effect in a coroutine tied to this composition. A new serverUrl or
            // requestKey cancels the running coroutine and starts a new one. A rebuilt effect
            // object with the same keys, as after only embyApi changes, does not restart the
            // coroutine already running. Leaving the composition cancels it.
            EffectsKt.LaunchedEffect(serverUrl, requestKey, (Function2) effect, $composer, 0);
            // The dialog is shown with the title Quick Connect, an empty summary and the theme
            // background, and dismissal goes to onDismiss. The shift moves onDismiss's 3-bit field
            // from bits 7–9 to bits 25–27 (mask 0xe000000), matching that argument's position in
            // the callee, so the callee can skip an unchanged callback. The body is wrapped under
            // a fixed key so its slots persist.
            OverlayDialogKt.OverlayDialog_k3vBe_k(true, null, "Quick Connect", 0L, "", 0L,
                    MiuixTheme.INSTANCE.getColorScheme($composer, 6).getBackground_0d7_KjU(), false, onDismiss, null, 0L, 0L, false,
                    false, 0.0F, null, null, (Function2) ChangedBits.composableLambda(1956294514, new Content(errorState, urlState, secretState, onDismiss, codeState, requestState), $composer), $composer,
                    $dirty << 18 & 0xe000000 | 0x6186, 12582912, 130730);
        } else {
            // Nothing changed and nothing forced: the previous pass's slots are kept, no state is
            // read again and the running effect continues.
            $composer.skipToGroupEnd();
        }
        // A null scope means nothing in the body can trigger recomposition. Otherwise Restart is
        // installed so the runtime can call the dialog again with the same arguments and the
        // original flags.
        RecomposeScope scopeUpdateScope = $composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateBlock = new Restart(embyApi, serverUrl, onDismiss, onConnected, changed);
        }
    }

    /**
     * The saved states' first values (written: the first commit names them only at their use):
     * 13 the code shown, 14 the secret, 15 the attempts left (40, as the retry resets it),
     * 16 the error (none), 17 the request count that restarts the polling.
     */
    public static final class StateInit implements Function0 {
        /**
         * Selects which initial state invoke builds.
         */
        public final int kind;

        public StateInit(int kind) {
            this.kind = kind;
        }

        @Override
        public final Object invoke() {
            // Kinds 13 and 14 give empty string states, 15 an integer state of 40, and 16 a
            // nullable state holding null. Every other kind, 17 included, gives an integer state
            // of 0.
            switch (this.kind) {
                case 13:
                case 14:
                    // With structural equality, writing a string equal to the current one does not
                    // notify readers.
                    return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                case 15:
                    return SnapshotIntStateKt.mutableIntStateOf(40);
                case 16:
                    return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                default:
                    return SnapshotIntStateKt.mutableIntStateOf(0);
            }
        }
    }

    /**
     * The dialog's body (PlayerUiLambda kind 11, moved): the error, the waiting text or the code
     * with the time left, the progress bar, then 取消 and, after an error, 重试.
     */
    public static final class Content implements Function2 {
        public final MutableState errorState;
        public final MutableState codeState;
        public final MutableIntState countdown;
        public final Function0 onCancel;
        public final MutableState secretState;
        public final MutableIntState attempts;

        /**
         * The dialog passes its states in a different order from these names. codeState here
         * receives the dialog's urlState (StateInit 13), countdown its secretState (StateInit 15,
         * starting at 40), secretState its codeState (StateInit 14) and attempts its requestState
         * (StateInit 17). The comments below use the field names.
         */
        public Content(MutableState errorState, MutableState codeState, MutableIntState countdown, Function0 onCancel, MutableState secretState, MutableIntState attempts) {
            this.errorState = errorState;
            this.codeState = codeState;
            this.countdown = countdown;
            this.onCancel = onCancel;
            this.secretState = secretState;
            this.attempts = attempts;
        }

        @Override
        public final Object invoke(Object composerArg, Object changedArg) {
            Modifier.Companion modifier = Modifier.Companion;
            Object empty = EmptyMarker.EMPTY;
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            MutableState errorState = this.errorState;
            State codeState = this.codeState;
            MutableIntState countdown = this.countdown;
            Function0 onCancel = this.onCancel;
            MutableState secretState = this.secretState;
            MutableIntState attempts = this.attempts;
            // changedArg is the boxed flags int, and bit 0 forces execution.
            int changedFlags = (Integer) changedArg;
            // A value of 2 in the low two bits means the lambda is unchanged, so the body may be
            // skipped unless forced.
            boolean shouldRun = (changedFlags & 3) != 2;
            ComposerImpl composer = ComposerImpl.wrap(composerArg);
            if (composer.shouldExecute(changedFlags & 1, shouldRun)) {
                Modifier columnModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                // Full-width column with its children centred horizontally and its spacing built
                // from StrokeStyle(12.0F, ...). The button row below repeats this pattern with
                // 8.0F.
                MeasurePolicy columnPolicy = ColumnLayoutPolicy.measurePolicy(new StrokeStyle(12.0F, true, new MultiFunctionAdapter(8)), Alignment.Companion.getCenterHorizontally(), composer, 48);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposeHelpers.rememberModifier(composer, columnModifier);
                // Layout-node emission: while inserting, a new node is made with the UI node
                // constructor; otherwise the existing node is reused. The measure policy, locals,
                // key hash and modifier are applied next, and the matching end(true) at the bottom
                // closes the node.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                Function2 setMeasurePolicy = ComposeDefaults.setMeasurePolicy;
                StreamaUtils.setIfChanged(composer, setMeasurePolicy, columnPolicy);
                Function2 setLocalMap = ComposeDefaults.setLocalMap;
                StreamaUtils.setIfChanged(composer, setLocalMap, localMap);
                Integer keyHashValue = keyHash;
                Function2 setKeyHash = ComposeDefaults.setCompositeKeyHash;
                StreamaUtils.setIfChanged(composer, setKeyHash, keyHashValue);
                StreamaUtils.provideDefaultSemantics(composer);
                Function2 setModifier = ComposeDefaults.setModifier;
                StreamaUtils.setIfChanged(composer, setModifier, materialized);
                // Message order: an error replaces everything else. A blank code shows the
                // waiting text. Only a present code shows the instructions, the code
                // itself and the remaining time.
                if ((String) errorState.getValue() != null) {
                    // Each branch has its own replace-group key, so switching between error,
                    // waiting and code discards the previous branch's slots instead of reusing
                    // them.
                    composer.startReplaceGroup(429223437);
                    String value = (String) errorState.getValue();
                    // The error is read again here, and a null at this point is shown as
                    // empty text rather than failing.
                    String message = value == null ? "" : value;
                    MiuixTheme theme = MiuixTheme.INSTANCE;
                    TextStyle body1 = theme.getTextStyles(composer, 6).getBody1();
                    TextKt.Text_Nvy7gAk(message, null, theme.getColorScheme(composer, 6).getError_0d7_KjU(), null, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body1, composer, 0, 0, 131066);
                    composer.end(false);
                } else if (StringUtils.isBlank((String) codeState.getValue())) {
                    composer.startReplaceGroup(429500949);
                    MiuixTheme theme = MiuixTheme.INSTANCE;
                    TextStyle body1 = theme.getTextStyles(composer, 6).getBody1();
                    TextKt.Text_Nvy7gAk("\u6b63\u5728\u83b7\u53d6\u9a8c\u8bc1\u7801\u2026", null,
                            theme.getColorScheme(composer, 6).getOnSurface_0d7_KjU(), null, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, body1, composer, 6, 0, 131066);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(429758714);
                    MiuixTheme theme = MiuixTheme.INSTANCE;
                    TextStyle body1 = theme.getTextStyles(composer, 6).getBody1();
                    TextKt.Text_Nvy7gAk("\u5728\u670d\u52a1\u5668\u7f51\u9875\u7aef\u300c\u63a7\u5236\u53f0 \u2192 Quick Connect\u300d\n\u8f93\u5165\u6b64\u9a8c\u8bc1\u7801",
                            null, theme.getColorScheme(composer, 6).getOnSurface_0d7_KjU(), null, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, body1, composer, 6, 0, 131066);
                    // The code text gets no text style; it uses FontSizes.title,
                    // FontWeights.Emphasized and the primary colour.
                    String code = (String) codeState.getValue();
                    long codeFontSize = FontSizes.title;
                    androidx.compose.ui.text.font.FontWeight codeWeight = FontWeights.Emphasized;
                    TextKt.Text_Nvy7gAk(code, null, theme.getColorScheme(composer, 6).getPrimary_0d7_KjU(), null, codeFontSize,
                            null, codeWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0,
                            262058);
                    // Remaining seconds are countdown × 3000 ms ÷ 1000. Example: a
                    // countdown of 10 shows 30, and 0 shows 0.
                    String remaining = "\u7b49\u5f85\u6388\u6743\u2026 \u5269\u4f59 " + countdown.getIntValue() * 3000L / 1000L + " \u79d2";
                    TextStyle footnote1 = theme.getTextStyles(composer, 6).getFootnote1();
                    TextKt.Text_Nvy7gAk(remaining, null,
                            theme.getColorScheme(composer, 6).getOnSurfaceVariantSummary_0d7_KjU(), null, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, footnote1, composer, 0, 0, 131066);
                    composer.end(false);
                }
                // The bar is hidden once an error is set. The else branch opens an empty
                // group so the slots after it keep their positions.
                if ((String) errorState.getValue() == null) {
                    composer.startReplaceGroup(430624079);
                    // Until a code appears, the bar stays at a fixed 0.05. After that it shows
                    // countdown ÷ 40, so 40 fills it and 10 shows a quarter.
                    ProgressIndicatorKt.LinearProgressIndicator__jt2gSs(SizeKt.fillMaxWidth(modifier, 1.0F),
                            StringUtils.isBlank((String) codeState.getValue()) ? 0.05F : countdown.getIntValue() / 40.0F,
                            ProgressIndicatorDefaults.INSTANCE.progressIndicatorColors_RGew2ao(MiuixTheme.INSTANCE.getColorScheme(composer,
                            6).getPrimary_0d7_KjU(), 0L, 0L, composer, 3072, 6), 0.0F, composer, 6, 8);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(431034426);
                    composer.end(false);
                }
                // Row for the buttons, nested in the column, with its own node emitted the same
                // way.
                MeasurePolicy rowPolicy = RememberHelper.rowMeasurePolicy(new StrokeStyle(8.0F, true, new MultiFunctionAdapter(8)), ComposeDefaults.rowAlignment, composer, 0);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposeHelpers.rememberModifier(composer, modifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                StreamaUtils.setIfChanged(composer, setMeasurePolicy, rowPolicy);
                StreamaUtils.setIfChanged(composer, setLocalMap, rowLocalMap);
                ComposeLocals.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
                StreamaUtils.setIfChanged(composer, setModifier, rowMaterialized);
                ButtonDefaults defaults = ButtonDefaults.INSTANCE;
                MiuixTheme theme = MiuixTheme.INSTANCE;
                // Cancel is drawn on every executed pass and calls onCancel, which is the dialog's
                // onDismiss. Its Label gets errorState and no fixed text, so its wording follows
                // the error.
                ButtonKt.Button_eZJyerg(onCancel, null, false, 0.0F, 0.0F, 0.0F,
                        defaults.buttonColors_ro_MJ88(theme.getColorScheme(composer, 6)
                        .getSecondaryContainer_0d7_KjU(), 0L, 0L, 0L, composer, 24576, 14), null, null, null,
                        (Function3) ChangedBits.composableLambda(961061178, new Label(errorState, null), composer), composer, 0, 6, 958);
                // Retry appears only after an error. Its callback is rebuilt when any of
                // the five states it captures changes.
                if ((String) errorState.getValue() != null) {
                    composer.startReplaceGroup(968310550);
                    ButtonColors colors = defaults.buttonColors_ro_MJ88(theme.getColorScheme(composer, 6)
                            .getPrimary_0d7_KjU(), 0L, 0L, 0L, composer, 24576, 14);
                    Modifier retryModifier = SizeModifiers.width(modifier, 96.0F);
                    // Bitwise | runs every changed call, so each one consumes its slot in order
                    // even when an earlier call returns true.
                    boolean retryChanged = composer.changed(codeState) | composer.changed(secretState) | composer.changed(countdown) | composer.changed(errorState) | composer.changed(attempts);
                    Object retryRemembered = composer.rememberedValue();
                    if (retryChanged || retryRemembered == empty) {
                        retryRemembered = new Retry((MutableState) codeState, secretState, countdown, errorState, attempts);
                        composer.updateRememberedValue(retryRemembered);
                    }
                    // The retry button is 96 wide and labelled by a Label with fixed text and no
                    // error state.
                    ButtonKt.Button_eZJyerg((Function0) retryRemembered, retryModifier, false, 0.0F, 0.0F, 0.0F, colors, null, null, null,
                            (Function3) ChangedBits.composableLambda(968310551, new Label(null, "\u91cd\u8bd5"), composer), composer, 48, 6, 956);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(968820438);
                    composer.end(false);
                }
                // Closes the button row node, then the column node.
                composer.end(true);
                composer.end(true);
            } else {
                // Unchanged and not forced, so the column and its children keep their previous
                // slots.
                composer.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
        }
    }

    /**
     * A button's label (written: the first commit names them only at their use, ButtonLabelContent
     * kind 16 and ListHelpers.retryContent): 取消 while waiting, 关闭 once an error shows (INFERRED),
     * or the fixed text given.
     */
    public static final class Label implements Function3 {
        /**
         * errorState is read only when text is null. In both uses here, exactly one of the two is
         * null.
         */
        public final State errorState;
        public final String text;

        public Label(State errorState, String text) {
            this.errorState = errorState;
            this.text = text;
        }

        @Override
        public final Object invoke(Object rowScope, Object composerArg, Object changedArg) {
            ComposerImpl composer = ComposerImpl.wrap(composerArg);
            int changedFlags = (Integer) changedArg;
            // Skips when the flags report an unchanged call and the force bit is clear.
            if (composer.shouldExecute(changedFlags & 1, (changedFlags & 17) != 16)) {
                // A fixed text takes priority. Otherwise the label reads errorState, which
                // subscribes this lambda to it, so the wording switches as soon as an error is set
                // or cleared.
                String label = this.text != null ? this.text : (this.errorState.getValue() != null ? "\u5173\u95ed" : "\u53d6\u6d88");
                TextKt.Text_Nvy7gAk(label, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            } else {
                composer.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
        }
    }

    /** 重试 (ActionRunner kind 6, moved): clears the code, secret and error, resets the attempts and asks again. */
    public static final class Retry implements Function0 {
        public final MutableState query;
        public final MutableState searchUrl;
        public final MutableIntState bottomCircleImageRotate;
        public final MutableState overflowDialogIP;
        public final MutableIntState tvQuality;

        /**
         * Receives Content's states: query is the shown code (StateInit 13), searchUrl is
         * StateInit 14, bottomCircleImageRotate is the countdown, overflowDialogIP is the error
         * and tvQuality is the request counter.
         */
        public Retry(MutableState query, MutableState searchUrl, MutableIntState bottomCircleImageRotate, MutableState overflowDialogIP, MutableIntState tvQuality) {
            this.query = query;
            this.searchUrl = searchUrl;
            this.bottomCircleImageRotate = bottomCircleImageRotate;
            this.overflowDialogIP = overflowDialogIP;
            this.tvQuality = tvQuality;
        }

        @Override
        public final Object invoke() {
            // Clearing the shown code and the error sends Content back to the waiting text with
            // the bar at 0.05. It also hides this retry button and returns the cancel label to its
            // no-error wording.
            query.setValue("");
            searchUrl.setValue("");
            // 40 matches StateInit 15's starting value, so the countdown reads full again.
            bottomCircleImageRotate.setIntValue(40);
            overflowDialogIP.setValue(null);
            // Incrementing gives a new value on every call, so observers see a change even on
            // repeated resets.
            tvQuality.setIntValue(tvQuality.getIntValue() + 1);
            // The bumped counter is a LaunchedEffect key in the dialog, so the poll effect is
            // cancelled and launched again with the cleared states.
            return UnitValue.INSTANCE;
        }
    }

    /**
     * The server form's Quick Connect callback (QuickConnectFunction kind 0, moved): keeps the
     * session for the address it was made at, takes the user's name, ends the loading state and
     * tells of the sign-in.
     */
    public static final class Authenticated implements Function1 {
        public final String payload;
        public final MutableState tokenState;
        public final MutableState textState;
        public final MutableState nameState;
        public final MutableState loadingState;
        public final MutableState messageState;
        public final MutableState enabledState;

        /**
         * payload is the address text this callback was built with; the six states belong to the
         * server form.
         */
        public Authenticated(String payload, MutableState tokenState, MutableState textState, MutableState nameState, MutableState loadingState, MutableState messageState, MutableState enabledState) {
            this.payload = payload;
            this.tokenState = tokenState;
            this.textState = textState;
            this.nameState = nameState;
            this.loadingState = loadingState;
            this.messageState = messageState;
            this.enabledState = enabledState;
        }

        @Override
        public final Object invoke(Object arg) {
            String payloadText = this.payload;
            MutableState tokenState = this.tokenState;
            MutableState textState = this.textState;
            MutableState nameState = this.nameState;
            MutableState loadingState = this.loadingState;
            MutableState messageState = this.messageState;
            MutableState enabledState = this.enabledState;
            // The argument must be an AuthSession; anything else fails the cast before any state
            // is written.
            AuthSession token = (AuthSession) arg;
            // getClass() acts as a null check: a null token throws before any state is written.
            token.getClass();
            // The session and the address are stored together, which ties the session to the
            // address it was made at.
            tokenState.setValue(token);
            textState.setValue(payloadText);
            String userName = token.getUserName();
            // A blank name is not stored, so the earlier name stays and is shown in the message
            // below.
            if (!StringUtils.isBlank(userName)) {
                nameState.setValue(userName);
            }

            // Loading ends only after the session, address and name are stored, so anything that
            // watches loading finds them already in place.
            loadingState.setValue(Boolean.FALSE);
            StringBuilder message = new StringBuilder("Quick Connect 登录成功：");
            Object shownName;
            // Example: a session named user1 stores and shows user1. A blank name leaves nameState
            // unchanged and shows whatever it already held.
            if (!StringUtils.isBlank(userName)) {
                shownName = userName;
            } else {
                shownName = (String) nameState.getValue();
            }

            message.append((String) shownName);
            messageState.setValue(message.toString());
            // As the last step, hands false to enabledState through ServerUiHelpers.setEnabled.
            ServerUiHelpers.setEnabled(enabledState, false);
            return UnitValue.INSTANCE;
        }
    }

    /**
     * The server form's Quick Connect button face (PlayerControlsLambda's last kind, moved): 「Quick
     * Connect 登录（免密码）」, or 「✓ 已通过 Quick Connect 登录」 in the primary colour once signed in.
     */
    public static final class ButtonContent implements Function2 {
        /**
         * True once signed in through Quick Connect; it selects both the check-marked label and
         * the primary colour.
         */
        public final boolean flag;

        public ButtonContent(boolean flag) {
            this.flag = flag;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            int intValue = (Integer) obj2;
            ComposerImpl composerImpl = ComposerImpl.wrap(obj);
            // Same skip rule as Content: unchanged low bits with a clear force bit keep the
            // previous slots.
            if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                Alignment.Horizontal horizontal = Alignment.Companion.getCenterHorizontally();
                // Full width with 8 vertical padding, and children centred in a column.
                Modifier modifierPaddingSymmetricDefault = PaddingModifiers.paddingSymmetricDefault(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 8.0f, 1);
                MeasurePolicy measurePolicyColumnPolicy = ColumnLayoutPolicy.measurePolicy(Arrangement.INSTANCE.getCenter(), horizontal, composerImpl, 48);
                int compoundKeyHash2 = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionLocalMap persistentHashMapCurrentCompositionLocalMap2 = composerImpl.getCurrentCompositionLocalMap();
                Modifier modifierRememberModifier2 = ComposeHelpers.rememberModifier(composerImpl, modifierPaddingSymmetricDefault);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composerImpl.useNode();
                }
                StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setMeasurePolicy, measurePolicyColumnPolicy);
                StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setLocalMap, persistentHashMapCurrentCompositionLocalMap2);
                StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setCompositeKeyHash, Integer.valueOf(compoundKeyHash2));
                StreamaUtils.provideDefaultSemantics(composerImpl);
                StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setModifier, modifierRememberModifier2);
                String label = this.flag ? "✓ 已通过 Quick Connect 登录" : "Quick Connect 登录（免密码）";
                MiuixTheme theme = MiuixTheme.INSTANCE;
                TextStyle body2 = theme.getTextStyles(composerImpl, 6).getBody2();
                long textColor;
                if (this.flag) {
                    // The colour lookup sits in a replace group keyed per branch, so a flag
                    // change replaces the group instead of reusing its slots.
                    composerImpl.startReplaceGroup(1273927732);
                    textColor = theme.getColorScheme(composerImpl, 6).getPrimary_0d7_KjU();
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(1274003186);
                    textColor = theme.getColorScheme(composerImpl, 6).getOnSurface_0d7_KjU();
                    composerImpl.end(false);
                }
                TextKt.Text_Nvy7gAk(label, null, textColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body2, composerImpl, 0, 0, 131066);
                // Closes the column node opened by startReusableNode above.
                composerImpl.end(true);
            } else {
                composerImpl.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
        }
    }

    /** Draws the dialog again with the same arguments on recomposition (SwitchComposeLambda kind 18). */
    public static final class Restart implements Function2 {
        /**
         * The dialog's arguments and flags, kept so a recomposition can call it again without its
         * caller.
         */
        public final EmbyItemsApi embyApi;
        public final String serverUrl;
        public final Function0 onDismiss;
        public final Function1 onConnected;
        public final int changed;

        public Restart(EmbyItemsApi embyApi, String serverUrl, Function0 onDismiss, Function1 onConnected, int changed) {
            this.embyApi = embyApi;
            this.serverUrl = serverUrl;
            this.onDismiss = onDismiss;
            this.onConnected = onConnected;
            this.changed = changed;
        }

        @Override
        public final Object invoke(Object composer, Object force) {
            // Or-ing in 1 sets the force bit, so the re-entered dialog runs its body even when
            // every parameter reports unchanged.
            QuickConnectDialog(this.embyApi, this.serverUrl, this.onDismiss, this.onConnected, ComposerImpl.wrap(composer),
                    RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return UnitValue.INSTANCE;
        }
    }
}
