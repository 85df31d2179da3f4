package app.settings

enum class NightMode {
    NO,
    YES,
}
