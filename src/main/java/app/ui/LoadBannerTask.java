package app.ui;

import android.widget.FrameLayout;

import app.ads.AdRequestBuilder;
import app.ads.AdRequestWrapper;
import app.ads.AdSizeHelper;
import app.ads.BannerAdView;

import base.BaseActivity;

import com.drametro.deretangka.GameActivity;
import com.drametro.deretangka.GameActivityLevel;

/**
 * Posted to the banner's container once it is laid out: kind 23 loads GameActivity's banner, any
 * other kind GameActivityLevel's. The banner takes the container's width, and HideAdSpaceTask
 * collapses the reserved space once it has loaded.
 */
public final class LoadBannerTask implements Runnable {
    public final int kind;
    public final BaseActivity target;

    public LoadBannerTask(int kind, BaseActivity target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 23:
                GameActivity game = (GameActivity) target;
                game.adHandler = loadBanner(game.adViewContainer, game.bannerAdUnit, 0);
                break;
            default:
                GameActivityLevel level = (GameActivityLevel) target;
                level.adView = loadBanner(level.adViewContainer, level.bannerAdUnitId, 1);
                break;
        }
    }

    public final BannerAdView loadBanner(FrameLayout container, String adUnitId, int check) {
        float density = target.getResources().getDisplayMetrics().density;
        BannerAdView adView = new BannerAdView(target);
        adView.setAdUnitId(adUnitId);
        adView.setAdSize(AdSizeHelper.forWidth(target, (int) (container.getWidth() / density)));
        adView.setAdListener(new HideAdSpaceTask(target, check));
        container.addView(adView);
        adView.loadAd(new AdRequestWrapper(new AdRequestBuilder()));
        return adView;
    }
}
