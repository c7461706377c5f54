/*
 * Lists three exclusive placement states, whose ordinals are 0 to 2 in declaration order.
 */
package unnamed;

public enum PlacementState {
    IsPlacedInLookahead,
    IsPlacedInApproach,
    IsNotPlaced
}
