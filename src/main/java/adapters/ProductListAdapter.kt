/*
 * Exposes the product list adapter under the adapters package.
 */
package adapters

typealias ProductListAdapter = app.productlist.adapter.ProductListAdapter
