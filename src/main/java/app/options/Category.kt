package app.options

/**
 * A replay category: its id (or page url), the channel code or source that serves it, and its label.
 */
data class Category(
    var id: String = "",
    var source: String = "",
    var label: String = "")
