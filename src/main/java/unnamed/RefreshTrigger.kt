package unnamed

/**
 * Why a widget page is being loaded. PageCacheKeys.shouldRefresh reads it: a manual refresh always
 * refreshes, a draft preview in the page editor never does, and an automatic load follows the
 * row's CustomHomeRefreshPolicy.
 */
enum class RefreshTrigger {
    Automatic,
    ManualRefresh,
    DraftPreview,
}

/** The name the home widget view model's loaders use for [RefreshTrigger]. */
typealias RefreshReason = RefreshTrigger
