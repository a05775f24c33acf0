package actions;

import adsdk.RewardListener;

import app.prefs.GamePrefs;
import app.sound.SoundManager;

import base.BaseActivity;

import com.drametro.deretangka.GameActivity;
import com.drametro.deretangka.GameActivityLevel;
import com.drametro.deretangka.R;

/**
 * Kind 25, the reward of a watched ad: two more helps, saved and shown on the hint board, with the
 * bonus sound while its switch is on.
 */
public final class TargetAction implements RewardListener {
    public final BaseActivity target;

    public TargetAction(int kind, BaseActivity target) {
        this.target = target;
    }

    @Override
    public final void onUserEarnedReward() {
        if (target instanceof GameActivity) {
            GameActivity game = (GameActivity) target;
            game.hintCount += 2;
            game.hintText.setText(String.valueOf(game.hintCount));
            GamePrefs.saveHintCount(game, game.hintCount);
        } else {
            GameActivityLevel level = (GameActivityLevel) target;
            level.helpLeft += 2;
            level.keteranganHelp.setText(String.valueOf(level.helpLeft));
            GamePrefs.saveHintCount(level, level.helpLeft);
        }
        SoundManager.play(target, R.raw.bonus, "sound_bonus");
    }
}
