/*
 * Handler contract that takes a content scope and a value and returns any object.
 */
package unnamed;

public interface ActionHandler2 extends ActionHandlerBase {
    Object handle(ContentScope contentScope, Object value);
}
