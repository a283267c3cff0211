package app.login;

/**
 * Presenter of the account screen: its header layout, its button and, through LoginPresenter, the
 * menu rows it lists.
 */
public interface LoginActionHandler extends LoginPresenter {
    void onLayoutClick();

    void onButtonClick();
}
