/*
 * One three-argument function class whose behaviour is picked by the integer given at
 * construction, so a single type serves many small callbacks. Most kinds are composable content
 * blocks: they take the composer from the second argument and change flags from the third, then
 * either emit text, icons and spacers or skip the group. The remaining kinds forward their
 * arguments to top-bar singleton members or to static HttpRequestRetryConfig members, pass three
 * strings to StringTriples, do nothing, or call bind on a DefaultTranslationService. Every branch
 * returns Unit or the delegate's result. Arguments of the wrong type for a kind fail with
 * ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import io.ktor.client.plugins.HttpRequestRetryConfig;
import io.ktor.client.plugins.HttpRetryShouldRetryContext;
import io.ktor.client.request.HttpRequest;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.statement.HttpResponse;

import top.yukonga.miuix.kmp.basic.ComposableSingletons$TopAppBarKt;
import top.yukonga.miuix.kmp.basic.IconKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.theme.ContentColorKt;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import kotlin.Unit;

public final class ComposeScreenLambda implements Function3 {

    /**
     * Values 0 to 15 each have their own case in invoke. Any other value, including a negative
     * one, falls to the default binding branch.
     */
    public final int other;

    public ComposeScreenLambda(int kind) {
        super();
        this.other = kind;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int i = this.other;
        Modifier.Companion modifier = Modifier.Companion;
        // Unit is returned by every branch that does not forward to a delegate.
        Unit unit0 = Unit.INSTANCE;
        switch(i) {
            case 0: {
                // The flags arrive as a boxed Integer, and unboxing throws NullPointerException if
                // the third argument is null.
                int changed = (Integer) third;
                UiComposerImpl composer = (UiComposerImpl) second;
                // The second shouldExecute argument is false only when bit 0x10 is set and bit
                // 0x01 is clear. For example, changed = 16 gives 16 & 0x11 = 16, hence false,
                // while 0 or 17 give true. The first argument is just the low bit.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    TextKt.Text_Nvy7gAk("\u6e05\u9664", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    // When shouldExecute declines, the branch calls skipToGroupEnd instead of
                    // emitting anything.
                    composer.skipToGroupEnd();
                }
                return unit0;
            }
            case 1: {
                // Kinds 1 and 2 cast the row scope, composer and flags and return whatever the
                // singleton member returns.
                return ComposableSingletons$TopAppBarKt.g(((RowContentScope)first), ((UiComposer)second), ((int)(((Integer)third))));
            }
            case 2: {
                return ComposableSingletons$TopAppBarKt.e(((RowContentScope)first), ((UiComposer)second), ((int)(((Integer)third))));
            }
            case 3: {
                int changed = (Integer) third;
                UiComposerImpl composer = (UiComposerImpl) second;
                // Uses the same skip test as kind 0; only the text differs.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    TextKt.Text_Nvy7gAk("\u767b\u5f55 Trakt", null, 0L, null, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit0;
            }
            case 4: {
                int changed = (Integer) third;
                UiComposerImpl composer = (UiComposerImpl) second;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // The icon image comes from a theme token. Its tint is the content colour
                    // currently provided in the composition, unboxed into the long the Icon call
                    // takes.
                    VectorImage logoutImage = (VectorImage) ThemeTokens.provider2Token16.getValue();
                    long tint = ColorValue.unbox(composer.consume(ContentColorKt.getLocalContentColor()));
                    IconKt.Icon_ww6aTOc_2(logoutImage, null, SizeModifiers.size(modifier, 18.0F), tint, composer, 432, 0);
                    // An 8-unit spacer sits between the 18-unit icon and the label.
                    Spacers.spacer(composer, SizeModifiers.width(modifier, 8.0F));
                    TextKt.Text_Nvy7gAk("\u9000\u51fa\u767b\u5f55", null, 0L, null, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit0;
            }
            case 5: {
                int changed = (Integer) third;
                UiComposerImpl composer = (UiComposerImpl) second;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    TextKt.Text_Nvy7gAk("\u4fdd\u5b58\u7528\u6237\u540d", null, 0L, null, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit0;
            }
            case 6: {
                int changed = (Integer) third;
                UiComposerImpl composer = (UiComposerImpl) second;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Centered box holding the empty-list message
                    Modifier boxModifier = SizeModifiers.height(SizeKt.fillMaxWidth(modifier, 1.0F), 180.0F);
                    // The measure policy, key hash, local map and materialized modifier are all
                    // computed before the node starts, so they describe this position in the
                    // composition.
                    MeasurePolicyHandle measurePolicy = BoxLayouts.boxMeasurePolicy(LayoutConstants.center, false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals = composer.currentLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                    // startReusableNode must come before createNode or useNode, and endNode closes
                    // the node after the child text. A new node is built only while inserting;
                    // otherwise the existing node is reused.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    // Each LayoutUpdater.set writes one property onto the current node. All four
                    // properties are set before the child text is emitted inside it.
                    LayoutUpdater.set(composer, LayoutConstants.setMeasurePolicy, measurePolicy);
                    LayoutUpdater.set(composer, LayoutConstants.setLocalMap, locals);
                    Integer boxedKeyHash = keyHash;
                    LayoutUpdater.set(composer, LayoutConstants.setKeyHash, boxedKeyHash);
                    LayoutUpdater.updateKeyHash(composer);
                    LayoutUpdater.set(composer, LayoutConstants.setModifier, materialized);
                    // The text is the box's only child. Unlike the plain text in the other kinds,
                    // it takes the theme's text colour and main style.
                    TextKt.Text_Nvy7gAk("\u6682\u65e0 Trakt \u5f85\u770b", null, ThemeAccess.colors(composer).textColor, null, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            MiuixTheme.INSTANCE.getTextStyles(composer, 6).getMain(), composer, 6, 0, 131066);
                    // Passing true closes the node opened above. Without this call the node would
                    // stay open around whatever is emitted next.
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit0;
            }
            case 7: {
                int changed = (Integer) third;
                UiComposerImpl composer = (UiComposerImpl) second;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Wraps the text in a 16-unit padding and gives it MiuixTheme's variant
                    // summary colour and body2 style.
                    Modifier padded = PaddingModifiers.paddingWithDefaults(modifier, 16.0F, 0.0F, 2);
                    MiuixTheme theme = MiuixTheme.INSTANCE;
                    TextKt.Text_Nvy7gAk("\u81ea\u5b9a\u4e49\u9996\u9875\u52a0\u8f7d\u4e2d...", padded,
                            theme.getColorScheme(composer, 6).getOnSurfaceVariantSummary_0d7_KjU(), null, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.getTextStyles(composer, 6).getBody2(),
                            composer, 6, 0, 131064);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit0;
            }
            case 8: {
                int changed = (Integer) third;
                UiComposerImpl composer = (UiComposerImpl) second;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Kinds 8 and 9 show the same 18-unit icon before their text. They differ only
                    // in spacer width (6 versus 8) and label.
                    IconViews.icon((VectorImage) ThemeTokens.factoryToken1.getValue(), null, SizeModifiers.size(modifier, 18.0F), 0L, composer, 432, 8);
                    Spacers.spacer(composer, SizeModifiers.width(modifier, 6.0F));
                    TextKt.Text_Nvy7gAk("\u7f16\u8f91", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit0;
            }
            case 9: {
                int changed = (Integer) third;
                UiComposerImpl composer = (UiComposerImpl) second;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    IconViews.icon((VectorImage) ThemeTokens.factoryToken1.getValue(), null, SizeModifiers.size(modifier, 18.0F), 0L, composer, 432, 8);
                    Spacers.spacer(composer, SizeModifiers.width(modifier, 8.0F));
                    TextKt.Text_Nvy7gAk("\u7f16\u8f91\u9996\u9875\u884c", null, 0L, null, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit0;
            }
            case 10: {
                // No-op callback
                return unit0;
            }
            case 11: {
                // No-op callback
                return unit0;
            }
            case 12: {
                // Kinds 12 to 14 forward to static members of HttpRequestRetryConfig. Kinds 12 and
                // 14 pass a request and a response; kind 13 passes a request builder and a
                // Throwable.
                return HttpRequestRetryConfig.f(((HttpRetryShouldRetryContext)first), ((HttpRequest)second), ((HttpResponse)third));
            }
            case 13: {
                return HttpRequestRetryConfig.h(((HttpRetryShouldRetryContext)first), ((HttpRequestBuilder)second), ((Throwable)third));
            }
            case 14: {
                return HttpRequestRetryConfig.c(((HttpRetryShouldRetryContext)first), ((HttpRequest)second), ((HttpResponse)third));
            }
            case 15: {
                // Any result from accept is discarded, and Unit is returned.
                StringTriples.accept((String)first, (String)second, (String)third);
                return unit0;
            }
            default: {
                // Every unmatched kind lands here, so a wrong kind paired with unrelated arguments
                // fails on this cast.
                DefaultTranslationService service = (DefaultTranslationService)first;
                service.bind((HttpRequestSpec)second, (WebSocket3)third);
                return unit0;
            }
        }
    }
}
