package unnamed

/**
 * A merged lambda class that ComposeHelpers builds with code 0 as the block of a composable
 * singleton kept in a static field; the first commit calls it ComposableSlot there, the name of
 * an interface elsewhere. No file reads that field, so nothing shows what it draws; only the
 * constructor that is called is written.
 */
class SlotLambdaGroup(@JvmField val code: Int)
