package unnamed

import com.lantatro.streama.core.database.entity.EmbyServerEntity

// Forwards both arguments, together with the captured values, to HomeRepository.loadHomeSections.
class ActivateServerLambda(
    val repository: HomeRepository2,
    val server: EmbyServerEntity,
    val userId: Int,
    val limit: Int,
) : suspend (ApiRepository, EmbyRequestContext) -> Any? {

    /**
     * The fifth argument is always true here; server, userId and limit are fixed at construction,
     * while api and request change per call.
     */
    override suspend fun invoke(api: ApiRepository, request: EmbyRequestContext): Any? =
        repository.loadHomeSections(server, api, request, userId, true, limit)
}
