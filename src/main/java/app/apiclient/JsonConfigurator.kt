/*
 * Configures a kotlinx.serialization Json builder to ignore unknown keys; the companion offers two
 * ready instances, built with index 0 and index 1, and both indexes set the same flag.
 */
package app.apiclient

import kotlinx.serialization.json.JsonBuilder

/**
 * Provides JSON config settings
 */
class JsonConfigurator(private val index: Int) : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        when (index) {
            0 -> builder.ignoreUnknownKeys = true
            else -> builder.ignoreUnknownKeys = true
        }
    }

    companion object {
        val jsonSettings: (JsonBuilder) -> Unit = JsonConfigurator(0)

        val jsonSettingsAlt: (JsonBuilder) -> Unit = JsonConfigurator(1)
    }
}
