/*
 * Turns loosely shaped JSON text into the widget models: a list of ForwardVideoItem, a single
 * ForwardVideoItem, or a list of ForwardStreamSource. Each public parse method parses the text
 * with the shared json instance. It then unwraps an optional "__result" wrapper or a container
 * array, and either hands each object to toVideoItem or builds the stream source inline.
 * toVideoItem reads each field through getString, getInt and getArray, trying alternative key
 * spellings in a fixed order, and calls itself for episodes, child items and related items. Parse
 * and conversion failures are caught and turned into dropped elements, an empty list or a null
 * result instead of a thrown exception.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.Json;
import com.lantatro.streama.core.widget.model.ForwardSeason;
import com.lantatro.streama.core.widget.model.ForwardStreamSource;
import com.lantatro.streama.core.widget.model.ForwardVideoItem;
import com.lantatro.streama.core.widget.model.GenreItem;
import com.lantatro.streama.core.widget.model.PeopleItem;
import com.lantatro.streama.core.widget.model.TrailerItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonElementKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * Holds no state except the shared json instance and has only static members, so no instance or
 * setup is needed and the methods depend on no call order.
 */
public abstract class VideoItemParser {
   /**
    * Json.Default with its default settings is the one parser used by parseVideoItems,
    * parseVideoItem and parseStreamSources; text it rejects makes those methods return an empty
    * list or null.
    */
   public static final Json json = Json.Default;

   /**
    * Returns the value under key only when it is a JSON array; a missing key, JSON null, a
    * primitive or an object all give null, which lets callers chain fallback keys with plain null
    * checks.
    */
   public static JsonArray getArray(JsonObject object, String key) {
      Object value = object.get(key);
      if (value instanceof JsonArray) {
         return (JsonArray) value;
      }
      return null;
   }

   // Looks up the first list-like array under one of the common container keys.
   public static JsonArray findListArray(JsonObject object) {
      // Only an array counts: for {"data": {...}, "list": [...]}, the object under data is skipped
      // and the list array is returned. Null means none of the five keys holds an array.
      JsonArray array = getArray(object, "items");
      if (array == null) {
         array = getArray(object, "data");
         if (array == null) {
            array = getArray(object, "list");
            if (array == null) {
               array = getArray(object, "results");
               if (array == null) {
                  return getArray(object, "videos");
               }
            }
         }
      }
      return array;
   }

   // Picks the first object that carries a playable link, else the first element if it is an object.
   public static JsonObject findVideoObject(JsonArray array) {
      // The loop stops on the first element that is an object with non-null content under
      // videoUrl, video_url, url or link; when the iterator runs out, found is set to null so the
      // checks below see no match.
      Iterator iterator = array.iterator();
      Object found;
      JsonObject candidate;
      do {
         if (!iterator.hasNext()) {
            found = null;
            break;
         }
         found = iterator.next();
         if (found instanceof JsonObject) {
            candidate = (JsonObject) found;
         } else {
            candidate = null;
         }
      } while (candidate == null || getString(candidate, "videoUrl") == null && getString(candidate, "video_url") == null
            && getString(candidate, "url") == null && getString(candidate, "link") == null);
      JsonObject match;
      // found is non-null only when the loop broke on a matching object, so match is either that
      // object or null.
      if (found instanceof JsonObject) {
         match = (JsonObject) found;
      } else {
         match = null;
      }
      if (match == null) {
         // When nothing carries a link, the first element is returned if it is an object: [ "x",
         // {"id": "1"} ] yields null while [ {"id": "1"} ] yields that object. An empty array also
         // yields null.
         Object first = CollectionsKt.firstOrNull(array);
         if (first instanceof JsonObject) {
            return (JsonObject) first;
         }
         return null;
      }
      return match;
   }

   /**
    * Reads an integer through the primitive's intOrNull, so 5 gives 5, while 5.5, JSON null, an
    * array, an object or a missing key give null.
    */
   public static Integer getInt(JsonObject object, String key) {
      Object value = object.get(key);
      JsonPrimitive primitive;
      if (value instanceof JsonPrimitive) {
         primitive = (JsonPrimitive) value;
      } else {
         primitive = null;
      }
      if (primitive != null) {
         return JsonElementKt.getIntOrNull(primitive);
      }
      return null;
   }

   /**
    * Returns every convertible item from text that is either a bare array of objects or an object
    * wrapping one. The result is the shared EmptyList.INSTANCE when the text does not parse, is a
    * primitive or has no usable array, and otherwise a new ArrayList that may still be empty.
    */
   public static List<ForwardVideoItem> parseVideoItems(String jsonText) {
      Object parsed;
      try {
         // Malformed text throws here; the catch wraps the throwable in a ResultFailure so the
         // next step can map it to a null root instead of rethrowing.
         parsed = json.parseToJsonElement(jsonText);
      } catch (Throwable t) {
         parsed = new ResultFailure(t);
      }
      // A failed parse becomes a null root, which the method answers with the empty result.
      JsonElement root = (JsonElement) (parsed instanceof ResultFailure ? null : parsed);
      List result = EmptyList.INSTANCE;
      if (root != null) {
         ArrayList<ForwardVideoItem> list;
         if (root instanceof JsonArray) {
            list = new ArrayList<>();
            result = list;
            // In a bare top-level array each element must be an object: getJsonObject throws for
            // anything else, and the catch below drops only that element, so [ {"id":"a"}, 3 ]
            // yields one item.
            for (JsonElement element : (Iterable<JsonElement>) root) {
               Object converted;
               try {
                  converted = toVideoItem(JsonElementKt.getJsonObject(element));
               } catch (Throwable t) {
                  converted = new ResultFailure(t);
               }
               // Both a caught failure and a null return from toVideoItem are dropped, so one bad
               // element never empties the whole list.
               if (converted instanceof ResultFailure) {
                  converted = null;
               }
               ForwardVideoItem item = (ForwardVideoItem) converted;
               if (item != null) {
                  list.add(item);
               }
            }
         } else if (root instanceof JsonObject) {
            JsonObject rootObject = (JsonObject) root;
            // "__result" takes priority over the root's own containers. An array there is used as
            // is, an object there is searched with findListArray, and only when the key is missing
            // or holds a primitive is the root itself searched.
            JsonElement inner = (JsonElement) rootObject.get("__result");
            JsonArray array;
            if (inner instanceof JsonArray) {
               array = (JsonArray) inner;
            } else if (inner instanceof JsonObject) {
               array = findListArray((JsonObject) inner);
            } else {
               array = findListArray(rootObject);
            }
            // With no container array the method returns the empty result rather than treating the
            // root object as a single item, unlike parseVideoItem and parseStreamSources.
            if (array == null) {
               return result;
            }
            list = new ArrayList<>();
            result = list;
            // Same per-element conversion and dropping as the bare-array branch.
            for (JsonElement element : (List<JsonElement>) array) {
               Object converted;
               try {
                  converted = toVideoItem(JsonElementKt.getJsonObject(element));
               } catch (Throwable t) {
                  converted = new ResultFailure(t);
               }
               if (converted instanceof ResultFailure) {
                  converted = null;
               }
               ForwardVideoItem item = (ForwardVideoItem) converted;
               if (item != null) {
                  list.add(item);
               }
            }
         }
         return result;
      }
      return result;
   }

