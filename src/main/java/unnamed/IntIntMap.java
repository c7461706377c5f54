/*
 * Open-addressing map from int keys to int values. Parallel keys and values arrays share slot
 * indices with a control array that packs one byte per slot, eight slots per long. A full slot's
 * byte is a 7-bit hash tag below 128, 128 is empty, 254 is a slot reusable without spending
 * growthLeft, and 255 is the sentinel after the last slot. A tail long mirrors the first slots so
 * eight bytes can be read from any slot. Lookups and inserts test eight bytes at once, and put
 * compacts or grows the table when growthLeft reaches 0.
 */
package unnamed;

import java.util.Arrays;
import kotlin.collections.ArraysKt;

public final class IntIntMap 
{
	/**
	 * Serves as the bit mask on hashes, as the sentinel's slot index and as the length of keys and
	 * values; it is 0 when no storage is allocated.
	 */
	public int capacity;
	public int size;
	/**
	 * Counts how many more inserts may take a 128 slot before put must compact or grow the table.
	 */
	public int growthLeft;
	
	/**
	 * Slot s lives in long s >> 3 at bit shift (s & 7) * 8, lowest byte first.
	 */
	public long[] control = LongArrays.EMPTY;
	public int[] keys;
	public int[] values = keys = EmptyArrays.EMPTY;

	public IntIntMap() 
	{
	    this(6);
	}

	public IntIntMap(final int expectedSize) 
	{
		super();
		if (expectedSize < 0) {
			MultiFunctionAdapter.throwIllegalArgument("Capacity must be a positive value.");
			throw null;
		}
	
		int i = LongArrays.capacityForExpected(expectedSize);
		setCapacity(i);
	}

	public final void clear() 
	{
		this.size = 0;
		long[] control = this.control;
		if (control != LongArrays.EMPTY)
		{
			// Mark every slot empty, then restore the sentinel byte
			ArrayCopies.fill(control, -9187201950435737472L);
			long[] groups = this.control;
			
			int totalSlots = this.capacity;
			// The sentinel sits just past the last slot, at index capacity; with capacity 7 that
			// is byte 7 of long 0.
			int sentinelGroup = totalSlots >> 3;
			long fullBits = groups[sentinelGroup];
			long sentinelMask = 255L << ((totalSlots & 7) << 3);
			 
			// Sets that byte to 255, which no probe treats as full, empty or reusable.
			groups[sentinelGroup] = fullBits & ~sentinelMask | sentinelMask;
		}
		
		this.growthLeft = LongArrays.maxLoadFor(this.capacity) - this.size;
	}

	/**
	 * Returns the first slot on the probe path from slotHash whose byte is 128 or 254. Tags and
	 * 255 fail the test, which needs the high bit set and the low bit clear; the loop has no other
	 * exit, so callers rely on such a slot existing.
	 */
	public final int findEmptySlot(int slotHash)
	{
		int mask = this.capacity;
		int slot = slotHash & mask;
		int offset = 0;

		while (true) {
			long[] control = this.control;
			int groupIndex = slot >> 3;
			int shift = (slot & 7) << 3;

			// Read the eight control bytes starting at the slot
			long word1 = control[groupIndex] >>> shift;
			// Joins in the next long so the eight bytes starting at slot are read even across a
			// long boundary. The -(long) shift >> 63 mask zeroes that part when shift is 0, since
			// Java reduces a shift of 64 to 0.
			long combined = control[groupIndex + 1] << 64 - shift & -(long) shift >> 63 | word1;
			long emptyFound = combined & ~combined << 7 & 0x8080808080808080L;

			if (emptyFound != 0L) 
			{
				// Trailing zeros divided by 8 gives the byte offset within the window; a hit in
				// byte 2 from slot 13 gives (13 + 2) & mask.
				return slot + (Long.numberOfTrailingZeros(emptyFound) >> 3) & mask;
			}

			offset += 8;
			// The step grows by eight each round (+8, +16, +24 and so on), so successive windows
			// start further apart.
			slot = slot + offset & mask;
		}
	}

