/*
 * Builds the Compose UI for editing local intro and outro skip ranges. SkipSettingsSection picks a
 * starting value for each range end from saved local settings, then from detected segments, then
 * from 90-second defaults. It keeps those values in remembered snapshot states and renders two
 * SkipToggleRow blocks, an optional validation message and three buttons. SkipToggleRow shows a
 * title with a switch and one SkipAdjustRow per range end; SkipAdjustRow shows a label, an icon
 * button, a slider and the formatted time. Edits flow up through remembered callbacks into the
 * section's states, and only the save button's handler receives those states together with onSave.
 * All three functions use the Compose changed-flags scheme: each parameter owns three bits, and a
 * parent shifts the bits it knows into the child's slots.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import top.yukonga.miuix.kmp.basic.ButtonDefaults;
import top.yukonga.miuix.kmp.basic.SliderDefaults;
import com.lantatro.streama.R;

import top.yukonga.miuix.kmp.basic.ButtonKt;
import top.yukonga.miuix.kmp.basic.DividerDefaults;
import top.yukonga.miuix.kmp.basic.DividerKt;
import top.yukonga.miuix.kmp.basic.IconButtonKt;
import top.yukonga.miuix.kmp.basic.SliderColors;
import top.yukonga.miuix.kmp.basic.SliderKt;
import top.yukonga.miuix.kmp.basic.SwitchKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class SkipSettingsKt {
    /**
     * Renders one range: a full-width row with the title on the left and the switch on the right,
     * then a start SkipAdjustRow and an end SkipAdjustRow below it. Both adjust rows share maxMs,
     * defaultDurationMs and enabled, so switching the range off dims and disables both rows at
     * once. The first ten parameters fill slots 0 to 9 of changedFlags. onEndChanged has no slot
     * there.
     */
    public static final void SkipToggleRow(
            final String title,
            final boolean enabled,
            final Function1 onEnabledChanged,
            final String startLabel,
            final String endLabel,
            final long startMs,
            final long endMs,
            final long maxMs,
            final long defaultDurationMs,
            final Function1 onStartChanged,
            final Function1 onEndChanged,
            Composer composer,
            int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Opens the restartable group for this call. The integer is its group key, and the group
        // must stay paired with endRestartGroup at the end of the function.
        composerImpl.startRestartGroup(1618936784);
        int dirty;
        // Each parameter owns three bits starting at bit 1: title takes bits 1-3, enabled takes
        // bits 4-6, and so on. If the caller left a slot at zero, the composer is asked. The slot
        // then gets its higher bit when the value changed and its lower bit when it did not, which
        // for title is 4 or 2. A non-zero slot from the caller is kept as is.
        if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.changed(title) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composerImpl.changed(enabled) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onEnabledChanged) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composerImpl.changed(startLabel) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composerImpl.changed(endLabel) ? 16384 : 8192;
        }
        if ((0x30000 & changedFlags) == 0) {
            dirty |= composerImpl.changed(startMs) ? 131072 : 65536;
        }
        if ((0x180000 & changedFlags) == 0) {
            dirty |= composerImpl.changed(endMs) ? 1048576 : 524288;
        }
        if ((0xc00000 & changedFlags) == 0) {
            dirty |= composerImpl.changed(maxMs) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changedFlags) == 0) {
            dirty |= composerImpl.changed(defaultDurationMs) ? 67108864 : 33554432;
        }
        // onStartChanged takes slot 9 (bits 28-30), the last full three-bit slot that fits in a
        // 32-bit int.
        int dirtyAll = (0x30000000 & changedFlags) == 0
                ? dirty | (composerImpl.changedInstance(onStartChanged) ? 536870912 : 268435456) : dirty;
        int dirtyExtra;
        // onEndChanged gets its own flags word with the same encoding in bits 1-3: 4 for changed,
        // 2 for unchanged. The caller cannot fill it, so the composer is always asked.
        if (composerImpl.changedInstance(onEndChanged)) {
            dirtyExtra = 4;
        } else {
            dirtyExtra = 2;
        }
        // The mask 0x12492493 keeps bit 0 and the lower bit of every slot. The result equals
        // 0x12492492 only when all ten slots say unchanged and bit 0 is clear. The second flags
        // word must likewise read 2. The body is composed when this call returns true; otherwise
        // skipToGroupEnd keeps the previous output.
        if (composerImpl.W(dirtyAll & 1, (dirtyAll & 0x12492493) != 306783378 || (dirtyExtra & 3) != 2)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier columnModifier = s98.s0(modifierCompanion, 16.0F, 0.0F, 2);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new hq(8.0F, true, new h(8)), dn2.s, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.T);
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            // Emits the column node. A new layout node is created while inserting and the existing
            // one is reused on later passes. The measure policy, composition locals, key hash and
            // modifier are then passed with their ComposeDefaults setters. Each startReusableNode
            // is matched by an end(true) after its children.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setPolicy = ComposeDefaults.SetMeasurePolicy;
            ma5.o(composerImpl, setPolicy, columnPolicy);
            Function2 setLocals = ComposeDefaults.SetResolvedCompositionLocals;
            ma5.o(composerImpl, setLocals, columnLocals);
            Integer columnKeyHashValue = columnKeyHash;
            Function2 setKeyHash = ComposeDefaults.SetCompositeKeyHash;
            ma5.o(composerImpl, setKeyHash, columnKeyHashValue);
            ma5.m(composerImpl);
            Function2 setModifier = ComposeDefaults.SetModifier;
            ma5.o(composerImpl, setModifier, columnMaterialized);
            // The inner row uses SpaceBetween and centres its children vertically, which puts the
            // title at the left edge and the switch at the right edge.
            Modifier rowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), verticalAlignment, composerImpl, 54);
            int rowKeyHash = Long.hashCode(composerImpl.T);
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ma5.o(composerImpl, setPolicy, rowPolicy);
            ma5.o(composerImpl, setLocals, rowLocals);
            ln0.s(rowKeyHash, composerImpl, setKeyHash, composerImpl);
            ma5.o(composerImpl, setModifier, rowMaterialized);
            TextStyle title4 = MiuixTheme.INSTANCE.getTextStyles(composerImpl, 6).getTitle4();
            // dirtyAll & 0xe hands the title's slot straight to Text, where title is also the
            // first parameter.
            TextKt.Text_Nvy7gAk(title, null, ColorValue.White, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    title4, composerImpl, dirtyAll & 0xe | 0x180, 0, 131066);
            // Shifting right by 3 moves enabled (bits 4-6) and onEnabledChanged (bits 7-9) into
            // Switch's first two slots (bits 1-6). The mask 0x7e keeps just those two slots.
            SwitchKt.Switch(enabled, onEnabledChanged, null, null, false, composerImpl, dirtyAll >> 3 & 0x7e, 28);
            // Closes the title row node. The column stays open for the two adjust rows.
            composerImpl.end(true);
            int dirtyShr12 = dirtyAll >> 12;
            int dirtyShr15 = dirtyAll >> 15;
            int maxMsBits = dirtyShr15 & 0x380;
            int defaultDurationBits = dirtyShr15 & 0x1c00;
            int enabledBits = dirtyAll << 9 & 0xe000;
            // Remaps this function's slots onto SkipAdjustRow's. startLabel moves from bits 10-12
            // to 1-3, startMs from 16-18 to 4-6, maxMs from 22-24 to 7-9, defaultDurationMs from
            // 25-27 to 10-12, enabled from 4-6 to 13-15, and onStartChanged from 28-30 to 16-18.
            // For example, a changed startLabel sets 2048 here, and 2048 >> 9 is 4, the changed
            // marker in the child's label slot.
            SkipAdjustRow(startLabel, startMs, maxMs, defaultDurationMs, enabled, onStartChanged, composerImpl,
                    dirtyAll >> 9 & 0xe | dirtyShr12 & 0x70 | maxMsBits | defaultDurationBits | enabledBits
                            | dirtyShr12 & 0x70000);
            // Same layout for the end row, with three differences. endLabel comes from bits 13-15
            // via >> 12, and endMs comes from bits 19-21 via >> 15. onEndChanged comes from the
            // separate dirtyExtra word, shifted left by 15 from bits 1-3 into bits 16-18.
            SkipAdjustRow(endLabel, endMs, maxMs, defaultDurationMs, enabled, onEndChanged, composerImpl,
                    dirtyShr12 & 0xe | dirtyShr15 & 0x70 | maxMsBits | defaultDurationBits | enabledBits
                            | dirtyExtra << 15 & 0x70000);
            // Closes the outer column once both adjust rows are emitted.
            composerImpl.end(true);
        } else {
            // Nothing relevant changed, so the composer keeps what this group produced last time.
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed on its own. Its block gets a lambda
        // that holds every argument and the caller's original changedFlags, not the computed dirty
        // bits.
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new SkipToggleRowLambda(title, enabled, onEnabledChanged, startLabel, endLabel, startMs, endMs,
                    maxMs, defaultDurationMs, onStartChanged, onEndChanged, changedFlags);
        }
    }

    /**
     * Renders the full local-skip editor in this order: a title bar, the intro and outro ranges
     * separated by a divider, an optional error line, a row with a secondary button and a save
     * button, another divider, and a full-width tertiary button. The title parameter only serves
     * as a reset key. When the composer reports that it changed, every remembered edit state and
     * the error state are rebuilt from the inputs.
     */
    public static final void SkipSettingsSection(
            final String title,
            final long durationMs,
            final long defaultDurationMs,
            final LocalSkipSegments localSkipSegments,
            final SkipSegment introSegment,
            final SkipSegment outroSegment,
            final Function1 onSave,
            final Function0 onSecondaryAction,
            final Function0 onTertiaryAction,
            final Function0 onTitleAction,
            Composer composer,
            int changedFlags) {
        // Calling getClass on each callback throws NullPointerException at once if that callback
        // is null, so all four callbacks are required.
        onSave.getClass();
        onSecondaryAction.getClass();
        onTertiaryAction.getClass();
        onTitleAction.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1035590999);
        // Unlike the other two functions, this one asks the composer for every slot and ORs the
        // answers over the caller's bits, so caller-supplied bits never spare a check. The slots
        // follow parameter order, from title at bits 1-3 to onTitleAction at bits 28-30.
        int dirty = changedFlags | (composerImpl.changed(title) ? 4 : 2) | (composerImpl.changed(durationMs) ? 32 : 16)
                | (composerImpl.changed(defaultDurationMs) ? 256 : 128)
                | (composerImpl.changedInstance(localSkipSegments) ? 2048 : 1024)
                | (composerImpl.changedInstance(introSegment) ? 16384 : 8192)
                | (composerImpl.changedInstance(outroSegment) ? 131072 : 65536)
                | (composerImpl.changedInstance(onSave) ? 1048576 : 524288)
                | (composerImpl.changedInstance(onSecondaryAction) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(onTertiaryAction) ? 67108864 : 33554432)
                | (composerImpl.changedInstance(onTitleAction) ? 536870912 : 268435456);
        // Same skip test as in SkipToggleRow, over ten slots. If every input is reported unchanged
        // and bit 0 is clear, the whole section is skipped.
        if (composerImpl.W(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            // A negative duration is treated as 0, so every default derived from the duration
            // below stays at or above 0.
            long safeDurationMs = 0L;
            if (durationMs >= 0L) {
                safeDurationMs = durationMs;
            }
            // Without saved values the intro covers the first 90 seconds and the outro the last 90 seconds
            long introEndDefault = introSegment != null ? introSegment.endMs
                    : safeDurationMs > 90000L ? 90000L : safeDurationMs;
            long outroStartDefault;
            if (outroSegment != null) {
                outroStartDefault = outroSegment.startMs;
            } else {
                // With a 30-minute duration (1800000 ms), the default outro start is 1710000. With
                // 60000 ms it would be -30000, so it is raised to 0.
                outroStartDefault = safeDurationMs - 90000L;
                if (outroStartDefault < 0L) {
                    outroStartDefault = 0L;
                }
            }
            // titleBits == 4 means the composer reported the title as changed. That forces every
            // remembered state below to be recreated.
            int titleBits = dirty & 0xe;
            // The non-short-circuit | makes every changed() call run on each pass, so the
            // composer's slot reads stay in the same order whatever the earlier results are.
            boolean introEnabledInvalid = titleBits == 4 | composerImpl.changed(localSkipSegments);
            Object introEnabledValue = composerImpl.rememberedValue();
            Object empty = tn0.a;
            // Remember pattern: the stored value is reused unless a key changed or nothing has
            // been stored yet. In those cases a new value is built and written back into the same
            // slot.
            if (introEnabledInvalid || introEnabledValue == empty) {
                SkipSegmentSetting saved;
                boolean savedEnabled;
                // The saved local setting comes first. Without one, the range starts enabled only
                // if a detected intro segment was supplied.
                if (localSkipSegments != null && (saved = localSkipSegments.intro) != null) {
                    savedEnabled = saved.enabled;
                } else {
                    savedEnabled = introSegment != null;
                }
                // With structuralEqualityPolicy, writing an equal Boolean does not trigger
                // recomposition.
                introEnabledValue = SnapshotStateKt.mutableStateOf(savedEnabled, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(introEnabledValue);
            }
            MutableState introEnabled = (MutableState) introEnabledValue;
            boolean introStartInvalid = titleBits == 4 | composerImpl.changed(localSkipSegments);
            Object introStartValue = composerImpl.rememberedValue();
            if (introStartInvalid || introStartValue == empty) {
                SkipSegmentSetting saved;
                long savedStart;
                if (localSkipSegments != null && (saved = localSkipSegments.intro) != null) {
                    savedStart = saved.startMs;
                } else {
                    // Without a saved setting, the intro start falls back to the detected
                    // segment's start, then to 0.
                    savedStart = introSegment != null ? introSegment.startMs : 0L;
                }
                MutableLongState state = SnapshotLongStateKt.mutableLongStateOf(savedStart);
                composerImpl.updateRememberedValue(state);
                introStartValue = state;
            }
            MutableLongState introStart = (MutableLongState) introStartValue;
            // The intro end is also keyed on the clamped duration, because its default is capped
            // at 90 s or the duration. The enabled and start states are not keyed on duration.
            boolean introEndInvalid = titleBits == 4 | composerImpl.changed(localSkipSegments)
                    | composerImpl.changed(safeDurationMs);
            Object introEndValue = composerImpl.rememberedValue();
            if (introEndInvalid || introEndValue == empty) {
                // A saved intro end replaces the default computed above. When there is no saved
                // intro, the default from introSegment or from the duration is used.
                if (localSkipSegments != null) {
                    SkipSegmentSetting saved = localSkipSegments.intro;
                    if (saved != null) {
                        introEndDefault = saved.endMs;
                    }
                }
                introEndValue = SnapshotLongStateKt.mutableLongStateOf(introEndDefault);
                composerImpl.updateRememberedValue(introEndValue);
            }
            MutableLongState introEnd = (MutableLongState) introEndValue;
            // Outro enabled follows the same rule as intro enabled: the saved flag first,
            // otherwise whether an outro segment exists.
            boolean outroEnabledInvalid = titleBits == 4 | composerImpl.changed(localSkipSegments);
            Object outroEnabledValue = composerImpl.rememberedValue();
            if (outroEnabledInvalid || outroEnabledValue == empty) {
                SkipSegmentSetting saved;
                boolean savedEnabled;
                if (localSkipSegments != null && (saved = localSkipSegments.outro) != null) {
                    savedEnabled = saved.enabled;
                } else {
                    savedEnabled = outroSegment != null;
                }
                outroEnabledValue = SnapshotStateKt.mutableStateOf(savedEnabled, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(outroEnabledValue);
            }
            MutableState outroEnabled = (MutableState) outroEnabledValue;
            // The outro start is keyed on duration because its default is measured back from the
            // end of the duration.
            boolean outroStartInvalid = titleBits == 4 | composerImpl.changed(localSkipSegments)
                    | composerImpl.changed(safeDurationMs);
            Object outroStartValue = composerImpl.rememberedValue();
            if (outroStartInvalid || outroStartValue == empty) {
                if (localSkipSegments != null) {
                    SkipSegmentSetting saved = localSkipSegments.outro;
                    if (saved != null) {
                        outroStartDefault = saved.startMs;
                    }
                }
                MutableLongState state = SnapshotLongStateKt.mutableLongStateOf(outroStartDefault);
                composerImpl.updateRememberedValue(state);
                outroStartValue = state;
            }
            MutableLongState outroStart = (MutableLongState) outroStartValue;
            boolean outroEndInvalid = titleBits == 4 | composerImpl.changed(localSkipSegments)
                    | composerImpl.changed(safeDurationMs);
            Object outroEndValue = composerImpl.rememberedValue();
            if (outroEndInvalid || outroEndValue == empty) {
                SkipSegmentSetting saved;
                long savedEnd;
                // The outro end takes the saved value first, then the detected segment's end, then
                // the whole clamped duration.
                if (localSkipSegments != null && (saved = localSkipSegments.outro) != null) {
                    savedEnd = saved.endMs;
                } else {
                    savedEnd = outroSegment != null ? outroSegment.endMs : safeDurationMs;
                }
                outroEndValue = SnapshotLongStateKt.mutableLongStateOf(savedEnd);
                composerImpl.updateRememberedValue(outroEndValue);
            }
            MutableLongState outroEnd = (MutableLongState) outroEndValue;
            // The validation error starts as null and is recreated only when the title changes. No
            // other input resets it here.
            int errorInvalid = titleBits == 4 ? 1 : 0;
            Object errorValue = composerImpl.rememberedValue();
            if (errorInvalid != 0 || errorValue == empty) {
                errorValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(errorValue);
            }
            MutableState validationError = (MutableState) errorValue;
            // Outer column of the section, materialized from the bare Modifier.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new hq(8.0F, true, new h(8)), dn2.s, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.T);
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setPolicy = ComposeDefaults.SetMeasurePolicy;
            ma5.o(composerImpl, setPolicy, columnPolicy);
            Function2 setLocals = ComposeDefaults.SetResolvedCompositionLocals;
            ma5.o(composerImpl, setLocals, columnLocals);
            Integer columnKeyHashValue = columnKeyHash;
            Function2 setKeyHash = ComposeDefaults.SetCompositeKeyHash;
            ma5.o(composerImpl, setKeyHash, columnKeyHashValue);
            ma5.m(composerImpl);
            Function2 setModifier = ComposeDefaults.SetModifier;
            ma5.o(composerImpl, setModifier, columnMaterialized);
            // The title bar text comes from resources, not from the title parameter.
            String sectionTitle = u35.D(composerImpl, R.string.player_local_skip_title);
            int dirtyShr21 = dirty >> 21;
            // dirtyShr21 & 0x380 moves onTitleAction from bits 28-30 to bits 7-9, which is its
            // third-parameter slot in TitleBar.
            SettingsComponentsKt.TitleBar(sectionTitle, null, onTitleAction, composerImpl, dirtyShr21 & 0x380, 2);
            String introTitle = u35.D(composerImpl, R.string.player_local_skip_intro);
            boolean introChecked = (Boolean) introEnabled.getValue();
            // The toggle callback is remembered per state object. SkipToggleRow therefore receives
            // the same instance across passes, and its changedInstance check can report it as
            // unchanged.
            boolean introEnabledChanged = composerImpl.changed(introEnabled);
            Object introToggleValue = composerImpl.rememberedValue();
            if (introEnabledChanged || introToggleValue == empty) {
                introToggleValue = new StateSetterFunction2(introEnabled, 0);
                composerImpl.updateRememberedValue(introToggleValue);
            }
            Function1 onIntroToggled = (Function1) introToggleValue;
            String introStartLabel = u35.D(composerImpl, R.string.player_local_skip_intro_start);
            String introEndLabel = u35.D(composerImpl, R.string.player_local_skip_intro_end);
            long introStartMs = introStart.getLongValue();
            long introEndMs = introEnd.getLongValue();
            boolean introStartChanged = composerImpl.changed(introStart);
            Object introStartSetter = composerImpl.rememberedValue();
            if (introStartChanged || introStartSetter == empty) {
                // Each of the four range ends gets its own remembered LongForwarder bound to its
                // state. It is rebuilt only if that state object changes.
                introStartSetter = new LongForwarder(introStart, 0);
                composerImpl.updateRememberedValue(introStartSetter);
            }
            Function1 onIntroStartChanged = (Function1) introStartSetter;
            boolean introEndChanged = composerImpl.changed(introEnd);
            Object introEndSetter = composerImpl.rememberedValue();
            if (introEndChanged || introEndSetter == empty) {
                introEndSetter = new LongForwarder(introEnd, 1);
                composerImpl.updateRememberedValue(introEndSetter);
            }
            Function1 onIntroEndChanged = (Function1) introEndSetter;
            // Only defaultDurationMs is known here. Its slot (bits 7-9) shifted left by 18 lands
            // on bits 25-27, which is SkipToggleRow's defaultDurationMs slot. All other slots are
            // zero, so SkipToggleRow asks the composer for them itself.
            int rowFlags = dirty << 18 & 0xe000000;
            // Both rows get safeDurationMs as their maximum, so the adjust rows never receive a
            // negative duration.
            SkipToggleRow(introTitle, introChecked, onIntroToggled, introStartLabel, introEndLabel, introStartMs,
                    introEndMs, safeDurationMs, defaultDurationMs, onIntroStartChanged, onIntroEndChanged, composerImpl,
                    rowFlags);
            DividerDefaults defaults = DividerDefaults.INSTANCE;
            // The divider between intro and outro uses the theme's divider colour at 30 percent
            // alpha.
            DividerKt.HorizontalDivider_9IZ8Weo(null, 0.0F, ColorValue.copyWithAlpha(defaults.getDividerColor(composerImpl, 6), 0.3F),
                    composerImpl, 0, 3);
            String outroTitle = u35.D(composerImpl, R.string.player_local_skip_outro);
            boolean outroChecked = (Boolean) outroEnabled.getValue();
            boolean outroEnabledChanged = composerImpl.changed(outroEnabled);
            Object outroToggleValue = composerImpl.rememberedValue();
            if (outroEnabledChanged || outroToggleValue == empty) {
                outroToggleValue = new StateSetterFunction2(outroEnabled, 1);
                composerImpl.updateRememberedValue(outroToggleValue);
            }
            Function1 onOutroToggled = (Function1) outroToggleValue;
            String outroStartLabel = u35.D(composerImpl, R.string.player_local_skip_outro_start);
            String outroEndLabel = u35.D(composerImpl, R.string.player_local_skip_outro_end);
            long outroStartMs = outroStart.getLongValue();
            long outroEndMs = outroEnd.getLongValue();
            boolean outroStartChanged = composerImpl.changed(outroStart);
            Object outroStartSetter = composerImpl.rememberedValue();
            if (outroStartChanged || outroStartSetter == empty) {
                outroStartSetter = new LongForwarder(outroStart, 2);
                composerImpl.updateRememberedValue(outroStartSetter);
            }
            Function1 onOutroStartChanged = (Function1) outroStartSetter;
            boolean outroEndChanged = composerImpl.changed(outroEnd);
            Object outroEndSetter = composerImpl.rememberedValue();
            if (outroEndChanged || outroEndSetter == empty) {
                outroEndSetter = new LongForwarder(outroEnd, 3);
                composerImpl.updateRememberedValue(outroEndSetter);
            }
            // The outro row reuses the same rowFlags, since defaultDurationMs sits in the same
            // slot for both calls.
            SkipToggleRow(outroTitle, outroChecked, onOutroToggled, outroStartLabel, outroEndLabel, outroStartMs,
                    outroEndMs, safeDurationMs, defaultDurationMs, onOutroStartChanged, (Function1) outroEndSetter,
                    composerImpl, rowFlags);
            TimelineMarkerKind error = (TimelineMarkerKind) validationError.getValue();
            if (error == null) {
                // Each branch opens a replace group with its own key, so the composer never mixes
                // the slots of the shown and hidden error states.
                composerImpl.startReplaceGroup(-1194410814);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1194410813);
                // Ordinal 0 maps to the invalid-duration message, 1 to the invalid-intro message
                // and 2 to the invalid-outro message. Any other ordinal throws
                // NoWhenBranchMatchedException, so a new TimelineMarkerKind constant needs its own
                // branch here.
                int ordinal = error.ordinal();
                int messageRes;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        messageRes = R.string.player_local_skip_invalid_outro;
                    } else {
                        messageRes = R.string.player_local_skip_invalid_intro;
                    }
                } else {
                    messageRes = R.string.player_local_skip_invalid_duration;
                }
                String message = u35.D(composerImpl, messageRes);
                long errorColor = androidx.compose.ui.graphics.ColorKt.Color(4294922834L);
                TextStyle body2 = MiuixTheme.INSTANCE.getTextStyles(composerImpl, 6).getBody2();
                TextKt.Text_Nvy7gAk(message, s98.s0(modifierCompanion, 16.0F, 0.0F, 2), errorColor, null, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body2, composerImpl, 384, 0, 131064);
                composerImpl.end(false);
            }
            // The button row spans the full width. Each button gets weight 1, so the two buttons
            // share the width equally.
            Modifier buttonRowModifier = s98.s0(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 16.0F, 0.0F, 2);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new hq(8.0F, true, new h(8)), Alignment.Companion.getTop(), composerImpl, 0);
            int rowKeyHash = Long.hashCode(composerImpl.T);
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, buttonRowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ma5.o(composerImpl, setPolicy, rowPolicy);
            ma5.o(composerImpl, setLocals, rowLocals);
            ln0.s(rowKeyHash, composerImpl, setKeyHash, composerImpl);
            ma5.o(composerImpl, setModifier, rowMaterialized);
            // The weight is the constant 1, so this check always passes and the clamp to
            // Float.MAX_VALUE leaves the weight at 1.
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            // dirtyShr21 & 0xe moves onSecondaryAction from bits 22-24 to bits 1-3, its slot as
            // Button's first parameter.
            ButtonKt.Button_eZJyerg(onSecondaryAction, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true),
                    false, 0.0F, 0.0F, 0.0F, ButtonDefaults.INSTANCE.buttonColors_ro_MJ88(0L, 0L, 0L, 0L, composerImpl, 0, 15), null, null, null,
                    ItemList.SECONDARY_BUTTON, composerImpl, dirtyShr21 & 0xe, 6, 956);
            // The save handler captures the duration, onSave and seven state objects, and it is
            // rebuilt if any of them changes. (dirty & 0x380000) == 1048576 tests onSave's slot
            // (bits 19-21) for the changed marker.
            boolean saveInvalid = composerImpl.changed(safeDurationMs) | composerImpl.changed(introEnabled)
                    | composerImpl.changed(introStart) | composerImpl.changed(introEnd)
                    | composerImpl.changed(outroEnabled) | composerImpl.changed(outroStart)
                    | composerImpl.changed(outroEnd) | composerImpl.changed(validationError)
                    | (dirty & 0x380000) == 1048576;
            Object saveValue = composerImpl.rememberedValue();
            if (saveInvalid || saveValue == empty) {
                // This handler is the only place where the edited values meet onSave. It also
                // holds the validationError state.
                saveValue = new SettingsSaveHandler(safeDurationMs, onSave, introEnabled, introStart, introEnd,
                        outroEnabled, outroStart, outroEnd, validationError);
                composerImpl.updateRememberedValue(saveValue);
            }
            Function0 saveHandler = (Function0) saveValue;
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            // The flags are 0 for the save button because its onClick is this function's own
            // remembered handler, not a parameter.
            ButtonKt.Button_eZJyerg(saveHandler, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), false,
                    0.0F, 0.0F, 0.0F, ButtonDefaults.INSTANCE.buttonColorsPrimary_ro_MJ88(0L, 0L, 0L, 0L, composerImpl, 0, 15), null, null, null, ItemList.PRIMARY_BUTTON, composerImpl, 0,
                    6, 956);
            // Closes the button row before the second divider.
            composerImpl.end(true);
            DividerKt.HorizontalDivider_9IZ8Weo(null, 0.0F, ColorValue.copyWithAlpha(defaults.getDividerColor(composerImpl, 6), 0.3F),
                    composerImpl, 0, 3);
            // dirty >> 24 & 0xe moves onTertiaryAction from bits 25-27 into Button's first slot.
            ButtonKt.Button_eZJyerg(onTertiaryAction, s98.s0(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 16.0F, 0.0F, 2), false,
                    0.0F, 0.0F, 0.0F, ButtonDefaults.INSTANCE.buttonColors_ro_MJ88(0L, 0L, 0L, 0L, composerImpl, 0, 15), null, null, null, ItemList.TERTIARY_BUTTON,
                    composerImpl, dirty >> 24 & 0xe, 6, 956);
            // Closes the section column.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // As in SkipToggleRow, the restart block keeps every argument and the caller's original
        // changedFlags.
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new SkipSettingsSectionLambda(title, durationMs, defaultDurationMs, localSkipSegments,
                    introSegment, outroSegment, onSave, onSecondaryAction, onTertiaryAction, onTitleAction,
                    changedFlags);
        }
    }

    /**
     * Renders one range end in two rows. The first row holds the label and an icon button; the
     * second holds a slider and the formatted value. The slider range is 0 to max(durationMs, 1).
     * Both the button and the slider are disabled unless enabled is true and durationMs is above
     * 0.
     */
    public static final void SkipAdjustRow(
            final String label,
            final long valueMs,
            final long durationMs,
            final long defaultDurationMs,
            final boolean enabled,
            final Function1 onValueChanged,
            Composer composer,
            int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-648525796);
        int dirty;
        // Uses the same three-bit slot scheme for six parameters. When the caller has already
        // filled a slot, as SkipToggleRow does for all six, the composer query for it is skipped.
        if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.changed(label) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composerImpl.changed(valueMs) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composerImpl.changed(durationMs) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composerImpl.changed(defaultDurationMs) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composerImpl.changed(enabled) ? 16384 : 8192;
        }
        if ((0x30000 & changedFlags) == 0) {
            dirty |= composerImpl.changedInstance(onValueChanged) ? 131072 : 65536;
        }
        // The mask 0x12493 keeps bit 0 and the lower bit of six slots, and 0x12492 is the
        // all-unchanged pattern.
        if (composerImpl.W(dirty & 1, (0x12493 & dirty) != 74898)) {
            // Raising a zero or negative duration to 1 keeps the slider's 0..rangeEnd range
            // non-empty. With durationMs 0 the range is 0..1 and the slider is disabled.
            long rangeEnd = durationMs < 1L ? 1L : durationMs;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new hq(4.0F, true, new h(8)), dn2.s, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.T);
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setPolicy = ComposeDefaults.SetMeasurePolicy;
            ma5.o(composerImpl, setPolicy, columnPolicy);
            Function2 setLocals = ComposeDefaults.SetResolvedCompositionLocals;
            ma5.o(composerImpl, setLocals, columnLocals);
            Integer columnKeyHashValue = columnKeyHash;
            Function2 setKeyHash = ComposeDefaults.SetCompositeKeyHash;
            ma5.o(composerImpl, setKeyHash, columnKeyHashValue);
            ma5.m(composerImpl);
            Function2 setModifier = ComposeDefaults.SetModifier;
            ma5.o(composerImpl, setModifier, columnMaterialized);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // The label row packs its children from the start and centres them vertically.
            MeasurePolicy labelRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composerImpl, 48);
            int labelRowKeyHash = Long.hashCode(composerImpl.T);
            CompositionLocalMap labelRowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier labelRowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ma5.o(composerImpl, setPolicy, labelRowPolicy);
            ma5.o(composerImpl, setLocals, labelRowLocals);
            ln0.s(labelRowKeyHash, composerImpl, setKeyHash, composerImpl);
            ma5.o(composerImpl, setModifier, labelRowMaterialized);
            MiuixTheme theme = MiuixTheme.INSTANCE;
            TextStyle subtitle = theme.getTextStyles(composerImpl, 6).getSubtitle();
            long baseColor = ColorValue.White;
            // The label is drawn white at full alpha when the range is enabled and at half alpha
            // when it is off.
            long labelColor = ColorValue.copyWithAlpha(baseColor, enabled ? 1.0F : 0.5F);
            int unchanged = 0;
            TextKt.Text_Nvy7gAk(label, null, labelColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, subtitle, composerImpl, dirty & 0xe, 0, 131066);
            // The button needs both an enabled range and a positive duration.
            boolean buttonEnabled = enabled && durationMs > 0L;
            Modifier buttonModifier = gv6.k(modifierCompanion, 36.0F);
            // Extracts the slots that the remembered click and slider handlers depend on: enabled
            // (bits 13-15), onValueChanged (bits 16-18) and durationMs (bits 7-9).
            int enabledBits = 0xe000 & dirty;
            int callbackBits = dirty & 0x70000;
            int durationBits = dirty & 0x380;
            // The click handler is rebuilt when any of these is reported changed:
            // defaultDurationMs (marker 2048), enabled (16384), onValueChanged (131072) or
            // durationMs (256). valueMs is not a key because the handler does not capture it.
            int clickInvalid = ((dirty & 0x1c00) == 2048 ? 1 : 0)
                    | ((enabledBits == 16384 ? 1 : 0) | (callbackBits == 131072 ? 1 : 0))
                    | (durationBits == 256 ? 1 : 0);
            Object clickValue = composerImpl.rememberedValue();
            Object empty = tn0.a;
            if (clickInvalid != 0 || clickValue == empty) {
                SkipAdjustClickHandler clickHandler = new SkipAdjustClickHandler(enabled, onValueChanged,
                        defaultDurationMs, durationMs);
                composerImpl.updateRememberedValue(clickHandler);
                clickValue = clickHandler;
            }
            // The button's onClick is the remembered handler, and its icon content is constructed
            // with the enabled flag.
            IconButtonKt.IconButton_0xlP5wg((Function0) clickValue, buttonModifier, buttonEnabled, false, 0L, 0.0F,
                    0.0F, 0.0F, (Function2) ae1.R(-57575710, new UseCurrentPositionIcon(enabled), composerImpl), composerImpl,
                    100663344, 248);
            // Closes the label row.
            composerImpl.end(true);
            // In the slider row, the slider takes the remaining width through weight 1, and the
            // value text follows it.
            Modifier sliderRowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            MeasurePolicy sliderRowPolicy = RowKt.rowMeasurePolicy(new hq(8.0F, true, new h(8)), verticalAlignment, composerImpl, 48);
            int sliderRowKeyHash = Long.hashCode(composerImpl.T);
            CompositionLocalMap sliderRowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier sliderRowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, sliderRowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ma5.o(composerImpl, setPolicy, sliderRowPolicy);
            ma5.o(composerImpl, setLocals, sliderRowLocals);
            ln0.s(sliderRowKeyHash, composerImpl, setKeyHash, composerImpl);
            ma5.o(composerImpl, setModifier, sliderRowMaterialized);
            // The value is clamped into 0..rangeEnd, so a negative value sits at 0.
            float sliderValue = (float) RangesKt.coerceIn(valueMs, 0L, rangeEnd);
            boolean sliderEnabled = enabled && durationMs > 0L;
            kotlin.ranges.ClosedFloatingPointRange valueRange = RangesKt.rangeTo(0.0F, (float) rangeEnd);
            SliderColors colors = SliderDefaults.INSTANCE.sliderColors_oq7We08(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composerImpl, 0, 255);
            Modifier weight = new LayoutWeightElement(1.0F, true);
            // The slider's change handler has the same keys as the click handler minus
            // defaultDurationMs, which it does not capture.
            int changeInvalid = (enabledBits == 16384 ? 1 : 0) | (callbackBits == 131072 ? 1 : 0)
                    | (durationBits == 256 ? 1 : unchanged);
            Object changeValue = composerImpl.rememberedValue();
            if (changeInvalid != 0 || changeValue == empty) {
                changeValue = new SkipAdjustSliderChange(enabled, onValueChanged, durationMs);
                composerImpl.updateRememberedValue(changeValue);
            }
            SliderKt.Slider_9UqVb8Q(sliderValue, (Function1) changeValue, weight, sliderEnabled, valueRange, 0, null,
                    false, 0.0F, colors, null, false, null, 0.0F, composerImpl, 0, 0, 15840);
            // The text is clamped only at 0 from below. With valueMs 120000 and a 90000 range, the
            // slider sits at its end while the text shows 120000 ms formatted.
            String valueText = SkipTimeFormat.formatDuration(valueMs < 0L ? 0L : valueMs);
            TextStyle body1 = theme.getTextStyles(composerImpl, 6).getBody1();
            long valueColor = ColorValue.copyWithAlpha(baseColor, enabled ? 1.0F : 0.5F);
            TextKt.Text_Nvy7gAk(valueText, gv6.o(modifierCompanion, 72.0F), valueColor, null, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, body1, composerImpl, 48, 0, 131064);
            // Closes the slider row, then the column on the next call.
            composerImpl.end(true);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart block stores all six arguments and the caller's original changedFlags.
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new SkipAdjustRowLambda(label, valueMs, durationMs, defaultDurationMs, enabled,
                    onValueChanged, changedFlags);
        }
    }
}
