/*
 * Writes one boolean setting through holder.store as a single-step coroutine. Variant 0 calls
 * SettingsStore.toggle with the store; variant 1 calls toggleSecond and any other variant calls
 * toggleThird, both on the store cast to SettingsStoreImpl. Each branch has one suspension point
 * tracked by label, and invoke runs a fresh copy built by create.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class SettingToggleTask(
    @JvmField val holder: SettingsHolder,
    @JvmField val enabled: Boolean,
    completion: Continuation<Unit>?,
    @JvmField val variant: Int,
) : SuspendLambda(2, completion), Function2<CoroutineScope?, Continuation<Unit>?, Any?> {
    @JvmField var label: Int = 0

    /**
     * The copy keeps holder, enabled and variant but takes the new completion, so one instance can
     * serve as a template for repeated invocations.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(o: Any?, fs: Continuation<*>?): Continuation<Unit> {
        when (this.variant) {
            0 -> {
                val enabled = this.enabled
                return SettingToggleTask(holder, enabled, fs as Continuation<Unit>?, 0)
            }

            1 -> {
                val enabled = this.enabled
                return SettingToggleTask(holder, enabled, fs as Continuation<Unit>?, 1)
            }

            else -> {
                val enabled = this.enabled
                return SettingToggleTask(holder, enabled, fs as Continuation<Unit>?, 2)
            }
        }
    }

    override fun invoke(
        invoke: CoroutineScope?,
        fs: Continuation<Unit>?,
    ): Any? {
        val variant = this.variant
        val a: Any = Unit
        when (variant) {
            0 -> return (this.create(invoke, fs) as SettingToggleTask).invokeSuspend(a)
            1 -> return (this.create(invoke, fs) as SettingToggleTask).invokeSuspend(a)
            else -> return (this.create(invoke, fs) as SettingToggleTask).invokeSuspend(a)
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        var result = o
        val variant = this.variant
        val enabled = this.enabled
        val holder = this.holder
        val ut: Any = COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                val label = this.label
                if (label != 0) {
                    // On resumption, the resumed value itself is returned after any failed Result
                    // is rethrown.
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        // Any label other than 0 or 1 reaches Checks.fail, and if that returns,
                        // the branch returns null.
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val store = holder.store
                    // label is set to 1 before the call, because a suspending store call resumes
                    // this object through invokeSuspend again. The call's result, either
                    // COROUTINE_SUSPENDED or a finished value, is returned as is.
                    this.label = 1
                    result = SettingsStore.toggle(store, enabled, this)
                    if (result === ut) {
                        result = ut
                    }
                }
                return result
            }

            1 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val store = holder.store
                    this.label = 1
                    // Throws ClassCastException when holder.store is not a SettingsStoreImpl;
                    // variant 0 passes the store without this cast.
                    result = (store as SettingsStoreImpl).toggleSecond(enabled, this)
                    if (result === ut) {
                        result = ut
                    }
                }
                return result
            }

            else -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val store = holder.store
                    this.label = 1
                    // Follows the same single-step pattern as variant 1, with toggleThird
                    // receiving enabled.
                    result = (store as SettingsStoreImpl).toggleThird(enabled, this)
                    if (result === ut) {
                        result = ut
                    }
                }
                return result
            }
        }
    }
}
