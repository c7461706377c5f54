// Stand-in for QuickJS-kt's com.dokar.quickjs.binding.AsyncFunctionBinding (io.github.dokar3:quickjs-kt,
// not served by the registry): a native function the script calls as an async function; the call
// returns a promise settled with the result (or rejected with the error).
package com.dokar.quickjs.binding

interface AsyncFunctionBinding<R> : Binding {
    suspend fun invoke(args: Array<Any?>): R
}
