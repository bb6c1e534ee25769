/*
 * Checks under Robolectric that the package manager reports BuildConfig's package name, version
 * code and version name, that app_name reads "bghu", and that every field of each nested R class
 * resolves to the resource of the same name.
 */
package com.brilevia.bghu;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's manifest and resources, as Debian's aapt compiled them, against BuildConfig and R.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
	@Test
	public void manifestAndResourcesMatchBuildConfigAndR() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		assertEquals(BuildConfig.APPLICATION_ID, info.packageName);
		assertEquals(BuildConfig.VERSION_CODE, info.getLongVersionCode());
		assertEquals(BuildConfig.VERSION_NAME, info.versionName);
		assertEquals("bghu", context.getString(R.string.app_name));
		for (Class<?> type : R.class.getDeclaredClasses()) {
			for (Field id : type.getDeclaredFields()) {
				// The expected name joins package, nested class and field, so string.app_name must
				// resolve to APPLICATION_ID + ":string/app_name".
				assertEquals(BuildConfig.APPLICATION_ID + ":" + type.getSimpleName() + "/" + id.getName(),
						context.getResources().getResourceName(id.getInt(null)));
			}
		}
	}
}
