/*
 * Distinguishes two resume sources, DeepLink and LastWatched, as enum constants.
 */
package unnamed;

public enum ResumeSource {

	DeepLink,
	LastWatched
}
