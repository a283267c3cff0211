package app.productlist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProductItemBinding
import app.products.ProductActions
import com.valtelin.pizza.R
import com.valtelin.pizza.data.models.products.ProductListData
import paging.LoadingAdapter

/**
 * The product grid of the product list screen: product rows (item_product_lists) and, for rows
 * whose loading_type is Append, the placeholder shown while the next page loads. The product list
 * observers fill [items] and notify the adapter themselves.
 */
class ProductListAdapter(private val actions: ProductActions) :
    RecyclerView.Adapter<ProductListAdapter.RowViewHolder>() {

    @JvmField
    val items: ArrayList<ProductListData> = arrayListOf()

    /** Set while placeholder rows for the next page are in the list. */
    @JvmField
    var isLoadingMore = false

    class RowViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) =
        if (items[position].loading_type == LoadingAdapter.LoadingType.Append.type) APPEND else NORMAL

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RowViewHolder(
        DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            if (viewType == APPEND) R.layout.placeholder_product_list_item else R.layout.item_product_lists,
            parent,
            false
        )
    )

    override fun onBindViewHolder(holder: RowViewHolder, position: Int) {
        val binding = holder.binding
        if (binding is ProductItemBinding) {
            binding.setProduct(items[position])
            binding.setPresenter(actions)
        }
        binding.executePendingBindings()
    }

    companion object {
        const val NORMAL = 0
        const val APPEND = 1
    }
}
