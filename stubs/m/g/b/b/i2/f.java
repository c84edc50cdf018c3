package m.g.b.b.i2;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

/**
 * Thin class under the shortened name: ExoPlayer's com.google.android.exoplayer2.trackselection.DefaultTrackSelector,
 * with its Parameters (d) and ParametersBuilder (e), both final classes, which their members hand on to.
 * e() is getParameters(), k(e) is setParameters.
 */
public class f extends DefaultTrackSelector {

    public f(Context context) {
        super(context);
    }

    public d e() {
        return new d(getParameters());
    }

    public void k(e builder) {
        setParameters(builder.b().parameters);
    }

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

    /**
     * DefaultTrackSelector.ParametersBuilder: A is forceHighestSupportedBitrate, b() is build(),
     * c(int) is clearSelectionOverrides, e(int, boolean) is setRendererDisabled.
     */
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

        public e c(int rendererIndex) {
            builder.clearSelectionOverrides(rendererIndex);
            return this;
        }

        public e e(int rendererIndex, boolean disabled) {
            builder.setRendererDisabled(rendererIndex, disabled);
            return this;
        }

        public d b() {
            return new d(builder.setForceHighestSupportedBitrate(A).build());
        }
    }
}
