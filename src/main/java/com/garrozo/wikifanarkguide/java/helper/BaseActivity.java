/*
 * Activity base class whose helpers read dimension, color and integer resource values by id.
 */
package com.garrozo.wikifanarkguide.java.helper;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {

  public BaseActivity() {
  }

  /**
   * Get dimens value
   *
   * @param id Dimen Id
   * @return integer
   */
  public int dimen(int id) {
    // The float dimension is truncated toward zero, so 12.7 becomes 12.
    return (int) getResources().getDimension(id);
  }

  public int color(int color) {
    return getResources().getColor(color);
  }

  public int integer(int integer) {
    return getResources().getInteger(integer);
  }
}
