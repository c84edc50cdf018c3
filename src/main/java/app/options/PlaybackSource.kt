package app.options

/**
 * A playable stream: its url and, for protected streams, the drm scheme and licence uri.
 */
data class PlaybackSource(
    var url: String = "",
    var drmScheme: String = "",
    var drmLicenseUri: String = "")
