package app.apiclient

import io.ktor.client.plugins.DefaultRequest

object BaseUrlConfigurator : (DefaultRequest.DefaultRequestBuilder) -> Unit {
    override fun invoke(builder: DefaultRequest.DefaultRequestBuilder) {
        // Request paths such as "login" resolve against this base because it ends with a slash.
        builder.url("https://backend.example/api/")
        // The JVM system property app.base_url (e.g. http://127.0.0.1:8080/api/) replaces it.
        System.getProperty("app.base_url")?.let { builder.url(it) }
    }
}
