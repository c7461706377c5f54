/*
 * Element node named "tref" whose loader is its public mutable target; refId is a public string
 * field not read here.
 */
package unnamed;

public final class TrefElement extends AsciiChar implements ReferencingElement {

    public String refId;

    public ElementTarget target;

    @Override
    public final ElementTarget getLoader() {
        return this.target;
    }

    @Override
    public final String getNodeName() {
        return "tref";
    }
}
