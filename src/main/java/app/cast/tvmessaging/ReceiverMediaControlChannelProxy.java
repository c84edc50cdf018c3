/*
 * Client-side binder proxy for the receiver media control channel: each method packs its arguments
 * into a Parcel and sends it under a fixed transaction code. Commands write the sender id, then
 * the request parcelable, then the callback binder, and expect only an exception status back.
 * Queries under codes 2, 3, 4 and 24 read a result from the reply and recycle the reply before
 * returning. The codes and the argument order form the contract with the remote side, so changing
 * either breaks the calls.
 */
package app.cast.tvmessaging;

import android.os.IBinder;
import android.os.Parcel;

import app.cast.core.MediaInfo2;
import app.cast.core.MediaStatusData;
import app.cast.core.TrackStyle;
import app.cast.media.queue.CountData;
import m.g.b.d.c.v.h.f0;
import app.cast.media.queue.PauseRequest;
import app.cast.media.queue.QueueInsertRequestData;
import app.cast.media.queue.QueueItemsRequestData;
import app.cast.media.queue.QueueUpdateRequest;
import app.cast.media.queue.QueueUpdateRequestData;
import app.cast.media.queue.RequestInfoData;
import app.cast.media.queue.RequestInfoRequest;
import app.cast.media.queue.SeekRequest;
import app.cast.media.queue.SetPlaybackRateRequest;
import app.cast.media.queue.SkipAdRequest;
import app.cast.media.queue.TrackInfoData;

import com.google.android.gms.cast.MediaTrack;

import java.util.ArrayList;
import java.util.List;

public final class ReceiverMediaControlChannelProxy extends BinderProxy implements MediaChannelInterface {
  /**
   * Tracks go through writeTypedList as parcelables, and trackIds go through the generic
   * writeList, which tags each Long with its type; the remote reads them in this order, after the
   * type int.
   */
  @Override
  public final void editTracks(String senderId, int type, List<MediaTrack> tracks, List<Long> trackIds, ResultCallback callback) {
    Parcel data = obtainData();
    data.writeString(senderId);
    data.writeInt(type);
    data.writeTypedList(tracks);
    data.writeList(trackIds);
    // The callback is not forwarded; a null binder is written instead.
    ParcelHelper.writeBinder(data, null);
    transactAndReadException(25, data);
  }

  /**
   * Uses the shared sender, request, callback layout under code 18; only the f0 parcelable type is
   * specific to this command.
   */
  @Override
  public final void editTracksInfo(String senderId, f0 request, ResultCallback callback) {
    Parcel data = obtainData();
    data.writeString(senderId);
    ParcelHelper.writeParcelable(data, request);
    ParcelHelper.writeBinder(data, callback);
    transactAndReadException(18, data);
  }

  /**
   * Round trip under code 4: the given status goes out, and a new MediaStatusData is built from
   * the reply with its CREATOR. getMediaStatus below does the same under code 3.
   */
  @Override
  public final MediaStatusData getMediaInfo(MediaStatusData status) {
    Parcel data = obtainData();
    ParcelHelper.writeParcelable(data, status);
    Parcel reply = transactForReply(4, data);
    MediaStatusData result = ParcelHelper.readParcelable(reply, MediaStatusData.CREATOR);
    // Recycling returns the reply to the Parcel pool, so it must come after the result has been
    // read.
    reply.recycle();
    return result;
  }

  @Override
  public final MediaStatusData getMediaStatus(MediaStatusData status) {
    Parcel data = obtainData();
    ParcelHelper.writeParcelable(data, status);
    Parcel reply = transactForReply(3, data);
    MediaStatusData result = ParcelHelper.readParcelable(reply, MediaStatusData.CREATOR);
    reply.recycle();
    return result;
  }

  /**
   * Takes no arguments, so the newly obtained data parcel is sent as it is and the answer comes
   * from the reply.
   */
  @Override
  public final StreamInfoParcel getStreamInfo() {
    Parcel reply = transactForReply(24, obtainData());
    StreamInfoParcel streamInfo = ParcelHelper.readParcelable(reply, StreamInfoParcel.CREATOR);
    reply.recycle();
    return streamInfo;
  }

