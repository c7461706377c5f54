package unnamed;

/**
 * The composer as the lowered UI code casts it under this name: the members it calls here (the
 * changed checks {@code g}/{@code h}/{@code i}, {@code f0}, {@code r}, {@code p0}, {@code R} ...)
 * and the fields {@code S} (inserting) and {@code T} (the composite key hash) are
 * {@link ComposerHandle}'s, handed on to the runtime's composer. It stands in the made-up
 * composer names' class chain between {@link ComposerHandle} and {@link ComposeHost}, so the one
 * {@link ComposerImpl} made for a composer is a yk2 too.
 */
public class yk2 extends ComposerHandle implements vn0 {
    public yk2(androidx.compose.runtime.Composer composer) {
        super(composer);
    }
}
