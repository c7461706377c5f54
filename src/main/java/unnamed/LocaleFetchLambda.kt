/*
 * Searches the TMDB repository with fixed language "zh-CN" and page 1.
 */
package unnamed

class LocaleFetchLambda(private val repository: TmdbRepository,) {
    suspend operator fun invoke(name: String, altName: String, yearValue: Int?): Any? = repository.search(name, altName, yearValue, "zh-CN", 1)
}
