// Stand-in for QuickJS-kt's com.dokar.quickjs.QuickJs (io.github.dokar3:quickjs-kt 1.0.3, not served
// by the registry). It hands the JavaScript on to Mozilla Rhino (org.mozilla:rhino): one global scope
// per engine, scripts evaluated for real, promise jobs run before a result is read. Only the members
// the project calls are here. Rhino has no bytecode, so "bytecode" here is the script's UTF-8 text,
// and no async functions, so those are rewritten into promise-driven generators (AsyncSyntax).
package com.dokar.quickjs

import com.dokar.quickjs.binding.AsyncFunctionBinding
import com.dokar.quickjs.binding.Binding
import com.dokar.quickjs.binding.FunctionBinding
import com.dokar.quickjs.binding.JsObject
import com.dokar.quickjs.converter.TypeConverters
import java.io.Closeable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.reflect.KClass
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.mozilla.javascript.BaseFunction
import org.mozilla.javascript.ConsString
import org.mozilla.javascript.Context
import org.mozilla.javascript.ContextFactory
import org.mozilla.javascript.Function
import org.mozilla.javascript.JavaScriptException
import org.mozilla.javascript.NativeArray
import org.mozilla.javascript.NativeObject
import org.mozilla.javascript.NativePromise
import org.mozilla.javascript.RhinoException
import org.mozilla.javascript.Scriptable
import org.mozilla.javascript.ScriptableObject
import org.mozilla.javascript.Undefined
import org.mozilla.javascript.WrappedException

