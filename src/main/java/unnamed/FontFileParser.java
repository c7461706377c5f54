package unnamed;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Pattern;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Reads a TrueType or OpenType file's format and names from its header and name table, for the
 * subtitle fonts FontCache installs. Every bounds or decoding failure throws FontInstallException.
 */
public final class FontFileParser {

    public static void throwInvalidFont() {
        try {
            throw new FontInstallException(FontErrorReason.INVALID_FONT);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public static FontMetadata parseFontFile(File file) {
        try {
            Integer typographicFamilyId = 16;
            Integer familyId = 1;
            Exception failure;
            try {
                RandomAccessFile input = new RandomAccessFile(file, "r");
                FontMetadata metadata;
                try {
                    long length = input.length();
                    checkBounds(0L, 12L, length);
                    byte[] tag = new byte[4];
                    input.readFully(tag);
                    boolean isTrueType = Arrays.equals(tag, new byte[]{0x0, 0x1, 0x0, 0x0});
                    FontFormat format = FontFormat.TTF;
                    if (!isTrueType && !Arrays.equals(tag, StringsKt.encodeToByteArray("true"))) {
                        if (!Arrays.equals(tag, StringsKt.encodeToByteArray("OTTO"))) {
                            throw new FontInstallException(FontErrorReason.UNSUPPORTED_FORMAT);
                        }
                        format = FontFormat.OTF;
                    }
                    int numTables = input.readUnsignedShort();
                    input.skipBytes(6);
                    checkBounds(12L, 16L * numTables, length);
                    long nameLength = -1L;
                    long nameOffset = -1L;
                    // table directory: find the "name" table
                    for (int i = 0; i < numTables; i++) {
                        byte[] tableTag = new byte[4];
                        input.readFully(tableTag);
                        Charset charset = StandardCharsets.US_ASCII;
                        String tableName = new String(tableTag, charset);
                        input.skipBytes(4);
                        long tableOffset = input.readInt() & 0xffffffffL;
                        long tableLength = input.readInt() & 0xffffffffL;
                        checkBounds(tableOffset, tableLength, length);
                        if (tableName.equals("name")) {
                            nameOffset = tableOffset;
                            nameLength = tableLength;
                        }
                    }
                    if (nameOffset < 0L) {
                        throwInvalidFont();
                        throw null;
                    }
                    long nameEnd = safeAdd(nameOffset, nameLength);
                    checkBounds(nameOffset, 6L, nameEnd);
                    input.seek(nameOffset);
                    input.readUnsignedShort();
                    int recordCount = input.readUnsignedShort();
                    long stringOffset = input.readUnsignedShort();
                    long recordsSize = recordCount * 12L;
                    long recordsStart = safeAdd(nameOffset, 6L);
                    long recordsEnd = safeAdd(recordsStart, recordsSize);
                    checkBounds(recordsStart, recordsSize, nameEnd);
                    long storageStart = safeAdd(nameOffset, stringOffset);
                    checkBounds(storageStart, 0L, nameEnd);
                    if (storageStart < recordsEnd) {
                        throwInvalidFont();
                        throw null;
                    }
                    ArrayList records = new ArrayList();
                    for (int i = 0; i < recordCount; i++) {
                        records.add(new NameRecord(input.readUnsignedShort(), input.readUnsignedShort(),
                                input.readUnsignedShort(), input.readUnsignedShort(), input.readUnsignedShort(),
                                input.readUnsignedShort()));
                    }
                    List builtRecords = records;
                    ArrayList names = new ArrayList<>();
                    ListIterator iterator = builtRecords.listIterator(0);
                    while (true) {
                        ListIterator cursor = iterator;
                        if (!cursor.hasNext()) {
                            break;
                        }
                        NameRecord record = (NameRecord) cursor.next();
                        long recordOffset = record.offset;
                        long recordLength = record.length;
                        long recordStart = safeAdd(storageStart, recordOffset);
                        checkBounds(recordStart, record.length, nameEnd);
                        if (recordLength > 2147483647L) {
                            throwInvalidFont();
                            throw null;
                        }
                        long filePointer = input.getFilePointer();
                        byte[] raw = new byte[(int) recordLength];
                        input.seek(recordStart);
                        input.readFully(raw);
                        input.seek(filePointer);
                        String decoded = decodeNameRecord(record, raw);
                        Pair3 entry;
                        if (decoded != null) {
                            entry = new Pair3(record, decoded);
                        } else {
                            entry = null;
                        }
                        if (entry != null) {
                            names.add(entry);
                        }
                    }
                    String familyName = findEncodedName(names, CollectionsKt.listOf(new Integer[]{typographicFamilyId, familyId}));
                    if (familyName == null) {
                        throwInvalidFont();
                        throw null;
                    }
                    String fullName = findEncodedName(names, CollectionsKt.listOf(new Integer[]{4, typographicFamilyId, familyId}));
                    String displayName = fullName == null ? familyName : fullName;
                    metadata = new FontMetadata(format, displayName, familyName);
                } catch (Throwable e) {
                    // close the file, keeping the original failure
                    StreamClosing.closeFinally(input, e);
                    throw e;
                }
                input.close();
                return metadata;
            } catch (FontInstallException e) {
                throw e;
            } catch (Exception e) {
                failure = e;
            }
            throw new FontInstallException(FontErrorReason.INVALID_FONT, failure);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public static void checkBounds(long j, long j2, long j3) {
        if (j < 0L || j2 < 0L || j > j3 || j2 > j3 - j) {
            throwInvalidFont();
            throw null;
        }
    }

    public static String findEncodedName(ArrayList names, List nameIds) {
        for (Number number : (List<Number>) nameIds) {
            int nameId = number.intValue();
            // The first decoded record with this name id wins; later records of the same id are
            // ignored.
            for (Object entry : names) {
                Pair3 pair = (Pair3) entry;
                if (((NameRecord) pair.first).nameId == nameId) {
                    return (String) pair.second;
                }
            }
        }
        return null;
    }

    public static long safeAdd(long j, long j2) {
        if (j < 0L || j2 < 0L || j2 > Long.MAX_VALUE - j) {
            throwInvalidFont();
            throw null;
        }
        return j + j2;
    }


    public static String decodeNameRecord(NameRecord nameRecord, byte[] bArr) {
        int platformId = nameRecord.platformId;
        Charset charset;
        if (platformId != 0) {
            if (platformId == 1) {
                charset = StandardCharsets.ISO_8859_1;
            } else {
                if (platformId != 3) {
                    return null;
                }
                charset = StandardCharsets.UTF_16BE;
            }
        } else {
            charset = StandardCharsets.UTF_16BE;
        }
        if ((platformId == 0 || platformId == 3) && bArr.length % 2 != 0) {
            throwInvalidFont();
            throw null;
        }
        String decoded = new String(bArr, charset);
        Pattern compile = Pattern.compile("");
        String replaceAll = compile.matcher(decoded).replaceAll("");
        String takeFirst = StringsKt.take(StringsKt.trim((CharSequence) replaceAll).toString(), 128);
        if (!StringsKt.isBlank(takeFirst)) {
            return takeFirst;
        }
        return null;
    }


    // throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
