/*
 * Handles clicks from the three buttons of ProgrammesActivity using an action code fixed at
 * construction: 0 goes back, 1 opens PlayerActivity with a channel built from the shown entry, and
 * 2 opens ProgramsChainesActivity with the entry itself. The owner is stored as an Object and cast
 * to ProgrammesActivity on each click, so it must be that activity.
 */
package com.wellator.tntlivetv.mobile.programs;

import android.content.Intent;
import android.view.View;

import app.guide.entity.ChannelEntity;

import com.wellator.tntlivetv.mobile.player.PlayerActivity;

public final class ProgrammesClickListener implements View.OnClickListener {
    public final int action;
    public final Object owner;

    @Override
    public final void onClick(View view) {
        switch(this.action) {
            case 0:
                ((ProgrammesActivity) owner).getOnBackPressedDispatcher().onBackPressed();
                break;
            case 1:
                // Null group, country, token and URL values become empty strings so the player
                // gets non-null text. The remaining fields are fixed values plus the current time.
                ChannelEntity channel = new ChannelEntity(
                        ((ProgrammesActivity) owner).programme.getNumber(),
                        ((ProgrammesActivity) owner).programme.getCode(),
                        ((ProgrammesActivity) owner).programme.getName(),
                        ((ProgrammesActivity) owner).programme.getLogo(),
                        ((ProgrammesActivity) owner).programme.getGroup() != null ? ((ProgrammesActivity) owner).programme.getGroup() : "",
                        ((ProgrammesActivity) owner).programme.getCountry() != null ? ((ProgrammesActivity) owner).programme.getCountry() : "",
                        "",
                        ((ProgrammesActivity) owner).programme.getToken() != null ? ((ProgrammesActivity) owner).programme.getToken() : "",
                        0L,
                        0L,
                        ((ProgrammesActivity) owner).programme.getUrl() != null ? ((ProgrammesActivity) owner).programme.getUrl() : "",
                        "",
                        "",
                        System.currentTimeMillis(),
                        true,
                        false);
                Intent intent = new Intent((ProgrammesActivity) owner, PlayerActivity.class);
                intent.putExtra("VIDEO_CHANNEL", channel);
                ((ProgrammesActivity) owner).startActivity(intent);

                break;
            case 2:
                ProgrammesActivity programmesActivity = (ProgrammesActivity)owner;
                Intent guideActivity = new Intent(programmesActivity, ProgramsChainesActivity.class);
                // The key matches the player's, but the value here is the GuideEntity itself, not
                // a ChannelEntity.
                guideActivity.putExtra("VIDEO_CHANNEL", ((ProgrammesActivity) owner).programme);
                ((ProgrammesActivity) owner).startActivity(guideActivity);
                break;
            default:
                // Any action code other than 0, 1 or 2 throws a NullPointerException on click.
                throw null;
        }
    }

    public ProgrammesClickListener(int action, Object owner) {
        this.action = action;
        this.owner = owner;
    }
}
