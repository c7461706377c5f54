package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/**
 * Installing a Stremio add-on by its address: a stremio:// link becomes its https manifest
 * address, resources are fetched beside the manifest, and addresses that can't be an add-on are
 * refused.
 */
class AddonUrlsTest {

    @Test
    fun stremioLinkBecomesHttpsManifestAndItemUrlsSitBesideIt() {
        val manifest = AddonUrls.parseManifestUrl("  stremio://addon.example.com/abc/ ")
        assertEquals("https://addon.example.com/abc/manifest.json", manifest.url.url)
        assertEquals(
            "https://addon.example.com/abc/stream/movie/tt%201%3A2.json",
            AddonUrls.buildItemUrl(manifest, "stream", "movie", "tt 1:2"),
        )
    }

    @Test
    fun addressesThatCantBeAnAddonAreRefused() {
        for (address in listOf(
            "http://addon.example.com/manifest.json",
            "https://user:pw@addon.example.com/manifest.json",
            "https://addon.example.com/catalog/movie/top",
            "https://addon.example.com/config.json",
            "not a url",
        )) {
            assertThrows(address, InvalidAddonUrlException::class.java) { AddonUrls.parseManifestUrl(address) }
        }
    }
}
