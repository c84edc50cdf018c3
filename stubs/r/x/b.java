package r.x;

import androidx.multidex.MultiDexApplication;

/** Thin class under the shortened name of androidx.multidex.MultiDexApplication. */
public class b extends MultiDexApplication {
}
