/*
 * Extracts a journey result only from a successful resource; loading and error states map to null.
 */
package com.obtavo.basetrams.core.ui.home

import com.obtavo.basetrams.journeyplanner.models.Result
import com.obtavo.common.vo.Resource
import com.obtavo.common.vo.Status

internal object JourneyPlannerViewModelResponseClosure : (Resource<Result>) -> Result? {
    override fun invoke(it: Resource<Result>) = if (it.status == Status.SUCCESS) it.data else null
}
