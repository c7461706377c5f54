package unnamed

import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter
import kotlin.reflect.KClass

/**
 * Argument, state and index checks (each throws the exception its name gives, with the caller's
 * message), the safe-parcel field writers of Play services' parcelables, and the view model lookup
 * of the composables.
 */
object Checks {

    /** Kotlin's == on two references. */
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second

    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun failState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun failRequirement(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    /** An argument of an unsupported kind: the message is the prefix followed by the value. */
    @JvmStatic
    fun failWith(value: Any?, prefix: String): Nothing = throw IllegalArgumentException(prefix + value)

    /** A value a Dagger @Provides method returned: it must not be null. */
    @JvmStatic
    fun <T> requireProvided(value: T?): T =
        value ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")

    @JvmStatic
    fun <T> checkNotNull(value: T?): T = value ?: throw NullPointerException()

    @JvmStatic
    fun <T> checkNotNull(value: T?, message: String): T = value ?: throw NullPointerException(message)

    @JvmStatic
    fun <T> notNull(value: T?): T = value ?: throw NullPointerException()

    @JvmStatic
    fun checkArgument(condition: Boolean) {
        if (!condition) throw IllegalArgumentException()
    }

    /** The template's %s is filled with the value when the condition fails. */
    @JvmStatic
    fun checkArgument(value: Long, template: String, condition: Boolean) {
        if (!condition) throw IllegalArgumentException(format(template, value))
    }

    @JvmStatic
    fun checkArgumentRange(template: String, first: Int, second: Int, condition: Boolean) {
        if (!condition) throw IllegalArgumentException(format(template, first, second))
    }

    @JvmStatic
    fun checkState(condition: Boolean) {
        if (!condition) throw IllegalStateException()
    }

    @JvmStatic
    fun checkState(condition: Boolean, message: String) {
        if (!condition) throw IllegalStateException(message)
    }

    @JvmStatic
    fun checkState(message: String, condition: Boolean) {
        if (!condition) throw IllegalStateException(message)
    }

    /** An index into a list of the given size: 0 until size. */
    @JvmStatic
    fun checkElementIndex(index: Int, size: Int): Int {
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException(
                if (index < 0) format("%s (%s) must not be negative", "index", index)
                else format("%s (%s) must be less than size (%s)", "index", index, size)
            )
        }
        return index
    }

    @JvmStatic
    fun checkIndex(index: Int, size: Int): Int = checkElementIndex(index, size)

    /** A position in a list of the given size: 0 to size, both included. */
    @JvmStatic
    fun checkPositionIndex(index: Int, size: Int): Int {
        if (index < 0 || index > size) {
            throw IndexOutOfBoundsException(
                if (index < 0) format("%s (%s) must not be negative", "index", index)
                else format("%s (%s) must not be greater than size (%s)", "index", index, size)
            )
        }
        return index
    }

    @JvmStatic
    fun checkPositionIndexes(start: Int, end: Int, size: Int) {
        if (start < 0 || end < start || end > size) {
            throw IndexOutOfBoundsException("start ($start), end ($end), size ($size)")
        }
    }

    /** Fills each %s of the template with the next argument; extra arguments go in brackets at the end. */
    @JvmStatic
    fun format(template: String, vararg args: Any?): String {
        val builder = StringBuilder(template.length + 16 * args.size)
        var start = 0
        var used = 0
        while (used < args.size) {
            val at = template.indexOf("%s", start)
            if (at == -1) break
            builder.append(template, start, at).append(args[used++])
            start = at + 2
        }
        builder.append(template, start, template.length)
        if (used < args.size) {
            builder.append(" [").append(args.drop(used).joinToString(", ")).append(']')
        }
        return builder.toString()
    }

    @JvmStatic
    fun currentThreadId(): Long = Thread.currentThread().id

    /** Starts a safe-parcel object; the returned position is handed to finishObjectHeader. */
    @JvmStatic
    fun beginObjectHeader(parcel: Parcel, headerId: Int): Int = SafeParcelWriter.beginObjectHeader(parcel)

    @JvmStatic
    fun beginObject(parcel: Parcel, headerId: Int): Int = SafeParcelWriter.beginObjectHeader(parcel)

    @JvmStatic
    fun beginHeader(parcel: Parcel, headerId: Int): Int = SafeParcelWriter.beginObjectHeader(parcel)

