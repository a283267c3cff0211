package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valtelin.pizza.R

/**
 * The shimmer rows (shimmer_search_product_item) that stand in for the results while the first page
 * of a search loads.
 */
class EmptyResultsAdapter : RecyclerView.Adapter<EmptyResultsAdapter.ShimmerViewHolder>() {

    class ShimmerViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount() = ROWS

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ShimmerViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.shimmer_search_product_item, parent, false)
    )

    override fun onBindViewHolder(holder: ShimmerViewHolder, position: Int) {}

    companion object {
        const val ROWS = 8
    }
}
