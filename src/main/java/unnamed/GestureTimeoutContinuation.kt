package unnamed

// Waits up to [timeoutMs]; reports a drag when a change came in and the target offset is
// specified, otherwise an up (consuming the change) or a cancel.
suspend fun awaitDragStart(timeoutMs: Long, target: LongHolder, scope: DensityContinuation): GestureOutcome {
    val result = PointerTimeouts.awaitWithTimeout(scope, timeoutMs, LambdaDispatcher2(target, 20))
    // 0x7fc000007fc00000 marks an unspecified packed offset
    if (result != null && (target.value and 0x7fff_ffff_7fff_ffffL) != 0x7fc000007fc00000L) return GestureOutcome.Drag
    // With no drag, only a first change that went up is consumed and reported as an up.
    val fs = (scope as PointerHandlerCoroutine).owner.currentEvent.changes.first()
    if (!DescriptorBuilder.changedToUp(fs)) return GestureOutcome.Cancel
    fs.consume()
    return GestureOutcome.Up
}

// Waits for the next press that comes at least 40 ms after [start].
suspend fun awaitTimeoutEvent(start: TrackOption, scope: DensityContinuation): TrackOption {
    (scope as PointerHandlerCoroutine).getLayoutStyle()
    // A press at 1000 ms accepts presses from 1040 ms on. Earlier presses are skipped, and the
    // loop ends only by returning.
    val f = 40L + start.uptimeMillis
    while (true) {
        val fs = PointerAwaits.awaitDown(scope, 3)
        if (fs.uptimeMillis >= f) return fs
    }
}
