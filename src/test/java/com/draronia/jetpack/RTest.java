/*
 * Robolectric tests check the generated resource class against the packaged resources: each id
 * resolves back to its own type and name, the manifest's application label, icon and theme match,
 * and the ad attributes parse from XML.
 */
package com.draronia.jetpack;

import static org.junit.Assert.*;

import android.content.Context;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class RTest {
	Context c = RuntimeEnvironment.getApplication();

	@Test
	public void everyIdNamesItsResource() throws Exception {
		for (Class<?> t : R.class.getClasses())
			if (t != R.styleable.class)
				for (Field f : t.getFields())
					assertEquals(t.getSimpleName() + "/" + f.getName(), c.getResources().getResourceName(f.getInt(null)).split(":")[1].replace('.', '_'));
	}

	@Test
	public void manifestApplication() {
		var a = c.getApplicationInfo();
		assertEquals("Program", a.loadLabel(c.getPackageManager()));
		assertEquals(R.mipmap.app_icon, a.icon);
		assertEquals(R.style.UnityThemeSelector, a.theme);
		// The default of false makes the test fail if the translucent theme lacks the attribute.
		assertTrue(c.obtainStyledAttributes(R.style.UnityThemeSelector_Translucent, new int[] {android.R.attr.windowIsTranslucent}).getBoolean(0, false));
	}

	@Test
	public void adsAttrsFromXml() {
		var a = c.obtainStyledAttributes(Robolectric.buildAttributeSet().addAttribute(R.attr.adSize, "BANNER").addAttribute(R.attr.adUnitId, "unit").build(), R.styleable.AdsAttrs);
		assertEquals("BANNER", a.getString(R.styleable.AdsAttrs_adSize));
		assertEquals("unit", a.getString(R.styleable.AdsAttrs_adUnitId));
	}
}
