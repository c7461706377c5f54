package unnamed;

/**
 * An EnumBase constant type that takes only a name and an ordinal.
 */
public final class OrderOption extends EnumBase {
    public OrderOption(String name, int ordinal) {
        super(name, ordinal);
    }
}
