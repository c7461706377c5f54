package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A search section's own icon (kind 1), drawn in the title row in place of the generic header
 * icon when the section has a non-blank icon URL.
 */
public final class SectionActionLambda implements Function2 {
    public final String source;
    public final SearchResult2 state;
    public final int kind;

    public SectionActionLambda(String source, SearchResult2 state, int kind) {
        this.source = source;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        SearchSectionPartsKt.SearchSourceIcon(source, (androidx.compose.runtime.Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
