/*
 * Platform progress bar whose context is wrapped in a, with no default style attribute or
 * resource.
 */
package com.microsoft.fluentui.widget;

import android.content.Context;
import android.util.AttributeSet;

import m.i.b.l.a;

public final class ProgressBar extends android.widget.ProgressBar {

   public ProgressBar(Context context, AttributeSet attrs) {
      super(new a(context), attrs, 0, 0);
   }
}
