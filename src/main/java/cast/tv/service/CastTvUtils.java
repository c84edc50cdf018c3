package cast.tv.service;

import android.os.Looper;

import java.util.List;

import app.cast.tvmessaging.x0;

import org.json.JSONArray;

public final class CastTvUtils {
  public static final x0 mainHandler = new x0(Looper.getMainLooper());

  /* Null elements are skipped. */
  public static JSONArray toJsonArray(List<Integer> list) {
    // A null list gives null, and an empty list gives an empty array.
    if (list == null) {
      return null;
    }
    JSONArray array = new JSONArray();
    for (Integer num : list) {
      // Null elements are dropped, so [1, null, 3] gives [1,3].
      if (num != null) {
        array.put(num);
      }
    }
    return array;
  }
}
