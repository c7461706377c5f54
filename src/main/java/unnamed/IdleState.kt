package unnamed

/**
 * The widget import with nothing under way: no dialog content (FileStatusContent draws an empty group for it).
 * The other import states are LoadingState(uri), ReadyDraftState(draft) and ErrorState2(message).
 */
object IdleState : ResultState {
    override fun toString(): String = "Idle"
}
