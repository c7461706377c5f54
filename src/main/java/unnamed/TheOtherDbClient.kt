package unnamed

/**
 * The TheOtherDB playback service Retrofit builds for graph binding 84 (base URL
 * https://playback.theotherdb.org/api/). No file of the tree calls a member of it, so it declares
 * none; its reader (TheOtherDbSource of binding 83) is not in the tree.
 */
interface TheOtherDbClient
