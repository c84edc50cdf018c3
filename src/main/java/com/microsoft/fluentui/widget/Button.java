/*
 * AppCompat button whose context is wrapped in a and which takes its default style from the
 * buttonStyle theme attribute.
 */
package com.microsoft.fluentui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.wellator.tntlivetv.R;

import m.i.b.l.a;

public final class Button extends AppCompatButton {

   public Button(Context context, AttributeSet attrs) {
      super(new a(context), attrs, R.attr.buttonStyle);
   }
}
