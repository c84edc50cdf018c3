/*
 * Callback that receives a HomeFragment to inject; HiltFragment calls it once.
 */
package app.ui.replay;

public interface HomeFragmentInjector {
    public abstract void injectHomeFragment(HomeFragment fragment);
}
