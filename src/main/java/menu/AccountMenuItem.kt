package menu

/** The account menu's entries under the name AccountFragment uses. */
typealias AccountMenuItem = app.menu.MenuEntry
