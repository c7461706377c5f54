package unnamed

/** The network request holder of WorkConstraints, under the name StreamaApplication uses. */
typealias ContentHolder = NetworkRequestWrapper
