/*
 * Models one home-screen row with a hand-written serializer that tracks elements by bit masks.
 * Decoding sets bit 1 << n in seen for each element n it reads. It fails unless bits 0 to 3 are
 * all set, then passes the inverted optional bits as the defaults mask of the Java-form
 * constructor, which puts defaults into absent optional fields. Encoding always writes the four
 * required elements and writes an optional one only when the format asks for defaults or the value
 * differs from its default. The element indexes in the descriptor, childSerializers and both
 * when/if chains must stay aligned.
 */
package com.lantatro.streama.feature.home.presentation.state

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import unnamed.DecodeErrors
import kotlinx.serialization.internal.throwMissingFieldException
import unnamed.PluginDescriptor
import unnamed.SectionContentTypeSerializers

/**
 * One row of the home screen: a titled list of media items. Only id, title, subtitle and items
 * are required; an element left at its default is not written. Element n of the serial form is
 * constructor parameter n, and bit 1 << n of a defaults mask stands for it.
 *
 * [horizontal] picks wide backdrop cards over posters, [layout] is the row's layout key, and
 * [pagingSource] is set for rows that can load more pages.
 */
data class HomeMediaSection(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val items: List<HomeMediaItem>,
    @JvmField val totalCount: Int? = null,
    @JvmField val contentType: HomeSectionContentType = HomeSectionContentType.Media,
    @JvmField val horizontal: Boolean = false,
    @JvmField val layout: String? = null,
    @JvmField val pagingSource: HomeComponentPagingSource? = null,
) : java.io.Serializable {

    /**
     * Java form of the defaults constructor: each parameter whose bit is set in [defaults] takes
     * its default instead of the value passed.
     */
    constructor(
        id: String,
        title: String,
        subtitle: String,
        items: List<HomeMediaItem>,
        totalCount: Int?,
        contentType: HomeSectionContentType?,
        horizontal: Boolean,
        layout: String?,
        pagingSource: HomeComponentPagingSource?,
        defaults: Int,
    ) : this(
        id,
        title,
        subtitle,
        items,
        if (defaults and 16 != 0) null else totalCount,
        if (defaults and 32 != 0 || contentType == null) HomeSectionContentType.Media else contentType,
        if (defaults and 64 != 0) false else horizontal,
        if (defaults and 128 != 0) null else layout,
        if (defaults and 256 != 0) null else pagingSource,
    )

    /**
     * In copy$default, a set bit keeps the section's field. For example, 511 minus 64 (447)
     * replaces only horizontal. A null passed for id, title, subtitle, items or contentType while
     * its bit is clear fails at the !! operator.
     */
    companion object {
        // Returns the single serializer object.
        fun serializer(): KSerializer<HomeMediaSection> = `$serializer`

        /**
         * Java form of copy: each field whose bit is set in [defaults] keeps the section's value,
         * the others take the value passed.
         */
        @JvmStatic
        fun `copy$default`(
            section: HomeMediaSection,
            id: String?,
            title: String?,
            subtitle: String?,
            items: List<HomeMediaItem>?,
            totalCount: Int?,
            contentType: HomeSectionContentType?,
            horizontal: Boolean,
            layout: String?,
            pagingSource: HomeComponentPagingSource?,
            defaults: Int,
        ): HomeMediaSection =
            HomeMediaSection(
                if (defaults and 1 != 0) section.id else id!!,
                if (defaults and 2 != 0) section.title else title!!,
                if (defaults and 4 != 0) section.subtitle else subtitle!!,
                if (defaults and 8 != 0) section.items else items!!,
                if (defaults and 16 != 0) section.totalCount else totalCount,
                if (defaults and 32 != 0) section.contentType else contentType!!,
                if (defaults and 64 != 0) section.horizontal else horizontal,
                if (defaults and 128 != 0) section.layout else layout,
                if (defaults and 256 != 0) section.pagingSource else pagingSource,
            )
    }

    @Suppress("ClassName")
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    object `$serializer` : GeneratedSerializer<HomeMediaSection> {
        /**
         * Built once on first use and reused. items is read as a non-null list, so when the
         * element is present it must be a list.
         */
        private val itemsSerializer: KSerializer<List<HomeMediaItem>> by lazy(LazyThreadSafetyMode.PUBLICATION) {
            @Suppress("UNCHECKED_CAST")
            ListSerializer(HomeMediaItem.`$serializer`.INSTANCE as KSerializer<HomeMediaItem>)
        }

        /**
         * Taken from a shared lazy value and cast. It is read as non-null, and an absent
         * contentType stays null here until the constructor turns it into Media.
         */
        private val contentTypeSerializer: KSerializer<HomeSectionContentType> by lazy(LazyThreadSafetyMode.PUBLICATION) {
            @Suppress("UNCHECKED_CAST")
            SectionContentTypeSerializers.lazySerializer.value as KSerializer<HomeSectionContentType>
        }

        /**
         * A getter, so each access wraps the shared paging source serializer in a nullable one;
         * that wrapper lets a null pagingSource be written and read.
         */
        private val pagingSourceSerializer: KSerializer<HomeComponentPagingSource?>
            @Suppress("UNCHECKED_CAST")
            get() = (HomeComponentPagingSource.`$serializer`.INSTANCE as KSerializer<HomeComponentPagingSource>).nullable

        /**
         * Elements 0 to 3 are required and 4 to 8 optional, matching the masks 15 and 0x1F0 used
         * by deserialize.
         */
        override val descriptor: SerialDescriptor =
            PluginDescriptor("com.lantatro.streama.feature.home.presentation.state.HomeMediaSection", this, 9).apply {
                addElement("id", false)
                addElement("title", false)
                addElement("subtitle", false)
                addElement("items", false)
                addElement("totalCount", true)
                addElement("contentType", true)
                addElement("horizontal", true)
                addElement("layout", true)
                addElement("pagingSource", true)
            }

        /**
         * The order must follow the descriptor indexes 0 to 8.
         */
        override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            itemsSerializer,
            Int.serializer().nullable,
            contentTypeSerializer,
            Boolean.serializer(),
            String.serializer().nullable,
            pagingSourceSerializer,
        )

        override fun deserialize(decoder: Decoder): HomeMediaSection {
            val desc = descriptor
            val input = decoder.beginStructure(desc)
            // Bit 1 << n is set once element n has been read.
            var seen = 0
            var id: String? = null
            var title: String? = null
            var subtitle: String? = null
            var items: List<HomeMediaItem>? = null
            var totalCount: Int? = null
            var contentType: HomeSectionContentType? = null
            // Starts at false, which is also the default, so an absent horizontal needs no special
            // case.
            var horizontal = false
            var layout: String? = null
            var pagingSource: HomeComponentPagingSource? = null
            while (true) {
                when (val index = input.decodeElementIndex(desc)) {
                    -1 -> break
                    0 -> { id = input.decodeStringElement(desc, 0); seen = seen or 1 }
                    1 -> { title = input.decodeStringElement(desc, 1); seen = seen or 2 }
                    2 -> { subtitle = input.decodeStringElement(desc, 2); seen = seen or 4 }
                    // The earlier items value is passed as the previous value, so a repeated items
                    // element is decoded with it at hand.
                    3 -> { items = input.decodeSerializableElement(desc, 3, itemsSerializer, items); seen = seen or 8 }
                    4 -> { totalCount = input.decodeNullableSerializableElement(desc, 4, Int.serializer(), totalCount); seen = seen or 16 }
                    5 -> { contentType = input.decodeSerializableElement(desc, 5, contentTypeSerializer, contentType); seen = seen or 32 }
                    6 -> { horizontal = input.decodeBooleanElement(desc, 6); seen = seen or 64 }
                    7 -> { layout = input.decodeNullableSerializableElement(desc, 7, String.serializer(), layout); seen = seen or 128 }
                    8 -> { pagingSource = input.decodeSerializableElement(desc, 8, pagingSourceSerializer, pagingSource); seen = seen or 256 }
                    else -> DecodeErrors.throwUnknownField(index)
                }
            }
            input.endStructure(desc)
            // Only bits 0 to 3 are checked. For example, seen 7 (items missing) gives 7 and 15 =
            // 7, which is not 15, so decoding fails and names the missing element.
            if (seen and 15 != 15) throwMissingFieldException(seen, 15, desc)
            // seen.inv() and 0x1F0 sets the bit of each optional element not read. For example,
            // seen 15 + 64 = 79 gives 0x1F0 - 64 = 432, so every optional field except horizontal
            // takes its default.
            return HomeMediaSection(
                id!!,
                title!!,
                subtitle!!,
                items!!,
                totalCount,
                contentType,
                horizontal,
                layout,
                pagingSource,
                seen.inv() and 0x1F0,
            )
        }

        override fun serialize(encoder: Encoder, value: HomeMediaSection) {
            val desc = descriptor
            val output = encoder.beginStructure(desc)
            // The four required elements are written unconditionally, since deserialize rejects
            // input without them.
            output.encodeStringElement(desc, 0, value.id)
            output.encodeStringElement(desc, 1, value.title)
            output.encodeStringElement(desc, 2, value.subtitle)
            output.encodeSerializableElement(desc, 3, itemsSerializer, value.items)
            // totalCount is written when the format asks for defaults or when it is non-null.
            if (output.shouldEncodeElementDefault(desc, 4) || value.totalCount != null) {
                output.encodeNullableSerializableElement(desc, 4, Int.serializer(), value.totalCount)
            }
            // Media is the default, so ContinueWatching is always written and Media only when
            // defaults are requested.
            if (output.shouldEncodeElementDefault(desc, 5) || value.contentType != HomeSectionContentType.Media) {
                output.encodeSerializableElement(desc, 5, contentTypeSerializer, value.contentType)
            }
            // false is the default, so horizontal is written only when true unless defaults are
            // requested.
            if (output.shouldEncodeElementDefault(desc, 6) || value.horizontal) {
                output.encodeBooleanElement(desc, 6, value.horizontal)
            }
            if (output.shouldEncodeElementDefault(desc, 7) || value.layout != null) {
                output.encodeNullableSerializableElement(desc, 7, String.serializer(), value.layout)
            }
            if (output.shouldEncodeElementDefault(desc, 8) || value.pagingSource != null) {
                // A null pagingSource is written only when defaults are requested, through the
                // nullable wrapper.
                output.encodeSerializableElement(desc, 8, pagingSourceSerializer, value.pagingSource)
            }
            output.endStructure(desc)
        }
    }
}
