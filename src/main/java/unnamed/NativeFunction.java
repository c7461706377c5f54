package unnamed;

import com.dokar.quickjs.binding.FunctionBinding;

/**
 * A native function a script calls through QuickJs.defineBinding: the QuickJS binding type under
 * the name its implementations here use.
 */
public interface NativeFunction extends FunctionBinding<Object> {
}
