/*
 * Holds one log tag, built by Logger.tagWithPrefix from the text Data.
 */
package unnamed;

public abstract class DataKeys {

    public static final String DATA_KEY = androidx.work.Logger.tagWithPrefix("Data");
}
