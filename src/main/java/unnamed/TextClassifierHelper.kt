/*
 * Adds text-classification actions to a menu scope, and provides the classifier object that this
 * relies on. applyClassification uses a cached classification only on API 28 or later, only when
 * the classifier is a ClassifierState, and only when its cache matches the current text and
 * selection; in every other case it just runs the fallback. On either path the logger runs at the
 * end whenever text and selection are non-null. rememberTextClassifier creates that
 * ClassifierState, keyed on owner, context and classifier.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.text.TextUtils
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

/**
 * Read in rememberTextClassifier and used as one of the remember keys.
 */
val LocalClassifierOwner = StaticLocal(LocalDefaultFactory(17))

val classifierFactory = ClassifierFactory()

fun applyClassification(
    scope: ClassificationScope,
    context: Context,
    rtl: Boolean,
    text: CharSequence?,
    selection: TextSelectionRange?,
    classifier: ClassifierResult?,
    fallback: (ClassificationScope) -> Unit
) {
    // On this early path the fallback runs first, and logging still happens when text and
    // selection exist; for example, text on an API 27 device is still logged.
    if (Build.VERSION.SDK_INT < 28 || text == null || selection == null || classifier == null || classifier !is ClassifierState) {
        fallback(scope)
        if (text != null && selection != null) {
            ClassificationLogger.log(scope, context, rtl, text, selection.packedValue)
        }
        return
    }

    // The cached result is only used when the lock is free and it matches the current text and selection.
    var classificationResult: CachedClassification? = null
    // tryLock does not wait, so a lock held elsewhere has the same effect as a cache miss.
    if (classifier.mutex.tryLock()) {
        val cached = classifier.cache.value
        if (cached != null && TextSelectionRange.rangesEqual(selection.packedValue, cached.selection) && text == cached.text) {
            classificationResult = cached
        }
        classifier.mutex.unlock()
    }

    if (classificationResult == null) {
        fallback(scope)
    } else {
        val classificationIcons = classificationResult.icons
        val classification = classificationResult.classification
        // With no actions, one entry with index -1 is added only when there is an icon or a
        // non-empty label and also an intent or click listener; otherwise nothing from the
        // classification is added.
        if (classification.actions.isEmpty()) {
            if ((classification.icon != null || !TextUtils.isEmpty(classification.label)) &&
                (classification.intent != null || classification.onClickListener != null)
            ) {
                scope.actions.add(ActionItem(classifier.lock, classification, -1, classification.icon))
            }
        } else {
            // icons is indexed in step with actions, so it needs at least as many entries as there
            // are actions.
            scope.actions.add(ActionItem(classifier.lock, classification, 0, classificationIcons[0]))
        }
        fallback(scope)
        // The first action is placed before the fallback items, the remaining ones after them.
        for (i in classification.actions.indices) {
            if (i > 0) {
                scope.actions.add(ActionItem(classifier.lock, classification, i, classificationIcons[i]))
            }
        }
    }
    ClassificationLogger.log(scope, context, rtl, text, selection.packedValue)
}

@Composable
fun rememberTextClassifier(classifier: ClassifierKey): ClassifierResult? {
    // Below API 28 this returns null, which sends applyClassification straight to the fallback.
    if (Build.VERSION.SDK_INT < 28) return null
    
    val context = LocalContext.current
    val owner = LocalClassifierOwner.current
    
    return remember(owner, context, classifier) {
        ClassifierState(owner, context, TextMode.EditableText, classifier)
    }
}
