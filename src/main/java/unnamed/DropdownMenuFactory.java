/*
 * Routes to one of fourteen miuix menu or preference builders by kind. Every builder gets the same
 * five captured values in the same order: the overlay flag, the menu content and three
 * mutable-state slots. Kinds 0 to 6 reach Overlay-named builders and kinds 7 to 13 reach
 * Window-named ones. The class adds no logic beyond choosing the builder, so a new variant needs
 * only a new case that calls a builder with this five-argument shape.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import top.yukonga.miuix.kmp.menu.OverlayDropdownMenuKt;
import top.yukonga.miuix.kmp.menu.OverlayIconCascadingDropdownMenuKt;
import top.yukonga.miuix.kmp.menu.OverlayIconDropdownMenuKt;
import top.yukonga.miuix.kmp.menu.WindowDropdownMenuKt;
import top.yukonga.miuix.kmp.menu.WindowIconCascadingDropdownMenuKt;
import top.yukonga.miuix.kmp.menu.WindowIconDropdownMenuKt;
import top.yukonga.miuix.kmp.preference.OverlayDropdownPreferenceKt;
import top.yukonga.miuix.kmp.preference.OverlaySpinnerPreferenceKt;
import top.yukonga.miuix.kmp.preference.WindowDropdownPreferenceKt;
import top.yukonga.miuix.kmp.preference.WindowSpinnerPreferenceKt;

public final class DropdownMenuFactory implements ClickAction {
	/**
	 * Selects the builder. Any value outside 0 to 12, negatives included, reaches
	 * WindowSpinnerPreferenceKt.e through the default branch.
	 */
	public final int kind;
	public final MenuContent content;
	public final MutableState leadingSlot;
	public final MutableState trailingSlot;
	public final MutableState footerSlot;
	/**
	 * Always passed as the first argument to whichever builder runs. Its effect is decided inside
	 * that builder, not here.
	 */
	public final boolean overlay;

	/**
	 * kind comes last in the constructor but is the value invoke switches on. The other five
	 * arguments are stored as given and forwarded unchanged.
	 */
	public DropdownMenuFactory(boolean overlay, MenuContent content, MutableState leadingSlot, MutableState trailingSlot, MutableState footerSlot, int kind) {
		this.kind = kind;
		this.overlay = overlay;
		this.content = content;
		this.leadingSlot = leadingSlot;
		this.trailingSlot = trailingSlot;
		this.footerSlot = footerSlot;
	}

	@Override
	public final Object invoke() {
		// All fields are final, so copying them to locals does not change the result. Each branch
		// reads the same values the constructor stored.
		int kind = this.kind;
		MutableState footerSlot = this.footerSlot;
		MutableState trailingSlot = this.trailingSlot;
		MutableState leadingSlot = this.leadingSlot;
		MenuContent content = this.content;
		boolean overlay = this.overlay;
		switch (kind) {
			case 0:
				return OverlayDropdownMenuKt.e(overlay, content, leadingSlot, trailingSlot, footerSlot);
			case 1:
				return OverlayDropdownPreferenceKt.q(overlay, content, leadingSlot, trailingSlot, footerSlot);
			case 2:
				return OverlayDropdownPreferenceKt.n(overlay, content, leadingSlot, trailingSlot, footerSlot);
			case 3:
				return OverlayIconCascadingDropdownMenuKt.c(overlay, content, leadingSlot, trailingSlot, footerSlot);
			case 4:
				return OverlayIconDropdownMenuKt.d(overlay, content, leadingSlot, trailingSlot, footerSlot);
			case 5:
				return OverlaySpinnerPreferenceKt.m(overlay, content, leadingSlot, trailingSlot, footerSlot);
			case 6:
				return OverlaySpinnerPreferenceKt.x(overlay, content, leadingSlot, trailingSlot, footerSlot);
			case 7:
				return WindowDropdownMenuKt.b(overlay, content, leadingSlot, trailingSlot, footerSlot);
			case 8:
				return WindowDropdownPreferenceKt.g(overlay, content, leadingSlot, trailingSlot, footerSlot);
			case 9:
				return WindowDropdownPreferenceKt.b(overlay, content, leadingSlot, trailingSlot, footerSlot);
			case 10:
				return WindowIconCascadingDropdownMenuKt.a(overlay, content, leadingSlot, trailingSlot, footerSlot);
			case 11:
				return WindowIconDropdownMenuKt.c(overlay, content, leadingSlot, trailingSlot, footerSlot);
			case 12:
				return WindowSpinnerPreferenceKt.f(overlay, content, leadingSlot, trailingSlot, footerSlot);
			// Kind 13 and every unlisted kind land here. Widening the range of kinds therefore
			// needs explicit cases, or the new values silently build a WindowSpinnerPreference.
			default:
				return WindowSpinnerPreferenceKt.e(overlay, content, leadingSlot, trailingSlot, footerSlot);
		}
	}
}
