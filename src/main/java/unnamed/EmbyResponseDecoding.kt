package unnamed

import com.lantatro.streama.core.model.EmbyItemDto
import com.lantatro.streama.core.model.EmbyItemsResponseDto
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * The lenient decoding of Emby item answers: unknown keys are skipped, lenient syntax is accepted
 * and invalid values fall back to defaults, so one odd field does not fail a whole page.
 */
object JsonDecoding {
    private val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
        explicitNulls = false
        coerceInputValues = true
    }

    @Suppress("UNCHECKED_CAST")
    private val itemSerializer = EmbyItemDto.`$serializer`.INSTANCE as KSerializer<EmbyItemDto>

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun decodeItemsResponse(body: String): EmbyItemsResponseDto =
        json.decodeFromString(EmbyItemsResponseDto.`$serializer`.INSTANCE as KSerializer<EmbyItemsResponseDto>, body)

    @JvmStatic
    fun decodeItem(body: String): EmbyItemDto =
        json.decodeFromString(itemSerializer, body)

    /** A bare JSON array of items, as some Emby endpoints answer. */
    @JvmStatic
    fun decodeItemList(body: String): List<EmbyItemDto> =
        json.decodeFromString(ListSerializer(itemSerializer), body)
}

object EmbyTypeChecks {
    /** True for a List (or other Collection) of EmbyItemDto, such as List<EmbyItemDto>. */
    @JvmStatic
    fun isListType(type: Type): Boolean {
        if (type !is ParameterizedType) return false
        val raw = type.rawType as? Class<*> ?: return false
        if (!Collection::class.java.isAssignableFrom(raw)) return false
        val argument = type.actualTypeArguments.singleOrNull() ?: return false
        val element = if (argument is WildcardType) argument.upperBounds.firstOrNull() else argument
        return element == EmbyItemDto::class.java
    }
}

/** EmbyResponseConverterFactory's companion: which other response types it decodes itself. */
class EmbyConverterCompanion {
    companion object {
        @JvmStatic
        fun handlesType(type: Type): Boolean = EmbyTypeChecks.isListType(type)
    }
}
