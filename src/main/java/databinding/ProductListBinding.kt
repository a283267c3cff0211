package databinding

/** The product list screen's binding (activity_product_lists) under the name the screen imports. */
typealias ProductListBinding = app.databinding.ProductListBinding3
