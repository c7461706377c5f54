package unnamed;

/**
 * Why a source call failed, as SourceGateway and the adapters report it in a SourceError.
 * HomeSectionMapper switches on the ordinal: 1 (SOURCE_NOT_FOUND) and 2 (SOURCE_DISABLED) give
 * an empty row, any other code is thrown as a SourceLoadException.
 */
public enum SourceErrorCode {
    CONTRACT_VIOLATION,
    SOURCE_NOT_FOUND,
    SOURCE_DISABLED,
    ADAPTER_NOT_FOUND,
    UNSUPPORTED_CAPABILITY,
    CONFIG_REQUIRED,
    TIMEOUT,
    NETWORK_FAILURE,
    PLAYBACK_UNAVAILABLE,
    RUNTIME_FAILURE
}
