package unnamed;

/**
 * ResourceHolder's companion object: the data access object's generated companion. It declares no members.
 */
public final class HolderCompanion {
}
