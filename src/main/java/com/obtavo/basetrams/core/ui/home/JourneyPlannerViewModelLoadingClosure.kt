/*
 * Reduces a journey resource to a flag that is true only while its status is LOADING.
 */
package com.obtavo.basetrams.core.ui.home

import com.obtavo.basetrams.journeyplanner.models.Result
import com.obtavo.common.vo.Resource
import com.obtavo.common.vo.Status

internal object JourneyPlannerViewModelLoadingClosure : (Resource<Result>) -> Boolean {
    override fun invoke(it: Resource<Result>) = it.status == Status.LOADING
}
