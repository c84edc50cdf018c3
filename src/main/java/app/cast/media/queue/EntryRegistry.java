/*
 * Holds a public, mutable map from string keys to Entry objects, which carry no fields or
 * behavior.
 */
package app.cast.media.queue;

import java.util.HashMap;
import java.util.Map;

public class EntryRegistry {
  public final Map<String, Entry> entries = new HashMap<>();

  public static final class Entry {
  }
}
