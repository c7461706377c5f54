/*
 * Enumerates three border styles; no constant carries any behavior.
 */
package unnamed;

public enum BorderStyle {
    NONE,
    OUTLINE,
    OPAQUE_BOX
}