	/**
	 * Returns the slot holding key, or -1. The scrambled hash supplies a 7-bit tag from its low
	 * bits and the probe start from the remaining bits.
	 */
	public final int findKeyIndex(final int key) 
	{
	   int keyHash = Integer.hashCode(key) * -862048943;
	   int mixed = keyHash ^ keyHash << 16;
	   int keyTag = mixed & 0x7f;
	   int mask = this.capacity;
	   int slot = mixed >>> 7 & mask;
	   int offset = 0;

	   while (true)
	   {
		   long[] control = this.control;
		   int groupIndex = slot >> 3;
		   int shift = (slot & 7) << 3;
		   long word1 = control[groupIndex] >>> shift;
		   long current = control[groupIndex + 1] << 64 - shift & -(long) shift >> 63 | word1;
		   long xor = keyTag * 72340172838076673L ^ current;

		   // Broadcasting the tag into every byte and XORing makes matching bytes zero, and this
		   // zero-byte test flags them. Each candidate is confirmed against keys, so a stray flag
		   // costs one comparison.
		   for (long matchMask = ~xor & xor - 72340172838076673L & 0x8080808080808080L; matchMask != 0L; matchMask &= matchMask - 1L)
		   {
			   final int index = (Long.numberOfTrailingZeros(matchMask) >> 3) + slot & mask;
			   if (this.keys[index] == key)
			   {
				   return index;
			   }
		   }

		   // Stops only at a 128 byte: bit 1 is clear in 128 but set in 254 and 255, so reusable
		   // and sentinel slots keep the probe going.
		   if ((current & ~current << 6 & 0x8080808080808080L) != 0L)
		   {
			   return -1;
		   }
			
		   offset += 8;
		   slot = slot + offset & mask;
		}
	}

	/**
	 * Absent keys give -1, so a stored value of -1 cannot be told apart from a missing key.
	 */
	public final int get(int key) 
	{
		int index = this.findKeyIndex(key);
		
		if (index >= 0)
		{
			return this.values[index];
		}
		
		return -1;
	}
	
	/**
	 * Allocates fresh, empty storage sized from expectedSize, with a floor of 7 slots, and drops
	 * the old arrays; callers must copy out any entries they need first.
	 */
	public final void setCapacity(int expectedSize) 
	{
		final int capacity1;
		if (expectedSize > 0) {
			capacity1 = Math.max(7, LongArrays.nextPowerOfTwo(expectedSize));
		} else {
			capacity1 = 0;
		}
		this.capacity = capacity1;
	
		long[] control1;
		if (capacity1 == 0) {
			control1 = LongArrays.EMPTY;
		} else {
			// One long per eight slots, plus room for the sentinel and the mirrored tail: capacity
			// 7 gives (7 + 15 & ~7) >> 3 = 2 longs, and capacity 15 gives 3.
			int groupCount = (capacity1 + 15 & ~7) >> 3;
			control1 = new long[groupCount];
			Arrays.fill(control1, 0, groupCount, -9187201950435737472L);
		}
		this.control = control1;
		
		int sentinelGroup = capacity1 >> 3;
		long fullBits = control1[sentinelGroup];
		final long sentinelMask = 255L << ((capacity1 & 7) << 3);
		control1[sentinelGroup] = fullBits & ~sentinelMask | sentinelMask;

		// Uses the current size, so when put grows the table, the entries about to be reinserted
		// are already counted against the new budget.
		this.growthLeft = LongArrays.maxLoadFor(this.capacity) - this.size;
		
		this.keys = new int[capacity1];
		this.values = new int[capacity1];
	}

