/*
 * A Map.Entry view that keeps the source entry's key. Each getValue call passes the source key and
 * value through the EntryMapper again, so the mapped value is never cached.
 */
package unnamed;

import java.util.Map;

public final class MappedEntry extends EntryBase {
    public final Map.Entry entry;
    public final EntryMapper mapper;

    public MappedEntry(Map.Entry entry, EntryMapper entryMapper) {
        super(0);
        this.entry = entry;
        this.mapper = entryMapper;
    }

    @Override
    public Object getKey() {
        return this.entry.getKey();
    }

    @Override
    public Object getValue() {
        Map.Entry entry = this.entry;
        return this.mapper.map(entry.getKey(), entry.getValue());
    }
}
