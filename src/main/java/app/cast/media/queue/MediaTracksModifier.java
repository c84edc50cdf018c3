/*
 * Keeps a reference to its owning MediaQueue and two sets of long ids, one named added and one
 * named removed. Because both sets are TreeSets, they stay sorted in ascending order and never
 * hold duplicates.
 */
package app.cast.media.queue;

import java.util.Set;
import java.util.TreeSet;

import com.google.android.gms.common.internal.Preconditions;

public class MediaTracksModifier {

  static {
    // Checks that the log tag is not empty.
    Preconditions.checkNotEmpty("MediaTracksModifier", "The log tag cannot be null or empty.");
  }
  public final MediaQueue queue;

  public final Set<Long> addedIds;

  public final Set<Long> removedIds;

  public MediaTracksModifier(MediaQueue queue) {
    this.queue = queue;
    addedIds = new TreeSet<>();
    removedIds = new TreeSet<>();
  }
}
