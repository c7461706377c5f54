/*
 * Static helpers for a media player app, in four groups: text builders for kotlinx.serialization
 * JSON errors; Okio and Android bridges (buffered sources and sinks, drawable-to-bitmap, an async
 * Handler); playback-target assembly and danmaku processing; and Compose screens for a library
 * section, the mpv custom-config editor and its reports, and Trakt statistics. Several plain
 * helpers feed one another: buildTrackInfo takes its title from resolveTitle and its widget name
 * from resolveWidgetName, nonFiniteNumberException wraps buildNonFiniteMessage, and withLabel sets
 * the layout id that unwrapResultValue reads back. Each composable opens a restart group, folds
 * the change checks of its arguments into a bit mask, then either composes or skips. It then
 * registers a block that re-invokes it with the same arguments. Screens fetch their view models
 * from the current ViewModelStoreOwner, and if there is none they log and stop. No method here
 * reads or writes the static fields.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import kotlin.reflect.KClass;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.LayoutIdParentData;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.LayoutIdKt;
import androidx.compose.ui.unit.AndroidDensity_androidKt;
import androidx.compose.ui.unit.Density;
import kotlin.collections.SetsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import android.content.Context;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import androidx.compose.foundation.layout.SizeKt;

import com.lantatro.streama.R;
import com.lantatro.streama.core.database.entity.IconPackEntity;
import com.lantatro.streama.core.database.entity.IconPackEntryEntity;
import com.lantatro.streama.feature.danmaku.data.dto.CommentItem;
import com.lantatro.streama.feature.danmaku.data.dto.MatchItem;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import okio.Buffer;
import okio.Okio;
import okio.RealBufferedSink;
import okio.RealBufferedSource;
import okio.Sink;
import okio.Source;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;

import top.yukonga.miuix.kmp.basic.ButtonDefaults;
import top.yukonga.miuix.kmp.basic.ButtonKt;
import top.yukonga.miuix.kmp.basic.ScaffoldKt;
import top.yukonga.miuix.kmp.basic.ScrollBehavior;
import top.yukonga.miuix.kmp.basic.SnackbarHostState;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.basic.TopAppBarKt;
import top.yukonga.miuix.kmp.blur.LayerBackdrop;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Reflection;

/**
 * Holds only static members. Being abstract, it cannot be instantiated directly.
 */
public abstract class AppUtilsKt {
    public static PlaybackPreferences settingsHolder;
    public static boolean initialized;
    public static final int defaultIndex;
    public static final int baseIndex = 0;
    public static final float fullScale;
    public static final StackTraceElement[] emptyStackTrace;

    static {
        defaultIndex = 0;
        fullScale = 1.0f;
        emptyStackTrace = new StackTraceElement[0];
    }

    /**
     * Reports a trailing comma found just before the end of the named structure. The position
     * handed to the lexer is one character behind its current position. The hint names the builder
     * flag that would accept such commas.
     */
    public static final void throwTrailingComma(kotlinx.serialization.json.internal.AbstractJsonLexer reader, String str) {
        reader.fail("Trailing comma before the end of JSON ".concat(str), reader.currentPosition - 1, "Trailing commas are non-complaint JSON and not allowed by default. Use 'allowTrailingComma = true' in 'Json {}' builder to support them.");
        throw null;
    }

    /**
     * True only when the error has a cause and its message contains "getsockname failed", matched
     * case-sensitively. An error without a cause gives false even if the text matches, and so does
     * a null message.
     */
    public static final boolean isGetsocknameFailure(AssertionError assertionError) {
        if (assertionError.getCause() == null) {
            return false;
        }
        String message = assertionError.getMessage();
        return message != null && StringsKt.contains(message, "getsockname failed", false);
    }

    /**
     * The minimum score depends on the mode: 0.3 when z is true, 0.6 otherwise, and the test is
     * inclusive. A score of 0.45 passes only when z is true; a score of exactly 0.6 passes in both
     * modes. The getClass call acts as a null check, so a null candidate throws before any score
     * is read.
     */
    public static final boolean passesScoreThreshold(ScoredCandidate scored, boolean z) {
        scored.getClass();
        return scored.getScore() >= (z ? 0.3d : 0.6d);
    }

    /**
     * Tags the modifier with a Compose layout id. unwrapResultValue reads that same id back from a
     * measurable's parent data, so the string set here is what it returns.
     */
    public static final Modifier withLabel(Modifier then, String str) {
        return LayoutIdKt.layoutId(then, str);
    }

    /**
     * Linear interpolation written as a weighted sum. Progress 0 gives a, progress 1 gives b, and
     * values outside 0..1 extrapolate. Example: a = 10, b = 20, progress 0.25 gives 20 × 0.25 + 10
     * × 0.75 = 12.5.
     */
    public static final float lerpFloat(float a, float b, float progress) {
        return (b * progress) + (a * (1.0f - progress));
    }

    /**
     * Scales the integer distance by progress in double precision and rounds with Math.round,
     * which rounds halves upward, then adds a. Example: progress 0.5, a = 3, b = 8 gives round(5 ×
     * 0.5) = round(2.5) = 3, so the result is 6.
     */
    public static final int lerpInt(float progress, int a, int b) {
        int round = (int) Math.round((double) (b - a) * progress);
        return a + round;
    }

    /**
     * Shortens long text for display; anything under 200 characters comes back unchanged. With a
     * known index, 30 characters on each side of it are kept, and "....." is added on each side
     * where text was cut. With index −1, the last 60 characters are kept behind a "....." prefix.
     * Example: a 500-character text with index 100 gives "....." + characters 70..129 + ".....".
     */
    public static final CharSequence ellipsizeAround(CharSequence charSequence, int index) {
        CharSequence fullSource = charSequence;
        fullSource.getClass();
        if (fullSource.length() >= 200 && index != -1) {
            int start = index - 30;
            int end = index + 30;
            String ellipsisStart = start > 0 ? "....." : "";
            String ellipsisEnd = end < fullSource.length() ? "....." : "";
            // The window is clamped to the text's bounds. Example: index 10 gives start −20,
            // raised to 0 with no prefix, and end 40; if index + 30 reaches the length, the suffix
            // is dropped and the window stops at the end.
            int startIndex = start < 0 ? 0 : start;
            int endIndex = end > fullSource.length() ? fullSource.length() : end;
            charSequence = Formatter.builderOf(ellipsisStart).append(fullSource.subSequence(startIndex, endIndex).toString()).append(ellipsisEnd).toString();
        } else if (fullSource.length() >= 200) {
            // Without an index, a length of at least 200 puts start at 140 or more, so exactly the
            // last 60 characters are kept. Example: length 250 keeps characters 190..249.
            int start = fullSource.length() - 30 - 30;
            if (start <= 0) {
                return fullSource;
            }
            charSequence = ".....".concat(fullSource.subSequence(start, fullSource.length()).toString());
        }
        return charSequence;
    }

    /**
     * Builds the message for a NaN or infinite value in three parts. First comes the value itself;
     * then a " with key <key>. " clause, or a bare ". " when no key is given; then the explanation
     * that such values do not conform to the JSON specification. nonFiniteNumberException pairs
     * this text with a decoding hint.
     */
    public static final String buildNonFiniteMessage(Number number, String str) {
        return CommonUtils.appendAndBuild(new StringBuilder("Unexpected special floating-point value ").append(number),
                str != null ? Formatter.concatParts(" with key ", str, ". ").toString() : ". ",
                "By default, non-finite floating point values are prohibited because they do not conform JSON specification.");
    }

