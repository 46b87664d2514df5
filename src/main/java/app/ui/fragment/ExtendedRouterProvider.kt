/*
 * Implemented by host activities so fragments can obtain their Router.
 */
package app.ui.fragment

interface ExtendedRouterProvider {
    val router: Router
}
