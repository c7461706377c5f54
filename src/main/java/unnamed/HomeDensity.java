package unnamed;

/**
 * How densely the home page lays out its media cards: Compact cards are lower (100 against 108
 * in HomeMediaCardsKt.CardHeight); Cozy is the default.
 */
public enum HomeDensity {
    Compact,
    Cozy
}
