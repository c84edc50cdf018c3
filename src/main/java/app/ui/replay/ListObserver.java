/*
 * Feeds LiveData emissions into a HomeFragment, with kind choosing which update applies. Kind 0
 * installs the card list: it replaces the fragment's cards with a mutable copy and swaps the
 * loading views for the list. Kinds 1 to 3 set a flag and fill fixed card slots with programs, but
 * only when cards is non-empty, so they have an effect only after a kind 0 emission. Kind 4 only
 * sets a flag. The fragment's cards list is the shared state that every list-filling kind reads
 * and resubmits to the adapter.
 */
package app.ui.replay;

import android.widget.Button;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.wellator.tntlivetv.R;

import java.util.List;
import java.util.Objects;

import app.injection.HttpUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ListObserver<T> implements Observer<T> {
   public final Object holder;
   // Selects which list of the fragment this observer feeds
   public final int kind;

   public ListObserver(int kind, Object holder) {
      this.kind = kind;
      this.holder = holder;
   }

   @Override
   public final void onChanged(T value) {
      List list;
      switch(this.kind) {
      case 0:
         list = (List)value;
         HomeFragment fragment = (HomeFragment)this.holder;
         Intrinsics.checkNotNullExpressionValue(list, "");
         // The copy is what later kinds index into and resubmit, while the adapter here gets the
         // emitted list itself.
         List cards = CollectionsKt.toMutableList(list);
         Objects.requireNonNull(fragment);
         Intrinsics.checkNotNullParameter(cards, "<set-?>");
         fragment.cards = cards;
         HomeFragment.getAdapter((HomeFragment)this.holder).submitList(list);
         // notifyDataSetChanged rebinds every row, whatever submitList's diff finds.
         HomeFragment.getAdapter((HomeFragment)this.holder).notifyDataSetChanged();
         ((HomeFragment)this.holder).animatorSet.end();
         // Loading is finished, so the retry button, progress image and search list are hidden and
         // the card list is shown.
         Button retryButton = (Button)((HomeFragment)this.holder)._$_findCachedViewById(R.id.reessayerLoad);
         Intrinsics.checkNotNullExpressionValue(retryButton, "reessayerLoad");
         HttpUtils.hide(retryButton);
         ImageView progressBar = (ImageView)((HomeFragment)this.holder)._$_findCachedViewById(R.id.progressBar);
         Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
         HttpUtils.hide(progressBar);
         RecyclerView searchList = (RecyclerView)((HomeFragment)this.holder)._$_findCachedViewById(R.id.rvSearch);
         Intrinsics.checkNotNullExpressionValue(searchList, "rvSearch");
         HttpUtils.hide(searchList);
         RecyclerView lists = (RecyclerView)((HomeFragment)this.holder)._$_findCachedViewById(R.id.rvLists);
         Intrinsics.checkNotNullExpressionValue(lists, "rvLists");
         HttpUtils.show(lists);
         return;
      case 1:
         list = (List)value;
         ((HomeFragment)this.holder).loaded = true;
         if (!((HomeFragment)this.holder).cards.isEmpty()) {
            Intrinsics.checkNotNullExpressionValue(list, "");
            if (!list.isEmpty()) {
               ((HomeFragment)this.holder).cards.get(0).isLoad = true;
               ((HomeFragment)this.holder).cards.get(0).setPrograms(CollectionsKt.take(list, 3));
               // Card 4 takes elements 4 to 13, clipped to the list size. With 8 programs,
               // subList(4, 8) gives four; with 3 it is subList(3, 3), which is empty. Element 3
               // is used by neither card.
               if (((HomeFragment)this.holder).cards.size() >= 5) {
                  ((HomeFragment)this.holder).cards.get(4).isLoad = true;
                  int size = list.size();
                  ((HomeFragment)this.holder).cards.get(4).setPrograms(list.subList(Math.min(4, size), Math.min(14, size)));
               }

               HomeFragment.getAdapter((HomeFragment)this.holder).submitList(((HomeFragment)this.holder).cards);
               HomeFragment.getAdapter((HomeFragment)this.holder).notifyDataSetChanged();
            }
         }

         return;
      case 2:
         list = (List)value;
         ((HomeFragment)this.holder).refreshing = true;
         if (!((HomeFragment)this.holder).cards.isEmpty()) {
            Intrinsics.checkNotNullExpressionValue(list, "");
            if (!list.isEmpty()) {
               // Slot 3 exists only with at least four cards; the adapter is refreshed either way
               // once the list is non-empty.
               if (((HomeFragment)this.holder).cards.size() >= 4) {
                  ((HomeFragment)this.holder).cards.get(3).isLoad = true;
                  ((HomeFragment)this.holder).cards.get(3).setPrograms(CollectionsKt.take(list, 10));
               }

               HomeFragment.getAdapter((HomeFragment)this.holder).submitList(((HomeFragment)this.holder).cards);
               HomeFragment.getAdapter((HomeFragment)this.holder).notifyDataSetChanged();
            }
         }

         return;
      case 3:
         list = (List)value;
         ((HomeFragment)this.holder).signedIn = true;
         if (!((HomeFragment)this.holder).cards.isEmpty()) {
            Intrinsics.checkNotNullExpressionValue(list, "");
            if (!list.isEmpty()) {
               // Same as kind 2 but for slot 5, which needs at least six cards.
               if (((HomeFragment)this.holder).cards.size() >= 6) {
                  ((HomeFragment)this.holder).cards.get(5).isLoad = true;
                  ((HomeFragment)this.holder).cards.get(5).setPrograms(CollectionsKt.take(list, 10));
               }

               HomeFragment.getAdapter((HomeFragment)this.holder).submitList(((HomeFragment)this.holder).cards);
               HomeFragment.getAdapter((HomeFragment)this.holder).notifyDataSetChanged();
            }
         }

         return;
      case 4:
         list = (List)value;
         ((HomeFragment)this.holder).dataReady = true;
         return;
      default:
         // Any other kind throws NullPointerException.
         throw null;
      }
   }
}
