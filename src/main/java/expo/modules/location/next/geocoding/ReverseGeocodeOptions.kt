/*
 * Reverse-geocoding options record with one optional locale field, null when omitted.
 */
package expo.modules.location.next.geocoding

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

class ReverseGeocodeOptions(
  @Field val locale: String? = null,
) : Record
