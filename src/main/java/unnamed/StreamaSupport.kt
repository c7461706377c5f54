package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.KeyboardArrowDown
import androidx.compose.material.icons.rounded.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.IconButton
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.MiuixTheme
import androidx.compose.ui.graphics.setFrom
import java.security.MessageDigest
import retrofit2.HttpException

/**
 * Shared helpers of the app under one name: config hashing, collection-to-array for the app's
 * own collections, the shader matrix, not-found errors, the focus modifier and shared screen
 * pieces (back button, expandable section header). TimestampedItem
 * extends it, so it stays an open class with static members.
 */
open class StreamaSupport {
    companion object {
        /** Lowercase hex SHA-256 of the text's UTF-8 bytes (64 characters). */
        @JvmStatic
        fun sha256Hex(text: String): String =
            MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8))
                .joinToString("") { "%02x".format(it.toInt() and 0xff) }

        /**
         * Kotlin's Collection.toArray() for collections that implement it through here: a new
         * Object[] of the elements in iteration order (the collection's own toArray is not called).
         */
        @JvmStatic
        fun toObjectArray(collection: Collection<*>): Array<Any?> {
            val result = arrayOfNulls<Any?>(collection.size)
            var index = 0
            for (element in collection) result[index++] = element
            return result
        }

        /**
         * Kotlin's Collection.toArray(array): the elements in array when they fit (a null after the
         * last one when there is room), else in a new array of the same component type.
         */
        @JvmStatic
        fun toTypedArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
            val size = collection.size
            @Suppress("UNCHECKED_CAST")
            val result = if (array.size >= size) array
                else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
            var index = 0
            for (element in collection) result[index++] = element
            if (result.size > size) result[size] = null
            return result
        }

        /** Sets the Android matrix from a Compose 4x4 matrix's values (for a shader's local matrix). */
        @JvmStatic
        fun setMatrixValues(matrix: android.graphics.Matrix, values: FloatArray) {
            matrix.setFrom(androidx.compose.ui.graphics.Matrix(values))
        }

        /** An error that means the server has no such resource: an HTTP 404. */
        @JvmStatic
        fun isNotFoundError(error: Throwable): Boolean =
            (error is HttpStatusException && error.code == 404) || (error as? HttpException)?.code() == 404

        /** Modifier.focusable(enabled, interactionSource), so the source reports focus. */
        @JvmStatic
        fun conditionalModifier(
            modifier: Modifier,
            interactionSource: MutableInteractionSource?,
            enabled: Boolean,
        ): Modifier = modifier.focusable(enabled, interactionSource)

        /** The screen's back button: an arrow that runs onBack when pressed. */
        @JvmStatic
        @Composable
        fun BackButton(onBack: ClickAction) {
            IconButton(onClick = { onBack.invoke() }) {
                Icon(imageVector = Icons.AutoMirrored.Rounded.ArrowBack, contentDescription = "返回")
            }
        }

        /**
         * A section with a title row that toggles it: pressing the row runs onToggle, the arrow shows
         * whether it is expanded, and the add button appears only when onAdd is given. The content is
         * shown only while expanded.
         */
        @JvmStatic
        @Composable
        fun ExpandableHeader(
            title: String,
            expanded: Boolean,
            onToggle: ClickAction,
            onAdd: ClickAction? = null,
            content: @Composable () -> Unit,
        ) {
            Column(modifier = Modifier.fillMaxWidth()) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onToggle.invoke() }
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = title,
                        modifier = Modifier.weight(1f),
                        fontWeight = FontWeight.SemiBold,
                        style = MiuixTheme.textStyles.title4,
                    )
                    if (onAdd != null) {
                        IconButton(onClick = { onAdd.invoke() }) {
                            Icon(imageVector = Icons.Rounded.Add, contentDescription = null)
                        }
                    }
                    Icon(
                        imageVector = if (expanded) Icons.Rounded.KeyboardArrowUp else Icons.Rounded.KeyboardArrowDown,
                        contentDescription = null,
                    )
                }
                AnimatedVisibility(visible = expanded) {
                    content()
                }
            }
        }
    }
}
