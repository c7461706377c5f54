/*
 * One callback whose work depends on kind. Kinds 0 and 1 register the list with a LazyListBuilder
 * and kind 2 with a LazyGridBuilder. Kind 3 passes the item at an Integer index to renderer. Every
 * other kind maps the item at an index to a count lambda or null. The two-argument constructor
 * fixes kind at 3; the other takes it from the caller.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambda;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class LazyItemsContent implements Function1 {
  public final int kind;
  public final List items;
  public final Function1 renderer;

  public LazyItemsContent(int kind, Function1 renderer, List items) {
    super();
    this.kind = kind;
    this.items = items;
    this.renderer = renderer;
  }

  public LazyItemsContent(List items, Function1 renderer) {
    super();
    this.kind = 3;
    this.renderer = renderer;
    this.items = items;
  }

  @Override
  public Object invoke(Object argument) {
    UnitValue unit = UnitValue.INSTANCE;
    int count = 0;
    Function1 renderer = this.renderer;
    List items = this.items;
    switch(this.kind) {
      case 0: {
        ((LazyListScope)argument).getClass();
        TrackInteractionDsl interaction = new TrackInteractionDsl(6);
        int size = items.size();
        IndexedLambda indexed = new IndexedLambda(interaction, items, 6);
        ItemKeyFunction itemKeys = new ItemKeyFunction(4, items, false);
        // Cases 0 and 1 differ only in the constant arguments given to the helpers and in the
        // SearchResultItemContent kind; each registers items.size() entries in one addItem call.
        SearchResultItemContent itemContent = new SearchResultItemContent(0, renderer, items);
        ComposableLambdaImpl lambda = new ComposableLambdaImpl(802480018, true, itemContent);
        ((LazyListBuilder)argument).addItem(size, indexed, itemKeys, lambda);
        break;
      }
      case 1: {
        ((LazyListScope)argument).getClass();
        TrackInteractionDsl interaction = new TrackInteractionDsl(25);
        int size = items.size();
        IndexedLambda indexed = new IndexedLambda(interaction, items, 14);
        ItemKeyFunction itemKeys = new ItemKeyFunction(8, items, false);
        SearchResultItemContent itemContent = new SearchResultItemContent(1, renderer, items);
        ComposableLambdaImpl lambda = new ComposableLambdaImpl(802480018, true, itemContent);
        ((LazyListBuilder)argument).addItem(size, indexed, itemKeys, lambda);
        break;
      }
      case 2: {
        ((LazyGridBuilder)argument).getClass();
        DropdownMappingFunction firstMapping = new DropdownMappingFunction(21);
        DropdownMappingFunction secondMapping = new DropdownMappingFunction(22);
        int size = items.size();
        ListItemBinder firstBinder = new ListItemBinder(firstMapping, items, 10);
        ListItemBinder secondBinder = new ListItemBinder(secondMapping, items, 11);
        SearchResultItemContent itemContent = new SearchResultItemContent(2, renderer, items);
        ((LazyGridBuilder)argument).addItems(size, firstBinder, secondBinder, new ComposableLambdaImpl(-1117249557, true, itemContent));
        break;
      }
      case 3: {
        // argument must be an Integer within range, or List.get throws; renderer's result is
        // discarded and Unit is returned.
        renderer.invoke(items.get((Integer)argument));
        break;
      }
      default: {
        Object item = ListUtils.getOrNull((Integer)argument, items);
        if(item != null) {
          // Here renderer must return a Number, and a null item leaves count at 0. A count of 3
          // returns a lambda over CountContent(3, 2), while 0 or below returns null.
          count = ((Number)renderer.invoke(item)).intValue();
        }

        ComposableLambdaImpl lambda;
        if(count > 0) {
          CountContent content = new CountContent(count, 2);
          lambda = new ComposableLambdaImpl(1828050102, true, content);
        }
        else {
          lambda = null;
        }

        return lambda;
      }
    }

    return unit;
  }
}
