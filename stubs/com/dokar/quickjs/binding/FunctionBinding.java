// Stand-in for QuickJS-kt's com.dokar.quickjs.binding.FunctionBinding (io.github.dokar3:quickjs-kt,
// not served by the registry): a native function the script calls synchronously. The arguments
// arrive converted to Kotlin values (null, Boolean, Long, Double, String, List, JsObject); the
// result is converted back to a JavaScript value.
package com.dokar.quickjs.binding;

public interface FunctionBinding<R> extends Binding {
    R invoke(Object[] args) throws Exception;
}
