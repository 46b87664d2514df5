package maps

/** Which points a map's clustering is set up for: delivery pickup points, terminal points, or none. */
enum class ClusterManagerType {
    PICKUP_POINTS,
    TERMINAL_POINTS,
    NONE,
}