	@Override
	public final boolean equals(Object obj)
	{
		if (obj == this) 
	    {
	        return true;
	    }
	    
		if (!(obj instanceof IntIntMap)) 
		{
	        return false;
	    }

	    final IntIntMap other = (IntIntMap) obj;
	    
	    // Maps of different sizes differ; with equal sizes, it is enough that each entry here
	    // appears in other with the same value.
	    if (other.size != this.size) 
	    {
	        return false;
	    }

	    int[] keys = this.keys;
	    int[] values = this.values;
	    long[] control = this.control;
	    
	    // Index of the last long holding slots; the final long is the mirrored tail and is not
	    // scanned.
	    final int maxIndex = control.length - 2;
	    
	    if (maxIndex >= 0) 
	    {
	        int groupIndex = 0;
	        while (true)
	        {
	            long slots = control[groupIndex];
	            // Skips a long whose eight bytes all have the high bit set and the low bit clear,
	            // meaning all are 128 or 254, since it holds no entry.
	            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L)
	            {
	                // The limit is 8 for every long before maxIndex and 7 for the last one, where
	                // ~0 >>> 31 is 1; this keeps the sentinel byte out of the scan.
	                int limit = 8 - (~(groupIndex - maxIndex) >>> 31); 
	                
	                for (int i = 0; i < limit; i++)
	                {
	                    // Bytes below 128 are tags, so only full slots are compared.
	                    if ((0xffL & slots) < 128L) 
	                    { 
	                        int entrySlotIndex = (groupIndex << 3) + i;
	                        int key  = keys[entrySlotIndex];
	                        int v1 = values[entrySlotIndex];
	                       
	                        int otherSlotIndex = other.findKeyIndex(key);
	                        
	                        if (otherSlotIndex < 0 || v1 != other.values[otherSlotIndex]) 
	                        {
	                            return false; 
	                        }
	                    }
	                    slots >>= 8;
	                }
	                
	                if (limit != 8) 
	                {
	                    return true;
	                }
	            }
	            if (groupIndex == maxIndex) 
	            {
	                return true;
	            }
	            groupIndex++;
	        }
	    }
	    
