/*
 * Checks under Robolectric that ids, styles and colours from the library modules' R classes
 * resolve in the app's merged resource table. The id and the style must be named under the app
 * package, and the colour must resolve to the expected ARGB value.
 */
package com.daldevan.yms;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourceTableTest {
    @Test
    public void committedIdsNameTheirResources() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        assertEquals("com.daldevan.yms:id/tv_title", res.getResourceName(com.daldevan.basics.R.id.tv_title));
        assertEquals("com.daldevan.yms:style/AppTheme", res.getResourceName(com.daldevan.common.R.style.AppTheme));
        assertEquals(0xFF256FF7, res.getColor(com.daldevan.resource.R.color.res_sub_color_256FF7, null));
    }
}
