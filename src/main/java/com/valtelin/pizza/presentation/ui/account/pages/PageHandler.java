package com.valtelin.pizza.presentation.ui.account.pages;

/**
 * What the static-page screen's binding shows of the selected page: its title. PagesActivity's
 * PageType values are the pages.
 */
public interface PageHandler {
    String getPageName();
}
