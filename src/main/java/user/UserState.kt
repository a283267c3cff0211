package user

/** The guest flag as a view state (ShopStateMapper: Loading = guest, Idle = signed in). */
typealias UserState = app.auth.result.ActionResult
