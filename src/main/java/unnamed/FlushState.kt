package unnamed

/** The image cache access tracker's flush state; the tracker only creates it. The kind is kept as given. */
class FlushState(@JvmField val kind: Int)
