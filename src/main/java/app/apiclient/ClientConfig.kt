/*
 * Configures a Ktor HttpClient with default request settings, timeouts, retries and JSON content
 * negotiation, each from its own lambda object, and turns off redirect following.
 */
package app.apiclient

import android.util.Log
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest

object ClientConfig : (HttpClientConfig<*>) -> Unit {
    override fun invoke(config: HttpClientConfig<*>) {
        try {
            with(config) {
                defaultRequest(BaseUrlConfigurator)
                install(HttpTimeout, TimeoutConfig)
                install(HttpRequestRetry, RetryConfig)
                install(ContentNegotiation, ContentNegotiationConfig)
                followRedirects = false
            }
        } catch (e: Exception) {
            // Errors are logged, not rethrown; steps before the failing one keep their effect.
            Log.e("NetworkError", " ${e.message}")
        }
    }
}
