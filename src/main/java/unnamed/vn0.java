package unnamed;

/**
 * Compose's composer interface under the name some lowered UI code gives it: a parameter or local
 * of this type holds the runtime's {@link androidx.compose.runtime.Composer}, as handed to lowered
 * blocks through {@link ComposerHandle}.
 */
public interface vn0 extends androidx.compose.runtime.Composer {
}
