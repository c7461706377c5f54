/*
 * Collects unrelated helpers on one companion object, with @JvmStatic so Java callers can reach
 * them: Miuix colour presets and header and status rows for Compose screens, text and byte
 * utilities, a chat-completions URL builder, a skip-segment resolver, scroll animation steps and a
 * Poly1305 tag. Most helpers stand alone. poly1305Mac does all its little-endian key and block
 * access through readIntLe and writeIntLe, and formatMessage renders every argument through
 * safeToString. animateToTarget caps its ending velocity with coerceInFloatRangeSafe, and
 * PlainMessage draws through StatusMessage. The only instance state is mode, which only isVariadic
 * reads. Composable helpers and their default arguments read MiuixTheme.colorScheme, so they must
 * be called from composition.
 */
package unnamed

import android.graphics.Rect
import android.graphics.RectF
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.copy
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.state.ToggleableState as SwitchState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.IntRect as RectBounds
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.lantatro.streama.core.model.EmbyItemDto
import com.lantatro.streama.feature.player.data.theintrodb.TheIntroDbMediaResponse
import com.lantatro.streama.feature.player.data.theintrodb.TheIntroDbSegmentTimestamp
import java.lang.reflect.Method
import java.util.Arrays
import java.util.concurrent.CancellationException
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import kotlinx.serialization.serializerOrNull
import kotlin.jvm.internal.Ref
import kotlin.reflect.KType
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import top.yukonga.miuix.kmp.basic.ButtonColors
import top.yukonga.miuix.kmp.basic.ButtonDefaults
import top.yukonga.miuix.kmp.basic.CardColors
import top.yukonga.miuix.kmp.basic.CardDefaults
import top.yukonga.miuix.kmp.basic.CircularProgressIndicator
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.IconButton
import top.yukonga.miuix.kmp.basic.SliderColors
import top.yukonga.miuix.kmp.basic.SliderDefaults
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.MiuixTheme

/**
 * mode is fixed at construction and only decides how isVariadic answers.
 */
class ComposeHelpers2(@JvmField val mode: Int) {
    /**
     * Mode 0 always reports false, even for a varargs method; any other mode gives the reflected
     * isVarArgs flag.
     */
    fun isVariadic(m: Method): Boolean = when (mode) {
        0 -> false
        else -> m.isVarArgs
    }

