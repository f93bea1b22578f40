/*
 * Declares the services that the shared game code asks the host platform to provide: ads,
 * purchases, localized text, loading and message UI, lifecycle hooks, vibration, exit and
 * scheduling of work.
 */
package app.platform;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.text.ProductId;
import app.text.TextKey;

public interface PlatformBridge {

    boolean isAdLoaded();

    void loadAd();

    /**
     * Each block is a Kotlin suspend lambda, seen from Java as a Function1 that takes a
     * Continuation.
     */
    void runAfterDelay(long delayMillis, Function1<? super Continuation<? super Unit>, ? extends Object> block);

    void showLoading();

    void onResume();

    void onPause();

    void purchase(ProductId productId);

    void restorePurchases();

    void reportError(Exception e);

    /**
     * onReward is a callback invoked for the reward.
     */
    void requestReward(Function0<Unit> onReward);

    void showInterstitial();

    String getText(TextKey key);

    void hideLoading();

    void showMessage(TextKey key);

    boolean isPurchased();

    void runInBackground(Function1<? super Continuation<? super Unit>, ? extends Object> block);

    void exitApp();

    void vibrate(int durationMillis);
}
