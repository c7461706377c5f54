/*
 * Draws an icon. Icon fills in defaults (an empty modifier, and a tint from LocalContentColor),
 * remembers a painter for the vector, and hands off to IconContent. IconContent remembers a tint
 * provider and a semantics block, picks a size, and emits a Box with the painter drawn on it. Both
 * functions wrap their bodies in a restart group, and each registers a lambda that reruns it with
 * the same arguments.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.BoxKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

public abstract class IconKt2 {
    /**
     * Used as the size whenever the painter gives no usable intrinsic size.
     */
    public static final Modifier defaultImageModifier = SizeModifiers.size(Modifier.Companion, SettingsUiUtils.LargeRadius);

    public static final void IconContent(Painter painter, String str, Modifier modifier, long j, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Group key; it must stay the same for the composer to match this call with earlier
        // compositions.
        composerImpl.startRestartGroup(-2142239481);
        int dirty;
        // Caller flags use three bits per parameter above bit 0: painter 0xE, str 0x70, modifier
        // 0x380, j 0x1c00. When a slot's two low bits are zero, the composer is asked, and the
        // high bit ("changed") or the low bit ("same") is ORed in. Bit 8 picks an instance
        // comparison for the painter.
        if ((i & 6) == 0) {
            dirty = (((i & 8) == 0 ? composerImpl.changed(painter) : composerImpl.changedInstance(painter)) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composerImpl.changed(str) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composerImpl.changedLong(j) ? 2048 : 1024;
        }
        // The mask keeps bit 0 and the low bit of each slot. If all four parameters are unchanged,
        // the value is 2|16|128|1024 = 1170, so the body may be skipped.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            composerImpl.startDefaults();
            // Bit 0 marks a restart; while the defaults stay valid, their group is skipped.
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            // Slot value 0x800 means the tint is known to have changed. Slot 0x400 gives
            // 0x400^0xc00 = 2048, which is not greater than 2048, so the provider is reused. Slot
            // 0 gives 3072, so the composer decides.
            boolean tintChanged = (dirty & 0x1c00 ^ 0xc00) > 2048 && composerImpl.changedLong(j) || (dirty & 0xc00) == 2048;
            Object tint = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (tintChanged || tint == empty) {
                // An unspecified color stores null in place of a provider.
                tint = Color2.equalsValue(j, Color2.Unspecified) ? null : new TintLambda(j, 5);
                composerImpl.updateRememberedValue(tint);
            }
            TintProvider tintProvider = (TintProvider) tint;
            Modifier sizeModifier = Modifier.Companion;
            Modifier semantics;
            // With a description, labeled semantics are built inside their own replace group.
            // Without one, an empty group with another key keeps the group structure matched.
            if (str != null) {
                composerImpl.startReplaceGroup(-537002883);
                // The block is rebuilt only when the description slot reads "changed" or nothing
                // has been remembered yet.
                boolean descriptionChanged = (dirty & 0x70) == 32;
                Object semanticsBlock = composerImpl.rememberedValue();
                if (descriptionChanged || semanticsBlock == empty) {
                    semanticsBlock = new DaoOperation(str, 22);
                    composerImpl.updateRememberedValue(semanticsBlock);
                }
                semantics = ModifierFactory.labeled(sizeModifier, false, (Function1) semanticsBlock);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-536844101);
                composerImpl.end(false);
                semantics = sizeModifier;
            }
            // 9205357640488583168L is the packed unspecified size
            long intrinsicSize = painter.getIntrinsicSize_NH_jbRc();
            // Size is unpacked as width from the high 32 bits and height from the low 32 bits,
            // both as float bits. The default size applies when the size is unspecified or both
            // dimensions are infinite; otherwise the painter keeps its own size.
            if (!FloatSize.equalsPacked(intrinsicSize, 9205357640488583168L)) {
                long intrinsicSize2 = painter.getIntrinsicSize_NH_jbRc();
                if (Float.isInfinite(Float.intBitsToFloat((int) (intrinsicSize2 >> 32)))
                        && Float.isInfinite(Float.intBitsToFloat((int) (intrinsicSize2 & 0xffffffffL)))) {
                    sizeModifier = defaultImageModifier;
                }
            } else {
                sizeModifier = defaultImageModifier;
            }
            // Order: the caller's modifier, then the size, then the painted content, with
            // semantics appended last.
            BoxKt.Box(FlowUtils.paint(modifier.then(sizeModifier), painter, null, DefaultAlignment.fit, 0.0F, tintProvider, 22).then(semantics), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope means this call can be restarted alone. The lambda keeps every argument
        // needed to rerun it.
        ScopeInvalidator scopeInvalidator = composerImpl.endRestartGroup();
        if (scopeInvalidator != null) {
            scopeInvalidator.block = new IconContentScopeLambda(painter, str, modifier, j, i);
        }
    }

    public static final void Icon(ImageVector iconPainter, String str, Modifier modifier, long j, Composer composer, int i, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-126890956);
        // The painter slot is always checked with the composer, whatever the caller's bits say.
        int dirty = (composerImpl.changed(iconPainter) ? 4 : 2) | i;
        if ((i & 0x30) == 0) {
            dirty |= composerImpl.changed(str) ? 32 : 16;
        }
        // Bit 4 of i2 means the modifier was omitted, and bit 8 means the tint was omitted.
        int modifierDefault = i2 & 4;
        Modifier modifier2;
        if (modifierDefault != 0) {
            // An omitted modifier gets slot 0x180, so no composer check is made for it.
            dirty |= 0x180;
            modifier2 = modifier;
        } else if ((i & 0x180) == 0) {
            modifier2 = modifier;
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        int tintFlag;
        // The tint reads as changed only when the caller supplied it and the composer sees a new
        // value; otherwise it reads as "same" (1024).
        if ((i2 & 8) == 0 && composerImpl.changedLong(j)) {
            tintFlag = 2048;
        } else {
            tintFlag = 1024;
        }
        int flags = dirty | tintFlag;
        if (composerImpl.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            composerImpl.startDefaults();
            // On a valid restart the defaults are not recomputed. An omitted tint still has its
            // slot bits cleared so they are not passed on.
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((i2 & 8) != 0) {
                    flags &= ~0x1c00;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier2 = Modifier.Companion;
                }
                if ((i2 & 8) != 0) {
                    // An omitted tint is read from LocalContentColor at this point in the
                    // composition.
                    j = ((Color2) composerImpl.consume(LocalContentColor.key)).value;
                    flags &= ~0x1c00;
                }
            }
            composerImpl.endDefaults();
            // Bit 0 is dropped, and 8 sets only the instance bit of the painter slot, so
            // IconContent compares the remembered painter by instance. The str, modifier and tint
            // slots pass through unchanged.
            IconContent(ComposeUtils.rememberPainter(iconPainter, composerImpl), str, modifier2, j, composerImpl, flags & 0x70 | 8 | flags & 0x380 | flags & 0x1c00);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeInvalidator scopeInvalidator = composerImpl.endRestartGroup();
        if (scopeInvalidator != null) {
            // Carries i2 along, so a restart repeats the same default resolution.
            scopeInvalidator.block = new IconScopeLambda(iconPainter, str, modifier2, j, i, i2, 0);
        }
    }
}
