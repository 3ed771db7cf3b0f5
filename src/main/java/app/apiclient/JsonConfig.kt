/*
 * Makes JSON decoding skip fields that the model classes do not declare.
 */
package app.apiclient

import kotlinx.serialization.json.JsonBuilder

object JsonConfig : (JsonBuilder) -> Unit {
    override fun invoke(config: JsonBuilder) {
        config.ignoreUnknownKeys = true
    }
}
