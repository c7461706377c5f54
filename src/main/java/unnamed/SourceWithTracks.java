/*
 * Value holder that pairs a local source entity with a preview list and compares and hashes both
 * fields.
 */
package unnamed;

import com.lantatro.streama.core.database.entity.LocalSourceEntity;

import java.util.List;

public final class SourceWithTracks
{
    public final LocalSourceEntity source;
    public final List preview;

    public SourceWithTracks(final LocalSourceEntity source, final List preview)
    {
        this.source = source;
        this.preview = preview;
    }

    public final boolean equals(final Object other)
    {
        if (this == other)
            return true;
        if (!(other instanceof SourceWithTracks))
            return false;
        final SourceWithTracks otherLocalSourceHistoryGroup = (SourceWithTracks) other;
        if (!this.source.equals(otherLocalSourceHistoryGroup.source))
            return false;
        return this.preview.equals(otherLocalSourceHistoryGroup.preview);
    }

    public final int hashCode()
    {
        // Computes 31 * source hash + preview hash, which agrees with equals; equals checks source
        // first, then preview.
        return this.preview.hashCode() + this.source.hashCode() * 31;
    }

    public final String toString()
    {
        // The text form is labelled LocalSourceHistoryGroup, so log output carries that name, not
        // SourceWithTracks.
        return "LocalSourceHistoryGroup(source=" + this.source + ", preview=" + this.preview + ")";
    }
}
