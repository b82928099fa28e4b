/*
 * Builds and immediately shows AlertDialogs for an Activity: plain message boxes, dialogs that
 * open a URL or start a given Intent, a text-size picker, HTML content in a TextView or WebView,
 * and a live player-count panel. Each method follows the same builder, create, show sequence and
 * returns without waiting for the user, so any follow-up work happens inside the button listeners.
 * Several listeners save choices through ShaPref under string keys. Links open either through
 * Help.loadWeb or through this class's own loadWeb.
 */
package com.garrozo.wikifanarkguide.java.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.garrozo.wikifanarkguide.R;
import com.garrozo.wikifanarkguide.java.activitys.tools.ToolsARKUpdates;
import com.garrozo.wikifanarkguide.java.helper.AsyncHelper;
import com.garrozo.wikifanarkguide.java.helper.Help;
import com.garrozo.wikifanarkguide.java.helper.ShaPref;

public class DialogHelper {
	
	/**
	 * Application context taken from the activity; used for the ShaPref writes in
	 * customDialogTextViewHTML and the asset read in customDialogPlayersInGame.
	 */
	private Context context;
	/**
	 * Host activity: every dialog is built on it and every Intent is started from it.
	 */
	private Activity activity;
	
	/**
	 * Leaves activity and context null, so the dialog methods need an instance made with the
	 * Activity constructor.
	 */
	public DialogHelper(){}
	public DialogHelper(Activity activity){
		this.activity = activity;
		// The application context is kept separately, while dialogs use the activity itself
		// because a dialog needs the window token that only an Activity context carries.
		this.context = activity.getApplicationContext();
	}
	
	public void dialogGreetings(){
		// 1. Instantiate an AlertDialog.Builder with its constructor
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);

		// 2. Chain together various setter methods to set the dialog characteristics
		builder.setMessage("THANKS FOR HELP!")
				.setNegativeButton("close", new DialogInterface.OnClickListener() {
			           // Empty handler: AlertDialog closes itself after any button press, so this
			           // button still dismisses the dialog.
			           public void onClick(DialogInterface dialog, int id) {
			        	   
			           }
				});

		// 3. Get the AlertDialog from create()
		AlertDialog dialog = builder.create();
		
