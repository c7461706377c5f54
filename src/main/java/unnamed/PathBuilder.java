/*
 * Multipurpose list wrapper: the kind code set by each constructor decides what the segments list
 * holds and how convert, iterator and toString behave. The list may hold constraint checks built
 * from a tracker configuration, or table entries read from a file with their names resolved. It
 * may also hold path drawing commands, KeyedEntry items kept in ascending key order, or items
 * appended from arrays, collections, iterables or iterators. Callers must use only the methods
 * that fit the contents. For example, insertSorted and kind 0 toString cast every element to
 * KeyedEntry.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;

import com.lantatro.streama.core.source.SourceInstance;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.logging.Level;

public final class PathBuilder implements ItemSource {
    public final int kind;
    public ArrayList segments;

    /**
     * Kind 7: an empty list with the given initial capacity; the argument is a capacity, not a
     * kind.
     */
    public PathBuilder(int i) {
        this.kind = 7;
        this.segments = new ArrayList(i);
    }

    /**
     * Kind 9: builds the list of constraint checks from the tracker configuration; the getClass
     * call makes a null configuration throw at once.
     */
    public PathBuilder(TrackerConfig batteryChargingConstructionParams) {
        this.kind = 9;
        batteryChargingConstructionParams.getClass();
        q00 constraintControllerLock = new q00(batteryChargingConstructionParams.batteryConfig, 0);
        q00 constraintControllerLock2 = new q00(batteryChargingConstructionParams.taskExecutor);
        q00 constraintControllerLock3 = new q00(batteryChargingConstructionParams.storage, 4);
        ConstraintsTracker constraintTrackersLock = batteryChargingConstructionParams.tracker;
        q00 constraintControllerLock4 = new q00(constraintTrackersLock, 2);
        q00 constraintControllerLock5 = new q00(constraintTrackersLock, 3);
        BatteryConstraintController batteryControllerLock = new BatteryConstraintController(constraintTrackersLock);
        NetworkMeteredConstraintController networkMeteredControllerLock = new NetworkMeteredConstraintController(constraintTrackersLock);
        NetworkStateConstraint networkStateControllerLock28;
        // The network-state check is created only from API level 28; below that, the array passed
        // to asList holds null in its last slot instead.
        if (Build.VERSION.SDK_INT >= 28) {
            Context context = batteryChargingConstructionParams.context;
            Object systemService = context.getSystemService("connectivity");
            networkStateControllerLock28 = new NetworkStateConstraint((ConnectivityManager) systemService);
        } else {
            networkStateControllerLock28 = null;
        }
        this.segments = Utils.asList(new Constraint[]{constraintControllerLock, constraintControllerLock2, constraintControllerLock3, constraintControllerLock4, constraintControllerLock5, batteryControllerLock, networkMeteredControllerLock, networkStateControllerLock28});
    }

    /**
     * Kind 2 reads a table of fixed-size entries from the file. Header fields give the table's
     * file offset, entry size, entry count and the index of the entry holding names. The flag z
     * selects which header positions and widths are read, such as a long at 40 versus an int at 32
     * for the offset. The flag z2 picks big-endian over little-endian for the data read from the
     * file.
     */
    public PathBuilder(boolean z, boolean z2, ByteBuffer byteBuffer, RandomAccessFile randomAccessFile) throws IOException {
        this.kind = 2;
        this.segments = new ArrayList();
        long j = z ? byteBuffer.getLong(40) : byteBuffer.getInt(32);
        int i = z ? byteBuffer.getShort(58) : byteBuffer.getShort(46);
        int i2 = z ? byteBuffer.getShort(60) : byteBuffer.getShort(48);
        int i3 = z ? byteBuffer.getShort(62) : byteBuffer.getShort(50);
        // A single read fetches the whole table of count × size bytes; for example, 30 entries of
        // 64 bytes read 1920 bytes starting at the table offset.
        ByteBuffer byteBufferAllocate = ByteBuffer.allocate(i2 * i);
        byteBufferAllocate.order(z2 ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        randomAccessFile.getChannel().read(byteBufferAllocate, j);
        for (int i4 = 0; i4 < i2; i4++) {
            // Each entry gets its own view of size bytes starting at i4 × size. The order is
            // copied onto the slice because slice() starts out big-endian.
            byteBufferAllocate.position(i4 * i);
            ByteBuffer byteBufferSlice = byteBufferAllocate.slice();
            byteBufferSlice.order(byteBufferAllocate.order());
            byteBufferSlice.limit(i);
            this.segments.add(new SectionEntry(z, byteBufferSlice));
        }
        // The entry at the names index locates the name table, which is read whole so that each
        // entry's name can be cut out at its nameOffset.
        SectionEntry sectionEntry = (SectionEntry) this.segments.get(i3);
        ByteBuffer byteBufferAllocate2 = ByteBuffer.allocate(sectionEntry.size);
        byteBufferAllocate2.order(z2 ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        randomAccessFile.getChannel().read(byteBufferAllocate2, sectionEntry.offset);
        byteBufferAllocate2.rewind();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(20);
        Iterator it = this.segments.iterator();
        while (it.hasNext()) {
            SectionEntry sectionEntry2 = (SectionEntry) it.next();
            byteArrayOutputStream.reset();
            byteBufferAllocate2.position(sectionEntry2.nameOffset);
            // Names are zero-terminated ASCII. Reading stops at the first 0 byte or at the table's
            // end, so an unterminated last name is taken up to the end. The same byte stream is
            // reset and reused for every entry.
            while (byteBufferAllocate2.position() < byteBufferAllocate2.limit()) {
                byte b = byteBufferAllocate2.get();
                if (b == 0) {
                    break;
                } else {
                    byteArrayOutputStream.write(b);
                }
            }
            sectionEntry2.name = byteArrayOutputStream.toString("ASCII");
        }
    }

    /**
     * Wraps the given list as is, without copying it, under the caller's kind.
     */
    public PathBuilder(int i, ArrayList arrayList) {
        this.kind = i;
        this.segments = arrayList;
    }

    /**
     * The byte argument only selects this overload. Kind 4 leaves segments null, kind 5 makes sure
     * the system temp directory exists and starts with an empty list, kind 6 starts empty with
     * capacity 32, and any other kind sets null.
     */
    public PathBuilder(int i, byte b) {
        this.kind = i;
        switch (i) {
            case 4:
                return;
            case 5:
                File file = new File(System.getProperty("java.io.tmpdir"));
                if (!file.exists()) {
                    file.mkdirs();
                }
                this.segments = new ArrayList();
                return;
            case 6:
                this.segments = new ArrayList(32);
                return;
            default:
                this.segments = null;
                return;
        }
    }

    @Override
    public final Object convert(Object stat) {
        // Kind 1 maps a source instance to its descriptor id; every other kind returns a LocalDate
        // unchanged and throws ClassCastException for any other type.
        switch (this.kind) {
            case 1:
                return ((SourceInstance) stat).descriptor.id;
            default:
                return (LocalDate) stat;
        }
    }

    /**
     * Keeps segments in ascending key.order. The new entry goes before the first entry with a
     * strictly greater order, so entries of equal order stay in insertion order: adding order 3 to
     * [1, 3, 5] gives [1, 3, new 3, 5]. The scan is linear, so each insert costs O(n).
     */
    public final void insertSorted(KeyedEntry animator) {
        if (this.segments == null) {
            this.segments = new ArrayList();
        }
        int i = 0;
        while (i < this.segments.size()) {
            if (((KeyedEntry) this.segments.get(i)).key.order > animator.key.order) {
                this.segments.add(i, animator);
                return;
            }
            i++;
        }
        this.segments.add(animator);
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 1:
                return this.segments.iterator();
            default:
                return this.segments.iterator();
        }
    }

    public final void lineTo(float x, float y) {
        // lineTo, cubicTo, moveTo and closePath append drawing commands in call order. They need a
        // non-null list, so a builder of kind 4, or an unlisted kind, from the byte constructor
        // throws NullPointerException here.
        this.segments.add(new LineToSegment(x, y));
    }

    public final void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        this.segments.add(new CurveToSegment(x1, y1, x2, y2, x3, y3));
    }

    public final void closePath() {
        this.segments.add(PathCommand.CLOSE);
    }

    public final void deleteFiles() {
        Iterator it = this.segments.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            if (element != null) {
                ComposeInternals.reset();
                return;
            }
            try {
                throw null;
            } catch (Exception e) {
                HttpServerBase.logger.log(Level.WARNING, "could not delete file ", e);
            }
        }
        this.segments.clear();
    }

    public final void moveTo(float x, float y) {
        this.segments.add(new FloatPairValue(x, y));
    }

    /**
     * Null segments yield ke4.c. Otherwise the list is stored in a Bundle under controlCategories
     * and passed along with the list itself, which therefore should hold String elements.
     */
    public final ke4 toControlBundle() {
        if (this.segments == null) {
            return ke4.c;
        }
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("controlCategories", this.segments);
        return new ke4(bundle, this.segments);
    }

    @Override
    public final String toString() {
        // Kind 0 prints each KeyedEntry followed by a newline, or an empty string when the list is
        // null; other kinds fall back to Object.toString.
        switch (this.kind) {
            case 0:
                if (this.segments == null) {
                    return "";
                }
                StringBuilder sb = new StringBuilder();
                Iterator it = this.segments.iterator();
                while (it.hasNext()) {
                    KeyedEntry entry = (KeyedEntry) it.next();
                    sb.append(entry.toString());
                    sb.append('\n');
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Merges another builder's entries one at a time through insertSorted, so the result stays
     * ordered by key.order even if the source is not. A source with null segments changes nothing.
     */
    public final void addAll(PathBuilder concurrentList) {
        if (concurrentList.segments != null) {
            if (this.segments == null) {
                this.segments = new ArrayList(concurrentList.segments.size());
            }
            Iterator it = concurrentList.segments.iterator();
            while (it.hasNext()) {
                insertSorted((KeyedEntry) it.next());
            }
        }
    }

    /**
     * Null input is ignored. Empty arrays add nothing, and other arrays reserve capacity before a
     * bulk add. Collection is tested before Iterable so that collections take the bulk addAll
     * path. Iterables and iterators are copied one element at a time, and any other type goes to
     * throwUnsupportedWithPrefix.
     */
    public final void addItems(Object elementsObject) {
        ArrayList arrayList = this.segments;
        if (elementsObject != null) {
            if (elementsObject instanceof Object[]) {
                Object[] objArr = (Object[]) elementsObject;
                if (objArr.length > 0) {
                    arrayList.ensureCapacity(arrayList.size() + objArr.length);
                    Collections.addAll(arrayList, objArr);
                    return;
                }
                return;
            }
            if (elementsObject instanceof Collection) {
                arrayList.addAll((Collection) elementsObject);
                return;
            }
            if (elementsObject instanceof Iterable) {
                Iterator it = ((Iterable) elementsObject).iterator();
                while (it.hasNext()) {
                    arrayList.add(it.next());
                }
            } else if (elementsObject instanceof Iterator) {
                Iterator it2 = (Iterator) elementsObject;
                while (it2.hasNext()) {
                    arrayList.add(it2.next());
                }
            } else {
                MultiFunctionAdapter.throwUnsupportedWithPrefix(elementsObject.getClass(), "");
            }
        }
    }
}
