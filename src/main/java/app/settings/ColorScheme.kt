package app.settings

// The accent colours of the theme, in the order the drawer lists them.
enum class ColorScheme {
    CYAN,
    PURPLE,
    GREEN,
    ORANGE,
    RED,
    BLUE,
}
