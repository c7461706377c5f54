package unnamed;

/**
 * Outcome of checking a source configuration: SuccessState when it is complete, InvalidConfiguration naming the missing fields.
 */
public interface ConfigError {
}
