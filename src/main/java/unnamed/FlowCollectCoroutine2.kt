package unnamed

// Emits a press event to the event bus; kind 0 emits its release instead.
internal suspend fun flowCollectCoroutine2(kind: Int, flowSource: SharedEventBus, item: PressEvent) {
    // Kind 1 and any other value both emit the press event itself.
    when (kind) {
        0 -> { val release = ReleaseEvent(item); flowSource.emit(release) }
        1 -> { flowSource.emit(item) }
        else -> { flowSource.emit(item) }
    }
}
