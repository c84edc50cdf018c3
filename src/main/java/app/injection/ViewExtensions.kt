package app.injection

import android.view.View

/** Call forms of HttpUtils.hide and HttpUtils.show for Kotlin callers: view.hide(), view.show(). */
fun View.hide() = HttpUtils.hide(this)

fun View.show() = HttpUtils.show(this)
