package app.ui.replay;

import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.wellator.tntlivetv.R;

import java.util.List;
import java.util.Objects;

import app.injection.HttpUtils;
import r.s.a0_2;

public final class ListObserver<T> implements a0_2<T> {
   public final Object holder;
   // Selects which list of the fragment this observer feeds
   public final int kind;

   public ListObserver(int kind, Object holder) {
      this.kind = kind;
      this.holder = holder;
   }

   @Override
   public final void a(T value) {
      List list;
      switch(this.kind) {
      case 0:
         list = (List)value;
         HomeFragment fragment = (HomeFragment)this.holder;
         x.p.c.j.d(list, "");
         List cards = x.m.d.u(list);
         Objects.requireNonNull(fragment);
         x.p.c.j.e(cards, "<set-?>");
         fragment.cards = cards;
         HomeFragment.getAdapter((HomeFragment)this.holder).submitList(list);
         HomeFragment.getAdapter((HomeFragment)this.holder).notifyDataSetChanged();
         ((HomeFragment)this.holder).animatorSet.end();
         Button retryButton = (Button)((HomeFragment)this.holder)._$_findCachedViewById(R.id.reessayerLoad);
         x.p.c.j.d(retryButton, "reessayerLoad");
         HttpUtils.hide(retryButton);
         ImageView progressBar = (ImageView)((HomeFragment)this.holder)._$_findCachedViewById(R.id.progressBar);
         x.p.c.j.d(progressBar, "progressBar");
         HttpUtils.hide(progressBar);
         RecyclerView searchList = (RecyclerView)((HomeFragment)this.holder)._$_findCachedViewById(R.id.rvSearch);
         x.p.c.j.d(searchList, "rvSearch");
         HttpUtils.hide(searchList);
         RecyclerView lists = (RecyclerView)((HomeFragment)this.holder)._$_findCachedViewById(R.id.rvLists);
         x.p.c.j.d(lists, "rvLists");
         HttpUtils.show(lists);
         return;
      case 1:
         list = (List)value;
         ((HomeFragment)this.holder).loaded = true;
         if (!((HomeFragment)this.holder).cards.isEmpty()) {
            x.p.c.j.d(list, "");
            if (!list.isEmpty()) {
               ((HomeFragment)this.holder).cards.get(0).isLoad = true;
               ((HomeFragment)this.holder).cards.get(0).setPrograms(x.m.d.m(list, 3));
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
            x.p.c.j.d(list, "");
            if (!list.isEmpty()) {
               if (((HomeFragment)this.holder).cards.size() >= 4) {
                  ((HomeFragment)this.holder).cards.get(3).isLoad = true;
                  ((HomeFragment)this.holder).cards.get(3).setPrograms(x.m.d.m(list, 10));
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
            x.p.c.j.d(list, "");
            if (!list.isEmpty()) {
               if (((HomeFragment)this.holder).cards.size() >= 6) {
                  ((HomeFragment)this.holder).cards.get(5).isLoad = true;
                  ((HomeFragment)this.holder).cards.get(5).setPrograms(x.m.d.m(list, 10));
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
         throw null;
      }
   }
}
