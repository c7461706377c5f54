/*
 * Serves several unrelated roles through one class: the kind set by each constructor picks the
 * role, and the shared fields primary, number and secondary hold that role's data. The roles
 * include a list of item spans with a cached lookup, a window mapping item keys to indices, an
 * image view tint helper, a packed node tree kept in two long arrays, a cast analytics success
 * callback, and an HTTP status line. Each method assumes the role that filled the fields. Calling
 * it on another kind fails on a cast or works on unrelated data.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import kotlin.jvm.functions.Function1;

public final class VariantHolder implements SuccessListener {
    // Selects which role this holder plays; each constructor sets it
    public final int kind;
    /**
     * Main payload of the active role, for example the span list, key map, ImageView, node array
     * or logger.
     */
    public Object primary;
    /**
     * Count or offset for the role: the total item count, the first index of the key window, the
     * next free slot in the node array, an HTTP status code or an event code.
     */
    public int number;
    /**
     * Secondary payload of the role: the cached span, key array, tint info, stack array, event
     * proto or status message.
     */
    public Object secondary;

    /**
     * Sets only the kind. The other fields keep their defaults, and marker is ignored.
     */
    public VariantHolder(int kind, byte marker) {
        this.kind = kind;
    }

    /**
     * number holds the event code, which onSuccess lowers by one before sending.
     */
    public VariantHolder(CastAnalyticsLogger logger, CastEventProto event, int code) {
        kind = 9;
        this.primary = logger;
        this.secondary = event;
        this.number = code;
    }

    public VariantHolder(HttpProtocol protocol, int code, String message) {
        kind = 7;
        this.primary = protocol;
        this.number = code;
        this.secondary = message;
    }

    /**
     * Rejects an empty change list; the action and the event are stored as given.
     */
    public VariantHolder(ArrayList changes, int action, MotionEvent event) {
        kind = 0;
        this.primary = changes;
        this.number = action;
        this.secondary = event;
        if (changes.isEmpty()) {
            Errors.fail("changes cannot be empty");
            throw null;
        }
    }

    /**
     * secondary starts as null, so applyTint does nothing until tint info is stored there.
     */
    public VariantHolder(ImageView imageView) {
        kind = 1;
        number = 0;
        this.primary = imageView;
    }

    public VariantHolder(int number) {
        kind = 8;
        this.number = number;
    }

    /**
     * Starts an empty span list with room for 16 entries; number is the running item total that
     * addSpan advances.
     */
    public VariantHolder() {
        kind = 3;
        primary = new ObjectArrayList2(new IntervalEntry[16], 0);
    }

    public VariantHolder(PayloadSource source) {
        kind = 2;
        this.primary = source;
    }

    /**
     * Builds a key-to-index window over items first to last of the content's spans. An empty or
     * inverted range yields an empty map, an empty key array and number 0.
     */
    public VariantHolder(IndexRange nearestRange, LazyContent content) {
        this.kind = 4;
        // intervals is a span-list holder: its primary is the ordered span list and its number is
        // the total item count.
        VariantHolder intervals = content.intervals();
        int first = nearestRange.first;
        if (first < 0) {
            Preconditions2.requireNonNegative("negative nearestRange.first");
        }
        // Clamps last to the last existing item; for example, range 5..20 over 12 items becomes
        // 5..11, which gives 7 keys.
        int last = Math.min(nearestRange.last, intervals.number - 1);
        if (last < first) {
            KeyIndexMap empty = EmptyMaps.EMPTY;
            empty.getClass();
            this.primary = empty;
            secondary = new Object[0];
            number = 0;
        } else {
            int count = last - first + 1;
            secondary = new Object[count];
            number = first;
            KeyIndexMap map = new KeyIndexMap(count);
            ObjectArrayList2 entries = (ObjectArrayList2) intervals.primary;
            if (first < 0 || first >= intervals.number) {
                Preconditions2.throwIndexOutOfBounds("Index " + first + ", size " + intervals.number);
            }
            if (last < 0 || last >= intervals.number) {
                Preconditions2.throwIndexOutOfBounds("Index " + last + ", size " + intervals.number);
            }
            if (last < first) {
                Preconditions2.requireValid("toIndex (" + last + ") should be not smaller than fromIndex (" + first + ")");
            }
            // Finds the span containing first, then walks forward span by span until a span's
            // start passes last.
            int entryIndex = ItemList.binarySearch(first, entries);
            int start = ((IntervalEntry) entries.content[entryIndex]).startIndex;
            while (start <= last) {
                IntervalEntry entry = (IntervalEntry) entries.content[entryIndex];
                Function1 key = entry.value.getKey();
                int entryStart = entry.startIndex;
                // Clips the span to the window. For example, a span starting at 3 with size 4
                // covers 3..6, and with first 5 only 5 and 6 are handled.
                int index = Math.max(first, entryStart);
                int end = Math.min(last, entry.size + entryStart - 1);
                if (index <= end) {
                    while (true) {
                        Object o;
                        // The span's key function receives the index local to the span. A missing
                        // function or a null key falls back to a DefaultLazyKey built from the
                        // global index.
                        if (key == null || (o = key.invoke(index - entryStart)) == null) {
                            o = new DefaultLazyKey(index);
                        }
                        map.set(index, o);
                        ((Object[]) secondary)[index - number] = o;
                        if (index == end) {
                            break;
                        }
                        index++;
                    }
                }
                start += entry.size;
                entryIndex++;
            }
            this.primary = map;
        }
    }

    /**
     * Appends a span of i items that starts at the current total, then advances the total.
     * Zero-sized spans are skipped, so stored spans are non-empty and their starts ascend
     * strictly.
     */
    public void addSpan(int i, IntervalContent intervalContent) {
        if (i < 0) {
            Preconditions2.requireValid("size should be >=0");
        }
        if (i == 0) {
            return;
        }
        IntervalEntry entry = new IntervalEntry(this.number, i, intervalContent);
        this.number += i;
        ((ObjectArrayList2) this.primary).add(entry);
    }

    /**
     * Reapplies the stored TintInfo to the image's current drawable using the view's drawable
     * state. Without a drawable nothing runs, and without TintInfo only the fix step runs.
     */
    public void applyTint() {
        ImageView imageView = (ImageView) this.primary;
        Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            DrawableFixes.fixDrawable(drawable);
        }
        if (drawable != null) {
            TintInfo tintInfo = (TintInfo) this.secondary;
            if (tintInfo != null) {
                DrawableTinting.tintDrawable(drawable, tintInfo, imageView.getDrawableState());
            }
        }
    }

    /**
     * Returns the span holding index. It first checks the span cached in secondary against its
     * half-open range, so a cached start 10 with size 5 answers 10 to 14. Otherwise it searches
     * the list and replaces the cache, so repeated lookups within one span skip the search.
     */
    public IntervalEntry spanAt(int index) {
        if (index < 0 || index >= this.number) {
            Preconditions2.throwIndexOutOfBounds("Index " + index + ", size " + this.number);
        }
        IntervalEntry cached = (IntervalEntry) this.secondary;
        if (cached != null) {
            int i = cached.startIndex;
            if (index < cached.size + i && i <= index) {
                return cached;
            }
        }
        ObjectArrayList2 objectArrayList2 = (ObjectArrayList2) this.primary;
        int entryIndex = ItemList.binarySearch(index, objectArrayList2);
        IntervalEntry entry = (IntervalEntry) objectArrayList2.content[entryIndex];
        this.secondary = entry;
        return entry;
    }

    /**
     * Returns the index stored for the key, or -1 when findIndex reports a negative slot.
     */
    public int indexOf(Object obj) {
        KeyIndexMap map = (KeyIndexMap) this.primary;
        int slot = map.findIndex(obj);
        if (slot >= 0) {
            return map.values[slot];
        }
        return -1;
    }

    /**
     * Converts a global index to a key array slot by subtracting the window start. Indices outside
     * the window return null; for example, start 5 with 7 keys answers 5 to 11.
     */
    public Object valueAt(int index) {
        Object[] objArr = (Object[]) this.secondary;
        int i = index - this.number;
        if (i >= 0 && i < objArr.length) {
            return objArr[i];
        }
        return null;
    }

    // Appends a node as three longs (two packed int pairs and a flags word holding the parent and own id)
    // and records the distance to it in the parent's flags word.
    public int insertNode(int id, int left, int top, int right, int bottom, int parentId, int parentIndex, boolean flag61, boolean flag62, boolean flag63) {
        // Ids take 25 bits in the flags word, so higher bits are dropped; error messages report
        // this masked id.
        int maskedId = id & 0x1ffffff;
        long[] nodes = (long[]) this.primary;
        int index = this.number;
        int newSize = index + 3;
        this.number = newSize;
        int length = nodes.length;
        // Grows both arrays together so the stack in secondary keeps the node array's capacity.
        // The new capacity is at least double the old length: length 9 with new size 12 gives 18.
        if (length <= newSize) {
            int capacity = Math.max(length * 2, newSize);
            this.primary = Arrays.copyOf(nodes, capacity);
            secondary = Arrays.copyOf((long[]) secondary, capacity);
        }
        long[] grown = (long[]) this.primary;
        // The high half of each long gets left or right, and the low half gets top or bottom. The
        // low int is masked so a negative value does not spill into the high half.
        grown[index] = (long) left << 32 | top & 0xffffffffL;
        grown[index + 1] = (long) right << 32 | bottom & 0xffffffffL;
        int zero = 0;
        // Bits 63 to 61 hold the three flags and bit 60 is set on every new node. Bits 50 to 59
        // hold the child distance, which is 0 for a node with no children yet.
        long flags = (long) (flag63 ? 1 : 0) << 63 | (long) (flag62 ? 1 : 0) << 62 | (long) (flag61 ? 1 : 0) << 61 | 0x1000000000000000L
                | (long) Math.min(0, 1023) << 50;
        int maskedParent = parentId & 0x1ffffff;
        // Bits 25 to 49 hold the parent id and bits 0 to 24 hold the node's own id.
        grown[index + 2] = flags | (long) maskedParent << 25 | id & 0x1ffffff;
        // A parentId of -1 marks a root, and no parent bookkeeping follows.
        if (parentId == -1) {
            return index;
        }
        // For a child node, a parentIndex of -4 is rejected; otherwise parentIndex must point at
        // the parent's first long.
        if ((parentIndex != -4 ? 1 : 0) == 0) {
            StateChecks.throwIllegalState("Inserted child " + maskedId + " without valid parent index");
        }
        int parentSlot = parentIndex + 2;
        long parentFlags = grown[parentSlot];
        // Checks that the flags word at the parent slot carries the parent's id in its low 25 bits
        // before changing it.
        if (((0x1ffffff & (int) parentFlags) == maskedParent ? 1 : zero) == 0) {
            StateChecks.throwIllegalState("Inserted child " + maskedId + " without valid parent index or parent " + maskedParent + " not found");
        }
        // The distance counts nodes, not longs: a parent at 0 and a child at 9 gives 3. It is
        // capped at 1023, the largest value the 10-bit field holds.
        int distance = (index - parentIndex) / 3;
        int layoutMarker = PackedLayout.marker;
        // Clears bits 50 to 59 and writes the new distance while keeping the parent's other bits.
        // Each later child overwrites the field, so it ends up holding the distance to the last
        // inserted child.
        grown[parentSlot] = 0xf003ffffffffffffL & parentFlags | (long) Math.min(distance, 1023) << 50;
        return index;
    }

    /**
     * If no drawable is set, loads the one given by attribute index 1. It then applies the tint
     * list (index 2) and the tint mode (index 3) when they are present. The finally block recycles
     * the attributes even if loading throws.
     */
    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        ImageView imageView = (ImageView) this.primary;
        Context context = imageView.getContext();
        int[] styleable = Styleables.IMAGE_VIEW;
        TintedAttributes attributes = TintedAttributes.obtain(context, attrs, styleable, defStyleAttr);
        TypedArray array = (TypedArray) attributes.array;
        ViewAttributes.saveAttributeData(imageView, imageView.getContext(), styleable, attrs, (TypedArray) attributes.array, defStyleAttr);
        try {
            Drawable drawable = imageView.getDrawable();
            if (drawable == null) {
                // -1 is the default, so it means the attribute has no resource.
                int resourceId = array.getResourceId(1, -1);
                if (resourceId != -1) {
                    drawable = ResourceLoader.getDrawable(imageView.getContext(), resourceId);
                    if (drawable != null) {
                        imageView.setImageDrawable(drawable);
                    }
                }
            }
            if (drawable != null) {
                DrawableFixes.fixDrawable(drawable);
            }
            if (array.hasValue(2)) {
                imageView.setImageTintList(attributes.getColorStateList(2));
            }
            if (array.hasValue(3)) {
                imageView.setImageTintMode(DrawableFixes.parseTintMode(array.getInt(3, -1), null));
            }
        } finally {
            attributes.recycle();
        }
    }

    // Offsets the packed pairs of every descendant of the given node, using the secondary array as a stack.
    public void shiftDescendants(int parentId, int dx, int dy, long parentFlags) {
        // Bits 50 to 59 hold the distance to the last child; zero means no children, so nothing
        // moves.
        if (((int) (parentFlags >> 50) & 0x3ff) > 0) {
            int layoutMarker = PackedLayout.marker;
            long[] nodes = (long[]) this.primary;
            long[] stack = (long[]) this.secondary;
            int size = this.number;
            // Seeds the stack from the parent's flags, keeping its own id in the low 25 bits. The
            // value passed as parentId replaces bits 25 to 49 and becomes the slot that scanning
            // starts from.
            stack[0] = parentFlags & ~0x3fffffe000000L | (long) (parentId & 0x1ffffff) << 25;
            int depth = 1;
            while (depth > 0) {
                depth--;
                long entry = stack[depth];
                int id = (int) entry & 0x1ffffff;
                int slot = (int) (entry >> 25) & 0x1ffffff;
                // A span of 1023 means the distance was capped, so scanning runs to the end of the
                // array. Otherwise it stops after childSpan nodes: slot 3 with span 2 scans slots
                // 3, 6 and 9.
                int childSpan = (int) (entry >> 50) & 0x3ff;
                int end;
                if (childSpan == 1023) {
                    end = size;
                } else {
                    end = childSpan * 3 + slot;
                }
                if (slot < 0) {
                    return;
                }
                for (; slot < size - 2 && slot <= end; slot += 3) {
                    int flagsSlot = slot + 2;
                    long flags = nodes[flagsSlot];
                    // Only nodes whose parent-id field equals the popped node's id are direct
                    // children, so only they are shifted.
                    if (((int) (flags >> 25) & 0x1ffffff) == id) {
                        long firstPair = nodes[slot];
                        int secondSlot = slot + 1;
                        long secondPair = nodes[secondSlot];
                        // Adds dy to the low half and dx to the high half of both pairs, so both
                        // corners move by the same offset.
                        nodes[slot] = (int) firstPair + dy & 0xffffffffL | (long) ((int) (firstPair >> 32) + dx) << 32;
                        nodes[secondSlot] = (int) secondPair + dy & 0xffffffffL | (long) ((int) (secondPair >> 32) + dx) << 32;
                        // Copies bit 63 into bit 60 of the child's flags; bits that are already
                        // set stay set.
                        nodes[flagsSlot] = (flags >> 63 & 1L) << 60 | flags;
                        if (((int) (flags >> 50) & 0x3ff) > 0) {
                            int childMarker = PackedLayout.marker;
                            // A child that has children of its own is pushed with its id and with
                            // the slot after it as the scan start, so its descendants are visited
                            // on a later pass.
                            stack[depth] = flags & ~0x3fffffe000000L | (long) (slot + 3 & 0x1ffffff) << 25;
                            depth++;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onSuccess(Object result) {
        CastAnalyticsLogger logger = (CastAnalyticsLogger) this.primary;
        CastEventProto event = (CastEventProto) this.secondary;
        int code = this.number;
        if ((Boolean) result) {
            MessageBuilder builder = CastEventProto.newBuilder(event);
            String identifier = logger.identifier;
            builder.ensureMutable();
            ((CastEventProto) builder.instance).setId(identifier);
            builder.ensureMutable();
            ((CastEventProto) builder.instance).setInstanceId(identifier);
            Long sequence = logger.sequence;
            if (sequence != null) {
                int value = (int) sequence.longValue();
                builder.ensureMutable();
                ((CastEventProto) builder.instance).setSequence(value);
            }
            CastEventProto built = (CastEventProto) builder.build();
            // Tier 0 fails, tier 2 selects DEFAULT, and any other tier selects VERY_LOW.
            int tier = logger.tier;
            int tierIndex = tier - 1;
            if (tier == 0) {
                throw null;
            }
            // The stored code is one higher than the code sent; for example, number 5 is sent as
            // 4.
            code--;
            EventPriority priority = EventPriority.VERY_LOW;
            TransportEvent transportEvent;
            if (tierIndex != 0) {
                if (tierIndex != 1) {
                    Integer boxedCode = code;
                    transportEvent = new TransportEvent(boxedCode, built, priority);
                } else {
                    Integer boxedCode = code;
                    EventPriority defaultPriority = EventPriority.DEFAULT;
                    transportEvent = new TransportEvent(boxedCode, built, defaultPriority);
                }
            } else {
                Integer boxedCode = code;
                transportEvent = new TransportEvent(boxedCode, built, priority);
            }
            CastAnalyticsLogger.LOGGER.debug("analytics event: %s", transportEvent);
            TransportParts transport = logger.transport;
            if (transport != null) {
                SimpleCallback callback = new SimpleCallback(17);
                TransportRuntimeParts runtime = (TransportRuntimeParts) transport.third;
                EventContext context = (EventContext) transport.second;
                PayloadEncoding encoding = (PayloadEncoding) transport.first;
                EventScheduler scheduler = runtime.scheduler;
                // Copies the name and data from the transport's context but takes the priority
                // from this event.
                TransportParts contextBuilder = EventContext.builder();
                contextBuilder.setName(context.name);
                contextBuilder.third = transportEvent.priority;
                contextBuilder.first = context.data;
                EventContext eventContext = contextBuilder.build();
                EventBuilder eventBuilder = new EventBuilder();
                eventBuilder.metadata = new HashMap<>();
                eventBuilder.eventMillis = runtime.eventClock.now();
                eventBuilder.uptimeMillis = runtime.uptimeClock.now();
                eventBuilder.source = "CAST_SENDER_SDK";
                ProtoMessage message = transportEvent.message;
                byte[] bytes;
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // Serializes into an exactly sized buffer and checks that the writer filled
                    // it; a shortfall throws an IllegalStateException instead of sending a short
                    // payload.
                    int size = message.serializedSize();
                    bytes = new byte[size];
                    ByteArrayOutput output = new ByteArrayOutput(bytes, size);
                    MessageSchema schema = SchemaRegistry.instance.schemaFor(message.getClass());
                    OutputWriter writer = output.writer;
                    schema.writeTo(message, writer == null ? new OutputWriter(output) : writer);
                    if (size - output.position != 0) {
                        throw new IllegalStateException("Did not write as much data as expected.");
                    }
                } catch (IOException e) {
                    String name = message.getClass().getName();
                    int capacity = name.length() + 72;
                    ExceptionUtils.report(MiscUtils.appendAll(new StringBuilder(capacity), "Serializing ", name,
                            " to a byte array threw an IOException (should never happen)."), e);
                    return;
                }
                eventBuilder.payload = new EncodedPayload(encoding, bytes);
                eventBuilder.code = transportEvent.code;
                BuiltEvent builtEvent = eventBuilder.build();
                // Hands the scheduler, the context, the callback and the built event to the
                // scheduler's executor as one task.
                scheduler.executor.execute(new ScheduleTask(scheduler, eventContext, callback, builtEvent));
                return;
            }
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 7:
                {
                    StringBuilder builder = new StringBuilder();
                    if ((HttpProtocol) primary == HttpProtocol.HTTP_1_0) {
                        builder.append("HTTP/1.0");
                    } else {
                        builder.append("HTTP/1.1");
                    }
                    return builder.append(' ').append(number).append(' ').append((String) secondary).toString();
                }
            default:
                return super.toString();
        }
    }
}
