package decoration

/** The home tab's square-banner grid spacing: the same two-column decoration as the menu and product grids. */
typealias BackgroundItemDecoration = app.ui.spacing.GridSpacingDecoration
