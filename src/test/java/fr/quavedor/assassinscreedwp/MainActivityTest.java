/*
 * Robolectric tests run against an activity set up fresh for each test instance. page() moves the
 * pager without animation and runs pending main-looper work so the pages are laid out. It then
 * returns the child whose left edge equals the scroll offset, which is the page in view.
 */
package fr.quavedor.assassinscreedwp;

import static org.junit.Assert.*;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	MainActivity activity = Robolectric.setupActivity(MainActivity.class);

	View page(int n) {
		ViewPager pager = activity.mViewPager;
		pager.setCurrentItem(n, false);
		ShadowLooper.idleMainLooper();
		for (int i = 0;; i++)
			if (pager.getChildAt(i).getLeft() == pager.getScrollX())
				return pager.getChildAt(i);
	}

	void assertShows(View page, int wallpaper) {
		Bitmap shown = ((BitmapDrawable) ((ImageView) page.findViewById(R.id.imageView1)).getDrawable()).getBitmap();
		Bitmap image = BitmapFactory.decodeResource(activity.getResources(), wallpaper);
		assertFalse(shown.isRecycled());
		assertEquals(320, shown.getWidth());
		// The expected height keeps the aspect ratio at width 320, using integer division: a
		// 640x1136 image gives 1136*320/640 = 568.
		assertEquals(image.getHeight() * 320 / image.getWidth(), shown.getHeight());
		assertEquals(image.getPixel(0, 0), shown.getPixel(0, 0));
	}

	@Test
	public void showsPageWallpaperOrFirstWithoutPage() {
		assertShows(page(0), R.drawable.ac_01);
		assertShows(page(5), R.drawable.ac_06);
		// This fragment gets an empty argument bundle and is added with no container or tag, so it
		// must fall back to the first wallpaper.
		MyFragment fragment = new MyFragment();
		fragment.setArguments(new Bundle());
		activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commit();
		activity.getSupportFragmentManager().executePendingTransactions();
		assertShows(fragment.getView(), R.drawable.ac_01);
	}

	@Test
	public void setAsWallpaperSetsShownPage() {
		page(2);
		// Fires the menu item through the options panel, so onOptionsItemSelected runs while page
		// 2 is current.
		assertTrue(activity.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, R.id.set_as_wallpaper, 0));
		assertTrue(WallpaperManager.getInstance(activity).hasResourceWallpaper(R.drawable.ac_03));
		assertFalse(WallpaperManager.getInstance(activity).hasResourceWallpaper(R.drawable.ac_01));
	}
}
