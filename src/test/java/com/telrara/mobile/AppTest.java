/*
 * Robolectric tests check that every generated resource id resolves back to its own name, and that
 * selected resources, the activity's manifest theme and its styled attributes hold the expected
 * values. Both tests read resources through the running test application and share no state.
 */
package com.telrara.mobile;

import static org.junit.Assert.assertEquals;

import java.io.DataInputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  @Test
  public void everyIdOfRResolves() throws Exception {
    var res = RuntimeEnvironment.getApplication().getResources();
    // Each nested class of R is one resource type, and its static fields are ids, so getInt(null)
    // reads them.
    for (var type : R.class.getClasses()) {
      for (var f : type.getFields()) {
        // Dots in the resolved name become underscores to match the package and field naming.
        assertEquals("com_telrara_mobile:" + type.getSimpleName() + "/" + f.getName(),
            res.getResourceName(f.getInt(null)).replace('.', '_'));
      }
    }
    assertEquals("mobile", res.getString(R.string.app_name));
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
    assertEquals(0xff023c69, res.getColor(R.color.colorPrimary, null));
    assertEquals(1, res.getDrawable(R.drawable.assets_logo, null).getIntrinsicWidth());
    assertEquals(0x10000, new DataInputStream(res.openRawResource(
        R.raw.node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_zocial)).readInt());
  }

  @Test
  public void startsFromSplashTheme() throws Exception {
    var activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    // The manifest declares the splash theme, even though onCreate switches to AppTheme.
    assertEquals(R.style.Theme_App_SplashScreen,
        activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0).theme);
    var a = activity.obtainStyledAttributes(new int[] {android.R.attr.editTextBackground,
        android.R.attr.colorPrimary, android.R.attr.windowSplashScreenAnimatedIcon});
    assertEquals(R.drawable.rn_edit_text_material, a.getResourceId(0, 0));
    assertEquals(R.color.colorPrimary, a.getResourceId(1, 0));
    // Zero is the default, returned when the applied theme leaves this attribute unset.
    assertEquals(0, a.getResourceId(2, 0));
    assertEquals(R.string.app_name, activity.getApplicationInfo().labelRes);
  }
}
