/*
 * Keeps one shared Handler on the main Looper for posting work to the main thread, and copies an
 * Integer list into a JSONArray, returning null for a null list.
 */
package cast.tv.service;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

import org.json.JSONArray;

public final class CastTvUtils {
  public static final Handler mainHandler = new Handler(Looper.getMainLooper());

  /* Null elements are skipped. */
  public static JSONArray toJsonArray(List<Integer> list) {
    if (list == null) {
      return null;
    }
    JSONArray array = new JSONArray();
    for (Integer num : list) {
      if (num != null) {
        array.put(num);
      }
    }
    return array;
  }
}
