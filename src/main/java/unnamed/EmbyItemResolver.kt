/*
 * Finds an Emby item by params.index first; only when that yields null does it try the name
 * lookup. If both lookups return null, resolve returns null; otherwise the item is wrapped with
 * context.type.
 */
package unnamed

// Emby 条目定位：先按索引定位，再按名称兜底
class EmbyItemResolver(
    val repository: EmbyRepository,
    val params: EmbyItemParams
) {

    suspend fun resolve(
        client: EmbyItemsApi,
        context: EmbyRequestContext
    ): ResolvedItem? {
        // 1. 按索引定位
        var item = repository.resolveById(
            client = client,
            context = context,
            index = params.index
        )

        // 2. 名称兜底
        if (item == null) {
            // The fallback passes params.parentName as the detailUrl argument.
            item = repository.resolveByName(
                client = client,
                context = context,
                itemName = params.name,
                detailUrl = params.parentName
            )
        }

        return item?.let { ResolvedItem(context.type, it) }
    }
}
