/*
 * Declares a paged product search that takes query text and a page number, in Kotlin
 * suspend-function style with a Continuation.
 */
package search.network;

import com.valtelin.pizza.data.models.search.SearchProducts;

import kotlin.coroutines.Continuation;

import app.result.Result;

public interface SearchApi {

    Object searchProducts(String query,
                          int pageNumber,
                          Continuation<? super Result<SearchProducts>> continuation);
}