  @Override
  public final List<Integer> getItemIds() {
    Parcel reply = transactForReply(2, obtainData());
    // Elements are unmarshalled with ParcelHelper.CLASS_LOADER and returned unchecked as
    // List<Integer>.
    ArrayList itemIds = reply.readArrayList(ParcelHelper.CLASS_LOADER);
    reply.recycle();
    return itemIds;
  }

  /**
   * Load command under code 20; the MediaInfo2 parcelable carries the media to load.
   */
  @Override
  public final void loadMedia(String senderId, MediaInfo2 request, ResultCallback callback) {
    Parcel data = obtainData();
    data.writeString(senderId);
    ParcelHelper.writeParcelable(data, request);
    ParcelHelper.writeBinder(data, callback);
    transactAndReadException(20, data);
  }

  @Override
  public final void pause(String senderId, PauseRequest request, ResultCallback callback) {
    Parcel data = obtainData();
    data.writeString(senderId);
    ParcelHelper.writeParcelable(data, request);
    ParcelHelper.writeBinder(data, callback);
    transactAndReadException(23, data);
  }

  /**
   * Play sends a QueueInsertRequestData under code 13, and binder dispatch goes by the code, not
   * the parcelable type.
   */
  @Override
  public final void play(String senderId, QueueInsertRequestData request, ResultCallback callback) {
    Parcel data = obtainData();
    data.writeString(senderId);
    ParcelHelper.writeParcelable(data, request);
    ParcelHelper.writeBinder(data, callback);
    transactAndReadException(13, data);
  }

  /**
   * Code 16 carries a QueueUpdateRequest, a different type from the QueueUpdateRequestData that
   * setQueue sends.
   */
  @Override
  public final void prefetch(String senderId, QueueUpdateRequest request, ResultCallback callback) {
    Parcel data = obtainData();
    data.writeString(senderId);
    ParcelHelper.writeParcelable(data, request);
    ParcelHelper.writeBinder(data, callback);
    transactAndReadException(16, data);
  }

  /**
   * Status-update request under code 19, with a CountData parcelable as its argument.
   */
  @Override
  public final void requestStatusUpdate(String senderId, CountData request, ResultCallback callback) {
    Parcel data = obtainData();
    data.writeString(senderId);
    ParcelHelper.writeParcelable(data, request);
    ParcelHelper.writeBinder(data, callback);
    transactAndReadException(19, data);
  }

  /**
   * Queue insert sends a TrackInfoData parcelable under code 12.
   */
  @Override
  public final void queueInsert(String senderId, TrackInfoData request, ResultCallback callback) {
    Parcel data = obtainData();
    data.writeString(senderId);
    ParcelHelper.writeParcelable(data, request);
    ParcelHelper.writeBinder(data, callback);
    transactAndReadException(12, data);
  }

  /**
   * Custom data travels as a TrackStyle parcelable under code 26.
   */
  @Override
  public final void sendCustomData(String senderId, TrackStyle request, ResultCallback callback) {
    Parcel data = obtainData();
    data.writeString(senderId);
    ParcelHelper.writeParcelable(data, request);
    // The callback is not forwarded; a null binder is written instead.
    ParcelHelper.writeBinder(data, null);
    transactAndReadException(26, data);
  }

  /**
   * Code 11 carries a RequestInfoData, which is a different type from the RequestInfoRequest used
   * by seek and the skip commands.
   */
  @Override
  public final void sendQueueUpdate(String senderId, RequestInfoData request, ResultCallback callback) {
    Parcel data = obtainData();
    data.writeString(senderId);
    ParcelHelper.writeParcelable(data, request);
    ParcelHelper.writeBinder(data, callback);
    transactAndReadException(11, data);
  }

  /**
   * Only two strings are written and no binder slot follows, so this message under code 5 has no
   * result path back to the sender.
   */
  @Override
  public final void sendStringPair(String senderId, String message) {
    Parcel data = obtainData();
    data.writeString(senderId);
    data.writeString(message);
    transactAndReadException(5, data);
  }

