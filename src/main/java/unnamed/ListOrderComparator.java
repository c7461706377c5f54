/*
 * A two-argument function whose behavior is chosen by kind over one captured list. Kinds 0 to 3
 * and 6 render the list into a Composer. Kinds 4 and 5 compare items by where their key sits in
 * the list. Kind 7 looks up an item by index. Kind 8 compares media sources by bitrate. Any other
 * kind finds the first occurrence of any listed string in a text.
 */
package unnamed;

import com.lantatro.streama.feature.home.presentation.state.HomeLibraryEntry;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.text.StringsKt;

public final class ListOrderComparator implements SuspendFunction2 {
    /**
     * Values above 8, and negative values, fall to the default string search.
     */
    public final int kind;
    public final List order;

    public ListOrderComparator(int i, List list) {
        this.kind = i;
        this.order = list;
    }

    /**
     * The first int is ignored; kind comes from the second argument.
     */
    public ListOrderComparator(int i, int kind, List list) {
        this.kind = kind;
        this.order = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        List list = this.order;
        switch (i) {
            // Kinds 0 and 1 do the same render, as do kinds 2 and 3. The incoming int is only
            // null-checked, and the flags passed are always interleaveBits(1).
            case 0:
                ((Integer) obj2).getClass();
                AssReflection.renderItems(list, (Composer) obj, StreamMediaUtils.interleaveBits(1));
                return unitValue;
            case 1:
                ((Integer) obj2).getClass();
                AssReflection.renderItems(list, (Composer) obj, StreamMediaUtils.interleaveBits(1));
                return unitValue;
            case 2:
                ((Integer) obj2).getClass();
                AssReflection.renderEntries(list, (Composer) obj, StreamMediaUtils.interleaveBits(1));
                return unitValue;
            case 3:
                ((Integer) obj2).getClass();
                AssReflection.renderEntries(list, (Composer) obj, StreamMediaUtils.interleaveBits(1));
                return unitValue;
            // Keys present in the list sort in list order and come before absent keys; two absent
            // keys compare equal. Example with list [a, b]: a vs b gives compareInts(0, 1), c vs a
            // gives 1, a vs c gives -1, and c vs d gives 0.
            case 4: {
                HomeCacheState homeCacheState = (HomeCacheState) obj;
                HomeCacheState homeCacheState2 = (HomeCacheState) obj2;
                int firstIndex = list.indexOf(homeCacheState.key);
                int secondIndex = list.indexOf(homeCacheState2.key);
                int result = 0;
                if (firstIndex != -1 && secondIndex != -1) {
                    result = SharedHelpers.compareInts(firstIndex, secondIndex);
                } else if (firstIndex == -1) {
                    if (secondIndex != -1) {
                        result = 1;
                    }
                } else {
                    result = -1;
                }
                return Integer.valueOf(result);
            }
            case 5: {
                // Same ordering rule as kind 4, keyed by the entry id.
                HomeLibraryEntry homeLibraryEntry = (HomeLibraryEntry) obj;
                HomeLibraryEntry homeLibraryEntry2 = (HomeLibraryEntry) obj2;
                int firstIndex = list.indexOf(homeLibraryEntry.id);
                int secondIndex = list.indexOf(homeLibraryEntry2.id);
                int result = 0;
                if (firstIndex != -1 && secondIndex != -1) {
                    result = SharedHelpers.compareInts(firstIndex, secondIndex);
                } else if (firstIndex == -1) {
                    if (secondIndex != -1) {
                        result = 1;
                    }
                } else {
                    result = -1;
                }
                return Integer.valueOf(result);
            }
            case 6: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // The body is skipped only when the low two flag bits equal 2 and the composer
                // agrees.
                boolean shouldRender = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
                    int size = ((Collection) list).size();
                    for (int index = 0; index < size; index++) {
                        Function2 suspendFunction2 = (Function2) list.get(index);
                        // Read fresh for each child, because the compound key hash moves as nodes
                        // are started.
                        int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                        ComposerHelpers.companion.getClass();
                        ApplierAdapter applierAdapter = ComposeDefaults.nodeConstructor;
                        // Each startNode is closed by end(true) below. A node is created while
                        // inserting and reused otherwise.
                        composerImpl.startNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(applierAdapter);
                        } else {
                            composerImpl.useNode();
                        }
                        StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setCompositeKeyHash, Integer.valueOf(keyHash));
                        // Each child Function2 is invoked with flags 0.
                        suspendFunction2.invoke(composerImpl, 0);
                        composerImpl.end(true);
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            // The first argument is only cast. The second indexes into the list, and an index out
            // of range throws.
            case 7:
                ((Integer) obj).intValue();
                return ((ListItemSpec) list.get(((Integer) obj2).intValue())).content;
            // The list is used only for its size. Bitrates are compared at each index, higher
            // first, and the first difference decides; full ties fall back to ascending
            // sourceIndex. Example: bitrates [5] vs [3] gives Double.compare(3, 5) = -1, so the
            // first entry comes first. Every bitrates array needs at least list.size() entries.
            case 8: {
                MediaSourceEntry mediaSourceEntry = (MediaSourceEntry) obj;
                MediaSourceEntry mediaSourceEntry2 = (MediaSourceEntry) obj2;
                Iterator iterator = CollectionUtils2.indices((Collection) list).iterator();
                while (true) {
                    IndexIterator indexIterator = (IndexIterator) iterator;
                    if (!indexIterator.hasMore) {
                        return SharedHelpers.compareInts(mediaSourceEntry.sourceIndex, mediaSourceEntry2.sourceIndex);
                    }
                    int index = indexIterator.nextInt();
                    int compare = Double.compare(mediaSourceEntry2.bitrates[index], mediaSourceEntry.bitrates[index]);
                    if (compare != 0) {
                        return compare;
                    }
                }
            }
            // Default kind: searches the text from startIndex for any listed string and returns
            // (index, matched length), or null when none is found.
            default: {
                CharSequence charSequence = (CharSequence) obj;
                int startIndex = ((Integer) obj2).intValue();
                charSequence.getClass();
                Collection collection = (Collection) list;
                Pair3 match = null;
                // With one candidate, the search goes to StringUtils.indexOf with the start index
                // exactly as given.
                if (collection.size() == 1) {
                    String str = (String) ListUtils.single((Iterable) collection);
                    int foundIndex = StringUtils.indexOf(charSequence, str, startIndex, false, 4);
                    match = foundIndex < 0 ? null : new Pair3(Integer.valueOf(foundIndex), str);
                } else {
                    // A negative start is clamped to 0. The range runs up to and including length,
                    // so the position just past the text is also tried.
                    startIndex = startIndex < 0 ? 0 : startIndex;
                    IndexProgression range = new SettingsState(startIndex, charSequence.length(), 1);
                    boolean isString = charSequence instanceof String;
                    int step = range.step;
                    int last = range.last;
                    if (isString) {
                        // If startIndex is past the text length, the range is empty and no search
                        // happens, so null is returned.
                        if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                            while (true) {
                                String found = null;
                                // At each position, candidates are tried in collection order and
                                // the first match wins. Example: list [ab, abc] and text xabc
                                // yield (1, 2), not (1, 3).
                                for (Object candidate : collection) {
                                    String str2 = (String) candidate;
                                    if (str2.regionMatches(0, (String) charSequence, startIndex, str2.length())) {
                                        found = str2;
                                        break;
                                    }
                                }
                                if (found != null) {
                                    match = new Pair3(Integer.valueOf(startIndex), found);
                                    break;
                                }
                                if (startIndex == last) {
                                    break;
                                }
                                startIndex += step;
                            }
                        }
                    } else {
                        if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                            while (true) {
                                String found = null;
                                for (Object candidate : collection) {
                                    String str4 = (String) candidate;
                                    // Non-String text goes through regionMatchesImpl with
                                    // ignoreCase false, matching the case-sensitive String path.
                                    if (StringsKt.regionMatchesImpl(str4, 0, charSequence, startIndex, str4.length(), false)) {
                                        found = str4;
                                        break;
                                    }
                                }
                                if (found != null) {
                                    match = new Pair3(Integer.valueOf(startIndex), found);
                                    break;
                                }
                                if (startIndex == last) {
                                    break;
                                }
                                startIndex += step;
                            }
                        }
                    }
                }
                if (match == null) {
                    return null;
                }
                Object matchIndex = match.first;
                String matched = (String) match.second;
                // The matched string is replaced by its length in the returned pair.
                return new Pair3(matchIndex, Integer.valueOf(matched.length()));
            }
        }
    }
}
