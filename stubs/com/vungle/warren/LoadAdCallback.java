package com.vungle.warren;

import com.vungle.warren.error.VungleException;

/** Part of the Vungle stand-in: told how a placement's load ended. */
public interface LoadAdCallback {
    void onAdLoad(String placementReference);

    void onError(String placementReference, VungleException exception);
}