	    return true;
	}
	
	public final void put(final int key, final int value) 
	{
	    // Uses the same hashing as findKeyIndex, so a key is found on the same probe path it was
	    // inserted along.
	    int h1 = Integer.hashCode(key) * -862048943;
	    int mixed = h1 ^ h1 << 16;
	    int hashHigh = mixed >>> 7;
	    int tag = mixed & 0x7f;
	    int mask = this.capacity;
	    int p = hashHigh & mask;
	    int offset = 0;

	    while (true)
	    {
	        long[] slotsArray = this.control;
	        int groupIndex = p >> 3;
	        int shift = (p & 7) << 3;
	        long word1 = slotsArray[groupIndex] >>> shift;
	        long slots = -(long) shift >> 63 & slotsArray[groupIndex + 1] << 64 - shift | word1;
	        long plan = tag;
	        long inP = slots ^ plan * 72340172838076673L;
	        long check = inP - 72340172838076673L & ~inP & 0x8080808080808080L;

	        while (true)
	        {
	            int index;
	            if (check != 0L)
	            {
	                index = (Long.numberOfTrailingZeros(check) >> 3) + p & mask;
	                if (this.keys[index] != key)
	                {
	                    check &= check - 1L;
	                    continue;
	                }
	            }
	            else
	            {
	                // With no 128 byte in this window the key may still lie further on, so the
	                // probe moves to the next window.
	                if ((slots & ~slots << 6 & 0x8080808080808080L) == 0L)
	                {
	                    offset += 8;
	                    p = p + offset & mask;
	                    break;
	                }
	                // The key is absent, so the new entry goes to the first 128 or 254 slot on its
	                // probe path.
	                int target = findEmptySlot(hashHigh);
	                int noChange;
	                // Taking a 128 slot needs growth budget and taking a 254 slot does not, so
	                // space must be made only when there is no budget and the target is not 254.
	                if (this.growthLeft == 0 && (this.control[target >> 3] >> ((target & 7) << 3) & 0xffL) != 254L)
	                {
	                    int currentCapacity = this.capacity;
	                    // Tables above 8 slots whose size is at most 25/32 of capacity are
	                    // compacted in place. With capacity 15, size 11 gives 352 <= 375 and
	                    // compacts, while size 12 gives 384 > 375 and grows.
	                    if (currentCapacity > 8 && Long.compareUnsigned(this.size * 32L, currentCapacity * 25L) <= 0)
	                    {
	                        // Rehash in place to reclaim deleted slots
	                        long[] control2 = this.control;
	                        int cap = this.capacity;
	                        int[] keyArray = this.keys;
	                        int[] valueArray = this.values;
	                        int groupCount = cap + 7 >> 3;
	                        for (int g = 0; g < groupCount; g++)
	                        {
	                            long full = control2[g] & 0x8080808080808080L;
	                            // Per byte, every full slot becomes 254 and every 128, 254 or 255
	                            // byte becomes 128, with no carries between bytes; 254 now marks
	                            // entries still to be placed.
	                            control2[g] = 0xfefefefefefefefeL & ~full + (full >>> 7);
	                        }
	                        int lastGroup = ArraysKt.getLastIndex(control2);
	                        int beforeLast = lastGroup - 1;
	                        // Restores the sentinel as the top byte of the last slot long, then
	                        // copies the first long into the tail.
	                        control2[beforeLast] = control2[beforeLast] & 0xffffffffffffffL | 0xff00000000000000L;
	                        control2[lastGroup] = control2[0];
	                        int i = 0;
	                        while (i != cap)
	                        {
	                            int slotGroup = i >> 3;
	                            long groupVal = control2[slotGroup];
	                            int slotShift = (i & 7) << 3;
	                            long elem = groupVal >> slotShift & 0xffL;
	                            if (elem == 128L || elem != 254L)
	                            {
	                                i++;
	                                continue;
	                            }
	                            int entryHash = Integer.hashCode(keyArray[i]) * -862048943;
	                            int entryMixed = entryHash ^ entryHash << 16;
	                            int entryHigh = entryMixed >>> 7;
	                            int newIndex = findEmptySlot(entryHigh);
	                            int probeStart = entryHigh & cap;
	                            // When the new slot and the current slot fall in the same
	                            // eight-slot window counted from the probe start, the entry stays
	                            // and only its tag is rewritten.
	                            if ((newIndex - probeStart & cap) / 8 == (i - probeStart & cap) / 8)
	                            {
	                                control2[slotGroup] = (long) (entryMixed & 0x7f) << slotShift | control2[slotGroup] & ~(255L << slotShift);
	                                control2[control2.length - 1] = control2[0] & 0xffffffffffffffL | 0x8000000000000000L;
	                                i++;
	                                continue;
	                            }
	                            int newGroup = newIndex >> 3;
	                            long newGroupVal = control2[newGroup];
	                            int newShift = (newIndex & 7) << 3;
	                            // If the target is empty, the entry moves there and its old slot
	                            // becomes 128.
	                            if ((newGroupVal >> newShift & 0xffL) == 128L)
	                            {
	                                control2[newGroup] = ~(255L << newShift) & newGroupVal | (long) (entryMixed & 0x7f) << newShift;
	                                control2[slotGroup] = control2[slotGroup] & ~(255L << slotShift) | 128L << slotShift;
	                                keyArray[newIndex] = keyArray[i];
	                                keyArray[i] = 0;
	                                valueArray[newIndex] = valueArray[i];
	                                valueArray[i] = 0;
	                            }
	                            else
	                            {
	                                control2[newGroup] = (long) (entryMixed & 0x7f) << newShift | ~(255L << newShift) & newGroupVal;
	                                int swapKey = keyArray[newIndex];
	                                keyArray[newIndex] = keyArray[i];
	                                keyArray[i] = swapKey;
	                                int swapValue = valueArray[newIndex];
	                                valueArray[newIndex] = valueArray[i];
	                                valueArray[i] = swapValue;
	                                // If the target held another waiting entry, the two are
	                                // swapped and slot i is processed again for the entry just
	                                // swapped in.
	                                i--;
	                            }
	                            control2[control2.length - 1] = control2[0] & 0xffffffffffffffL | 0x8000000000000000L;
	                            i++;
	                        }
	                        noChange = 0;
	                        this.growthLeft = LongArrays.maxLoadFor(this.capacity) - this.size;
	                    }
	                    else
	                    {
	                        // Grow the table and reinsert every live entry
	                        noChange = 0;
	                        // setCapacity builds the new table, and each live old slot is
	                        // reinserted by hash alone with no key comparison, since old keys are
	                        // already distinct.
	                        int newCapacity = LongArrays.grownCapacity(this.capacity);
	                        long[] oldControl = this.control;
	                        int[] oldKeys = this.keys;
	                        int[] oldValues = this.values;
	                        int oldCapacity = this.capacity;
	                        this.setCapacity(newCapacity);
	                        long[] newControl = this.control;
	                        int[] newKeys = this.keys;
	                        int[] newValues = this.values;
	                        int newMask = this.capacity;
	                        for (int i = 0; i < oldCapacity; i++)
	                        {
	                            if ((oldControl[i >> 3] >> ((i & 7) << 3) & 0xffL) < 128L)
	                            {
	                                int oldKey = oldKeys[i];
	                                int entryHash = Integer.hashCode(oldKey) * -862048943;
	                                int entryMixed = entryHash ^ entryHash << 16;
	                                int newIndex = findEmptySlot(entryMixed >>> 7);
	                                int newGroup = newIndex >> 3;
	                                int newShift = (newIndex & 7) << 3;
	                                // Writes the long both to its slot group and to the mirror
	                                // index. For capacity 15, slot 3 gives (3 - 7 & 15) + 7 >> 3 =
	                                // 2, the tail long, while slot 12 gives 1, its own long again.
	                                newControl[(newIndex - 7 & newMask) + (newMask & 7) >> 3] = newControl[newGroup] = newControl[newGroup] & ~(255L << newShift)
	                                        | (long) (entryMixed & 0x7f) << newShift;
	                                newKeys[newIndex] = oldKey;
	                                newValues[newIndex] = oldValues[i];
	                            }
	                        }
	                    }
	                    // The layout changed, so the insert slot is looked up again.
	                    target = findEmptySlot(hashHigh);
	                }
	                else
	                {
	                    noChange = 0;
	                }

	                this.size++;
	                int gL = this.growthLeft;
	                long[] control3 = this.control;
	                int targetGroup = target >> 3;
	                long cntrl = control3[targetGroup];
	                int targetShift = (target & 7) << 3;
	                // Only taking a 128 slot spends budget; reusing a 254 slot subtracts noChange,
	                // which is 0.
	                this.growthLeft = gL - ((cntrl >> targetShift & 0xffL) == 128L ? 1 : noChange);
	                int cap = this.capacity;
	                // Write the tag and its mirrored copy
	                control3[(target - 7 & cap) + (cap & 7) >> 3] = control3[targetGroup] = cntrl & ~(255L << targetShift) | plan << targetShift;
	                // Storing ~target marks a new slot, and the XOR with all ones below restores
	                // it: target 5 becomes -6 and then 5 again. A found key's index is already
	                // non-negative and simply gets its value replaced.
	                index = ~target;
	            }

	            if (index < 0) 
	            {
	                index ^= 0xffffffff;
	            }

	            this.keys[index] = key;
	            this.values[index] = value;
	            return;
	        }
	    }
	}
	
	/**
	 * Sums value ^ key over all entries, so the result ignores slot order and matches for equal
	 * maps; a table with fewer than two control longs hashes to 0.
	 */
	@Override
	public final int hashCode() {
		int[] i12  = this.keys;
		int[] i1  = this.values;
		long[] j = this.control;
		int i2  =j.length -2;
		if(i2>=0)
		{
			int groupCheck = 0;
			int i = 0;
			while(true){
				long group = j[groupCheck];
				if((~group << 7&group&0x8080808080808080L)!=-9187201950435737472L){
					int n = 8- (~(groupCheck-i2) >>>31);
					for(int index=0;index< n;index++){
						if((0xffL&group)<128L){
							int slotIndex = (groupCheck << 3) + index;
							int key= i12[slotIndex];
							int value = i1[slotIndex];
							int keyHash = Integer.hashCode(key);
							i += Integer.hashCode(value) ^ keyHash;
						}
						group>>=8;
					}
					if(n!=8)
						return i;
				}
				if(groupCheck==i2)
					return i;
				groupCheck+=1;
			}
		}
		return 0;
	}

	@Override
	public final String toString() {
		// Prints entries as key=value in slot order, with ", " after each until the size-th entry,
		// for example {1=10, 7=3}.
		if(this.size==0)
			return "{}";
		final StringBuilder sb = new StringBuilder("{");
		int[] i12  = this.keys;
		int[] i1  = this.values;
		long[] j = this.control;
		int i2  =j.length -2;
		if(i2>=0){
			int groupCheck = 0;
			int counter=0;
			while(true){
				long group = j[groupCheck];
				if((~group << 7&group&0x8080808080808080L)!=-9187201950435737472L ){
					int n = 8- (~(groupCheck-i2) >>>31);
					for(int index=0;index< n;index++){
						if((0xffL&group)<128L){
							int slotIndex = (groupCheck << 3) + index;
							int key= i12[slotIndex];
							int value = i1[slotIndex];
							sb.append(key);sb.append("=");sb.append(value);
							counter+=1;
							if(counter<this.size)
							 sb.append(", ");
						}
						group>>=8;
					}
					if(n!=8)
						break;
				}
				if(groupCheck==i2)
					break;
				groupCheck+=1;
			}
		}
		return sb.append('}').toString();
	}
}
