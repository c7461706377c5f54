package unnamed

/**
 * The TheIntroDB submitter of graph binding 81, over the service of binding 82. The player's view
 * model and PlaybackRepository take it, but no file of the tree calls a member of it yet.
 */
class IntroDbSubmitter(val client: IntroDbClient)
