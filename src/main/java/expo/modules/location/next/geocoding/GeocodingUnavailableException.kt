/*
 * Coded error for an unreachable geocoding service; carries an optional cause and its message
 * calls the failure retryable.
 */
package expo.modules.location.next.geocoding

import expo.modules.kotlin.exception.CodedException

class GeocodingUnavailableException(cause: Throwable? = null) :
  CodedException(
    "The geocoding service could not be reached. This is usually a network failure or a timeout, and retrying later may succeed.",
    cause,
  )
