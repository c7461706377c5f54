/*
 * Routes calls to registered sources. resolveSource turns a source id into an active instance plus
 * its adapter. callWithTimeout runs an operation against that pair under the per-operation timeout
 * from callPolicy, and resourceVersions is one such operation. Lookup problems, timeouts and
 * ordinary exceptions all come back as SourceResult.Failure values, while cancellation of the
 * caller is rethrown.
 */
package unnamed

import com.lantatro.streama.core.source.SourceCallPolicy
import com.lantatro.streama.core.source.SourceInstance
import com.lantatro.streama.core.source.SourceResourceRequest
import com.lantatro.streama.core.source.SourceResourceVersionsUpdate
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.isActive
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.CancellationException

class SourceGateway(
    val sources: SourceRegistry,
    val adapterRegistry: SourceAdapterRegistry,
    val callPolicy: SourceCallPolicy,
) {

    /**
     * Returned when an adapter resolves for a capability but does not implement the matching port
     * interface. It is not retryable.
     */
    fun portNotImplemented(capability: SourceCapabilityKind): SourceResult.Failure = failure(
        code = SourceErrorCode.CONTRACT_VIOLATION,
        message = "Adapter stremio declares $capability but does not implement its port",
        retryable = false,
    )

    /**
     * A successful port result is wrapped in an update with the flag set to true. Failures,
     * including a missing port, pass through unchanged.
     */
    suspend fun resourceVersions(request: SourceResourceRequest): SourceResult<SourceResourceVersionsUpdate> =
        when (val result = callWithTimeout(
            request.ref.sourceId,
            SourceCapabilityKind.RESOURCE_VERSIONS,
            SourceOperation.RESOURCE_VERSIONS,
        ) { instance, adapter ->
            val port = adapter as? ResourceVersionsPort
                ?: return@callWithTimeout portNotImplemented(SourceCapabilityKind.RESOURCE_VERSIONS)
            port.resourceVersions(instance, request)
        }) {
            is SourceResult.Success -> SourceResult.Success(
                SourceResourceVersionsUpdate(
                    result.value,
                    true,
                )
            )

            is SourceResult.Failure -> result
        }

    /**
     * Resolution failures return early, keeping their own code and retryable flag. Only timeouts
     * and runtime exceptions raised here are marked retryable.
     */
    suspend fun <T> callWithTimeout(
        entityId: String,
        capability: SourceCapabilityKind,
        operation: SourceOperation,
        block: suspend (SourceInstance, SourceAdapter) -> SourceResult<T>,
    ): SourceResult<T> = try {
        val ready = when (val outcome = resolveSource(entityId, capability)) {
            is ResolveOutcome.Failed -> return failure(
                outcome.error.code,
                outcome.error.message,
                outcome.error.retryable,
            )
            is ResolveOutcome.Ready -> outcome
        }
        // The block's result type is non-null, so null here means the limit expired, and that is
        // mapped to a retryable TIMEOUT failure.
        withTimeoutOrNull(SourceCallPolicy.timeoutFor(callPolicy, operation)) {
            block(ready.instance, ready.adapter)
        } ?: failure(
            code = SourceErrorCode.TIMEOUT,
            message = "$operation timed out for $entityId",
            retryable = true,
        )
    } catch (cause: TimeoutCancellationException) {
        // Only report a timeout while this coroutine itself is still active.
        if (currentCoroutineContext().isActive) {
            // withTimeoutOrNull absorbs its own timeout, so a TimeoutCancellationException
            // reaching here was thrown inside the block.
            failure(
                code = SourceErrorCode.TIMEOUT,
                message = "$operation timed out for $entityId",
                retryable = true,
            )
        } else throw cause
    } catch (cause: CancellationException) {
        // This catch must come after the timeout one, because TimeoutCancellationException is a
        // CancellationException. Swapping the two would rethrow every timeout.
        throw cause
    } catch (cause: Exception) {
        // Any other exception becomes a retryable RUNTIME_FAILURE, using the exception's message
        // when present and a generic one otherwise.
        failure(
            code = SourceErrorCode.RUNTIME_FAILURE,
            message = cause.message ?: "$operation failed for $entityId",
            retryable = true,
        )
    }

    /**
     * Checks run in a fixed order: the instance exists, is enabled, is ACTIVE, declares the
     * capability, and has a registered adapter. The first failing check decides the error, and
     * none of these failures is retryable. Inside the with block, enabled, lifecycleState and
     * descriptor refer to the found instance.
     */
    suspend fun resolveSource(
        sourceId: String,
        capability: SourceCapabilityKind,
    ): ResolveOutcome { with(sources.findInstance(sourceId) ?: return ResolveOutcome.Failed(SourceError(
        SourceErrorCode.SOURCE_NOT_FOUND,
        "Source not found: $sourceId", false, null,
    ))) {
        if (!enabled) return ResolveOutcome.Failed(SourceError(
            SourceErrorCode.SOURCE_DISABLED,
            "Source is disabled: $sourceId", false, null,
        ))
        val status = lifecycleState
        // A disabled source and an inactive one share the SOURCE_DISABLED code. Only the message
        // differs, and for the inactive case it includes the current lifecycle state.
        if (status != SourceLifecycle.ACTIVE) return ResolveOutcome.Failed(
            SourceError(
                SourceErrorCode.SOURCE_DISABLED,
                "Source is unavailable: $sourceId ($status)", false, null,
            )
        )
        val descriptor = descriptor
        if (capability !in descriptor.capabilities) return ResolveOutcome.Failed(
            SourceError(
                SourceErrorCode.UNSUPPORTED_CAPABILITY,
                "Source $sourceId does not support $capability", false, null,
            )
        )
        val adapter = adapterRegistry.adaptersById[descriptor.adapterId]
            ?: return ResolveOutcome.Failed(SourceError(
                SourceErrorCode.ADAPTER_NOT_FOUND,
                "Adapter not registered: ${descriptor.adapterId}", false, null,
            ))
        // Here this is the found instance, returned with its adapter.
        return ResolveOutcome.Ready(this, adapter)
    } }

    /**
     * Errors built by this helper always carry null as their fourth field.
     */
    fun failure(code: SourceErrorCode, message: String, retryable: Boolean): SourceResult.Failure =
        SourceResult.Failure(SourceError(code, message, retryable, null))
}
