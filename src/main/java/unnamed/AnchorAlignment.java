/*
 * Declares two alignment constants; the enum has no fields or methods of its own.
 */
package unnamed;

public enum AnchorAlignment {

    ALIGN_BALLOON,

    ALIGN_ANCHOR
}
