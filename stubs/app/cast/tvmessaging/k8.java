package app.cast.tvmessaging;

/* Stand-in (stubs/): part of the cast TV library (play-services-cast-tv, not served), under the name its callers use; only the members they call. */
import android.os.IInterface;

/**
 * The default command handler of a request (IDefaultCommandHandler): j() runs the default handling
 * and gives back its error, if any. playAgain() is its name in PlayAgainCommand; each implementation
 * gives one of the two.
 */
public interface k8 extends IInterface {
    default MediaErrorParcel j() {
        return playAgain();
    }

    default MediaErrorParcel playAgain() {
        return j();
    }
}
