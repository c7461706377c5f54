package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * A widget script's video list, as the script engine hands it back: the list key is looked up in
 * order, each item gets an id from its fallbacks, and items without any are dropped.
 */
class VideoItemParserTest {

    @Test
    fun resultListTakesTheFirstListKeyAndDropsItemsWithoutAnId() {
        val json = """{"__result":{
            "data":[{"id":"from-data"}],
            "items":[{"id":"a","title":"A"},{"name":"B"},{"title":"  "},{"tmdb_id":"42","title":"C"}]
        }}"""
        val items = VideoItemParser.parseVideoItems(json)
        assertEquals(listOf("a", "B", "42"), items.map { it.id })
        assertEquals(listOf("A", "B", "C"), items.map { it.title })
    }

    @Test
    fun malformedTextGivesNothing() {
        assertEquals(emptyList<Any>(), VideoItemParser.parseVideoItems("{broken"))
        assertNull(VideoItemParser.parseVideoItem("\"just text\""))
    }
}
