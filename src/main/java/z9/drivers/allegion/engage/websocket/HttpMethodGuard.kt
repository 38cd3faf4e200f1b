package z9.drivers.allegion.engage.websocket

/**
 * Classifies HTTP request methods.
 */
object HttpMethodGuard {
    /**
     * Methods that are served.
     */
    val SERVABLE_METHODS: Set<String> = linkedSetOf("GET", "POST")

    /** Value for the `Allow` header: the servable methods joined by ", ". */
    val ALLOW_HEADER = SERVABLE_METHODS.joinToString(", ") // "GET, POST"

    /**
     * A method is servable only when it is non-null and one of [SERVABLE_METHODS].
     */
    fun isServable(method: String?): Boolean = method != null && method in SERVABLE_METHODS

    /**
     * True only for a non-empty method made up entirely of uppercase ASCII
     * letters `A`..`Z`.
     */
    fun isResolvableByJavalin(method: String?): Boolean {
        // Lowercase, digits, hyphens and other token characters all fail this check, so "get" or
        // "M-SEARCH" are rejected even though HTTP allows them.
        return !method.isNullOrEmpty() && method.all { it in 'A'..'Z' }
    }

    /**
     * Makes a method safe to log: an absent method becomes "(none)", and one
     * longer than [MAX_LOGGED_METHOD_LENGTH] chars is cut to that length with
     * "..." appended.
     */
    fun methodForLog(method: String?): String = when {
        // An empty method is returned as "", not "(none)".
        method == null -> "(none)"
        // The result can be up to 35 chars, e.g. a 40-char method becomes its first 32 chars plus
        // "...". A method of exactly 32 chars is left unchanged.
        method.length > MAX_LOGGED_METHOD_LENGTH -> method.take(MAX_LOGGED_METHOD_LENGTH) + "..."
        else -> method
    }

    const val MAX_LOGGED_METHOD_LENGTH = 32
}
