/*
 * Packs eleven small Compose lambdas into one class, picked by the variant number given at
 * construction; each one reads or writes the single MutableState it was built with. Variants 0 to
 * 3 and 7 to 9 are composable bodies called with a Composer and change flags. They either emit UI
 * from the state's value or skip their group. Variants 4 to 6, and any number outside 0 to 9, are
 * callbacks that write new values into the state. Each variant must be paired with a state holding
 * the type its branch casts to, or invoke throws ClassCastException.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.Arrangement;
import com.lantatro.streama.R;
import com.lantatro.streama.feature.danmaku.data.dto.SearchAnimeItem;

import java.util.Arrays;
import java.util.Locale;

import top.yukonga.miuix.kmp.basic.IconKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

public final class PlayerInfoContent implements SuspendFunction2 {
    /**
     * Selects the branch in invoke. Numbers outside 0 to 9 all fall through to the final
     * hide-or-store branch.
     */
    public final int variant;
    /**
     * Shared by every branch. What it holds depends on the variant: composable content, a label
     * string, a speed, an edit draft, a search item or the player control state.
     */
    public final MutableState state;

    public PlayerInfoContent(MutableState content, int id) {
        this.variant = id;
        this.state = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final int variant = this.variant;
        // Compose's sentinel for a slot that has nothing remembered yet. The branches compare
        // against it to decide when to create and cache a value.
        final Object empty = Composer.Companion.getEmpty();
        final EmptyModifier baseModifier = EmptyModifier.INSTANCE;
        final String nullText = null;
        final boolean falseFlag = false;
        final UnitValue unit = UnitValue.INSTANCE;
        final MutableState state = this.state;
        switch (variant) {
            case 0: {
                final int changedFlags = (Integer) p2;
                // shouldRun is false only when the low two bits of the flags equal 2. For example,
                // flags 6 (binary 110) give 2, so shouldRun is false, while flags 3 give 3, so it
                // is true. Bit 0 is passed on as forceFlag, and shouldExecute weighs both.
                final boolean shouldRun = (changedFlags & 3) != 2;
                final int forceFlag = changedFlags & 1;
                final ComposerImpl composer = (ComposerImpl) (Composer) p1;
                if (composer.shouldExecute(forceFlag, shouldRun)) {
                    Object remembered = composer.rememberedValue();
                    // The selector is created once and cached in the slot table, so recompositions
                    // reuse the same Function1 instance instead of allocating a new one.
                    if (remembered == empty) {
                        remembered = new DecideTrackIndexSelector(10);
                        composer.updateRememberedValue(remembered);
                    }
                    // The content is read from state on every run, so storing a new composable in
                    // the state takes effect on the next recomposition.
                    AppUtils.ScrollableContainer(SemanticsModifiers.semantics(baseModifier, false, (Function1) remembered), (SuspendFunction2) state.getValue(), composer, 0);
                } else {
                    // When the body does not run, skipping to the group end keeps the composer's
                    // group structure in step with the previous composition.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                final int changedFlags = (Integer) p2;
                final boolean shouldRun = (changedFlags & 3) != 2;
                final int forceFlag = changedFlags & 1;
                final ComposerImpl composer = (ComposerImpl) (Composer) p1;
                if (composer.shouldExecute(forceFlag, shouldRun)) {
                    ((SuspendFunction2) state.getValue()).invoke(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                final int changedFlags = (Integer) p2;
                final boolean shouldRun = (changedFlags & 3) != 2;
                final int forceFlag = changedFlags & 1;
                final ComposerImpl composer = (ComposerImpl) (Composer) p1;
                if (composer.shouldExecute(forceFlag, shouldRun)) {
                    final String value = (String) state.getValue();
                    // When the state holds null, a fixed fallback label is shown in its place.
                    MediaSourceUi.SectionDivider(value == null ? "分辨率" : value, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                final int changedFlags = (Integer) p2;
                final boolean shouldRun = (changedFlags & 3) != 2;
                final int forceFlag = changedFlags & 1;
                final ComposerImpl composer = (ComposerImpl) (Composer) p1;
                if (composer.shouldExecute(forceFlag, shouldRun)) {
                    final String value = (String) state.getValue();
                    // Same pattern as variant 2, with a different fallback label.
                    MediaSourceUi.SectionDivider(value == null ? "格式" : value, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                // Stores p1 as the new speed. p2 is only null-checked through getClass, which
                // throws NullPointerException on null, and is otherwise ignored. Variant 5 behaves
                // identically.
                final Float newSpeed = (Float) p1;
                ((Float) p2).getClass();
                state.setValue(newSpeed);
                return unit;
            }
            case 5: {
                final Float speed = (Float) p1;
                ((Float) p2).getClass();
                state.setValue(speed);
                return unit;
            }
            case 6: {
                final String text = (String) p1;
                final Boolean selected = (Boolean) p2;
                // text is null-checked before the copy. The selected Boolean is passed through
                // unchecked.
                text.getClass();
                // Replaces the whole draft with a copy that carries the new text and selection, so
                // observers see a new state value rather than a mutated draft.
                state.setValue(HomeComponentEditDraft.copy$default((HomeComponentEditDraft) state.getValue(), null, text, selected, null, null, null, 115));
                return unit;
            }
            case 7: {
                final int changedFlags = (Integer) p2;
                final boolean shouldRun = (changedFlags & 3) != 2 ? true : falseFlag;
                final int forceFlag = changedFlags & 1;
                final ComposerImpl composer = (ComposerImpl) (Composer) p1;
                if (composer.shouldExecute(forceFlag, shouldRun)) {
                    // The click lambda is rebuilt whenever the composer reports that state
                    // changed, and also when nothing is cached yet. This keeps the callback from
                    // holding an outdated state reference.
                    final boolean changed = composer.changed(state);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new StateLambda(state, 13);
                        composer.updateRememberedValue(remembered);
                    }
                    ListFactory.ActionButton((Function0) remembered, null, false, null, null, null, PlayerInfoComposables.buttonContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                final int changedFlags = (Integer) p2;
                final boolean shouldRun = (changedFlags & 3) != 2 ? true : falseFlag;
                final int forceFlag = changedFlags & 1;
                final ComposerImpl composer = (ComposerImpl) (Composer) p1;
                if (composer.shouldExecute(forceFlag, shouldRun)) {
                    // The icon uses the error token when the state holds no SearchAnimeItem, and
                    // the secondary token otherwise.
                    IconKt.Icon_ww6aTOc_2((SearchAnimeItem) state.getValue() == null ? ThemeTokens.errorColors() : ThemeTokens.secondaryColors(),
                            StringResources.getStringRes(composer, R.string.player_back), null, Color2.CONTENT_COLOR, composer, 3072, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                final int changedFlags = (Integer) p2;
                final boolean shouldRun = (changedFlags & 3) != 2 ? true : falseFlag;
                final int forceFlag = changedFlags & 1;
                final ComposerImpl composer = (ComposerImpl) (Composer) p1;
                if (composer.shouldExecute(forceFlag, shouldRun)) {
                    // Builds a row by hand: padding of 16 and 8, and children spaced 8 apart,
                    // centred vertically.
                    final Modifier padded = PaddingModifiers.paddingSymmetric(baseModifier, 16.0F, 8.0F);
                    final VerticalAlignment alignment = ComposeDefaults.centerVertically;
                    final MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(8.0F, true, new AlignmentLambda(8)), alignment, composer, 48);
                    final int keyHash = Long.hashCode(composer.compoundKeyHash);
                    final CompositionLocals locals = composer.currentLocals();
                    final Modifier modifier = ComposeHelpers.rememberModifier(composer, padded);
                    ComposerHelpers.factory.getClass();
                    // The node lifecycle runs in a fixed order: start the reusable node, create or
                    // reuse it, set its properties, emit the children, and finally call end(true).
                    // Omitting end would leave the node open for the rest of the composition.
                    composer.startReusableNode();
                    // inserting is true on the first composition, so a new layout node is created.
                    // Later passes reuse the existing node.
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    // Properties are pushed through setIfChanged in a fixed order: measure policy,
                    // locals, key hash, then default semantics, then the modifier.
                    StreamaUtils.setIfChanged(composer, ComposeDefaults.setMeasurePolicy, measurePolicy);
                    StreamaUtils.setIfChanged(composer, ComposeDefaults.setLocals, locals);
                    final Integer keyHashValue = keyHash;
                    StreamaUtils.setIfChanged(composer, ComposeDefaults.setKeyHash, keyHashValue);
                    StreamaUtils.provideDefaultSemantics(composer);
                    StreamaUtils.setIfChanged(composer, ComposeDefaults.setModifier, modifier);
                    final ImageVector iconPainter = (ImageVector) ThemeTokens.factoryToken4.getValue();
                    final MiuixTheme instance = MiuixTheme.INSTANCE;
                    final long primary_0d7_KjU = instance.getColorScheme(composer, 6).getPrimary_0d7_KjU();
                    // A 20-unit icon tinted with the theme's primary colour comes before the speed
                    // text. It casts the state to PlayerControlState, so this variant needs that
                    // type in its state.
                    IconKt.Icon_ww6aTOc_2(iconPainter, null, SizeModifiers.size(baseModifier, 20.0F), primary_0d7_KjU, composer, 432, 0);
                    // Locale.US keeps the digits ASCII whatever the device locale is. "%.2f"
                    // keeps fractional speeds, so 1.5 shows as "1.50x" and 1.25 as "1.25x".
                    final String format = String.format(Locale.US, "%.2fx",
                            Arrays.copyOf(new Object[]{Float.valueOf(((PlayerControlState) state.getValue()).playbackSpeed)}, 1));
                    final long textColor = Color2.CONTENT_COLOR;
                    final TextStyle bodyStyle = instance.getTextStyles(composer, 6).getBody2();
                    // The speed text is drawn in CONTENT_COLOR using the theme's body2 style.
                    TextKt.Text_Nvy7gAk(format, null, textColor, null, 0L, null, Cursor2.defaultWeight, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, bodyStyle, composer, 1573248, 0, 131002);
                    // Closes the reusable node opened by startReusableNode above.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
        // Fallback branch. It stores the text when hidden is false and clears the state to null
        // when hidden is true. For example, (false, "a") stores "a", while (true, "a") stores
        // null. A null text throws in either case.
        final boolean hidden = (Boolean) p1;
        final String text = (String) p2;
        text.getClass();
        state.setValue(!hidden ? text : nullText);
        return unit;
    }
}
