/*
 * Page animation whose update ignores the scope, parameters and provider, and only dispatches the
 * event through the page state.
 */
package unnamed;

public final class DefaultAnimation extends PageAnimation {
    public static final DefaultAnimation DEFAULT;

    static {
        // Shared instance: offset 0, delay 0, mode 3.
        DEFAULT = new DefaultAnimation(0, 0, 3);
    }

    public DefaultAnimation(int offset, int delay, int mode) {
        super(offset, delay, mode);
    }

    @Override
    public final void update(AnimationScope viewModelScope, AnimationParams animationParams, PageScrollState pageState, PageEvent event, PageProvider pageProvider) {
        pageState.dispatch(pageState.dispatcher, new LambdaWrapper(event, pageState, 22));
    }
}
