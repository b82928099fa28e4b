/*
 * Shows one guide entry's picture enlarged in a modal dialog. loadDialogImage wraps a new
 * ImageView in an AlertDialog, and setImage turns the entry's drawable name into a resource id and
 * sets it. An empty name hides the view. If the lookup throws, a drawable named ic_not_available
 * is tried instead.
 */
package com.garrozo.wikifanarkguide.java.activitys.guides;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.garrozo.wikifanarkguide.R;

public class DialogGuides {
    public Context context;
    public Activity activity;

    public DialogGuides(Activity activity){
        this.activity = activity;
        this.context = activity.getApplicationContext();
    }

    public void loadDialogImage(final ListGuides list) {
        // Cria o gerador do AlertDialog
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // define a mensagem
        ImageView img = new ImageView(activity);
        builder.setView(img);

        // IMAGE
        setImage(list, img);

        // define um botão como negativo
        builder.setNegativeButton("Close", new DialogInterface.OnClickListener() {
            // Left empty because a negative button dismisses the AlertDialog by itself.
            public void onClick(DialogInterface arg0, int arg1) {
            }
        });
        // cria o AlertDialog
        AlertDialog alerta = builder.create();
        // Exibe
        alerta.show();
    }

    // SetImage ============================================================================
    private void setImage(ListGuides item, ImageView list_img){
        // An empty name means the entry has no picture; GuideInformationActivity turns a stored
        // bare "drawable/" into "" for this case.
        if (item.getImg_dra().equalsIgnoreCase("")) {
            list_img.setVisibility(View.GONE);
        } else {
            list_img.setVisibility(View.VISIBLE);
            // 1- PEGAR O NOME DA IMAGEM
            int i = activity.getResources().getIdentifier(item.getImg_dra(), "drawable", activity.getPackageName());

            // 2- DEFINO A IMAGEM // PEGO COM O INT
            try {
                // getIdentifier returns 0 when no resource matches, and getDrawable(0) then throws
                // Resources.NotFoundException, which sends control to the fallback below.
                Log.i("Drawable_image" , i + " - "+item.getImg_dra());
                list_img.setImageDrawable(activity.getResources().getDrawable(i));
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    int j = 0;
                    // The name already carries the "drawable/" type prefix, which getIdentifier
                    // accepts alongside the default type argument.
                    j = activity.getResources().getIdentifier("drawable" + "/" + "ic_not_available", "drawable", activity.getPackageName());
                    list_img.setImageDrawable(activity.getResources().getDrawable(j));

                } catch (Exception x) {
                    e.printStackTrace();
                    // SEM IMAGEM
                }
            }
        }
        // Runs whether or not an image was set, so a hidden or empty view still gets the black
        // background.
        list_img.setBackgroundColor(activity.getResources().getColor(R.color.black));
    }
}
