/*
 * Insertion-ordered map that can be frozen: clear, put, putAll and remove first call
 * ensureMutable, which lets them go on only while mutable is true. EMPTY is a shared frozen
 * instance, and mutableCopy returns an editable copy. put and putAll refuse null keys and values,
 * and equals and hashCode compare byte[] values by content.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class FreezableLinkedHashMap extends LinkedHashMap {
  public static final FreezableLinkedHashMap EMPTY;
  /**
   * Set to true by the no-arg constructor and by mutableCopy; EMPTY and maps built by the Map
   * constructor keep false.
   */
  public boolean mutable;

  static {
    EMPTY = new FreezableLinkedHashMap();
    EMPTY.mutable = false;
  }

  public FreezableLinkedHashMap() {
    super();
    this.mutable = true;
  }

    public FreezableLinkedHashMap(Map map) {
        // mutable stays at its default false, so a map built here starts frozen until mutableCopy
        // or a caller sets the flag.
        super(map);
    }

    // Byte arrays hash by content, with a zero result mapped to 1.
    public static int hashOf(Object value) {
        if((value instanceof byte[])) {
            byte[] bytes = (byte[])value;
            int length = bytes.length;
            int position = 0;
            Charset charset = InternalCharsets.CHARSET;
            // Seeded with the length: for {1, 2} the hash goes 2, then 2*31+1 = 63, then 63*31+2 =
            // 1955.
            int hash = length;
            while(position < length) {
                hash = hash * 0x1F + bytes[position];
                ++position;
            }
            if(hash == 0) {
                return 1;
            }

            return hash;
        }

        if(!(value instanceof ProtoEnumValue)) {
            return value.hashCode();
        }

        MultiFunctionAdapter.throwUnsupported();
        return 0;
    }

    public final void ensureMutable() {
        if(this.mutable) {
            return;
        }

        MultiFunctionAdapter.throwUnsupported();
    }

    public final FreezableLinkedHashMap mutableCopy() {
        if(this.isEmpty()) {
            return new FreezableLinkedHashMap();
        }

        // A shallow copy: keys and values, byte arrays included, are shared with this map.
        FreezableLinkedHashMap copy = new FreezableLinkedHashMap(this);
        copy.mutable = true;
        return copy;
    }

    @Override  // java.util.LinkedHashMap
    public void clear() {
        this.ensureMutable();
        super.clear();
    }

    @Override  // java.util.AbstractMap
    public Set entrySet() {
        // An empty map returns the shared immutable empty set instead of its own entry view.
        if(this.isEmpty()) {
            return Collections.EMPTY_SET;
        }
        return super.entrySet();
    }

    @Override  // java.util.Map
    public boolean equals(Object object) {
        if(object instanceof Map) {
            Map map = (Map)object;
            if(this == map) {
                return true;
            }

            if(this.size() != map.size()) {
                return false;
            }

            Iterator entries = this.entrySet().iterator();
            while(entries.hasNext()) {
                Map.Entry entry = (Map.Entry)entries.next();
                if(!map.containsKey(entry.getKey())) {
                    return false;
                }

                Object value = entry.getValue();
                Object otherValue = map.get(entry.getKey());
                // Two byte[] values compare with Arrays.equals; any other pair uses value.equals
                // on the stored value, which put and putAll keep non-null.
                boolean same = value instanceof byte[] && otherValue instanceof byte[] ? Arrays.equals(((byte[])value), ((byte[])otherValue)) : value.equals(otherValue);
                if(!same) {
                    return false;
                }
            }

            return true;
        }

        return false;
    }

    @Override  // java.util.Map
    public int hashCode() {
        Iterator entries = this.entrySet().iterator();
        int ret = 0;

        while(entries.hasNext()) {
            Object entry = entries.next();
            int keyHash = FreezableLinkedHashMap.hashOf(((Map.Entry)entry).getKey());
            // Sums hashOf(key) XOR hashOf(value) per entry, so entry order does not matter and
            // byte arrays hash by content, in line with equals.
            ret += FreezableLinkedHashMap.hashOf(((Map.Entry)entry).getValue()) ^ keyHash;
        }

        return ret;
    }

    @Override
    public Object put(Object key, Object value) {
        this.ensureMutable();
        Charset charset = InternalCharsets.CHARSET;
        key.getClass();
        value.getClass();
        return super.put(key, value);
    }

    @Override
    public void putAll(Map map) {
        this.ensureMutable();
        // Every key and value is null-checked before super.putAll runs, so a map with a null entry
        // leaves this one unchanged.
        Iterator keys = map.keySet().iterator();
        while(keys.hasNext()) {
            Object key = keys.next();
            Charset charset = InternalCharsets.CHARSET;
            key.getClass();
            map.get(key).getClass();
        }

        super.putAll(map);
    }

    @Override
    public Object remove(Object object) {
        this.ensureMutable();
        return super.remove(object);
    }
}
