package unnamed

import android.view.View
import kotlinx.coroutines.Job

// Cancels the job once the view is detached from its window.
class JobCancelOnDetach(
    val job: Job,
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(view: View) = Unit

    override fun onViewDetachedFromWindow(view: View) {
        // The listener removes itself first, so it fires once and a later reattach cancels
        // nothing.
        view.removeOnAttachStateChangeListener(this)
        job.cancel()
    }
}
