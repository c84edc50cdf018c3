package app.cast.tvmessaging;

/* Stand-in (stubs/): part of the protobuf-lite runtime that the cast TV library (play-services-cast-tv, not served) carries under shortened names; only the members its callers use. */
/** The result message parcel (MessageResult) as ProtoParcelCreator reads it. */
public final class ProtoParcel extends MessageResult {
    public ProtoParcel(ResultMessage message) {
        super(message);
    }
}
