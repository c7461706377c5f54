package unnamed;

/**
 * Node that receives focus state changes through handleFocus.
 */
public interface FocusListener extends NodeElement {
    void handleFocus(NodeActiveState states);
}
