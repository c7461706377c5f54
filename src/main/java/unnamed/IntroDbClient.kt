package unnamed

/**
 * The TheIntroDB service Retrofit builds for graph binding 82 (base URL https://api.theintrodb.org/v3/).
 * No file of the tree calls a member of it, so it declares none; its readers (IntroDbSubmitter of
 * binding 81, the player's intro-skip holder) are not in the tree.
 */
interface IntroDbClient
