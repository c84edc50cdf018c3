package app.injection

import android.view.View

// Kotlin callers' form of HttpUtils' view helpers: view.hide() / view.show().

fun View.hide() = HttpUtils.hide(this)

fun View.show() = HttpUtils.show(this)
