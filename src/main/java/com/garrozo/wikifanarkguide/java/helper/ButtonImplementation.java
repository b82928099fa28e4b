/*
 * Attaches press feedback and click actions to views that the caller passes in. setButton swaps an
 * image between a pressed and a released drawable. setButtonCustomMain shows an image in place of
 * a text label while a layout is pressed, and setVisibility brings the label back 300 ms after
 * release. pendingTimers holds at most one restore timer per image, and a later press or release
 * on the same image cancels the older timer. The click handlers in setButtonsCustomAD each build a
 * new Help around the stored activity, so the Activity constructor must be used before those
 * handlers run.
 */
package com.garrozo.wikifanarkguide.java.helper;

import android.app.Activity;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrozo.wikifanarkguide.R;

import java.util.HashMap;
import java.util.Map;

public class ButtonImplementation {

  /**
   * Null after the no-argument constructor, yet setButtonCustomMain and every handler installed by
   * setButtonsCustomAD dereference it.
   */
  protected Activity activity;

  /**
   * Keyed by image view, each entry is the restore timer still waiting after a release. Entries
   * are removed when the timer fires or is cancelled.
   */
  private final Map<ImageView, CountDownTimer> pendingTimers = new HashMap<>();

  public ButtonImplementation() {
  }

  public ButtonImplementation(Activity activity) {
    this.activity = activity;
  }

  /**
   * ACTION_CANCEL also restores resourceUp: when a parent takes over the gesture, no ACTION_UP
   * arrives, and the button would otherwise stay drawn as pressed.
   */
  public void setButton(final ImageView btn, final int resourceDown, final int resourceUp) {
    btn.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {

        switch (event.getAction()) {
          case MotionEvent.ACTION_DOWN:
            btn.setImageResource(resourceDown);
            Log.i("ONCLICK", "DOWN");
            break;
          case MotionEvent.ACTION_UP:
            btn.setImageResource(resourceUp);
            Log.i("ONCLICK", "UP");
            break;
          case MotionEvent.ACTION_CANCEL:
            btn.setImageResource(resourceUp);
            Log.i("ONCLICK", "CANCEL");
            break;
        }

        // Returning false leaves the event to the view's own handling, so a click listener set
        // elsewhere still fires; the view then receives the later events only if that handling
        // accepts the DOWN, as a clickable view does.
        return false;
      }
    });

  }

  /**
   * Each button uses its _02 drawable while pressed and its _01 drawable when released.
   */
  public void setAllMainButtons(ImageView btnEngrams, ImageView btnItems, ImageView btnSearch, ImageView btnDino, ImageView btnBeacon,ImageView btnGuide,ImageView btnTool) {


    setButton(btnEngrams, R.drawable.ic_engrams_02, R.drawable.ic_engrams_01);
    setButton(btnItems, R.drawable.ic_items_02, R.drawable.ic_items_01);
    setButton(btnSearch, R.drawable.ic_items_search_02, R.drawable.ic_items_search_01);
    setButton(btnDino, R.drawable.ic_items_dino_02, R.drawable.ic_items_dino_01);
    setButton(btnBeacon, R.drawable.ic_items_beacon_02, R.drawable.ic_items_beacon_01);
    setButton(btnGuide, R.drawable.ic_items_guide_02, R.drawable.ic_items_guide_01);
    setButton(btnTool, R.drawable.ic_items_tool_02, R.drawable.ic_items_tool_01);
  }

  /**
   * The first two labels go through openServerFinderAPP, which launches the app if it is installed
   * and otherwise offers a download dialog; the other four open a fixed web address in whatever
   * app handles it.
   */
  public void setButtonsCustomAD(TextView map, TextView server,TextView btnTwitter,TextView btnSteam,TextView btnArk,TextView btnGalactools) {
    map.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        new Help(activity).openServerFinderAPP("com.exampledev.dinotoolsarkmap", "DinoTools: MAP");
      }
    });

    server.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        new Help(activity).openServerFinderAPP("org.example.arkgameserverlist", "ARK Game Server");
      }
    });

    btnTwitter.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        new Help(activity).loadWeb("https://twitter.com/example_dev",activity);
      }
    });

    btnSteam.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        new Help(activity).loadWeb("http://steamcommunity.com/groups/examplegroup",activity);
      }
    });

    btnArk.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        new Help(activity).loadWeb("https://play.google.com/store/apps/details?id=com.exampledev.wikifanarkguide",activity);
      }
    });

    btnGalactools.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        new Help(activity).loadWeb("https://play.google.com/store/apps/details?id=com.exampledev.galactoolsguide",activity);
      }
    });

  }

  public void setButtonCustomMain(LinearLayout layout, final TextView text, final ImageView image,int textId,int ImageId){
    // Label and image are set once from resource ids, before the touch listener can change their
    // visibility.
    text.setText(activity.getResources().getString(textId));
    image.setImageDrawable(activity.getResources().getDrawable(ImageId));
    layout.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
          case MotionEvent.ACTION_DOWN:
            // Cancelling the pending restore matters on quick repeat presses: with a release at 0
            // ms and a new press at 100 ms, the old timer would otherwise fire at 300 ms and hide
            // the image mid-press.
            CountDownTimer pending = pendingTimers.remove(image);
            if (pending != null) {
              pending.cancel();
            }
            image.setVisibility(View.VISIBLE);
            text.setVisibility(View.GONE);
            break;
          case MotionEvent.ACTION_UP:
            setVisibility(image,text);
            break;
          case MotionEvent.ACTION_CANCEL:
            setVisibility(image,text);
            break;
        }
        // Not consuming the event lets the layout's own click handling run as well.
        return false;
      }
    });
  }

  private void setVisibility(final ImageView frame, final TextView header){
    // Total and interval are both 300 ms, so onFinish runs once after 300 ms and onTick does
    // nothing. A pending timer is cancelled when the layout is pressed again or a newer release
    // starts another one.
    CountDownTimer previous = pendingTimers.remove(frame);
    if (previous != null) {
      previous.cancel();
    }
    CountDownTimer timer = new CountDownTimer(300, 300) {

      @Override
      public void onTick(long millisUntilFinished) {

      }

      @Override
      public void onFinish() {
        // The finished timer removes its own entry so a later press finds nothing stale to cancel.
        pendingTimers.remove(frame);
        frame.setVisibility(View.GONE);
        header.setVisibility(View.VISIBLE);
      }

    };
    // The timer is stored before it starts so the next press or release on this frame can find and
    // cancel it.
    pendingTimers.put(frame, timer);
    timer.start();
  }
}
