/*
 * A coroutine context element that carries an InterceptedContinuationHandler. Its fold, get,
 * minusKey and plus calls each hand this element, and its key where one is needed, to a
 * WidgetUiComponents helper that does the work.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class CoroutineContextElement2 implements KeyedItem {
    /**
     * This key is static, so every instance returns the same key object from getKey, and the
     * helpers see all instances under that one key.
     */
    public static final ModuleLoader key = new ModuleLoader(13);
    public final InterceptedContinuationHandler dispatchHandler;

    public CoroutineContextElement2(InterceptedContinuationHandler dispatchHandler) {
        this.dispatchHandler = dispatchHandler;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return WidgetUiComponents.applyWithElement(this, initial, operation);
    }

    @Override
    public final KeyedItem get(ContextKey key) {
        return WidgetUiComponents.getElement(this, key);
    }

    @Override
    public final ContextKey getKey() {
        return key;
    }

    @Override
    public final ClassifierOwner minusKey(ContextKey key) {
        return WidgetUiComponents.getElementOrEmpty(this, key);
    }

    @Override
    public final ClassifierOwner plus(ClassifierOwner context) {
        return WidgetUiComponents.plusElement(context, this);
    }
}
