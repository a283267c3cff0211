package app.login;

import app.menu.MenuEntry;

/**
 * Listener of the account menu's rows: a tap opens that entry.
 */
public interface LoginPresenter {
    void onMenuItemClicked(MenuEntry item);
}
