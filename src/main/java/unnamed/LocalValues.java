package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

/** The composition locals in effect, as some lowered UI code names them; see {@link CompositionLocals}. */
public interface LocalValues extends CompositionLocalMap {
}
