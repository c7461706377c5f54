/*
 * Static helpers for unrelated callers: splitting text into non-blank lines, summarizing and
 * updating playlist items, hex and unsigned-number formatting, span lookups, okhttp protocol
 * parsing and reading a ZIP archive's structure. readCentralDirectoryEntry parses a central record
 * into a ZipEntry, readLocalFileHeader merges values from a local header's extra fields into such
 * an entry, and buildZipTree indexes entries by path with generated parent directories. Both
 * header readers hand extra-field parsing to readExtraFields, which passes each field to a
 * callback and keeps the source aligned on field boundaries. Format errors go through
 * ErrorReporter.ioFailure or a thrown IOException.
 */
package unnamed;

import okio.Buffer;
import okhttp3.Protocol;
import android.text.Spanned;

import com.lantatro.streama.core.source.SourceAction$OpenDetail;
import com.lantatro.streama.core.source.SourceImage;
import com.lantatro.streama.core.source.SourceMediaItem;
import com.lantatro.streama.core.source.SourceRef;
import com.lantatro.streama.core.stremio.protocol.StremioMeta;
import com.lantatro.streama.core.stremio.source.StremioRefParser;
import com.lantatro.streama.core.stremio.source.StremioRefPayload;
import com.lantatro.streama.core.widget.model.ForwardVideoItem;
import com.lantatro.streama.feature.home.presentation.state.HomeMediaItem;
import com.lantatro.streama.feature.tmdb.data.dto.TmdbDiscoverItemDto;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public abstract class MediaHelpers {
    public static final int NONE_ID = 0;
    public static final int NONE_SIZE = 0;
    public static final int NONE_COUNT = 0;

    /**
     * Null text, blank text and the literal "[]" give the empty list; otherwise the text is split
     * on "\n", each piece goes through TextHelpers.addTrimmed, and only non-blank entries are kept
     * in order, so the whitespace-only middle piece of "a\n \nb" never reaches the result.
     */
    public static final List splitNonBlankLines(String text) {
        if (text != null && !StringUtils.isBlank(text) && !text.equals("[]")) {
            Iterable parts = (Iterable) StringUtils.split(text, new String[]{"\n"}, 0, 6);
            ArrayList lines = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
            for (String part : (Iterable<String>) parts) {
                TextHelpers.addTrimmed(part, lines);
            }
            ArrayList result = new ArrayList();
            int size = lines.size();
            int i = 0;
            while (i < size) {
                Object line = lines.get(i);
                i++;
                if (!StringUtils.isBlank((String) line)) {
                    result.add(line);
                }
            }
            return result;
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Builds a one-line log summary of the first PlaylistItem, or "firstItem=none" when there is
     * none; a null or blank mediaSourceId is left out, and headers are reported only as a count.
     */
    public static final String describeFirstItem(List items) {
        PlaylistItem first = (PlaylistItem) CollectionsKt.firstOrNull(items);
        if (first == null) {
            return "firstItem=none";
        }
        StringBuilder builder = new StringBuilder();
        builder.append("firstMediaId=" + first.mediaId);
        String sourceId = first.mediaSourceId;
        if (sourceId != null) {
            String normalizedId = StringUtils.isBlank(sourceId) ? null : sourceId;
            if (normalizedId != null) {
                builder.append(" mediaSourceId=".concat(normalizedId));
            }
        }
        builder.append(" sourceType=" + first.sourceType);
        builder.append(" headers=" + first.headers.size());
        builder.append(" url=".concat(UiHelpers.sanitizeUrlDefault(120, 2, first.url)));
        return builder.toString();
    }

    /**
     * Indexes entries by path, starting from a generated "/" directory, and links each new path
     * into its parent's children, creating directory entries for missing ancestors. Example: a
     * lone /a/b/c.txt creates /a/b and /a, and the walk stops at the existing root, which gains /a
     * as a child.
     */
    public static final LinkedHashMap buildZipTree(ArrayList entries) {
        Pair[] pairs = new Pair[1];
        ZipPath rootPath = InstantConverter.toPath("/", false);
        ZipEntry rootEntry = new ZipEntry(rootPath, true, null, 0L, 0L, 0L, 0, 0L, 0, 0, null, null, null, 65532);
        pairs[0] = new Pair(rootPath, rootEntry);
        LinkedHashMap map1 = new LinkedHashMap(UiUtils.calculateMapCapacity(1));
        UiUtils.putAllPairs(map1, pairs);
        for (ZipEntry entry : (List<ZipEntry>) CollectionsKt.sortedWith(entries, new ZipEntryComparator(2))) {
            // For a duplicate path, put returns the earlier entry; the new one replaces it in the
            // map but the parent walk is skipped, so the path is not added to its parent's
            // children twice.
            if (((ZipEntry) map1.put(entry.path, entry)) == null) {
                while (true) {
                    ZipPath path = entry.path;
                    ZipPath parent = path.parent();
                    if (parent == null) {
                        break;
                    }
                    ZipEntry parentEntry = (ZipEntry) map1.get(parent);
                    if (parentEntry != null) {
                        parentEntry.children.add(path);
                        break;
                    }
                    ZipEntry createdParent = new ZipEntry(parent, true, null, 0L, 0L, 0L, 0, 0L, 0, 0, null, null, null, 65532);
                    map1.put(parent, createdParent);
                    createdParent.children.add(path);
                    // Continue from the new directory so its own parent is found or created next.
                    entry = createdParent;
                }
            }
        }
        return map1;
    }

    // Maps a protocol identifier string to its enum constant.
    public static Protocol parseProtocol(String str) {
        // Comparisons are exact and case-sensitive, so "HTTP/1.1" falls through to the failure
        // branch.
        if (str.equals("http/1.0")) {
            return Protocol.HTTP_1_0;
        }
        if (str.equals("http/1.1")) {
            return Protocol.HTTP_1_1;
        }
        if (str.equals("h2_prior_knowledge")) {
            return Protocol.H2_PRIOR_KNOWLEDGE;
        }
        if (str.equals("h2")) {
            return Protocol.HTTP_2;
        }
        if (str.equals("spdy/3.1")) {
            return Protocol.SPDY_3;
        }
        // null is returned only if ErrorReporter.ioFailure itself returns.
        if (!str.equals("quic")) {
            ErrorReporter.ioFailure("Unexpected protocol: ".concat(str));
            return null;
        }
        return Protocol.QUIC;
    }

    /**
     * Formats in lowercase base 16 after a "0x" prefix, e.g. 255 gives "0xff"; a negative value
     * keeps its minus sign, so -1 gives "0x-1".
     */
    public static final String hexString(int i) {
        CharUtils.checkRadix(16);
        String hexString = Integer.toString(i, 16);
        return "0x".concat(hexString);
    }

    public static final Object fetchOrNull(AccessibilityNode access, AccessibilityKey key) {
        Object orNull = access.config.getOrNull(key);
        return orNull == null ? null : orNull;
    }

    /**
     * nextSpanTransition returns its limit when no span of cls begins or ends after the start, so
     * the result is true only if such a boundary lies before the end; starting at -1 lets a span
     * at index 0 count.
     */
    public static final boolean hasSpanOfType(Spanned spanned, Class cls) {
        return spanned.nextSpanTransition(-1, spanned.length(), cls) != spanned.length();
    }

    /**
     * Fields are read in record order, each 16- or 32-bit value little-endian and masked to
     * unsigned. The extra-field callback may overwrite size, compressedSize, offset and the three
     * ntfs holders, which is why those values live in mutable holders; the comment is read last
     * because it follows the extra fields.
     */
    public static final ZipEntry readCentralDirectoryEntry(ZipSource zipSource) throws IOException {
        int signature = zipSource.readIntLe();
        if (signature != 33639248) {
            throw new IOException("bad zip: expected " + hexString(33639248) + " but was " + hexString(signature));
        }
        zipSource.skip(4L);
        int flags = zipSource.readShortLe() & 65535;
        if ((flags & 1) != 0) {
            ErrorReporter.ioFailure("unsupported zip: general purpose bit flag=".concat(hexString(flags)));
            return null;
        }
        int compressionMethod = zipSource.readShortLe() & 65535;
        int dosTime = zipSource.readShortLe() & 65535;
        int dosDate = zipSource.readShortLe() & 65535;
        // Masking keeps a stored 0xFFFFFFFF as 4294967295 rather than -1, which the zip64 checks
        // below rely on.
        long crc = zipSource.readIntLe() & 4294967295L;
        LongHolder compressedSize = new LongHolder(0);
        compressedSize.value = zipSource.readIntLe() & 4294967295L;
        LongHolder size = new LongHolder(0);
        size.value = zipSource.readIntLe() & 4294967295L;
        int nameLength = zipSource.readShortLe() & 65535;
        int extraLength = zipSource.readShortLe() & 65535;
        int commentLength = zipSource.readShortLe() & 65535;
        zipSource.skip(8L);
        LongHolder offset = new LongHolder(0);
        offset.value = zipSource.readIntLe() & 4294967295L;
        String name = zipSource.readUtf8(nameLength);
        // A NUL character in the name is rejected before it can become part of a path.
        if (StringUtils.contains(name, (char) 0)) {
            ErrorReporter.ioFailure("bad zip: filename contains 0x00");
            return null;
        }
        // Each value saturated at 0xFFFFFFFF needs 8 bytes in the zip64 extra field.
        long zip64Size = size.value == 4294967295L ? 8 : 0L;
        if (compressedSize.value == 4294967295L) {
            zip64Size += 8;
        }
        if (offset.value == 4294967295L) {
            zip64Size += 8;
        }
        ErrorHolder ntfsModified = new ErrorHolder(0);
        ErrorHolder ntfsAccessed = new ErrorHolder(0);
        ErrorHolder ntfsCreated = new ErrorHolder(0);
        BooleanHolder hasZip64Extra = new BooleanHolder(0);
        readExtraFields(zipSource, extraLength, new ZipExtraCallback(hasZip64Extra, zip64Size, size, zipSource, compressedSize, offset, ntfsModified, ntfsAccessed, ntfsCreated));
        // For example, saturated size and offset give zip64Size 16; if no extra field set
        // hasZip64Extra, the entry is reported as malformed.
        if (zip64Size > 0 && !hasZip64Extra.kind) {
            ErrorReporter.ioFailure("bad zip: zip64 extra required but absent");
            return null;
        }
        String comment = zipSource.readUtf8(commentLength);
        // The name is resolved under "/", and a trailing slash in the raw name marks a directory.
        ZipPath path = InstantConverter.toPath("/", false).resolve(name);
        boolean isDirectory = StringsKt.endsWith(name, "/", false);
        return new ZipEntry(path, isDirectory, comment, crc, compressedSize.value, size.value, compressionMethod, offset.value, dosDate, dosTime, (Long) ntfsModified.value, (Long) ntfsAccessed.value, (Long) ntfsCreated.value, 57344);
    }

    /**
     * Walks extraLength bytes of fields, each a 4-byte id and size header followed by data. After
     * require buffers the data, the buffer size before and after the callback shows how much it
     * consumed, and any leftover is skipped so the next field starts on its header.
     */
    public static final void readExtraFields(ZipSource zipSource, int extraLength, Function2 callback) {
        Buffer buffer = zipSource.buffer;
        long remaining = extraLength;
        while (remaining != 0) {
            if (remaining < 4) {
                ErrorReporter.ioFailure("bad zip: truncated header in extra field");
                break;
            }
            int headerId = zipSource.readShortLe() & 65535;
            long dataSize = zipSource.readShortLe() & 65535L;
            long afterHeader = remaining - 4;
            if (afterHeader < dataSize) {
                ErrorReporter.ioFailure("bad zip: truncated value in extra field");
                return;
            }
            zipSource.require(dataSize);
            long sizeBefore = buffer.size;
            callback.invoke(headerId, dataSize);
            // Example: dataSize 12 with 8 bytes consumed leaves unread 4, which is skipped; a
            // callback that read 13 gives -1 and is reported.
            long unread = (buffer.size + dataSize) - sizeBefore;
            if (unread < 0) {
                ErrorReporter.ioFailure(NumberText.prefixed(headerId, "unsupported zip: too many bytes processed for "));
                return;
            } else {
                if (unread > 0) {
                    buffer.skip(unread);
                }
                // remaining drops by header and data, reaching exactly 0 when the fields fill
                // extraLength.
                remaining = afterHeader - dataSize;
            }
        }
    }

    /**
     * Checks the signature and flags, skips the fixed fields and the name, then parses the extra
     * fields into three holders and returns a copy of zipEntry with them added. A null zipEntry
     * skips the extra bytes and returns null. Any throwable is rethrown unchanged through
     * sneakyThrow.
     */
    public static final ZipEntry readLocalFileHeader(ZipSource zipSource, ZipEntry zipEntry) {
        try {
            int signature = zipSource.readIntLe();
            if (signature != 67324752) {
                throw new IOException("bad zip: expected " + hexString(67324752) + " but was " + hexString(signature));
            }
            zipSource.skip(2L);
            int flags = zipSource.readShortLe() & 65535;
            if ((flags & 1) != 0) {
                ErrorReporter.ioFailure("unsupported zip: general purpose bit flag=".concat(hexString(flags)));
                return null;
            }
            zipSource.skip(18L);
            long nameLength = zipSource.readShortLe() & 65535L;
            int extraLength = zipSource.readShortLe() & 65535;
            zipSource.skip(nameLength);
            if (zipEntry == null) {
                zipSource.skip(extraLength);
                return null;
            }
            ErrorHolder extendedModified = new ErrorHolder(0);
            ErrorHolder extendedAccessed = new ErrorHolder(0);
            ErrorHolder extendedCreated = new ErrorHolder(0);
            readExtraFields(zipSource, extraLength, new ZipLocalExtraCallback(zipSource, extendedModified, extendedAccessed, extendedCreated));
            return new ZipEntry(zipEntry.path, zipEntry.isDirectory, zipEntry.comment, zipEntry.crc, zipEntry.compressedSize, zipEntry.size, zipEntry.compressionMethod, zipEntry.offset, zipEntry.dosDate, zipEntry.dosTime, zipEntry.ntfsModified, zipEntry.ntfsAccessed, zipEntry.ntfsCreated, (Integer) extendedModified.value, (Integer) extendedAccessed.value, (Integer) extendedCreated.value);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // XORs every byte of the cursor's buffer with the repeating key.
    public static void xorWithKey(BufferCursor bufferCursor, byte[] key) {
        int length = key.length;
        // keyIndex carries across segments so the key stays in step; with a 3-byte key and a
        // 5-byte first segment, the second segment starts at key[2].
        int keyIndex = 0;
        long position;
        do {
            byte[] data = bufferCursor.data;
            int start = bufferCursor.segmentOffset;
            int end = bufferCursor.segmentLimit;
            if (data != null) {
                while (start < end) {
                    int wrapped = keyIndex % length;
                    data[start] = (byte) (data[start] ^ key[wrapped]);
                    start++;
                    keyIndex = wrapped + 1;
                }
            }
            long current = bufferCursor.position;
            Buffer buffer = bufferCursor.head;
            if (current == buffer.size) {
                MultiFunctionAdapter.throwIllegalState("no more bytes");
                return;
            }
            // The next seek target is 0 when the cursor has no position yet (-1), otherwise the
            // byte after the current segment; the loop ends when seek returns -1.
            position = bufferCursor.position;
        } while (bufferCursor.seek(position == -1L ? 0L : position + (bufferCursor.segmentLimit - bufferCursor.segmentOffset)) != -1);
    }

    // Reads the value as an unsigned 64-bit number.
    public static final double unsignedLongToDouble(long j) {
        // The upper 53 bits, which fit exactly in a double, are scaled by 2048 and the low 11 bits
        // added back as a non-negative int; for -1L this gives about 1.8446744073709552E19 instead
        // of -1.0.
        return ((j >>> 11) * 2048.0d) + ((int) (j & 2047));
    }

    /**
     * With both arguments null the input list itself is returned; otherwise a new list of the same
     * order holds a copy of each PlaylistItem built with the given season and episode.
     */
    public static final List withSeasonEpisode(List list, Integer season, Integer episode) {
        if (season == null && episode == null) {
            return list;
        }
        Iterable iterable = (Iterable) list;
        ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (PlaylistItem playlistItem : (Iterable<PlaylistItem>) iterable) {
            result.add(PlaylistItem.copy(playlistItem, null, null, null, null, null, null, null, null, null, null, season, episode, null, null, null, null, null, -393217, 2047));
        }
        return result;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as is; the
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
