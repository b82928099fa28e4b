/*
 * Fetches one image over HTTP on a background thread, writes it as a PNG, registers it with the
 * media scanner and then displays it. doInBackground always returns null; its outcome reaches
 * onPostExecute through the bmImg and imageFile fields.
 */
package com.garrozo.wikifanarkguide.java.activitys.createitems;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the image at args[0], saves it as PNG under garrozo/DINOTOOLS/ARKIMAGES on
 * external storage, and shows it in the given ImageView.
 */
public class SaveImageURL extends AsyncTask<String, String, String> {

    private ProgressDialog pDialog;
    String image_url;
    private Context context;
    URL ImageUrl;

    /**
     * bmImg is set when decoding succeeds, and imageFile only after the PNG has been written;
     * onPostExecute tests both.
     */
    Bitmap bmImg = null;
    File imageFile = null;
    String myFileUrl1;
    ImageView iv;

    public SaveImageURL(Context context, ImageView imageView) {
        this.context = context;
        iv = imageView;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        pDialog = new ProgressDialog(context);
        pDialog.setMessage("Please wait...");
        pDialog.setIndeterminate(false);
        pDialog.setCancelable(false);
        pDialog.show();

    }

    @Override
    protected String doInBackground(String... args) {

        InputStream is = null;
        try {
            ImageUrl = new URL(args[0]);
            HttpURLConnection conn = (HttpURLConnection) ImageUrl.openConnection();
            conn.setDoInput(true);
            conn.connect();
            is = conn.getInputStream();

            BitmapFactory.Options options = new BitmapFactory.Options();
            // RGB_565 uses 2 bytes per pixel instead of 4 and has no alpha channel, so
            // transparency does not survive into the saved PNG.
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            bmImg = BitmapFactory.decodeStream(is, null, options);
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
                if (bmImg == null) {
                    return null;
                }
                //The image name is the last part of the url path
                String urlPath = ImageUrl.getPath();
                // Example: the URL path /images/Stone.png gives Stone.png, while a path ending in
                // a slash gives an empty name.
                String imagename = urlPath.substring(urlPath.lastIndexOf('/') + 1);

                //Saving the image on external storage
                File sdCardDirectory = Environment.getExternalStorageDirectory();

                File file = new File(sdCardDirectory.getAbsolutePath() + "/garrozo/DINOTOOLS/ARKIMAGES/");
                if (!file.exists()) {
                    file.mkdirs();
                }
                File outputFile = new File(file, imagename);
                FileOutputStream out = new FileOutputStream(outputFile);

                try {
                    // PNG is lossless, so the quality value 75 has no effect.
                    bmImg.compress(Bitmap.CompressFormat.PNG, 75, out);
                    out.flush();
                } finally {
                    out.close();
                }

                // Tell the media scanner about the new file so that it is immediately available to the user.
                MediaScannerConnection.scanFile(context,
                        new String[]{outputFile.getPath()},
                        new String[]{"image/png"},
                        null);

                imageFile = outputFile;

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (Exception e) {
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(String args) {
        // Reached when the download or the decode produced no bitmap; nothing is shown in the
        // view.
        if (bmImg == null) {
            Toast.makeText(context, "Image still loading...", Toast.LENGTH_SHORT).show();
            pDialog.dismiss();
        } else {
            if (pDialog != null && pDialog.isShowing()) {
                pDialog.dismiss();
            }
            // A decoded bitmap is shown only if the file was saved too. If saving failed, the
            // dialog closes without any message.
            if(imageFile != null && imageFile.exists()) {
                Toast.makeText(context, "Image saved on device!", Toast.LENGTH_SHORT).show();
                iv.setImageBitmap(bmImg);
            }
        }
    }

}
