package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * A composable lambda of the lowered UI code, handed on to Compose's own [ComposableLambda].
 *
 * Made from a key and a block it is a new lambda instance whose block gets the composer as the
 * lowered code holds it; made from a remembered lambda it stands for that one and is equal to it.
 * The other names the lowered code gives a composable lambda extend it.
 */
open class ComposableLambdaImpl(@JvmField val lambda: ComposableLambda) : ComposableLambda by lambda {

    constructor(key: Int, tracked: Boolean, block: Any) :
        this(composableLambdaInstance(key, tracked, ComposerEntry(block)))

    override fun equals(other: Any?): Boolean =
        other is ComposableLambdaImpl && other.lambda == lambda || other === lambda

    override fun hashCode(): Int = lambda.hashCode()
}
