package unnamed

/**
 * The detail chain's function objects, as the view-model graph builds them (ServiceProvider cases 9
 * and 11): bound references to one repository's suspend members. The first commit keeps them in
 * lowered form (R8's merged function-reference classes with their method names and descriptors);
 * Kotlin's own bound references are the same objects in source form.
 */
object DetailBindings {
    /** HeroRowResolver over the repository's resolvePrimaryContext and fetchDetailWithSources. */
    @JvmStatic
    fun heroRowResolver(repository: EmbyServerRepository): HeroRowResolver =
        HeroRowResolver(repository::resolvePrimaryContext, repository::fetchDetailWithSources)

    /**
     * ForwardItemMapper over TMDB's locale fetch and the widget source repository's resolveScript
     * (the case's "loadDetail", FunctionReferenceAdapter kind 1) and resolveTitle (its
     * "resolveSourceDisplayName", FunctionBridge kind 4). The Java constructor takes the suspend
     * references in their JVM form (a continuation as the last argument).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun forwardItemMapper(tmdbRepository: TmdbRepository, sources: WidgetSourceRepository): ForwardItemMapper {
        val loadDetail: suspend (String, String) -> Any? = sources::resolveScript
        val resolveSourceDisplayName: suspend (String) -> String = sources::resolveTitle
        return ForwardItemMapper(
            LocaleFetchLambda(tmdbRepository),
            loadDetail as Function3<Any?, Any?, Any?, Any?>,
            resolveSourceDisplayName as Function2<Any?, Any?, Any?>,
        )
    }
}
