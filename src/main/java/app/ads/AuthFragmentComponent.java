package app.ads;

/** Injects an AuthFragment. */
public interface AuthFragmentComponent {
    void injectAuthFragment(AuthFragment authFragment);
}
