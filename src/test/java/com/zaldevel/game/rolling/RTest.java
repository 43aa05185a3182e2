/*
 * Robolectric tests that generated resource constants resolve at runtime: each field of several R
 * inner classes must name a resource of matching type and entry, and the ad attributes must read
 * back through the AdsAttrs styleable.
 */
package com.zaldevel.game.rolling;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdNamesItsResource() throws Exception {
        var res = app.getResources();
        for (Class<?> type : new Class<?>[] {R.attr.class, R.drawable.class, R.integer.class, R.string.class, R.style.class}) {
            for (Field f : type.getFields()) {
                // R fields are static, so no instance is passed.
                int id = f.getInt(null);
                assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
                // Resource names may contain dots, which R field names turn into underscores, so
                // dots are replaced before comparing.
                assertEquals(f.getName(), res.getResourceEntryName(id).replace('.', '_'));
            }
        }
        assertEquals("Program", app.getApplicationInfo().loadLabel(app.getPackageManager()).toString());
    }

    @Test
    public void adAttributesReadThroughStyleable() {
        var set = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.adSize, "BANNER")
                .addAttribute(R.attr.adUnitId, "unit")
                .build();
        var a = app.obtainStyledAttributes(set, R.styleable.AdsAttrs);
        // AdsAttrs_adSize is an index into the styleable array, not a resource id.
        assertEquals("BANNER", a.getString(R.styleable.AdsAttrs_adSize));
        assertEquals("unit", a.getString(R.styleable.AdsAttrs_adUnitId));
        // Values are read before recycling, since the TypedArray must not be used afterwards.
        a.recycle();
    }
}
