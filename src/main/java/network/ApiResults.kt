package network

// A request's result as the callbacks name it: the network layer's Success and Failure.

typealias ApiSuccess = app.apiclient.Success

/**
 * Failure, under the name the callbacks use for a request's error.
 */
typealias ApiError = app.apiclient.Failure
