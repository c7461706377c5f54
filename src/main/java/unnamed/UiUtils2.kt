/*
 * Gathers stateless helpers for the UI. They cover a composable that either draws a titled section
 * or skips it and then registers how to redraw it, and packing and checking of float bits. They
 * also cover matching text in parentheses, formatting collections as text, previewing HTTP bodies,
 * and suspend helpers that run a float action on a default dispatcher. The largest helper,
 * moveGroup, copies a group with its slots, anchors and group info from one ScrollableState into
 * another, then removes it from the source so both tables stay consistent. The instance part fixes
 * hashCode and toString to the class's display name.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import java.io.IOException
import java.nio.charset.Charset
import java.util.Locale
import top.yukonga.miuix.kmp.basic.CardColors
import unnamed.MiuixLoweredCalls as CardKt
import top.yukonga.miuix.kmp.theme.Colors
import unnamed.MiuixThemeValues as MiuixTheme

abstract class UiUtils2 {
    @JvmField
    val kind: Int = 5

    companion object {
        @JvmStatic
        fun ContentWithTitle(changed: Int, composer: vn0, onClick: ClickAction, onSecondaryClick: ClickAction, title: String, summary: String) {
            val composerImpl = composer as yk2
            composerImpl.h0(-1787542544)
            // Each argument sets one of two bits in its own slot, chosen by what composerImpl.g or
            // composerImpl.i returns for it: title sets 4 or 2, onClick 32 or 16, summary 256 or
            // 128, and onSecondaryClick 2048 or 1024. The caller's changed bits are OR-ed in as
            // well.
            val dirty =
                (if (composerImpl.g(title)) 4 else 2) or changed or (if (composerImpl.i(onClick)) 32 else 16) or
                    (if (composerImpl.g(summary)) 256 else 128) or (if (composerImpl.i(onSecondaryClick)) 2048 else 1024)
            // If W returns true, the section is composed with the masked dirty bits. Otherwise Z
            // is called and nothing is drawn.
            if (composerImpl.W(dirty and 1, (dirty and 0x493) != 1170)) {
                TitledSection.compose(dirty and 0x1ffe, composerImpl, onClick, onSecondaryClick, title, summary)
            } else {
                composerImpl.Z()
            }
            val scope = composerImpl.v()
            if (scope != null) {
                // The restart block captures the same four arguments and the caller's original
                // changed value, so a later re-run repeats this function with them.
                scope.updateBlock = TitledSectionRestart(title, onClick, summary, onSecondaryClick, changed)
            }
        }

        @JvmStatic
        fun ConfigStatusCard(store: CredentialStore, composer: vn0, changed: Int) {
            // Moved to TmdbSettingsPage.ConfigStatusCard (the TMDB page's credential card).
            TmdbSettingsPage.ConfigStatusCard(store, ComposerImpl.wrap(composer), changed)
        }

        @JvmStatic
        fun incrementCount(key: String, map: MutableMap<String, Int>) {
            // An absent key counts from 0, so the first call for a key stores 1.
            map.put(key, map.getOrDefault(key, 0).toInt() + 1)
        }

        @JvmStatic
        fun updateLayoutIndices(writer: ScrollableState, list: List<*>, target: NavigationTarget) {
            // An empty list returns at once, so the writer is never touched.
            if (list.isEmpty()) {
                return
            }
            val size = list.size
            for (i in 0..<size) {
                val anchor = writer.anchorIndex(list[i] as GroupAnchor)
                // The group's first slot is found from its address; the slots of the following
                // group begin at the address of anchor + 1.
                val slotIndex = writer.slotIndexAt(writer.groupAddress(anchor), writer.groups)
                val groups = writer.groups
                val slot: Any?
                val layoutItem: NavigationLink?
                if (slotIndex < writer.dataIndexAt(
                        writer.groupAddress(anchor + 1),
                        groups
                    )
                ) {
                    val address = writer.dataAddress(slotIndex)
                    slot = writer.slots[address]
                } else {
                    slot = ComposerSentinels.EMPTY
                }
                if (slot is NavigationLink) {
                    layoutItem = slot
                } else {
                    layoutItem = null
                }
                if (layoutItem != null) {
                    // Only groups whose first slot holds a NavigationLink are retargeted; all
                    // other groups are left unchanged.
                    layoutItem.target = target
                }
            }
        }

        @JvmStatic
        suspend fun computeAsync(request: SearchRequest, f: Float, block: Modifier3): Float {
            // The action writes into this box on Dispatchers2.Default. The value read after
            // execute returns is whatever the action last stored in it.
            val result = FloatBox()
            val action = FloatStepAction(f, block, result, null)
            request.execute(Dispatchers2.Default, action)
            return result.value
        }

        @JvmStatic
        fun checkSpecified(l: Long) {
            // The error is reported when bits 32 to 39 are all zero. Values from packDouble and
            // packInt set bit 32, so they pass this check.
            if ((l and 0xFF00000000) == 0L) {
                InlineChecks.reportError("Cannot perform operation for Unspecified type.")
            }
        }

        // Also accepts the text wrapped in a single balanced pair of parentheses.
        @JvmStatic
        fun matchesSignature(text: String, expected: String): Boolean {
            if (text == expected) {
                return true
            }
            if (text.length == 0) {
                return false
            }
            val length = text.length
            var i = 0
            var depth = 0
            var position = 0
            // position always equals i here, so the first-character test rejects any text that
            // does not start with '('.
            while (i < length) {
                val ch = text[i]
                val next = position + 1
                if (position == 0 && ch != '(') {
                    return false
                }
                if (ch != '(') {
                    // A ')' that brings depth back to 0 before the last character means the outer
                    // pair closes early, so "(a)(b)" is rejected at index 2.
                    if (ch == ')' &&
                        --depth == 0 &&
                        position != text.length - 1
                    ) {
                        return false
                    }
                } else {
                    depth++
                }
                i++
                position = next
            }
            // Unbalanced text such as "((a)" ends with depth 1 and fails. For "( abc )", the inner
            // text is trimmed to "abc" and compared with expected.
            return if (depth == 0) {
                val inner = TextFunctions.trimmed(text.substring(1, text.length - 1)).toString()
                TextMatching.matches(inner, expected)
            } else {
                false
            }
        }

        @JvmStatic
        suspend fun prefetch(fetcher: PageFetcher, key: String): Unit {
            fetcher.fetch(key, FetchLambda(15))
            return Unit
        }

        @JvmStatic
        fun formatBlock(collection: Collection<*>): String {
            if (collection.isEmpty()) {
                // An empty collection yields just the closing brace, with no item lines.
                return " }"
            }
            // Items are joined with ",\n" and wrapped in newlines, then indented, and "}," is
            // appended unindented after them.
            return Indentation.indent(CollectionFunctions.joinItems(collection as Iterable<*>, ",\n", "\n", "\n", null, 56)).plus("},")
        }

        @JvmStatic
        fun currentStyleHolder(access: ListAccess): StyleHolder? {
            val current = access.currentValue()
            if (current is StyleHolder) {
                return current
            }
            return null
        }

        @JvmStatic
        fun packDouble(d: Double): Long {
            // 4294967296L is 1 shl 32, so the result carries bit 32 with the float's raw bits in
            // the low word. The Double is first narrowed to Float, which loses precision.
            return packFloatBits(4294967296L, d.toFloat())
        }

        @JvmStatic
        fun packInt(i: Int): Long {
            return packFloatBits(4294967296L, i.toFloat())
        }

        @JvmStatic
        fun getValueOrZero(holder: StyleHolder?): Float {
            if (holder != null) {
                return holder.value
            }
            return 0f
        }

        @JvmStatic
        fun extractBits(value: Int, shift: Int): Int {
            // This reads a 5-bit field; for example, extractBits(96, 5) gives 3 because 96 shr 5
            // is 3 and 3 and 0x1F is 3.
            return (value shr shift) and 0x1F
        }

        @JvmStatic
        fun formatInlineList(collection: Collection<*>): String {
            // Unlike formatBlockList, this closes with an indented " }" instead of "},".
            return Indentation.indent(CollectionFunctions.joinItems(collection as Iterable<*>, ",", null, null, null, 62))
                .plus(Indentation.indent(" }"))
        }

        @JvmStatic
        fun formatBlockList(collection: Collection<*>): String {
            return Indentation.indent(CollectionFunctions.joinItems(collection as Iterable<*>, ",", null, null, null, 62))
                .plus(Indentation.indent("},"))
        }

        @JvmStatic
        fun moveGroup(
            from: ScrollableState,
            index: Int,
            to: ScrollableState,
            updateFromCursor: Boolean,
            updateToCursor: Boolean,
            removeSourceGroup: Boolean,
        ): List<*> {
            // Group fields are stored as five ints per group. This code uses offset 1 for flags,
            // offset 2 for the parent index and offset 4 for the data anchor.
            val groupSize = from.groupSize(index)
            val endIndex = index + groupSize
            val dataStart = from.dataIndex(index)
            val dataEnd = from.dataIndex(endIndex)
            val dataLength = dataEnd - dataStart
            // This reads a flag of the source group before the move, so the destination parent can
            // be marked at the end.
            val hasMark = if (index >= 0 && (from.groups[from.groupAddress(index) * 5 + 1] and 201326592) != 0) 1 else 0
            // Space is made in the destination first, so the copies below land in the gap at its
            // current group and slot.
            to.insertGroups(groupSize)
            to.insertSlots(dataLength, to.currentGroup)
            // Both source gaps are moved past the range being copied, so the group ints and the
            // slots of that range sit next to each other.
            if (from.gapStart < endIndex) {
                from.moveGroupGapTo(endIndex)
            }
            if (from.slotsGapStart < dataEnd) {
                from.moveSlotGapTo(dataEnd, endIndex)
            }
            val groups = to.groups
            val t = to.currentGroup
            ArrayCopies.copyInts(t * 5, index * 5, endIndex * 5, from.groups, groups)
            System.arraycopy(from.slots, dataStart, to.slots, to.currentSlot, dataLength)
            val parent = to.parent
            // Only the moved root gets the destination's parent. Nested groups keep copied parent
            // indices, which the loop below shifts.
            groups[t * 5 + 2] = parent
            val t2 = to.currentGroup
            val delta = t2 - index
            val end = t2 + groupSize
            val slot = to.currentSlot
            // Copied data indices still point at source positions, and this offset moves them to
            // the destination. For example, if the root's data started at 10 and the destination
            // slot is 3, the offset is -7, so a child at 12 maps to 5.
            val dataOffset = slot - to.dataIndexAt(t2, groups)
            var gapOwner = to.slotsGapOwner
            val gapLength = to.slotsGapLength
            val length = to.slots.size
            for (group in t2..<end) {
                if (group != t2) {
                    val position = group * 5 + 2
                    // Parent indices shift by the distance the group moved; for example, moving
                    // from index 4 to 9 turns a child's parent field of 4 into 9.
                    groups[position] = groups[position] + delta
                }
                val dataIndex = to.dataIndexAt(group, groups) + dataOffset
                var gapStart = if (gapOwner < group) 0 else to.slotsGapStart
                // Each data anchor is rebuilt with toDataAnchor. Groups after the slot gap owner
                // pass 0 as the gap start, and the owner advances while it equals the group being
                // written.
                groups[group * 5 + 4] = ScrollableState.toDataAnchor(dataIndex, gapStart, gapLength, length)
                if (group == gapOwner) {
                    gapOwner++
                }
            }
            to.slotsGapOwner = gapOwner
            // Source anchors that fall inside the moved range are found by location, shifted by
            // delta, inserted into the destination at its current group and removed from the
            // source.
            val startAnchor = AnchorSearch.locationOf(from.anchors, index, from.capacity())
            val endAnchor = AnchorSearch.locationOf(from.anchors, endIndex, from.capacity())
            val moved: List<*> =
                if (startAnchor < endAnchor) {
                    val anchors = from.anchors
                    val arrayList = ArrayList<GroupAnchor>(endAnchor - startAnchor)
                    for (k in startAnchor..<endAnchor) {
                        val anchor = anchors[k]
                        anchor.location += delta
                        arrayList.add(anchor)
                    }
                    val insertAt = AnchorSearch.locationOf(to.anchors, to.currentGroup, to.capacity())
                    to.anchors.addAll(insertAt, arrayList)
                    anchors.subList(startAnchor, endAnchor).clear()
                    arrayList
                } else {
                    EmptyItems.INSTANCE
                }
            // Group info follows its anchors, but only when both tables keep a group-info map.
            if (moved.isNotEmpty()) {
                val sourceInfo = from.groupInfo
                val targetInfo = to.groupInfo
                if (sourceInfo != null && targetInfo != null) {
                    val count = moved.size
                    for (k in 0..<count) {
                        val info = sourceInfo[moved[k] as GroupAnchor] as GroupInfo?
                        if (info != null) {
                            sourceInfo.remove(moved[k] as GroupAnchor)
                            targetInfo[moved[k] as GroupAnchor] = info
                        }
                    }
                }
            }
            val previousParent = to.parent
            // The destination's parent is put back to the value it had before the copy, after the
            // root's parent field was set from it.
            to.restoreParent(parent)
            val parentIndex = from.parentOf(index, from.groups)
            val anchorsRemoved: Boolean
            if (!removeSourceGroup) {
                anchorsRemoved = false
            } else if (updateFromCursor) {
                val hasParent = parentIndex >= 0
                if (hasParent) {
                    from.startGroup()
                    val offset = parentIndex - from.currentGroup
                    from.advanceBy(offset)
                    from.startGroup()
                }
                val offset = index - from.currentGroup
                from.advanceBy(offset)
                anchorsRemoved = from.removeGroup()
                if (hasParent) {
                    from.skipToGroupEnd()
                    from.endGroup()
                    from.skipToGroupEnd()
                    from.endGroup()
                }
            } else {
                anchorsRemoved = from.removeGroups(index, groupSize)
                from.removeSlots(dataStart, dataLength, index - 1)
            }
            // The moved anchors were already taken out of the source, so removing the source group
            // must not report anchors removed.
            if (anchorsRemoved) {
                RuntimeChecks.fail("Unexpectedly removed anchors")
            }
            val nodeCount = to.nodeCount
            val flags = groups[t * 5 + 1]
            // If bit 30 of the root's flags is set, the root adds one node; otherwise it adds the
            // count held in the flags' low bits selected by 67108863.
            to.nodeCount = nodeCount + (if ((1073741824 and flags) != 0) 1 else flags and 67108863)
            if (updateToCursor) {
                // The destination cursor is left just past the inserted groups and slots, ready
                // for the next insert.
                to.currentGroup = end
                to.currentSlot = slot + dataLength
            }
            if (hasMark != 0) {
                to.markGroup(parent)
            }
            // The result lists the anchors that moved, or EmptyItems when none did.
            return moved
        }

        // Upper 32 bits hold the type marker, lower 32 bits the raw float bits.
        @JvmStatic
        fun packFloatBits(l: Long, f: Float): Long {
            var l2 = l
            var bits = java.lang.Float.floatToRawIntBits(f).toLong()
            // Masking the raw bits to the low word keeps a negative float's sign extension from
            // overwriting the marker in the upper half.
            var l3 = 4294967295L and bits
            val l4 = l2 or l3
            return l4
        }

        @JvmStatic
        fun withModifier(modifier: Modifier, icon: PointerIconType): Modifier {
            return modifier.then(PointerIconElement(icon))
        }

        @JvmStatic
        suspend fun animateFloat(request: SearchRequest, f: Float): Float {
            // As in computeAsync, the result is whatever the action last stored in the box when
            // execute returns.
            val result = FloatBox()
            val action = FloatTargetAction(result, f, null)
            request.execute(Dispatchers2.Default, action)
            return result.value
        }

        // Non-textual bodies are summarized by their length instead of their content.
        @JvmStatic
        @Throws(IOException::class)
        fun readBodyPreview(response: HttpResponse2): String? {
            val body = response.body
            // A response with no body gives null, not a placeholder string.
            if (body == null) {
                return null
            }
            val contentType = body.contentType()
            val lowerCase = contentType?.type?.lowercase(Locale.ROOT) ?: ""
            val lowerCase2 = contentType?.subtype?.lowercase(Locale.ROOT) ?: ""
            // A body with no content type is read as text. A non-text type is still read if its
            // subtype ends in json or xml or contains javascript, so "application/problem+json" is
            // read while "application/octet-stream" is not.
            if (contentType != null && !lowerCase.equals(
                    "text",
                )
            ) {
                if (!lowerCase2.endsWith(
                        "json",
                        false,
                    ) &&
                    !lowerCase2.endsWith(
                        "xml",
                        false,
                    ) &&
                    !TextFunctions.containsText(
                        lowerCase2,
                        "javascript",
                        false,
                    )
                ) {
                    val contentLength = body.contentLength()
                    // A negative length is shown as unknown; for example, a 2048-byte octet stream
                    // gives "<binary contentLength=2048>".
                    return "<binary contentLength=" + (if (contentLength >= 0) contentLength.toString() else "unknown") + ">"
                }
            }
            val source = body.source()
            // At most 8192 bytes are asked for. The snapshot takes the smaller of that and what is
            // buffered, so a short body is read in full.
            source.request(8192L)
            val byteCount = minOf(8192L, source.bufferView().byteCount).toInt()
            val contentType2 = body.contentType()
            val charset: Charset =
                contentType2?.charset(null) ?: DefaultCharsets.DEFAULT
            val text = source.bufferView().snapshotOf(byteCount).decode(charset)
            val transform = ItemTransform(24)
            val builder = StringBuilder()
            builder.append("")
            var count = 0
            val iterator: Iterator<*> = TextPartIterator(text)
            while (iterator.hasNext()) {
                val item = iterator.next()
                // Parts after the first are separated by a single space.
                if (++count > 1) {
                    builder.append(" ")
                }
                UtilityFunctions.appendElement(builder, item, transform)
            }
            builder.append("")
            // The preview is cut to 512 characters, and a result with no characters becomes
            // "<empty>".
            val str = TextFunctions.take(512, builder.toString())
            if (str.isEmpty()) {
                return "<empty>"
            }
            return str
        }

        @JvmStatic
        fun createDefault(): ParcelableOptions {
            val options = ConfigOptions(true, -1, -1, 0)
            val parcel = ParcelableOptions(options, false)
            // The returned options start inactive.
            parcel.active = false
            return parcel
        }
    }

    override fun hashCode(): Int = when (kind) {
        // The hash is taken from the display name, so instances of the same class return equal
        // hash codes.
        5 -> toString().hashCode()
        else -> super.hashCode()
    }

    override fun toString(): String = when (kind) {
        5 -> TypeReference.classReference(javaClass).displayName()
        else -> super.toString()
    }
}
