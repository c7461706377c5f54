/*
 * Static helpers that turn scraped video items and loose request parameters into data the player
 * can use. toJsonObject recursively converts a map of plain values into a kotlinx JsonObject.
 * mergeAliasedParams copies a value to every synonym key listed in ALIAS_GROUPS. pickBestItem
 * ranks linked items with scoreMatch and picks the best one for a query. buildStreamSources picks
 * the playable episode items for a request and turns each into a ForwardStreamSource with a
 * display name, subtitle, URL and request headers; the two static collections are never changed.
 */
package unnamed;

import com.lantatro.streama.core.widget.model.ForwardStreamSource;
import com.lantatro.streama.core.widget.model.ForwardVideoItem;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonElementKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

public abstract class StreamSourceUtils {
  public static final Set ACCEPTED_PARAM_KEYS =
      SetsKt.setOf(new String[] {"params", "config", "settings", "parameters"});
  /**
   * Each inner list names keys that mergeAliasedParams treats as synonyms, in priority order: the
   * first key with a non-null value supplies it to the others.
   */
  public static final List ALIAS_GROUPS =
      CollectionsKt.listOf(
          new List[] {
            CollectionsKt.listOf(new String[] {"id", "itemId"}),
            CollectionsKt.listOf(new String[] {"keyword", "query", "text"}),
            CollectionsKt.listOf(new String[] {"season", "seasonNumber"}),
            CollectionsKt.listOf(new String[] {"episode", "episodeNumber"})
          });

