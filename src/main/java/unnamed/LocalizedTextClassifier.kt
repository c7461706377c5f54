/*
 * Classifies selected text with the platform TextClassifier and keeps the latest result, with
 * action icons, in observable state. classifyText skips empty text and collapsed ranges and moves
 * onto the given coroutine context. classifyAndCache returns early on a cache hit for the same
 * text and range.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import android.content.Context
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class LocalizedTextClassifier(
    val scope: CoroutineContext,
    val context: Context,
    val userSettings: TextMode,
    val localeSettings: ClassifierKey?,
) : ClassifierResult {
    var classifier: TextClassifier? = null
    val mutex = Mutex()
    val cache = PlayerHelpers.createMutableState<CachedClassification?>(null)
    val lock = Any()

    // Skips the classification when the cached result already covers the same text and range.
    suspend fun classifyAndCache(text: CharSequence, range: Long, textClassifier: TextClassifier) {
        // The mutex covers only the cache read and the final write, not the classifier call. Two
        // overlapping calls can therefore both classify, and the later write wins.
        mutex.withLock {
            val cached = cache.value
            if (cached != null &&
                TextSelectionRange.rangesEqual(range, cached.selectionRange) &&
                SharedHelpers.textEquals(text, cached.text)
            ) {
                return
            }
        }
        ClassificationRequests.prepare()
        val result = wrapClassification(
            text,
            range,
            textClassifier.classifyText(
                ClassificationRequests.builder(text, TextSelectionRange.start(range), TextSelectionRange.end(range))
                    .setDefaultLocales(localeList())
                    .build(),
            ),
        )
        mutex.withLock {
            cache.value = result
        }
    }

    fun localeList(): LocaleList {
        // Configured locales are used in full; otherwise only the first locale of the current list
        // is passed.
        val localeList = localeSettings
        if (localeList != null) {
            val mapped = localeList.locales.map { it.platformLocale }.toTypedArray()
            return LocaleList(*mapped)
        }
        return LocaleList(
            PlatformLocales.currentLocaleList().locales[0].platformLocale,
        )
    }

    suspend fun classifyText(sequence: CharSequence, l: Long) {
        if (sequence.length != 0 && !TextSelectionRange.isCollapsed(l)) {
            val coroutineTask = CoroutineTask2(this, sequence, l, null, 6)
            withContext(
                context = scope,
                block = StreamaCoroutineBody(this, coroutineTask, null, 1),
            )
        }
    }

    fun wrapClassification(sequence: CharSequence, l: Long, classification: TextClassification): CachedClassification {
        // The first action's icon is always loaded, and later ones only when shouldShowIcon is
        // true; the rest give null. The list thus lines up with the actions by index: three
        // actions with the second hiding its icon give [icon, null, icon].
        val actionLabels = classification.actions.mapIndexed { index, action ->
            val primaryAction = action
            val displayAction = primaryAction.takeIf {
                index == 0 || it.shouldShowIcon()
            }
            displayAction?.icon?.loadDrawable(context)
        }
        return CachedClassification(
            text = sequence,
            selectionRange = l,
            classification = classification,
            actionLabels = actionLabels,
        )
    }
}
