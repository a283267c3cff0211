/*
 * Declares no members of its own; it only extends BaseApi.
 */
package app.api;

import app.network.BaseApi;

public abstract interface ApiService extends BaseApi {
}
