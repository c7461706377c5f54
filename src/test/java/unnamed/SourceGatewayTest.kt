/*
 * Builds SourceGateway over a registry whose one repository knows only source "s", an adapter
 * registry made of the given adapters, and a call policy with short timeouts. The `fail` helper
 * runs callWithTimeout and turns its Failure into "code retryable message". Each assertion in
 * sourceChecksRunInOrder changes one input so that the earlier checks pass and the next one fails,
 * which shows the order of the checks.
 */
package unnamed

import com.lantatro.streama.core.source.SourceAggregationPolicy
import com.lantatro.streama.core.source.SourceCallPolicy
import com.lantatro.streama.core.source.SourceDescriptor
import com.lantatro.streama.core.source.SourceInstance
import com.lantatro.streama.core.source.SourceRef
import com.lantatro.streama.core.source.SourceResourceRequest
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** SourceGateway's source checks and the failures it makes of adapter calls. */
class SourceGatewayTest {
    private val rv = SourceOperation.RESOURCE_VERSIONS
    private val cap = SourceCapabilityKind.RESOURCE_VERSIONS

    /**
     * The defaults describe a usable source: enabled, ACTIVE and offering RESOURCE_VERSIONS; its
     * adapter kind is "stremio".
     */
    private fun instance(enabled: Boolean = true, state: SourceLifecycle = SourceLifecycle.ACTIVE, vararg caps: SourceCapabilityKind = arrayOf(cap)) =
        SourceInstance(SourceDescriptor("s", "p", "stremio", "S", "", "", "", null, caps.toSet(), emptyList<Any>(), SourceAggregationPolicy(false, false)),
            "k", enabled, 0, state)

    private fun gateway(found: SourceInstance?, vararg adapters: SourceAdapter) = SourceGateway(
        SourceRegistry(setOf(object : ScriptSourceRepository {
            override fun observeSources() = emptyFlow<List<SourceInstance>>()
            // Only id "s" resolves; any other id finds nothing.
            override suspend fun findSource(id: String) = found?.takeIf { id == "s" }
        })),
        SourceAdapterRegistry(adapters.toSet()),
        // resourceVersionsTimeoutMs 200 (bit 64), minimumTimeoutMs 10 (bit 1024)
        SourceCallPolicy(64 or 1024, 0, 0, 0, 0, 0, 0, 200, 0, 0, 0, 10, 0, 0, false),
    )

    /**
     * The cast throws ClassCastException if the call succeeds, so only failures can be compared.
     */
    private fun SourceGateway.fail(id: String = "s", block: suspend () -> SourceResult<Unit> = { SourceResult.Success(Unit) }) =
        runBlocking { (callWithTimeout(id, cap, rv) { _, _ -> block() } as SourceResult.Failure).error }
            .let { "${it.code} ${it.retryable} ${it.message}" }

    @Test
    fun sourceChecksRunInOrder() {
        val adapter = object : SourceAdapter {}
        assertEquals("SOURCE_NOT_FOUND false Source not found: t", gateway(instance(), adapter).fail("t"))
        // The source is both disabled and removed, and the disabled message wins, so the enabled
        // flag is checked before the lifecycle.
        assertEquals("SOURCE_DISABLED false Source is disabled: s",
            gateway(instance(false, SourceLifecycle.REMOVED_FROM_ORIGIN), adapter).fail())
        assertEquals("SOURCE_DISABLED false Source is unavailable: s (REMOVED_FROM_ORIGIN)",
            gateway(instance(state = SourceLifecycle.REMOVED_FROM_ORIGIN), adapter).fail())
        assertEquals("UNSUPPORTED_CAPABILITY false Source s does not support RESOURCE_VERSIONS",
            gateway(instance(caps = arrayOf(SourceCapabilityKind.SEARCH)), adapter).fail())
        // No adapters are passed, so the lookup by kind fails.
        assertEquals("ADAPTER_NOT_FOUND false Adapter not registered: stremio", gateway(instance()).fail())
    }

    @Test
    fun adapterFaultsBecomeFailures() {
        val gateway = gateway(instance(), object : SourceAdapter {})
        // A thrown exception becomes a retryable RUNTIME_FAILURE carrying its message.
        assertEquals("RUNTIME_FAILURE true boom", gateway.fail { error("boom") })
        // 5000 ms is far past the 200 ms resource-versions timeout.
        assertEquals("TIMEOUT true RESOURCE_VERSIONS timed out for s", gateway.fail { delay(5_000); SourceResult.Success(Unit) })
        val request = SourceResourceRequest(SourceRef("s", "i", null, null, null, null))
        // The adapter overrides nothing, and the gateway reports this as CONTRACT_VIOLATION.
        assertEquals("CONTRACT_VIOLATION",
            ((runBlocking { gateway.resourceVersions(request) }) as SourceResult.Failure).error.code.name)
    }
}
