/*
 * Configures a Ktor HttpClient so redirects are returned rather than followed, HttpTimeout is
 * installed, and bodies are converted through content negotiation with the supplied Json instance.
 */
package unnamed

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

class KtorClientConfigurer(
    private val json: Json,
) : (HttpClientConfig<*>) -> Unit {
    override fun invoke(config: HttpClientConfig<*>) {
        config.followRedirects = false

        config.install(HttpTimeout)

        config.install(ContentNegotiation) {
            json(json)
        }
    }
}
