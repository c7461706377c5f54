// Stand-in for miuix's top.yukonga.miuix.kmp.nav.transition.NavGesture. A type the project's decompiled lambda classes cast captured values to; nothing reads it.
package top.yukonga.miuix.kmp.nav.transition

class NavGesture {
}
