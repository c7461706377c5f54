/*
 * Suspendable three-argument function that combines two incoming values into one result, with kind
 * choosing between two jobs. Kind 0 resolves home sources from a triple of lists and selection
 * inputs, using the home view model's cache. Any other kind turns local favorite records into
 * favorite items and merges them with a second list through the hot view model. Each invoke call
 * builds a fresh instance, stores the two arguments in its fields and runs invokeSuspend at once,
 * so the fields hold per-call state only.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import com.lantatro.streama.core.database.entity.EmbyLineEntity;
import com.lantatro.streama.core.database.entity.EmbyServerEntity;
import com.lantatro.streama.core.database.entity.LibraryPreferenceEntity;
import com.lantatro.streama.feature.home.widget.WidgetPageDescriptor;
import com.lantatro.streama.feature.hot.presentation.state.FavoriteItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Pattern;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.collections.CollectionsKt;

public final class HomeSourcesMapper extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    /**
     * 0 selects home source resolution; every other value takes the favorites path.
     */
    public final int kind;
    public final ViewModel owner;
    public Object firstArg;
    public Object secondArg;

    public HomeSourcesMapper(ViewModel owner, Continuation continuation, int kind) {
        super(3, continuation);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument is the caller's continuation, handed to the new instance so its body
        // runs within it.
        Continuation continuation = (Continuation) obj3;
        switch (this.kind) {
            case 0: {
                HomeSourcesMapper mapper = new HomeSourcesMapper((HomeViewModel) this.owner, continuation, 0);
                mapper.firstArg = (kotlin.Triple) obj;
                mapper.secondArg = (HomeViewModelSelectionInputs) obj2;
                return mapper.invokeSuspend(UnitValue.INSTANCE);
            }
            default: {
                HomeSourcesMapper mapper = new HomeSourcesMapper((HotViewModel) this.owner, continuation, 1);
                mapper.firstArg = (List) obj;
                mapper.secondArg = (List) obj2;
                return mapper.invokeSuspend(UnitValue.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0: {
                kotlin.Triple triple = (kotlin.Triple) this.firstArg;
                HomeViewModelSelectionInputs inputs = (HomeViewModelSelectionInputs) this.secondArg;
                // Only the first two parts of the triple are used; the third is ignored.
                return HomeScopeSelections.resolveHomeSources(((HomeViewModel) this.owner).homeCache, (List) triple.getFirst(), (List) triple.getSecond(), inputs);
            }
            default: {
                List list = (List) this.firstArg;
                List list2 = (List) this.secondArg;
                // The incoming value is a result marker; a failure held in it is rethrown before
                // any work.
                ConverterUtils.rethrowIfFailed(obj);
                // Presized to the list's size, or to 10 when the input is not a collection.
                ArrayList favorites = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));

                for (Iterator it2 = ((Iterable) list).iterator(); it2.hasNext();) {
                    LocalFavoriteRecord localFavoriteRecord = (LocalFavoriteRecord) it2.next();
                    localFavoriteRecord.getClass();
                    String mediaId = localFavoriteRecord.mediaId;
                    String sourceId = localFavoriteRecord.sourceId;
                    String sourceName = localFavoriteRecord.sourceName;

                    String title = localFavoriteRecord.title;
                    String mediaType = localFavoriteRecord.mediaType;
                    // A media type of "series" or "tv", compared ignoring case, marks a series;
                    // null or any other value gives false.
                    boolean isSeries = kotlin.text.StringsKt.equals(mediaType, "series", true) || kotlin.text.StringsKt.equals(mediaType, "tv", true);
                    String yearText = localFavoriteRecord.subtitle;
                    Integer year = null;

                    // The subtitle becomes the year only when it is exactly four digits: "2019"
                    // gives 2019, while "2019-20" or "Season 1" leave year null.
                    if (yearText != null) {
                        Pattern compile = Pattern.compile("\\d{4}");
                        compile.getClass();
                        boolean matches = compile.matcher(yearText).matches();
                        String t = !matches ? null : yearText;
                        if (t != null) {
                            year = Integer.parseInt(t);
                        }
                    }
                    String posterUrl = localFavoriteRecord.posterUrl;
                    String sourceKey = localFavoriteRecord.sourceKey;
                    String sourceIconUrl = localFavoriteRecord.sourceIconUrl;
                    String mediaTypeAgain = localFavoriteRecord.mediaType;
                    String detailLocator = localFavoriteRecord.detailLocator;
                    String mediaKey = localFavoriteRecord.mediaKey;
                    // Values the record lacks are filled with an empty list, nulls, an empty map
                    // and the fixed "media" tag; the raw media type is passed again beside the
                    // derived series flag.
                    favorites.add(new FavoriteItem(mediaId, sourceId, sourceName, title, isSeries, year, EmptyLists.EMPTY, null, posterUrl, null, kotlin.collections.MapsKt.emptyMap(), "media", sourceKey, sourceIconUrl, mediaTypeAgain, detailLocator, mediaKey));

                }
                // Merge order and duplicate handling are left to mergeFavorites.
                return HotViewModel.mergeFavorites(favorites, list2);
            }
        }
    }
}
