/*
 * Marker interface that adds nothing to the Firebase ObjectEncoder it extends.
 */
package unnamed;

public interface SourceEvents extends com.google.firebase.encoders.ObjectEncoder {
}
