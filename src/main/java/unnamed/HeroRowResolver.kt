package unnamed

import com.lantatro.streama.core.model.EmbyItemDto

/**
 * Loads the server detail context for a request and resolves the server
 * entry whose id matches the one referenced by the detail.
 */
public class HeroRowResolver(
    private val fetchSpec: suspend (String?) -> Pair<ResolvedDetailContexts, List<UnavailableServer>>,
    private val dispatcher: suspend (ItemRecord, String, Boolean) -> EmbyItemDto,
) {

    public suspend fun findMatch(payload: MovieLoadRequest): ResolvedServerDetailContext {
        // Loads the context and unavailable servers, trying the request's server first.
        val (context, unavailableServers) = fetchSpec(payload.serverId)
        val servers = context.servers
        val detail = context.primary
        // Throws NoSuchElementException when no server matches.
        val selected = servers.first { (it as ItemRecord).serverId == detail.serverId } as ItemRecord
        // The selected server is always an element of context.servers.
        return ResolvedServerDetailContext(detail, context.servers, unavailableServers, selected)
    }
}
