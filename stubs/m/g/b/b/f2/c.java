package m.g.b.b.f2;

import com.google.android.exoplayer2.scheduler.Requirements;

/** Thin class under the shortened name: ExoPlayer's com.google.android.exoplayer2.scheduler.Requirements (a final class). */
public final class c {
    public final Requirements requirements;

    public c(Requirements requirements) {
        this.requirements = requirements;
    }
}
