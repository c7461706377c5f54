// Stand-in for miuix's press feedback kinds (top.yukonga.miuix.kmp.utils.PressFeedbackType).
package top.yukonga.miuix.kmp.utils

/** How a pressable component reacts while held: not at all, by shrinking (Sink), or by tilting. */
enum class PressFeedbackType { None, Sink, Tilt }
