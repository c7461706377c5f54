package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.RemeasurementModifier
import androidx.compose.ui.node.DelegatingNode

// The module-internal members of Compose's PagerState and Modifier.Node under the names the lowered
// pager and node helpers read them by; an extension is taken only where the member itself is out of
// reach, and each one hands on to ComposeInternalAccess.

val PagerState.prefetchState: LazyLayoutPrefetchState
    get() = ComposeInternalAccess.prefetchState(this)

val PagerState.beyondBoundsInfo: Any
    get() = ComposeInternalAccess.beyondBoundsInfo(this)

val PagerState.remeasurementModifier: RemeasurementModifier
    get() = ComposeInternalAccess.remeasurementModifier(this)

val PagerState.awaitLayoutModifier: Modifier
    get() = ComposeInternalAccess.awaitLayoutModifier(this)

val Modifier.Node.kindSet: Int
    get() = ComposeInternalAccess.kindSet(this)

val Modifier.Node.child: Modifier.Node?
    get() = ComposeInternalAccess.child(this)

val DelegatingNode.delegate: Modifier.Node?
    get() = ComposeInternalAccess.delegate(this)
