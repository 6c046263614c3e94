/*
 * Checks that every id in R's drawable, id, layout and string classes that resolves in the
 * packaged table resolves to the name of its own field, and that exactly 137 ids resolve. Ids the
 * table lacks are skipped, not failed.
 */
package com.solvatra.russiankometa;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class ResourcePinTest {

	/** Each R.java id that the packaged table holds names the resource of the same name. */
	@Test
	public void everyShippedIdNamesItsOwnResource() throws Exception {
		Resources res = RuntimeEnvironment.getApplication().getResources();
		int shipped = 0;
		for (Class<?> type : new Class<?>[] {R.drawable.class, R.id.class, R.layout.class, R.string.class}) {
			for (Field field : type.getFields()) {
				String name;
				try {
					// getInt(null) works because R fields are static ints.
					name = res.getResourceName(field.getInt(null));
				} catch (Resources.NotFoundException e) {
					continue;
				}
				assertEquals("com.solvatra.russiankometa:" + type.getSimpleName() + "/" + field.getName(), name);
				shipped++;
			}
		}
		// The count fails if resources are dropped from or added to the package.
		assertEquals(137, shipped);
	}
}
