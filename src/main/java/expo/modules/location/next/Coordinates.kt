package expo.modules.location.next

/** A point on the globe. A data class, so equal coordinates compare equal and hash alike. */
data class Coordinates(val latitude: Double, val longitude: Double)
