/*
 * A single Function1 whose kind selects one of many unrelated small mappings. Kinds 0 to 11 only
 * cast the argument and forward it to a helper in OverlayDropdownPreferenceKt or
 * OverlaySpinnerPreferenceKt. Kind 12 builds a glow overscroll effect from composition locals.
 * Kinds 13 to 19 ask an attached node for remeasure, relayout or layer invalidation. The remaining
 * kinds are small getters or tests. The argument type must match the kind, or the cast throws
 * ClassCastException.
 */
package unnamed;

import android.content.Context;

import top.yukonga.miuix.kmp.basic.DropdownEntry;
import top.yukonga.miuix.kmp.basic.DropdownItem;
import top.yukonga.miuix.kmp.preference.OverlayDropdownPreferenceKt;
import top.yukonga.miuix.kmp.preference.OverlaySpinnerPreferenceKt;
import kotlin.jvm.functions.Function1;

public final class DropdownMappingFunction implements Function1 {
    /**
     * Fixed at construction. Any value not listed in the switch, including 29, reaches the default
     * branch and expects an HdrKind.
     */
    public final int kind;

    public DropdownMappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object) {
        boolean z1;
        switch(this.kind) {
            case 0: {
                // Kinds 0 to 11 cast the argument to the type the helper takes (DropdownEntry,
                // DropdownItem or String) and return the helper's result unchanged.
                return OverlayDropdownPreferenceKt.f((DropdownEntry)object);
            }
            case 1: {
                return OverlayDropdownPreferenceKt.g((DropdownItem)object);
            }
            case 2: {
                return OverlayDropdownPreferenceKt.a((DropdownItem)object);
            }
            case 3: {
                return OverlayDropdownPreferenceKt.m(((String)object));
            }
            case 4: {
                return OverlaySpinnerPreferenceKt.a((DropdownEntry)object);
            }
            case 5: {
                return OverlaySpinnerPreferenceKt.s((DropdownItem)object);
            }
            case 6: {
                return OverlaySpinnerPreferenceKt.d((DropdownEntry)object);
            }
            case 7: {
                return OverlaySpinnerPreferenceKt.c((DropdownItem)object);
            }
            case 8: {
                return OverlaySpinnerPreferenceKt.l((DropdownItem)object);
            }
            case 9: {
                return OverlaySpinnerPreferenceKt.k(((String)object));
            }
            case 10: {
                return OverlaySpinnerPreferenceKt.p((DropdownItem)object);
            }
            case 11: {
                return OverlaySpinnerPreferenceKt.e(((String)object));
            }
            case 12: {
                // Kind 12 reads context, content scope and overscroll configuration from the
                // composition locals. It returns null when no configuration is provided.
                CompositionLocalReader reader = (CompositionLocalReader)object;
                int marker = OverscrollDefaults.marker;
                Context context = (Context)reader.getLocal(CompositionLocals2.defaultLocal);
                ContentScope contentScope = (ContentScope)reader.getLocal(DelayDispatcher.contentScopeLocal);
                OverscrollConfiguration overscrollConfiguration = (OverscrollConfiguration)reader.getLocal(OverscrollLocals.configuration);
                // The configuration's glow colour and draw padding are passed through unchanged.
                return overscrollConfiguration == null ? null : new GlowOverscroll(context, contentScope, overscrollConfiguration.glowColor, overscrollConfiguration.drawPadding);
            }
            case 13: {
                // In kinds 13 to 19 a node that is no longer attached is left untouched, and the
                // result is always UnitValue.INSTANCE either way.
                ComposeLocals node = (ComposeLocals)object;
                if(node.isAttached()) {
                    ComposeLocals.requestRemeasure(node, false, 7);
                }
                return UnitValue.INSTANCE;
            }
            case 14: {
                ComposeLocals node = (ComposeLocals)object;
                if(node.isAttached()) {
                    ComposeLocals.requestLookaheadRemeasure(node, false, 7);
                }
                return UnitValue.INSTANCE;
            }
            case 15: {
                ComposeLocals node = (ComposeLocals)object;
                if(node.isAttached()) {
                    node.invalidateLayers();
                }
                return UnitValue.INSTANCE;
            }
            case 16: {
                ComposeLocals node = (ComposeLocals)object;
                if(node.isAttached()) {
                    node.requestRelayout(false);
                }
                return UnitValue.INSTANCE;
            }
            case 17: {
                ComposeLocals node = (ComposeLocals)object;
                if(node.isAttached()) {
                    node.requestRelayout(false);
                }
                return UnitValue.INSTANCE;
            }
            case 18: {
                ComposeLocals node = (ComposeLocals)object;
                if(node.isAttached()) {
                    node.requestLookaheadRelayout(false);
                }
                return UnitValue.INSTANCE;
            }
            case 19: {
                ComposeLocals node = (ComposeLocals)object;
                if(node.isAttached()) {
                    node.requestLookaheadRelayout(false);
                }
                return UnitValue.INSTANCE;
            }
            case 20: {
                // Kind 20 throws NullPointerException on null, then returns a boxed true when the
                // object is not cancelled.
                object.getClass();
                if(!((Cancelable)object).isCancelled()) {
                    z1 = true;
                }
                else {
                    z1 = false;
                }
                return z1;
            }
            case 21: {
                ((DetailRelatedItem)object).getClass();
                // Kind 21 maps a related item to its id.
                return ((DetailRelatedItem)object).id;
            }
            case 22: {
                ((DetailRelatedItem)object).getClass();
                // Kind 22 returns the same constant for every item. The item is only null-checked.
                return "person_work";
            }
            case 23: {
                // Kind 23 reads the default saver, then always returns UnitValue.INSTANCE.
                DropdownMappingFunction saver = DefaultValues.defaultSaver;
                return UnitValue.INSTANCE;
            }
            case 24: {
                String text = (String)object;
                // Kind 24 passes the same string as both arguments.
                return BuilderUtils.combine(text, text);
            }
            case 25: {
                // Kinds 25 and 26 both return the enum constant's name. Kind 26 also null-checks
                // first.
                return ((ListOption)object).name();
            }
            case 26: {
                ((ListOption)object).getClass();
                return ((ListOption)object).name();
            }
            case 27: {
                // Kind 27 is true for zero and positive values: 0 gives true, -1 gives false.
                return ((Integer)object).intValue() < 0 ? false : true;
            }
            case 28: {
                ((PointerEventData)object).getClass();
                // Kind 28 unwraps the pointer event's value.
                return ((PointerEventData)object).value;
            }
            default: {
                ((HdrKind)object).getClass();
                // Default: the HdrKind constant's name.
                return ((HdrKind)object).name();
            }
        }
    }
}
