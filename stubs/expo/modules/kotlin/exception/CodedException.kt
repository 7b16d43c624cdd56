// Stand-in for Expo modules core's CodedException, which no registry here serves: only the
// constructor that the geocoding errors call.
package expo.modules.kotlin.exception

open class CodedException(message: String?, cause: Throwable? = null) : Exception(message, cause)
