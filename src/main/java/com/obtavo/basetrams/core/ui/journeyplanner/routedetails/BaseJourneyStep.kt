/*
 * Base for a route-details row, holding its id, layout resource and observable instruction text.
 * Its value equality over all three lets the details list's diff spot changed steps.
 */
package com.obtavo.basetrams.core.ui.journeyplanner.routedetails

import android.text.Spanned
import androidx.annotation.LayoutRes
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField

open class BaseJourneyStep(
    val id: Long = 0L,
    @LayoutRes
    val layout: Int = 0,
    val instruction: ObservableField<Spanned> = ObservableField()
) : BaseObservable() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BaseJourneyStep) return false
        if (id != other.id) return false
        if (layout != other.layout) return false
        if (instruction.get()?.toString() != other.instruction.get()?.toString()) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + layout
        result = 31 * result + (instruction.get()?.toString()?.hashCode() ?: 0)
        return result
    }
}
