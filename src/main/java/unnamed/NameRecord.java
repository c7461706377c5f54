package unnamed;

/**
 * One record of a font's name table, in the order the table stores its six unsigned 16-bit
 * values: the platform, encoding and language it is written for, which name it holds (nameId:
 * 1 family, 4 full name, 16 typographic family), and the byte length and offset of its text in
 * the table's string storage.
 */
public final class NameRecord {
    public final int platformId;
    public final int encodingId;
    public final int languageId;
    public final int nameId;
    public final int length;
    public final int offset;

    public NameRecord(int platformId, int encodingId, int languageId, int nameId, int length, int offset) {
        this.platformId = platformId;
        this.encodingId = encodingId;
        this.languageId = languageId;
        this.nameId = nameId;
        this.length = length;
        this.offset = offset;
    }
}
