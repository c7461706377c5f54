/*
 * Bundles several unrelated tasks into one class, where kind and the casts applied to the three
 * untyped slots decide what runs. produce starts work tied to a future: kind 2 launches a
 * coroutine and registers a listener built from the context's Job, and other kinds hand an action
 * to an executor, guarded by a shared AtomicBoolean. apply runs against a database or cursor. Kind
 * 4 inserts an event with its transport context, payload chunks and metadata; kind 5 reads events
 * from a cursor into a list; other kinds tally dropped-event counts and build a store snapshot.
 * execute stores an event through a kind-4 task inside a transaction and only then schedules the
 * transport context.
 */
package unnamed

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import android.util.Log
import androidx.media3.common.TrackGroup
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlin.math.ceil
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SqliteEventStoreTask(
	val first: Any?,
	val second: Any?,
	val third: Any?,
	val kind: Int
): Computation,
	DefaultTrackSelector.TrackInfo.Factory,
	FutureResolver,
	GuardedSection {
	/**
	 * Swaps the order of value and transportContext so second holds the context and third the
	 * event, which is how kind 4 in apply casts them.
	 */
	constructor(store: SqliteEventStore, value: Any?, transportContext: TransportContext, kind: Int) : this(store, transportContext, value, kind)

	override fun produce(l: ProducerContext): Any? {
		return when (kind) {
			2 -> {
				val context = first as CoroutineContext
				val start = second as CoroutineStart

				val block = third
				block as SuspendBlock

				// The Job is null when the context carries none; it is still passed to the
				// listener.
				val job = context[Job.Key] as Job?
				val jobCanceller = DeferredTaskRunnable(job, 25)
				val c = l.future
				// The listener is attached before the coroutine is launched, so it is in place
				// before the block can run.
				c?.addListener(jobCanceller, DirectExecutor)

				CoroutineScope(context).launch(
					start = start,
					block = SuspendAction(block, l, null, 27)
				)
			}

			else -> {
				val executor = first as Executor
				val s = second as String?

				val action = third
				action as () -> Any?

				val ab = AtomicBoolean(false)
				// The same AtomicBoolean goes to both the cancel listener and the executed
				// runnable, which lets them share one flag.
				val cancelListener = CancelOnDoneRunnable(ab, 2)

				val c = l.future
				c?.addListener(cancelListener, DirectExecutor)

				executor.execute(CallbackRunnable(ab, l, action, 0))

				// For these kinds produce returns the string slot; kind 2 returns the Job from
				// launch.
				s
			}
		}
	}

	override fun apply(obj: Any): Any? {
		val errorDesc = EventDropReason.CACHE_FULL
		return when (kind) {
			4 -> {
				val store = first
				store as SqliteEventStore

				val event = third
				event as EventInternal

				val payload = event.payload
				val transportName = event.transportName
				val transportContext = second as TransportContext

				val obj = obj
				obj as SQLiteDatabase

				val zero = 0
				val simpleQueryForLong: Long =
					store
						.database()
						.compileStatement("PRAGMA page_count")
						.use { it.simpleQueryForLong() }
				val pageSize: Long =
					store
						.database()
						.compileStatement("PRAGMA page_size")
						.use { it.simpleQueryForLong() }
				// Storage used is page_count times page_size, e.g. 100 pages of 4096 bytes gives
				// 409,600 bytes; at or above maxStorageBytes the drop is recorded as CACHE_FULL
				// and -1 is returned with nothing inserted.
				val l = simpleQueryForLong * pageSize
				val config = store.config
				val long = if (l >= config.maxStorageBytes) {
					store.recordLogEventDropped(
						1L,
						errorDesc,
						transportName
					)
					-1L
				} else {

					val existingId = SqliteEventStore.getTransportContextId(obj, transportContext)
					// Reuses the context's existing row id; otherwise a new transport_contexts row
					// is inserted and its row id is used.
					val contextId = if (existingId != null) {
						existingId
					} else {
						val contentValues = ContentValues()
						contentValues.put("backend_name", transportContext.backendName)
						contentValues.put(
							"priority",
							PriorityMapping.toValue(transportContext.priority)
						)
						contentValues.put(
							"next_request_ms",
							zero
						)
						val extras = transportContext.extras

						// Extras are stored as Base64 text, and the column is left unset when
						// there are none.
						if (extras != null) {
							contentValues.put(
								"extras",
								Base64.encodeToString(extras, Base64.DEFAULT)
							)
						}
						obj.insert(
							"transport_contexts",
							null,
							contentValues
						)
					}

					val maxBlobLen = config.maxBlobBytes
					val b = payload.bytes
					val length = b.size
					// The inline flag is true when the payload fits in maxBlobBytes; otherwise the
					// events row gets an empty payload and the bytes go to event_payloads.
					val z = length <= maxBlobLen
					val contentValues1 = ContentValues()
					contentValues1.put("context_id", contextId)
					contentValues1.put("transport_name", transportName)
					contentValues1.put("timestamp_ms", event.eventMillis)
					contentValues1.put("uptime_ms", event.uptimeMillis)
					contentValues1.put("payload_encoding", payload.encoding.name)
					contentValues1.put("code", event.code)
					contentValues1.put("num_attempts", zero)
					contentValues1.put("inline", z)
					contentValues1.put(
						"payload",
						if (z) {
							b
						} else {
							ByteArray(0)
						}
					)
					val insert = obj.insert(
						"events",
						null,
						contentValues1
					)

					// Payloads above the blob limit are stored as numbered chunks.
					if (!z) {

						// Example: 2500 bytes with a 1000-byte limit gives ceil(2.5) = 3 chunks,
						// covering [0,1000), [1000,2000) and [2000,2500) with sequence_num 1, 2
						// and 3.
						val chunkCount = ceil(length.toDouble() / maxBlobLen).toInt()

						for (sequence in 1..chunkCount) {
							val index: Int = sequence - 1
							val bs = b.copyOfRange(
								index * maxBlobLen,
								min(
									sequence * maxBlobLen,
									b.size
								)
							)
							val contentValues2 = ContentValues()
							contentValues2.put(
								"event_id",
								insert
							)
							contentValues2.put(
								"sequence_num",
								Integer.valueOf(sequence)
							)
							contentValues2.put(
								"bytes",
								bs
							)
							obj.insert(
								"event_payloads",
								null,
								contentValues2
							)
						}
					}


					// Each metadata entry becomes its own row linked to the new event id.
					for (entry in Collections.unmodifiableMap(event.metadata).entries) {
						val value = entry.value
						val contentValues3 = ContentValues()
						contentValues3.put(
							"event_id",
							insert
						)
						contentValues3.put(
							"name",
							entry.key
						)
						contentValues3.put(
							"value",
							value
						)
						obj.insert(
							"event_metadata",
							null,
							contentValues3
						)
					}
					// The branch yields the new events row id, or -1 from the storage check above.
					insert
				}
				long
			}

			// Expects cursor columns in this order: 0 id, 1 transport name, 2 timestamp, 3 uptime,
			// 4 encoding, 5 inline payload, 6 code, 7 inline flag.
			5 -> {
				val store = first as SqliteEventStore
				val list = third as ArrayList<PersistedEvent>

				val transportContext = second as TransportContext
				val cursor = obj as Cursor



				while (cursor.moveToNext()) {
					val long = cursor.getLong(0)
					val z = cursor.getInt(7) != 0
					val builder = EventInternalBuilder()
					builder.metadata = HashMap()
					val string = cursor.getString(1)
					// A null transport name ends the read; events added to the list before it stay
					// there.
					if (string == null) {
						ThrowingHelpers.throwNullPointer("Null transportName")
						return null
					}
					builder.transportName = string
					builder.eventMillis = cursor.getLong(2)
					builder.uptimeMillis = cursor.getLong(3)
					if (z) {
						val string2 = cursor.getString(4)
						// A null encoding column falls back to DEFAULT_ENCODING.
						val encoding = if (string2 == null) SqliteEventStore.DEFAULT_ENCODING else Encoding(string2)
						val blob = cursor.getBlob(5)
						builder.payload = EncodedPayload(encoding, blob)
					} else {
						val string3 = cursor.getString(4)
						val encoding = if (string3 == null) SqliteEventStore.DEFAULT_ENCODING else Encoding(string3)

						// Chunks are fetched in sequence_num order, which the copy below relies on
						// to rebuild the payload in the right byte order.
						val rawQuery = store
							.database()
							.query(
								"event_payloads",
								arrayOf("bytes"),
								"event_id = ?",
								arrayOf(long.toString()),
								null,
								null,
								"sequence_num"
							)
						// The chunk sizes are summed first so one buffer is allocated; e.g. chunks
						// of 1000, 1000 and 500 fill a 2500-byte array at offsets 0, 1000 and
						// 2000.
						var i = 0
						try {

							val arrayList = ArrayList<ByteArray>()
							while (rawQuery.moveToNext()) {
								val byteArray = rawQuery.getBlob(0)
								arrayList.add(byteArray)
								i += byteArray.size
							}
							val bArr = ByteArray(i)
							var i2 = 0
							for (i3 in 0 until arrayList.size) {
								val bArr2 = arrayList[i3]
								System.arraycopy(bArr2, 0, bArr, i2, bArr2.size)
								i2 += bArr2.size
							}
							builder.payload = EncodedPayload(encoding, bArr)
						} finally {
							// The chunk cursor is closed even when reading a chunk fails.
							rawQuery.close()
						}
					}
					// code is left unset on the builder when the column is SQL NULL.
					if (!cursor.isNull(6)) {
						val integer = cursor.getInt(6)
						builder.code = integer
					}
					val event: EventInternal = builder.build()
					list.add(PersistedEvent(long, transportContext, event))
				}
				// Kind 5 returns null; its results reach the caller through the list passed in.
				null
			}


			else -> {

				val store = first as SqliteEventStore

				val map = second as HashMap<String, ArrayList<LogEventDropped>>
				val metricsBuilder = third as ResourceHolder2

				val arrayList = metricsBuilder.store as ArrayList<EventDropCount>

				val cursor = obj as Cursor

				// Expects cursor columns 0 log source name, 1 reason code and 2 count, grouped
				// into the map by source name.
				while (cursor.moveToNext()) {
					val string = cursor.getString(0)
					val i = cursor.getInt(1)

					// Codes 1 to 6 map to specific reasons, 0 stays REASON_UNKNOWN, and any other
					// code is logged and also treated as REASON_UNKNOWN.
					var eventDropReason = EventDropReason.REASON_UNKNOWN
					if (i != 0) {
						if (i == 1) {
							eventDropReason = EventDropReason.MESSAGE_TOO_OLD
						} else if (i == 2) {
							eventDropReason = EventDropReason.CACHE_FULL

						} else if (i == 3) {
							eventDropReason = EventDropReason.PAYLOAD_TOO_BIG
						} else if (i == 4) {
							eventDropReason = EventDropReason.MAX_RETRIES_REACHED
						} else if (i == 5) {
							eventDropReason = EventDropReason.INVALID_PAYLOD
						} else if (i == 6) {
							eventDropReason = EventDropReason.SERVER_ERROR
						} else {
							PlaybackSync.logTransportDebug(
								"SQLiteEventStore",
								"%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN",
								Integer.valueOf(i)
							)
						}
					}

					val long = cursor.getLong(2)

					if (!map.containsKey(string)) {
						val arrayList2 = ArrayList<LogEventDropped>()
						map[string] = arrayList2
					}
					(map[string]!! as MutableList<LogEventDropped>).add(
						LogEventDropped(
							long,
							eventDropReason
						)
					)
				}
				// Each map entry, including any already in the passed-in map, becomes one
				// EventDropCount holding a read-only view of its list.
				for (entry in map.entries) {

					val supportedEventDropCount = EventDropCount.DEFAULT_COUNT


					val arrayList3 = ArrayList<LogEventDropped>()

					val key = entry.key
					val unmodifiableList = Collections.unmodifiableList(entry.value)

					arrayList.add(EventDropCount(key, unmodifiableList))
				}


				val d = store.clock.now()

				val database = store.database()
				database.beginTransaction()
				// The last upload time is read inside a transaction and paired with the clock time
				// taken just before.
				val clientMetrics = try {
					val rawQuery = database
						.rawQuery(
							"SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
							arrayOf<String>()
						)
					val state = try {

						rawQuery.moveToNext()

						val l = rawQuery.getLong(0)

						GlobalLogState(l, d)
					} finally {
						rawQuery.close()
					}
					database.setTransactionSuccessful()
					state
				} finally {
					database.endTransaction()
				}

				metricsBuilder.context = clientMetrics


				val simpleQueryForLong: Long =
					store
						.database()
						.compileStatement("PRAGMA page_count")
						.use { it.simpleQueryForLong() }
				val pageSize: Long =
					store
						.database()
						.compileStatement("PRAGMA page_size")
						.use { it.simpleQueryForLong() }


				// Current usage (page_count times page_size) is measured against the limit from
				// EventStoreConfig.DEFAULT.
				val maxStorage = EventStoreConfig.DEFAULT.maxStorageBytes

				val pageUsage =
					PageUsage(simpleQueryForLong * pageSize, maxStorage)

				val sourceHolder =
					(SourceHolder(pageUsage))

				metricsBuilder.queue = sourceHolder
				metricsBuilder.cache = store.nameProvider.get() as String
				val unmodifiableList2 = Collections.unmodifiableList(arrayList)

				// The snapshot is built from the fields just set on metricsBuilder, so those
				// assignments must come first.
				EventStoreSnapshot(
					metricsBuilder.context as GlobalLogState,
					unmodifiableList2 as List<EventDropCount?>?,
					metricsBuilder.queue as SourceHolder,
					metricsBuilder.cache as String
				)
			}
		}
	}

	/**
	 * Forwards the parameters, the two string slots, the index, group and tracks to
	 * DefaultTrackSelector.g.
	 */
	override fun create(i: Int, group: TrackGroup, tracks: IntArray): List<DefaultTrackSelector.TrackInfo<*>>{
		return DefaultTrackSelector.g(
			first as DefaultTrackSelector.Parameters,
			second as String,
			third as String,
			i,
			group, tracks
		)
	}

	override fun execute(): Any? {
		val ctx = first as RequestContext
		val transportContext = second as TransportContext
		val event = third as EventInternal

		val store = ctx.eventStore

		val priority = transportContext.priority

		val transportName = event.transportName
		val backendName = transportContext.backendName
		Log.d(
			"TransportRuntime.".concat("SQLiteEventStore"),
			"Storing event with priority=" + priority + ", name=" + transportName + " for destination " + backendName
		)
		// The event is inserted before scheduling, so the scheduled work can find it stored.
		store.runInTransaction(SqliteEventStoreTask(store, event, transportContext, 4))
		ctx.scheduler.schedule(transportContext, 1, false)

		return null
	}
}
