/*
 * Binder interface whose single method posts a y1 event to a sink.
 */
package cast.tv.service;

import android.os.IInterface;

import app.cast.tvmessaging.y1;

public interface UmaEventSink extends IInterface {
  void postEvent(y1 event);
}
