package app.brightcove

import kotlin.random.Random

/**
 * Picks the user agent the sources send, and the source that serves a channel or a programme.
 */
object UserAgents {
    private val userAgents = listOf(
        "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/96.0.4664.110 Safari/537.36",
        "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/15.1 Safari/605.1.15",
        "Mozilla/5.0 (X11; Linux x86_64; rv:95.0) Gecko/20100101 Firefox/95.0")

    /** A user agent drawn at random for each request. */
    val randomUa: String
        get() = userAgents[Random.nextInt(userAgents.size)]
}
