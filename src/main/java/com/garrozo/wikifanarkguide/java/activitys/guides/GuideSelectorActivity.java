/*
 * Lists each distinct guide title found in the misc database, followed by fixed entries for an
 * example guide and several web guides, and routes taps on them. onCreate applies the orientation
 * preference, builds the rows with getItems and binds them through ListAdapterCat. The click
 * listener then branches on the id the adapter reports for the tapped row. Ids of 0 and above come
 * from database rows: guideSelected looks up the title again and sends it as the "guideselected"
 * extra to GuideInformationActivity, which keeps the rows with that title. Ids -1 to -8 belong to
 * the hard-coded rows and open the example text dialog or a web page through Help.
 */
package com.garrozo.wikifanarkguide.java.activitys.guides;

import android.content.Intent;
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
import com.garrozo.wikifanarkguide.java.dialogs.DialogHelper;
import com.garrozo.wikifanarkguide.java.helper.Help;
import com.garrozo.wikifanarkguide.java.helper.ShaPref;
import com.garrozo.wikifanarkguide.java.listview.List;
import com.garrozo.wikifanarkguide.java.listview.ListAdapterCat;

import java.util.ArrayList;

public class GuideSelectorActivity extends AppCompatActivity {
    protected ListView lv; // criando uma instancia
    protected ListAdapterCat adapter; // visualização entre BD e ListView
    protected AdapterDBMisc db; // databases
    /**
     * Titles already listed; getItems checks it so each guide title appears once.
     */
    private ArrayList<String> provList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Errors while reading the preference are swallowed so the screen still opens; when the
        // flag is set, orientation is released to UNSPECIFIED.
        try{
            ShaPref shaPref = new ShaPref();
            boolean saved = shaPref.isScreenLocked(getApplicationContext()); // Verifica se esta configuração esta salva
            if(saved) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            }
        }catch (Exception x){}
        setContentView(R.layout.activity_category);

        this.lv = (ListView) findViewById(R.id.items_listview); // identifica a ListView através do ID

        setTitle("SELECT GUIDE");
        //Cada linha da lista e clicavel
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Log.i("REELEGIDO",("pos: "+position+"\nPOS ADAP: "+lv.getAdapter().getItemId(position)+"\n OTRO: \nMod Mia: // + provList.get(position)"));

                // Database rows carry their column-0 id, while the appended rows use -1 to -8,
                // each with its own branch below; any other negative id does nothing.
                long check = lv.getAdapter().getItemId(position); // SELECIONA UM ITEM A PARTIS DO ID

                if(check>=0) {
                    //Inicio a Activity do GuideInformation, passando o nome do guia
                    Intent intent = new Intent(GuideSelectorActivity.this, GuideInformationActivity.class);
                    // Passes the title rather than the id, because the next screen selects every
                    // "-guide-" row whose title matches, and one guide may span several rows.
                    intent.putExtra("guideselected", guideSelected(lv.getAdapter().getItemId(position)));

                    GuideSelectorActivity.this.startActivity(intent);
                }else if(check==-1) { // GUIDE EXAMPLE
                    DialogHelper dialogHelper = new DialogHelper(GuideSelectorActivity.this);// prortando context
                    Help help = new Help(GuideSelectorActivity.this);
                    // The example guide is read from the app's assets and shown as a text dialog
                    // instead of a web page.
                    dialogHelper.loadDialogUniversal("Guide Example",help.loadAssetTextAsString(GuideSelectorActivity.this.getApplicationContext(),"guides/guide_example_1.txt"));
                }else if(check==-2) { // FARMING
                    Help help = new Help(GuideSelectorActivity.this);
                    // These branches open fixed pages through Help.loadWeb and are keyed by id,
                    // not list position, so reordering the rows does not change their targets.
                    help.loadWeb("http://ark.gamepedia.com/Farming");
                }else if(check==-3) { // TRIBES
                    Help help = new Help(GuideSelectorActivity.this);
                    help.loadWeb("http://ark.gamepedia.com/Tribe:Tribes");
                }else if(check==-4) { // COOKING
                    Help help = new Help(GuideSelectorActivity.this);
                    help.loadWeb("http://ark.gamepedia.com/Cooking");
                }else if(check==-5) { // BREEDING
                    Help help = new Help(GuideSelectorActivity.this);
                    help.loadWeb("http://ark.gamepedia.com/Breeding");
                }else if(check==-6) { // Tameing
                    Help help = new Help(GuideSelectorActivity.this);
                    help.loadWeb("http://ark.gamepedia.com/Taming");
                }else if(check==-7) { // MORE
                    Help help = new Help(GuideSelectorActivity.this);
                    help.loadWeb("http://ark.gamepedia.com/Category:Guides?version=073202b83ba3f4c8a85d6576b871f329");
                }else if(check==-8) { // ADMIN COMMANDS
                    Help help = new Help(GuideSelectorActivity.this);
                    help.loadWeb("http://ark.gamepedia.com/Console_Commands");
                }

            }
        });

        // CONSTROI o BD
        this.db = new AdapterDBMisc(this);
        // getItems opens and closes db, so db must be assigned before this call.
        final ArrayList<List> list = getItems();

        ListAdapterCat adapter = new ListAdapterCat(this, list);
        //Atribuindo nosso Adaptador a ListView
        this.lv.setAdapter(adapter);
    }

    /**
     * Walks every row from obtenerTodosLosDatos and keeps rows whose column 2 equals "-guide-" in
     * any case and whose title is not yet in provList. A guide split over several rows therefore
     * shows once, with the first row's id and image. Example: rows (5,"Taming","-guide-") and
     * (6,"Taming","-guide-") give one item with id 5.
     */
    private ArrayList<List> getItems(){
        provList = new ArrayList<String>();
        final ArrayList<List> list = new ArrayList<>();

        // DADOS DO BD
        long db_id;
        String db_title;
        String db_bigcard;
        String db_img_dra;

        // 1- abre DATABASE
        db.abrir();

        // GET ITEM NO DATABASE
        Cursor cursor = db.obtenerTodosLosDatos();

        // On an empty result moveToFirst is false, the loop is skipped, and only the fixed entries
        // are returned.
        if(cursor.moveToFirst()){ // move para o primeiro item
            // itera entre os itens utilizar um WHILE
            do{
                // Column 0 holds the id as text; a non-numeric value throws NumberFormatException
                // here.
                db_id = Long.parseLong(cursor.getString(0));
                db_title = cursor.getString(1);
                db_bigcard = cursor.getString(2);
                cursor.getString(3);
                cursor.getString(4);
                // pegar o ID do Drawable e atribuir aqui para ser pego la
                db_img_dra = cursor.getString(7);

                // A bare "drawable/" means no image was stored. The selector substitutes a
                // placeholder icon, whereas GuideInformationActivity blanks the name and hides the
                // picture.
                if(db_img_dra.equalsIgnoreCase("drawable/")){
                    db_img_dra = "drawable/ic_no_image";
                }

                if(db_bigcard.equalsIgnoreCase("-guide-") && !provList.contains(db_title)){
                    provList.add(db_title);
                    try{
                        // Subtitle and extra text stay empty for database guides; the last field
                        // is "true", as for the example row, while web rows pass "".
                        list.add(new List(db_id, db_title, "", "", db_img_dra, "true"));
                    }catch (Exception e){}

                }

            }while(cursor.moveToNext()); // while para o proximo item
        }

        // 2- fecha DATABASE
        cursor.close();
        // The fixed rows are appended after the database closes, so they always follow the
        // database guides in this order, with id -8 placed before -7.
        db.cerrar();

        list.add(new List(-1, "Send your guide!", "Guide Example", "", "n263_rockwell_notes", "true"));
        list.add(new List(-2, "Farming Guide", "Official Guide - link", "ark.gamepedia.com","n263_rockwell_notes", ""));
        list.add(new List(-3, "Tribes Guide", "Official Guide - link", "ark.gamepedia.com","n263_rockwell_notes", ""));
        list.add(new List(-4, "Cooking Guide", "Official Guide link", "ark.gamepedia.com","n263_rockwell_notes", ""));
        list.add(new List(-5, "Breeding Guide", "Official Guide - link", "ark.gamepedia.com","n263_rockwell_notes", ""));
        list.add(new List(-6, "Taming Guide", "Official Guide - link", "ark.gamepedia.com","n263_rockwell_notes", ""));
        list.add(new List(-8, "Admin Comands", "Official - link", "ark.gamepedia.com", "n263_rockwell_notes", ""));
        list.add(new List(-7, "More Guides", "Official Guide - link","ark.gamepedia.com", "n263_rockwell_notes", ""));
        return list;
    }

    /**
     * Opens its own AdapterDBMisc, reads column 1 (the title) from the cursor that obtenerDato
     * returns for the id, and closes the cursor and adapter before returning it.
     */
    private String guideSelected(long id) {
        // FUNÇÃO PARA RETORNAR O NOME DO GUIA RECEBENDO O SEU ID
        String db_info = null;
        AdapterDBMisc dbHelper = new AdapterDBMisc(this);
        dbHelper.abrir();

        // GET ITEM NO DATABASE
        Cursor cursor = dbHelper.obtenerDato(id);

        db_info = cursor.getString(1); // database TITLE

        cursor.close();
        dbHelper.cerrar();

        Log.i("GuideName", db_info);

        return db_info;
    }
}
