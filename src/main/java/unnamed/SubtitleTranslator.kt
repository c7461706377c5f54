/*
 * Translates a subtitle file by parsing it into cues, sending them in batches to a chat-completion
 * client, and saving the result under app storage. translateSubtitleFile reads preferences once,
 * builds a SHA-256 cache key and, on a hit, returns the stored path without any network request.
 * Otherwise each batch is sent as SRT text through retryWithBackoff, and splitByDelimiter turns
 * each reply back into per-cue texts. The output file and its database row are written only after
 * every batch succeeds, so a failure partway leaves no cached entry.
 */
package unnamed

import android.content.Context
import com.lantatro.streama.core.database.entity.TranslatedSubtitleEntity
import java.io.File
import java.security.MessageDigest
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import retrofit2.HttpException

class SubtitleTranslator(
    private val context: Context,
    private val repository: PreferencesRepository,
    private val database: SubtitleDao,
    private val settings: ChatCompletionClient
) {
    private val srtParser = SrtParser()
    private val assParser = AssSubtitleParser()
    private val srtWriter = SrtWriter()
    private val assWriter = SrtWriter()

    suspend fun translateSubtitleFile(
        filePath: String,
        displayMode: ValueEvent,
        onProgress: (Int, Int, Int, Int) -> Unit
    ): Result<String> {
        val file = File(filePath)
        val content = file.readText()
        // With no dot, substringAfterLast returns the whole path, which reaches the else branch
        // and the SRT parser; "Movie.ASS" yields "ass".
        val ext = filePath.substringAfterLast('.', filePath).lowercase()
        val cues = when (ext) {
            "srt" -> srtParser.parse(content)
            "ass", "ssa" -> assParser.parse(content)
            else -> srtParser.parse(content)
        }
        // An empty cue list fails here, before any cache lookup or request.
        if (cues.isEmpty()) {
            return Result.failure(IllegalStateException("字幕文件为空"))
        }

        val preferences = repository.preferencesFlow.first()
        // The cache key covers the content and every setting that changes the output
        val cacheKey = buildString {
            append(content)
            append("|")
            append(preferences.sourceLanguage ?: "")
            append("|")
            append(preferences.targetLanguage)
            append("|")
            append(preferences.model)
            append("|")
            append(displayMode.key)
        }.sha256()

        // A hit returns the stored path as is, without reading the file it points to.
        val cached = database.getByHash(cacheKey)
        if (cached != null) {
            return Result.success(cached.translatedFilePath)
        }

        val translatedCues = mutableListOf<SubtitleCue>()
        // Step equal to size with partial windows gives disjoint batches; 75 cues become batches
        // of 30, 30 and 15.
        val batches = cues.windowed(size = BATCH_SIZE, step = BATCH_SIZE, partialWindows = true)
        // The prompt is built once per call, and its source-language sentence is added only when a
        // source language is set.
        val systemPrompt = """
你是专业字幕翻译员。将用户提供的字幕翻译为${preferences.targetLanguage}。${preferences.sourceLanguage?.let { "源语言是${it}。" } ?: ""}
保持原格式和序号不变。只返回翻译结果，不要添加解释。
对于专有名词，首次出现时在括号内保留原文。
如果源语言已是目标语言，返回原文不变。
        """.trimIndent()

        batches.forEachIndexed { index, batch ->
            onProgress(index + 1, batches.size, translatedCues.size, cues.size)
            // Each batch is sent as SRT blocks with index and timestamps, which splitByDelimiter
            // strips back out of the reply.
            val batchText = batch.joinToString("\n\n") { cue ->
                "${cue.index}\n${formatSrtTimestamp(cue.startMs)} --> ${formatSrtTimestamp(cue.endMs)}\n${cue.text}"
            }

            val response = retryWithBackoff(times = MAX_RETRY) {
                settings.requestChatCompletion(
                    settings = preferences,
                    systemPrompt = systemPrompt,
                    userMessage = batchText
                )
            }
            // If the reply yields fewer texts than the batch has cues, the cues without a text
            // keep their original text, so every batch adds exactly batch.size cues.
            val parts = splitByDelimiter(response.trim(), batch.size)
            translatedCues += batch.mapIndexed { itemIndex, cue ->
                SubtitleCue(
                    parts.getOrElse(itemIndex) { cue.text },
                    cue.startMs,
                    cue.index,
                    cue.endMs
                )
            }
        }
        // The mode is chosen by ordinal; any ordinal above 1 throws only after every batch has
        // already been requested.
        val modeOrdinal = displayMode.ordinal
        val outputText = when (modeOrdinal) {
            0 -> srtWriter.write(translatedCues)
            1 -> {
                // This holds because each batch appends one translated cue per original cue, in
                // the same order.
                require(cues.size == translatedCues.size) {
                    "original and translated cue lists must have the same size: ${cues.size} vs ${translatedCues.size}"
                }
                val mergedCues = cues.mapIndexed { index, original ->
                    val translated = translatedCues[index]
                    SubtitleCue(
                        "${original.text}\n${translated.text}",
                        original.startMs,
                        original.index,
                        original.endMs
                    )
                }
                assWriter.write(mergedCues)
            }

            else -> throw NoWhenBranchMatchedException()
        }

        // The file name joins the hash and the mode key and always ends in .srt, whatever the
        // mode.
        val outputDir = File(context.filesDir, "translated_subtitles")
        outputDir.mkdirs()
        val outputFile = File(outputDir, "${cacheKey}_${displayMode.key}.srt")
        outputFile.writeText(outputText)

        // The row is keyed by the same hash that getByHash looks up, so later calls with equal
        // content and settings hit the cache.
        database.insert(
            TranslatedSubtitleEntity(
                cacheKey,
                filePath,
                preferences.targetLanguage,
                displayMode.key,
                outputFile.absolutePath,
                System.currentTimeMillis(),
                cues.size,
                translatedCues.size,
                preferences.model
            )
        )
        return Result.success(outputFile.absolutePath)
    }

    /**
     * Makes up to times attempts, waiting 1 s, then 2 s, doubling each time; HTTP errors outside
     * 500 to 599 are thrown at once, and the last attempt's error is rethrown.
     */
    private suspend fun <T> retryWithBackoff(times: Int, block: suspend () -> T): T {
        var lastException: Exception? = null
        var currentDelay = 1_000L
        repeat(times) { attempt ->
            try {
                // repeat is inline, so this returns from retryWithBackoff itself, not just from
                // the lambda.
                return block()
            } catch (throwable: Exception) {
                // Only server errors are retried for HTTP failures
                when (throwable) {
                    is HttpException -> {
                        if (throwable.code() !in 500..599 || attempt == times - 1) throw throwable
                    }

                    else -> if (attempt == times - 1) throw throwable
                }
                lastException = throwable
            }
            delay(currentDelay)
            currentDelay *= 2
        }
        // Reached only when times is zero or less, since the final attempt either returns or
        // throws.
        throw lastException ?: IllegalStateException("重试失败")
    }

    // Extracts the translated texts from an SRT-like response, falling back to plain lines
    private fun splitByDelimiter(text: String, expectedCount: Int): List<String> {
        // A block needs at least three lines; its first line is dropped and timestamp lines
        // removed, so "1\n00:00:01,000 --> 00:00:02,000\nHello" yields "Hello".
        val blocks = text.split(Regex("\n\n|\r\n\r\n")).mapNotNull { block ->
            val lines = block.trim().split(Regex("\r?\n"))
            if (lines.size >= 3) {
                lines.drop(1)
                    .filterNot {
                        Regex("\\d{2}:\\d{2}:\\d{2}[,.]\\d{3}\\s*-->\\s*\\d{2}:\\d{2}:\\d{2}[,.]\\d{3}").matches(it)
                    }
                    .joinToString("\n")
                    .ifBlank { null }
            } else {
                null
            }
        }
        if (blocks.size >= expectedCount) {
            return blocks.take(expectedCount)
        }
        // Fallback: each non-blank line that is neither only digits nor a timestamp becomes one
        // text, so a two-line cue gives two entries.
        val lines = text.lines()
            .filter { line ->
                val trimmed = line.trim()
                trimmed.isNotEmpty() &&
                    !Regex("\\d+$").matches(trimmed) &&
                    !Regex("\\d{2}:\\d{2}:\\d{2}[,.]\\d{3}\\s*-->\\s*\\d{2}:\\d{2}:\\d{2}[,.]\\d{3}").matches(trimmed)
            }
            .map { it.trim() }
        return if (lines.size >= expectedCount) {
            lines.take(expectedCount)
        } else {
            (lines + blocks).distinct().take(expectedCount)
        }
    }

    /**
     * Each byte is formatted as two lowercase hex digits, giving a 64-character key.
     */
    private fun String.sha256(): String =
        MessageDigest.getInstance("SHA-256")
            .digest(toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }

    private companion object {
        const val BATCH_SIZE: Int = 30
        /**
         * This counts all attempts, not the retries after the first.
         */
        const val MAX_RETRY: Int = 3

        /**
         * 3,723,456 ms gives 1 hour, 2 minutes, 3 seconds and 456 ms, that is 01:02:03,456; hours
         * are not capped at two digits.
         */
        fun formatSrtTimestamp(millis: Long): String {
            val hours = millis / 3_600_000L
            val minutes = (millis % 3_600_000L) / 60_000L
            val seconds = (millis % 60_000L) / 1_000L
            val remainingMillis = millis % 1_000L
            return String.format("%02d:%02d:%02d,%03d", hours, minutes, seconds, remainingMillis)
        }
    }
}
