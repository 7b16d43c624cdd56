package expo.modules.location.next.geocoding

import expo.modules.location.next.Coordinates

/** The concrete query a platform geocoder operates on. */
internal sealed interface GeocodingQuery {
  /**
   * Data classes, so two queries with equal fields compare equal and hash alike.
   */
  data class ByCoordinates(val coordinates: Coordinates) : GeocodingQuery

  data class ByAddress(val address: String) : GeocodingQuery
}
