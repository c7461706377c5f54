/*
 * Turns a list index into a key for the item at that index, with type choosing the rule. Some
 * types return a fixed label, type 6 returns the item itself, types 0 and 19 read an id from the
 * item, type 27 tests the item's class, and the rest return null. The index arrives as a Number
 * and is used to fetch from the stored list before any key is chosen.
 */
package unnamed;

import androidx.mediarouter.media.MediaRouter;
import com.lantatro.streama.feature.home.presentation.state.HomeMediaSection;
import com.lantatro.streama.feature.hot.presentation.state.ContinueWatchingItem;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ItemKeyFunction implements Function1 {
    /**
     * Read only by invoke; 16 has no case there, so it falls to the default branch and yields
     * null.
     */
    public final int type;
    public final List items;

    /**
     * extra is not stored, so this builds the same function as the two-argument constructor.
     */
    public ItemKeyFunction(int type, List items, boolean extra) {
        this.type = type;
        this.items = items;
    }

    /**
     * The accessor is not stored; type is fixed at 6, so invoke returns the list item itself.
     */
    public ItemKeyFunction(Function1 accessor, List items) {
        this.type = 6;
        this.items = items;
    }

    /**
     * Both branches assign items, as a final field requires.
     */
    public ItemKeyFunction(int type, List items) {
        this.type = type;
        switch (type) {
            case 16:
                this.items = items;
                break;
            default:
                this.items = items;
                break;
        }
    }

    /**
     * The argument must be a Number, and intValue truncates, so 2.7 reads index 2. Every case
     * calls list.get first, so an index outside the list throws IndexOutOfBoundsException even
     * where the key is a constant or null.
     */
    public final Object invoke(Object it) {
        List list = this.items;
        switch (this.type) {
            case 0:
                int idx0 = ((Number) it).intValue();
                // Type 0 keys a media route by its id.
                return ((MediaRouter.RouteInfo) list.get(idx0)).getId();
            case 1:
                int idx1 = ((Number) it).intValue();
                Object item1 = list.get(idx1);
                // Types that return null still fetch the item, so they check the index without
                // using its value.
                return null;
            case 2:
                int idx2 = ((Number) it).intValue();
                Object item2 = list.get(idx2);
                return null;
            case 3:
                int idx3 = ((Number) it).intValue();
                Object item3 = list.get(idx3);
                return null;
            case 4:
                int idx4 = ((Number) it).intValue();
                Object item4 = list.get(idx4);
                return null;
            case 5:
                int idx5 = ((Number) it).intValue();
                Object item5 = list.get(idx5);
                return null;
            case 6:
                int idx6 = ((Number) it).intValue();
                Object item6 = list.get(idx6);
                // Type 6 returns the element unchanged, a null element included.
                return item6;
            case 7:
                int idx7 = ((Number) it).intValue();
                Object item7 = list.get(idx7);
                return null;
            case 8:
                int idx8 = ((Number) it).intValue();
                Object item8 = list.get(idx8);
                return null;
            case 9:
                int idx9 = ((Number) it).intValue();
                Object item9 = list.get(idx9);
                return null;
            case 10:
                int idx10 = ((Number) it).intValue();
                Object item10 = list.get(idx10);
                return null;
            case 11:
                int idx11 = ((Number) it).intValue();
                Object item11 = list.get(idx11);
                return null;
            case 12:
                int idx12 = ((Number) it).intValue();
                Object item12 = list.get(idx12);
                return null;
            case 13:
                int idx13 = ((Number) it).intValue();
                Object item13 = list.get(idx13);
                // Every index of this type gets the same label: index 0 and index 5 both give
                // favorite_person_card.
                return "favorite_person_card";
            case 14:
                int idx14 = ((Number) it).intValue();
                Object item14 = list.get(idx14);
                return "favorite_grid_card";
            case 15:
                int idx15 = ((Number) it).intValue();
                Object item15 = list.get(idx15);
                return "favorite_server_group";
            case 17:
                int idx17 = ((Number) it).intValue();
                Object item17 = list.get(idx17);
                return null;
            case 18:
                int idx18 = ((Number) it).intValue();
                Object item18 = list.get(idx18);
                return null;
            case 19:
                int idx19 = ((Number) it).intValue();
                Object item19 = list.get(idx19);
                // The item must be a HomeMediaSection or the cast throws ClassCastException; its
                // id field becomes the key.
                String id19 = ((HomeMediaSection) item19).id;
                return id19;
            case 20:
                int idx20 = ((Number) it).intValue();
                Object item20 = list.get(idx20);
                return null;
            case 21:
                int idx21 = ((Number) it).intValue();
                Object item21 = list.get(idx21);
                return "ranked_list_card";
            case 22:
                int idx22 = ((Number) it).intValue();
                Object obj22 = list.get(idx22);
                return "wide";
            case 23:
                int idx23 = ((Number) it).intValue();
                Object item23 = list.get(idx23);
                return null;
            case 24:
                int idx24 = ((Number) it).intValue();
                Object item24 = list.get(idx24);
                return null;
            case 25:
                int idx25 = ((Number) it).intValue();
                Object item25 = list.get(idx25);
                return null;
            case 26:
                int idx26 = ((Number) it).intValue();
                Object obj26 = list.get(idx26);
                return "media_card";
            case 27:
                int idx27 = ((Number) it).intValue();
                // A ContinueWatchingItem gives continue_watching_group; any other item gives
                // local_history, and so does null, since instanceof is false for null.
                boolean isCw27 = list.get(idx27) instanceof ContinueWatchingItem;
                return isCw27 ? "continue_watching_group" : "local_history";
            case 28:
                int idx28 = ((Number) it).intValue();
                Object item28 = list.get(idx28);
                return "local_history_source";
            default:
                // Also covers type 16, negatives and any type above 28, all of which return null.
                int idx29 = ((Number) it).intValue();
                Object item29 = list.get(idx29);
                return null;
        }
    }
}
