/*
 * Declares a binder interface of media-command methods. Most of them take a string id, a request
 * object and an l2 callback, and several y_2 methods share the same request type. C8 and F8
 * instead take and return an m.g.b.d.c.o value, h takes two strings, j returns a list of integers
 * and k returns a b.
 */
package m.g.b.d.j.g;

import app.cast.tvmessaging.*;

import android.os.IInterface;

import com.google.android.gms.cast.MediaTrack;

import java.util.List;

public interface l8 extends IInterface {
    void B3(String id, m.g.b.d.c.i request, l2 callback);

    m.g.b.d.c.o C8(m.g.b.d.c.o value);

    void F1(String id, app.cast.media.queue.QueueUpdateRequestData request, l2 callback);

    m.g.b.d.c.o F8(m.g.b.d.c.o value);

    void G7(String id, m.g.b.d.c.v.h.f0 request, l2 callback);

    void G8(String id, m.g.b.d.c.v.h.a request, l2 callback);

    void N1(String id, m.g.b.d.c.v.h.y_2 request, l2 callback);

    void P7(String id, m.g.b.d.c.v.h.t_2 request, l2 callback);

    void R5(String id, m.g.b.d.c.v.h.y_2 request, l2 callback);

    void T4(String id, m.g.b.d.c.v.h.q_2 request, l2 callback);

    void V7(String id, m.g.b.d.c.v.h.b request, l2 callback);

    /**
     * Unlike the other commands, W8 takes a numeric type and two lists, one of MediaTrack objects
     * and one of Long ids, instead of a single request object.
     */
    void W8(String id, int type, List<MediaTrack> tracks, List<Long> trackIds, l2 callback);

    void d5(String id, m.g.b.d.c.v.h.y_2 request, l2 callback);

    void f1(String id, app.cast.media.queue.QueueItemsRequestData request, l2 callback);

    void g7(String id, m.g.b.d.c.v.h.y_2 request, l2 callback);

    void h(String first, String second);

    List<Integer> j();

    b k();

    void l2(String id, m.g.b.d.c.v.h.u_2 request, l2 callback);

    void q1(String id, app.cast.media.queue.QueueInsertRequestData request, l2 callback);

    void q7(String id, m.g.b.d.c.v.h.c request, l2 callback);

    void r8(String id, m.g.b.d.c.q_2 request, l2 callback);

    void r9(String id, m.g.b.d.c.v.h.k request, l2 callback);

    void t9(String id, m.g.b.d.c.v.h.r_2 request, l2 callback);

    void v8(String id, m.g.b.d.c.v.h.y_2 request, l2 callback);

    void z9(String id, m.g.b.d.c.v.h.y_2 request, l2 callback);
}
