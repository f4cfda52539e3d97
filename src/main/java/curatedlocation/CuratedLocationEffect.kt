package curatedlocation

/** The view model's name for what the curated location list shows (uistate's class). */
typealias CuratedLocationEffect = uistate.CuratedLocationEffect