    /**
     * Assembles what the player needs for one item from three inputs: local state, optional remote
     * episode info, and the item descriptor. It can be narrowed to one media source (value), whose
     * streams then replace the fallback items list. Returns null when there is no descriptor.
     * Audio and subtitle choices arrive as list positions (index, depth), or for subtitles as an
     * option id (description), and are turned into stream index fields of the chosen source.
     */
    public static final PlaybackActionTarget buildTrackInfo(LocalItemState local, RemoteEpisodeInfo remote, String tagName, MediaItemDescriptor descriptor, MediaSourceInfo value, List items, int index, String description, int depth) {
        local.getClass();
        String contentId = local.id;
        boolean firstChild = local.episodic;
        items.getClass();
        if (descriptor == null) {
            return null;
        }
        String expandedName = descriptor.id;
        // firstChildSet marks an episodic item for which a tag was supplied. It switches the ids
        // to a season/episode pair and takes the resume position from the remote info instead of
        // the local state.
        boolean firstChildSet = firstChild && tagName != null;
        List audioTracks;
        // Audio candidates come from the chosen source's streams when a source is given, otherwise
        // from items. The type "Audio" is matched ignoring case, and the filtered list keeps
        // stream order.
        if (value != null) {
            Iterable subtags = (Iterable) value.streams;
            ArrayList audioTagsList = new ArrayList();
            Iterator iterator = subtags.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                Object subtag = next;
                if (((MediaStreamInfo) subtag).type.equalsIgnoreCase("Audio")) {
                    audioTagsList.add(next);
                }
            }
            audioTracks = audioTagsList;
        } else {
            Iterable curTags = (Iterable) items;
            ArrayList audioTracksList = new ArrayList();
            Iterator iterator = curTags.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                Object curTag = next;
                if (((MediaStreamInfo) curTag).type.equalsIgnoreCase("Audio")) {
                    audioTracksList.add(next);
                }
            }
            audioTracks = audioTracksList;
        }
        // The requested position is clamped into the list's range, and the upper bound is floored
        // at 0 so an empty list still gives a valid range. Example: with three audio streams,
        // index 7 becomes 2 and index −1 becomes 0. What is stored is that stream's own index
        // field, not its list position.
        int audioTracksSize = audioTracks.size() - 1;
        MediaStreamInfo selectedAudio = (MediaStreamInfo) CollectionUtils.getOrNull(MathUtils.coerceInInt(index, 0, audioTracksSize < 0 ? 0 : audioTracksSize), audioTracks);
        Integer audioIndex = selectedAudio != null ? selectedAudio.index : null;
        String sourceId;
        // The source id is the chosen source's id, otherwise the id of the descriptor's first
        // media source, or null when the descriptor lists none.
        if (value != null) {
            sourceId = value.id;
        } else {
            MediaSourceInfo firstVersion = (MediaSourceInfo) CollectionsKt.firstOrNull(descriptor.mediaSources);
            sourceId = firstVersion != null ? firstVersion.id : null;
        }
        String laterTitle = resolveTitle(local, remote, descriptor);
        // The resume position is normally local.position. For a tagged episodic item it is the
        // remote position, or 0 when there is no remote info. A negative value is raised to 0 just
        // before the target is built.
        long resolvedMediaId = !firstChildSet ? local.position : remote != null ? remote.position : 0L;
        WidgetInfo widgetInfo;
        // Widget details are filled in only for Widget items that meet two conditions. The local
        // widget id must be non-blank, and the key must still have non-blank text after the
        // "widget:" prefix is removed. Otherwise the target carries no widget info.
        if (descriptor.kind == ItemKind.Widget) {
            String widgetId = local.widgetId;
            if (widgetId == null || StringUtils.isBlank(widgetId)) {
                widgetId = null;
            }
            String widgetSrc = StringsKt.removePrefix(descriptor.key, "widget:");
            if (StringUtils.isBlank(widgetSrc)) {
                widgetSrc = null;
            }
            if (widgetId != null && widgetSrc != null) {
                // The group name falls back from the descriptor's widget title to the local widget
                // name. When both are blank, it ends at the fixed literal.
                String groupName = descriptor.widgetTitle;
                if (StringUtils.isBlank(groupName)) {
                    groupName = local.widgetName;
                    if (StringUtils.isBlank(groupName)) {
                        groupName = "组件";
                    }
                }
                String widgetUrl = resolveWidgetName(widgetSrc, contentId, widgetId);
                String transparentColor = local.title;
                String compressionMode = local.subtitle;
                String cacheStrategy = !StringUtils.isBlank(compressionMode) ? compressionMode : null;
                String invalidUrlMessage = local.imageUrl;
                String compressionLevel = local.widgetParams;
                String invalidParamsMessage = descriptor.id;
                Integer durationMs = remote != null ? remote.seasonNumber : null;
                Integer hwEncoder = remote != null ? remote.episodeNumber : null;
                String cacheDurationMs;
                // The remote title is kept only when remote info exists and its title is
                // non-blank; otherwise null is passed on.
                if (remote == null || (cacheDurationMs = remote.title) == null || StringUtils.isBlank(cacheDurationMs)) {
                    cacheDurationMs = null;
                }
                widgetInfo = new WidgetInfo(widgetSrc, groupName, widgetUrl, transparentColor, cacheStrategy, invalidUrlMessage, compressionLevel, widgetId, invalidParamsMessage, durationMs, hwEncoder, cacheDurationMs);
            } else {
                widgetInfo = null;
            }
        } else {
            widgetInfo = null;
        }
        // A tagged episodic item uses the descriptor's parent id as season id, or the local id
        // when the parent id is null, and the descriptor id as episode id. Any other item uses the
        // descriptor id as season id and has no episode id.
        String seasonId = firstChildSet ? descriptor.parentId != null ? descriptor.parentId : contentId : expandedName;
        String episodeId = firstChildSet ? expandedName : null;
        String remoteId = descriptor.key;
        String envelopeTitle = descriptor.id;
        // Path and size prefer the chosen source's values when they are present, and fall back to
        // the descriptor's.
        String resolvedContent = value != null && value.path != null ? value.path : descriptor.path;
        String originFilter = descriptor.name;
        // The display name is the descriptor name unless that is blank, in which case the title
        // from resolveTitle is used.
        String mpvBackend = !StringUtils.isBlank(originFilter) ? originFilter : laterTitle;
        long languageTag = value != null && value.size != null ? value.size : descriptor.size;
        Integer subtitleStream;
        // A subtitle choice of "none" yields −1 instead of a stream index. Otherwise, when the
        // chosen source offers subtitle options, the option whose id equals description is looked
        // up and matched to a stream by language; if either step finds nothing, the result is
        // null. Without options, depth is clamped into the subtitle stream list just as the audio
        // index is.
        if (!SharedHelpers.objectsEqual(description, "none")) {
            ArrayList subtitleStreamInfos = ItemUtils.buildStreamList(value, items);
            List subtitleLangs = value != null ? value.subtitleOptions : null;
            if (subtitleLangs == null) {
                subtitleLangs = EmptyList.INSTANCE;
            }
            if (!subtitleLangs.isEmpty()) {
                FontCandidate language = null;
                Iterator optionIterator = subtitleLangs.iterator();
                while (optionIterator.hasNext()) {
                    Object option = optionIterator.next();
                    if (((FontCandidate) option).id.equals(description)) {
                        language = (FontCandidate) option;
                        break;
                    }
                }
                MediaStreamInfo selectedSubtitleTrack = language != null ? ItemUtils.findTrackByLanguage(language, subtitleStreamInfos) : null;
                subtitleStream = selectedSubtitleTrack != null ? selectedSubtitleTrack.index : null;
            } else {
                int subs = subtitleStreamInfos.size() - 1;
                MediaStreamInfo selectedSubtitle = (MediaStreamInfo) CollectionUtils.getOrNull(MathUtils.coerceInInt(depth, 0, subs < 0 ? 0 : subs), subtitleStreamInfos);
                subtitleStream = selectedSubtitle != null ? selectedSubtitle.index : null;
            }
        } else {
            subtitleStream = -1;
        }
        // Builds the subtitle track list from the same stream source as the audio tracks, taking
        // streams of type "Subtitle" with case ignored. It keeps only streams with a non-null
        // index and a non-blank title, converts them to StreamUrl entries, and caps the list at
        // the first five in stream order.
        Iterable trackList = (Iterable) (value != null ? value.streams : items);
        ArrayList trackItems = new ArrayList();
        Iterator iterator = trackList.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            Object track = next;
            if (((MediaStreamInfo) track).type.equalsIgnoreCase("Subtitle")) {
                trackItems.add(next);
            }
        }
        ArrayList arrayList = new ArrayList();
        Iterator subtitleIterator = trackItems.iterator();
        while (subtitleIterator.hasNext()) {
            MediaStreamInfo subtitle;
            Object next = subtitleIterator.next();
            StreamUrl streamUrl = null;
            if ((subtitle = (MediaStreamInfo) next).index == null || subtitle.title == null || StringUtils.isBlank(subtitle.title)) {
                subtitle = null;
            }
            if (subtitle != null) {
                Integer num = subtitle.index;
                String subtitleTitle = subtitle.title;
                streamUrl = new StreamUrl(subtitleTitle, num.intValue(), subtitle.language);
            }
            if (streamUrl != null) {
                arrayList.add(streamUrl);
            }
        }
        List displayName = CollectionsKt.take(arrayList, 5);
        String itemTitle = local.title;
        // An episode title is passed only for episodic items whose local title is non-blank.
        String episodeTitle = !StringUtils.isBlank(itemTitle) && firstChild ? itemTitle : null;
        ItemKind kind = descriptor.kind;
        PlaybackMeta meta = descriptor.meta;
        String imageTag = descriptor.imageTag;
        Map imageTags = descriptor.imageTags;
        List chapters = descriptor.chapters;
        String serverId = local.serverId;
        long position = resolvedMediaId < 0L ? 0L : resolvedMediaId;
        String container = descriptor.container;
        return new PlaybackActionTarget(seasonId, episodeId, remoteId, envelopeTitle, sourceId, resolvedContent, laterTitle, mpvBackend, languageTag, audioIndex, subtitleStream, displayName, episodeTitle, kind, meta, imageTag, imageTags, chapters, serverId, position, container, widgetInfo);
    }

    /**
     * The base title is the local title if non-blank, else the descriptor's display title; if that
     * is blank too, the descriptor name is used even if blank. For episodic items with remote
     * info, the non-blank parent title and episode title are joined by a space and added after " -
     * ". Example: "Show", "Season 1" and "Pilot" give "Show - Season 1 Pilot". When both remote
     * titles are blank, the base title comes back alone.
     */
    public static final String resolveTitle(LocalItemState local, RemoteEpisodeInfo remote, MediaItemDescriptor descriptor) {
        local.getClass();
        descriptor.getClass();
        String title = local.title;
        if (StringUtils.isBlank(title)) {
            title = null;
        }
        if (title == null) {
            title = descriptor.displayTitle;
            if (StringUtils.isBlank(title)) {
                title = descriptor.name;
            }
        }
        if (local.episodic && remote != null) {
            List listBuilder = CollectionsKt.createListBuilder();
            String parentTitle = remote.parentTitle;
            if (StringUtils.isBlank(parentTitle)) {
                parentTitle = null;
            }
            if (parentTitle != null) {
                listBuilder.add(parentTitle);
            }
            String episodeTitle = remote.title;
            if (StringUtils.isBlank(episodeTitle)) {
                episodeTitle = null;
            }
            String resolved = episodeTitle;
            if (resolved != null) {
                listBuilder.add(resolved);
            }
            String joined = CollectionUtils.joinToString(CollectionsKt.build(listBuilder), " ", null, null, null, 62);
            if (!StringUtils.isBlank(joined)) {
                return Formatter.joinParts(title, " - ", joined);
            }
        }
        return title;
    }

    /** The candidates agreeing with the best one: highest score first, those on the first's anime and episode. */
    public static final List selectMajorityMatches(List list) {
        list.getClass();
        // Highest score first (MultiComparator kind 18's rule).
        List sortedWith = CollectionsKt.sortedWith((Iterable) list,
                (a, b) -> Double.valueOf(((ScoredCandidate) b).getScore()).compareTo(((ScoredCandidate) a).getScore()));
        // Kotlin's sortedWith is stable, so candidates with equal scores keep their input order,
        // and the earliest top-scoring one becomes the anchor. An empty input gives an empty list.
        ScoredCandidate scored = (ScoredCandidate) CollectionsKt.firstOrNull(sortedWith);
        if (scored == null) {
            return CollectionsKt.emptyList();
        }
        MatchItem anchor = scored.getCandidate().match;
        Iterable episodes = (Iterable) sortedWith;
        ArrayList majority = new ArrayList();
        // Filtering walks the sorted list, so the results stay in descending score order. The
        // comparison uses both anime id and episode id, so a candidate for the same anime but
        // another episode is dropped.
        for (Object next : episodes) {
            Object element = next;
            MatchItem episode = ((ScoredCandidate) element).getCandidate().match;
            if (episode.animeId == anchor.animeId && episode.episodeId == anchor.episodeId) {
                majority.add(next);
            }
        }
        return majority;
    }

    /**
     * Wraps the output stream in an unbuffered Okio sink; createRecordWrapper can add buffering on
     * top.
     */
    public static final Sink openJsonWriter(OutputStream outputStream) {
        return Okio.sink(outputStream);
    }

    /**
     * Opening the file can throw FileNotFoundException. sneakyThrow rethrows it unwrapped, so
     * callers see the checked exception even though the method declares none. Because the getClass
     * call sits inside the try, a null file surfaces the same way.
     */
    public static final Source openJsonFileReader(File file) {
        try {
            file.getClass();
            return Okio.source(new FileInputStream(file));
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public static final Source openJsonStreamReader(InputStream inputStream) {
        inputStream.getClass();
        return Okio.source(inputStream);
    }

    /**
     * Always throws a SerializationException scoped to the given base class; typeInfo must be a
     * KClass, or the cast fails first. A null serial name yields the "discriminator missing, no
     * default serializer" message. Otherwise the message names the unknown subclass and lists what
     * registering it requires.
     */
    public static final void throwSubclassNotFound(String str, Object typeInfo) {
        typeInfo.getClass();
        KClass baseClass = (KClass) typeInfo;
        String scope = "in the polymorphic scope of '" + baseClass.getSimpleName() + "'";
        if (str == null) {
            throw new SerializationException(HashUtil.concatWithChar('.', "Class discriminator was missing and no default serializers were registered ", scope).toString());
        }
        StringBuilder result = StringBuilderUtil.startMessage("Serializer for subclass '", str, "' is not found ", scope, ".\nCheck if class with serial name '");
        StringBuilderUtil.appendParts(result, str, "' exists and serializer is registered in a corresponding SerializersModule.\nTo be registered automatically, class '", str, "' has to be '@Serializable', and the base class '");
        result.append(baseClass.getSimpleName());
        result.append("' has to be sealed and '@Serializable'.");
        throw new SerializationException(result.toString());
    }

    /**
     * Converts a drawable to a bitmap at its intrinsic size. A BitmapDrawable's own bitmap is
     * returned when it already has that size, so the caller shares it with the drawable; otherwise
     * a filtered scaled copy is made. A BitmapDrawable without a bitmap logs a warning and gives
     * null.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() != null) {
                return ((width == bitmapDrawable.getBitmap().getWidth() && height == bitmapDrawable.getBitmap().getHeight()))
                        ? bitmapDrawable.getBitmap()
                        : Bitmap.createScaledBitmap(bitmapDrawable.getBitmap(), width, height, true);
            } else {
                Logger2.warn("bitmap is null");
                return null;
            }
        } else {
            // Other drawables are drawn into a new ARGB_8888 bitmap. Their current bounds are
            // saved, set to the bitmap's size for drawing, and then restored, so the drawable's
            // own placement is unchanged afterwards.
            Rect rect = drawable.getBounds();
            int left = rect.left;
            int top = rect.top;
            int right = rect.right;
            int bottom = rect.bottom;
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, width, height);
            drawable.draw(new Canvas(bitmap));
            drawable.setBounds(left, top, right, bottom);
            return bitmap;
        }
    }

    /**
     * Maps a media type name to a display label by prefix; the table is MediaTypeLabels'.
     */
    public static final String localizeMediaType(String str) {
        return MediaTypeLabelsKt.localizeMediaType(str);
    }

    /**
     * Buffer.write(ByteBuffer) declares IOException, which is rethrown unwrapped through
     * sneakyThrow instead of being converted.
     */
    public static final void writeBufferTo(Buffer sink, ByteBuffer byteBuffer) {
        sink.getClass();
        try {
            sink.write(byteBuffer);
        } catch (java.io.IOException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Returns null only for a zero-length string; whitespace-only text such as " " comes back as
     * is. Example: "" gives null and "a" gives "a".
     */
    public static final String nonEmptyOrNull(String str) {
        StringBuilderUtil.mergeStrings(str, str);
        String result = str;
        if (result.length() <= 0) {
            result = null;
        }
        return result;
    }

    /**
     * Extracts the name from a content id of the form "widget:<source>:<name>". A blank content id
     * falls back to str3, and so does one whose remainder after that prefix is blank. A content id
     * without the prefix comes back whole, since removePrefix leaves it unchanged. Example: source
     * "clock" with "widget:clock:abc" gives "abc", while "widget:clock:" gives str3.
     */
    public static final String resolveWidgetName(String str, String str2, String str3) {
        str.getClass();
        str2.getClass();
        str3.getClass();
        String prefix = "widget:" + str + ":";
        if (StringUtils.isBlank(str2)) {
            str2 = null;
        }
        if (str2 != null) {
            String stripped = StringsKt.removePrefix(str2, prefix);
            String name = !StringUtils.isBlank(stripped) ? stripped : null;
            if (name != null) {
                str2 = name;
                return str2;
            }
        }
        return str3;
    }

    /**
     * Wraps a single string in a one-element set; toStringArray turns such a set back into an
     * array.
     */
    public static final ItemSet createStringElement(String str) {
        return new ItemSet(SetsKt.setOf(str));
    }

    /**
     * Builds a Compose Density from the context's display density and font scale.
     */
    public static final Density createDensityInfo(Context context) {
        return AndroidDensity_androidKt.Density(context);
    }

    /**
     * Pairs the non-finite message with a hint naming the builder flag that admits such values
     * when decoding.
     */
    public static final DetailedException nonFiniteNumberException(Number number, String str) {
        return new DetailedException(buildNonFiniteMessage(number, str), "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'");
    }

    /**
     * Builds the error for a map key whose descriptor kind is neither primitive nor enum. The hint
     * names the flag that writes such maps as flat key/value arrays instead.
     */
    public static final DetailedException invalidMapKeyException(SerialDescriptor serialDescriptor) {
        serialDescriptor.getClass();
        String jsonText = "Value of type '" + serialDescriptor.getSerialName() + "' can't be used in JSON as a key in the map. It should have either primitive or enum kind, but its kind is '" + serialDescriptor.getKind() + "'";
        serialDescriptor.getSerialName();
        return new DetailedException(jsonText, "Use 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays.");
    }

    /**
     * Compose's LazyVerticalGrid with reverseLayout false: i and i_0 are its changed and default
     * masks (bit 4 of i_0 is player2, the grid state), handed on as they are.
     */
    public static final void ConfigSection(GridCells settingsState, Modifier modifier, LazyGridState player2, PaddingValues rectLayout, Arrangement.Vertical listColors, Arrangement.Horizontal itemSpacing, FlingBehavior floatAnimationSpec, boolean z, OverscrollEffect nestedFlingHandler, Function1 function1, Composer composer, int i, int i_0) {
        LazyGridDslKt.LazyVerticalGrid(settingsState, modifier, player2, rectLayout, false, listColors, itemSpacing, floatAnimationSpec, z, nestedFlingHandler, function1, composer, i, 0, i_0);
    }

    /**
     * Shows one library section in a scaffold with a blurrable top bar. The view model, the load
     * effect and a saved flag all hang off a section key built from str3, str, str4 and str5. str2
     * reaches only the top bar.
     */
    public static final void LibrarySectionScreen(String str, String str2, String str3, String str4, String str5, ClickAction action, Function2 function2, Composer composer, int i) {
        str.getClass();
        str2.getClass();
        str4.getClass();
        str5.getClass();
        action.getClass();
        function2.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(927128880);
        // Change mask: each parameter has a three-bit slot that holds 4 when changed and 2 when
        // unchanged. For example, str sits at 4/2, str3 at 256/128 and function2 at
        // 1048576/524288. The loader check below reads these slots back.
        int i_1 = i | (composerImpl.changed(str) ? 4 : 2) | (composerImpl.changed(str2) ? 32 : 16) | (composerImpl.changed(str3) ? 256 : 128) | (composerImpl.changed(str4) ? 2048 : 1024) | (composerImpl.changed(str5) ? 16384 : 8192) | (composerImpl.changedInstance(action) ? 131072 : 65536) | (composerImpl.changedInstance(function2) ? 1048576 : 524288);
        if (composerImpl.shouldExecute(i_1 & 1, (0x92493 & i_1) != 599186)) {
            // Example key: str3 "movies", str "srv1", str4 "a", str5 "b" give
            // "LibrarySection:movies:srv1:a:b". Used as the view-model key, it gives each distinct
            // section its own LibraryViewModel2 within the same store owner.
            String sectionKey = StringBuilderUtil.startMessage("LibrarySection:", str3, ":", str, ":").append(str4).append(":").append(str5).toString();
            ViewModelStoreOwner resolved = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
            // Without a store owner, the method logs an error and returns without composing
            // anything.
            if (resolved == null) {
                Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ViewModelProvider.Factory factory = ServerUiHelpers.createHiltViewModelFactory(resolved, composerImpl);
            CreationExtras extras = resolved instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) resolved).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            LibraryViewModel2 libraryViewModel2 = (LibraryViewModel2) Checks.resolveViewModel(Reflection.getOrCreateKotlinClass(LibraryViewModel2.class), resolved, sectionKey, factory, extras, composerImpl);
            Object[] keys = {str, str3, str4, str5};
            // The loader lambda is rebuilt when the view-model instance changes, or when the slot
            // of str, str3, str4 or str5 reads changed. The effect restarts on those same four
            // strings, so a change to str2 alone neither reloads the section nor rebuilds the
            // loader.
            boolean z = composerImpl.changedInstance(libraryViewModel2) | (i_1 & 0xe) == 4 | (i_1 & 0x380) == 256 | (i_1 & 0x1c00) == 2048
                    | (i_1 & 0xe000) == 16384;
            Object obj2 = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (z || obj2 == empty) {
                LibrarySectionLoad searchLineLoader = new LibrarySectionLoad(libraryViewModel2, str, str3, str4, str5, null);
                composerImpl.updateRememberedValue(searchLineLoader);
                obj2 = searchLineLoader;
            }
            EffectsKt.LaunchedEffect(keys, (Function2) obj2, composerImpl, 0);
            MutableState uiState = (MutableState) SnapshotStateKt.collectAsState(libraryViewModel2.getState(), null, composerImpl, 0, 1);
            // The saveable flag is keyed by the section key: another section starts from a fresh
            // initial value, while the same section restores it across recreation. The second
            // effect restarts whenever the key or the flag's value changes.
            Object[] flags = {sectionKey};
            Object obj3 = composerImpl.rememberedValue();
            if (obj3 == empty) {
                obj3 = new ViewModelLocals2(6);
                composerImpl.updateRememberedValue(obj3);
            }
            MutableState savedValue = (MutableState) RememberSaveableKt.rememberSaveable(flags, (Function0) obj3, composerImpl, 48);
            Boolean bool = (Boolean) savedValue.getValue();
            bool.getClass();
            boolean savedChanged = composerImpl.changed(savedValue);
            Object obj4 = composerImpl.rememberedValue();
            if (savedChanged || obj4 == empty) {
                ValueSyncLambda valueSyncLambda = new ValueSyncLambda(savedValue, null, 3);
                composerImpl.updateRememberedValue(valueSyncLambda);
                obj4 = valueSyncLambda;
            }
            EffectsKt.LaunchedEffect(sectionKey, bool, (Function2) obj4, composerImpl, 0);
            Colors colorScheme = MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6);
            MutableState glassState = (MutableState) SnapshotStateKt.collectAsState(((SettingsStore2) composerImpl.consume(CompositionLocals.settingsStore)).blurEffectFlow, null, composerImpl, 0, 1);
            ScrollBehavior scrollBehavior = TopAppBarKt.MiuixScrollBehavior(null, null, null, null, composerImpl, 0, 15);
            LayerBackdrop backdrop = BlurEffects.rememberBlurBackdrop((GlassState) glassState.getValue(), colorScheme.getSurface_0d7_KjU(), composerImpl);
            // Blur is used only when the setting enables it and a backdrop could be created; a
            // null backdrop turns it off even with the setting on.
            boolean blurEnabled = ((GlassState) glassState.getValue()).enabled && backdrop != null;
            long containerColor = ColorAlpha.Transparent;
            // The scaffold's container is transparent. The top bar receives the backdrop, the blur
            // decision, the title str2 and the action. The body receives the collected state, the
            // view model, the scroll behavior, str, str3, the saved flag and function2.
            ScaffoldKt.Scaffold_bzZsJEA(null,
                    (Function2) ChangedBits.composableLambda(-1034675212, new TopBarLambda(backdrop, blurEnabled, scrollBehavior, glassState, colorScheme, str2, action, 3), composerImpl), null, null, 0,
                    null, 0, null, null, containerColor, null,
                    (kotlin.jvm.functions.Function3) ChangedBits.composableLambda(600402408, new LibrarySectionBody(backdrop, colorScheme, uiState, libraryViewModel2, scrollBehavior, str, str3, savedValue, function2), composerImpl), composerImpl,
                    805306416, 48, 1533);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart block keeps the original mask i and every argument, so Compose can re-run
        // just this function when state it read has changed.
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenRestartLambda(i, 1, str, str2, str3, str4, str5, action, function2);
        }
    }

    /**
     * Shows the outcome of applying a custom mpv config: a summary line, then one error-colored
     * line per rejected option, each after a divider. A null report shows only the not-applied
     * text.
     */
    public static final void MpvConfigResultSection(OptionsReport optionsReport, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1353055386);
        int changed = i | (composerImpl.changedInstance(optionsReport) ? 4 : 2);
        if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Modifier modifier = Modifier.Companion;
            Modifier modifier2 = SizeKt.fillMaxWidth(modifier, 1.0f);
            // Column layout node: it is created on first insertion and reused afterwards. Then
            // measure policy, composition locals, key hash and modifier are pushed through
            // setIfChanged before the children compose.
            MeasurePolicy measurePolicy = ColumnLayoutPolicy.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), AppUtils.start, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalMap currentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier materialize = ComposeHelpers.rememberModifier(composerImpl, modifier2);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSetter.setIfChanged(composerImpl, AppUtils.setMeasurePolicy, measurePolicy);
            ComposeSetter.setIfChanged(composerImpl, AppUtils.setCompositionLocals, currentCompositionLocalMap);
            Integer integer = hashCode;
            ComposeSetter.setIfChanged(composerImpl, AppUtils.setCompositeKeyHash, integer);
            ComposeSetter.provideDefaultSemantics(composerImpl);
            ComposeSetter.setIfChanged(composerImpl, AppUtils.setModifier, materialize);
            String stringResource;
            // Summary text: no report gives the not-applied text, and an empty rejection list
            // gives the applied count alone. Otherwise both the applied count and the number of
            // rejections appear. Example: 5 applied and 2 rejected fill the second template with 5
            // and 2.
            if (optionsReport == null) {
                stringResource = StringBuilderUtil.stringResource(composerImpl, -711264657, R.string.settings_mpv_custom_config_not_applied, composerImpl, false);
            } else {
                int appliedCount = optionsReport.appliedCount;
                List list = optionsReport.rejections;
                if (list.isEmpty()) {
                    composerImpl.startReplaceableGroup(-711261093);
                    stringResource = StringResources.getFormattedString(R.string.settings_mpv_custom_config_applied, new Object[]{appliedCount}, composerImpl);
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.startReplaceableGroup(-711255787);
                    stringResource = StringResources.getFormattedString(R.string.settings_mpv_custom_config_applied_with_rejections, new Object[]{appliedCount, list.size()}, composerImpl);
                    composerImpl.endGroup(false);
                }
            }
            Modifier padded = PaddingHelper.paddingSymmetric(modifier, 12.0f, 8.0f);
            MiuixTheme theme = MiuixTheme.INSTANCE;
            TextStyle body2 = theme.getTextStyles(composerImpl, 6).getBody2();
            TextKt.Text_Nvy7gAk(stringResource, padded, theme.getColorScheme(composerImpl, 6).getOnSurface_0d7_KjU(), null, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, body2, composerImpl, 0, 0, 131064);
            composerImpl.startReplaceableGroup(-711240771);
            Object rejections;
            if (optionsReport != null) {
                rejections = optionsReport.rejections;
            } else {
                rejections = null;
            }
            // Reason per rejection: a numeric code wins when present, otherwise the exception
            // text, otherwise the generic unknown text. Each branch opens and closes its own
            // replaceable group, so recomposition can switch branches without the slot layout
            // going out of step.
            for (RejectionItem rejectionItem : (Iterable<RejectionItem>) (Iterable) (rejections == null ? EmptyList.INSTANCE : rejections)) {
                ComposeHelpers.ListDivider(composerImpl, 0);
                Number code = rejectionItem.code;
                String reason;
                if (code == null) {
                    composerImpl.startReplaceableGroup(-571002153);
                    composerImpl.endGroup(false);
                    reason = null;
                } else {
                    composerImpl.startReplaceableGroup(-571002152);
                    reason = StringResources.getFormattedString(R.string.settings_mpv_custom_config_rejected_code, new Object[]{code.intValue()}, composerImpl);
                    composerImpl.endGroup(false);
                }
                if (reason == null) {
                    composerImpl.startReplaceableGroup(-570875021);
                    String exception = rejectionItem.exception;
                    if (exception == null) {
                        composerImpl.startReplaceableGroup(-570875022);
                        composerImpl.endGroup(false);
                        reason = null;
                    } else {
                        composerImpl.startReplaceableGroup(-570875021);
                        reason = StringResources.getFormattedString(R.string.settings_mpv_custom_config_rejected_exception, new Object[]{exception}, composerImpl);
                        composerImpl.endGroup(false);
                    }
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.startReplaceableGroup(-1819535291);
                    composerImpl.endGroup(false);
                }
                if (reason == null) {
                    reason = StringBuilderUtil.stringResource(composerImpl, -1819527221, R.string.settings_mpv_custom_config_rejected_unknown, composerImpl, false);
                } else {
                    composerImpl.startReplaceableGroup(-1819535219);
                    composerImpl.endGroup(false);
                }
                // Each line combines the option's line number, its name and the chosen reason in
                // one formatted resource, drawn in the error color.
                String formattedString = StringResources.getFormattedString(R.string.settings_mpv_custom_config_rejected_line, new Object[]{rejectionItem.line, rejectionItem.name, reason}, composerImpl);
                Modifier linePadded = PaddingHelper.paddingSymmetric(modifier, 12.0f, 8.0f);
                MiuixTheme lineTheme = MiuixTheme.INSTANCE;
                TextStyle lineBody2 = lineTheme.getTextStyles(composerImpl, 6).getBody2();
                TextKt.Text_Nvy7gAk(formattedString, linePadded, lineTheme.getColorScheme(composerImpl, 6).getError_0d7_KjU(), null, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, lineBody2, composerImpl, 0, 0, 131064);
            }
            composerImpl.endGroup(false);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenRestartLambda(i, 7, optionsReport);
        }
    }

    /**
     * Hosts the custom mpv config editor. It collects the store's editor state, wires import
     * through an open-document picker and export through a create-document picker for text/plain,
     * and holds back navigation while there are unsaved edits.
     */
    public static final void MpvConfigEditorScreen(Function0 action, MpvConfigStore mpvConfigStore, Composer composer, int i) {
        action.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1905749254);
        int i_1;
        if ((i & 6) == 0) {
            i_1 = (composerImpl.changedInstance(action) ? 4 : 2) | i;
        } else {
            i_1 = i;
        }
        int i_2 = (i & 0x30) == 0 ? i_1 | 0x10 : i_1;
        boolean enabled = true;
        MpvConfigStore mpvConfigStore2;
        if (composerImpl.shouldExecute(i_2 & 1, (i_2 & 0x13) != 18)) {
            composerImpl.startDefaults();
            int i_3;
            // If bit 1 of i is set and the composer is not skipping, the defaults group is skipped
            // and the store that was passed in is kept. Otherwise the store is resolved from the
            // current owner with no key, so every caller under one owner gets the same instance.
            if ((i & 1) != 0 && !composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                i_3 = i_2 & ~0x70;
                mpvConfigStore2 = mpvConfigStore;
            } else {
                ViewModelStoreOwner resolved = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
                if (resolved == null) {
                    Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory factory = ServerUiHelpers.createHiltViewModelFactory(resolved, composerImpl);
                CreationExtras extras = resolved instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) resolved).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                mpvConfigStore2 = (MpvConfigStore) Checks.resolveViewModel(Reflection.getOrCreateKotlinClass(MpvConfigStore.class), resolved, null, factory, extras, composerImpl);
                i_3 = i_2 & ~0x70;
            }
            composerImpl.endDefaults();
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            State configState = SnapshotStateKt.collectAsState(mpvConfigStore2.state, null, composerImpl, 0, 1);
            Object obj = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // mutableState is a remembered Boolean that starts false. It is shared by the back
            // action, the close action and the body. While it is true, it disables the back
            // handler just as a clean draft does.
            if (obj == empty) {
                obj = StringResources.createMutableState(Boolean.FALSE);
                composerImpl.updateRememberedValue(obj);
            }
            MutableState mutableState = (MutableState) obj;
            boolean stateChanged = composerImpl.changed(configState);
            int actionBits = i_3 & 0xe;
            boolean changedBack = stateChanged | actionBits == 4;
            Object obj3 = composerImpl.rememberedValue();
            // action2 is rebuilt when the collected state object changes or the action slot reads
            // changed. action3 depends only on the action and the shared flag.
            if (changedBack || obj3 == empty) {
                obj3 = new ViewModelLocals2Action(action, configState, mutableState, 26);
                composerImpl.updateRememberedValue(obj3);
            }
            Function0 action2 = (Function0) obj3;
            int actionChanged = actionBits == 4 ? 1 : 0;
            Object obj5 = composerImpl.rememberedValue();
            if (actionChanged != 0 || obj5 == empty) {
                obj5 = new CloseEditorLambda(action, mutableState, 1);
                composerImpl.updateRememberedValue(obj5);
            }
            Function0 action3 = (Function0) obj5;
            androidx.activity.result.contract.ActivityResultContracts.OpenDocument actionHolder = new androidx.activity.result.contract.ActivityResultContracts.OpenDocument();
            boolean changedInstance = composerImpl.changedInstance(mpvConfigStore2) | composerImpl.changedInstance(context);
            Object obj6 = composerImpl.rememberedValue();
            // Each launcher callback captures the store and the context, and is rebuilt when
            // either instance changes. The third constructor argument, 0 for import and 1 for
            // export, selects the mode.
            if (changedInstance || obj6 == empty) {
                obj6 = new UriLaunchHandler(mpvConfigStore2, context, 0);
                composerImpl.updateRememberedValue(obj6);
            }
            androidx.activity.compose.ManagedActivityResultLauncher importLauncher = androidx.activity.compose.ActivityResultRegistryKt.rememberLauncherForActivityResult(actionHolder, (Function1) obj6, composerImpl, 0);
            androidx.activity.result.contract.ActivityResultContracts.CreateDocument clipboardType = new androidx.activity.result.contract.ActivityResultContracts.CreateDocument("text/plain");
            boolean changedInstance2 = composerImpl.changedInstance(mpvConfigStore2) | composerImpl.changedInstance(context);
            Object obj7 = composerImpl.rememberedValue();
            if (changedInstance2 || obj7 == empty) {
                obj7 = new UriLaunchHandler(mpvConfigStore2, context, 1);
                composerImpl.updateRememberedValue(obj7);
            }
            androidx.activity.compose.ManagedActivityResultLauncher exportLauncher = androidx.activity.compose.ActivityResultRegistryKt.rememberLauncherForActivityResult(clipboardType, (Function1) obj7, composerImpl, 0);
            MpvCustomConfigEditorState draftState = (MpvCustomConfigEditorState) configState.getValue();
            // Back interception is active only while the draft text differs from the saved text
            // and the flag is false. With no unsaved change, back navigation goes past this
            // handler.
            if (SharedHelpers.objectsEqual(draftState.draftText, draftState.savedText) || (Boolean) mutableState.getValue()) {
                enabled = false;
            }
            boolean changed = composerImpl.changed(action2);
            Object obj8 = composerImpl.rememberedValue();
            if (changed || obj8 == empty) {
                obj8 = new BackHandlerLambda(7, action2);
                composerImpl.updateRememberedValue(obj8);
            }
            BackHandlerKt.BackHandler(enabled, (Function0) obj8, composerImpl, 0, 0);
            String stringRes = StringResources.getStringRes(composerImpl, R.string.settings_mpv_custom_config);
            boolean changed2 = composerImpl.changed(action2);
            Object obj9 = composerImpl.rememberedValue();
            // The scaffold's back callback also wraps action2, but in a different lambda mode than
            // the system back handler.
            if (changed2 || obj9 == empty) {
                obj9 = new BackHandlerLambda(8, action2);
                composerImpl.updateRememberedValue(obj9);
            }
            DanmakuSettingsUiKt.SettingsScaffold(stringRes, (Function0) obj9, false, null, false, false, null,
                    ChangedBits.composableLambda(-472213443, new MpvConfigEditorBody(mpvConfigStore2, importLauncher, exportLauncher, configState, mutableState, action3), composerImpl), composerImpl, 12582912, 124);
        } else {
            composerImpl.skipToGroupEnd();
            mpvConfigStore2 = mpvConfigStore;
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenRestartLambda(i, 16, action, mpvConfigStore2);
        }
    }

    /**
     * Renders one config diagnostic as a single text line. The kind picks the message, and a
     * positive line number adds a line prefix and the option name. Fatal kinds use the error
     * color; all others use the muted variant color.
     */
    public static final void MpvConfigDiagnosticItem(MpvConfigDiagnostic diagnosticItem, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(888357570);
        int i_1 = (composerImpl.changedInstance(diagnosticItem) ? 4 : 2) | i;
        if (composerImpl.shouldExecute(i_1 & 1, (i_1 & 3) != 2)) {
            DiagnosticKind kind = diagnosticItem.kind;
            int lineNumber = diagnosticItem.line;
            String line;
            // Kinds are matched by ordinal 0 through 8; any other ordinal throws through
            // unexpectedBranch, so a new kind needs its own case here.
            switch (kind.ordinal()) {
                case 0:
                    line = StringBuilderUtil.stringResource(composerImpl, -986862454, R.string.settings_mpv_custom_config_diagnostic_too_large, composerImpl, false);
                    break;
                case 1:
                    line = StringBuilderUtil.stringResource(composerImpl, -986858424, R.string.settings_mpv_custom_config_diagnostic_profile, composerImpl, false);
                    break;
                case 2:
                    line = StringBuilderUtil.stringResource(composerImpl, -986854456, R.string.settings_mpv_custom_config_diagnostic_include, composerImpl, false);
                    break;
                case 3:
                    line = StringBuilderUtil.stringResource(composerImpl, -986850332, R.string.settings_mpv_custom_config_diagnostic_cli, composerImpl, false);
                    break;
                case 4:
                    line = StringBuilderUtil.stringResource(composerImpl, -986846641, R.string.settings_mpv_custom_config_diagnostic_missing_equals, composerImpl, false);
                    break;
                case 5:
                    line = StringBuilderUtil.stringResource(composerImpl, -986842517, R.string.settings_mpv_custom_config_diagnostic_empty_name, composerImpl, false);
                    break;
                case 6:
                    line = StringBuilderUtil.stringResource(composerImpl, -986838451, R.string.settings_mpv_custom_config_diagnostic_invalid_name, composerImpl, false);
                    break;
                case 7:
                    line = StringBuilderUtil.stringResource(composerImpl, -986834422, R.string.settings_mpv_custom_config_diagnostic_duplicate, composerImpl, false);
                    break;
                case 8: {
                    composerImpl.startReplaceableGroup(-526960445);
                    // For protected options, the option kind is shifted up by one so that null
                    // maps to −1. Values 1, 2 and 3 pick the bootstrap, session and external
                    // texts, null picks the generic protected text, and a fourth kind throws.
                    OptionKind optionKind = diagnosticItem.optionKind;
                    int occupancy;
                    if (optionKind == null) {
                        occupancy = -1;
                    } else {
                        occupancy = optionKind.ordinal() + 1;
                    }
                    if (occupancy != -1) {
                        if (occupancy != 1) {
                            if (occupancy != 2) {
                                if (occupancy != 3) {
                                    throw BuilderUtils.unexpectedBranch(composerImpl, -986830049, false);
                                }
                                line = StringBuilderUtil.stringResource(composerImpl, -986819736, R.string.settings_mpv_custom_config_protected_external, composerImpl, false);
                            } else {
                                line = StringBuilderUtil.stringResource(composerImpl, -986823833, R.string.settings_mpv_custom_config_protected_session, composerImpl, false);
                            }
                        } else {
                            line = StringBuilderUtil.stringResource(composerImpl, -986827671, R.string.settings_mpv_custom_config_protected_bootstrap, composerImpl, false);
                        }
                    } else {
                        line = StringBuilderUtil.stringResource(composerImpl, -986816822, R.string.settings_mpv_custom_config_diagnostic_protected, composerImpl, false);
                    }
                    composerImpl.endGroup(false);
                    break;
                }
                default:
                    throw BuilderUtils.unexpectedBranch(composerImpl, -986863275, false);
            }
            String jsonName = diagnosticItem.name;
            String namePrefix = jsonName != null ? jsonName.concat(": ") : null;
            if (namePrefix == null) {
                namePrefix = "";
            }
            if (lineNumber > 0) {
                composerImpl.startReplaceableGroup(-526337345);
                line = StringResources.getFormattedString(kind.fatal ? R.string.settings_mpv_custom_config_line_error : R.string.settings_mpv_custom_config_line_warning, new Object[]{lineNumber, CommonUtils.concatStrings(namePrefix, line)}, composerImpl);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(-526022230);
                composerImpl.endGroup(false);
            }
            Modifier padded = PaddingHelper.paddingSymmetric(Modifier.Companion, 12.0f, 8.0f);
            MiuixTheme theme = MiuixTheme.INSTANCE;
            TextStyle body2 = theme.getTextStyles(composerImpl, 6).getBody2();
            long textColor;
            if (kind.fatal) {
                composerImpl.startReplaceableGroup(-525777268);
                textColor = theme.getColorScheme(composerImpl, 6).getError_0d7_KjU();
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(-525719112);
                textColor = theme.getColorScheme(composerImpl, 6).getOnSurfaceContainerVariant_0d7_KjU();
                composerImpl.endGroup(false);
            }
            TextKt.Text_Nvy7gAk(line, padded, textColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, body2, composerImpl, 0, 0, 131064);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new ScreenRestartLambda(i, 6, diagnosticItem);
        }
    }

    /**
     * Lays out statistics in a two-column grid that fills the available space. Its rows are built
     * from the summary and rebuilt only when the summary is reported changed.
     */
    public static final void PaddedContentContainer(TraktStatisticsSummary traktStatisticsSummary, PaddingValues insetsPaddingProvider, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1911346229);
        int i_2;
        if ((i & 6) == 0) {
            i_2 = (((i & 8) == 0 ? composerImpl.changed(traktStatisticsSummary) : composerImpl.changedInstance(traktStatisticsSummary)) ? 4 : 2) | i;
        } else {
            i_2 = i;
        }
        if ((i & 0x30) == 0) {
            i_2 |= composerImpl.changed(insetsPaddingProvider) ? 32 : 16;
        }
        if (composerImpl.shouldExecute(i_2 & 1, (i_2 & 0x13) != 18)) {
            GridCells spacingSpec = new GridCells.Fixed(2);
            Modifier modifier = SizeModifiers.fillSize;
            // Vertical padding adds 16 to the incoming insets, so a top inset of 24 gives 40; left
            // and right stay at 16.
            float top = PaddingModifiers.topPadding(insetsPaddingProvider) + 16.0f;
            float bottom = PaddingModifiers.bottomPadding(insetsPaddingProvider) + 16.0f;
            RectLayout rectLayout = new RectLayout(16.0f, top, 16.0f, bottom);
            // Both StrokeStyle values are built the same way; the second is passed as the vertical
            // arrangement and the first as the horizontal one.
            StrokeStyle overScrollDrawable = new StrokeStyle(16.0f, true, new Logger2(8));
            StrokeStyle keyLocks = new StrokeStyle(16.0f, true, new Logger2(8));
            // summaryChanged is true when the summary slot already reads changed. It is also true
            // when bit 8 of the mask is set and changedInstance reports a different object.
            int summaryChanged = (i_2 & 0xe) != 4 && ((i_2 & 8) == 0 || !composerImpl.changedInstance(traktStatisticsSummary)) ? 0 : 1;
            Object obj2 = composerImpl.rememberedValue();
            if (summaryChanged != 0 || obj2 == Composer.Companion.getEmpty()) {
                obj2 = new TraktStatisticsRows(traktStatisticsSummary, 8);
                composerImpl.updateRememberedValue(obj2);
            }
            ConfigSection(spacingSpec, modifier, null, rectLayout, keyLocks, overScrollDrawable, null, false, null, (Function1) obj2, composerImpl, 48, 916);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenRestartLambda(i, 25, traktStatisticsSummary, insetsPaddingProvider);
        }
    }

    /**
     * A centered message with a full-width primary button below it, inside a column that fills the
     * space with 16 of padding on every side. str is the message, str2 the button label and action
     * the click handler.
     */
    public static final void ActionCard(String str, String str2, Function0 action, Modifier modifier, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(443644423);
        int i_1 = i | (composerImpl.changed(str) ? 4 : 2) | (composerImpl.changed(str2) ? 32 : 16) | (composerImpl.changedInstance(action) ? 256 : 128) | (composerImpl.changed(modifier) ? 2048 : 1024);
        if (composerImpl.shouldExecute(i_1 & 1, (i_1 & 0x493) != 1170)) {
            Modifier paddingAll = PaddingHelper.paddingAll(modifier.then(SizeModifiers.fillSize), 16.0f);
            Alignment.Horizontal horizontalBias = AppUtils.centerHorizontally;
            MeasurePolicy measurePolicy = ColumnLayoutPolicy.columnMeasurePolicy((Arrangement.Vertical) Arrangement.INSTANCE.getCenter(), horizontalBias, composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalMap currentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier materialize = ComposeHelpers.rememberModifier(composerImpl, paddingAll);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSetter.setIfChanged(composerImpl, AppUtils.setMeasurePolicy, measurePolicy);
            ComposeSetter.setIfChanged(composerImpl, AppUtils.setCompositionLocals, currentCompositionLocalMap);
            Integer integer = hashCode;
            ComposeSetter.setIfChanged(composerImpl, AppUtils.setCompositeKeyHash, integer);
            ComposeSetter.provideDefaultSemantics(composerImpl);
            ComposeSetter.setIfChanged(composerImpl, AppUtils.setModifier, materialize);
            MiuixTheme theme = MiuixTheme.INSTANCE;
            TextStyle body1 = theme.getTextStyles(composerImpl, 6).getBody1();
            TextKt.Text_Nvy7gAk(str, null, theme.getColorScheme(composerImpl, 6).getOnSurfaceContainerVariant_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body1, composerImpl, i_1 & 14, 0, 131066);
            Modifier paddingLtrbDefault = PaddingHelper.paddingLtrbDefault(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 16.0f, 0.0f, 0.0f, 13);
            // Shifting the mask right by 6 moves the action's slot (256/128) into the button's
            // first slot, so the button sees whether its click handler changed.
            ButtonKt.Button_eZJyerg(action, paddingLtrbDefault, false, 0.0f, 0.0f, 0.0f, ButtonDefaults.INSTANCE.buttonColorsPrimary_ro_MJ88(0L, 0L, 0L, 0L, composerImpl, 24576, 15), null, null, null, (kotlin.jvm.functions.Function3) ChangedBits.composableLambda(1379268843, new ActionLabel(str2, 8), composerImpl), composerImpl, i_1 >> 6 & 14 | 48, 6, 956);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenRestartLambda(i, 12, str, str2, action, modifier);
        }
    }

    /**
     * Statistics screen. When they are not passed in, it resolves a session view model and an auth
     * launcher from the current owner. It starts a load, reports errors through a snackbar, and
     * hands the auth launcher and context to the body.
     */
    public static final void MainScreenScaffold(Function0 action, SessionViewModel backdropState, TraktAuthLauncher traktAuthLauncher, Composer composer, int i) {
        action.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1173259948);
        // 144 is 16 plus 128, the unchanged values for the second and third slots, so the two
        // defaulted parameters are never compared here.
        int i_2 = i | (composerImpl.changedInstance(action) ? 4 : 2) | 144;
        boolean z = true;
        SessionViewModel backdropState2;
        TraktAuthLauncher traktAuthLauncher2;
        if (composerImpl.shouldExecute(i_2 & 1, (i_2 & 0x93) != 146)) {
            composerImpl.startDefaults();
            SessionViewModel resolvedState;
            if ((i & 1) != 0 && !composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                resolvedState = backdropState;
                traktAuthLauncher2 = traktAuthLauncher;
            } else {
                // The two view models come from two separate owner lookups; if either finds no
                // owner, the method logs and returns without composing.
                ViewModelStoreOwner resolved = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
                if (resolved == null) {
                    Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory factory = ServerUiHelpers.createHiltViewModelFactory(resolved, composerImpl);
                CreationExtras extras = resolved instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) resolved).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                resolvedState = (SessionViewModel) Checks.resolveViewModel(Reflection.getOrCreateKotlinClass(SessionViewModel.class), resolved, null, factory, extras, composerImpl);
                ViewModelStoreOwner resolved2 = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
                if (resolved2 == null) {
                    Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory factory2 = ServerUiHelpers.createHiltViewModelFactory(resolved2, composerImpl);
                CreationExtras extras2 = resolved2 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) resolved2).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                traktAuthLauncher2 = (TraktAuthLauncher) Checks.resolveViewModel(Reflection.getOrCreateKotlinClass(TraktAuthLauncher.class), resolved2, null, factory2, extras2, composerImpl);
            }
            composerImpl.endDefaults();
            MutableState uiState = (MutableState) SnapshotStateKt.collectAsState(resolvedState.getState(), null, composerImpl, 0, 1);
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object obj = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (obj == empty) {
                obj = new SnackbarHostState();
                composerImpl.updateRememberedValue(obj);
            }
            SnackbarHostState snackbarHostState = (SnackbarHostState) obj;
            MutableState glassState = (MutableState) SnapshotStateKt.collectAsState(((SettingsStore2) composerImpl.consume(CompositionLocals.settingsStore)).blurEffectFlow, null, composerImpl, 0, 1);
            ScrollBehavior scrollBehavior = TopAppBarKt.MiuixScrollBehavior(null, null, null, null, composerImpl, 0, 15);
            GlassState glass = (GlassState) glassState.getValue();
            MiuixTheme theme = MiuixTheme.INSTANCE;
            LayerBackdrop backdrop = BlurEffects.rememberBlurBackdrop(glass, theme.getColorScheme(composerImpl, 6).getSurface_0d7_KjU(), composerImpl);
            if (!((GlassState) glassState.getValue()).enabled || backdrop == null) {
                z = false;
            }
            boolean changedInstance = composerImpl.changedInstance(resolvedState);
            Object obj2 = composerImpl.rememberedValue();
            if (changedInstance || obj2 == empty) {
                obj2 = new LoadEffect(resolvedState, null, 8);
                composerImpl.updateRememberedValue(obj2);
            }
            // Keyed on a constant, the load effect runs once when the screen enters composition
            // and is cancelled when it leaves, not on every recomposition.
            EffectsKt.LaunchedEffect(UnitValue.INSTANCE, (Function2) obj2, composerImpl, 0);
            TraktStatsState value2 = (TraktStatsState) uiState.getValue();
            TraktStatsContent settingsPage = value2 instanceof TraktStatsContent ? (TraktStatsContent) value2 : null;
            // A message exists only while the state is a TraktStatsContent (its error). The snackbar effect is
            // keyed on that message, so the same message twice in a row does not count as a
            // change.
            String str = settingsPage != null ? settingsPage.getError() : null;
            // The snackbar lambda is rebuilt when the state holder or the view model changes.
            // LaunchedEffect restarts only when the error key changes, so a rebuilt lambda on its
            // own does not show the message again.
            boolean z2 = composerImpl.changed(uiState) | composerImpl.changedInstance(resolvedState);
            Object obj3 = composerImpl.rememberedValue();
            if (z2 || obj3 == empty) {
                obj3 = new SnackbarEffect(snackbarHostState, resolvedState, uiState, null, 11);
                composerImpl.updateRememberedValue(obj3);
            }
            EffectsKt.LaunchedEffect(str, (Function2) obj3, composerImpl, 0);
            long surface = theme.getColorScheme(composerImpl, 6).getSurface_0d7_KjU();
            backdropState2 = resolvedState;
            ScaffoldKt.Scaffold_bzZsJEA(null,
                    (Function2) ChangedBits.composableLambda(-1312448152, new TraktStatisticsTopBar(backdrop, z, glassState, scrollBehavior, action, resolvedState, uiState), composerImpl),
                    null, null, 0, null, 0, (Function2) ChangedBits.composableLambda(148773026, new SnackbarHostLambda(snackbarHostState, 3), composerImpl), null, surface, null,
                    (kotlin.jvm.functions.Function3) ChangedBits.composableLambda(60825332, new TraktStatisticsBody(backdrop, scrollBehavior, traktAuthLauncher2, context, backdropState2, uiState), composerImpl), composerImpl, 12582960, 48,
                    1405);
        } else {
            composerImpl.skipToGroupEnd();
            backdropState2 = backdropState;
            traktAuthLauncher2 = traktAuthLauncher;
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenRestartLambda(i, 10, action, backdropState2, traktAuthLauncher2);
        }
    }

    /**
     * Splits total i into i_1 parts separated by gaps of i_2. The gaps are subtracted first, the
     * rest is divided evenly, and leftover units go one each to the first parts. Example: total
     * 101, 3 parts, gap 8: 101 − 16 = 85, and 85 / 3 = 28 remainder 1, giving [29, 28, 28]. A
     * count of 0 fails with ArithmeticException at the division.
     */
    public static final ArrayList splitEvenly(int i, int i_1, int i_2) {
        int remainder = i - ((i_1 - 1) * i_2);
        int remainder2 = remainder / i_1;
        int remainder3 = remainder % i_1;
        ArrayList arrayList = new ArrayList(i_1);
        for (int i_3 = 0; i_3 < i_1; i_3++) {
            arrayList.add(Integer.valueOf(((i_3 < remainder3) ? 1 : 0) + remainder2));
        }
        return arrayList;
    }

    /**
     * Parses a comment whose p field is a comma list starting with seconds, mode and color. Fewer
     * than three fields, or a time that does not parse, gives null. An unparsable mode defaults to
     * 1 and an unparsable color to 16777215. Example: "12.5,5,16711680" gives 12500 ms, TOP and
     * color 0xFFFF0000.
     */
    public static final DanmakuItem toDanmakuItem(CommentItem comment) {
        List parts = StringUtils.split(comment.p, new String[]{","}, 0, 6);
        if (parts.size() < 3) {
            return null;
        }
        Float time = kotlin.text.StringsKt.toFloatOrNull((String) parts.get(0));
        if (time == null) {
            return null;
        }
        float seconds = time;
        Integer modeValue = kotlin.text.StringsKt.toIntOrNull((String) parts.get(1));
        int mode = modeValue != null ? modeValue : 1;
        Long colorValue = kotlin.text.StringsKt.toLongOrNull((String) parts.get(2));
        long color = colorValue != null ? colorValue.longValue() : 16777215L;
        // The time is truncated to whole milliseconds. The color's top byte is forced to 0xFF
        // before it is narrowed to int. Mode 4 maps to BOTTOM, 5 to TOP and any other value to
        // SCROLL.
        return new DanmakuItem(String.valueOf(comment.cid), (long) (seconds * 1000.0f), comment.m, (int) (0xFF000000L | color), mode != 4 ? mode != 5 ? ScrollTarget.SCROLL : ScrollTarget.TOP : ScrollTarget.BOTTOM, "");
    }

    /**
     * Attaches scored danmaku matches to a loaded result. Each candidate becomes a
     * DanmakuSourceLoad carrying its provider's id and name, a copy of its comments, and the
     * matched anime and episode ids and titles; the loaded items carry over unchanged. A failed
     * result comes back untouched. Anything else, null included, is logged and yields null.
     */
    public static final ResultState mergeMatchedComments(ResultState loadResult, List list) {
        if (loadResult instanceof LoadedResult) {
            LoadedResult loadedResult = (LoadedResult) loadResult;
            Iterable matches = (Iterable) list;
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(matches, 10));
            for (ScoredCandidate scored : (Iterable<ScoredCandidate>) matches) {
                DanmakuProvider episodeKey = scored.getSource();
                StepCandidate candidate = scored.getCandidate();
                MatchItem match = candidate.match;
                arrayList.add(new DanmakuSourceLoad(episodeKey.getId(), episodeKey.getName(), new ArrayList(scored.getComments()), match.animeId, match.animeTitle, match.episodeId, match.episodeTitle, 8));
            }
            List items = loadedResult.items;
            items.getClass();
            return new LoadedResult(items, arrayList);
        }
        if (loadResult instanceof FailedLoadResult) {
            return loadResult;
        }
        Logger2.logUnknown();
        return null;
    }

    /**
     * Puts an Okio buffer in front of the raw source so that reads can be batched and peeked.
     * Closing the buffered source also closes the wrapped one.
     */
    public static final RealBufferedSource createSourceWrapper(Source sinkType) {
        sinkType.getClass();
        return new RealBufferedSource(sinkType);
    }

    /**
     * Puts an Okio buffer in front of the raw sink. Buffered bytes reach it only on flush, emit or
     * close, so callers must flush or close the wrapper.
     */
    public static final RealBufferedSink createRecordWrapper(Sink cacheFile) {
        cacheFile.getClass();
        return new RealBufferedSink(cacheFile);
    }

    /**
     * Pairs each icon entry with its pack's name, using the display name unless it is blank (then
     * the pack's id). When two packs share an id, the later one wins. Entries whose pack is unknown
     * get an empty name. Output follows the entries' display order, not their input order.
     */
    public static final ArrayList buildIconEntries(List list, List list_0) {
        list.getClass();
        list_0.getClass();
        Iterable packs = (Iterable) list;
        int i = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(packs, 10));
        // The map's capacity comes from mapCapacity with a floor of 16, so short pack lists still
        // get the default table size.
        int i_2 = i < 16 ? 16 : i;
        LinkedHashMap linkedHashMap = new LinkedHashMap(i_2);
        for (IconPackEntity pack : (Iterable<IconPackEntity>) packs) {
            String packId = pack.id;
            String data = pack.displayName;
            if (StringUtils.isBlank(data)) {
                data = pack.id;
            }
            linkedHashMap.put(packId, data);
        }
        // The sort is stable, so entries that share a display order keep their input order. Pack
        // names are looked up by pack id after sorting.
        Iterable item = (Iterable) CollectionsKt.sortedWith((Iterable) list_0, java.util.Comparator.comparingInt((IconPackEntryEntity e) -> e.displayOrder));
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(item, 10));
        for (IconPackEntryEntity entry : (Iterable<IconPackEntryEntity>) item) {
            String packName = (String) linkedHashMap.get(entry.packId);
            if (packName == null) {
                packName = "";
            }
            arrayList.add(new IconEntryItem(
                    entry.id,
                    packName,
                    entry.name,
                    entry.searchName,
                    entry.iconUrl
            ));
        }
        return arrayList;
    }

    public static final Modifier withClipShape(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    public static final Modifier withDefaultClip(Modifier modifier) {
        return ClipKt.clipToBounds(modifier);
    }

    /**
     * toIndex may equal size, as an exclusive end; only a larger value fails. Example: (5, 5)
     * passes, while (6, 5) reports "toIndex (6) is greater than size (5).".
     */
    public static final void checkToIndex(int i, int i_1) {
        if (i <= i_1) {
            return;
        }
        Logger2.fail(Formatter.format("toIndex (", String.valueOf(i), ") is greater than size (", String.valueOf(i_1), ")."));
    }

    /**
     * Returns an asynchronous Handler, whose messages are not held back by sync barriers. API 28
     * and later use the public factory; older versions try the hidden three-argument constructor
     * through reflection.
     */
    public static Handler createHandlerCompat(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler.createAsync(looper);
        }

        try {
            Class[] parameterTypes = {Looper.class, Handler.Callback.class, boolean.class};
            return (Handler) Handler.class.getDeclaredConstructor(parameterTypes).newInstance(looper, null, Boolean.TRUE);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
        } catch (InvocationTargetException invocationTargetException) {
            Throwable cause = invocationTargetException.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            } else if (cause instanceof Error) {
                throw (Error) cause;
            } else {
                ErrorReporter.report(cause);
                return null;
            }
        }

        return new Handler(looper);
    }

    // Approximate cube root: bit-level initial guess refined by two Newton steps.
    public static final float cubicRoot(float f) {
        // Each refinement is Newton's step for x³ = f, namely x − (x − f / x²) / 3. With f = 8, a
        // guess of 2 stays 2 because an exact root is a fixed point, while a guess of 3 moves to 3
        // − (3 − 8/9) / 3 ≈ 2.30.
        float guess = Float.intBitsToFloat((int) ((Float.floatToRawIntBits(f) & 0x1ffffffffL) / 3L) + 709952852);
        float b1 = guess - (guess - f / (guess * guess)) * 0.33333334f;
        return b1 - (b1 - f / (b1 * b1)) * 0.33333334f;
    }

    /**
     * Builds the text in this order: an offset prefix when index ≥ 0; the message; " at path: "
     * plus the path when it is non-blank; the hint on its own line when it is non-blank. Last
     * comes the input after "\nJSON input: " whenever it is non-null, even if empty. Example:
     * index 5, message "Expected quote" and path "$.a" give "Unexpected JSON token at offset 5:
     * Expected quote at path: $.a".
     */
    public static final String buildJsonErrorMessage(int index, String message, String path, String hint, String input) {
        StringBuilder builder = new StringBuilder();
        if (index >= 0) {
            builder.append("Unexpected JSON token at offset " + index + ": ");
        }
        builder.append(message);
        if (path != null && !StringUtils.isBlank(path)) {
            builder.append(" at path: ");
            builder.append(path);
        }
        if (hint != null && !StringUtils.isBlank(hint)) {
            builder.append("\n".concat(hint));
        }
        if (input != null) {
            builder.append("\nJSON input: ");
            builder.append(input);
        }
        return builder.toString();
    }

    /**
     * Accepts only ItemSet instances; other ItemContainer types fail the cast. The items are
     * copied into a new String array, and an item that is not a String fails with
     * ArrayStoreException.
     */
    public static final String[] toStringArray(ItemContainer itemSet) {
        itemSet.getClass();
        return (String[]) ((Collection) ((ItemSet) itemSet).items).toArray(new String[0]);
    }

    /**
     * Returns the layout id set through withLabel when the parent data is LayoutIdParentData, and
     * null otherwise.
     */
    public static final Object unwrapResultValue(TimelineProvider timelineProvider) {
        Object cachedOrLoadValue = timelineProvider.getParentData();
        LayoutIdParentData result = cachedOrLoadValue instanceof LayoutIdParentData ? (LayoutIdParentData) cachedOrLoadValue : null;
        return result != null ? result.getLayoutId() : null;
    }

    /**
     * Erasure makes the cast to T unchecked, so the original throwable propagates unchanged,
     * checked or not. The RuntimeException return type only lets call sites write throw
     * sneakyThrow(e) for flow analysis; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
