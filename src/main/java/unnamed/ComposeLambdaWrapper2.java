/*
 * A three-argument callback that runs one of three composable bodies, picked by variant, with
 * payload as that body's captured value. Variant 0 takes a Color2, variant 1 takes a NodeUpdater,
 * and any other variant takes a NavKey. Each branch reads its changed bits from the third argument
 * and returns UnitValue.INSTANCE.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import top.yukonga.miuix.kmp.nav.core.NavKey;
import androidx.compose.runtime.Composer;

public final class ComposeLambdaWrapper2 implements Function3 {
    /**
     * Fixed at construction; any value other than 0 or 1 reaches the NavKey branch.
     */
    public final int variant;
    /**
     * Cast per branch: to ColorChoice for variant 0, to Modifier for 1 and to NavHostState
     * otherwise.
     */
    public final Object payload;

    public ComposeLambdaWrapper2(Object obj, int i) {
        this.payload = obj;
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        int i3 = 1;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object payload = this.payload;
        boolean z = false;
        switch (i) {
            case 0: {
                long j = ((Color2) obj).value;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // When bits 1 and 2 are both clear, they are filled from f(j): 4 if it returns
                // true, else 2. Starting at 0 with f false gives 2, and 2 & 19 = 2 is not 18, so z
                // becomes true.
                if ((intValue & 6) == 0) {
                    intValue |= ((ComposerImpl) composer).f(j) ? 4 : 2;
                }
                if ((intValue & 19) != 18) {
                    z = true;
                }
                if (((ComposerImpl) composer).W(intValue & 1, z)) {
                    // Shifting left by 3 and masking with 112 moves bits 1 to 3 of intValue up to
                    // bits 4 to 6; 4, for example, becomes 32.
                    ColorSwatches.b(((ColorChoice) payload).c, j, (ComposerImpl) composer, (intValue << 3) & 112);
                } else {
                    ((ComposerImpl) composer).Z();
                }
                return unitValue;
            }
            case 1: {
                ComposerImpl writer = ((NodeUpdater) obj).a;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                Modifier rememberModifier = ComposeHelpers.rememberModifier(composer, (Modifier) payload);
                // The hash of composer.T is taken before the two writes that use it.
                int hashCode = Long.hashCode(((ComposerImpl) composer).T);
                writer.g0(509942095);
                ComposerHelpers.c.getClass();
                StreamaUtils.setIfChanged(writer, ComposeDefaults.z, rememberModifier);
                StreamaUtils.setIfChanged(writer, ComposeDefaults.C, Integer.valueOf(hashCode));
                writer.r(false);
                return unitValue;
            }
            default: {
                NavKey navKey = (NavKey) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                navKey.getClass();
                // Bit 8 decides whether g or i tests the key, and the result then sets 4 or 2 as
                // in variant 0.
                if ((intValue & 6) == 0) {
                    if ((intValue & 8) == 0) {
                        i3 = ((ComposerImpl) composer).g(navKey) ? 1 : 0;
                    } else {
                        i3 = ((ComposerImpl) composer).i(navKey) ? 1 : 0;
                    }
                    intValue |= i3 != 0 ? 4 : 2;
                }
                // z is set when the masked bits equal 18 and is then negated, which is the same
                // test variant 0 writes as != 18.
                if ((intValue & 19) == 18) {
                    z = true;
                }
                if (((ComposerImpl) composer).W(intValue & 1, !z)) {
                    ActivityUtils.c((NavHostState) payload, ChangedBits.R(1181334738, new NavKeyContent(navKey, 4), (ComposerImpl) composer), (ComposerImpl) composer, 48);
                } else {
                    ((ComposerImpl) composer).Z();
                }
                return unitValue;
            }
        }
    }
}
