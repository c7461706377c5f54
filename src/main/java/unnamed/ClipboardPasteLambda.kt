/*
 * Runs one of three editor clipboard actions as a hand-written coroutine state machine, with
 * caseIndex choosing the action. Action 0 waits on the host, then hands the current selection's
 * text and packed range to the selection listener. Action 1 takes text out of a non-empty
 * selection, writes a new editor value, and puts the taken text on the clipboard. Action 2 reads
 * the primary clip, rebuilds styled text from its annotation spans, and splices it in at the
 * selection. All three act on the host's editor value and report changes through onValueChange,
 * handle state and the edit tracker.
 */
package unnamed

import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.font.FontWeight
import android.content.ClipData
import kotlin.coroutines.Continuation
import android.os.Parcel
import android.text.Annotation
import android.text.Spanned
import android.util.Base64

/**
 * The host supplies the editor value, clipboard, listener and change callbacks. caseIndex stays
 * fixed for an instance and chooses which branch of invokeSuspend runs.
 */
class ClipboardPasteLambda(
    val host: StreamaRouteHost,
    completion: Continuation<Unit>?,
    val caseIndex: Int,
) : SuspendLambda(2, completion), SuspendFunction2<Any?, Continuation<Unit>?, Any?> {

    /**
     * Resumption point of the state machine. It is 0 on the first run and is set before each call
     * that may suspend, so that re-entering invokeSuspend continues after that call. An unexpected
     * value ends in an illegal-state error.
     */
    var label = 0

    /**
     * Builds a fresh instance with the same host and action, ignoring value. Any caseIndex other
     * than 0 or 1 becomes 2, so an instance made with 5 yields one that runs action 2.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> = when (caseIndex) {
        0 -> ClipboardPasteLambda(host, completion as Continuation<Unit>, 0)
        1 -> ClipboardPasteLambda(host, completion as Continuation<Unit>, 1)
        else -> ClipboardPasteLambda(host, completion as Continuation<Unit>, 2)
    }

    /**
     * Each call starts a new instance at label 0, so this object's own label is never reused
     * across invocations.
     */
    override fun invoke(value: Any?, completion: Continuation<Unit>?): Any? = when (caseIndex) {
        0 -> ClipboardPasteLambda(host, completion, 0).invokeSuspend(Unit)
        1 -> (create(value, completion) as ClipboardPasteLambda).invokeSuspend(Unit)
        else -> (create(value, completion) as ClipboardPasteLambda).invokeSuspend(Unit)
    }

    /**
     * Returns COROUTINE_SUSPENDED when a callee suspended and will resume this object later, Unit
     * when the action is finished, and null after an illegal-state error.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val state: Any = CoroutineSingletons.COROUTINE_SUSPENDED
        val done: Any = Unit
        when (caseIndex) {
            0 -> {
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        // The label is set before awaiting, so a resumed run enters branch 1 and
                        // carries on to the selection lookup below.
                        label = 1
                        // A non-suspending awaitState falls straight through to the selection
                        // lookup in the same call.
                        if (host.awaitState(this) === state) {
                            return state
                        }
                    }
                    1 -> ResultSupport.throwOnFailure(result)
                    // Label 2 is reached only after the listener has suspended and resumed, so the
                    // action ends without reading the selection again.
                    2 -> {
                        ResultSupport.throwOnFailure(result)
                        return done
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A null pair means there is nothing to report, and the action completes without
                // touching the listener.
                val selection = StreamaRouteHost.selectedTextAndRange(host)
                if (selection != null) {
                    val selectedText = selection.first as String
                    // The range is forwarded as its packed value, not as a range object.
                    val range = (selection.second as TextSelectionRange).packedValue
                    val listener = host.selectionListener
                    if (listener != null) {
                        // Set before calling the listener so that a suspended listener resumes
                        // into branch 2, which finishes at once.
                        label = 2
                        val outcome = (listener as DefaultSelectionListener).onTextSelected(selectedText, range, this)
                        // Any outcome other than the suspended marker is treated as done, so only
                        // a real suspension returns early.
                        if ((if (outcome !== state) done else outcome) === state) {
                            return state
                        }
                    }
                }
                return done
            }
            1 -> {
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        // This stays null unless the selection is non-empty, the host is editable
                        // and the transformation is not a ProtectedTransformation. A null value
                        // leaves both the editor and the clipboard unchanged.
                        val sanitized: AnnotatedText?
                        if (!TextSelectionRange.isCollapsed(host.editorValue().selection) &&
                            host.isEditable() && host.transformation !is ProtectedTransformation
                        ) {
                            sanitized = PlayerComponents.startText(host.editorValue())
                            val prefix = PlayerComponents.prefix(host.editorValue(), host.editorValue().annotatedText.text.length)
                            val suffix = PlayerComponents.suffix(host.editorValue(), host.editorValue().annotatedText.text.length)
                            // The new text is the prefix piece followed directly by the suffix
                            // piece.
                            val builder = AnnotatedBuilder(prefix)
                            builder.append(suffix)
                            val concat = builder.toText()
                            // The cursor collapses to the old selection start. A selection from 3
                            // to 7 becomes the range (3, 3).
                            val realStart = TextSelectionRange.start(host.editorValue().selection)
                            val updated = StreamaRouteHost.buildValue(concat, SearchParamContract.colorSpan(realStart, realStart))
                            // The new value is pushed out first, then selection handles are hidden
                            // and the edit is flagged as dirty.
                            host.onValueChange.invoke(updated)
                            host.updateHandleState(HandleState.None)
                            host.editTracker.dirty = true
                        } else {
                            sanitized = null
                        }
                        // The clipboard is written only when the editor was actually changed above
                        // and a clipboard exists.
                        if (sanitized != null) {
                            val clipboard = host.clipboard
                            if (clipboard != null) {
                                val wrapped = AnnotationHelpers.wrap(sanitized)
                                // Label 1 lets a resumed run skip straight to completion.
                                label = 1
                                (clipboard as AndroidClipboard).setClip(wrapped)
                                if (done === state) {
                                    return state
                                }
                            }
                        }
                    }
                    1 -> ResultSupport.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return done
            }
            else -> {
                // clipResult holds the clip read at label 0 or passed in at label 1. pasted holds
                // the parsed text. pastedReady marks a label-2 resume, where parsing has already
                // been done.
                var clipResult: Any? = null
                var pasted: Any? = null
                val pastedReady: Boolean
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        // Without a clipboard the action ends with no change.
                        val client = host.clipboard ?: return done
                        label = 1
                        // The primary clip is read from the clipboard manager in place. A missing
                        // clip turns into a null holder and ends the action further down.
                        val primary = (client as AndroidClipboard).owner.clipboardManager().primaryClip
                        clipResult = if (primary != null) ClipDataHolder(primary) else null
                        if (clipResult === state) {
                            return state
                        }
                        pastedReady = false
                    }
                    1 -> {
                        ResultSupport.throwOnFailure(result)
                        clipResult = result
                        pastedReady = false
                    }
                    2 -> {
                        ResultSupport.throwOnFailure(result)
                        pasted = result
                        pastedReady = true
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Parsing runs on the first pass or after a label-1 resume, and only when a clip
                // holder exists.
                if (!pastedReady) {
                    val holder = clipResult as ClipDataHolder?
                    if (holder == null) {
                        return done
                    }
                    label = 2
                    // Only the first item of the clip is used.
                    val item: ClipData.Item? = holder.clipData.getItemAt(0)
                    pasted = if (item != null) {
                        // An item with no text gives a null result, and nothing is inserted.
                        val text = item.text
                        if (text != null) {
                            // Text without spans becomes unstyled AnnotatedText.
                            if (text !is Spanned) {
                                AnnotatedText(text.toString())
                            } else {
                                val spanned = text
                                // Every Annotation span over the whole text is gathered, but only
                                // those with the SpanStyle key below are decoded. Others are
                                // skipped.
                                val spans = spanned.getSpans(0, spanned.length, Annotation::class.java)
                                val spanRanges = ArrayList<SpanRange>()
                                // With no spans, last is -1 and the loop is skipped, giving
                                // unstyled text.
                                val last = spans.size - 1
                                if (last >= 0) {
                                    var index = 0
                                    while (true) {
                                        val annotation = spans[index]
                                        if (annotation.key == "androidx.compose.text.SpanStyle") {
                                            // The span bounds are character offsets in the clip
                                            // text and are kept as the style's range.
                                            val spanStart = spanned.getSpanStart(annotation)
                                            val spanEnd = spanned.getSpanEnd(annotation)
                                            // The annotation value is a Base64-encoded parcel of tagged style fields
                                            val encoded = annotation.value
                                            val parcel = Parcel.obtain()
                                            // Flag 0 is the default Base64 alphabet and padding.
                                            val bytes = Base64.decode(encoded, 0)
                                            parcel.unmarshall(bytes, 0, bytes.size)
                                            // Reading must start from the beginning after
                                            // unmarshall has filled the parcel.
                                            parcel.setDataPosition(0)
                                            // A field whose tag never appears keeps its
                                            // unspecified or null default in the resulting
                                            // SpanStyle.
                                            var color = Colors.UNSPECIFIED
                                            var fontSize = TextUnits.UNSPECIFIED
                                            var background = color
                                            var letterSpacing = fontSize
                                            var fontWeight: FontWeight? = null
                                            var fontStyle: FontStyle? = null
                                            var fontSynthesis: FontSynthesis? = null
                                            var fontFeatureSettings: String? = null
                                            var baselineShift: BaselineShift? = null
                                            var geometricTransform: TextGeometricTransform? = null
                                            var decoration: TextDecoration? = null
                                            var shadow: Shadow? = null
                                            // Each record is a tag byte plus its payload. A single
                                            // trailing byte is ignored.
                                            while (parcel.dataAvail() > 1) {
                                                // An unknown tag consumes only its tag byte, so the
                                                // byte after it is read as the next tag.
                                                when (parcel.readByte().toInt()) {
                                                    1 -> {
                                                        // Each break here leaves the whole parsing loop when
                                                        // the payload is too short, keeping the fields read
                                                        // so far.
                                                        if (parcel.dataAvail() < 8) break
                                                        color = parcel.readLong()
                                                        // Colour-space ids from 16 up are shifted by one
                                                        val colorSpace = color and 0x3fL
                                                        if (colorSpace >= 16L) {
                                                            // Only the low six bits change. A value ending in id
                                                            // 16 ends in 17 afterwards, and ids 0 to 15 are left
                                                            // as read.
                                                            color = color and 0x3fL.inv() or (colorSpace + 1L)
                                                        }
                                                    }
                                                    2 -> {
                                                        // Five bytes are needed: one unit byte and a
                                                        // four-byte float.
                                                        if (parcel.dataAvail() < 5) break
                                                        val unitType = when (parcel.readByte().toInt()) {
                                                            1 -> 4294967296L
                                                            2 -> 8589934592L
                                                            else -> 0L
                                                        }
                                                        // An unit byte other than 1 or 2 gives type 0 and an
                                                        // unspecified size. Its float is then not read, so
                                                        // the next byte is taken as a tag.
                                                        fontSize = if (TextUnitTypes.matches(unitType, 0L)) {
                                                            TextUnits.UNSPECIFIED
                                                        } else {
                                                            TextUnitFactory.create(unitType, parcel.readFloat())
                                                        }
                                                    }
                                                    3 -> {
                                                        if (parcel.dataAvail() < 4) break
                                                        fontWeight = FontWeight(parcel.readInt())
                                                    }
                                                    4 -> {
                                                        if (parcel.dataAvail() < 1) break
                                                        val styleByte = parcel.readByte().toInt()
                                                        // Only byte 1 gives style 1. Any other byte, 0
                                                        // included, gives 0.
                                                        val style = if (styleByte == 0 || styleByte != 1) 0 else 1
                                                        fontStyle = FontStyle(style)
                                                    }
                                                    5 -> {
                                                        if (parcel.dataAvail() < 1) break
                                                        // The stored byte is remapped to the FontSynthesis
                                                        // value. An unknown byte gives 0.
                                                        val synthesis = when (parcel.readByte().toInt()) {
                                                            0 -> 0
                                                            1 -> 65535
                                                            3 -> 2
                                                            2 -> 1
                                                            else -> 0
                                                        }
                                                        fontSynthesis = FontSynthesis(synthesis)
                                                    }
                                                    6 -> {
                                                        // No length check is done here, and the string comes
                                                        // straight from the parcel.
                                                        fontFeatureSettings = parcel.readString()
                                                    }
                                                    7 -> {
                                                        if (parcel.dataAvail() < 5) break
                                                        val unitType = when (parcel.readByte().toInt()) {
                                                            1 -> 4294967296L
                                                            2 -> 8589934592L
                                                            else -> 0L
                                                        }
                                                        letterSpacing = if (TextUnitTypes.matches(unitType, 0L)) {
                                                            TextUnits.UNSPECIFIED
                                                        } else {
                                                            TextUnitFactory.create(unitType, parcel.readFloat())
                                                        }
                                                    }
                                                    8 -> {
                                                        if (parcel.dataAvail() < 4) break
                                                        baselineShift = BaselineShift(parcel.readFloat())
                                                    }
                                                    9 -> {
                                                        if (parcel.dataAvail() < 8) break
                                                        // The payload order is scale first, then skew, each
                                                        // as a four-byte float.
                                                        val scaleX = parcel.readFloat()
                                                        val skewX = parcel.readFloat()
                                                        geometricTransform = TextGeometricTransform(scaleX, skewX)
                                                    }
                                                    10 -> {
                                                        if (parcel.dataAvail() < 8) break
                                                        // The background colour follows the same eight-byte
                                                        // layout and colour-space rule as tag 1.
                                                        background = parcel.readLong()
                                                        val colorSpace = background and 0x3fL
                                                        if (colorSpace >= 16L) {
                                                            background = background and 0x3fL.inv() or (colorSpace + 1L)
                                                        }
                                                    }
                                                    11 -> {
                                                        if (parcel.dataAvail() < 4) break
                                                        // Bit 1 means underline and bit 2 means
                                                        // line-through. Flags 3 sets both, 2 gives only
                                                        // line-through, and 0 gives NONE.
                                                        val flags = parcel.readInt()
                                                        val lineThroughFlag = if ((flags and 2) != 0) 1 else 0
                                                        val underlineFlag = if ((flags and 1) != 0) 1 else 0
                                                        val lineThrough = TextDecoration.LINE_THROUGH
                                                        val underline = TextDecoration.UNDERLINE
                                                        if (lineThroughFlag != 0 && underlineFlag != 0) {
                                                            val parts = ArraysUtil.toList(arrayOf(lineThrough, underline))
                                                            // The masks of both decorations are ORed together
                                                            // into one combined decoration.
                                                            var combined: Number = 0
                                                            val size = parts.size
                                                            for (i in 0 until size) {
                                                                val part = parts[i] as TextDecoration
                                                                combined = combined.toInt() or part.mask
                                                            }
                                                            decoration = TextDecoration(combined.toInt())
                                                        } else {
                                                            decoration = if (lineThroughFlag != 0) {
                                                                lineThrough
                                                            } else if (underlineFlag != 0) {
                                                                underline
                                                            } else {
                                                                TextDecoration.NONE
                                                            }
                                                        }
                                                    }
                                                    12 -> {
                                                        // Twenty bytes are needed: an eight-byte colour and
                                                        // three four-byte floats.
                                                        if (parcel.dataAvail() < 20) break
                                                        var shadowColor = parcel.readLong()
                                                        val colorSpace = shadowColor and 0x3fL
                                                        if (colorSpace >= 16L) {
                                                            shadowColor = shadowColor and 0x3fL.inv() or (colorSpace + 1L)
                                                        }
                                                        val offsetX = parcel.readFloat()
                                                        val offsetY = parcel.readFloat()
                                                        // x fills the high 32 bits and y the low 32. x = 1f
                                                        // and y = 0f pack to 0x3F80000000000000.
                                                        val offset = (offsetX.toRawBits().toLong() shl 32) or
                                                            (offsetY.toRawBits().toLong() and 0xffffffffL)
                                                        val blurRadius = parcel.readFloat()
                                                        shadow = Shadow(shadowColor, offset, blurRadius)
                                                    }
                                                    else -> {}
                                                }
                                            }
                                            // Two positions are passed null, so no value from the
                                            // parcel reaches them.
                                            val style = SpanStyle(
                                                color, fontSize, fontWeight, fontStyle, fontSynthesis, null,
                                                fontFeatureSettings, letterSpacing, baselineShift, geometricTransform,
                                                null, background, decoration, shadow,
                                            )
                                            // One SpanRange is added per decoded annotation, even
                                            // when no tag was read and every field is a default.
                                            spanRanges.add(SpanRange(style, spanStart, spanEnd))
                                        }
                                        // Stops after the last span has been examined.
                                        if (index == last) {
                                            break
                                        }
                                        index++
                                    }
                                }
                                val plain = text.toString()
                                // Styles are null rather than an empty list when no annotation was
                                // decoded.
                                AnnotatedText(if (spanRanges.isEmpty()) null else spanRanges, plain)
                            }
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                    if (pasted === state) {
                        return state
                    }
                }
                // Nothing is inserted when parsing gave null or the host is not editable.
                val pastedText = pasted as AnnotatedText?
                if (pastedText != null && host.isEditable()) {
                    // The new text is the prefix piece, then the pasted text, then the suffix
                    // piece.
                    val prefix = PlayerComponents.prefix(host.editorValue(), host.editorValue().annotatedText.text.length)
                    val builder = AnnotatedBuilder(prefix)
                    builder.append(pastedText)
                    val withPaste = builder.toText()
                    val suffix = PlayerComponents.suffix(host.editorValue(), host.editorValue().annotatedText.text.length)
                    val builder2 = AnnotatedBuilder(withPaste)
                    builder2.append(suffix)
                    val concat = builder2.toText()
                    val realStart = TextSelectionRange.start(host.editorValue().selection)
                    // The cursor is placed just after the pasted text. Selection start 4 with
                    // "hello" pasted gives a cursor at 9.
                    val cursor = pastedText.text.length + realStart
                    val updated = StreamaRouteHost.buildValue(concat, SearchParamContract.colorSpan(cursor, cursor))
                    host.onValueChange.invoke(updated)
                    // As with action 1, handles are hidden and the edit is flagged after the new
                    // value is sent.
                    host.updateHandleState(HandleState.None)
                    host.editTracker.dirty = true
                }
                return done
            }
        }
    }
}
