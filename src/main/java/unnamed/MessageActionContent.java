/*
 * Supplies the search error card's body as a composable lambda: invoke draws SearchErrorMessage
 * from the stored message and click action, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The search error card's content (kind 3): the failure message and the retry button.
 */
public final class MessageActionContent implements Function3 {
    public final String message;
    public final ClickAction onClick;
    public final int kind;

    public MessageActionContent(String message, ClickAction onClick, int kind) {
        this.message = message;
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object columnScope, Object composer, Object changed) {
        // Passes 0 as $changed, so the incoming changed bits are not forwarded.
        SearchSectionPartsKt.SearchErrorMessage(message, onClick, (androidx.compose.runtime.Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
