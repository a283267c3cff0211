/*
 * Login repository contract that adds nothing to the remote data source operations it inherits.
 */
package app.login;

import login.remote.LoginRemoteDataSource;

public interface LoginRepository extends LoginRemoteDataSource {}
