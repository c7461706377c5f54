package unnamed

/** Outcome of adding a row to the first custom home page. */
enum class AddPageResult {
    Added,
    AlreadyExists,
}
