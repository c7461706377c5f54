/*
 * Launches a settings snackbar from a no-argument callback. Each invoke starts a new coroutine in
 * scope that builds SettingsSnackbarLambda with the snackbar host state, the resources and a
 * number chosen by variant, then invokes it. Variant 0 gives 3, 1 gives 4, 2 gives 2, 3 gives 1
 * and any other value gives 0. invoke returns Unit at once, without waiting for the snackbar.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.content.res.Resources
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import top.yukonga.miuix.kmp.basic.SnackbarHostState

class SnackbarLauncher(
    @JvmField val scope: CoroutineScope,
    @JvmField val snackbarState: SnackbarHostState,
    @JvmField val resources: Resources,
    @JvmField val variant: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        val variant = this.variant
        val a = Unit
        val resources = this.resources
        val snackbarState = this.snackbarState
        when (variant) {
            0 -> {
                // The lambda is built inside the launched block, so repeated clicks each get their
                // own instance and their own coroutine.
                val event: suspend CoroutineScope.() -> Unit = { SettingsSnackbarLambda(snackbarState, resources, 3)() }
                this.scope.launch(block = event as suspend CoroutineScope.() -> Unit)
                return a
            }

            1 -> {
                val event: suspend CoroutineScope.() -> Unit = { SettingsSnackbarLambda(snackbarState, resources, 4)() }
                this.scope.launch(block = event as suspend CoroutineScope.() -> Unit)
                return a
            }

            2 -> {
                val event: suspend CoroutineScope.() -> Unit = { SettingsSnackbarLambda(snackbarState, resources, 2)() }
                this.scope.launch(block = event as suspend CoroutineScope.() -> Unit)
                return a
            }

            3 -> {
                val event: suspend CoroutineScope.() -> Unit = { SettingsSnackbarLambda(snackbarState, resources, 1)() }
                this.scope.launch(block = event as suspend CoroutineScope.() -> Unit)
                return a
            }

            else -> {
                val event: suspend CoroutineScope.() -> Unit = { SettingsSnackbarLambda(snackbarState, resources, 0)() }
                this.scope.launch(block = event as suspend CoroutineScope.() -> Unit)
                return a
            }
        }
    }
}
