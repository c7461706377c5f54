/*
 * Names three timeline marker kinds: a duration and intro and outro ranges.
 */
package unnamed;

public enum TimelineMarkerKind {
    DURATION,
    INTRO_RANGE,
    OUTRO_RANGE;
}
