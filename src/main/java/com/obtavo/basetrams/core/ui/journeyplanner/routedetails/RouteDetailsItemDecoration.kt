/*
 * Draws the line joining the step dots over the route details list: solid for tram stages, dashed
 * for walking ones. For each visible child, it locates the child's station_dot and looks up the
 * stage at the child's adapter position. It then draws down from the dot centre by the child's
 * height, toward the next item.
 */
package com.obtavo.basetrams.core.ui.journeyplanner.routedetails

import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView
import com.obtavo.basetrams.R
import com.obtavo.basetrams.journeyplanner.models.RouteStage
import com.obtavo.common_ktx.dpToPx
import kotlin.math.roundToInt

/**
 * A [RecyclerView.ItemDecoration] that draws a 4dp wide vertical line between the dots of journey route steps
 * @param routeStages - A list of [RouteStage], used to draw a dashed line over walking sections
 */
class RouteDetailsItemDecoration constructor(private val routeStages: List<RouteStage>) : RecyclerView.ItemDecoration() {

    private val width = dpToPx(4f)

    override fun onDrawOver(
        c: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.onDrawOver(c, parent, state)
        val childCount = parent.childCount
        val dottedLineColor = parent.context.resources.getColor(R.color.colorJourneyChain)
        // Nothing is drawn when there are no stages or no visible children. The range below also
        // leaves out the last visible child, so no line hangs under the final dot.
        if (routeStages.isEmpty() || childCount == 0) return

        (0 until childCount - 1)
            .map(parent::get)
            .forEachIndexed { index, child ->
                val dot = child.findViewById<View>(R.id.station_dot)!!
                // Centre of the dot: the child's offset, plus any animation translation, plus the
                // dot's midpoint within its layout.
                val x = (child.left + child.translationX + (dot.left + dot.right) / 2).roundToInt()
                val y = (child.top + child.translationY + (dot.top + dot.bottom) / 2).roundToInt()

                // A child whose position has no stage, such as the final step, gets no line.
                val currentStage = routeStages.getOrNull(parent.getChildAdapterPosition(child)) ?: return@forEachIndexed
                val paint = Paint().apply {
                    color = dottedLineColor
                    strokeWidth = width.toFloat()
                    style = Paint.Style.STROKE
                }

                if (currentStage.isWalking) {
                    // Dashes are width long and start every 2 * width. With width 12 px and a
                    // child height of 60, they cover y to y+12, y+24 to y+36 and y+48 to y+60,
                    // with the last one capped at endY.
                    val endY = y + child.height
                    (y until endY step (width * 2).roundToInt()).forEach { step ->
                        val step = step.toFloat()
                        val next = step + width
                        c.drawLine(x.toFloat(), step, x.toFloat(), endY.toFloat().coerceAtMost(next), paint)
                    }
                } else {
                    c.drawLine(
                        x.toFloat(),
                        y.toFloat(),
                        x.toFloat(),
                        (y + child.height).toFloat(),
                        paint
                    )
                }
            }
    }
}
