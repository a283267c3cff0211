package handlers

/** The account tab's presenter under the package AccountFragment imports. */
typealias LoginActionHandler = app.login.LoginActionHandler
