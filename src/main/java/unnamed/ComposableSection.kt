package unnamed

/**
 * A merged lambda class that ComposeHelpers builds once per code (13 to 16) as the block of a
 * composable singleton kept in a static field. No file reads those fields, so nothing shows what
 * its cases draw; only the constructor that is called is written.
 */
class ComposableSection(@JvmField val code: Int)
