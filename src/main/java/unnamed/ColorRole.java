package unnamed;

/**
 * Roles of a Material color scheme, as Material 3's color tokens name them; a component's
 * defaults name the role their color is taken from.
 */
public enum ColorRole {
    InverseOnSurface,
    InversePrimary,
    InverseSurface,
    OnSurfaceVariant
}
