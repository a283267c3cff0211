package app.spacing

/** The gap in pixels that GridSpacingDecoration puts between its columns and rows. */
class SpacingConfig(val spacing: Int)
