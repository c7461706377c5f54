/*
 * Three-valued enum: NO_OP, ADD and REMOVE.
 */
package unnamed;

public enum ChangeKind {
    NO_OP,
    ADD,
    REMOVE;
}
