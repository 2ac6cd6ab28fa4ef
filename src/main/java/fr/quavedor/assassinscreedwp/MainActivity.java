/*
 * Lets the user swipe through the bundled wallpaper images as pages and set the page on screen as
 * the device wallpaper from a menu item. The pager adapter builds one MyFragment per entry of the
 * shared wallpapers array and passes it the page index as "current_page". The menu handler reads
 * the pager's current index back into the same array, so page positions and array indexes must
 * stay in step.
 */
package fr.quavedor.assassinscreedwp;

import java.io.IOException;

import android.app.WallpaperManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

public class MainActivity extends FragmentActivity {
	/**
	 * The page count and the image set from the menu both come from this array, so changing its
	 * order changes both.
	 */
	static int[] wallpapers = { R.drawable.ac_01, R.drawable.ac_02, R.drawable.ac_03, R.drawable.ac_04,
			R.drawable.ac_05, R.drawable.ac_06, R.drawable.ac_07, R.drawable.ac_08, R.drawable.ac_09,
			R.drawable.ac_10, R.drawable.ac_11, R.drawable.ac_12, R.drawable.ac_13, R.drawable.ac_14,
			R.drawable.ac_15, R.drawable.ac_16, R.drawable.ac_17, R.drawable.ac_18, R.drawable.ac_19,
			R.drawable.ac_20, R.drawable.ac_21, R.drawable.ac_22, R.drawable.ac_23, R.drawable.ac_24,
			R.drawable.ac_25, R.drawable.ac_26 };
	ViewPager mViewPager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		mViewPager = (ViewPager) findViewById(R.id.viewPager);
		mViewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				Bundle args = new Bundle();
				// The page index is passed under this key; MyFragment has to read it with the same
				// key.
				args.putInt("current_page", position);
				MyFragment fragment = new MyFragment();
				fragment.setArguments(args);
				return fragment;
			}

			@Override
			public int getCount() {
				return wallpapers.length;
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() != R.id.set_as_wallpaper)
			return super.onOptionsItemSelected(item);
		try {
			// getCurrentItem is the index of the page in view, so page 2 sets ac_03. A failed
			// write is only logged, and the item still counts as handled.
			WallpaperManager.getInstance(this).setResource(wallpapers[mViewPager.getCurrentItem()]);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return true;
	}
}
