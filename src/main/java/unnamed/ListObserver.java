package unnamed;

import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.wellator.tntlivetv.R;

import java.util.List;
import java.util.Objects;

import app.injection.HttpUtils;
import app.ui.replay.HomeFragment;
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
         HomeFragment.getAdapterOf((HomeFragment)this.holder).submitItems(list);
         HomeFragment.getAdapterOf((HomeFragment)this.holder).a_4.b();
         ((HomeFragment)this.holder).animatorSet.end();
         Button retryButton = (Button)((HomeFragment)this.holder).findCachedView(R.id.reessayerLoad);
         x.p.c.j.d(retryButton, "reessayerLoad");
         HttpUtils.hide(retryButton);
         ImageView progressBar = (ImageView)((HomeFragment)this.holder).findCachedView(R.id.progressBar);
         x.p.c.j.d(progressBar, "progressBar");
         HttpUtils.hide(progressBar);
         RecyclerView searchList = (RecyclerView)((HomeFragment)this.holder).findCachedView(R.id.rvSearch);
         x.p.c.j.d(searchList, "rvSearch");
         HttpUtils.hide(searchList);
         RecyclerView lists = (RecyclerView)((HomeFragment)this.holder).findCachedView(R.id.rvLists);
         x.p.c.j.d(lists, "rvLists");
         HttpUtils.show(lists);
         return;
      case 1:
         list = (List)value;
         ((HomeFragment)this.holder).loaded = true;
         if (!((HomeFragment)this.holder).cards.isEmpty()) {
            x.p.c.j.d(list, "");
            if (!list.isEmpty()) {
               ((HomeFragment)this.holder).cards.get(0).filled = true;
               ((HomeFragment)this.holder).cards.get(0).setItems(x.m.d.m(list, 3));
               if (((HomeFragment)this.holder).cards.size() >= 5) {
                  ((HomeFragment)this.holder).cards.get(4).filled = true;
                  int size = list.size();
                  ((HomeFragment)this.holder).cards.get(4).setItems(list.subList(Math.min(4, size), Math.min(14, size)));
               }

               HomeFragment.getAdapterOf((HomeFragment)this.holder).submitItems(((HomeFragment)this.holder).cards);
               HomeFragment.getAdapterOf((HomeFragment)this.holder).a_4.b();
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
                  ((HomeFragment)this.holder).cards.get(3).filled = true;
                  ((HomeFragment)this.holder).cards.get(3).setItems(x.m.d.m(list, 10));
               }

               HomeFragment.getAdapterOf((HomeFragment)this.holder).submitItems(((HomeFragment)this.holder).cards);
               HomeFragment.getAdapterOf((HomeFragment)this.holder).a_4.b();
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
                  ((HomeFragment)this.holder).cards.get(5).filled = true;
                  ((HomeFragment)this.holder).cards.get(5).setItems(x.m.d.m(list, 10));
               }

               HomeFragment.getAdapterOf((HomeFragment)this.holder).submitItems(((HomeFragment)this.holder).cards);
               HomeFragment.getAdapterOf((HomeFragment)this.holder).a_4.b();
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
