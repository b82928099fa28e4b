/*
 * Handles an install request that arrives as a data URI. It shows an install message loaded from
 * assets and derives a name from the last path segment without ".zip". If that name contains
 * "ark", it hands the path and name to CSVCustomHelper.installCustomDataBase; otherwise it shows a
 * toast. The button closes this screen and opens LogoScreenActivity.
 */
package com.garrozo.wikifanarkguide.java.activitys.customdb;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.garrozo.wikifanarkguide.R;
import com.garrozo.wikifanarkguide.java.LogoScreenActivity;
import com.garrozo.wikifanarkguide.java.helper.Help;

public class InstallCustomDBActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_install_custom_db);
        // Get the Intent that started this activity and extract the string
        Intent intent = getIntent();
        setTitle("CUSTOM DATABASE");
        Uri data = intent.getData();
        // With no URI there is nothing to install; finish() does not stop onCreate, so the return
        // is needed to skip the remaining steps.
        if (data == null) {
            finish();
            return;
        }
        String file_path = data.getPath();

        // Example: "/storage/emulated/0/Download/ark_mod.zip" gives "ark_mod"; replace removes
        // every ".zip" occurrence, not only the suffix.
        String zipName = (file_path.substring(file_path.lastIndexOf("/") + 1, file_path.length())).replace(".zip","");
        Log.i("ZIPNAME", zipName);

        Button btn = (Button) findViewById(R.id.cust_inst_btn);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes this screen from the back stack, then opens LogoScreenActivity.
                finish();
                Intent i = new Intent(InstallCustomDBActivity.this, LogoScreenActivity.class);
                startActivity(i);
            }
        });

        String msg =new Help(this).loadAssetTextAsString(getApplicationContext(), "information/install_msg_custom.txt");

        TextView tv = (TextView) findViewById(R.id.textView);
        tv.setText(msg);

        // Case-sensitive substring test: "ark_mod" passes, "ARK_mod" does not.
        if(zipName.contains("ark")){
            CSVCustomHelper instDB = new CSVCustomHelper(this);
            instDB.installCustomDataBase(file_path, zipName);
        }else{
            Toast.makeText(getApplicationContext(), "This file cannot be installed!", Toast.LENGTH_SHORT).show();
        }
    }
}
