/*
 * A sized element whose getKind always reports the kind symbol.
 */
package unnamed;

public final class SymbolElement extends SizedElement implements ElementKind {
    @Override
    public final String getKind() {
        return "symbol";
    }
}
