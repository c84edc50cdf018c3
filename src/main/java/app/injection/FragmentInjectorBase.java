/*
 * Gathers the per-fragment injection interfaces under one abstract type, so AppComponent's
 * FragmentInjector implements every fragment's method in one class.
 */
package app.injection;

import app.ads.AuthFragmentComponent;
import app.channels.ChannelsFragmentComponent;
import app.favorites.ChannelsCallback;
import app.favorites.ProgramsCallback;
import app.favorites.VideosFragmentInjector;
import app.programs.ui.FragmentInjector;
import app.ui.replay.HomeFragmentInjector;

public abstract class FragmentInjectorBase implements AuthFragmentComponent, ChannelsFragmentComponent, ChannelsCallback, ProgramsCallback, VideosFragmentInjector, HomeFragmentInjector, FragmentInjector, s.a.b.a {
}
