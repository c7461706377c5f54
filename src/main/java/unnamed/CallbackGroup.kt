package unnamed

/**
 * A merged lambda class that ComposeDefaults' companion builds once per code (2, 4, 5 and 6) and keeps in a
 * static field. No file reads those fields, so nothing shows what its cases do; only the constructor
 * that is called is written.
 */
class CallbackGroup(@JvmField val code: Int)
