/*
 * Holds one shared Json instance, built once when the class loads.
 */
package unnamed;

import kotlinx.serialization.json.Json;

public abstract class DefaultsHolder {
    public static final Json json = JsonFactory.create(new DispatchFunction1(5));
}
