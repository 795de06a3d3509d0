/*
 * Route strings that navigate and popUpTo match exactly, so each must equal the route its
 * destination registers.
 */
package com.valvanor.fcsdk.ui

object MainDestinations {
    const val PICKER_ROUTE = "Picker"
    const val SIGN_UP_ROUTE = "SignUp"
    const val SIGN_IN_ROUTE = "SignIn"
}
