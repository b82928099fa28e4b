/*
 * Shows a fixed list of links in three groups and hands the address for a tapped child to
 * Help.loadWeb. onCreate wires the click listener, builds the groups with SetStandardGroups and
 * gives them to ExpandableListAdapterLinks. onClickListener resolves a click only by its group and
 * child positions. Because of that, the order in which SetStandardGroups adds groups and children
 * decides which address opens, and reordering one without the other sends taps to the wrong link.
 */
package com.garrozo.wikifanarkguide.java.activitys.links;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.appcompat.app.AppCompatActivity;

import com.garrozo.wikifanarkguide.R;
import com.garrozo.wikifanarkguide.java.activitys.resources.Child;
import com.garrozo.wikifanarkguide.java.activitys.resources.Group;
import com.garrozo.wikifanarkguide.java.helper.Help;

import java.util.ArrayList;

public class LinksActivity extends AppCompatActivity {

    /**
     * The same list instance the adapter keeps as its data source.
     */
    private ArrayList<Group> ExpListItems;
    private ExpandableListView ExpandList;
    private ExpandableListAdapterLinks ExpAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_links);
        setTitle("LINKS");
        ExpandList = (ExpandableListView) findViewById(R.id.items_listview);
        ExpandList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v,
                                        int groupPosition, int childPosition, long id) {

                Log.i("CHILD", String.valueOf(groupPosition) + " - " + String.valueOf(childPosition));
                onClickListener(groupPosition, childPosition);

                // Returning false leaves the click unhandled, so the list's default child-click
                // handling still runs after onClickListener.
                return false;
            }
        });
        // The groups are built before the adapter is created, because the adapter keeps this list
        // and reads it for every row.
        ExpListItems = SetStandardGroups();
        ExpAdapter = new ExpandableListAdapterLinks(LinksActivity.this, ExpListItems);
        ExpandList.setAdapter(ExpAdapter);
    }

    /**
     * Builds the groups in display order: ARK SITES with five children, PATCH NOTES with three and
     * OTHER GUIDES with two. Group images are given already in drawable/name form, while child
     * images get that prefix from newChild.
     */
    public ArrayList<Group> SetStandardGroups() {
        ArrayList<Group> list = new ArrayList<Group>();

        //GROUP 1//////////////////////////////////////////////////////////////////////////////
        Group gru1 = new Group();
        gru1.setName("ARK SITES");
        gru1.setImage("drawable/ic_links_green");
        ArrayList<Child> ch1_1 = new ArrayList<Child>();
        newChild(ch1_1, "STEAM", "ic_content_link");
        newChild(ch1_1, "TWITTER", "ic_content_link");
        newChild(ch1_1, "FACEBOOK", "ic_content_link");
        newChild(ch1_1, "WEB", "ic_content_link");
        newChild(ch1_1, "WIKI", "ic_content_link");
        gru1.setItems(ch1_1);

        list.add(gru1);//add to list
        //GROUP 2//////////////////////////////////////////////////////////////////////////////
        Group gru2 = new Group();
        gru2.setName("PATCH NOTES");
        gru2.setImage("drawable/ic_links_green");
        ArrayList<Child> ch2_1 = new ArrayList<Child>();
        newChild(ch2_1, "ENGLISH STEAM", "ic_content_link");
        newChild(ch2_1, "GERMAN FORUM", "ic_content_link");
        newChild(ch2_1, "WIKI", "ic_content_link");
        gru2.setItems(ch2_1);

        list.add(gru2);//add to list
        //GROUP 3//////////////////////////////////////////////////////////////////////////////
        Group gru3 = new Group();
        gru3.setName("OTHER GUIDES");
        gru3.setImage("drawable/ic_links_green");
        ArrayList<Child> ch3_1 = new ArrayList<Child>();
        newChild(ch3_1, "EMPYRION GUIDE", "ads_empyrion");
        newChild(ch3_1, "HURTWORLD GUIDE", "ads_hurtworld");
        gru3.setItems(ch3_1);

        list.add(gru3);//add to list
        return list;
    }

    /**
     * Appends one child to the given list and prefixes the image name so the adapter can resolve
     * it. For example, "ic_content_link" becomes "drawable/ic_content_link".
     */
    private void newChild(ArrayList<Child> ch1_1, String Title, String Image) {
        Child ch = new Child();
        ch.setName(Title);//Name
        ch.setImage("drawable/" + Image);//Image
        ch1_1.add(ch);
    }

    /**
     * Maps a (group, child) position pair to an address, following the order used in
     * SetStandardGroups. For example, group 1, child 2 is the third PATCH NOTES entry, WIKI. Pairs
     * with no branch, such as group 3 or child 6, do nothing.
     */
    private void onClickListener(int group, int child) {

        // Each branch creates a new Help around this activity just for one loadWeb call.
        if (group == 0 && child == 0) {
            //STEAM
            new Help(this).loadWeb("http://store.steampowered.com/app/346110");
        } else if (group == 0 && child == 1) {//TWITTER
            new Help(this).loadWeb("https://twitter.com/survivetheark");
        } else if (group == 0 && child == 2) {//FACEBOOK
            new Help(this).loadWeb("https://www.facebook.com/survivetheark");
        } else if (group == 0 && child == 3) {//WEB
            new Help(this).loadWeb("http://www.playark.com/");
        } else if (group == 0 && child == 4) {//WIKI
            new Help(this).loadWeb("http://ark.gamepedia.com/ARK:_Survival_Evolved_Wiki");
        } else if (group == 0 && child == 5) {

            new Help(this).loadWeb("");
        }
        //PATCH NOTES///////////////////////////////////////////////////////////////////////
        else if (group == 1 && child == 0) {
            //STEAM
            new Help(this).loadWeb("http://steamcommunity.com/app/346110/discussions/0/594820656447032287/");
        } else if (group == 1 && child == 1) {//FORUM
            new Help(this).loadWeb("http://arkforum.de/index.php/Board/28-ARK-Patchnotes/?s=bf3c2170ee27fc8f66d37b5448d168e44f2e7690");
        } else if (group == 1 && child == 2) {//WIKI
            new Help(this).loadWeb("http://ark.gamepedia.com/Patch_Notes");
        } else if (group == 1 && child == 3) {
            new Help(this).loadWeb("");
        } else if (group == 1 && child == 4) {
            new Help(this).loadWeb("");
        } else if (group == 1 && child == 5) {
            new Help(this).loadWeb("");
        }
        //OTHER GUIDES///////////////////////////////////////////////////////////////////////////
        else if (group == 2 && child == 0) {
            // The two children of group 2 open store listing pages, in the order the guides were
            // added.
            new Help(this).loadWeb("https://play.google.com/store/apps/details?id=com.example.galactoolsguide");
        } else if (group == 2 && child == 1) {
            new Help(this).loadWeb("https://play.google.com/store/apps/details?id=com.example.hurtworldguide");
        }

    }
}
