// Stand-in for miuix's transition scope (top.yukonga.miuix.kmp.nav.transition.NavTransitionScope): where a page stands in a move.
package top.yukonga.miuix.kmp.nav.transition

/**
 * Position of a page during a move, relative to the page on top: 0 on top, -1 one page under it,
 * values between while it moves (for example -0.5 halfway under).
 */
class NavTransitionScope(val relativeDepth: Float)
