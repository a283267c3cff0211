package app.listing

import app.product2.ProductApiHolder

/**
 * Loads one page of a menu category's products, either all of them or those of one subcategory.
 */
class ProductListFunction(private val holder: ProductApiHolder) {

    suspend operator fun invoke(categoryId: Int, page: Int) =
        holder.api.fetchProductListPage(categoryId, page)

    suspend operator fun invoke(categoryId: Int, subCategoryId: Int, page: Int) =
        holder.api.fetchProductList(categoryId, subCategoryId, page)
}
