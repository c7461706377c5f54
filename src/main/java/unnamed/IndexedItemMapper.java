/*
 * Turns a list and a function into a function of an index: the incoming Number is made an int, the
 * item at that index is fetched, and the stored function is applied.
 */
package unnamed;

import java.util.List;
import kotlin.Function;
import kotlin.jvm.functions.Function1;

public final class IndexedItemMapper implements Function1
{
    public final Function transform;
    public final List items;
    public final int kind;
    
    public IndexedItemMapper(final Function transform, final List items, final int kind) {
        this.kind = kind;
        this.transform = transform;
        this.items = items;
    }
    
    @Override
    public final Object invoke(final Object o) {
        // Kind 0 treats the function as taking two arguments and passes both the index and the
        // item; kind 1 and every other kind pass the item alone. A function of the wrong arity
        // fails the cast, an index outside the list throws from List.get, and intValue truncates,
        // so 2.7 reads item 2.
        switch (this.kind) {
            default: {
                final int intValue = ((Number)o).intValue();
                return ((Function1)this.transform).invoke(this.items.get(intValue));
            }
            case 1: {
                final int intValue2 = ((Number)o).intValue();
                return ((Function1)this.transform).invoke(this.items.get(intValue2));
            }
            case 0: {
                final int intValue3 = ((Number)o).intValue();
                return ((kotlin.jvm.functions.Function2) this.transform).invoke(intValue3, this.items.get(intValue3));
            }
        }
    }
}
