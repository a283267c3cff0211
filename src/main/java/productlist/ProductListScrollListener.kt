package productlist

import androidx.recyclerview.widget.RecyclerView
import com.valtelin.pizza.data.models.products.ProductListData
import com.valtelin.pizza.presentation.ui.product.lists.ProductListsActivity

/**
 * Paging of the product list: at the end of the list, while the whole category is shown
 * (hasMorePages) and no page is loading, a placeholder row is appended and the next page is
 * requested. ProductListResultObserver removes the placeholder when the page arrives.
 */
class ProductListScrollListener(private val activity: ProductListsActivity) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val viewModel = activity.productListViewModel
        val category = activity.categoriesData ?: return
        if (dy <= 0 || recyclerView.canScrollVertically(1) || !viewModel.hasMorePages || activity.productListAdapter.isLoadingMore) return
        activity.productListAdapter.run {
            isLoadingMore = true
            items.add(ProductListData.LOADING)
            notifyItemInserted(items.size - 1)
        }
        viewModel.shouldScrollToTop = false
        viewModel.getProductListAsync(category.id, viewModel.currentPage + 1)
    }
}
