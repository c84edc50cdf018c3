/*
 * Groups an f object, a MediaTracksModifier that points back at this queue, and a map of boolean
 * flags keyed by long ids. A static block checks a constant log tag when the class loads.
 */
package app.cast.media.queue;

import com.google.android.gms.common.internal.Preconditions;

import java.util.HashMap;
import java.util.Map;

import m.g.b.d.c.v.h.f;

public class MediaQueue {

  static {
    // Checks that the log tag is not empty.
    Preconditions.checkNotEmpty("MediaQueueManager", "The log tag cannot be null or empty.");
  }
  public f queue = new f();

  public final MediaTracksModifier tracksModifier = new MediaTracksModifier(this);

  public final Map<Long, Boolean> itemStates = new HashMap<>();

}
