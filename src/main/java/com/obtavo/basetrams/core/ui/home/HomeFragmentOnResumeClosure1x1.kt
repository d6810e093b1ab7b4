package com.obtavo.basetrams.core.ui.home

import kotlin.jvm.internal.Lambda
import org.joda.time.DateTime

/**
 * Resets the journey planner date and time to now.
 */
internal class HomeFragmentOnResumeClosure1x1(
    /**
     * The captured `this` reference.
     */
    private val fragment: HomeFragment
) : Lambda<Unit>(1), Function1<HomeFragment, Unit> {

    override fun invoke(it: HomeFragment) {
        this.fragment.viewModel.dateTime.value = DateTime.now()
    }
}
