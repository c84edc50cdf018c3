package app.cast.tvmessaging;

import android.os.IInterface;

import com.google.android.gms.cast.MediaError;

/**
 * Extends IInterface, so implementations can be passed across processes as binders.
 */
public interface MediaEventCallback extends IInterface {
  void onError(String str, MediaError error);

  void onMessage(String str, String str2, ResultCallback callback);

  void onTimeUpdate(String str, long j);
}