   /**
    * Returns at most one item, or null when the text does not parse, no suitable object is found,
    * or toVideoItem throws or returns null.
    */
   public static ForwardVideoItem parseVideoItem(String jsonText) {
      Object parsed;
      try {
         parsed = json.parseToJsonElement(jsonText);
      } catch (Throwable t) {
         parsed = new ResultFailure(t);
      }
      ForwardVideoItem item = null;
      JsonElement root = (JsonElement) (parsed instanceof ResultFailure ? null : parsed);
      if (root == null) {
         return null;
      }
      JsonObject target;
      if (root instanceof JsonObject) {
         target = (JsonObject) root;
         // A wrapped object under "__result" is used directly and a wrapped array goes through
         // findVideoObject. Without either, the root object is used only if it has an "id" key, so
         // {"title":"x"} yields null even though toVideoItem could take the title as id.
         JsonElement inner = (JsonElement) target.get("__result");
         if (inner instanceof JsonObject) {
            target = (JsonObject) inner;
         } else if (inner instanceof JsonArray) {
            target = findVideoObject((JsonArray) inner);
         } else if (!target.containsKey("id")) {
            target = null;
         }
      } else if (root instanceof JsonArray) {
         // A bare top-level array also prefers the first object that carries a link.
         target = findVideoObject((JsonArray) root);
      } else {
         target = null;
      }
      if (target != null) {
         Object converted;
         try {
            converted = toVideoItem(target);
         } catch (Throwable t) {
            converted = new ResultFailure(t);
         }
         // A failure leaves item null; a successful conversion can itself be null when toVideoItem
         // finds no id.
         if (!(converted instanceof ResultFailure)) {
            item = (ForwardVideoItem) converted;
         }
      }
      return item;
   }

   /**
    * Builds stream sources from a bare array, from a "__result" array or object, or from the root
    * object itself, keeping only entries with a usable url. Unparsable text returns
    * EmptyList.INSTANCE; any other input returns a new ArrayList, which is empty for a primitive
    * root.
    */
   public static List parseStreamSources(String jsonText) {
      Object parsed;
      try {
         parsed = json.parseToJsonElement(jsonText);
      } catch (Throwable t) {
         parsed = new ResultFailure(t);
      }
      JsonElement root = (JsonElement) (parsed instanceof ResultFailure ? null : parsed);
      List elements = EmptyList.INSTANCE;
      if (root == null) {
         return elements;
      }
      if (root instanceof JsonArray) {
         elements = (List) root;
      } else if (root instanceof JsonObject) {
         JsonElement inner = (JsonElement) ((JsonObject) root).get("__result");
         if (inner instanceof JsonArray) {
            elements = (List) inner;
         } else if (inner instanceof JsonObject) {
            // A single object under "__result" becomes a one-element list, and with no array or
            // object under "__result" the root object is taken as one source, so {"url":"u"}
            // yields one source.
            elements = CollectionsKt.listOf(inner);
         } else {
            elements = CollectionsKt.listOf(root);
         }
      }
      ArrayList<ForwardStreamSource> sources = new ArrayList<>();
      for (JsonElement element : (Iterable<JsonElement>) elements) {
         ForwardStreamSource source;
         // The labelled block lets the missing-url cases leave early with source set to null,
         // skipping both the construction and the failure handling below.
         parse: {
            Object result;
            try {
               // Non-object elements make getJsonObject throw; the catch turns that into a dropped
               // source rather than a failed call.
               JsonObject sourceObject = JsonElementKt.getJsonObject(element);
               String url = getString(sourceObject, "url");
               if (url == null) {
                  source = null;
                  break parse;
               }
               // A url that StringUtils.isBlank reports as blank is handled like a missing one, so
               // {"url":"  "} is skipped.
               if (StringUtils.isBlank(url)) {
                  url = null;
               }
               if (url == null) {
                  source = null;
                  break parse;
               }
               // name and description are optional and default to the empty string, so the built
               // source never receives null for them.
               String name = getString(sourceObject, "name");
               String description = "";
               if (name == null) {
                  name = "";
               }
               String descriptionValue = getString(sourceObject, "description");
               if (descriptionValue != null) {
                  description = descriptionValue;
               }
               Object headersValue = sourceObject.get("headers");
               JsonObject headersObject;
               if (headersValue instanceof JsonObject) {
                  headersObject = (JsonObject) headersValue;
               } else {
                  headersObject = null;
               }
               Map headers;
               // Headers are read only from an object; a missing key, an array or a primitive
               // there leaves headers null, which is then replaced by HttpMethod2.EMPTY.
               if (headersObject != null) {
                  // For headers {"A":"x","B":1,"C":{}} only A survives: B is a non-string
                  // primitive and C is not a primitive at all. toVideoItem reads headers more
                  // loosely and would also keep B as "1".
                  ArrayList<Pair> pairs = new ArrayList<>();
                  for (Map.Entry<String, JsonElement> entry : ((Map<String, JsonElement>) headersObject).entrySet()) {
                     String key = entry.getKey();
                     JsonElement value = entry.getValue();
                     JsonPrimitive primitive;
                     if (value instanceof JsonPrimitive) {
                        primitive = (JsonPrimitive) value;
                     } else {
                        primitive = null;
                     }
                     String headerValue;
                     if (primitive != null) {
                        // A header is kept only when its value is a primitive that is a string
                        // and whose content is non-null. Any other header is left out without
                        // dropping the source.
                        if (!primitive.isString()) {
                           primitive = null;
                        }
                        if (primitive != null) {
                           headerValue = JsonElementKt.getContentOrNull(primitive);
                        } else {
                           headerValue = null;
                        }
                     } else {
                        headerValue = null;
                     }
                     Pair pair;
                     if (headerValue != null) {
                        pair = new Pair(key, headerValue);
                     } else {
                        pair = null;
                     }
                     if (pair != null) {
                        pairs.add(pair);
                     }
                  }
                  // pairs follow the header object's key order, and toMap builds the final map
                  // from them.
                  headers = MapsKt.toMap((Iterable) pairs);
               } else {
                  headers = null;
               }
               if (headers == null) {
                  headers = HttpMethod2.EMPTY;
               }
               result = new ForwardStreamSource(name, description, url, headers);
            } catch (Throwable t) {
               // Any exception while building this source drops just this element; the remaining
               // sources are still collected.
               result = new ResultFailure(t);
            }
            if (result instanceof ResultFailure) {
               result = null;
            }
            source = (ForwardStreamSource) result;
         }
         if (source != null) {
            sources.add(source);
         }
      }
      return sources;
   }

