/*
 * Serves as the retry predicate for HttpRequestRetry: a failed attempt is retried only when its
 * exception is an IOException or a subclass.
 */
package app.apiclient

import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.request.HttpRequestBuilder
import java.io.IOException

object RetryOnIoException : (HttpRequestRetry.ShouldRetryContext, HttpRequestBuilder, Throwable) -> Boolean {
    override fun invoke(
        retryContext: HttpRequestRetry.ShouldRetryContext,
        request: HttpRequestBuilder,
        exception: Throwable
    ): Boolean {
        return exception is IOException
    }
}
