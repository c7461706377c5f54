package unnamed

/**
 * The object ComposeHelpers.resolveItems remembers once and hands to its poster palette loader
 * (MultiStepCoroutine code 10). No file calls resolveItems and no file reads this object, so
 * nothing shows what it holds; only the constructor that is called is written.
 */
class HeroStateHolder
