/*
 * Three media categories, each with an apiName string set at construction.
 */
package unnamed;

public enum MediaCategory {

    Series(""),

    Movies(""),

    Persons("");

    public final String apiName;

    MediaCategory(String apiName) {
        this.apiName = apiName;
    }
}
