package com.lantatro.streama.core.source

/** Asks a source for the detail of the item [ref] names. */
class SourceDetailRequest(
    @JvmField val ref: SourceRef,
    @JvmField val context: SourceRequestContext? = null,
)