  /**
   * Keys must be Strings or the cast below fails. Entry order is kept because the result map is a
   * LinkedHashMap.
   */
  public static final JsonObject toJsonObject(Map map) {
    map.getClass();
    Set<Map.Entry> setEntrySet = map.entrySet();
    int iCoerceAtLeast =
        kotlin.collections.MapsKt.mapCapacity(
            CollectionsKt.collectionSizeOrDefault(setEntrySet, 10));
    // Sets a floor of 16 on the initial capacity.
    if (iCoerceAtLeast < 16) {
      iCoerceAtLeast = 16;
    }
    Map linkedHashMap = new LinkedHashMap(iCoerceAtLeast);
    Iterator it = setEntrySet.iterator();
    while (it.hasNext()) {
      Map.Entry entry = (Map.Entry) it.next();
      String str = (String) entry.getKey();
      Object value = entry.getValue();
      JsonElement jsonElement;
      if (value == null) {
        jsonElement = JsonNull.INSTANCE;
      } else if (value instanceof JsonElement) {
        jsonElement = (JsonElement) value;
      } else if (value instanceof Number) {
        jsonElement = JsonElementKt.JsonPrimitive((Number) value);
      } else if (value instanceof Boolean) {
        jsonElement = JsonElementKt.JsonPrimitive((Boolean) value);
      } else if (value instanceof String) {
        jsonElement = JsonElementKt.JsonPrimitive((String) value);
      } else if (value instanceof Map) {
        // Nested maps recurse, so map trees of any depth convert.
        jsonElement = toJsonObject((Map) value);
      } else if (value instanceof List) {
        // Inside lists, only maps and existing JsonElements keep their structure; every other
        // element becomes its string form. So [1, true] becomes ["1", "true"], and a nested list
        // becomes a single string.
        Iterable iterable = (Iterable) value;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Object value2 : iterable) {
          JsonElement jsonElementC;
          if (value2 instanceof JsonElement) {
            jsonElementC = (JsonElement) value2;
          } else if (value2 instanceof Map) {
            jsonElementC = toJsonObject((Map) value2);
          } else {
            jsonElementC =
                JsonElementKt.JsonPrimitive(
                    value2 != null
                        ? value2.toString()
                        : null);
          }
          arrayList.add(jsonElementC);
        }
        jsonElement = new JsonArray(arrayList);
      } else {
        // Any other type is stored as its toString text.
        jsonElement = JsonElementKt.JsonPrimitive(value.toString());
      }
      linkedHashMap.put(str, jsonElement);
    }
    return new JsonObject(linkedHashMap);
  }

  /**
   * Returns one source per selected item. forwardVideoItem supplies only the fallback main title,
   * and forwardVideoItem2 supplies the episodes and the genre. str, when not blank, names every
   * source.
   */
  public static final ArrayList<ForwardStreamSource> buildStreamSources(
      final StreamRequest streamRequest,
      final ForwardVideoItem forwardVideoItem,
      final ForwardVideoItem forwardVideoItem2,
      final String str) {
    streamRequest.getClass();
    // The request's season value is the number matched against each item's episode below.
    Integer num = streamRequest.season;
    forwardVideoItem.getClass();
    String str2 = forwardVideoItem.title;
    List list = forwardVideoItem2.episodeItems;
    // A null episode list is treated as empty.
    Iterable iterable = (Iterable) (list == null ? EmptyList.INSTANCE : list);
    Collection arrayList =
        new ArrayList();
    Iterator it = iterable.iterator();
    while (it.hasNext()) {
      Object next = it.next();
      String str3 = ((ForwardVideoItem) next).videoUrl;
      if (str3 != null && !StringUtils.isBlank(str3)) {
        arrayList.add(next);
      }
    }
    // When no episode has a non-blank videoUrl, the detail item itself is tried. If it has none
    // either, the list stays empty and so does the result.
    if (arrayList.isEmpty()) {
      Iterable iterableP = (Iterable) CollectionsKt.listOf(forwardVideoItem2);
      Collection arrayList2 =
          new ArrayList();
      Iterator it2 = iterableP.iterator();
      while (it2.hasNext()) {
        Object next2 = it2.next();
        String str4 = ((ForwardVideoItem) next2).videoUrl;
        if (str4 != null && !StringUtils.isBlank(str4)) {
          arrayList2.add(next2);
        }
      }
      arrayList = arrayList2;
    }
    List listQ0;
    // Episode matching happens only when the media type is exactly "tv" and a number is given;
    // otherwise just the first playable item is kept.
    if (streamRequest.mediaType.equals("tv") && num != null) {
      // Keep the items that belong to the requested episode.
      ArrayList matched = new ArrayList();
      listQ0 = matched;
      for (Object candidate : arrayList) {
        ForwardVideoItem forwardVideoItem3 = (ForwardVideoItem) candidate;
        int intValue = num;
        Integer num2 = forwardVideoItem3.episode;
        boolean z2;
        // An exact episode field match wins; otherwise the title is searched.
        if (num2 == null || num2.intValue() != intValue) {
          // The match is case-insensitive. The number must not follow another digit, may carry an
          // sNN prefix, an e, ep or 第 marker and leading zeros, and must end at 集, a non-digit or
          // the end of the title. For 3, "S01E03" and "第3集" match, while "13" fails the first
          // alternative because its 3 follows a digit. The second alternative tries the padded
          // form.
          Pattern patternCompile =
              Pattern.compile(
                  "(?i)(?:^|[^0-9])(?:s\\d{1,2})?(?:e|ep|第)?0*"
                      + intValue
                      + "(?:集|[^0-9]|$)|(?:^|[^0-9])"
                      + StringUtils.padStart(2, String.valueOf(intValue))
                      + "(?:集|[^0-9]|$)");
          patternCompile.getClass();
          String str5 = forwardVideoItem3.title;
          // A null title throws here.
          str5.getClass();
          z2 = patternCompile.matcher(str5).find();
        } else {
          z2 = true;
        }
        if (z2) {
          matched.add(candidate);
        }
      }
      // With no match, the first playable item is used instead, so a tv request that has playable
      // items never returns empty.
      if (matched.isEmpty()) {
        listQ0 = null;
      }
      if (listQ0 == null) {
        listQ0 = CollectionsKt.take(arrayList, 1);
      }
    } else {
      Collection firstItems = (Collection) CollectionsKt.take(arrayList, 1);
      // firstItems is empty only when arrayList is, so this branch yields at most one item.
      listQ0 = (List) (!firstItems.isEmpty() ? firstItems : arrayList);
    }
    Iterable iterable2 = (Iterable) listQ0;
    ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
    Iterator it3 = iterable2.iterator();
    int i = 0;
    while (it3.hasNext()) {
      Object next3 = it3.next();
      int i2 = i + 1;
      // Guards the running 1-based index against int overflow.
      if (i < 0) {
        CollectionsKt.throwIndexOverflow();
        throw null;
      }
      ForwardVideoItem forwardVideoItem4 = (ForwardVideoItem) next3;
      // A blank name counts as absent.
      String str5 = (str == null || StringUtils.isBlank(str)) ? null : str;
      // Picks the display name in order: the given name if set, else the item title if not blank,
      // else the main title if not blank, else a label built from the 1-based position i2.
      String str6 =
          str5 == null
              ? !StringUtils.isBlank(forwardVideoItem4.title)
                  ? forwardVideoItem4.title
                  : (StringUtils.isBlank(str2) ? null : str2) != null
                      ? str2
                      : MiscUtils.concatWithInt(i2, "VOD线路")
              : str5;
      String str7 = StringUtils.isBlank(str2) ? null : str2;
      String str8 = forwardVideoItem2.genreTitle;
      String str9 = (str8 == null || StringUtils.isBlank(str8)) ? null : str8;
      String str10 = forwardVideoItem4.title;
      String str11 = (str5 == null || StringUtils.isBlank(str10)) ? null : str10;
      // Builds the subtitle from the main title, the genre and, only when a name was given, the
      // item title. Nulls are dropped, repeats are removed in first-seen order, and the rest is
      // joined by " · ". For example, main "A", genre "Drama" and item title "A" give "A · Drama".
      String str12 =
          ListUtils.joinToString(
              (Iterable) CollectionsKt.toList(
                  CollectionsKt.toMutableSet(ArraysKt.filterNotNull(new String[] {str7, str9, str11}))),
              " · ",
              null,
              null,
              null,
              62);
      String str13 = forwardVideoItem4.videoUrl;
      // A missing URL becomes empty, which yields no origin below.
      if (str13 == null) {
        str13 = "";
      }
      // Derive "scheme://host[:port]" from the stream URL for the Origin and Referer headers.
      Object originResult;
      try {
        URI uri = new URI(str13);
        String scheme = uri.getScheme();
        if (scheme != null) {
          String host = uri.getHost();
          if (host != null) {
            int port = uri.getPort();
            // getPort returns -1 when the URL has no explicit port, and then no ":port" part is
            // added.
            Number numValueOf = port != -1 ? Integer.valueOf(port) : null;
            String strValueOf = numValueOf != null ? ":" + numValueOf.intValue() : null;
            if (strValueOf == null) {
              strValueOf = "";
            }
            originResult = scheme + "://" + host + strValueOf;
          } else {
            originResult = null;
          }
        } else {
          originResult = null;
        }
      } catch (Throwable th) {
        originResult = new ResultFailure(th);
      }
      if (originResult instanceof ResultFailure) {
        originResult = null;
      }
      String str14 = (String) originResult;
      LinkedHashMap mapBuilder = new LinkedHashMap();
      // These three headers are set on every source. Origin and Referer are added only when an
      // origin was found, with Referer being the origin plus "/".
      mapBuilder.put("User-Agent", "Mozilla/5.0 (iPhone; CPU iPhone OS 16_0 like Mac OS X) AppleWebKit/605.1.15");
      mapBuilder.put("Accept", "*/*");
      mapBuilder.put("Accept-Language", "zh-CN,zh;q=0.9,en;q=0.8");
      if (str14 != null) {
        mapBuilder.put("Origin", str14);
        mapBuilder.put("Referer", str14.concat("/"));
      }
      LinkedHashMap mapB = mapBuilder;
      arrayList3.add(new ForwardStreamSource(str6, str12, str13, mapB));
      i = i2;
    }
    return arrayList3;
  }

  // Scores how well an item's title matches the query; items without a link are penalized.
  public static final int scoreMatch(ForwardVideoItem forwardVideoItem, String str, Integer num) {
    // Both strings are lowercased and stripped of whitespace and the listed punctuation before
    // comparing, so "《Movie》 2020" and "movie2020" are equal.
    String strLowerCase = forwardVideoItem.title.toLowerCase(Locale.ROOT);
    strLowerCase.getClass();
    Pattern patternCompile =
        Pattern.compile("[\\s·・:：._\\-—–《》<>【】\\[\\]()（）]+");
    patternCompile.getClass();
    String strReplaceAll = patternCompile.matcher(strLowerCase).replaceAll("");
    strReplaceAll.getClass();
    String strLowerCase2 = str.toLowerCase(Locale.ROOT);
    strLowerCase2.getClass();
    Pattern patternCompile2 =
        Pattern.compile("[\\s·・:：._\\-—–《》<>【】\\[\\]()（）]+");
    patternCompile2.getClass();
    String strReplaceAll2 = patternCompile2.matcher(strLowerCase2).replaceAll("");
    strReplaceAll2.getClass();
    // A side made only of separators becomes blank and scores 0.
    if (StringUtils.isBlank(strReplaceAll) || StringUtils.isBlank(strReplaceAll2)) {
      return 0;
    }
    // Exact equality scores 100, and since each string then contains the other, 180 in total. A
    // title containing the query adds 60, and a query containing the title adds 20. For example,
    // title "movie2020" and query "movie" score 60, plus 30 for a matching year, giving 90.
    int iH = strReplaceAll.equals(strReplaceAll2)
        ? 100
        : 0;
    if (StringsKt.contains(strReplaceAll, strReplaceAll2, false)) {
      iH += 60;
    }
    if (StringsKt.contains(strReplaceAll2, strReplaceAll, false)) {
      iH += 20;
    }
    // Without any text overlap, the year and link rules are skipped.
    if (iH <= 0) {
      return 0;
    }
    if (num != null && forwardVideoItem.year != null && forwardVideoItem.year.intValue() == num.intValue()) {
      iH += 30;
    }
    // A blank or missing link subtracts 100, so a score of 90 would drop to -10.
    return (forwardVideoItem.link == null || StringUtils.isBlank(forwardVideoItem.link)) ? iH - 100 : iH;
  }

  /**
   * For each alias group, finds the first key in group order whose value is non-null and stores
   * that value under every group key that is missing or null. For example, {query: x} gains
   * keyword and text set to x. Groups with no value are left alone, and the given map is changed
   * in place.
   */
  public static final void mergeAliasedParams(LinkedHashMap linkedHashMap) {
    for (List list : (List<List>) ALIAS_GROUPS) {
      Iterator it = ((Iterable) list).iterator();
      Object next = null;
      // The scan ends at the first key holding a non-null value; keys present with a null value do
      // not stop it.
      do {
        if (!it.hasNext()) {
          break;
        }
        String str = (String) it.next();
        if (linkedHashMap.containsKey(str)) {
          next = linkedHashMap.get(str);
        }
      } while (next == null);
      if (next != null) {
        for (String str2 : (Iterable<String>) list) {
          // putIfAbsent on a LinkedHashMap also replaces an existing null value.
          linkedHashMap.putIfAbsent(str2, next);
        }
      }
    }
  }

  /**
   * Only items with a non-blank link are considered, so scoreMatch's missing-link penalty never
   * applies here.
   */
  public static final ForwardVideoItem pickBestItem(List list, String str, Integer num) {
    list.getClass();
    str.getClass();
    ArrayList arrayList =
        new ArrayList();
    for (Object candidate : (Iterable) list) {
      String str2 = ((ForwardVideoItem) candidate).link;
      if (str2 != null && !StringUtils.isBlank(str2)) {
        arrayList.add(candidate);
      }
    }
    Iterator it = arrayList.iterator();
    Object objMaxByOrNull =
        !it.hasNext()
            ? null
            : it.next();
    if (objMaxByOrNull != null && it.hasNext()) {
      int iScoreMatch =
          scoreMatch((ForwardVideoItem) objMaxByOrNull, str, num);
      do {
        Object next = it.next();
        int iScoreMatch2 =
            scoreMatch((ForwardVideoItem) next, str, num);
        // The strict comparison keeps the earliest item among equal scores.
        if (iScoreMatch < iScoreMatch2) {
          objMaxByOrNull = next;
          iScoreMatch = iScoreMatch2;
        }
      } while (it.hasNext());
    }
    ForwardVideoItem forwardVideoItem2 = (ForwardVideoItem) objMaxByOrNull;
    // Returns the best item only if it scores above 0; otherwise returns the first linked item, or
    // null when no item has a link.
    if (forwardVideoItem2 != null && scoreMatch(forwardVideoItem2, str, num) > 0) {
      return forwardVideoItem2;
    }
    return (ForwardVideoItem)
        CollectionsKt.firstOrNull(arrayList);
  }
}
