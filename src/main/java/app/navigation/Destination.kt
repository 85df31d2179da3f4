package app.navigation

// A screen of the navigation graph; popToMain clears the back stack down to the main screen.
sealed class Destination(val route: String, val popToMain: Boolean = false)

class MainRoute(popToMain: Boolean) : Destination("main", popToMain)
