// Stand-in for the Kotlin Android Extensions synthetic properties of layout activity_main_k (the
// compiler plugin cannot run in this build): same package as the generated accessors, so
// `import kotlinx.android.synthetic.main.activity_main_k.*` compiles unchanged.
package kotlinx.android.synthetic.main.activity_main_k

import android.app.Activity
import android.view.View
import android.widget.GridView
import com.garrozo.wikifanarkguide.R

val Activity.mainGV: GridView get() = findViewById(R.id.mainGV)
val Activity.rootView: View get() = findViewById(R.id.rootView)