  /**
   * seek, setMuted, setPlaybackRate, skipToNext, skipToPrevious and stop all send a
   * RequestInfoRequest, so only codes 22, 17, 6, 8, 7 and 10 tell them apart.
   */
  @Override
  public final void seek(String senderId, RequestInfoRequest request, ResultCallback callback) {
    Parcel data = obtainData();
    data.writeString(senderId);
    ParcelHelper.writeParcelable(data, request);
    ParcelHelper.writeBinder(data, callback);
    transactAndReadException(22, data);
  }

  @Override
  public final void setActiveTrack(String senderId, QueueItemsRequestData request, ResultCallback callback) {
    Parcel data = obtainData();
    data.writeString(senderId);
    ParcelHelper.writeParcelable(data, request);
    ParcelHelper.writeBinder(data, callback);
    transactAndReadException(15, data);
  }

  /**
   * Loop mode is sent as a SeekRequest parcelable under code 9.
   */
  @Override
  public final void setLoopMode(String senderId, SeekRequest request, ResultCallback callback) {
    Parcel data = obtainData();
    data.writeString(senderId);
    ParcelHelper.writeParcelable(data, request);
    ParcelHelper.writeBinder(data, callback);
    transactAndReadException(9, data);
  }

  @Override
  public final void setMuted(String senderId, RequestInfoRequest request, ResultCallback callback) {
    Parcel data = obtainData();
    data.writeString(senderId);
    ParcelHelper.writeParcelable(data, request);
    ParcelHelper.writeBinder(data, callback);
    transactAndReadException(17, data);
  }

  @Override
  public final void setPlaybackRate(String senderId, RequestInfoRequest request, ResultCallback callback) {
    Parcel data = obtainData();
    data.writeString(senderId);
    ParcelHelper.writeParcelable(data, request);
    ParcelHelper.writeBinder(data, callback);
    transactAndReadException(6, data);
  }

  @Override
  public final void setQueue(String senderId, QueueUpdateRequestData request, ResultCallback callback) {
    Parcel data = obtainData();
    data.writeString(senderId);
    ParcelHelper.writeParcelable(data, request);
    ParcelHelper.writeBinder(data, callback);
    transactAndReadException(14, data);
  }

  /**
   * Volume is sent as a SetPlaybackRateRequest parcelable under code 27, the highest code used
   * here.
   */
  @Override
  public final void setVolume(String senderId, SetPlaybackRateRequest request, ResultCallback callback) {
    Parcel data = obtainData();
    data.writeString(senderId);
    ParcelHelper.writeParcelable(data, request);
    ParcelHelper.writeBinder(data, callback);
    transactAndReadException(27, data);
  }

  @Override
  public final void skipAd(String senderId, SkipAdRequest request, ResultCallback callback) {
    Parcel data = obtainData();
    data.writeString(senderId);
    ParcelHelper.writeParcelable(data, request);
    ParcelHelper.writeBinder(data, callback);
    transactAndReadException(21, data);
  }

  @Override
  public final void skipToNext(String senderId, RequestInfoRequest request, ResultCallback callback) {
    Parcel data = obtainData();
    data.writeString(senderId);
    ParcelHelper.writeParcelable(data, request);
    ParcelHelper.writeBinder(data, callback);
    transactAndReadException(8, data);
  }

  @Override
  public final void skipToPrevious(String senderId, RequestInfoRequest request, ResultCallback callback) {
    Parcel data = obtainData();
    data.writeString(senderId);
    ParcelHelper.writeParcelable(data, request);
    ParcelHelper.writeBinder(data, callback);
    transactAndReadException(7, data);
  }

  @Override
  public final void stop(String senderId, RequestInfoRequest request, ResultCallback callback) {
    Parcel data = obtainData();
    data.writeString(senderId);
    ParcelHelper.writeParcelable(data, request);
    ParcelHelper.writeBinder(data, callback);
    transactAndReadException(10, data);
  }

  /**
   * The descriptor names the remote AIDL interface and is handed to BinderProxy with the binder;
   * it has to match the descriptor the service declares.
   */
  public ReceiverMediaControlChannelProxy(IBinder binder) {
    super(binder, "com.google.android.gms.cast.tv.media.internal.IReceiverMediaControlChannel");
  }
}
