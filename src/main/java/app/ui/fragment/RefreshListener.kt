/*
 * A single callback interface for objects that react to a refresh request.
 */
package app.ui.fragment

interface RefreshListener {
    fun onRefresh()
}
