package m.g.b.d.c;

/** Thin class under the shortened name of play-services-cast's RequestData, for what the files call: its request id. */
public interface p_2 {
    long getRequestId();
}
