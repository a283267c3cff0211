/*
 * Exposes AccountApi, typed by Fields, under this package's name, adding no members.
 */
package account2;

import app.account2.AccountApi;

public interface AccountFieldsSource<Fields> extends AccountApi<Fields> {}
