/*
 * Marker interface that inherits every ProductApi method and adds none of its own.
 */
package app.contract3;

import app.product2.ProductApi;

public interface ExtendedApi extends ProductApi {


}