class QuickJs private constructor(
    @JvmField val jobDispatcher: CoroutineDispatcher,
) : Closeable {
    /** Makes the Rhino contexts this engine evaluates in. */
    @JvmField
    val context: ContextFactory = ContextFactory()

    /** The global scope every script of this engine shares. */
    @JvmField
    val globals: ScriptableObject = context.call { cx ->
        cx.languageVersion = Context.VERSION_ECMASCRIPT
        cx.initStandardObjects().also { scope -> cx.evaluateString(scope, AsyncSyntax.RUNTIME, "async-runtime.js", 1, null) }
    }

    /** First error an asynchronous job raised during the current evaluation; thrown when it ends. */
    @JvmField
    var evalException: Throwable? = null

    val typeConverters: TypeConverters = TypeConverters()

    private val lock = Any()

    @Volatile
    var isClosed: Boolean = false
        private set

    /** Evaluates [code] and returns its result converted to [T]. */
    suspend inline fun <reified T> evaluate(
        code: String,
        filename: String = "main.js",
        asModule: Boolean = false,
    ): T {
        val result = suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
            evaluateInternal(code, filename, asModule, cont)
        }
        @Suppress("UNCHECKED_CAST")
        return typeConverters.convert(result, typeOf<Any?>(), typeOf<T>()) as T
    }

    /**
     * Evaluates [code] and returns the Kotlin value of its result (a promise is settled first). The
     * evaluation never suspends, so [continuation] is not resumed.
     */
    fun evaluateInternal(code: String, filename: String, asModule: Boolean, continuation: Continuation<*>): Any? =
        run(code, filename)

    /** Runs bytecode from this engine, given as the UTF-8 text of the script. */
    fun evaluateBytecode(context: ContextFactory, globals: Scriptable, bytecode: ByteArray): Any? =
        run(String(bytecode, Charsets.UTF_8), "bytecode.js", context, globals)

    /** Runs the pending promise jobs, then throws the first error an asynchronous job raised. */
    suspend fun awaitAsyncJobs() {
        synchronized(lock) {
            context.call { cx -> cx.processMicrotasks() }
        }
        takeEvalException()?.let { throw it }
    }

    /** Puts [binding] into the globals as a function named [name]. */
    fun defineBinding(name: String, binding: Binding) {
        checkNotClosed()
        val function = when (binding) {
            is FunctionBinding<*> -> NativeFunctionAdapter(name, binding)
            is AsyncFunctionBinding<*> -> AsyncFunctionAdapter(name, binding)
            else -> throw IllegalArgumentException("Unsupported binding: $binding")
        }
        synchronized(lock) {
            context.call { cx ->
                ScriptableObject.putProperty(globals, name, function)
            }
        }
    }

    override fun close() {
        isClosed = true
    }

    private fun checkNotClosed() {
        if (isClosed) throw IllegalStateException("This QuickJs instance was closed.")
    }

    private fun takeEvalException(): Throwable? = evalException.also { evalException = null }

    private fun run(
        code: String,
        filename: String,
        factory: ContextFactory = context,
        scope: Scriptable = globals,
    ): Any? {
        checkNotClosed()
        val value = synchronized(lock) {
            factory.call { cx ->
                cx.languageVersion = Context.VERSION_ECMASCRIPT
                cx.isInterpretedMode = true
                try {
                    val source = if (AsyncSyntax.needsRewrite(code)) AsyncSyntax.rewrite(code) else code
                    var result = cx.evaluateString(scope, source, filename, 1, null)
                    cx.processMicrotasks()
                    if (result is NativePromise) result = settle(cx, scope, result)
                    toKotlin(result)
                } catch (e: WrappedException) {
                    throw e.wrappedException
                } catch (e: JavaScriptException) {
                    throw QuickJsException(describe(e.value) + "\n" + e.scriptStackTrace)
                } catch (e: RhinoException) {
                    throw QuickJsException(e.details() + " (" + filename + "#" + e.lineNumber() + ")")
                }
            }
        }
        takeEvalException()?.let { throw it }
        return value
    }

    /** Reads a promise's outcome after the jobs ran; a rejection is thrown, a pending one reads as null. */
    private fun settle(cx: Context, scope: Scriptable, promise: NativePromise): Any? {
        var fulfilled: Any? = Undefined.instance
        var rejected: Any? = null
        var isRejected = false
        val onFulfilled = object : BaseFunction() {
            override fun call(cx: Context, scope: Scriptable, thisObj: Scriptable?, args: Array<out Any?>): Any? {
                fulfilled = args.getOrNull(0); return Undefined.instance
            }
        }
        val onRejected = object : BaseFunction() {
            override fun call(cx: Context, scope: Scriptable, thisObj: Scriptable?, args: Array<out Any?>): Any? {
                isRejected = true; rejected = args.getOrNull(0); return Undefined.instance
            }
        }
        val then = ScriptableObject.getProperty(promise, "then") as Function
        then.call(cx, scope, promise, arrayOf(onFulfilled, onRejected))
        cx.processMicrotasks()
        if (isRejected) throw JavaScriptException(rejected, "promise", 0)
        return fulfilled
    }

    private fun describe(error: Any?): String = when (error) {
        is Scriptable -> {
            val name = ScriptableObject.getProperty(error, "name")
            val message = ScriptableObject.getProperty(error, "message")
            if (message is CharSequence) "${if (name is CharSequence) name else "Error"}: $message"
            else Context.toString(error)
        }
        else -> Context.toString(error)
    }

    /** Calls a [FunctionBinding] with the arguments as Kotlin values and returns its result to the script. */
    private inner class NativeFunctionAdapter(
        private val name: String,
        private val binding: FunctionBinding<*>,
    ) : BaseFunction() {
        override fun getFunctionName(): String = name

        override fun call(cx: Context, scope: Scriptable, thisObj: Scriptable?, args: Array<out Any?>): Any? {
            val result = binding.invoke(bindingArguments(args))
            return toJs(cx, scope, result)
        }
    }

    /**
     * Calls an [AsyncFunctionBinding] and returns a promise settled with its outcome. The script
     * waits on the call: Rhino runs on the caller's thread, so the suspending work is run to its
     * end here (on its own dispatchers) before the promise is handed back.
     */
    private inner class AsyncFunctionAdapter(
        private val name: String,
        private val binding: AsyncFunctionBinding<*>,
    ) : BaseFunction() {
        override fun getFunctionName(): String = name

        override fun call(cx: Context, scope: Scriptable, thisObj: Scriptable?, args: Array<out Any?>): Any? {
            val values = bindingArguments(args)
            val outcome = runCatching { runBlocking { binding.invoke(values) } }
            val promise = ScriptableObject.getProperty(scope, "Promise") as Scriptable
            return if (outcome.isSuccess) {
                val resolve = ScriptableObject.getProperty(promise, "resolve") as Function
                resolve.call(cx, scope, promise, arrayOf(toJs(cx, scope, outcome.getOrNull())))
            } else {
                val error = outcome.exceptionOrNull()!!
                val reason = cx.newObject(scope, "Error", arrayOf(error.message ?: error.javaClass.simpleName))
                val reject = ScriptableObject.getProperty(promise, "reject") as Function
                reject.call(cx, scope, promise, arrayOf(reason))
            }
        }
    }

    companion object {
        /**
         * The arguments a binding receives, as Kotlin values. A call with one array argument hands
         * over the array's elements, the form the bindings are called in (`__localGet([key])`).
         */
        internal fun bindingArguments(args: Array<out Any?>): Array<Any?> {
            val single = args.singleOrNull()
            if (args.size == 1 && single is NativeArray) {
                val values = toKotlin(single) as List<*>
                return values.toTypedArray()
            }
            return Array(args.size) { toKotlin(args[it]) }
        }

        /** Makes an engine with its own global scope. */
        @JvmStatic
        @JvmOverloads
        fun create(jobDispatcher: CoroutineDispatcher = Dispatchers.Default): QuickJs = QuickJs(jobDispatcher)

        /** JavaScript value to Kotlin: integral numbers as Long, other numbers as Double, arrays as List. */
        internal fun toKotlin(value: Any?): Any? = when (value) {
            null, Undefined.instance -> null
            is ConsString -> value.toString()
            is String, is Boolean, is Long -> value
            is Number -> {
                val d = value.toDouble()
                if (d == Math.rint(d) && !d.isInfinite() && Math.abs(d) <= 9.007199254740991E15) d.toLong() else d
            }
            is NativeArray -> value.ids.filterIsInstance<Int>().map { toKotlin(value.get(it, value)) }
            is Function -> value
            is NativeObject -> JsObject(
                value.ids.associate { id -> id.toString() to toKotlin(ScriptableObject.getProperty(value, id.toString())) }
            )
            is Scriptable -> Context.toString(value)
            else -> value
        }

        /** Kotlin value to JavaScript: Unit as undefined, maps as objects, lists and arrays as arrays. */
        internal fun toJs(cx: Context, scope: Scriptable, value: Any?): Any? = when (value) {
            null -> null
            Unit -> Undefined.instance
            is String, is Boolean, is Double -> value
            is Number -> value.toDouble()
            is Char -> value.toString()
            is Map<*, *> -> cx.newObject(scope).also { obj ->
                value.forEach { (k, v) -> ScriptableObject.putProperty(obj, k.toString(), toJs(cx, scope, v)) }
            }
            is Iterable<*> -> cx.newArray(scope, value.map { toJs(cx, scope, it) }.toTypedArray())
            is Array<*> -> cx.newArray(scope, value.map { toJs(cx, scope, it) }.toTypedArray())
            is ByteArray -> cx.newArray(scope, value.map { (it.toInt() and 0xff).toDouble() as Any? }.toTypedArray())
            is Scriptable -> value
            else -> Context.javaToJS(value, scope, cx)
        }
    }
}
