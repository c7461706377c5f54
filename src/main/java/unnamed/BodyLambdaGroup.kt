package unnamed

/**
 * A merged lambda class that ComposeHelpers builds once per code (28 and 29) as the block of a
 * composable singleton kept in a static field; the first commit calls it ComposableBody there, a
 * name other files give a composable lambda. No file reads those fields, so nothing shows what
 * its cases draw; only the constructor that is called is written.
 */
class BodyLambdaGroup(@JvmField val code: Int)
