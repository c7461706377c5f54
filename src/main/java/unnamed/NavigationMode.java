package unnamed;

/**
 * How the main screen shows its tabs: a side rail (landscape without the runtime blur) or the
 * bottom bar. Pages pad their content's bottom for it.
 */
public enum NavigationMode {
    Rail,
    BottomBar
}
