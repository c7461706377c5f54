package unnamed

/**
 * The TheOtherDB skip-segment source of graph binding 83, over the service of binding 84. No file of
 * the tree reads binding 83 or calls a member of it.
 */
class TheOtherDbSource(val client: TheOtherDbClient)
