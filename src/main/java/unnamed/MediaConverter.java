/*
 * Maps one value to another, with switching_field, fixed at construction, choosing which of thirty
 * conversions apply runs. Most cases move media3 objects to and from a Bundle or call a media3
 * helper. The others test or list constructor parameter types, quote a string unless it is a
 * non-empty run of token characters, or turn a collection into an ImmutableCountedSet. Each case
 * casts its input to the type it expects, so an input of another type fails with
 * ClassCastException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Pair;

import androidx.media3.common.Format;
import androidx.media3.common.Label;
import androidx.media3.common.MediaItem;
import androidx.media3.common.StreamKey;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.audio.DefaultGainProvider;
import androidx.media3.common.text.Cue;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.Clock;
import androidx.media3.effect.ExperimentalBitmapProcessor;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.BundledExtractorsAdapter;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.mp4.Track;

import java.lang.reflect.Constructor;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class MediaConverter implements ValueMapper {
    public final int switching_field;

    public MediaConverter(int i) {
        this.switching_field = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.switching_field) {
            case 0:
                // Apart from 22 and 23, every case is a single call, cast or constructor.
                return BundledExtractorsAdapter.a((Extractor) obj);
            case 1:
                // Cases 1 and 4 both turn a Cue into a Bundle, through toSerializableBundle and
                // toBinderBasedBundle respectively, and case 3 reads a Cue back from a Bundle.
                return ((Cue) obj).toSerializableBundle();
            case 2:
                return CueGroup.a((Cue) obj);
            case 3:
                return Cue.fromBundle((Bundle) obj);
            case 4:
                return ((Cue) obj).toBinderBasedBundle();
            case 5:
                return DefaultGainProvider.Builder.b((Pair) obj);
            case 6:
                return ((TrackGroupArray) obj).toBundle();
            case 7:
                return ((DefaultTrackSelector.SelectionOverride) obj).toBundle();
            case 8:
                return TrackGroupArray.fromBundle((Bundle) obj);
            case 9:
                return DefaultTrackSelector.SelectionOverride.fromBundle((Bundle) obj);
            case 10:
                // Case 10 builds a new DefaultAnalyticsCollector around the given Clock on every
                // call.
                return new DefaultAnalyticsCollector((Clock) obj);
            case 11:
                return ExperimentalBitmapProcessor.b((Bitmap) obj);
            case 12:
                return ((Label) obj).toBundle();
            case 13:
                return Label.fromBundle((Bundle) obj);
            case 14:
                return Format.a((Label) obj);
            case 15:
                // Cases 15 and 16 expect a list of classes, such as the parameter-type list that
                // case 17 builds from a Constructor, and return the boxed contains result.
                return Boolean.valueOf(((List) obj).contains(String.class));
            case 16:
                return Boolean.valueOf(((List) obj).contains(Throwable.class));
            case 17:
                // Arrays.asList wraps the array returned by getParameterTypes, so a no-argument
                // constructor gives an empty list.
                return Arrays.asList(((Constructor) obj).getParameterTypes());
            case 18:
                return ((StreamKey) obj).toBundle();
            case 19:
                return ((MediaItem.SubtitleConfiguration) obj).toBundle();
            case 20:
                return StreamKey.fromBundle((Bundle) obj);
            case 21:
                return MediaItem.SubtitleConfiguration.fromBundle((Bundle) obj);
            case 22:
                String str = (String) obj;
                CharFilter tokenMatcher = MediaTypeSyntax.tokenMatcher;
                tokenMatcher.getClass();
                boolean allTokens = true;
                // Scans from the last character back and stops at the first one the tokenMatcher
                // rejects.
                int length = str.length() - 1;
                while (true) {
                    if (length < 0) {
                        break;
                    } else if (!tokenMatcher.matches(str.charAt(length))) {
                        allTokens = false;
                        break;
                    } else {
                        length--;
                    }
                }
                // The value is returned bare only when it is non-empty and every character
                // matched. An empty string is quoted, which gives two double quotes.
                if (allTokens && !str.isEmpty()) {
                    return str;
                }
                // Quote the value, escaping CR, backslash and double quote with a backslash
                StringBuilder sb = new StringBuilder(str.length() + 16);
                sb.append('\"');
                for (int index = 0; index < str.length(); index++) {
                    char charAt = str.charAt(index);
                    // For example, if quoted, a"b is written as "a\"b". Every other character, LF
                    // included, is copied unchanged.
                    if (charAt == '\r' || charAt == '\\' || charAt == '\"') {
                        sb.append('\\');
                    }
                    sb.append(charAt);
                }
                sb.append('\"');
                return sb.toString();
            case 23: {
                Iterable iterable = (Collection) obj;
                int initMarker = ImmutableCountedSet.INIT_MARKER;
                ImmutableCountedSet result;
                // An ImmutableCountedSet input is returned as is, and any other collection gets a
                // new set built through a CountedSetBuilder.
                if (iterable instanceof ImmutableCountedSet) {
                    result = (ImmutableCountedSet) iterable;
                } else {
                    boolean isCountedSet = iterable instanceof ImmutableCountedSet;
                    int expectedSize = isCountedSet
                            ? ((ElementSetView) ((RegularCountedSet) (ImmutableCountedSet) iterable).elementSet()).size()
                            : 11;
                    // The builder starts unbuilt with a CountTable sized to expectedSize, which is
                    // 11 for an input that is not a counted set.
                    CountedSetBuilder builder = new CountedSetBuilder();
                    builder.built = false;
                    CountTable table = new CountTable();
                    table.init(expectedSize);
                    builder.counts = table;
                    if (isCountedSet) {
                        ImmutableCountedSet source = (ImmutableCountedSet) iterable;
                        CountTable sourceContents;
                        if (source instanceof RegularCountedSet) {
                            sourceContents = ((RegularCountedSet) source).contents;
                        } else {
                            sourceContents = null;
                        }
                        if (sourceContents != null) {
                            table.ensureCapacity(Math.max(table.size, sourceContents.size));
                            int index = 0;
                            if (sourceContents.size == 0) {
                                index = -1;
                            }
                            while (index >= 0) {
                                IndexChecks.checkElementIndex(index, sourceContents.size);
                                Object element = sourceContents.keys[index];
                                IndexChecks.checkElementIndex(index, sourceContents.size);
                                builder.addCopies(sourceContents.values[index], element);
                                index++;
                                if (index < sourceContents.size) {
                                    continue;
                                }
                                index = -1;
                            }
                        } else {
                            Set entries = source.entrySet();
                            CountTable counts = builder.counts;
                            counts.ensureCapacity(Math.max(counts.size, entries.size()));
                            for (CountedEntry entry : (Iterable<CountedEntry>) source.entrySet()) {
                                Object element = entry.element;
                                builder.addCopies(entry.count(), element);
                            }
                        }
                    } else {
                        // Each element of the collection goes through builder.add one at a time,
                        // in iteration order.
                        for (Object element : iterable) {
                            builder.add(element);
                        }
                    }
                    Objects.requireNonNull(builder.counts);
                    // An input that left the table empty yields the shared RegularCountedSet.EMPTY
                    // instead of a new set.
                    if (builder.counts.size == 0) {
                        result = RegularCountedSet.EMPTY;
                    } else {
                        // built is set to true just before the builder's table is passed to the
                        // new RegularCountedSet.
                        builder.built = true;
                        result = new RegularCountedSet(builder.counts);
                    }
                }
                return result;
            }
            case 24:
                return Mp4Extractor.a((Track) obj);
            case 25:
                return Format.fromBundle((Bundle) obj);
            case 26:
                return TrackGroupArray.a((TrackGroup) obj);
            case 27:
                return ((TrackGroup) obj).toBundle();
            case 28:
                return TrackGroup.fromBundle((Bundle) obj);
            // Any switching_field outside 0 to 28, negative values included, lands here and
            // expects a TrackSelectionOverride.
            default:
                return ((TrackSelectionOverride) obj).toBundle();
        }
    }
}
