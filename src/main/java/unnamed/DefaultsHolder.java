package unnamed;

public abstract class DefaultsHolder {
    /**
     * One shared JSON format, built once at class initialization.
     */
    public static final JsonFormat json = JsonFactory.create(new DispatchFunction1(5));
}
