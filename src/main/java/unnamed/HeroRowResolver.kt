package unnamed

/**
 * Loads the server detail context for a request and resolves the server
 * entry whose id matches the one referenced by the detail.
 */
public class HeroRowResolver(
    private val fetchSpec: Analytics,
    private val dispatcher: DispatcherProvider,
) {

    public suspend fun findMatch(payload: MovieLoadRequest): ResolvedServerDetailContext {
        // Loads the context and unavailable servers for the request id.
        val (context, unavailableServers) = fetchSpec(payload.id)
        val servers = context.servers
        val detail = context.detail
        // Throws NoSuchElementException when no server matches.
        val selected = servers.first { it.id == detail.serverId }
        // The selected server is always an element of context.servers.
        return ResolvedServerDetailContext(detail, context.servers, unavailableServers, selected)
    }
}
