/*
 * Binds search results to rows through data binding; each holder keeps its generated binding. The
 * adapter owns the list but does not watch it, so whoever changes it must notify.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProductSearchBinding
import app.search.ProductHandler
import com.valtelin.pizza.R
import com.valtelin.pizza.data.models.search.SearchProductsData

/**
 * The search results (row layout item_search_products). SearchObserver fills [items] and notifies
 * the adapter itself; a tap on a row goes to [handler].
 */
class SearchProductsAdapter(private val handler: ProductHandler) :
    RecyclerView.Adapter<SearchProductsAdapter.ProductViewHolder>() {

    /**
     * JvmField exposes the list as a plain Java field; it starts empty, so the adapter shows zero
     * rows until filled.
     */
    @JvmField
    val items: ArrayList<SearchProductsData> = arrayListOf()

    class ProductViewHolder(val binding: ProductSearchBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ProductViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_search_products, parent, false)
    )

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        holder.binding.setProduct(items[position])
        holder.binding.setHandler(handler)
        // Applies the bindings at once so a recycled row does not briefly show its previous item.
        holder.binding.executePendingBindings()
    }
}
