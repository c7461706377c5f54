/*
 * Carries the arguments of one of two composable calls so they can be run later with a Composer
 * and a flags value. The constructor that runs sets kind and fills the shared untyped slots.
 * invoke switches on kind, casts the slots back and calls either UiUtils.ThemedSurfaceCard or
 * Checks.BasicTextField, and both branches return the unit value. The flags argument given to
 * invoke is only null-checked. The stored changedFlags and extraFlags are what reach the callee.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ComposableCallWrapper implements SuspendFunction2 {
    /**
     * The Modifier constructor sets 0 and the CharSequence constructor sets 1. invoke sends every
     * value other than 0 to the text-field branch.
     */
    public final int kind;
    /**
     * subject, handler, spec, decorator, state, style and content hold different types per kind.
     * The casts in invoke must match the order in which the matching constructor stores them, or
     * invoke fails with a ClassCastException.
     */
    public final Object subject;
    public final Object handler;
    public final PaddingValues insets;
    public final boolean firstFlag;
    public final Object spec;
    public final Object decorator;
    public final Object state;
    public final boolean secondFlag;
    public final Object style;
    public final FunctionMarker content;
    /**
     * changedFlags gets bit 0 set before conversion in both branches. extraFlags is converted only
     * in the text-field branch and passed unchanged in the card branch.
     */
    public final int changedFlags;
    public final int extraFlags;

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        int kind = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        int changedFlags = this.changedFlags;
        FunctionMarker content = this.content;
        Object style = this.style;
        Object state = this.state;
        Object decorator = this.decorator;
        Object spec = this.spec;
        Object handler = this.handler;
        Object subject = this.subject;
        switch (kind) {
            case 0: {
                Modifier modifier = (Modifier) subject;
                LazyListState emitter = (LazyListState) handler;
                ContainerSpec containerSpec = (ContainerSpec) spec;
                ColorSpec colorSpec = (ColorSpec) decorator;
                FloatAnimationSpec animationSpec = (FloatAnimationSpec) state;
                NestedFlingHandler flingHandler = (NestedFlingHandler) style;
                Function1 function1 = (Function1) content;
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).getClass();
                // Bit 0 is forced on before the conversion. For example, a stored changedFlags of
                // 6 becomes 7 before it reaches interleaveBits.
                int updatedFlags = StreamMediaUtils.interleaveBits(changedFlags | 1);
                // Only the Composer from invoke is forwarded. The Integer flags argument was just
                // null-checked by the getClass call and plays no other part.
                UiUtils.ThemedSurfaceCard(modifier, emitter, insets, firstFlag, containerSpec, colorSpec, animationSpec, secondFlag, flingHandler, function1, composer, updatedFlags, extraFlags);
                return unitValue;
            }
            default: {
                CharSequence text = (CharSequence) subject;
                Function2 suspendFunction2 = (Function2) handler;
                TextStyle textStyleSpec = (TextStyle) spec;
                Function3 function3 = (Function3) decorator;
                CoroutineScopeHolder scopeHolder = (CoroutineScopeHolder) state;
                ColorScheme colorScheme = (ColorScheme) style;
                ComposableLambdaImpl composableLambda = (ComposableLambdaImpl) content;
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).getClass();
                int updatedFlags = StreamMediaUtils.interleaveBits(changedFlags | 1);
                // Unlike the card branch, this branch also passes extraFlags through
                // interleaveBits.
                int updatedExtraFlags = StreamMediaUtils.interleaveBits(extraFlags);
                Checks.BasicTextField(text, suspendFunction2, textStyleSpec, function3, firstFlag, secondFlag, scopeHolder, insets, colorScheme, composableLambda, composer, updatedFlags, updatedExtraFlags);
                return unitValue;
            }
        }
    }

    /**
     * Text-field mode (kind 1): the text goes to subject, the Function2 to handler, the TextStyle
     * to spec, the Function3 to decorator, the scope holder to state and the ColorScheme to style.
     */
    public ComposableCallWrapper(CharSequence charSequence, Function2 suspendFunction2, TextStyle textStyleSpec, Function3 function3, boolean firstFlag, boolean secondFlag, CoroutineScopeHolder coroutineScopeHolder, PaddingValues insetsPaddingProvider, ColorScheme colorScheme, ComposableLambda composableLambdaImpl, int changedFlags, int extraFlags) {
        this.kind = 1;
        this.subject = charSequence;
        this.handler = suspendFunction2;
        this.spec = textStyleSpec;
        this.decorator = function3;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.state = coroutineScopeHolder;
        this.insets = insetsPaddingProvider;
        this.style = colorScheme;
        this.content = composableLambdaImpl;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    /**
     * Card mode (kind 0): the LazyListState goes to handler, the ContainerSpec to spec, the
     * ColorSpec to decorator, the FloatAnimationSpec to state and the fling handler to style.
     */
    public ComposableCallWrapper(Modifier modifier, LazyListState emitter, PaddingValues insetsPaddingProvider, boolean firstFlag, ContainerSpec containerSpec, ColorSpec colorSpec, FloatAnimationSpec floatAnimationSpec, boolean secondFlag, NestedFlingHandler nestedFlingHandler, Function1 function1, int changedFlags, int extraFlags) {
        this.kind = 0;
        this.subject = modifier;
        this.handler = emitter;
        this.insets = insetsPaddingProvider;
        this.firstFlag = firstFlag;
        this.spec = containerSpec;
        this.decorator = colorSpec;
        this.state = floatAnimationSpec;
        this.secondFlag = secondFlag;
        this.style = nestedFlingHandler;
        this.content = function1;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }
}
