/*
 * Icon and loading-button content shared by one class, chosen by kind: kinds 0 and 1 forward the
 * tint, the payload as an icon and the call arguments to two navigation bar helpers. Any other
 * kind treats the payload as an ItemPalette and shows either a small spinner or an action button.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Modifier;
import top.yukonga.miuix.kmp.basic.NavigationBarKt;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class NavigationBarLambda implements Function3 {
	public final int kind;
	
	public final Object payload;
	public final long tint;
	
	public NavigationBarLambda(int i, long j, Object obj) {
		this.kind = i;
		this.tint = j;
		this.payload = obj;
	}
	
	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		long j = this.tint;
		Object obj4 = this.payload;
		int i = this.kind;
		switch (i) {
			case 0:
				Modifier modifier = (Modifier) obj;
				Composer composer = (Composer) obj2;
				return NavigationBarKt.f(j, (ImageVector) obj4, modifier, composer, ((Integer) obj3).intValue());
			case 1:
				return NavigationBarKt.g(j, (ImageVector) obj4, (Modifier) obj, (Composer) obj2, ((Integer) obj3).intValue());
			default:
				ItemPalette itemPalette = (ItemPalette) obj4;
				boolean booleanValue = ((Boolean) obj).booleanValue();
				Composer composer2 = (Composer) obj2;
				int intValue = ((Integer) obj3).intValue();
				// If bits 1 and 2 of the flags are both clear, the caller has not said whether the
				// boolean changed, so 4 is set when it changed and 2 when it did not.
				if ((intValue & 6) == 0) {
					intValue |= ((ComposerImpl) composer2).changed(booleanValue) ? 4 : 2;
				}
				ComposerImpl composerImpl = (ComposerImpl) composer2;
				if (composerImpl.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
					if (booleanValue) {
						composerImpl.startReplaceGroup(-499763759);
						int stable = ProgressSpinner.stable;
						LoadingIndicators.CircularProgress(SizeModifiers.size(Modifier.Companion, 16.0f), j, 2.5f, 0L, 0, 0.0f, composerImpl, 390);
						composerImpl.end(false);
					} else {
						composerImpl.startReplaceGroup(-499540745);
						// The callback wrapping the palette is remembered and rebuilt only when
						// the palette changes or nothing is stored yet, so each recomposition
						// reuses the same instance.
						boolean paletteChanged = composerImpl.changed(itemPalette);
						Object obj5 = composerImpl.rememberedValue();
						if (paletteChanged || obj5 == Composer.Companion.getEmpty()) {
							obj5 = new PaletteLambda(itemPalette);
							composerImpl.updateRememberedValue(obj5);
						}
						ProgressSpinner.ActionButton((Callback) obj5, j, composerImpl, 0);
						composerImpl.end(false);
					}
				} else {
					composerImpl.skipToGroupEnd();
				}
				return Unit.INSTANCE;
		}
	}
}
