/*
 * Coded error without a cause for devices lacking an android.location.Geocoder backend; unlike
 * GeocodingUnavailableException, its message says reconnecting to the network does not help.
 */
package expo.modules.location.next.geocoding

import expo.modules.kotlin.exception.CodedException

class NoGeocodingBackendException :
  CodedException(
    "This device has no geocoding backend. `android.location.Geocoder` is served by a backend that is not part of the core Android framework, and devices without it - including many without Google Play services - cannot geocode at all. Reconnecting to the network does not help.",
  )
