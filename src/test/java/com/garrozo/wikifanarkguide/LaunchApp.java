/*
 * Starts the app under Robolectric with native graphics on a 360 by 640 dp extra-high-density
 * screen. It prints the home title and each tile's label, then lays out and draws the window into
 * a PNG under target. The labels come from fresh views built by the grid's adapter, not from the
 * laid-out grid.
 */
package com.garrozo.wikifanarkguide;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.garrozo.wikifanarkguide.kotlin.MainActivityK;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (not part of the test suite): starts the app at its launcher activity
 * under Robolectric, lets the splash pass, prints the home screen and writes target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {

    @Test
    public void start() throws Exception {
        MainActivityK home = AppTest.start();
        System.out.println("Home screen: " + home.getTitle());
        GridView grid = home.findViewById(R.id.mainGV);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            TextView label = grid.getAdapter().getView(i, null, grid).findViewById(R.id.gvItemTV);
            System.out.println("  tile " + i + ": " + label.getText());
        }
        View decor = home.getWindow().getDecorView();
        // At xhdpi, twice the base density, the display reports 720 by 1280 pixels, and both the
        // exact measure specs and the bitmap use those sizes.
        int w = home.getResources().getDisplayMetrics().widthPixels;
        int h = home.getResources().getDisplayMetrics().heightPixels;
        for (int pass = 0; pass < 2; pass++) { // the grid adds its tiles in the first layout
            decor.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, w, h);
        }
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // Drawing real pixels depends on the NATIVE graphics mode set on the class.
        decor.draw(new Canvas(bmp));
        // The file goes into target under the working directory; FileOutputStream throws if that
        // folder does not exist.
        File out = new File(System.getProperty("user.dir"), "target/home.png");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("Screenshot: " + out);
    }
}
