package unnamed

/**
 * A boolean that a block sets for the code around it to read afterwards, as Kotlin does for a
 * captured local var. [value] starts as given (false for the Int form, whose number is not read);
 * compareAndSet changes it only from the expected value, one caller at a time.
 */
class BooleanHolder(@JvmField @Volatile var value: Boolean) {

    constructor(unused: Int) : this(false)

    /** Whether a block has set the flag. */
    val isSet: Boolean
        get() = value

    @Synchronized
    fun compareAndSet(expect: Boolean, update: Boolean): Boolean {
        if (value != expect) return false
        value = update
        return true
    }
}
