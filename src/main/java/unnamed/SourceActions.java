/*
 * Marks a serializable interface exposing the shared SourceAction companion as Companion.
 */
package unnamed;

import com.lantatro.streama.core.source.SourceAction$Companion;

@SerializableType
public interface SourceActions {
    SourceAction$Companion Companion = SourceAction$Companion.instance;
}
