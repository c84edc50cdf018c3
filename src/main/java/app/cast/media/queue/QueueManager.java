/*
 * Holds a list of m_2 items and the d it was constructed with, along with a static logger under
 * the MediaQueueManager tag.
 */
package app.cast.media.queue;

import java.util.List;

import m.g.b.d.c.m_2;
import m.g.b.d.c.u.b;
import app.cast.tvmessaging.d;

public class QueueManager {

  public static final b LOG = new b("MediaQueueManager");
  public List<m_2> items;
  public final d manager;

  public QueueManager(d manager) {
    this.manager = manager;
  }
}
