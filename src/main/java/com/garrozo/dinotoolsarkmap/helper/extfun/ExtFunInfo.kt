/*
 * Activity helpers that offer a two-link selector opening the chosen URL in a browser, and show a
 * not-available snackbar on a given view.
 */
package com.garrozo.dinotoolsarkmap.helper.extfun

import android.app.Activity
import android.view.View
import com.garrozo.lilibrary.snackBar
import com.garrozo.wikifanarkguide.R
import org.jetbrains.anko.browse
import org.jetbrains.anko.selector

fun Activity.dialogGenesisMap() {
  selector("ARK: Genesis (INFO)", listOf("OFFICIAL WEB", "YOUTUBE VIDEO")) { _, i ->
    browse(
      listOf("https://playark.com/genesis/", "https://youtu.be/Mgmk9MGoQtY")[i],
      false
    )
  }
}

fun Activity.notAvailable(view: View) {
  snackBar(getString(R.string.msg_not_available), view, 0)
}
