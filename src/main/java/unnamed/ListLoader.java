/*
 * Adds one block of lazy-list items to the builder it is called with, one item per entry of items.
 * The key and content-type lambdas come from ItemKeyFactory and ItemLambda over the same list.
 * Each item's content is handed to an ItemsContentLambda that receives every other captured field
 * unchanged.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambda;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ListLoader implements Function1 {
    public final List items;
    public final Function3 loader;

    public final WindowSizeClass windowSizeClass;

    public final Function1 headerContent;
    public final Function1 footerContent;

    public final boolean enabled;
    public final PagingHost pagingHost;
    public final State state;
    public final Function1 itemContent;

    public ListLoader(List items, Function3 loader, WindowSizeClass windowSizeClass, PagingHost pagingHost, State state, Function1 itemContent, Function1 headerContent, Function1 footerContent, boolean enabled) {
        this.items = items;
        this.loader = loader;
        this.windowSizeClass = windowSizeClass;
        this.pagingHost = pagingHost;
        this.state = state;
        this.itemContent = itemContent;
        this.headerContent = headerContent;
        this.footerContent = footerContent;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object scope) {
        LazyListBuilder builder = (LazyListBuilder) scope;
        // A null builder throws NullPointerException here. The builder must also implement
        // LazyListScope, or the cast below fails.
        builder.getClass();
        ItemKeyFactory keyFactory = new ItemKeyFactory(16);
        ItemKeyFactory typeFactory = new ItemKeyFactory(17);
        List itemList = this.items;
        // The size is read once here; an empty list adds a block of zero items.
        int size = itemList.size();
        ItemLambda keyLambda = new ItemLambda(keyFactory, itemList, 4);
        ItemLambda typeLambda = new ItemLambda(typeFactory, itemList, 5);
        ItemsContentLambda itemsContentLambda = new ItemsContentLambda(itemList, this.loader, this.windowSizeClass, this.pagingHost, this.state, this.itemContent, this.headerContent, this.footerContent, this.enabled);
        // The content lambda is wrapped with a fixed key and with tracking set to true.
        ComposableLambdaImpl composableLambdaImpl = new ComposableLambdaImpl(802480018, true,
                itemsContentLambda);
        ((LazyListScope) builder).addItem(size, keyLambda, typeLambda, composableLambdaImpl);
        return Unit.INSTANCE;
    }
}
