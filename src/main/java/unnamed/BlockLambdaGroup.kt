package unnamed

/**
 * A merged lambda class that ComposeHelpers builds once per code (1 and 2) as the block of a
 * composable singleton kept in a static field; the first commit calls it ComposableBlock there,
 * the name of a composable lambda elsewhere. No file reads those fields, so nothing shows what
 * its cases draw; only the constructor that is called is written.
 */
class BlockLambdaGroup(@JvmField val code: Int)
