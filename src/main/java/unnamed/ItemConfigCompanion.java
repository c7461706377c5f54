package unnamed;

/**
 * ItemConfig's companion object; it holds no members (the readers of ItemConfig.Companion only load it).
 */
public final class ItemConfigCompanion {
}
