package unnamed

/**
 * The SIMKL client of graph binding 77: the SIMKL API (binding 78) with the OAuth client that
 * holds its tokens (binding 79). No file of the tree reads binding 77 or calls a member of it.
 */
class SimklClient(
    val api: SimklApi,
    val oauthClient: SimklOAuthClient,
)
