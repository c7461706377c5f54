/*
 * Provides composition-local values to a player overlay subtree. PlayerOverlayHost reads the
 * current ThemeValues from PlayerStateLocal, takes its motionScheme and calls PlayerOverlay.
 * PlayerOverlay builds fresh ThemeValues, an elevation spec and a remembered ColorPair from the
 * seed color, provides all three through ProvideScopedStates, and renders the content inside them.
 * Each function stores a restart block holding the same arguments.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;

// 通过 CompositionLocal 向子树提供 ThemeValues 等局部值
public abstract class MediaStateHost {

    // CompositionLocal，持有当前 ThemeValues
    public static final ProvidableLocal PlayerStateLocal;

    static {
        // The static initializer registers a provider and creates PlayerStateLocal with its own
        // default supplier; both happen once, when the class is initialized.
        ListFactory.registerProvider(new LocalDefaultsSupplier(19));
        ProvidableLocal spec = new ProvidableLocal(new LocalDefaultsSupplier(20));
        PlayerStateLocal = spec;
    }

    /**
     * Each parameter has a pair of bits in changed: for holder, 2 means unchanged and 4 changed.
     * The pairs for motionScheme, defaults, state and content are 16/32, 128/256, 1024/2048 and
     * 8192/16384. A pair the caller has already set is not recomputed.
     */
    public static final void PlayerOverlay(ThemeHolder holder, ThemeSettings motionScheme, DefaultParams defaults, NavigationState state, ComposableLambdaImpl content, Composer composer, int changed) {
        int i = changed;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(904511636);
        if ((i & 6) == 0) {
            i |= composerImpl.changed(holder) ? 4 : 2;
        }

        if ((i & 48) == 0) {
            i |= composerImpl.changed(motionScheme) ? 32 : 16;
        }

        if ((i & 384) == 0) {
            i |= composerImpl.changed(defaults) ? 256 : 128;
        }

        if ((i & 3072) == 0) {
            i |= composerImpl.changed(state) ? 2048 : 1024;
        }

        if ((i & 24576) == 0) {
            i |= composerImpl.changedInstance(content) ? 16384 : 8192;
        }

        // 9362 is 2 + 16 + 128 + 1024 + 8192, the unchanged bit of all five parameters. The second
        // argument is false only when all five report unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute(i & 1, (i & 9363) != 9362)) {
            composerImpl.startDefaults();
            // When bit 0 of the caller's flags is set and the composer is not skipping, the
            // defaults group is skipped to its end.
            if ((changed & 1) != 0) {
                if (!composerImpl.getSkipping()) {
                    composerImpl.skipToGroupEnd();
                }
            }
            composerImpl.endDefaults();

            // 构建 ThemeValues 传递给子树
            ThemeValues themeValues = new ThemeValues(holder, state, defaults, motionScheme);
            // The elevation spec is built from 0.0, null and flags 255, and is then provided
            // through SpacingSpec.
            ElevationSpec elevation = ElevationDefaults.create(0.0F, null, 255);

            // 记住由种子色及其 40% 透明度副本组成的颜色对
            long baseColor = holder.seedColor;
            // The pair is rebuilt when seedColor has changed or nothing is remembered yet.
            // Otherwise the remembered ColorPair is reused, so an unchanged seed allocates no new
            // pair.
            boolean recreating = composerImpl.changed(baseColor);
            Object shapeObj = composerImpl.rememberedValue();
            if (recreating || shapeObj == Composer.Companion.getEmpty()) {
                long adjusted = Color2.copyWithAlpha(baseColor, 0.4F);
                shapeObj = new ColorPair(baseColor, adjusted);
                composerImpl.updateRememberedValue(shapeObj);
            }

            // Provided in order: ThemeValues through PlayerStateLocal, the elevation spec through
            // SpacingSpec, and the color pair through LocalShape.
            ProvidedValue[] values = new ProvidedValue[3];
            ColorPair colors = (ColorPair) shapeObj;
            values[0] = PlayerStateLocal.provides(themeValues);
            values[1] = SpacingSpec.INSTANCE.provides(elevation);
            values[2] = LocalShape.INSTANCE.provides(colors);
            // 使用 ProvideScopedStates 包裹并渲染叠加层内容
            OverlayContentLambda contentLambda = new OverlayContentLambda(state, content, 0);
            int scopeParam = 56;
            HomeSupport.ProvideScopedStates(values, ChangedBits.composableLambda(-1750539308, contentLambda, composerImpl), composerImpl, scopeParam);
        } else {
            composerImpl.skipToGroupEnd();
        }

        // A non-null scope gets, as its block, a SwitchCallback holding the same five arguments
        // and the original changed value.
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            ThemeHolder h = holder;
            ThemeSettings ms = motionScheme;
            DefaultParams p = defaults;
            NavigationState s = state;
            ComposableLambdaImpl c = content;
            SwitchCallback cb = new SwitchCallback(h, ms, p, s, c, changed);
            scope.block = cb;
        }
    }

    // 入口：从 PlayerStateLocal 取得 motionScheme 并委托给 PlayerOverlay
    public static final void PlayerOverlayHost(ThemeHolder holder, DefaultParams defaults, NavigationState state, ComposableLambdaImpl content, Composer composer, int changed) {
        // This entry point takes no motionScheme; it reads it from the nearest PlayerStateLocal
        // value.
        ComposerImpl suspendLambda = (ComposerImpl) composer;
        suspendLambda.startRestartGroup(-449719819);
        // Computes the change bits for holder, defaults and state at 2/4, 16/32 and 128/256 and
        // merges them with the caller's flags.
        int scheme = (suspendLambda.changed(holder) ? 4 : 2) | changed | (suspendLambda.changed(defaults) ? 32 : 16) | (suspendLambda.changed(state) ? 256 : 128);

        if (suspendLambda.shouldExecute(scheme & 1, (scheme & 1171) != 1170)) {
            suspendLambda.startDefaults();
            if ((changed & 1) != 0) {
                if (!suspendLambda.getSkipping()) {
                    suspendLambda.skipToGroupEnd();
                }
            }
            suspendLambda.endDefaults();

            // consume returns the value provided by an enclosing provider or the local's default,
            // which is then cast to ThemeValues.
            Object motionObj = suspendLambda.consume(PlayerStateLocal);
            ThemeSettings motionScheme = ((ThemeValues) motionObj).motionScheme;

            // Shifting by 3 moves the defaults pair from 48 to 384 and the state pair from 384 to
            // 3072, matching PlayerOverlay's parameter slots. Holder keeps 14, motionScheme's slot
            // stays clear so PlayerOverlay checks it, and 24576 fills content's slot. Example: a
            // changed defaults gives 32 here, which becomes 256 after the shift.
            int shifted = scheme << 3;
            // 调用实际的 PlayerOverlay 实现
            PlayerOverlay(holder, motionScheme, defaults, state, content, suspendLambda, shifted & 7168 | (scheme & 14 | shifted & 896) | 24576);
        } else {
            suspendLambda.skipToGroupEnd();
        }

        // The restart block is a SwitchComposeLambda holding the four arguments and the caller's
        // original flags.
        RecomposeScope scope = suspendLambda.endRestartGroup();
        if (scope != null) {
            ThemeHolder h = holder;
            DefaultParams d = defaults;
            NavigationState s = state;
            ComposableLambdaImpl c = content;
            SwitchComposeLambda cb = new SwitchComposeLambda(h, d, s, c, changed);
            scope.block = cb;
        }
    }
}
