/*
 * Marker interface that marks a callback type as a Kotlin function type.
 */
package unnamed;

public interface SubCallback extends kotlin.Function {}
