package login.remote;

import datasource.RemoteDataSource;

/**
 * Stores the given source under the login data source interface.
 */
public final class LoginRemoteHolder {
    public final LoginRemoteDataSource remoteDataSource;

    public LoginRemoteHolder(RemoteDataSource remoteDataSource) {
        this.remoteDataSource = remoteDataSource;
    }
}
