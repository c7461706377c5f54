package unnamed;

/**
 * What a player resolve request is keyed by; ResolveOnDemandRequest keys it by media id.
 */
public interface ResolveKey {
}
