/*
 * Shows one wallpaper per page: the page index from the arguments picks an image from
 * MainActivity.wallpapers, which is decoded and scaled to the screen width.
 */
package fr.quavedor.assassinscreedwp;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class MyFragment extends Fragment {
	int mCurrentPage;
	
	@Override 
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Page 0 is used when the argument is absent, and onCreate runs before onCreateView, so
		// the index is set before it is used.
		mCurrentPage = getArguments().getInt("current_page", 0);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View fragmentView = inflater.inflate(R.layout.img_fragment, container, false);
		ImageView imageView = (ImageView) fragmentView.findViewById(R.id.imageView1);
		
	    BitmapFactory.Options opts = new BitmapFactory.Options();
	    opts.inDither = false;
	    opts.inPurgeable = true;
		Bitmap image = BitmapFactory.decodeResource(getResources(), MainActivity.wallpapers[mCurrentPage], opts);
		//Resize the image
		int dstWidth = getActivity().getWindowManager().getDefaultDisplay().getWidth();
		// One scale factor serves both sides to keep the aspect ratio: a 1080-wide image on a
		// 540-wide screen gives 0.5, so a height of 1920 becomes 960.
		double coef = (double) dstWidth / image.getWidth();
		int dstHeight = (int) (image.getHeight() * coef);
		Bitmap resizedImage = Bitmap.createScaledBitmap(image, dstWidth, dstHeight, false);
		// The decoded original is released unless it is the one displayed.
		if (resizedImage != image) image.recycle();		
		
		imageView.setImageBitmap(resizedImage);

		return imageView;
	}

}
