package com.obtavo.basetrams.journeyplanner.models

import com.obtavo.basetrams.journeyplanner.pojos.JourneyPlannerResult

/**
 * A valid journey plan Result is :
 *  - with at least one valid route
 *  - with pre tram journey points
 *  - with post tram journey points
 */
data class Result(
    val routes: List<Route> = emptyList(),
    val valid: Boolean
) {

    val filteredResults: List<Route> = routes.subList(1.coerceAtMost(routes.size), routes.size.coerceAtMost(4))

    val hasValidResults: Boolean
        get() =
            valid && routes.isNotEmpty() && filteredResults.isNotEmpty() && filteredResults.last().preTramJourneyPoints.isNotEmpty() && filteredResults.last().postTramJourneyPoints.isNotEmpty() // todo do we need this check?


    constructor(journeyPlannerResult: JourneyPlannerResult, origin: String, destination: String) : this(
        journeyPlannerResult.routes
            .filter { route -> route.partialRoutes.size > 1 }
            .map { Route(it, origin, destination) },
        journeyPlannerResult.isValid
    )

}
