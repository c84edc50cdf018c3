/*
 * On each tap, passes the episode fixed at bind time to the EpisodeAdapter's clickListener; the
 * tapped view is not used.
 */
package app.guide.adapter;

import android.view.View;

import app.guide.entity.Program;

public final class EpisodeClickListener implements View.OnClickListener {
    public final EpisodeAdapter adapter;
    public final Program episode;

    @Override
    public final void onClick(View view) {
        this.adapter.clickListener.invoke(this.episode);
    }

    public EpisodeClickListener(EpisodeAdapter episodeAdapter, Program episode) {
        this.adapter = episodeAdapter;
        this.episode = episode;
    }

}