    companion object {
        /**
         * [secondaryButtonColors] in the form lowered Java calls it: the two colours as packed
         * longs, then the composer and the call's changed flags.
         */
        @JvmStatic
        fun secondaryButtonColors(startValue: Long, endValue: Long, composer: androidx.compose.runtime.Composer, changed: Int): ButtonColors {
            // Color(ULong) takes the raw packed value, so each long must already hold a Color's
            // bit pattern (for example Color.Red.value.toLong()), not a 0xAARRGGBB int.
            val colors: @Composable () -> ButtonColors = { secondaryButtonColors(Color(startValue.toULong()), Color(endValue.toULong())) }
            // The composable lambda is invoked directly with the caller's composer and changed
            // flags; the cast is unchecked, so a lambda of any other shape fails only when
            // invoked.
            @Suppress("UNCHECKED_CAST")
            return (colors as (androidx.compose.runtime.Composer, Int) -> ButtonColors).invoke(composer, changed)
        }

        @JvmStatic
        @Composable
        fun secondaryButtonColors(
            startValue: Color = MiuixTheme.colorScheme.secondaryContainer,
            endValue: Color = MiuixTheme.colorScheme.onSecondaryContainer
        ): ButtonColors {
            // Defaults are read from the theme on each call, and only the enabled pair can be
            // overridden; the disabled pair always comes from the theme's disabled
            // secondary-variant colours.
            return ButtonDefaults.buttonColors(
                startValue,
                MiuixTheme.colorScheme.disabledSecondaryVariant,
                endValue,
                MiuixTheme.colorScheme.disabledOnSecondaryVariant
            )
        }

        @JvmStatic
        fun resolveSegments(response: TheIntroDbMediaResponse, positionExclusive: Long?): SkipSegmentOverlay {
            // Intro and credits are resolved independently, so either may be null in the overlay
            // when no entry qualifies; for intro a missing start counts as 0 and an entry needs an
            // end above its start, e.g. start null and end 90_000 gives 0..90_000.
            return SkipSegmentOverlay(
                response.intro.asSequence()
                    .map { ((it as TheIntroDbSegmentTimestamp).startMs ?: 0L) to it.endMs }
                    .firstOrNull { it.second != null && it.second!! > it.first }
                    ?.let { SkipSegment(it.first, it.second!!) },
                response.credits.asSequence()
                    .mapNotNull {
                        // Unlike intro entries, a credits entry without a start is skipped
                        // outright.
                        val start = (it as TheIntroDbSegmentTimestamp).startMs ?: return@mapNotNull null
                        // An open-ended credits entry runs to positionExclusive: start 1_200_000
                        // with no end and positionExclusive 1_500_000 gives 1_200_000..1_500_000.
                        // If positionExclusive is also null, the entry is skipped.
                        val end = it.endMs ?: positionExclusive ?: return@mapNotNull null
                        // Empty or reversed ranges are dropped so the next entry is tried;
                        // firstOrNull on the lazy sequence stops at the first valid one.
                        if (end > start) SkipSegment(start, end) else null
                    }
                    .firstOrNull()
            )
        }

        @JvmStatic
        fun hasCustomSpan(input: AnnotatedString): Boolean {
            val end = input.text.length

            // Only LinkAnnotation ranges across the whole text count; plain span styles or string
            // annotations do not.
            return input.hasLinkAnnotations(0, end)
        }

        @JvmStatic
        fun toggleLabelState(enabled: Boolean): SwitchState {
            // Indeterminate is never produced; the boolean maps straight to On or Off.
            return if (enabled) {
                SwitchState.On
            } else {
                SwitchState.Off
            }
        }

        @JvmStatic
        fun findTmdbId(dto: EmbyItemDto): String? {
            // The key is matched case-insensitively, and the first such entry in map iteration
            // order wins. A blank value gives null rather than falling through to another matching
            // key, and a missing key also gives null.
            return dto.providerIds.entries
                .firstOrNull { (k, _) -> k.equals("Tmdb", ignoreCase = true) }
                ?.value
                ?.takeIf { it.isNotBlank() }
        }

        const val DEFAULT_FLAG_B: Int = 0
        const val DEFAULT_FLAG_C: Int = 0

        @JvmStatic
        fun writeIntLe(buffer: ByteArray, offset: Int, value: Long) {
            var v = value
            // Only the low 32 bits are stored, least significant byte first, and higher bits are
            // shifted out and lost. For example, 0x04030201 stores 01 02 03 04, and offset through
            // offset + 3 must lie inside buffer.
            for (i in 0 until 4) {
                buffer[offset + i] = (v and 0xFF).toByte()
                v = v shr 8
            }
        }

        @JvmStatic
        fun buildChatCompletionsUrl(baseUrl: String): HttpUrl? {
            // toHttpUrl throws IllegalArgumentException for text that is not an http or https URL,
            // so surrounding whitespace is trimmed first.
            val trimmedUrl = baseUrl.trim()
            val url = trimmedUrl.toHttpUrl()
            // Trailing slashes are removed so the suffix is added once: /v1/ becomes
            // /v1/chat/completions and the root / becomes /chat/completions. A path already ending
            // in /chat/completions, with or without a trailing slash, is kept without the slash.
            var cleanedPath = url.encodedPath.trimEnd('/')
            if (!cleanedPath.endsWith("/chat/completions")) {
                cleanedPath = cleanedPath + "/chat/completions"
            }
            // Only the path is replaced, so the scheme, host, port, query and fragment carry over
            // from the input.
            val pathBuilder = url.newBuilder()
            if (cleanedPath.startsWith("/")) {
                pathBuilder.encodedPath(cleanedPath)
                return pathBuilder.build()
            }
            // A path without a leading slash is rejected, as okhttp's encodedPath rejects it.
            ThrowHelpers.throwIllegalArgument("unexpected encodedPath: $cleanedPath")
            return null
        }

        @JvmStatic
        fun toAndroidRectF(bounds: BoundsF): RectF {
            // Edges are copied one to one, with no sorting, so an inverted BoundsF stays inverted.
            return RectF(bounds.left, bounds.top, bounds.right, bounds.bottom)
        }

        @JvmStatic
        fun runBlockingSafely(block: suspend CoroutineScope.() -> Any?): Any? {
            // Clears the current thread's interrupt flag so an earlier interrupt does not disturb
            // the blocking wait; the flag is not restored afterwards.
            Thread.interrupted()
            // Blocks the calling thread until block finishes and returns its result; an exception
            // thrown by block propagates to the caller.
            return runBlocking {
                block()
            }
        }

        @JvmStatic
        fun coerceInFloatRangeSafe(f: Float, f1: Float): Float {
            // A zero limit forces the result to 0, whatever f is.
            if (f1 == 0.0f) {
                return 0.0f
            }
            // The limit caps f only in the limit's own direction. With f1 = 3, f = 5 gives 3 but f
            // = -2 stays -2; with f1 = -3, f = -5 gives -3 and f = 4 stays 4.
            return if (if (f1 > 0.0f) f > f1 else f < f1) f1 else f
        }

        @JvmStatic
        fun fromAndroidRectF(rect: RectF): BoundsF {
            val left = rect.left
            val top = rect.top
            val right = rect.right
            val bottom = rect.bottom
            return BoundsF(left, top, right, bottom)
        }

        @JvmStatic
        fun toAndroidRect(bounds: RectBounds): Rect {
            // IntRect and android Rect share the left, top, right, bottom order and integer edges,
            // so the values copy across without conversion.
            return Rect(bounds.left, bounds.top, bounds.right, bounds.bottom)
        }

        @JvmStatic
        fun formatMessage(template: String, vararg args: Any?): String {
            // Reserves room for the template plus about 16 characters per argument to limit
            // regrowth.
            val builder = StringBuilder(template.length + 16 * args.size)
            var templateStart = 0
            var i = 0
            while (i < args.size) {
                // Each %s is filled in order. When the template has fewer placeholders than there
                // are arguments, the loop stops early and leaves the rest for the bracket list
                // below.
                val placeholderStart = template.indexOf("%s", templateStart)
                if (placeholderStart == -1) break
                builder.append(template, templateStart, placeholderStart)
                builder.append(safeToString(args[i]))
                templateStart = placeholderStart + 2 // "%s".length()
                i++
            }
            // Copies the tail after the last filled placeholder, so unfilled %s markers stay
            // literal: "a %s b %s" with the single argument 1 gives "a 1 b %s".
            builder.append(template, templateStart, template.length)
            // Leftover arguments go into a bracketed list: "x %s" with 1, 2, 3 gives "x 1 [2, 3]".
            if (i < args.size) {
                builder.append(" [")
                builder.append(safeToString(args[i]))
                i++
                while (i < args.size) {
                    builder.append(", ")
                    builder.append(safeToString(args[i]))
                    i++
                }
                builder.append(']')
            }
            return builder.toString()
        }

        @JvmStatic
        fun createSerializer(registry: SerializersModule, type: KType, failOnMissing: Boolean): KSerializer<*>? {
            // kotlinx.serialization's own lookup by type: with failOnMissing a class or type
            // argument without a serializer fails, otherwise the lookup gives null.
            return if (failOnMissing) registry.serializer(type) else registry.serializerOrNull(type)
        }

        @JvmStatic
        fun readIntLe(i: Int, bs: ByteArray): Long {
            // Reads four bytes at i as an unsigned little-endian value in 0..4294967295; the final
            // mask stops a set top bit from sign-extending. For example, FF 00 00 80 gives
            // 0x800000FF, and i + 3 must be inside bs.
            return ((bs[i].toInt() and 0xff) or
                    ((bs[i + 1].toInt() and 0xff) shl 8) or
                    ((bs[i + 2].toInt() and 0xff) shl 16) or
                    ((bs[i + 3].toInt() and 0xff) shl 24)).toLong() and 0xffffffffL
        }

        @JvmStatic
        fun findLineEnd(sequence: CharSequence, start: Int): Int {
            // Returns the index of the first newline at or after start, so the newline itself is
            // excluded; with no newline, or when start is at or past the end, the result is
            // sequence.length.
            for (i in start until sequence.length) {
                if (sequence[i] == '\n') {
                    return i
                }
            }
            return sequence.length
        }

        @JvmStatic
        @Composable
        fun defaultSliderColors(): SliderColors {
            val n = MiuixTheme.colorScheme
            return SliderDefaults.sliderColors(
                foregroundColor = n.primary,
                backgroundColor = n.sliderBackground,
                thumbColor = n.onPrimary
            )
        }

        @JvmStatic
        @Composable
        fun defaultButtonColors(
            l: Color = MiuixTheme.colorScheme.secondaryVariant,
            l1: Color = MiuixTheme.colorScheme.onSecondaryVariant
        ): ButtonColors {
            // The disabled background is the same secondaryVariant as the default enabled one, so
            // with default colours only the 0.38 content alpha marks the disabled state.
            return ButtonDefaults.buttonColors(
                l,
                MiuixTheme.colorScheme.secondaryVariant,
                l1,
                MiuixTheme.colorScheme.onSecondaryVariant.copy(alpha = 0.38f)
            )
        }

        @JvmStatic
        @Composable
        fun defaultCardColors(): CardColors {
            val n = MiuixTheme.colorScheme
            // Card on surfaceContainer with onSurface content; highCardColors differs only in
            // using surfaceContainerHigh.
            return CardDefaults.defaultColors(n.surfaceContainer, n.onSurface)
        }

        @JvmStatic
        @Composable
        fun toggleButtonColors(
            selected: Boolean,
            unselectedColor: Color = MiuixTheme.colorScheme.secondaryContainer,
            selectedContentColor: Color = MiuixTheme.colorScheme.onPrimary,
            unselectedContentColor: Color = MiuixTheme.colorScheme.onSecondaryContainer
        ): ButtonColors {
            // The selected background is always the theme primary and cannot be overridden, while
            // both unselected colours and the selected content colour can.
            val selectedColor = MiuixTheme.colorScheme.primary
            val background = if (selected) selectedColor else unselectedColor
            val contentColor = if (selected) selectedContentColor else unselectedContentColor
            return ButtonDefaults.buttonColors(color = background, contentColor = contentColor)
        }

        @JvmStatic
        fun safeToString(o: Any?): String {
            // null becomes the literal text "null" without any call on it.
            if (o == null) {
                return "null"
            }
            // Only Exception is caught; an Error thrown from toString still propagates.
            try {
                return o.toString()
            } catch (e: Exception) {
                // The identity label uses the class name and identity hash, so it never calls the
                // object's own toString or hashCode.
                val string = o.javaClass.name + '@' + Integer.toHexString(System.identityHashCode(o))
                // Logs the failure as a warning under a fixed logger name, passing the exception
                // so its stack trace is kept.
                Logger.getLogger("com.google.common.base.Strings").logp(
                    Level.WARNING,
                    "com.google.common.base.Strings",
                    "lenientToString",
                    "Exception during lenientFormat for $string",
                    e
                )
                // The result looks like <pkg.Foo@1b6d3586 threw java.lang.IllegalStateException>
                // and takes the argument's place in the message.
                return "<$string threw ${e.javaClass.name}>"
            }
        }

        @JvmStatic
        fun findLineStart(sequence: CharSequence, start: Int): Int {
            // Checks the character before each position and returns the position just after the
            // nearest newline at or before start, or 0 if there is none. In "ab\ncd", start 4
            // checks 'c', then '\n', and returns 3. start must not exceed sequence.length.
            for (i in start downTo 1) {
                if (sequence[i - 1] == '\n') {
                    return i
                }
            }
            return 0
        }

        @JvmStatic
        @Composable
        fun defaultPrimaryButtonColors(): ButtonColors = ButtonDefaults.buttonColorsPrimary()

        @JvmStatic
        @Composable
        fun highCardColors(): CardColors {
            val n = MiuixTheme.colorScheme
            return CardDefaults.defaultColors(n.surfaceContainerHigh, n.onSurface)
        }

        @JvmStatic
        @Composable
        fun PlainMessage(text: String) {
            // Always the non-loading form: start-aligned text with no spinner.
            StatusMessage(text)
        }

        @JvmStatic
        @Composable
        fun HeaderRow(
            text: String,
            actionIcon: ImageVector?,
            actionDescription: String?,
            onAction: (() -> Unit)?
        ) {
            // SpaceBetween keeps the label at the start and pushes the action button to the far
            // end.
            Row(
                modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 14.dp, end = 8.dp, bottom = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = text,
                    color = MiuixTheme.colorScheme.onSurfaceContainerVariant,
                    style = MiuixTheme.textStyles.body2
                )
                // The action button appears only when both the icon and the callback are given; a
                // description without an icon is ignored.
                if (actionIcon != null && onAction != null) {
                    IconButton(onClick = onAction) {
                        Icon(imageVector = actionIcon, contentDescription = actionDescription)
                    }
                }
            }
        }

