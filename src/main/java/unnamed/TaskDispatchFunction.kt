/*
 * Acts as a one-argument function whose kind selects the action: time and two untyped slots are
 * bound at construction, and the call's argument supplies the receiver. Kinds 2 and 3 update one
 * download_tasks row, setting the file path or the status along with updatedAt, through a prepared
 * statement that is always closed. Kind 4 launches a timed task in the view model's scope and sets
 * a state to false. Kinds 0 and 1 forward to helper functions, and any other kind sets progress
 * semantics.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.lifecycle.viewModelScope
import androidx.sqlite.SQLiteConnection
import io.ktor.utils.io.a
import java.nio.ByteBuffer
import java.nio.channels.WritableByteChannel
import kotlinx.coroutines.launch
import top.yukonga.miuix.kmp.basic.c0

class TaskDispatchFunction(
	val kind: Int,
	val time: Long,
	val first: Any?,
	val second: Any?
) : Function1<Any?, Any?> {
	/**
	 * Builds a kind-3 status update with status in first and taskId in second; dao is not stored.
	 */
	constructor(dao: DownloadDao, status: DownloadStatus, time: Long, taskId: String) : this(3, time, status, taskId){

	}

	/**
	 * Builds a kind-0 call with the ref in first and the channel in second.
	 */
	constructor(time: Long, ref: LongRef, channel: WritableByteChannel) : this(0, time, ref, channel) {

	}

	override fun invoke(value: Any?): Any? {
		return when (kind) {
			0 -> {

				a(time, first as LongRef, second as WritableByteChannel, value as ByteBuffer)
			}

			1 -> {
				val packedValue = time
				val drawScope = value

				c0(first as LinearGradientBrush, packedValue, second as ColorPickerParams, drawScope as DrawScopeUtils)
			}

			2 -> {
				val updatedAt = time
				val filePath = first as String
				val taskId = second as String
				val db = value as SQLiteConnection

				val stmt = db.prepare("UPDATE download_tasks SET filePath = ?, updatedAt = ? WHERE id = ?")
				try {
					stmt.bindText(1, filePath)
					stmt.bindLong(2, updatedAt)
					stmt.bindText(3, taskId)
					// Runs the update; an id with no matching row changes nothing.
					stmt.step()
				} finally {
					stmt.close()
				}
				Unit
			}

			3 -> {
				val status = first as DownloadStatus
				val updatedAt = time
				val taskId = second as String
				val db = value as SQLiteConnection
				val stmt = db.prepare("UPDATE download_tasks SET status = ?, updatedAt = ? WHERE id = ?")
				try {
					// The status is stored as text produced by statusToString.
					stmt.bindText(1, DownloadDao.statusToString(status))
					stmt.bindLong(2, updatedAt)
					stmt.bindText(3, taskId)
					stmt.step()
				} finally {
					stmt.close()
				}
				Unit
			}

			4 -> {
				val timeValue = time
				val viewModel = first as DownloadViewModel
				second as MutableState
				val vmScope = viewModel.viewModelScope
				val task = TimedCoroutineTask(viewModel, timeValue, null, 1)
				vmScope.launch(block = task)

				// The state is set to false right after the launch, without waiting for the task.
				second.value = false
				Unit
			}

			else -> {
				val state = first as PlaybackProgress
				val content = second as String

				// The range spans 0 to time as a float, e.g. time 5400 gives 0f to 5400f, with the
				// current value taken from the progress state.
				setProgressRange(value as SemanticsPropertyReceiver, ProgressBarRangeInfo(state.current, FloatRange(0F, time.toFloat()), 0))
				setDescription(content, value as SemanticsPropertyReceiver)
				Unit
			}
		}
	}
}