    /** Writes the object's length at its start. */
    @JvmStatic
    fun finishObjectHeader(parcel: Parcel, start: Int) = SafeParcelWriter.finishObjectHeader(parcel, start)

    @JvmStatic
    fun finishObject(parcel: Parcel, start: Int) = SafeParcelWriter.finishObjectHeader(parcel, start)

    @JvmStatic
    fun finishHeader(parcel: Parcel, start: Int) = SafeParcelWriter.finishObjectHeader(parcel, start)

    @JvmStatic
    fun endObjectHeader(parcel: Parcel, start: Int) = SafeParcelWriter.finishObjectHeader(parcel, start)

    /**
     * A field header: id in the low 16 bits and size in the high ones; a size of 0xFFFF or more is
     * written as a second int after the marker 0xFFFF.
     */
    @JvmStatic
    fun writeHeader(parcel: Parcel, id: Int, size: Int) {
        if (size >= 0xFFFF) {
            parcel.writeInt(-0x10000 or id)
            parcel.writeInt(size)
        } else {
            parcel.writeInt((size shl 16) or id)
        }
    }

    @JvmStatic
    fun writeFieldHeader(parcel: Parcel, id: Int, size: Int) = writeHeader(parcel, id, size)

    /** A null value writes no field. */
    @JvmStatic
    fun writeString(parcel: Parcel, id: Int, value: String?) {
        if (value != null) SafeParcelWriter.writeString(parcel, id, value, false)
    }

    @JvmStatic
    fun writeParcelable(parcel: Parcel, id: Int, value: Parcelable?, flags: Int) {
        if (value != null) SafeParcelWriter.writeParcelable(parcel, id, value, flags, false)
    }

    @JvmStatic
    fun writeBinder(parcel: Parcel, id: Int, value: IBinder?) {
        if (value != null) SafeParcelWriter.writeIBinder(parcel, id, value, false)
    }

    @JvmStatic
    fun writeTypedList(parcel: Parcel, values: List<*>?, id: Int) {
        @Suppress("UNCHECKED_CAST")
        if (values != null) SafeParcelWriter.writeTypedList<Parcelable>(parcel, id, values as List<Parcelable>, false)
    }

    /**
     * The view model of the given class (a KClass or a Java class) kept by the owner under the key,
     * made by the factory when there is none yet; without a factory the owner's default one makes it.
     */
    @JvmStatic
    fun createViewModel(
        modelClass: Any,
        owner: Any,
        key: String?,
        factory: Any?,
        extras: Any?,
        composer: Any?
    ): ViewModel {
        owner as ViewModelStoreOwner
        @Suppress("UNCHECKED_CAST")
        val kotlinClass = (if (modelClass is Class<*>) modelClass.kotlin else modelClass) as KClass<ViewModel>
        val creationExtras = extras as? CreationExtras
            ?: (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
        val provider = when {
            factory != null -> ViewModelProvider.create(owner.viewModelStore, factory as ViewModelProvider.Factory, creationExtras)
            owner is HasDefaultViewModelProviderFactory ->
                ViewModelProvider.create(owner.viewModelStore, owner.defaultViewModelProviderFactory, creationExtras)
            else -> ViewModelProvider.create(owner, extras = creationExtras)
        }
        return if (key != null) provider.get(key, kotlinClass) else provider.get(kotlinClass)
    }

    @JvmStatic
    fun obtainViewModel(modelClass: Any, owner: Any, key: String?, factory: Any?, extras: Any?, composer: Any?): ViewModel =
        createViewModel(modelClass, owner, key, factory, extras, composer)

    @JvmStatic
    fun resolveViewModel(modelClass: Any, owner: Any, key: String?, factory: Any?, extras: Any?, composer: Any?): ViewModel =
        createViewModel(modelClass, owner, key, factory, extras, composer)

    @JvmStatic
    fun getViewModel(modelClass: Any, owner: Any, key: String?, factory: Any?, extras: Any?, composer: Any?): ViewModel =
        createViewModel(modelClass, owner, key, factory, extras, composer)

    @JvmStatic
    fun viewModel(modelClass: Any, owner: Any, key: String?, factory: Any?, extras: Any?, composer: Any?): ViewModel =
        createViewModel(modelClass, owner, key, factory, extras, composer)
}
