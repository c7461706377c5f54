package unnamed

import com.lantatro.streama.feature.danmaku.data.dto.CommentItem

/** A comment request the server answered at once: the comments of the legacy payload. */
class AsyncResult(val value: List<CommentItem>) : TaskKey {
    override fun equals(other: Any?): Boolean = other is AsyncResult && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "AsyncResult(value=$value)"
}

/** A comment request that succeeded with a blank body or a reply that was no JSON object: no comments. */
object EmptyCommentResult : TaskKey {
    override fun toString(): String = "EmptyCommentResult"
}
