/*
 * Keeps one manifest URL per record id and revision in the store, plus a per-record index entry
 * listing that record's revisions as a sorted comma-joined string. Every mutating method and
 * getRevisions runs under one lock, so an index read-modify-write cannot interleave with another.
 * putManifest grows the index before storing the URL and restores the index if the store fails.
 * removeRevision and retainRevisions delete URL entries before shrinking the index.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

// Stores manifest URLs per record id and revision, plus a comma-separated revision index per record.
public final class ManifestIndex {

public final SecureStore store;
/**
 * Guards the index updates; readRevisions and writeIndex take no lock themselves, so callers
 * outside this class get no such protection from them.
 */
public final Object lock;

public ManifestIndex(SecureStore secureStore) {
    this.store = secureStore;
    this.lock = new Object();
}

/**
 * Revision comes first in the arguments but last in the key: revision 3 of record "a" maps to
 * "stremio.manifest.v1.a.3".
 */
public static String manifestKey(long revision, String recordId) {
    return "stremio.manifest.v1." + recordId + "." + revision;
}

/**
 * The id is checked before the revision, so a blank id with revision 0 reports only the id
 * message.
 */
public static void requireValidRecord(long revision, String recordId) {
    if (StringUtils.isBlank(recordId)) {
        ThrowHelpers.throwIllegalArgument("recordId must not be blank");
    } else if (revision <= 0) {
        ThrowHelpers.throwIllegalArgument("revision must be positive");
    }
}

public final void removeRevision(long revision, String recordId) {
    // Dereferences recordId so a null id fails with a NullPointerException before validation.
    recordId.getClass();
    requireValidRecord(revision, recordId);
    synchronized (this.lock) {
        // The URL entry goes first; if this call throws, writeIndex is not reached and the index
        // still lists the revision.
        this.store.removeOrThrow(manifestKey(revision, recordId));
        // Removing a revision that is not indexed leaves the set unchanged; an empty result
        // deletes the index key.
        writeIndex(recordId, SetsKt.minus(readRevisions(recordId), Long.valueOf(revision)));
    }
}

/**
 * A missing key gives an empty set, and pieces that are not numbers or are zero or negative are
 * dropped, so "3,x,-1,5,3" yields {3, 5}.
 */
public final Set readRevisions(String recordId) {
    List<String> parts;
    String indexKey = "stremio.manifest.index.v1." + recordId;
    String stored = this.store.get(indexKey);
    List list;
    if (stored != null) {
        parts = StringUtils.split(stored, new char[]{','});
    } else {
        parts = null;
    }
    if (parts != null) {
        list = parts;
    } else {
        list = CollectionsKt.emptyList();
    }
    ArrayList arrayList = new ArrayList();
    for (String part : (Iterable<String>) list) {
        Long revision = StringsKt.toLongOrNull(part);
        if (revision != null) {
            arrayList.add(revision);
        }
    }
    ArrayList arrayList2 = new ArrayList();
    for (Object obj : arrayList) {
        if (((Number) obj).longValue() > 0) {
            arrayList2.add(obj);
        }
    }
    return CollectionsKt.toSet(arrayList2);
}

// Removes every stored revision of the record that is not in the given set.
public final void retainRevisions(String recordId, Set revisions) {
    recordId.getClass();
    if (StringUtils.isBlank(recordId)) {
        ThrowHelpers.throwIllegalArgument("recordId must not be blank");
        return;
    }
    Iterable iterable = (Iterable) revisions;
    // Every revision is checked before anything is deleted, so one non-positive value rejects the
    // whole call; an empty collection removes all stored revisions.
    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            if (((Number) it.next()).longValue() <= 0) {
                ThrowHelpers.throwIllegalArgument("revisions must be positive");
                return;
            }
        }
    }
    synchronized (this.lock) {
        // Stored {1, 2, 5} with kept {2} deletes entry 1 and writes "2,5", then deletes 5 and
        // writes "2"; rewriting after each deletion keeps the index matching the entries still
        // present if a later removal throws.
        Iterator it2 = ((List) CollectionsKt.sorted((Iterable) SetsKt.minus(readRevisions(recordId), (Iterable) revisions))).iterator();
        while (it2.hasNext()) {
            long longValue = ((Number) it2.next()).longValue();
            this.store.removeOrThrow(manifestKey(longValue, recordId));
            writeIndex(recordId, SetsKt.minus(readRevisions(recordId), Long.valueOf(longValue)));
        }
    }
}

public final Set<Long> getRevisions(String recordId) {
    recordId.getClass();
    if (StringUtils.isBlank(recordId)) {
        ThrowHelpers.throwIllegalArgument("recordId must not be blank");
        return null;
    }
    synchronized (this.lock) {
        Set<Long> readRevisions = readRevisions(recordId);
        return readRevisions;
    }
}

public final void putManifest(long revision, String recordId, String manifestUrl) {
    recordId.getClass();
    requireValidRecord(revision, recordId);
    if (StringUtils.isBlank(manifestUrl)) {
        ThrowHelpers.throwIllegalArgument("manifestUrl must not be blank");
        return;
    }
    synchronized (this.lock) {
        Set<Long> readRevisions = readRevisions(recordId);
        // An already indexed revision leaves the index alone and only overwrites its URL, so the
        // catch below has nothing to restore.
        if (!readRevisions.contains(Long.valueOf(revision))) {
            writeIndex(recordId, SetsKt.plus(readRevisions, Long.valueOf(revision)));
        }
        try {
            this.store.putOrThrow(manifestKey(revision, recordId), manifestUrl);
        } catch (Throwable error) {
            // Restore the previous index; a failure there is attached to the original error
            if (!readRevisions.contains(Long.valueOf(revision))) {
                try {
                    writeIndex(recordId, readRevisions);
                } catch (Throwable rollbackError) {
                    error.addSuppressed(rollbackError);
                }
            }
            throw error;
        }
    }
}

/**
 * A set like {5, 1, 3} is stored as "1,3,5"; an empty set removes the key.
 */
public final void writeIndex(String recordId, Set revisions) {
    String concat = CommonUtils.concat("stremio.manifest.index.v1.", recordId);
    if (revisions.isEmpty()) {
        this.store.removeOrThrow(concat);
    } else {
        this.store.putOrThrow(concat, ListUtils.joinToString((Iterable) CollectionsKt.sorted((Iterable) revisions), ",", null, null, null, 62));
    }
}
}
