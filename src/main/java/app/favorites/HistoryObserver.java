/*
 * Turns the history lists that HistoriqueFragment observes into its combined uiState. Kind 0
 * resolves saved Parametre entries to live channels, and kind 1 maps saved entries to programmes
 * through ProgramMapper. Each update replaces only its own part of uiState, chaines or videos,
 * leaving the other part as it was. It then pushes the same uiState object to the fragment's
 * liveData, so observers always see both parts together.
 */
package app.favorites;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.config.Parametre;
import app.config.RemoteContentSource;
import app.guide.entity.ChannelDataList;
import app.guide.entity.ChannelEntity;
import app.guide.entity.ProgramMapper;

import kotlin.jvm.internal.Intrinsics;

/**
 * Observer for HistoriqueFragment. Kind 0 takes a list of Parametre, and kind 1 a list passed to
 * ProgramMapper. Both store the result in the same uiState and republish it, and other kinds throw
 * NullPointerException.
 */
public final class HistoryObserver<T> implements Observer {
    public final int kind;
    public final Object fragment;

    @Override
    public final void onChanged(Object obj) {
        // kind is fixed at construction, so one instance always handles the same kind of list.
        int i = this.kind;
        if (i == 0) {
            List<Parametre> list = (List) obj;
            ChannelDataList channelDataList = ((HistoriqueFragment) this.fragment).uiState;
            // A null observed value makes this check throw NullPointerException before uiState is
            // touched.
            Intrinsics.checkNotNullExpressionValue(list, "it");
            Intrinsics.checkNotNullParameter(list, "parametres");
            ArrayList<ChannelEntity> channels = new ArrayList<>();
            // For each parametre, the first live channel passing both checks (code against id,
            // name against name) is kept, in parametre order. No match drops the parametre,
            // duplicates repeat the channel, and an empty list publishes no channels.
            for (Parametre parametre : list) {
                // loadLiveChannels is called again for every parametre, so n parametres mean n
                // calls.
                Iterator<ChannelEntity> it = RemoteContentSource.INSTANCE.loadLiveChannels().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        // obj is reused as the search result, so after this loop it no longer
                        // holds the observed list.
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    ChannelEntity channelEntity = (ChannelEntity) obj;
                    // Both fields must match. For example, a parametre with id tf1 and name TF1
                    // picks the channel with code tf1 and name TF1, while a channel with code tf1
                    // but another name is skipped.
                    if (Intrinsics.areEqual(channelEntity.getCode(), parametre.id) && Intrinsics.areEqual(channelEntity.getName(), parametre.name)) {
                        break;
                    }
                }
                ChannelEntity channelEntity2 = (ChannelEntity) obj;
                if (channelEntity2 != null) {
                    channels.add(channelEntity2);
                }
            }
            // setChaines replaces the whole channel list, so entries missing from a later history
            // update disappear from the page.
            channelDataList.setChaines(channels);
            HistoriqueFragment historiqueFragment = (HistoriqueFragment) this.fragment;
            // LiveData.setValue must run on the main thread, which is where a LiveData observer's
            // onChanged is called.
            historiqueFragment.liveData.setValue(historiqueFragment.uiState);
        } else if (i == 1) {
            List list2 = (List) obj;
            ChannelDataList channelDataList2 = ((HistoriqueFragment) this.fragment).uiState;
            Intrinsics.checkNotNullExpressionValue(list2, "it");
            // Only the videos part is replaced; channels set by an earlier kind 0 update stay in
            // uiState.
            channelDataList2.setVideos(ProgramMapper.getProgramsByParams(list2));
            HistoriqueFragment historiqueFragment2 = (HistoriqueFragment) this.fragment;
            historiqueFragment2.liveData.setValue(historiqueFragment2.uiState);
        } else {
            throw null;
        }
    }

    /**
     * fragment is stored as Object and cast on every change, so it must be a HistoriqueFragment or
     * each update throws ClassCastException.
     */
    public HistoryObserver(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
