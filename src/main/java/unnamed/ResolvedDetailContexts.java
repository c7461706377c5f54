/*
 * Value holder that pairs a primary context with a list of servers and builds equality, hash and
 * text from both fields.
 */
package unnamed;

import java.util.List;

public final class ResolvedDetailContexts
{
    public final PrimaryContext primary;
    public final List servers;

    public ResolvedDetailContexts(final PrimaryContext primary, final List servers)
    {
        this.primary = primary;
        this.servers = servers;
    }

    public final boolean equals(final Object other)
    {
        if (this == other)
            return true;
        if (!(other instanceof ResolvedDetailContexts))
            return false;
        final ResolvedDetailContexts otherResolvedDetailContexts = (ResolvedDetailContexts) other;
        if (!this.primary.equals(otherResolvedDetailContexts.primary))
            return false;
        return this.servers.equals(otherResolvedDetailContexts.servers);
    }

    public final int hashCode()
    {
        // Computes 31 * primary hash + servers hash. Both equals and hashCode call methods on the
        // fields, so neither field may be null.
        return this.servers.hashCode() + this.primary.hashCode() * 31;
    }

    public final String toString()
    {
        return "ResolvedDetailContexts(primary=" + this.primary + ", servers=" + this.servers + ")";
    }
}
