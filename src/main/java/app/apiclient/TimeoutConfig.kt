/*
 * Limits each request to 15 s in total, and both connecting and each wait for socket data to 10 s.
 */
package app.apiclient

import io.ktor.client.plugins.HttpTimeout

object TimeoutConfig : (HttpTimeout.HttpTimeoutCapabilityConfiguration) -> Unit {
    override fun invoke(config: HttpTimeout.HttpTimeoutCapabilityConfiguration) {
        with(config) {
            requestTimeoutMillis = 15000L
            connectTimeoutMillis = 10000L
            socketTimeoutMillis = 10000L
        }
    }
}
