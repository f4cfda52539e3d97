/*
 * Pure aliases that give both types a second name in this package, with no behavior.
 */
package curatedlocationstate

/** The curated location screen's names for its view model's effect and state. */
typealias CuratedLocationEffect = uistate.CuratedLocationEffect

typealias CuratedLocationState = curatedlocation.CuratedLocationState
