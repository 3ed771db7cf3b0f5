/*
 * Registers a kotlinx JSON converter with ContentNegotiation, so response.body() decodes JSON
 * using the options JsonConfig sets.
 */
package app.apiclient

import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

object ContentNegotiationConfig : (ContentNegotiation.Config) -> Unit {
    override fun invoke(config: ContentNegotiation.Config) {
        val json = Json(builderAction = JsonConfig)
        config.json(json)
    }
}
