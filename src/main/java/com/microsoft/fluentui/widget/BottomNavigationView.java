/*
 * Bottom navigation bar built on a context wrapped in a. Whenever the label mode is set, it
 * resizes item icons to a dimension that matches the mode, unless the icon size was already custom
 * when first seen.
 */
package com.microsoft.fluentui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.bottomnavigation.LabelVisibilityMode;
import com.wellator.tntlivetv.R;

import m.i.b.l.a;

public final class BottomNavigationView extends com.google.android.material.bottomnavigation.BottomNavigationView {

   /**
    * Item icon size captured at the first setLabelVisibilityMode call; zero means nothing has been
    * captured yet.
    */
   public int defaultIconSize;
   public int lastIconSize;

   // Keeps a custom icon size; otherwise picks the size for the current label mode
   public final int computeIconSize() {
      int iconSize = this.defaultIconSize;
      int size = iconSize;
      if(iconSize == this.lastIconSize) {
         // The unlabeled mode takes the unlabeled dimension; every other mode takes the labeled one.
         if(this.getLabelVisibilityMode() == LabelVisibilityMode.LABEL_VISIBILITY_UNLABELED) {
            size = this.getContext().getResources().getDimensionPixelSize(R.dimen.fluentui_bottom_navigation_icon_unlabeled);
         } else {
            size = this.getContext().getResources().getDimensionPixelSize(R.dimen.fluentui_bottom_navigation_icon_labeled);
         }
      }

      return size;
   }

   @Override
   public void setLabelVisibilityMode(int mode) {
      if(this.defaultIconSize == 0) {
         // Order matters: while both fields are still zero, computeIconSize returns the mode
         // dimension, and that value becomes the reference before the current size is stored.
         this.lastIconSize = this.computeIconSize();
         this.defaultIconSize = this.getItemIconSize();
      }

      super.setLabelVisibilityMode(mode);
      // Runs after the super call so that computeIconSize reads the new mode.
      this.setItemIconSize(this.computeIconSize());
   }

   public BottomNavigationView(Context context, AttributeSet attrs) {
      super(new a(context), attrs, 0);
   }
}