		dialog.show();
	}
	
	public void loadPatchNotesVersion(){
		// 1. Instantiate an AlertDialog.Builder with its constructor
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		// The message is whatever text is stored under the "app_updates" preference key, read at
		// the moment the dialog opens.
		builder.setTitle("VERSION NOTES");

		// 2. Chain together various setter methods to set the dialog characteristics
		builder.setMessage(new ShaPref(activity).getStringPref("app_updates"))
				.setNegativeButton("CLOSE", new DialogInterface.OnClickListener() {
			           public void onClick(DialogInterface dialog, int id) {
			    			dialog.cancel();
			           }
				});

		// 3. Get the AlertDialog from create()
		AlertDialog dialog = builder.create();
		
		dialog.show();
	}
	
	public void loadDialogUniversal(String title, String info){
		// 1. Instantiate an AlertDialog.Builder with its constructor
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle(title);

		// 2. Chain together various setter methods to set the dialog characteristics
    	builder.setMessage(info)
        .setNegativeButton("CLOSE", new DialogInterface.OnClickListener() {
   			public void onClick(DialogInterface dialog, int id) {
   				dialog.cancel();
   			}
    	});

    	// 3. Get the AlertDialog from create()
    	AlertDialog dialog = builder.create();
    	
    	dialog.show();
	}
	
	/**
	 * Shows the same title, message and CLOSE button as loadDialogUniversal; nothing in it is
	 * specific to email.
	 */
	public void loadDialogUniversalEmail(String title, String info){
		// 1. Instantiate an AlertDialog.Builder with its constructor
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle(title);

		// 2. Chain together various setter methods to set the dialog characteristics
    	builder.setMessage(info)
        .setNegativeButton("CLOSE", new DialogInterface.OnClickListener() {
   			public void onClick(DialogInterface dialog, int id) {
   				dialog.cancel();
   			}
    	});

    	// 3. Get the AlertDialog from create()
    	AlertDialog dialog = builder.create();
    	
    	dialog.show();
	}
	
	/**
	 * Asks before starting the given Intent. OK launches it and then stores true under
	 * "dosier_consume_online", while CLOSE only dismisses and leaves the flag untouched.
	 */
	public void loadDialogDossierWifi(final Intent intent) {
		// 1. Instantiate an AlertDialog.Builder with its constructor
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle("Internet Consumition");
		// 2. Chain together various setter methods to set the dialog
		// characteristics
		String msg = "To show the dossier we need download temporally the dossier, check if your are connected by wifi.";
		builder.setMessage(msg)
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						activity.startActivity(intent);
						new ShaPref(activity).savePref("dosier_consume_online", true);
						dialog.cancel();
					}
				}).setNegativeButton("CLOSE", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}
		});

		// 3. Get the AlertDialog from create()
		AlertDialog dialog = builder.create();

		dialog.show();
	}
	
	/**
	 * Offers only an OPEN button, which hands url to Help.loadWeb; with no close button, the user
	 * leaves by cancelling, for example with Back.
	 */
	public void loadDialogUniversalUrl(String title, String info, final String url){
		// 1. Instantiate an AlertDialog.Builder with its constructor
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle(title);

		// 2. Chain together various setter methods to set the dialog characteristics
    	builder.setMessage(info)
        .setPositiveButton("OPEN", new DialogInterface.OnClickListener() {
   			public void onClick(DialogInterface dialog, int id) {
   				new Help(activity).loadWeb(url);
   				dialog.cancel();
   			}
    	});

    	// 3. Get the AlertDialog from create()
    	AlertDialog dialog = builder.create();
    	
    	dialog.show();
	}
    
	/**
	 * Opens url in whatever app handles ACTION_VIEW. Any exception, such as
	 * ActivityNotFoundException when no app can handle the Intent, is swallowed, so a failed open
	 * shows nothing. Used by customDialogTextViewHTML and dialogLoadWebLanguage.
	 */
	protected void loadWeb(String url){
		try{
			Uri uriUrl = Uri.parse(url); 
			Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl); 
			activity.startActivity(launchBrowser); 
		}catch(Exception e){
			
		}
	}
	
	/**
	 * Differs from loadDialogUniversalUrl only in adding a CLOSE button and labelling the open
	 * button GOOGLE PLAY; url is still opened through Help.loadWeb.
	 */
	public void loadDialogUniversalURL(String title, String info, final String url){
		// 1. Instantiate an AlertDialog.Builder with its constructor
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle(title);

		// 2. Chain together various setter methods to set the dialog characteristics
    	builder.setMessage(info)
        .setPositiveButton("GOOGLE PLAY", new DialogInterface.OnClickListener() {
   			public void onClick(DialogInterface dialog, int id) {
   				new Help(activity).loadWeb(url);
   				dialog.cancel();
   			}
    	}).setNegativeButton("CLOSE", new DialogInterface.OnClickListener() {
   			public void onClick(DialogInterface dialog, int id) {
   				dialog.cancel();
   			}
    	});

    	// 3. Get the AlertDialog from create()
    	AlertDialog dialog = builder.create();
    	
    	dialog.show();
    	
	}
	
	/**
	 * Lists the entries of R.array.updates_textsize and saves the chosen level under
	 * "textsize_updates", then reopens the ToolsARKUpdates screen.
	 */
	public void loadDialogTextSize(){
		// 1. Instantiate an AlertDialog.Builder with its constructor
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle("TEXT SIZE");
		// 2. Chain together various setter methods to set the dialog characteristics
		
		builder.setItems(R.array.updates_textsize, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				Log.i("Size", String.valueOf(which));
				// which is the tapped position in the array, mapped from smallest to largest: 0
				// gives "small_lvl_3", 2 gives "small", 3 gives "medium" and 6 gives "big_lvl_3".
				// Any other index, such as 7 for an eighth entry, falls back to "small", so the
				// array must keep this order and hold seven entries for each to get its own level.
				if(which == 0){
					new ShaPref(activity).savePref("textsize_updates", "small_lvl_3");
				}else if(which == 1){
					new ShaPref(activity).savePref("textsize_updates", "small_lvl_2");
				}else if(which == 2){
					new ShaPref(activity).savePref("textsize_updates", "small");
				}else if(which == 3){
					new ShaPref(activity).savePref("textsize_updates", "medium");
				}else if(which == 4){
					new ShaPref(activity).savePref("textsize_updates", "big");
				}else if(which == 5){
					new ShaPref(activity).savePref("textsize_updates", "big_lvl_2");
				}else if(which == 6){
					new ShaPref(activity).savePref("textsize_updates", "big_lvl_3");
				}else{
					new ShaPref(activity).savePref("textsize_updates", "small");
				}
				// Finishes the calling activity and then starts ToolsARKUpdates, so the user lands
				// on a newly created instance of that screen once the preference is saved.
				activity.finish();
				Intent intent = new Intent(activity, ToolsARKUpdates.class);
				activity.startActivity(intent);
			}
		});
		
		// 3. Get the AlertDialog from create()
		AlertDialog dialog = builder.create();

		dialog.show();
	}
	
	/*
	 * DIALOG CLASS
	 */
	
	public void customDialogTextViewHTML(String info, final String online, final String url){
		
		// Shows info as HTML in a TextView, with a checkbox in the same layout; LinkMovementMethod
		// makes the links in info tappable. Both buttons store the online value under
		// "app_close_downloaded" when the box is ticked, and Google Play also opens url through
		// this class's loadWeb.
		LayoutInflater inflater = activity.getLayoutInflater();
		View alertlayout = inflater.inflate(R.layout.dialog_custom_textview, null);
		TextView tv = (TextView) alertlayout.findViewById(R.id.dialog_textview);
		final CheckBox checkbox = (CheckBox) alertlayout.findViewById(R.id.dialog_checkBox);
		
		tv.setText(Html.fromHtml(info));
		tv.setMovementMethod(LinkMovementMethod.getInstance());
		
		// 1. Instantiate an AlertDialog.Builder with its constructor
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);

		// 2. Chain together various setter methods to set the dialog characteristics
    	builder.setPositiveButton("Google Play", new DialogInterface.OnClickListener() {
   			public void onClick(DialogInterface dialog, int id) {
   				// Dismisses before opening the browser; the checkbox is read only at click time,
   				// so its final state is what gets saved.
   				dialog.dismiss();
   				loadWeb(url);
   				if(checkbox.isChecked()){
   					new ShaPref(context).savePref("app_close_downloaded", online);
   				}
   			}
    	}).setNegativeButton("Close", new DialogInterface.OnClickListener() {
   			public void onClick(DialogInterface dialog, int id) {
   				dialog.dismiss();
   				if(checkbox.isChecked()){
   					new ShaPref(context).savePref("app_close_downloaded", online);
   				}
   			}
    	});
    	// The inflated layout becomes the dialog body, shown above the two buttons.
    	builder.setView(alertlayout);
    	
		// 3. Get the AlertDialog from create()
		AlertDialog dialog = builder.create();

		dialog.show();
	}
	
	/**
	 * Wraps info in a minimal HTML page and renders it in a WebView with JavaScript enabled; the
	 * only button closes the dialog.
	 */
	public void customDialogShowHTML(String info){
		LayoutInflater inflater = activity.getLayoutInflater();
		View alertlayout = inflater.inflate(R.layout.dialog_custom_webview, null);
		WebView webview = (WebView) alertlayout.findViewById(R.id.custom_webview);
		
		// The CSS caps every img at the WebView width and keeps its aspect ratio, so large
		// pictures in info shrink to fit the dialog instead of overflowing sideways.
		final String pictureMagicHTML = "<html><head><style>img{max-width: 100%; width:auto; height: auto;}</style></head><body>"
				+ info
				+ "</body></html>";
		
		webview.getSettings().setJavaScriptEnabled(true);
		webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		// A null base URL leaves relative links or image paths in info with nothing to resolve
		// against, so the content needs absolute URLs.
		webview.loadDataWithBaseURL(null, pictureMagicHTML, "text/html",
				"utf-8", null);
		
		// 1. Instantiate an AlertDialog.Builder with its constructor
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		
		// 2. Chain together various setter methods to set the dialog characteristics
    	builder.setNegativeButton("Close", new DialogInterface.OnClickListener() {
    		
    		@Override
    		public void onClick(DialogInterface dialog, int id) {
    			dialog.dismiss();
    		}
    	});
    	builder.setView(alertlayout);
        	
		// 3. Get the AlertDialog from create()
		AlertDialog dialog = builder.create();
		
		dialog.show();
	}

	/**
	 * Uses the same WebView rendering as customDialogShowHTML, with a title and three buttons:
	 * "Watch ad!" dismisses, Close shows a thank-you toast and dismisses, and Twitter opens a
	 * fixed Twitter profile through Help.loadWeb.
	 */
	public void customDialogShowHTMLInterstitial(
			String info) {
		LayoutInflater inflater = activity.getLayoutInflater();
		View alertlayout = inflater.inflate(R.layout.dialog_custom_webview, null);
		WebView webview = (WebView) alertlayout.findViewById(R.id.custom_webview);
		
		final String pictureMagicHTML = "<html><head><style>img{max-width: 100%; width:auto; height: auto;}</style></head><body>"
				+ info
				+ "</body></html>";
		
		webview.getSettings().setJavaScriptEnabled(true);
		webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		webview.loadDataWithBaseURL(null, pictureMagicHTML, "text/html",
				"utf-8", null);
		
		// 1. Instantiate an AlertDialog.Builder with its constructor
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle("HOW TO MAINTAIN THE APP?");
		
		// 2. Chain together various setter methods to set the dialog characteristics
		builder.setPositiveButton("Watch ad!", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int id) {
				dialog.dismiss();
			}
		}).setNegativeButton("Close", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int id) {
				new Help(activity).setToast("Thanks for use the app!\nFollow @example_author");
				dialog.dismiss();
			}
		}).setNeutralButton("Twitter", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				new Help(activity).loadWeb("https://twitter.com/example_author");
				dialog.dismiss();
			}
		});
    	builder.setView(alertlayout);
        	
		// 3. Get the AlertDialog from create()
		AlertDialog dialog = builder.create();
		
		dialog.show();
	}
	
	/**
	 * Builds the prompt from quantity followed by name. CLOSE dismisses, and ADD closes the dialog
	 * as AlertDialog does after any button press.
	 */
	public void dialogAddToResourceList(String name, String quantity){
		// 1. Instantiate an AlertDialog.Builder with its constructor
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle("ADD ITEM TO RESOURCE LIST");
		// 2. Chain together various setter methods to set the dialog characteristics
		String msg = "Do you want add " + quantity + " " + name + "to custom resource list.";
		builder.setMessage(msg)
				.setPositiveButton("ADD", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						
					}
				}).setNegativeButton("CLOSE", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.dismiss();
			}
		});

		// 3. Get the AlertDialog from create()
		AlertDialog dialog = builder.create();

		dialog.show();
	}

	/**
	 * Offers the languages in R.array.wiki_language; the tapped index picks the entry at the same
	 * position in R.array.wiki_language_link, so both arrays must list the languages in the same
	 * order and have the same length.
	 */
	public void dialogLoadWebLanguage(final String url) {
		
		String[] itemsLang = activity.getResources().getStringArray(R.array.wiki_language);
		final String[] linkArray = activity.getResources().getStringArray(R.array.wiki_language_link);
		
		final AlertDialog.Builder alertDisclaimer = new AlertDialog.Builder(activity);
		alertDisclaimer.setTitle("Select languages available")
		.setItems(itemsLang, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
           	
            	String link = url.replace("http://ark.", linkArray[which]);
            	loadWeb(link);
            }
        });
		alertDisclaimer.create().show();
	}

	/**
	 * Shows a panel with an asset-driven HTML block, a player-count text filled by a background
	 * task, and a refresh icon that reruns the task. The dialog has no buttons, so it closes only
	 * by being cancelled.
	 */
	public void customDialogPlayersInGame() {
		LayoutInflater inflater = activity.getLayoutInflater();
		View alertlayout = inflater.inflate(R.layout.dialog_custom_textview_refresh, null);
		
		//Webview for monetizing
		WebView wvLarge = (WebView) alertlayout.findViewById(R.id.dialog_webview_ad);
		// Reads the HTML snippet from the app's assets and wraps it in the same image-fitting page
		// used by customDialogShowHTML.
		String info = new Help().loadAssetTextAsString(context, "ads/ad_instantgaming.txt");
		final String pictureMagicHTML = "<html><head><style>img{max-width: 100%; width:auto; height: auto;}</style></head><body>"
		+ info
		+ "</body></html>";
		
		wvLarge.setBackgroundColor(Color.TRANSPARENT);
		wvLarge.getSettings().setJavaScriptEnabled(true);
		wvLarge.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		wvLarge.loadDataWithBaseURL(null, pictureMagicHTML, "text/html",
				"utf-8", null);
		
		final TextView textView = (TextView) alertlayout.findViewById(R.id.dialog_textview);
		final TextView tvInfo = (TextView) alertlayout.findViewById(R.id.dialog_information);
		ImageView requestPlayers = (ImageView) alertlayout.findViewById(R.id.dialog_refresh);
		
		try {
			// getPlayersOnGame is an inner class of AsyncHelper, so it needs an AsyncHelper
			// instance to be created, and it is handed tvInfo to write into. The catch sees only
			// what the constructor or execute() throw here, and then writes the error text into
			// tvInfo instead.
			new AsyncHelper(activity).new getPlayersOnGame(tvInfo).execute();
		} catch (Exception e) {
			tvInfo.setText("Internet Problem!");
		}
		
		requestPlayers.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				try {
					// Each tap builds and starts a new task that writes into the same tvInfo.
					new AsyncHelper(activity).new getPlayersOnGame(tvInfo).execute();
				} catch (Exception e) {
					tvInfo.setText("Internet Problem!");
				}
			}
		});
		
		// 1. Instantiate an AlertDialog.Builder with its constructor
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		
		// 2. Chain together various setter methods to set the dialog characteristics
    	builder.setView(alertlayout);
        	
		// 3. Get the AlertDialog from create()
		AlertDialog dialog = builder.create();
		
		dialog.show();
		
	}
    
}
