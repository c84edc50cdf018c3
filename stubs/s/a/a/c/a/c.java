package s.a.a.c.a;

import androidx.fragment.app.Fragment;

/** Shortened name of Hilt's FragmentComponentBuilder: the component that injects one fragment. */
public interface c {
    c fragment(Fragment fragment);

    Object build();
}
