/*
 * Checks that both GeocodingQuery kinds have value equality: queries built from equal coordinates
 * or equal address strings are equal and hash alike, while a change of 0.01 in longitude or one
 * digit in the house number makes them unequal.
 */
package expo.modules.location.next.geocoding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import expo.modules.location.next.Coordinates;

import org.junit.Test;

public class GeocodingQueryTest {

    @Test
    public void queriesWithEqualFieldsCompareEqualAndHashAlike() {
        GeocodingQuery byCoordinates = new GeocodingQuery.ByCoordinates(new Coordinates(-23.55, -46.63));
        GeocodingQuery byAddress = new GeocodingQuery.ByAddress("Rua Augusta 100");

        // Each comparison uses a separately built instance, so equality cannot come from identity.
        assertEquals(byCoordinates, new GeocodingQuery.ByCoordinates(new Coordinates(-23.55, -46.63)));
        assertEquals(byCoordinates.hashCode(),
            new GeocodingQuery.ByCoordinates(new Coordinates(-23.55, -46.63)).hashCode());
        assertEquals(byAddress, new GeocodingQuery.ByAddress("Rua Augusta 100"));
        assertEquals(byAddress.hashCode(), new GeocodingQuery.ByAddress("Rua Augusta 100").hashCode());

        assertNotEquals(byCoordinates, new GeocodingQuery.ByCoordinates(new Coordinates(-23.55, -46.64)));
        assertNotEquals(byAddress, new GeocodingQuery.ByAddress("Rua Augusta 101"));
    }
}
