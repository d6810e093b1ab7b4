/*
 * Holds a tram-or-walk flag with duration text, optionally built from a RouteStage.
 */
package com.obtavo.basetrams.core.ui.journeyplanner.results

import com.obtavo.basetrams.journeyplanner.models.RouteStage

data class SegmentDuration(val tram: Boolean, val duration: String) {
    constructor(stage: RouteStage) : this(!stage.isWalking, stage.durationReadable)
}
