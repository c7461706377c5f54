package unnamed

/**
 * View model of graph case 28 over the player settings store (its readers, ActionTask kinds 13/14
 * and SuspendLambdaTask kind 20, treat it as the custom player configuration editor). Those readers
 * are left out and read a state named nowhere, so only what its constructor shows is written here;
 * source is the name SuspendLambdaTask kind 20 reads the store under.
 */
class Combiner(val source: PlayerSettingsStore) : ViewModelBase()
