package com.garrozo.wikifanarkguide.java.activitys.guides;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrozo.wikifanarkguide.R;
import com.garrozo.wikifanarkguide.java.helper.Help;

import java.util.ArrayList;

/**
 * Adapter for one guide's rows: image, section heading and info text, where the info becomes a
 * tappable link when it looks like a URL.
 */
public class ListAdapterGuides extends BaseAdapter {
    protected ArrayList<ListGuides> items;
    protected Activity activity;

    public ListAdapterGuides (Activity activity, ArrayList<ListGuides> items){
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount() { return items.size(); } // total de itens

    @Override
    public Object getItem(int position) { return items.get(position); } // Pegar um item através de sua posição

    /**
     * Returns the stored database id, not the position.
     */
    @Override
    public long getItemId(int position) { return items.get(position).getId(); } // Pegar id de um item através de sua posição

    public String getItemTitle(int position){ return items.get(position).getTitle().toString(); } // Pega o título de um item através de sua posição

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        final ListGuides item = items.get(position);

        // Rows are recycled through convertView, so any view state set below must be set again for
        // every item, or a reused row keeps the previous item's state.
        if (v == null) {
            LayoutInflater inf = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = inf.inflate(R.layout.list_item_guides, parent, false);
        }

        // Hidden ID
        TextView id = (TextView) v.findViewById(R.id.id_list);
        // Holds the database id in a hidden view.
        id.setText(String.valueOf(item.getId()));

        // ICON
        final ImageView list_img = (ImageView) v.findViewById(R.id.list_img);

        setImage(item, list_img);

        // ONCLICK IMAGE
        list_img.setOnClickListener(new View.OnClickListener() { // clicar na imagem
            @Override
            public void onClick(View v) {
                // EXECUTAR DIALOG COM A IMAGEM
                DialogGuides dialogHelper = new DialogGuides(activity);// prortando context
                // item is final, so the listener opens the dialog for this row's entry even after
                // the view is reused.
                dialogHelper.loadDialogImage(item);
            }
        });

        // SECTION
        TextView section = (TextView) v.findViewById(R.id.list_section);
        section.setText(item.getSection()); // nome da seção
        // An empty section hides the section heading.
        if(item.getSection().equalsIgnoreCase("")){
            section.setVisibility(View.GONE);
        } else {
            section.setVisibility(View.VISIBLE);
        }

        // TEXT
        TextView info = (TextView) v.findViewById(R.id.list_info);
        info.setText((item.getInfo())); //Mudando o texto da view
        // Visibility of the info text follows the section, not the info: an entry with an empty
        // section also hides its info.
        if(item.getSection().equalsIgnoreCase("")){
            info.setVisibility(View.GONE);
        } else {
            info.setVisibility(View.VISIBLE);
        }
        // COLOCARIOS LINKS
        if(item.getInfo().contains("http") && !item.getInfo().contains(" ")){
            info.setTextColor(Color.parseColor("#0f6197")); // muda a cor
            info.setOnClickListener(new View.OnClickListener() { // clicar no texto
                @Override
                public void onClick(View v) {
                    Help help = new Help(activity);
                    help.loadWeb(item.getInfo());
                }
            });
        }else {
            info.setTextColor(Color.parseColor("#04685a"));
            info.setOnClickListener(null);
        }

        return v;
    }

    // SetImage ============================================================================
    private void setImage(ListGuides item, ImageView list_img){
        // 1- VERFICA SE TEM OU NÃO IMAGEM .DRAWABLE NA DATABASE
        if (item.getImg_dra().equalsIgnoreCase("")) {
            list_img.setVisibility(View.GONE);

        } else {
            // 2- SE TIVER UMA IMAGEM, MOSTRO A IMAGEM
            list_img.setVisibility(View.VISIBLE);

            // a. PEGAR O NOME DA IMAGEM
            int i = activity.getResources().getIdentifier(item.getImg_dra(), "drawable", activity.getPackageName());

            // b. DEFINO A IMAGEM // PEGO COM O INT
            try {
                // Same lookup as DialogGuides: an unknown name gives id 0, getDrawable throws, and
                // ic_not_available is tried next. Unlike the dialog, no background color is set
                // here.
                Log.i("Drawable_image" , i + " - "+item.getImg_dra());
                list_img.setImageDrawable(activity.getResources().getDrawable(i)); // SE CASO A IMAGEM DO PRODUTO EXISTE

            } catch (Exception last_e) {
                last_e.printStackTrace();
                try {
                    int j = activity.getResources().getIdentifier("drawable" + "/" + "ic_not_available", "drawable", activity.getPackageName());
                    list_img.setImageDrawable(activity.getResources().getDrawable(j)); // SE CASO A IMAGEM DO PRODUTO NÃO EXISTE

                } catch (Exception x) {
                    last_e.printStackTrace();
                    // SEM IMAGEM
                }
            }
        }
    }
}
