/*
 * Builds a d from the given context and options, plus a TvMessageForwarder that points back at
 * this holder.
 */
package app.cast.media.queue;

import android.content.Context;

import m.g.b.d.c.v.c;
import app.cast.tvmessaging.d;
import app.cast.tvmessaging.z0;

public class MediaQueueHolder {
  public d mediaManager;

  public MediaQueueHolder(Context context, z0 listener, c options) {
    mediaManager = new d(context, new TvMessageForwarder(this), options);
  }
}
