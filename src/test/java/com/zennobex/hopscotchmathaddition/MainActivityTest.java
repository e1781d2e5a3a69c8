/*
 * Checks under Robolectric that the package's launch intent resolves to MainActivity, and that the
 * started activity has the app-name title, its layout as content and the expected application
 * theme.
 */
package com.zennobex.hopscotchmathaddition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherStartsMainActivityWithLabelLayoutAndTheme() {
        // setup() takes the activity through create, start and resume, so onCreate has already set
        // the content view.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        assertEquals(activity.getString(R.string.app_name), activity.getTitle().toString());
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Exactly one child: the root view inflated from activity_main, which has to be a
        // FrameLayout.
        assertEquals(1, content.getChildCount());
        assertTrue(content.getChildAt(0) instanceof FrameLayout);
        assertEquals(R.style.Theme_ZennoBexMathAddition, activity.getApplicationInfo().theme);
    }
}
