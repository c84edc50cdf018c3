/*
 * Turns an incoming JSON message into a language request object and passes it, with the sender and
 * result callback, to the channel's G8. Before dispatch it stores a p0 built from the session,
 * sender and request in the request's c.d field.
 */
package app.cast.tvmessaging;

import app.cast.tvmessaging.l2;
import m.g.b.d.j.g.l8;
import app.cast.tvmessaging.o;
import app.cast.tvmessaging.p0;
import app.cast.tvmessaging.q0;

import org.json.JSONObject;

public final class LanguageMessageHandler implements q0 {
    public final o session;
    public final l8 callbacks;

    public LanguageMessageHandler(o mediaSession, l8 mediaChannel) {
        this.session = mediaSession;
        this.callbacks = mediaChannel;
    }

    @Override
    public final void a(String senderId, String namespace, JSONObject message, l2 resultCallback) {
        o mediaSession = this.session;
        l8 mediaChannel = this.callbacks;
        // An absent key yields null rather than a default, so "not sent" stays distinct from an
        // empty string or false.
        String language = message.has("language") ? message.optString("language") : null;
        Boolean isSuggestedLanguage = message.has("isSuggestedLanguage") ? Boolean.valueOf(message.optBoolean("isSuggestedLanguage")) : null;
        m.g.b.d.c.v.h.a requestInfoData = new m.g.b.d.c.v.h.a(m.g.b.d.c.v.h.x_2.a(message), language, isSuggestedLanguage);
        requestInfoData.c.d = new p0(mediaSession, senderId, requestInfoData);
        mediaChannel.G8(senderId, requestInfoData, resultCallback);
    }
}
