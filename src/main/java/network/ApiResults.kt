package network

// A request's result as the callbacks name it: the network layer's Success and Failure.

typealias ApiSuccess = app.network2.Success

typealias ApiError = app.network2.Failure
