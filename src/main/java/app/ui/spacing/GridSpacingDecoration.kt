/*
 * Spaces RecyclerView items across spanCount lanes. getItemOffsets packs the item's span index
 * with the layout manager's orientation and reverseLayout into a nested Pair. It then splits the
 * spacing over the lanes so that neighbours share each gap, and gives items past the first row a
 * full gap on their leading side.
 */
package app.ui.spacing

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.spacing.SpacingConfig

class GridSpacingDecoration(spacingPx: Int) : RecyclerView.ItemDecoration() {

    /**
     * Fixed at 2, whatever span count the layout manager itself uses.
     */
    val spanCount = 2

    val spacing = SpacingConfig(spacingPx)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {

        // The base call zeroes outRect, so any side not set below stays 0.
        super.getItemOffsets(outRect, view, parent, state)

        // A null holder gives -1, which fails every adapterPosition >= spans check, so no leading
        // gap is added.
        val adapterPosition = parent.getChildViewHolder(view)?.adapterPosition ?: -1

        // Equals adapterPosition % spanCount, so position 5 gives 1; it is read only when the
        // layout manager is none of the three known kinds.
        val logicalPosition = when (adapterPosition % spanCount) {
            0 -> 0
            else -> adapterPosition % spanCount
        }

        // span index paired with (orientation, reverseLayout)
        val spanPosition = when (parent.layoutManager) {

            is StaggeredGridLayoutManager -> {

                val orientation = (parent.layoutManager as StaggeredGridLayoutManager).orientation
                val reverseLayout = (parent.layoutManager as StaggeredGridLayoutManager).reverseLayout

                (view.layoutParams as StaggeredGridLayoutManager.LayoutParams).spanIndex to (orientation to reverseLayout)
            }

            is GridLayoutManager -> {

                val orientation = (parent.layoutManager as GridLayoutManager).orientation
                val reverseLayout = (parent.layoutManager as GridLayoutManager).reverseLayout

                (view.layoutParams as GridLayoutManager.LayoutParams).spanIndex to (orientation to reverseLayout)
            }

            is LinearLayoutManager -> {

                // GridLayoutManager extends LinearLayoutManager, so the grid branch must stay
                // above this one; a plain list always reports span 0.
                val orientation = (parent.layoutManager as LinearLayoutManager).orientation
                val reverseLayout = (parent.layoutManager as LinearLayoutManager).reverseLayout

                0 to (orientation to reverseLayout)
            }

            else -> logicalPosition to (1 to false)

        }

        with(spacing) {

            val spacing = spacing

            val spans = spanCount

            when (spanPosition.second.first) {

                LinearLayoutManager.VERTICAL -> {

                    // With spacing 12 and 2 spans, span 0 gets left 0 and right 6 and span 1 gets
                    // left 6 and right 0, so the inner gap totals 12 and the outer edges stay
                    // flush.
                    outRect.left = spanPosition.first * spacing / spans // start column

                    outRect.right = spacing - (spanPosition.first + 1) * spacing / spans // end column

                    when (spanPosition.second.second) {

                        true -> {

                            // Positions below spans form the first row and get no gap at the edge
                            // where the list starts.
                            if (adapterPosition >= spans) {

                                outRect.bottom = spacing // bottom edge

                            }
                        }

                        false -> {

                            if (adapterPosition >= spans) {

                                outRect.top = spacing // top edge

                            }

                        }
                    }
                }

                // The same scheme turned sideways: lanes are split top and bottom, and row gaps go
                // left or right.
                LinearLayoutManager.HORIZONTAL -> {

                    outRect.top = spanPosition.first * spacing / spans // start row

                    outRect.bottom = spacing - (spanPosition.first + 1) * spacing / spans // end row

                    when (spanPosition.second.second) {

                        true -> {

                            if (adapterPosition >= spans) {

                                outRect.right = spacing // right edge
                            }
                        }

                        false -> {

                            if (adapterPosition >= spans) {

                                outRect.left = spacing // left edge

                            }

                        }
                    }
                }
            }
        }
    }
}
