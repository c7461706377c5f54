package unnamed

/**
 * Entry checks of the generated graph's maps (Guava's checkEntryNotNull): neither the key nor the
 * value of a map entry may be null.
 */
object EntryChecks {
    @JvmStatic
    fun checkEntryNotNull(key: Any?, value: Any?) {
        if (key == null) throw NullPointerException("null key in entry: null=$value")
        if (value == null) throw NullPointerException("null value in entry: $key=null")
    }
}
