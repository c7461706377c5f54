/*
 * Builds lazy-list content by running the given block against this LazyListScope in the
 * constructor; each add call appends one ListItemEntry span to the VariantHolder returned by
 * getItems.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class LazyListBuilder extends ComposeUtils implements LazyListScope {

    public final VariantHolder items = new VariantHolder();

    public LazyListBuilder(Function1 block) {
        block.invoke(this);
    }

    /**
     * One entry covers count items, all sharing the same key, content-type and content functions.
     */
    public final void addItem(int count, Function1 key, Function1 contentType, ComposableContent content) {
        this.items.addSpan(count, new ListItemEntry(key, contentType, content));
    }

    @Override
    public final VariantHolder getItems() {
        return this.items;
    }

    public final void addKeyedItem(Object key, String contentType, Function3 item) {
        // A null key gives a null key function, while the content type is always wrapped; the span
        // count is 1.
        DispatchLambda keyFn = key != null ? new DispatchLambda(key, 2) : null;
        DispatchLambda contentTypeFn = new DispatchLambda(contentType, 2);
        ComposableContent content = new ComposableContent(-857469575, true, new KeyedContentLambda(item, 4));
        this.items.addSpan(1, new ListItemEntry(keyFn, contentTypeFn, content));
    }
}
