package unnamed

/**
 * A merged lambda class that ComposeDefaults' companion builds once per code (23 to 26) and keeps in a
 * static field. No file reads those fields, so nothing shows what its cases do; only the constructor
 * that is called is written.
 */
class StateGroup(@JvmField val code: Int)
