package unnamed

/**
 * What the player's view model (graph case 31) gets built from the TheIntroDB submitter and its
 * service; the view model keeps it and no file of the tree calls a member of it yet.
 */
class IntentHolder(val submitter: IntroDbSubmitter, val client: IntroDbClient)
