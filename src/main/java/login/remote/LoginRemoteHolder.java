/*
 * Holds a LoginRemoteDataSource given at construction, so it can be passed around as one object.
 */
package login.remote;

public final class LoginRemoteHolder {
    public final LoginRemoteDataSource remoteDataSource;

    public LoginRemoteHolder(LoginRemoteDataSource remoteDataSource) {
        this.remoteDataSource = remoteDataSource;
    }
}
