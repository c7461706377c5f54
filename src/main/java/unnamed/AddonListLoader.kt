/*
 * Fetches the public addon catalog over HTTP and turns its JSON into a list of
 * InstalledAddonRequest values. fetchAddonCatalog builds a GET request with a protocol=v3 query,
 * runs the blocking call on the IO dispatcher with the client set up in init, then parses the body
 * and maps each array element. Elements missing any required field are dropped. A null body or a
 * result that is not a JSON array gives an empty list.
 */
package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.contentOrNull

class AddonListLoader {
	val json = kotlinx.serialization.json.Json.Default

	val client: HttpClient3

	init {
		val builder = OkHttpClientBuilder()
		val unit = TimeUnit.SECONDS
		builder.connectTimeout(10L, unit)
		builder.readTimeoutMillis = Durations.checkDuration(25L, unit)
		client = HttpClient3(builder)
	}

	suspend fun fetchAddonCatalog(): List<InstalledAddonRequest> {
		val urlBuilder = UrlBuilder()
		urlBuilder.parse(null, "https://addons.stremio.com/api/v1/addons")
		val queryBuilder = urlBuilder.build().newBuilder()
		queryBuilder.addQueryParameter("protocol", "v3")
		val url = queryBuilder.build()
		val requestBuilder = RequestBuilder()
		requestBuilder.url = url
		requestBuilder.get()
		val request = requestBuilder.build()

		// The body is read inside use, so the response is closed before parsing starts.
		val body = withContext(Dispatchers.IO) { client.newCall(request.raw).execute().use { it.body?.string() } }
			?: return emptyList()

		// Anything that does not parse as a JSON array yields an empty list.
		val addons = runCatching { json.parseToJsonElement(body) as? JsonArray }.getOrNull()
			?: return emptyList()

		// An element is skipped if it is not an object, if transportUrl, manifest name or id is
		// missing or blank, or if manifest is not an object.
		return addons.mapNotNull { element ->
			val addon = element as? JsonObject
				?: return@mapNotNull null

			val transportUrl = addon
				.getStringOrNull("transportUrl")
				?.takeIf { it.isNotBlank() }
				?: return@mapNotNull null

			val manifest = addon["manifest"] as? JsonObject
				?: return@mapNotNull null

			val name = manifest
				.getStringOrNull("name")
				?.takeIf { it.isNotBlank() }
				?: return@mapNotNull null

			val id = manifest
				.getStringOrNull("id")
				?.takeIf { it.isNotBlank() }
				?: return@mapNotNull null

			// Resources may be listed as plain strings or as objects carrying a name; any other
			// element kind is skipped, and a missing or non-array field gives an empty list.
			val resources = manifest["resources"].let {
				if (it is JsonArray) {
					it.mapNotNull { e ->
						when (e) {
							is JsonPrimitive ->
								e.contentOrNull

							is JsonObject ->
								e.getStringOrNull("name")

							else -> null
						}
					}
				} else emptyList()
			}

			val description = manifest
				.getStringOrNull("description")
				?: ""

			val version = manifest
				.getStringOrNull("version")
				?: ""

			// Falls back to icon when logo is absent, so logo stays null when neither key holds a
			// primitive.
			val logo = manifest
				.getStringOrNull("logo")
				?: manifest
					.getStringOrNull("icon")

			val types = (manifest["types"] as? JsonArray)?.mapNotNull { item ->
				(item as? JsonPrimitive)?.contentOrNull
			} ?: emptyList()

			InstalledAddonRequest(
				name        = name,
				description = description,
				version     = version,
				logo        = logo,
				types       = types,
				resources   = resources,
				id = id,
				transportUrl = transportUrl,
			)
		}
	}

	companion object {
		/**
		 * Returns null when the key is absent, when its value is not a primitive, or when that
		 * value is JSON null.
		 */
		fun JsonObject.getStringOrNull(key: String): String? =
			(this[key] as? JsonPrimitive)?.contentOrNull
	}
}
