package unnamed;

/**
 * Errors reported while parsing options.
 */
public enum OptionErrorType {
  /**
   * Option text length is too large.
   */
  TEXT_TOO_LARGE(true),

  /**
   * Profile option unsupported.
   */
  PROFILE_UNSUPPORTED(true),

  /**
   * Include option unsupported.
   */
  INCLUDE_UNSUPPORTED(true),

  /**
   * Command line option unsupported.
   */
  COMMAND_LINE_UNSUPPORTED(true),

  /**
   * Missing equals.
   */
  MISSING_EQUALS(true),

  /**
   * Option name is empty.
   */
  EMPTY_OPTION_NAME(true),

  /**
   * Option name is invalid.
   */
  INVALID_OPTION_NAME(true),

  /**
   * Option name is duplicate.
   */
  DUPLICATE_OPTION(false),

  /**
   * Option is protected.
   */
  PROTECTED_OPTION(false),


  /**
   * The lone semicolon ends the constant list. New constants go above it and must pass the flag.
   */
  ;

  /**
   * True for every kind except DUPLICATE_OPTION and PROTECTED_OPTION.
   */
  public final boolean fatal;

  OptionErrorType(boolean fatal) {
    this.fatal = fatal;
  }
}
