/*
 * A ModifierNode with no state of its own, told apart only by printing as "<Head>".
 */
package unnamed;

public final class HeadNode extends ModifierNode {
    @Override
    public final String toString() {
        return "<Head>";
    }
}
