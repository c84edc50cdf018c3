/*
 * Binder callback interface for media errors, messages with a result callback, and time updates,
 * each tagged with a sender id.
 */
package app.cast.tvmessaging;

import android.os.IInterface;

import com.google.android.gms.cast.MediaError;

public interface MediaEventCallback extends IInterface {
  void onError(String senderId, MediaError error);

  void onMessage(String senderId, String message, ResultCallback callback);

  void onTimeUpdate(String senderId, long requestId);
}
