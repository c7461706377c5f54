// Stand-in for miuix's top.yukonga.miuix.kmp.layout.CascadingListPopupLayoutKt$CascadingMorphSubLayout$1$1$SecondaryLayout. A type the project's decompiled lambda classes cast captured values to; nothing reads it.
package top.yukonga.miuix.kmp.layout

class `CascadingListPopupLayoutKt$CascadingMorphSubLayout$1$1$SecondaryLayout` {
}