        @JvmStatic
        @Composable
        fun IconHeaderRow(
            text: String,
            icon: ImageVector? = null,
            actionIcon: ImageVector? = null,
            actionDescription: String? = null,
            onAction: (() -> Unit)? = null,
            leadingContent: (@Composable () -> Unit)? = null
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 14.dp, end = 8.dp, bottom = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weighted to fill the remaining width, so the action button stays at the end
                // without SpaceBetween.
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.Start),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Custom leading content takes precedence over the plain icon
                    if (leadingContent != null) {
                        leadingContent()
                    } else if (icon != null) {
                        // The plain icon has no content description and is sized 18.dp beside the
                        // body2 label.
                        Icon(
                            imageVector = icon,
                            contentDescription = null,
                            modifier = Modifier.size(18.dp),
                            tint = MiuixTheme.colorScheme.onSurfaceContainerVariant
                        )
                    }
                    Text(
                        text = text,
                        color = MiuixTheme.colorScheme.onSurfaceContainerVariant,
                        style = MiuixTheme.textStyles.body2
                    )
                }
                // Same rule as HeaderRow: both actionIcon and onAction are required.
                if (actionIcon != null && onAction != null) {
                    IconButton(onClick = onAction) {
                        Icon(imageVector = actionIcon, contentDescription = actionDescription)
                    }
                }
            }
        }

        @JvmStatic
        @Composable
        fun StatusMessage(text: String, loading: Boolean = false) {
            // loading centres both the row arrangement and the text alignment, and adds a 12.dp
            // spinner and a 10.dp gap before the text.
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 16.dp),
                horizontalArrangement = if (loading) Arrangement.Center else Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (loading) {
                    CircularProgressIndicator(strokeWidth = 2.dp, size = 12.dp)
                    Spacer(Modifier.width(10.dp))
                }
                Text(
                    text = text,
                    color = MiuixTheme.colorScheme.onSurfaceContainerVariant,
                    textAlign = if (loading) TextAlign.Center else TextAlign.Start,
                    style = MiuixTheme.textStyles.body1
                )
            }
        }

        @JvmStatic
        suspend fun decayToTarget(
            scope: ScrollScope,
            targetOffset: Float,
            state: AnimationState<Float, AnimationVector1D>,
            decaySpec: DecayAnimationSpec<Float>,
            onDelta: (Float) -> Unit
        ): MotionResult {
            // previous starts at 0 and is handed to ScrollStep; after the animation, the result's
            // first value is targetOffset minus whatever previous then holds.
            val previous = Ref.FloatRef()
            // Passed as the sequentialAnimation flag, true only when the state still has velocity.
            val sequential = !(state.velocity == 0.0f)
            // The decay spec alone decides where motion settles; targetOffset goes only to
            // ScrollStep, not to the animation.
            state.animateDecay(decaySpec, sequential, ScrollStep(targetOffset, previous, scope, onDelta, 0))
            // The returned state is the same object the decay updated, holding its final value and
            // velocity.
            return MotionResult(targetOffset - previous.element, state)
        }

        @JvmStatic
        suspend fun animateToTarget(
            scope: ScrollScope,
            targetOffset: Float,
            cancelOffset: Float,
            state: AnimationState<Float, AnimationVector1D>,
            spec: AnimationSpec<Float>,
            onDelta: (Float) -> Unit
        ): MotionResult {
            val previous = Ref.FloatRef()
            // Captured before animating, because the animation overwrites state.velocity.
            val initialVelocity = state.velocity
            val sequential = !(state.velocity == 0.0f)
            // The animation heads for targetOffset, but ScrollStep receives cancelOffset, so the
            // two offsets may differ.
            state.animateTo(targetOffset, spec, sequential, ScrollStep(cancelOffset, previous, scope, onDelta, 1))
            // Caps the ending velocity in the starting direction: a start of 1200 with an end of
            // 1500 gives 1200, a start of -800 keeps an end of 300, and a start of 0 gives 0.
            val finalVelocity = coerceInFloatRangeSafe(state.velocity, initialVelocity)
            // Returns a copy of state carrying the capped velocity; the animated state keeps the
            // uncapped one.
            return MotionResult(
                targetOffset - previous.element,
                state.copy(velocity = finalVelocity)
            )
        }

        @JvmStatic
        fun consumeScrollDelta(animation: AnimationScope<Float, AnimationVector1D>, scope: ScrollScope, onDelta: (Float) -> Unit, delta: Float) {
            // scrollBy returns the part of delta that the scroll target took.
            val consumed = try {
                scope.scrollBy(delta)
            } catch (e: CancellationException) {
                // A cancelled scroll stops the animation and counts as nothing consumed; onDelta
                // still receives that 0.
                animation.cancelAnimation()
                0.0f
            }
            // onDelta gets the consumed amount, not the requested delta.
            onDelta(consumed)
            // Stop when the scroll target could not take most of the delta
            if (Math.abs(delta - consumed) > 0.5f) {
                // With delta 10, consuming 9.7 leaves 0.3 and the animation continues; consuming 8
                // leaves 2 and it stops.
                animation.cancelAnimation()
            }
        }

        /**
         * Computes a 16-byte Poly1305 tag. The first 16 key bytes give r and the last 16 give s.
         * Any key length other than 32 throws IllegalArgumentException.
         */
        @JvmStatic
        fun poly1305Mac(key: ByteArray, data: ByteArray): ByteArray? {
            if (key.size == 32) {
                // Clamped r split into 26-bit limbs
                val r0 = readIntLe(0, key) and 0x3ffffffL
                // Each limb starts 26 bits after the previous one: byte 3 shifted by 2 is bit 26,
                // byte 6 by 4 is bit 52, byte 9 by 6 is bit 78 and byte 12 by 8 is bit 104. The
                // masks also clear the bits that clamping requires.
                val r1 = (readIntLe(3, key) shr 2) and 0x3ffff03L
                val r2 = (readIntLe(6, key) shr 4) and 0x3ffc0ffL
                val r3 = (readIntLe(9, key) shr 6) and 0x3f03fffL
                val r4 = (readIntLe(12, key) shr 8) and 0xfffffL
                // 2^130 equals 5 modulo the prime 2^130 - 5, so partial products that spill past
                // the top limb are folded back in as r times 5.
                val s1 = r1 * 5L
                val s2 = r2 * 5L
                val s3 = r3 * 5L
                val s4 = r4 * 5L
                // 17 bytes: 16 message bytes plus the extra high byte each chunk carries.
                val block = ByteArray(17)
                // h starts at 0, so empty data yields a tag equal to s, the key's second half.
                var h0 = 0L
                var h1 = 0L
                var h2 = 0L
                var h3 = 0L
                var h4 = 0L
                var i = 0
                while (i < data.size) {
                    var min = Math.min(16, data.size - i)
                    System.arraycopy(data, i, block, 0, min)
                    // Appends the 1 bit just past the chunk. For a full chunk it lands in
                    // block[16], which is bit 128; for a short chunk of n bytes it sits at
                    // block[n].
                    block[min] = 1
                    // Zeroes the bytes left over from the previous chunk after the marker,
                    // including block[16].
                    if (min != 16) {
                        min++
                        Arrays.fill(block, min, 17, 0.toByte())
                    }
                    // Adds the chunk, split at the same five 26-bit limb positions, to the
                    // accumulator h.
                    val d0 = h0 + (readIntLe(0, block) and 0x3ffffffL)
                    val d1 = h1 + ((readIntLe(3, block) shr 2) and 0x3ffffffL)
                    val d2 = h2 + ((readIntLe(6, block) shr 4) and 0x3ffffffL)
                    val d3 = h3 + ((readIntLe(9, block) shr 6) and 0x3ffffffL)
                    // block[16] shifted by 24 within the top limb is bit 128 of the chunk.
                    val d4 = h4 + (((readIntLe(12, block) shr 8) and 0x3ffffffL) or (block[16].toInt() shl 24).toLong())
                    // Multiplies h by r modulo 2^130 - 5, with the wrapped terms using s1 to s4.
                    // Limbs below 2^27 times factors below 2^29 keep each five-term sum well
                    // inside a signed Long.
                    val t0 = d4 * s1 + (d3 * s2 + (d2 * s3 + (d1 * s4 + d0 * r0)))
                    // Each column adds the carry, the bits above 26, out of the column below.
                    val t1 = d4 * s2 + (d3 * s3 + (d2 * s4 + (d1 * r0 + d0 * r1))) + (t0 shr 26)
                    val t2 = d4 * s3 + (d3 * s4 + (d2 * r0 + (d1 * r1 + d0 * r2))) + (t1 shr 26)
                    val t3 = d4 * s4 + (d3 * r0 + (d2 * r1 + (d1 * r2 + d0 * r3))) + (t2 shr 26)
                    val t4 = d4 * r0 + (d3 * r1 + (d2 * r2 + (d1 * r3 + d0 * r4))) + (t3 shr 26)
                    h4 = t4 and 0x3ffffffL
                    // The top limb's carry folds back into limb 0 times 5, and limb 0's carry
                    // moves into limb 1, so h stays only partly reduced between chunks.
                    val carry = (t4 shr 26) * 5L + (t0 and 0x3ffffffL)
                    // Advances by a whole chunk; a short last chunk ends the loop.
                    i += 16
                    h2 = t2 and 0x3ffffffL
                    h3 = t3 and 0x3ffffffL
                    h0 = carry and 0x3ffffffL
                    h1 = (t1 and 0x3ffffffL) + (carry shr 26)
                }
                // Fully carry the accumulator
                val c2 = h2 + (h1 shr 26)
                val g2 = c2 and 0x3ffffffL
                val c3 = h3 + (c2 shr 26)
                val g3 = c3 and 0x3ffffffL
                val c4 = h4 + (c3 shr 26)
                val g4 = c4 and 0x3ffffffL
                // The top limb's carry wraps back into limb 0 times 5, and limb 0's carry then
                // moves into limb 1.
                val c0 = (c4 shr 26) * 5L + h0
                val g0 = c0 and 0x3ffffffL
                val g1 = (h1 and 0x3ffffffL) + (c0 shr 26)
                // Accumulator minus the prime 2^130 - 5
                val p0 = g0 + 5L
                val p1 = g1 + (p0 shr 26)
                val p2 = g2 + (p1 shr 26)
                val p3 = g3 + (p2 shr 26)
                // 67108864 is 2^26, the 2^130 bit within the top limb, so p4 goes negative exactly
                // when g is below the prime.
                val p4 = g4 + (p3 shr 26) - 67108864L
                // Keep the accumulator when the subtraction went negative, else take the reduced value
                val keepMask = p4 shr 63
                val takeMask = keepMask.inv()
                val f1 = (g1 and keepMask) or (p1 and 0x3ffffffL and takeMask)
                val f2 = (g2 and keepMask) or (p2 and 0x3ffffffL and takeMask)
                val f3 = (g3 and keepMask) or (p3 and 0x3ffffffL and takeMask)
                // Add s from the second half of the key
                val o0 = readIntLe(16, key) +
                        (((g0 and keepMask) or (p0 and 0x3ffffffL and takeMask) or (f1 shl 26)) and 0xffffffffL)
                // The five 26-bit limbs are repacked into four 32-bit words, with limb 1's low 6
                // bits finishing word 0 and so on. s is added word by word, each word's carry
                // above bit 32 going to the next.
                val o1 = readIntLe(20, key) + (((f1 shr 6) or (f2 shl 20)) and 0xffffffffL) + (o0 shr 32)
                val o2 = readIntLe(24, key) + (((f2 shr 12) or (f3 shl 14)) and 0xffffffffL) + (o1 shr 32)
                // The final mask drops the carry out of bit 128, so the sum is taken modulo 2^128.
                val o3 = (readIntLe(28, key) +
                        (((f3 shr 18) or (((g4 and keepMask) or (p4 and takeMask)) shl 8)) and 0xffffffffL) +
                        (o2 shr 32)) and 0xffffffffL
                // The four words are written little-endian, giving the 16-byte tag.
                val mac = ByteArray(16)
                writeIntLe(mac, 0, o0 and 0xffffffffL)
                writeIntLe(mac, 4, o1 and 0xffffffffL)
                writeIntLe(mac, 8, o2 and 0xffffffffL)
                writeIntLe(mac, 12, o3)
                return mac
            }
            ThrowHelpers.throwIllegalArgument("The key length in bytes must be 32.")
            return null
        }
    }
}
