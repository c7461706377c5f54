/*
 * Request that carries a fixed RequestSource and Session from its constructor and returns them
 * through the RequestBase getSource and getSession overrides.
 */
package unnamed;

public final class RequestAndSessionHolder extends RequestBase
{
    public final RequestSource source;
    public final Session session;

    public RequestAndSessionHolder(final RequestSource requestSource, final Session session)
    {
        super();
        this.source = requestSource;
        this.session = session;
    }

    @Override
    public final Session getSession()
    {
        return session;
    }

    @Override
    public final SourceBase getSource()
    {
        return source;
    }
}
