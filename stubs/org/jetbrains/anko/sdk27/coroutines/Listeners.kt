// Stand-in for anko-sdk27-coroutines' onClick (not served by any registry here). The real one
// launches a suspend lambda in a coroutine; kotlinx-coroutines is not on the class path, so the
// handler is a plain lambda run by an ordinary click listener.
package org.jetbrains.anko.sdk27.coroutines

import android.view.View

fun View.onClick(handler: (v: View?) -> Unit) {
    setOnClickListener { v -> handler(v) }
}