   /**
    * Returns the text content of any primitive except JSON null, so {"id": 123} gives "123" and
    * {"flag": true} gives "true". JSON null, arrays, objects and missing keys give null, which
    * callers rely on to fall through to the next key.
    */
   public static String getString(JsonObject object, String key) {
      Object value = object.get(key);
      JsonPrimitive primitive;
      if (value instanceof JsonPrimitive) {
         primitive = (JsonPrimitive) value;
      } else {
         primitive = null;
      }
      if (primitive != null) {
         return JsonElementKt.getContentOrNull(primitive);
      }
      return null;
   }

   /**
    * Maps one JSON object to a ForwardVideoItem and returns null when no id can be derived. Nested
    * episode, child and related objects are converted by recursive calls whose failures are caught
    * and dropped element by element.
    */
   public static ForwardVideoItem toVideoItem(JsonObject object) {
      // title falls back from "title" to "name" and then to the empty string, so it is never null
      // on the result.
      String title = getString(object, "title");
      if (title == null) {
         title = getString(object, "name");
         if (title == null) {
            title = "";
         }
      }
      // videoUrl checks videoUrl, video_url and url in that order. It may stay null here and be
      // filled later from the episodes; the "link" key is read separately and never becomes
      // videoUrl.
      String videoUrl = getString(object, "videoUrl");
      if (videoUrl == null) {
         videoUrl = getString(object, "video_url");
         if (videoUrl == null) {
            videoUrl = getString(object, "url");
         }
      }
      String link = getString(object, "link");
      String tmdbIdValue = getString(object, "tmdbId");
      // Each external id accepts a camelCase key first and a snake_case key second.
      String tmdbId = tmdbIdValue == null ? getString(object, "tmdb_id") : tmdbIdValue;
      String imdbIdValue = getString(object, "imdbId");
      String imdbId = imdbIdValue == null ? getString(object, "imdb_id") : imdbIdValue;
      String doubanIdValue = getString(object, "doubanId");
      String doubanId = doubanIdValue == null ? getString(object, "douban_id") : doubanIdValue;

      // The id falls back through the external ids, the links and finally the title.
      String id = getString(object, "id");
      // For {"imdbId":"x","url":"u"} with no id or mediaId, the id becomes "x"; for {"title":"T"}
      // alone it becomes "T".
      if (id == null) {
         id = getString(object, "mediaId");
         if (id == null) {
            if (tmdbId == null) {
               if (imdbId == null) {
                  if (doubanId == null) {
                     if (videoUrl == null) {
                        if (link == null) {
                           // When nothing else is present the title becomes the id, but a title
                           // StringUtils.isBlank reports as blank, including the "" default, makes
                           // the whole object unusable, so {"title":""} returns null.
                           if (!StringUtils.isBlank(title)) {
                              id = title;
                           } else {
                              id = null;
                           }
                           if (id == null) {
                              return null;
                           }
                        } else {
                           id = link;
                        }
                     } else {
                        id = videoUrl;
                     }
                  } else {
                     id = doubanId;
                  }
               } else {
                  id = imdbId;
               }
            } else {
               id = tmdbId;
            }
         }
      }

      // Seasons come from seasons, seasonItems or season_items, and only the first key holding an
      // array is read.
      JsonArray seasonsArray = getArray(object, "seasons");
      if (seasonsArray == null) {
         seasonsArray = getArray(object, "seasonItems");
         if (seasonsArray == null) {
            seasonsArray = getArray(object, "season_items");
         }
      }
      List empty = EmptyList.INSTANCE;
      ArrayList<ForwardSeason> seasons;
      if (seasonsArray != null) {
         ArrayList<ForwardSeason> parsedSeasons = new ArrayList<>();
         for (JsonElement seasonElement : (List<JsonElement>) seasonsArray) {
            JsonObject seasonObject;
            // Non-object season entries are skipped, but every object entry produces a season,
            // even one with no number, id, title or episodes.
            if (seasonElement instanceof JsonObject) {
               seasonObject = (JsonObject) seasonElement;
            } else {
               seasonObject = null;
            }
            ForwardSeason season;
            if (seasonObject == null) {
               season = null;
            } else {
               // The season number may stay null, and that null is still stamped onto every
               // episode of the season.
               Integer seasonNumber = getInt(seasonObject, "seasonNumber");
               if (seasonNumber == null) {
                  seasonNumber = getInt(seasonObject, "season_number");
                  if (seasonNumber == null) {
                     seasonNumber = getInt(seasonObject, "season");
                  }
               }
               JsonArray episodesArray = getArray(seasonObject, "episodes");
               if (episodesArray == null) {
                  episodesArray = getArray(seasonObject, "episodeItems");
                  if (episodesArray == null) {
                     episodesArray = getArray(seasonObject, "episode_items");
                  }
               }
               ArrayList<ForwardVideoItem> seasonEpisodes;
               if (episodesArray != null) {
                  seasonEpisodes = new ArrayList<>();
                  for (JsonElement episodeElement : (List<JsonElement>) episodesArray) {
                     Object converted;
                     try {
                        // The cast throws for a non-object element and the catch drops it, so a
                        // string inside an episodes array is ignored rather than failing the
                        // season.
                        converted = toVideoItem((JsonObject) episodeElement);
                     } catch (Throwable t) {
                        converted = new ResultFailure(t);
                     }
                     if (converted instanceof ResultFailure) {
                        converted = null;
                     }
                     // Only seasonNumber is replaced in the copy; every other field comes from the
                     // converted episode, so an episode's own season number is overridden even
                     // when the season has none.
                     ForwardVideoItem episode = (ForwardVideoItem) converted;
                     ForwardVideoItem numberedEpisode;
                     if (episode != null) {
                        // Copy of the episode carrying the enclosing season's number.
                        numberedEpisode = new ForwardVideoItem(episode.id, episode.type, episode.title,
                              episode.mediaType, episode.coverUrl, episode.posterPath, episode.detailPoster,
                              episode.backdropPath, episode.description, episode.subTitle, episode.releaseDate,
                              episode.year, episode.rating, episode.genreTitle, episode.genreItems, episode.peoples,
                              episode.episode, seasonNumber, episode.episodeNumber, episode.seasonCount,
                              episode.episodeCount, episode.currentSeason, episode.currentSeasonId,
                              episode.currentSeasonName, episode.currentEpisode, episode.currentEpisodeId,
                              episode.currentEpisodeName, episode.seasons, episode.episodeItems, episode.childItems,
                              episode.relatedItems, episode.link, episode.videoUrl, episode.playerType,
                              episode.headers, episode.tmdbId, episode.imdbId, episode.doubanId, episode.trailers,
                              episode.backdropPaths, episode.duration, episode.durationText, episode.previewUrl);
                     } else {
                        numberedEpisode = null;
                     }
                     if (numberedEpisode != null) {
                        seasonEpisodes.add(numberedEpisode);
                     }
                  }
               } else {
                  seasonEpisodes = null;
               }
               // A season without an episodes array gets the shared empty list, so the episodes
               // passed to ForwardSeason here are never null.
               List episodes = seasonEpisodes == null ? empty : seasonEpisodes;
               // seasonId and seasonTitle default to the empty string, while seasonEpisodeCount
               // may stay null and is not derived from the parsed episodes.
               String seasonId = getString(seasonObject, "id");
               if (seasonId == null) {
                  seasonId = getString(seasonObject, "seasonId");
                  if (seasonId == null) {
                     seasonId = "";
                  }
               }
               String seasonTitle = getString(seasonObject, "title");
               if (seasonTitle == null) {
                  seasonTitle = getString(seasonObject, "name");
                  if (seasonTitle == null) {
                     seasonTitle = "";
                  }
               }
               Integer seasonEpisodeCount = getInt(seasonObject, "episodeCount");
               if (seasonEpisodeCount == null) {
                  seasonEpisodeCount = getInt(seasonObject, "episode_count");
               }
               season = new ForwardSeason(seasonId, seasonTitle, seasonNumber, seasonEpisodeCount, episodes);
            }
            if (season != null) {
               parsedSeasons.add(season);
            }
         }
         // An array with no object entries gives null rather than an empty list, so seasons is
         // either null or non-empty.
         seasons = parsedSeasons.isEmpty() ? null : parsedSeasons;
      } else {
         seasons = null;
      }

      // Top-level episodes try the keys in a different order than inside a season: episodeItems,
      // episode_items, then episodes.
      JsonArray episodeArray = getArray(object, "episodeItems");
      if (episodeArray == null) {
         episodeArray = getArray(object, "episode_items");
         if (episodeArray == null) {
            episodeArray = getArray(object, "episodes");
         }
      }
      Object directEpisodes;
      if (episodeArray != null) {
         ArrayList<ForwardVideoItem> parsedEpisodes = new ArrayList<>();
         directEpisodes = parsedEpisodes;
         for (JsonElement episodeElement : (List<JsonElement>) episodeArray) {
            Object converted;
            try {
               converted = toVideoItem((JsonObject) episodeElement);
            } catch (Throwable t) {
               converted = new ResultFailure(t);
            }
            if (converted instanceof ResultFailure) {
               converted = null;
            }
            ForwardVideoItem episode = (ForwardVideoItem) converted;
            if (episode != null) {
               parsedEpisodes.add(episode);
            }
         }
      } else {
         directEpisodes = null;
      }
      // A missing top-level episode array becomes the shared empty list so the merge below always
      // has a collection to add.
      if (directEpisodes == null) {
         directEpisodes = empty;
      }
      // Season episodes come first, in season order, followed by the top-level episodes. Two
      // seasons with 2 and 3 episodes plus 1 direct episode give 6 items; an empty total becomes
      // null.
      Iterable seasonList = (Iterable) (seasons == null ? empty : seasons);
      ArrayList seasonEpisodeItems = new ArrayList<>();
      for (ForwardSeason season : (Iterable<ForwardSeason>) seasonList) {
         CollectionsKt.addAll(seasonEpisodeItems, (Iterable) season.episodes);
      }
      ArrayList episodeItems = ListUtils.plus(seasonEpisodeItems, (Collection) directEpisodes);
      if (episodeItems.isEmpty()) {
         episodeItems = null;
      }

      // currentSeason and currentEpisode drive the number search below; currentEpisodeId also
      // accepts selected_episode_id as a third key.
      Integer currentSeasonValue = getInt(object, "currentSeason");
      Integer currentSeason = currentSeasonValue == null ? getInt(object, "current_season") : currentSeasonValue;
      Integer currentEpisodeValue = getInt(object, "currentEpisode");
      Integer currentEpisode = currentEpisodeValue == null ? getInt(object, "current_episode") : currentEpisodeValue;
      String currentEpisodeId = getString(object, "currentEpisodeId");
      if (currentEpisodeId == null) {
         currentEpisodeId = getString(object, "current_episode_id");
         if (currentEpisodeId == null) {
            currentEpisodeId = getString(object, "selected_episode_id");
         }
      }

      // The selected episode is found by id first, then by season and episode number.
      ForwardVideoItem selectedEpisode;
      select: {
         // Every item built by toVideoItem has a non-null id, so a null currentEpisodeId matches
         // nothing here and the search moves on to the numbers.
         if (episodeItems != null) {
            int size = episodeItems.size();
            int index = 0;
            Object candidate;
            do {
               if (index >= size) {
                  candidate = null;
                  break;
               }
               candidate = episodeItems.get(index);
               index++;
            } while (!Intrinsics.areEqual(((ForwardVideoItem) candidate).id, currentEpisodeId));
            selectedEpisode = (ForwardVideoItem) candidate;
            if (selectedEpisode != null) {
               break select;
            }
         }
         // An item qualifies when its seasonNumber equals currentSeason, a test skipped when
         // currentSeason is null, and its episodeNumber or episode equals currentEpisode. With
         // currentSeason 2 and currentEpisode 3, an item with seasonNumber 2 and episode 3 matches
         // even if its episodeNumber is null.
         if (episodeItems != null) {
            int size = episodeItems.size();
            int index = 0;
            Object candidate;
            while (true) {
               if (index >= size) {
                  candidate = null;
                  break;
               }
               candidate = episodeItems.get(index);
               index++;
               ForwardVideoItem episode = (ForwardVideoItem) candidate;
               if (currentSeason != null) {
                  Integer episodeSeason = episode.seasonNumber;
                  int wantedSeason = currentSeason;
                  if (episodeSeason == null || episodeSeason.intValue() != wantedSeason) {
                     continue;
                  }
               }
               // Without a currentEpisode the first item of the wanted season is taken, and with
               // neither value set the very first item is selected.
               if (currentEpisode == null) {
                  break;
               }
               Integer episodeNumberValue = episode.episodeNumber;
               int wantedEpisode = currentEpisode;
               if (episodeNumberValue != null && episodeNumberValue.intValue() == wantedEpisode) {
                  break;
               }
               Integer episodeValue = episode.episode;
               int wantedEpisodeValue = currentEpisode;
               if (episodeValue != null && episodeValue.intValue() == wantedEpisodeValue) {
                  break;
               }
            }
            // candidate is null when the loop ran past the end, including when the last item
            // failed the season test and continued.
            selectedEpisode = (ForwardVideoItem) candidate;
         } else {
            selectedEpisode = null;
         }
      }

      // The object's own video URL always wins. Otherwise the URL is taken from the selected
      // episode, and if that has none, from the first episode whose videoUrl is not blank.
      if (videoUrl == null) {
         if (selectedEpisode != null) {
            videoUrl = selectedEpisode.videoUrl;
         } else {
            videoUrl = null;
         }
         if (videoUrl == null) {
            if (episodeItems != null) {
               int size = episodeItems.size();
               int index = 0;
               Object candidate;
               String candidateUrl;
               do {
                  if (index >= size) {
                     candidate = null;
                     break;
                  }
                  candidate = episodeItems.get(index);
                  index++;
                  candidateUrl = ((ForwardVideoItem) candidate).videoUrl;
               } while (candidateUrl == null || StringUtils.isBlank(candidateUrl));
               ForwardVideoItem episodeWithUrl = (ForwardVideoItem) candidate;
               if (episodeWithUrl != null) {
                  videoUrl = episodeWithUrl.videoUrl;
               } else {
                  videoUrl = null;
               }
            } else {
               videoUrl = null;
            }
         }
      }

      // type defaults to "url" and mediaType to "movie" when the keys are absent.
      String typeValue = getString(object, "type");
      String type = typeValue == null ? "url" : typeValue;
      String mediaType = getString(object, "mediaType");
      if (mediaType == null) {
         mediaType = getString(object, "media_type");
         if (mediaType == null) {
            mediaType = "movie";
         }
      }
      // Cover and poster share several image keys, so an object with only "image" gets the same
      // value in coverUrl and posterPath.
      String coverUrl = getString(object, "coverUrl");
      if (coverUrl == null) {
         coverUrl = getString(object, "cover");
         if (coverUrl == null) {
            coverUrl = getString(object, "image");
            if (coverUrl == null) {
               coverUrl = getString(object, "imageUrl");
               if (coverUrl == null) {
                  coverUrl = getString(object, "image_url");
                  if (coverUrl == null) {
                     coverUrl = getString(object, "img");
                     if (coverUrl == null) {
                        coverUrl = getString(object, "pic");
                        if (coverUrl == null) {
                           coverUrl = getString(object, "vod_pic");
                        }
                     }
                  }
               }
            }
         }
      }
      // posterPath consults the detail poster keys before the generic image keys, so a lone
      // detailPoster fills both posterPath and detailPoster.
      String posterPath = getString(object, "posterPath");
      if (posterPath == null) {
         posterPath = getString(object, "posterUrl");
         if (posterPath == null) {
            posterPath = getString(object, "poster_url");
            if (posterPath == null) {
               posterPath = getString(object, "poster");
               if (posterPath == null) {
                  posterPath = getString(object, "detailPoster");
                  if (posterPath == null) {
                     posterPath = getString(object, "detail_poster");
                     if (posterPath == null) {
                        posterPath = getString(object, "detailPosterUrl");
                        if (posterPath == null) {
                           posterPath = getString(object, "image");
                           if (posterPath == null) {
                              posterPath = getString(object, "imageUrl");
                              if (posterPath == null) {
                                 posterPath = getString(object, "image_url");
                                 if (posterPath == null) {
                                    posterPath = getString(object, "img");
                                    if (posterPath == null) {
                                       posterPath = getString(object, "pic");
                                       if (posterPath == null) {
                                          posterPath = getString(object, "vod_pic");
                                          if (posterPath == null) {
                                             posterPath = getString(object, "thumbnail");
                                             if (posterPath == null) {
                                                posterPath = getString(object, "thumb");
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      String detailPoster = getString(object, "detailPoster");
      if (detailPoster == null) {
         detailPoster = getString(object, "detail_poster");
         if (detailPoster == null) {
            detailPoster = getString(object, "detailPosterUrl");
         }
      }
      // backdropPath is a single value from its own keys and is separate from the backdropPaths
      // list built from the still-image keys below.
      String backdropPath = getString(object, "backdropPath");
      if (backdropPath == null) {
         backdropPath = getString(object, "backdropUrl");
         if (backdropPath == null) {
            backdropPath = getString(object, "backdrop_url");
            if (backdropPath == null) {
               backdropPath = getString(object, "backdrop");
               if (backdropPath == null) {
                  backdropPath = getString(object, "background");
               }
            }
         }
      }
      // description has a single key and no fallback.
      String description = getString(object, "description");
      String subTitle = getString(object, "subTitle");
      if (subTitle == null) {
         subTitle = getString(object, "subtitle");
         if (subTitle == null) {
            subTitle = getString(object, "sub_title");
         }
      }
      // releaseDate is kept as raw text; no date parsing happens.
      String releaseDate = getString(object, "releaseDate");
      if (releaseDate == null) {
         releaseDate = getString(object, "release_date");
         if (releaseDate == null) {
            releaseDate = getString(object, "date");
         }
      }
      Integer year = getInt(object, "year");
      Object ratingValue = object.get("rating");
      JsonPrimitive ratingPrimitive;
      if (ratingValue instanceof JsonPrimitive) {
         ratingPrimitive = (JsonPrimitive) ratingValue;
      } else {
         ratingPrimitive = null;
      }
      Double rating;
      if (ratingPrimitive != null) {
         rating = DoubleParsingKt.toDoubleOrNull(ratingPrimitive.getContent());
      } else {
         rating = null;
      }
      // genreTitle is the text stored on the item. Keys holding arrays are skipped because
      // getString returns null for them, so "genres": [...] falls through to the next key.
      String genreTitle = getString(object, "genreTitle");
      if (genreTitle == null) {
         genreTitle = getString(object, "genre_title");
         if (genreTitle == null) {
            genreTitle = getString(object, "genres");
            if (genreTitle == null) {
               genreTitle = getString(object, "genre");
               if (genreTitle == null) {
                  genreTitle = getString(object, "category");
                  if (genreTitle == null) {
                     genreTitle = getString(object, "typeName");
                     if (genreTitle == null) {
                        genreTitle = getString(object, "type_name");
                     }
                  }
               }
            }
         }
      }

      // Structured genres: primitive entries become a title-only GenreItem after trimming, and
      // object entries take id or value and title, name or label. Entries that end up blank are
      // dropped.
      JsonArray genreArray = getArray(object, "genreItems");
      if (genreArray == null) {
         genreArray = getArray(object, "genre_items");
         if (genreArray == null) {
            genreArray = getArray(object, "genres");
            if (genreArray == null) {
               genreArray = getArray(object, "genre");
               if (genreArray == null) {
                  genreArray = getArray(object, "categories");
                  if (genreArray == null) {
                     genreArray = getArray(object, "category");
                  }
               }
            }
         }
      }
      Object genreList;
      if (genreArray != null) {
         ArrayList<GenreItem> parsedGenres = new ArrayList<>();
         genreList = parsedGenres;
         for (JsonElement genreElement : (List<JsonElement>) genreArray) {
            GenreItem genre;
            if (genreElement instanceof JsonPrimitive) {
               String rawGenre = JsonElementKt.getContentOrNull((JsonPrimitive) genreElement);
               if (rawGenre != null) {
                  String trimmedGenre = StringUtils.trim(rawGenre).toString();
                  if (trimmedGenre != null) {
                     if (StringUtils.isBlank(trimmedGenre)) {
                        trimmedGenre = null;
                     }
                     if (trimmedGenre != null) {
                        genre = new GenreItem(trimmedGenre);
                     } else {
                        genre = null;
                     }
                  } else {
                     genre = null;
                  }
               } else {
                  genre = null;
               }
            } else if (genreElement instanceof JsonObject) {
               JsonObject genreObject = (JsonObject) genreElement;
               String genreId = getString(genreObject, "id");
               if (genreId == null) {
                  genreId = getString(genreObject, "value");
                  if (genreId == null) {
                     genreId = "";
                  }
               }
               String genreName = getString(genreObject, "title");
               if (genreName == null) {
                  genreName = getString(genreObject, "name");
                  if (genreName == null) {
                     genreName = getString(genreObject, "label");
                     if (genreName == null) {
                        genreName = "";
                     }
                  }
               }
               genre = new GenreItem(genreId, genreName);
               // An object genre without a non-blank name is dropped even when it has an id; its
               // id defaults to "" when neither id nor value is present.
               if (StringUtils.isBlank(genreName)) {
                  genre = null;
               }
            } else {
               genre = null;
            }
            if (genre != null) {
               parsedGenres.add(genre);
            }
         }
      } else {
         genreList = null;
      }
      if (genreList == null) {
         genreList = empty;
      }
      // A longer key chain that adds categoryName and category_name supplies text that is split
      // into genres. It is separate from genreTitle, so a categoryName value is split here but
      // never stored as genreTitle.
      String genreText = getString(object, "genreTitle");
      if (genreText == null) {
         genreText = getString(object, "genre_title");
         if (genreText == null) {
            genreText = getString(object, "genres");
            if (genreText == null) {
               genreText = getString(object, "genre");
               if (genreText == null) {
                  genreText = getString(object, "category");
                  if (genreText == null) {
                     genreText = getString(object, "categoryName");
                     if (genreText == null) {
                        genreText = getString(object, "category_name");
                        if (genreText == null) {
                           genreText = getString(object, "typeName");
                           if (genreText == null) {
                              genreText = getString(object, "type_name");
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      Collection genreCollection = (Collection) genreList;
      // Splits on ',', '/' and '|': "Action / Drama|Comedy" gives "Action ", " Drama" and
      // "Comedy", which the loop trims. Missing text is split as the empty string, and any blank
      // pieces are removed by the filter below.
      Iterable genreParts = (Iterable) StringUtils.split(genreText == null ? "" : genreText, new char[]{',', '/', '|'});
      ArrayList<GenreItem> textGenres = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(genreParts, 10));
      for (String genrePart : (Iterable<String>) genreParts) {
         String trimmedPart = StringUtils.trim(genrePart).toString();
         textGenres.add(new GenreItem(trimmedPart));
      }
      // Text genres come first and structured ones after, so when an entry appears both ways the
      // text-derived one is kept.
      ArrayList combinedGenres = ListUtils.plus(textGenres, genreCollection);
      ArrayList namedGenres = new ArrayList<>();
      int genreCount = combinedGenres.size();
      int genreIndex = 0;
      while (genreIndex < genreCount) {
         Object genre = combinedGenres.get(genreIndex);
         genreIndex++;
         if (!StringUtils.isBlank(((GenreItem) genre).title)) {
            namedGenres.add(genre);
         }
      }
      // Drops duplicates by id and title, keeping the first occurrence.
      HashSet<String> seenGenres = new HashSet<>();
      ArrayList genreItems = new ArrayList<>();
      int namedCount = namedGenres.size();
      int namedIndex = 0;
      while (namedIndex < namedCount) {
         Object genre = namedGenres.get(namedIndex);
         namedIndex++;
         GenreItem genreItem = (GenreItem) genre;
         // The key joins id and title with a colon, so two entries with the same title but ids "1"
         // and "2" both survive, while a repeated identical pair keeps only its first occurrence.
         if (seenGenres.add(genreItem.id + ":" + genreItem.title)) {
            genreItems.add(genre);
         }
      }
      // genreItems is null rather than empty when nothing survives.
      if (genreItems.isEmpty()) {
         genreItems = null;
      }

      // People come from the first of peoples, people, actors, actor and cast that holds an array.
      JsonArray peopleArray = getArray(object, "peoples");
      if (peopleArray == null) {
         peopleArray = getArray(object, "people");
         if (peopleArray == null) {
            peopleArray = getArray(object, "actors");
            if (peopleArray == null) {
               peopleArray = getArray(object, "actor");
               if (peopleArray == null) {
                  peopleArray = getArray(object, "cast");
               }
            }
         }
      }
      ArrayList<PeopleItem> peopleList;
      if (peopleArray != null) {
         peopleList = new ArrayList<>();
         for (JsonElement personElement : (List<JsonElement>) peopleArray) {
            PeopleItem person;
            // Primitive entries become name-only PeopleItems after trimming; object entries need a
            // non-blank name from title, name or originalName, while id, avatar and role are
            // optional.
            if (personElement instanceof JsonPrimitive) {
               String rawName = JsonElementKt.getContentOrNull((JsonPrimitive) personElement);
               if (rawName != null) {
                  String trimmedName = StringUtils.trim(rawName).toString();
                  if (trimmedName != null) {
                     if (StringUtils.isBlank(trimmedName)) {
                        trimmedName = null;
                     }
                     if (trimmedName != null) {
                        person = new PeopleItem(trimmedName);
                     } else {
                        person = null;
                     }
                  } else {
                     person = null;
                  }
               } else {
                  person = null;
               }
            } else if (personElement instanceof JsonObject) {
               JsonObject personObject = (JsonObject) personElement;
               String personId = getString(personObject, "id");
               if (personId == null) {
                  personId = getString(personObject, "personId");
                  if (personId == null) {
                     personId = getString(personObject, "person_id");
                     if (personId == null) {
                        personId = "";
                     }
                  }
               }
               String personName = getString(personObject, "title");
               if (personName == null) {
                  personName = getString(personObject, "name");
                  if (personName == null) {
                     personName = getString(personObject, "originalName");
                     if (personName == null) {
                        personName = "";
                     }
                  }
               }
               // avatar falls back through avatar, avatarUrl, image and profilePath, and role
               // through role, character and characterName; both may stay null.
               String avatar = getString(personObject, "avatar");
               if (avatar == null) {
                  avatar = getString(personObject, "avatarUrl");
                  if (avatar == null) {
                     String image = getString(personObject, "image");
                     avatar = image == null ? getString(personObject, "profilePath") : image;
                  }
               }
               String role = getString(personObject, "role");
               if (role == null) {
                  role = getString(personObject, "character");
                  if (role == null) {
                     role = getString(personObject, "characterName");
                  }
               }
               person = new PeopleItem(personId, personName, avatar, role);
               // The item is built before the name test, but a blank name discards it, so a person
               // known only by id is not kept.
               if (StringUtils.isBlank(personName)) {
                  person = null;
               }
            } else {
               person = null;
            }
            if (person != null) {
               peopleList.add(person);
            }
         }
      } else {
         peopleList = null;
      }
      List peoples = empty;
      if (peopleList != null) {
         peoples = peopleList;
      }
      // Without structured people, a delimited name string under the same keys is used.
      if (((Collection) peoples).isEmpty()) {
         // Runs whenever the structured list is empty, whether there was no array or every entry
         // was dropped. Only the first of these keys holding a primitive with non-null content is
         // read, and arrays under them are skipped.
         Iterator peopleKeys = ((Iterable) CollectionsKt.listOf(new String[]{"peoples", "people", "actors", "actor", "cast"}))
               .iterator();
         String peopleText;
         do {
            if (!peopleKeys.hasNext()) {
               peopleText = null;
               break;
            }
            Object peopleValue = object.get((String) peopleKeys.next());
            JsonPrimitive peoplePrimitive;
            if (peopleValue instanceof JsonPrimitive) {
               peoplePrimitive = (JsonPrimitive) peopleValue;
            } else {
               peoplePrimitive = null;
            }
            if (peoplePrimitive != null) {
               peopleText = JsonElementKt.getContentOrNull(peoplePrimitive);
            } else {
               peopleText = null;
            }
         } while (peopleText == null);
         if (peopleText != null) {
            // Splits on ',', '/', '|' and newline: "A, B\nC" yields three people A, B and C after
            // trimming, and blank pieces are dropped.
            Iterable nameParts = (Iterable) StringUtils.split(peopleText, new char[]{',', '/', '|', '\n'});
            ArrayList trimmedNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nameParts, 10));
            for (String namePart : (Iterable<String>) nameParts) {
               trimmedNames.add(StringUtils.trim(namePart).toString());
            }
            ArrayList nonBlankNames = new ArrayList<>();
            int nameCount = trimmedNames.size();
            int nameIndex = 0;
            while (nameIndex < nameCount) {
               Object name = trimmedNames.get(nameIndex);
               nameIndex++;
               if (!StringUtils.isBlank((String) name)) {
                  nonBlankNames.add(name);
               }
            }
            ArrayList<PeopleItem> textPeople = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nonBlankNames, 10));
            int nonBlankCount = nonBlankNames.size();
            int nonBlankIndex = 0;
            while (nonBlankIndex < nonBlankCount) {
               Object name = nonBlankNames.get(nonBlankIndex);
               nonBlankIndex++;
               textPeople.add(new PeopleItem((String) name));
            }
            peoples = textPeople;
         } else {
            peoples = null;
         }
         // An empty result from the text path becomes null, so peoples ends as null or a non-empty
         // list; a non-empty structured list is used unchanged.
         if (peoples == null || peoples.isEmpty()) {
            peoples = null;
         }
      }

      // episode and episodeNumber read the same three keys in different priority. With
      // {"episode":1,"episodeNumber":2}, episode is 1 and episodeNumber is 2, while either key
      // alone fills both fields.
      Integer episode = getInt(object, "episode");
      if (episode == null) {
         episode = getInt(object, "episodeNumber");
         if (episode == null) {
            episode = getInt(object, "episode_number");
         }
      }
      // For an item nested in a season, this value is later replaced by the season's number in the
      // copied episode.
      Integer seasonNumber = getInt(object, "seasonNumber");
      if (seasonNumber == null) {
         seasonNumber = getInt(object, "season_number");
         if (seasonNumber == null) {
            seasonNumber = getInt(object, "season");
         }
      }
      Integer episodeNumber = getInt(object, "episodeNumber");
      if (episodeNumber == null) {
         episodeNumber = getInt(object, "episode_number");
         if (episodeNumber == null) {
            episodeNumber = getInt(object, "episode");
         }
      }
      // Counts are taken as given and are not derived from the parsed seasons or episodes.
      Integer seasonCountValue = getInt(object, "seasonCount");
      Integer seasonCount = seasonCountValue == null ? getInt(object, "season_count") : seasonCountValue;
      Integer episodeCountValue = getInt(object, "episodeCount");
      Integer episodeCount = episodeCountValue == null ? getInt(object, "episode_count") : episodeCountValue;
      String currentSeasonIdValue = getString(object, "currentSeasonId");
      String currentSeasonId = currentSeasonIdValue == null ? getString(object, "current_season_id") : currentSeasonIdValue;
      String currentSeasonNameValue = getString(object, "currentSeasonName");
      String currentSeasonName = currentSeasonNameValue == null ? getString(object, "current_season_name")
            : currentSeasonNameValue;
      // currentEpisodeName also accepts episodeTitle and episode_title as fallbacks.
      String currentEpisodeName = getString(object, "currentEpisodeName");
      if (currentEpisodeName == null) {
         currentEpisodeName = getString(object, "current_episode_name");
         if (currentEpisodeName == null) {
            currentEpisodeName = getString(object, "episodeTitle");
            if (currentEpisodeName == null) {
               currentEpisodeName = getString(object, "episode_title");
            }
         }
      }

      // childItems and relatedItems each read a single key, and non-object entries or failing
      // conversions are dropped. Either list is null when its key holds no array, but may be empty
      // when the array yields nothing.
      JsonArray childArray = getArray(object, "childItems");
      ArrayList<ForwardVideoItem> childItems;
      if (childArray != null) {
         childItems = new ArrayList<>();
         for (JsonElement childElement : (List<JsonElement>) childArray) {
            Object converted;
            try {
               converted = toVideoItem((JsonObject) childElement);
            } catch (Throwable t) {
               converted = new ResultFailure(t);
            }
            if (converted instanceof ResultFailure) {
               converted = null;
            }
            ForwardVideoItem child = (ForwardVideoItem) converted;
            if (child != null) {
               childItems.add(child);
            }
         }
      } else {
         childItems = null;
      }
      JsonArray relatedArray = getArray(object, "relatedItems");
      ArrayList<ForwardVideoItem> relatedItems;
      if (relatedArray != null) {
         relatedItems = new ArrayList<>();
         for (JsonElement relatedElement : (List<JsonElement>) relatedArray) {
            Object converted;
            try {
               converted = toVideoItem((JsonObject) relatedElement);
            } catch (Throwable t) {
               converted = new ResultFailure(t);
            }
            if (converted instanceof ResultFailure) {
               converted = null;
            }
            ForwardVideoItem related = (ForwardVideoItem) converted;
            if (related != null) {
               relatedItems.add(related);
            }
         }
      } else {
         relatedItems = null;
      }
      // playerType has a single key and no fallback.
      String playerType = getString(object, "playerType");
      Object headersValue = object.get("headers");
      JsonObject headersObject;
      if (headersValue instanceof JsonObject) {
         headersObject = (JsonObject) headersValue;
      } else {
         headersObject = null;
      }
      Map headers;
      if (headersObject != null) {
         ArrayList<Pair> pairs = new ArrayList<>();
         for (Map.Entry<String, JsonElement> entry : ((Map<String, JsonElement>) headersObject).entrySet()) {
            String key = entry.getKey();
            JsonElement value = entry.getValue();
            JsonPrimitive primitive;
            if (value instanceof JsonPrimitive) {
               primitive = (JsonPrimitive) value;
            } else {
               primitive = null;
            }
            String headerValue;
            Pair pair;
            // Unlike parseStreamSources, any primitive with content is kept here, so {"X-Count":
            // 3} becomes "3"; only JSON null, arrays and objects are dropped.
            if (primitive != null && (headerValue = JsonElementKt.getContentOrNull(primitive)) != null) {
               pair = new Pair(key, headerValue);
            } else {
               pair = null;
            }
            if (pair != null) {
               pairs.add(pair);
            }
         }
         headers = MapsKt.toMap((Iterable) pairs);
      } else {
         headers = null;
      }
      // A missing or non-object headers value gives HttpMethod2.EMPTY, so the item never receives
      // null headers.
      if (headers == null) {
         headers = HttpMethod2.EMPTY;
      }
      JsonArray trailerArray = getArray(object, "trailers");
      ArrayList<TrailerItem> trailers;
      // Every object entry becomes a trailer: coverUrl may be null and url defaults to "", so a
      // trailer without a url is still kept.
      if (trailerArray != null) {
         trailers = new ArrayList<>();
         for (JsonElement trailerElement : (List<JsonElement>) trailerArray) {
            JsonObject trailerObject;
            if (trailerElement instanceof JsonObject) {
               trailerObject = (JsonObject) trailerElement;
            } else {
               trailerObject = null;
            }
            TrailerItem trailer;
            if (trailerObject == null) {
               trailer = null;
            } else {
               String trailerCover = getString(trailerObject, "coverUrl");
               String trailerUrl = getString(trailerObject, "url");
               if (trailerUrl == null) {
                  trailerUrl = "";
               }
               trailer = new TrailerItem(trailerCover, trailerUrl);
            }
            if (trailer != null) {
               trailers.add(trailer);
            }
         }
      } else {
         trailers = null;
      }

      // Still images come from the first key holding a non-empty array or delimited string.
      Iterator stillKeys = ((Iterable) CollectionsKt.listOf(new String[]{"stillImages", "stillImageUrls", "still_images",
            "still_image_urls", "stills", "backdropPaths", "backdropImageUrls", "backdrop_image_urls"})).iterator();
      ArrayList backdropPaths;
      // Each pass tries the next key. A key that is missing, has another type or yields only blank
      // entries resets backdropPaths to null so the loop goes on; a non-empty list ends the loop
      // through continue, because the condition then fails.
      do {
         if (!stillKeys.hasNext()) {
            backdropPaths = null;
            break;
         }
         JsonElement stillValue = (JsonElement) object.get((String) stillKeys.next());
         if (stillValue != null) {
            List rawStills;
            if (stillValue instanceof JsonArray) {
               ArrayList<String> stillUrls = new ArrayList<>();
               rawStills = stillUrls;
               for (JsonElement stillElement : (Iterable<JsonElement>) stillValue) {
                  String stillUrl;
                  // Array entries may be strings or objects carrying url, src, image or path; JSON
                  // null entries and other shapes are skipped.
                  if (stillElement instanceof JsonPrimitive) {
                     stillUrl = JsonElementKt.getContentOrNull((JsonPrimitive) stillElement);
                  } else if (stillElement instanceof JsonObject) {
                     JsonObject stillObject = (JsonObject) stillElement;
                     stillUrl = getString(stillObject, "url");
                     if (stillUrl == null) {
                        stillUrl = getString(stillObject, "src");
                        if (stillUrl == null) {
                           stillUrl = getString(stillObject, "image");
                           if (stillUrl == null) {
                              stillUrl = getString(stillObject, "path");
                           }
                        }
                     }
                  } else {
                     stillUrl = null;
                  }
                  if (stillUrl != null) {
                     stillUrls.add(stillUrl);
                  }
               }
            } else if (stillValue instanceof JsonPrimitive) {
               String stillText = JsonElementKt.getContentOrNull((JsonPrimitive) stillValue);
               if (stillText != null) {
                  // Text is split on ',', '|' and newline but not '/', so a single URL such as
                  // "a/b.jpg" stays whole, while "x.jpg, y.jpg" gives two paths after trimming.
                  rawStills = StringUtils.split(stillText, new char[]{',', '|', '\n'});
               } else {
                  rawStills = null;
               }
            } else {
               rawStills = null;
            }
            if (rawStills != null) {
               Iterable stillParts = (Iterable) rawStills;
               ArrayList trimmedStills = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(stillParts, 10));
               for (String stillPart : (Iterable<String>) stillParts) {
                  trimmedStills.add(StringUtils.trim(stillPart).toString());
               }
               backdropPaths = new ArrayList<>();
               int stillCount = trimmedStills.size();
               int stillIndex = 0;
               while (stillIndex < stillCount) {
                  Object still = trimmedStills.get(stillIndex);
                  stillIndex++;
                  if (!StringUtils.isBlank((String) still)) {
                     backdropPaths.add(still);
                  }
               }
               if (!backdropPaths.isEmpty()) {
                  continue;
               }
            }
         }
         backdropPaths = null;
      } while (backdropPaths == null);
      // duration comes only from getInt on "duration"; durationText and previewUrl are plain
      // strings with no fallback keys.
      Integer duration = getInt(object, "duration");
      String durationText = getString(object, "durationText");
      String previewUrl = getString(object, "previewUrl");
      // The argument order must match the ForwardVideoItem constructor, as in the season episode
      // copy above. videoUrl here may have come from an episode, while link is only the object's
      // own "link" value.
      return new ForwardVideoItem(id, type, title, mediaType, coverUrl, posterPath, detailPoster, backdropPath,
            description, subTitle, releaseDate, year, rating, genreTitle, genreItems, peoples, episode, seasonNumber,
            episodeNumber, seasonCount, episodeCount, currentSeason, currentSeasonId, currentSeasonName,
            currentEpisode, currentEpisodeId, currentEpisodeName, seasons, episodeItems, childItems, relatedItems,
            link, videoUrl, playerType, headers, tmdbId, imdbId, doubanId, trailers, backdropPaths, duration,
            durationText, previewUrl);
   }
}
