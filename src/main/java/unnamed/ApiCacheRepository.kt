package unnamed

/**
 * Graph binding 135, over the cached_subtitles DAO (ApiCacheDao). Its one reader is the ASSRT
 * subtitle search view model (AuthViewModel, built by ServiceProvider), which takes it as its first
 * parameter and calls no member of it, so none is written.
 */
class ApiCacheRepository(val apiCacheDao: ApiCacheDao)
