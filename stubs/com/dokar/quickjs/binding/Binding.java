// Stand-in for QuickJS-kt's com.dokar.quickjs.binding.Binding (io.github.dokar3:quickjs-kt, not
// served by the registry): anything that QuickJs.defineBinding can put into the script's globals.
package com.dokar.quickjs.binding;

public interface Binding {
}
