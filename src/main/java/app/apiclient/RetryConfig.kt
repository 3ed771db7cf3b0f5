/*
 * Retries a request up to three times for exceptions RetryOnIoException accepts, with
 * exponentially growing delays between attempts.
 */
package app.apiclient

import io.ktor.client.plugins.HttpRequestRetry

object RetryConfig : (HttpRequestRetry.Configuration) -> Unit {
    override fun invoke(config: HttpRequestRetry.Configuration) {
        with(config) {
            maxRetries = 3
            retryOnExceptionIf(block = RetryOnIoException)
            exponentialDelay()
        }
    }
}
