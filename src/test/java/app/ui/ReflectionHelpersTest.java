/*
 * Checks that the AbsListView methods are found by reflection, which leaves the helper marked
 * available, and that the version flag reports API 27 or later under Robolectric.
 */
package app.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReflectionHelpersTest {
    @Test
    public void hiddenListMethodsAndVersionAreFound() {
        assertTrue(AbsListViewReflection.available);
        assertNotNull(AbsListViewReflection.positionSelectorMethod);
        assertNotNull(AbsListViewReflection.setSelectedPositionIntMethod);
        assertNotNull(AbsListViewReflection.setNextSelectedPositionIntMethod);
        assertTrue(VersionCompat.isApi27OrLater);
    }
}
