package z9.drivers.allegion.engage.websocket

/**
 * Example: prints how [HttpMethodGuard] classifies each method given as an argument.
 */
fun main(args: Array<String>) = with(HttpMethodGuard) {
    for (method in args) {
        // One line per argument; with no arguments only the Allow header prints.
        println("${methodForLog(method)}: servable=${isServable(method)} resolvable=${isResolvableByJavalin(method)}")
    }
    println("Allow: $ALLOW_HEADER")
}
