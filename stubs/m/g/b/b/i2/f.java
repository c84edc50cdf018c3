package m.g.b.b.i2;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

/**
 * Thin class under the shortened name: ExoPlayer's com.google.android.exoplayer2.trackselection.DefaultTrackSelector,
 * with its Parameters (d) and ParametersBuilder (e), both final classes, which their members hand on to.
 */
public class f extends DefaultTrackSelector {

    /** DefaultTrackSelector.Parameters: H is DEFAULT_WITHOUT_CONTEXT, a() is buildUpon(). */
    public static final class d {
        public static final d H = new d(DefaultTrackSelector.Parameters.DEFAULT_WITHOUT_CONTEXT);

        public final DefaultTrackSelector.Parameters parameters;

        public d(DefaultTrackSelector.Parameters parameters) {
            this.parameters = parameters;
        }

        public e a() {
            return new e(parameters.buildUpon(), parameters.forceHighestSupportedBitrate);
        }
    }

    /** DefaultTrackSelector.ParametersBuilder: A is forceHighestSupportedBitrate, b() is build(). */
    public static final class e {
        private final DefaultTrackSelector.ParametersBuilder builder;
        public boolean A;

        public e(Context context) {
            this(new DefaultTrackSelector.ParametersBuilder(context), false);
        }

        private e(DefaultTrackSelector.ParametersBuilder builder, boolean forceHighestSupportedBitrate) {
            this.builder = builder;
            this.A = forceHighestSupportedBitrate;
        }

        public d b() {
            return new d(builder.setForceHighestSupportedBitrate(A).build());
        }
    }
}
