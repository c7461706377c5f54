// Stand-in for QuickJS-kt's com.dokar.quickjs.QuickJsException (io.github.dokar3:quickjs-kt, not
// served by the registry): the error a script evaluation or a value conversion raises.
package com.dokar.quickjs

class QuickJsException(message: String?) : RuntimeException(message)
