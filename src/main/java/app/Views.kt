package app

import android.view.View
import app.injection.HttpUtils

/** The view shown, as HttpUtils.show. */
fun View.show() = HttpUtils.show(this)

/** The view gone, as HttpUtils.hide. */
fun View.hide() = HttpUtils.hide(this)
