/*
 * Coded error without a cause; message gives valid ranges: latitude -90 to 90, longitude -180 to
 * 180.
 */
package expo.modules.location.next.geocoding

import expo.modules.kotlin.exception.CodedException

class InvalidCoordinatesException :
  CodedException(
    "The coordinates are outside the valid range. Latitude must be between -90 and 90, longitude between -180 and 180."
  )
