package unnamed

import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.Job

/** A mutation held in a [MutationQueue]: the job running it and the priority it was started with. */
class Mutation(val priority: MutatePriority, val job: Job)
