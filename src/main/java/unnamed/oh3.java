/*
 * Stores int keys with object values in an open-addressing table and looks them up. a holds one
 * metadata byte per slot, packed into longs; b and c hold each slot's key and value at the same
 * index; d masks every probe index; e is the entry count. Lookups scan eight metadata bytes at a
 * time and compare real keys only where a byte equals the key's 7-bit hash. equals, hashCode and
 * toString walk the metadata and visit the slots whose byte is below 0x80.
 */
package unnamed;

/**
 * Every method shown only reads the five fields; none of them writes one.
 */
public abstract class oh3 {
    public long[] a;
    public int[] b;
    public Object[] c;
    /**
     * Applied with & to every probe index, so each index wraps within 0..d.
     */
    public int d;
    /**
     * Entry count: equals compares it first, and toString uses it to decide where commas go.
     */
    public int e;

    // Probes the 8-slot metadata groups for the key
    public final boolean a(int key) {
        // Example: key 1 gives mixed 0xE1CF2D51, so hashLow is 81 and, with d = 15, probing starts
        // at index 10; key 0 gives 0 for both.
        int hash = Integer.hashCode(key) * -862048943;
        int mixed = hash ^ hash << 16;
        int hashLow = mixed & 0x7f;
        int mask = this.d;
        int index = mixed >>> 7 & mask;
        int probeOffset = 0;
        while (true) {
            long[] metadata = this.a;
            int word = index >> 3;
            int shift = (index & 7) << 3;
            long low = metadata[word] >>> shift;
            // Reads the eight bytes that start at index, even when they cross into the next long.
            // When shift is 0, 64 - shift would be a shift by 64, which Java treats as a shift by
            // 0, so the -shift >> 63 mask zeroes that term. Example: index 10 reads bytes 2..7 of
            // a[1] and bytes 0..1 of a[2].
            long group = metadata[word + 1] << 64 - shift & -(long) shift >> 63 | low;
            // Multiplying by 0x0101010101010101 copies hashLow into all eight bytes, so the XOR
            // leaves a zero byte wherever the metadata equals hashLow.
            long compared = hashLow * 72340172838076673L ^ group;
            // Sets the top bit of each zero byte. A byte just above a true match can be flagged
            // spuriously, and the key comparison rejects it.
            long matches = ~compared & compared - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int slot;
                if (matches != 0L) {
                    // The position of the lowest flagged byte, 0 to 7, is added to index and
                    // wrapped by d to give the slot.
                    slot = (Long.numberOfTrailingZeros(matches) >> 3) + index & mask;
                    if (b[slot] != key) {
                        matches &= matches - 1L;
                        continue;
                    }
                } else {
                    // A group holding a byte with its top bit set and bit 1 clear ends the search
                    // with no match. Otherwise the start moves by 8, then 16, then 24, for
                    // cumulative offsets of 8, 24 and 48.
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        probeOffset += 8;
                        index = index + probeOffset & mask;
                        break;
                    }
                    slot = -1;
                }
                return slot >= 0;
            }
        }
    }

    /**
     * Uses the same probe as a, so a key stored with a null value and an absent key both return
     * null.
     */
    public final Object b(int key) {
        int hash = Integer.hashCode(key) * -862048943;
        int mixed = hash ^ hash << 16;
        int hashLow = mixed & 0x7f;
        int mask = this.d;
        int index = mixed >>> 7 & mask;
        int probeOffset = 0;
        while (true) {
            long[] metadata = this.a;
            int word = index >> 3;
            int shift = (index & 7) << 3;
            long low = metadata[word] >>> shift;
            long group = metadata[word + 1] << 64 - shift & -(long) shift >> 63 | low;
            long compared = hashLow * 72340172838076673L ^ group;
            long matches = ~compared & compared - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int slot;
                if (matches != 0L) {
                    slot = (Long.numberOfTrailingZeros(matches) >> 3) + index & mask;
                    if (b[slot] != key) {
                        matches &= matches - 1L;
                        continue;
                    }
                } else {
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        probeOffset += 8;
                        index = index + probeOffset & mask;
                        break;
                    }
                    slot = -1;
                }
                if (slot >= 0) {
                    return c[slot];
                }
                return null;
            }
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof oh3)) {
            return false;
        }
        oh3 other = (oh3) o;
        // Different counts end the comparison at once. With equal counts, finding each of this
        // map's entries in other is enough to prove the two are equal.
        if (other.e != e) {
            return false;
        }
        int[] keys = this.b;
        Object[] values = this.c;
        long[] metadata = this.a;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = metadata[group];
                // -9187201950435737472L is 0x8080808080808080. A group whose eight bytes all have
                // the top bit set and bit 0 clear is skipped, since none of its bytes can pass the
                // below-128 test.
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    // slotCount is 8 for every group before lastGroup and 7 for lastGroup: with
                    // lastGroup 1, group 0 gives ~(-1) >>> 31 = 0, and group 1 gives ~0 >>> 31 =
                    // 1.
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int j = 0; j < slotCount; j++) {
                        // A metadata byte below 0x80 marks an occupied slot
                        if ((0xffL & slots) < 128L) {
                            int index = (group << 3) + j;
                            int key = keys[index];
                            Object value = values[index];
                            if (value == null) {
                                // For a null value, other must map the key to null and must also
                                // contain it, because b alone cannot tell a null value from a
                                // missing key.
                                if (other.b(key) != null || !other.a(key)) {
                                    return false;
                                }
                            } else if (!value.equals(other.b(key))) {
                                return false;
                            }
                        }
                        slots >>= 8;
                    }
                    if (slotCount != 8) {
                        return true;
                    }
                }
                if (group == lastGroup) {
                    return true;
                }
                group++;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int[] keys = this.b;
        Object[] values = this.c;
        long[] metadata = this.a;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            int hash = 0;
            while (true) {
                long slots = metadata[group];
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int j = 0; j < slotCount; j++) {
                        if ((0xffL & slots) < 128L) {
                            int index = (group << 3) + j;
                            int key = keys[index];
                            Object value = values[index];
                            int keyHash = Integer.hashCode(key);
                            // Adds value hash XOR key for each entry, so slot order does not
                            // matter: {1=a} gives 97 ^ 1 = 96, and a null value counts as 0.
                            hash += (value != null ? value.hashCode() : 0) ^ keyHash;
                        }
                        slots >>= 8;
                    }
                    if (slotCount != 8) {
                        return hash;
                    }
                }
                if (group == lastGroup) {
                    return hash;
                }
                group++;
            }
        }
        return 0;
    }

    @Override
    public final String toString() {
        if (e == 0) {
            return "{}";
        }
        StringBuilder builder = new StringBuilder("{");
        int[] keys = this.b;
        Object[] values = this.c;
        long[] metadata = this.a;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            int written = 0;
            while (true) {
                long slots = metadata[group];
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int j = 0; j < slotCount; j++) {
                        if ((0xffL & slots) < 128L) {
                            int index = (group << 3) + j;
                            int key = keys[index];
                            Object value = values[index];
                            builder.append(key);
                            builder.append("=");
                            // A map that contains itself prints (this) instead of calling its own
                            // toString again.
                            if (value == this) {
                                value = "(this)";
                            }
                            builder.append(value);
                            written++;
                            // Commas go only between entries, counted against e: with e = 2 the
                            // result is {1=a, 2=b}.
                            if (written < e) {
                                builder.append(", ");
                            }
                        }
                        slots >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        return builder.append('}').toString();
    }
}
