// Stand-in for tests only: Robolectric's WallpaperManager shadow names this Android 16 class; SDK 35 lacks it.
package android.app.wallpaper;

/**
 * This stub has an empty body, unlike the Android class, which has members.
 */
public class WallpaperDescription {
}
