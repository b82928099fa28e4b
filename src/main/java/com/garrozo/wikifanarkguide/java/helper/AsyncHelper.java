package com.garrozo.wikifanarkguide.java.helper;

import android.app.Activity;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.TextView;

import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Background network tasks of the app.
 */
public class AsyncHelper {

    public Activity activity;

    public AsyncHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Fetches how many players are in the game right now (Steam app 346110) from Steam's public
     * GetNumberOfCurrentPlayers web API and writes the bare count into the TextView (its layout
     * labels it), or "Internet Problem!" when the fetch fails. Without a TextView the count is
     * only logged. The "steam_host" preference points the fetch at another host.
     */
    public class getPlayersOnGame extends AsyncTask<Void, Void, String> {
        private TextView textView;

        public getPlayersOnGame() {
        }

        public getPlayersOnGame(TextView textView) {
            this.textView = textView;
        }

        @Override
        protected String doInBackground(Void... params) {
            String host = PreferenceManager.getDefaultSharedPreferences(activity)
                    .getString("steam_host", "https://api.steampowered.com");
            HttpURLConnection connection = null;
            try {
                URL url = new URL(host + "/ISteamUserStats/GetNumberOfCurrentPlayers/v1/?appid=346110");
                connection = (HttpURLConnection) url.openConnection();
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(15000);
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return null;
                }
                BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
                StringBuilder json = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    json.append(line);
                }
                reader.close();
                // {"response":{"player_count":N,"result":1}}; without player_count this throws.
                return String.valueOf(new JSONObject(json.toString()).getJSONObject("response").getInt("player_count"));
            } catch (Exception e) {
                Log.e("getPlayersOnGame", e.toString());
                return null;
            } finally {
                if (connection != null)
                    connection.disconnect();
            }
        }

        /**
         * players is null when the fetch failed.
         */
        @Override
        protected void onPostExecute(String players) {
            Log.i("getPlayersOnGame", String.valueOf(players));
            if (textView == null) {
                return;
            }
            if (players == null) {
                textView.setText("Internet Problem!");
            } else {
                textView.setText(players);
            }
        }
    }
}
