package unnamed

/**
 * A merged lambda class that ComposeHelpers builds once per code (3 and 4) as the block of a
 * composable singleton kept in a static field. No file reads those fields, so nothing shows what
 * its cases draw; only the constructor that is called is written.
 */
class ComposableFragment(@JvmField val code: Int)
