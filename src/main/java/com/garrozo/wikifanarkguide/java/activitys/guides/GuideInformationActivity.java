package com.garrozo.wikifanarkguide.java.activitys.guides;

import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.garrozo.wikifanarkguide.R;
import com.garrozo.wikifanarkguide.java.database.AdapterDBMisc;
import com.garrozo.wikifanarkguide.java.helper.ShaPref;

import java.util.ArrayList;

/**
 * Lists every section of one guide, chosen by the title passed in the "guideselected" extra.
 */
public class GuideInformationActivity extends AppCompatActivity {
    protected ListView lv; // criando uma instancia
    protected ListAdapterGuides adapter; // visualização entre BD e ListView
    protected AdapterDBMisc db; // databases
    private ArrayList<String> provList;
    private String guideSelected = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try{
            ShaPref shaPref = new ShaPref();
            // Any failure reading the preference is ignored and the default orientation is kept.
            boolean saved = shaPref.isScreenLocked(getApplicationContext()); // Verifica se esta configuração esta salva
            if(saved) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            }
        }catch (Exception x){}
        setContentView(R.layout.activity_category);

        this.lv = (ListView) findViewById(R.id.items_listview); // identifica a ListView através do ID

        // Receber as informações do Intent
        guideSelected = getIntent().getStringExtra("guideselected");
        // guideSelected is also the filter key in getItems, so it must be read before getItems
        // runs.
        setTitle(guideSelected);

        //Cada linha da lista e clicavel
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.i("REELEGIDO",("pos: "+position+"\nPOS ADAP: "+lv.getAdapter().getItemId(position)+"\n OTRO: \nMod Mia: // + provList.get(position)"));
            }
        });

        // CONSTROI o BD
        this.db = new AdapterDBMisc(this);
        // The adapter receives this list directly.
        final ArrayList<ListGuides> list = getItems();

        ListAdapterGuides adapter = new ListAdapterGuides(this, list);
        //Atribuindo nosso Adaptador a ListView
        this.lv.setAdapter(adapter);
    }

    /**
     * Reads the whole table and keeps only rows whose column 2 is "-guide-" and whose title
     * matches guideSelected, ignoring case. The result is in cursor order. An empty table or no
     * match gives an empty list.
     */
    private ArrayList<ListGuides> getItems(){
        provList = new ArrayList<String>();
        final ArrayList<ListGuides> list = new ArrayList<>();

        // DADOS DO BD
        long db_id;
        String db_title;
        String db_bigcard;
        String db_section;
        String db_img_dra;
        String db_info;

        // 1- abre DATABASE
        db.abrir();

        // GET ITEM NO DATABASE
        Cursor cursor = db.obtenerTodosLosDatos();

        if(cursor.moveToFirst()){ // move para o primeiro item
            // itera entre os itens utilizar um WHILE
            do{
                // Column 0 must hold a numeric string, otherwise parseLong throws out of onCreate.
                db_id = Long.parseLong(cursor.getString(0));
                db_title = cursor.getString(1);
                db_bigcard = cursor.getString(2);
                db_section = cursor.getString(3);
                db_info = cursor.getString(4);
                // pegar o ID do Drawable e atribuir aqui para ser pego la
                db_img_dra = cursor.getString(7);

                // "drawable/" with no name means no image. The empty string makes the adapter hide
                // the image view.
                if(db_img_dra.equalsIgnoreCase("drawable/")){
                    db_img_dra = "";
                }

                if(db_bigcard.equalsIgnoreCase("-guide-") && guideSelected.equalsIgnoreCase(db_title)){
                    try{
                        // A row whose construction throws is dropped silently.
                        list.add(new ListGuides(db_id, db_title, db_section, db_info, db_img_dra));
                    }catch (Exception e){}
                }

            }while(cursor.moveToNext()); // while para o proximo item
        }

        // 2- fecha DATABASE
        cursor.close();
        db.cerrar();

        return list;
    }
}
