/*
 * Provides an untyped one-argument function whose behaviour is fixed at construction by caseId.
 * invoke casts its argument to the type that case expects, so a wrong type throws
 * ClassCastException, then returns a mapped value or Unit. The cases cover serializer lookup, text
 * and hex formatting, URL encoding, JSON and HTTP setup, and sort keys. Any id without its own
 * case falls to the query-encoding branch.
 */
package unnamed

import androidx.compose.ui.unit.dp
import com.lantatro.streama.core.stremio.protocol.StremioStreamSubtitle
import com.lantatro.streama.core.stremio.protocol.StremioVideo
import io.ktor.client.plugins.HttpTimeoutConfig
import top.yukonga.miuix.kmp.basic.e
import top.yukonga.miuix.kmp.blur.BackdropEffectScope
import top.yukonga.miuix.kmp.blur.blur
import top.yukonga.miuix.kmp.blur.colorControls
import top.yukonga.miuix.kmp.squircle.b
import kotlinx.serialization.json.JsonBuilder as JsonEncoderState
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

// Each case id selects one small mapping function.
internal class ValueMapper(private val caseId: Int) : (Any?) -> Any? {
    /**
     * Building from a TimeFormatter selects case 10, the subtitle cue block.
     */
    constructor(formatter: TimeFormatter) : this(10)

    override fun invoke(n: Any?): Any? {
        return when (caseId) {
            0 -> {
                val type = n as CombinedTypeInterface
                // An InterfaceSerializer is used only when no serializer is found and the raw
                // class is an interface; otherwise the result is null.
                type.findSerializer() ?: if (type.getRawClass().isInterface) InterfaceSerializer(type) else null
            }
            // Same lookup as case 0, but the result is made nullable; a null lookup stays null
            // through the safe call.
            1 -> {
                val type = n as CombinedTypeInterface
                (type.findSerializer() ?: if (type.getRawClass().isInterface) InterfaceSerializer(type) else null)?.getNullable()
            }
            // Formats a fraction as a whole percent: 0.456f becomes 45.6, which prints as "46%".
            2 -> "%.0f%%".format((n as Float) * 100f)
            3 -> {
                val pair = n as Pair3<*, *>
                val key = pair.first as String
                // Only the value is URL-encoded, in form style, while the key is joined as is;
                // ("q", "a b") gives "q=a+b".
                val encoded = URLEncoder.encode(pair.second as String, StandardCharsets.UTF_8.name())
                key + "=" + encoded
            }
            4 -> e(n as SnackbarState)
            5 -> {
                n as ScopeConfig
                Unit
            }
            6 -> {
                n as HotHistoryItem
                "source_history"
            }
            7 -> {
                (n as JsonEncoderState).ignoreUnknownKeys = true
                Unit
            }
            8 -> {
                (n as JsonEncoderState).ignoreUnknownKeys = true
                Unit
            }
            9 -> b(n as SquircleScope)
            10 -> {
                // Builds one SRT-style block: the index line, then a "start --> end" line, then
                // the cue text.
                val cue = n as SubtitleCue
                val start = TimeFormatter.formatTimestamp(cue.startMs)
                val end = TimeFormatter.formatTimestamp(cue.endMs)
                "${cue.index}\n$start --> $end\n${cue.text}"
            }
            11 -> n as Long
            12 -> {
                val scope = n as BackdropEffectScope
                with(scope) {
                    // Applies colour controls, then a 4 dp blur on both axes, converted to pixels
                    // through the scope's density.
                    colorControls(0f, 1f, 1.5f)
                    blur(4.dp.toPx(), 4.dp.toPx())
                }
                Unit
            }
            13 -> {
                n as BackdropEffectScope
                GlassEffects.highlight.copy(alpha = 0.5f)
            }
            14 -> {
                val state = n as JsonEncoderState
                // Skips unknown keys, leaves out null properties, accepts lenient input and still
                // writes default values.
                state.ignoreUnknownKeys = true
                state.explicitNulls = false
                state.isLenient = true
                state.encodeDefaults = true
                Unit
            }
            15 -> {
                val config = n as HttpTimeoutConfig
                // A connection must open within 15 s, and the whole request and socket inactivity
                // are each capped at 30 s.
                config.connectTimeoutMillis = 15000L
                config.requestTimeoutMillis = 30000L
                config.socketTimeoutMillis = 30000L
                Unit
            }
            // Casts to the concrete ResourceHandleImpl before releasing it, so any other
            // ResourceHandle throws.
            16 -> {
                ((n as ResourceHandle) as ResourceHandleImpl).release()
                Unit
            }
            17 -> (n as InstalledAddonRequest).id
            18 -> {
                AddonDatabase.readNextDisplayOrder(n as androidx.sqlite.SQLiteConnection)
            }
            19 -> {
                n as FetchStat
                Unit
            }
            // A video with no episode number maps to Int.MAX_VALUE, so as a sort key it orders
            // after every numbered episode.
            20 -> (n as StremioVideo).episode ?: Int.MAX_VALUE
            21 -> (n as StremioVideo).id
            22 -> ((n as Map.Entry<*, *>).key as String).lowercase()
            23 -> (n as Map.Entry<*, *>).value as Comparable<*>
            // Lowercases only the key; the value is appended unchanged.
            24 -> {
                val entry = n as Map.Entry<*, *>
                val key = entry.key as String
                val value = entry.value as String
                key.lowercase() + "=" + value
            }
            // Masking to 0..255 keeps negative bytes at two hex digits: -1 gives "ff".
            25 -> "%02x".format((n as Byte).toInt() and 0xff)
            26 -> {
                val subtitle = n as StremioStreamSubtitle
                val allowed = SubtitleUrls.schemes
                // A parse failure throws IllegalArgumentException, which is caught and turned into
                // a null URL, so the scheme lookup then runs with a null scheme.
                val url = try {
                    val builder = UrlBuilder()
                    builder.parse(null, subtitle.url)
                    builder.build()
                } catch (e: IllegalArgumentException) {
                    null
                }
                allowed.contains(url?.scheme)
            }
            27 -> (n as StremioStreamSubtitle).url
            28 -> "%02x".format((n as Byte).toInt() and 0xff)
            else -> {
                // Unlike case 3, both the key and the value go through QueryEncoder.
                val entry = n as Map.Entry<*, *>
                val key = entry.key as String
                val value = entry.value as String
                QueryEncoder.encode(key) + "=" + QueryEncoder.encode(value)
            }
        }
    }
}
