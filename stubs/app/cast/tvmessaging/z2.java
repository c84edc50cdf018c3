package app.cast.tvmessaging;

/* Stand-in (stubs/): part of the cast TV library (play-services-cast-tv, not served), under the name its callers use; only the members they call. */
import android.os.IInterface;

/** The CAC channel that the receiver app implements (IReceiverCacChannel): d1 a request from a sender, h a message to send to a sender. */
public interface z2 extends IInterface {
    void d1(String senderId, m.g.b.d.c.v.h.w_2 request, l2 callback);

    void h(String senderId, String message);
}
