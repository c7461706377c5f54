/*
 * Provides one shared ListDefaults, built during class initialization and reached through
 * INSTANCE.
 */
package unnamed;

public final class ListDefaults extends ListDefaultsBase {

    public static final ListDefaults INSTANCE;
    static {
        ListDefaults listDefaults = new ListDefaults();
        INSTANCE = listDefaults;
    }
}
