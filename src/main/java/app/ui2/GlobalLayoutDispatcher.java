/*
 * Reacts to view-tree layout passes for whichever target kind names: keeping cascading or single
 * popup menus tied to their anchor, showing a spinner's popup once, keeping a spinner dropdown
 * sized, or scaling the text of the game screens' buttons to their measured heights. Kinds 0, 1
 * and 3 stay registered and act on every layout pass, while kind 2 and the game-screen kinds
 * unregister themselves so they act once. The text sizes are set only after layout because view
 * heights are zero until the views are measured.
 */
package app.ui2;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;

import com.drametro.deretangka.GameActivity;
import com.drametro.deretangka.GameActivityLevel;

import java.util.ArrayList;

import widget.CompatSpinner;
import widget.SpinnerDropdown;

public final class GlobalLayoutDispatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * 0 cascading menu, 1 single popup menu, 2 spinner, 3 spinner dropdown, 4 GameActivity; any
     * other value, negative included, is treated as GameActivityLevel.
     */
    public final int kind;
    public final Object target;

    public GlobalLayoutDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onGlobalLayout() {
        // The nested comparisons split 0 to 3 into four single cases; every value outside that
        // range goes to the game-screen branch.
        if (kind >= 0 && kind <= 3) {
            if (kind <= 1) {
                if (kind <= 0) {
                    CascadingPopupMenu listPopupWindow = (CascadingPopupMenu) this.target;
                    // Nothing happens when no menus are showing or the first one is modal.
                    if (listPopupWindow.isShowing() && listPopupWindow.showingMenus.size() > 0 && !((CascadingMenuEntry) listPopupWindow.showingMenus.get(0)).popupWindow.modal) {
                        View anchor = listPopupWindow.anchorView;
                        // An anchor that is gone or hidden dismisses the whole cascade; otherwise
                        // show() is called again on each showing popup after the layout change.
                        if (anchor == null || !anchor.isShown()) {
                            listPopupWindow.dismiss();
                        } else {
                            for (CascadingMenuEntry cascadingMenuInfo : (ArrayList<CascadingMenuEntry>) listPopupWindow.showingMenus) {
                                cascadingMenuInfo.popupWindow.show();
                            }
                        }
                    }
                } else {
                    SinglePopupMenu menuPopupWindow = (SinglePopupMenu) this.target;
                    if (menuPopupWindow.isShowing() && !menuPopupWindow.popupWindow.modal) {
                        View anchor2 = menuPopupWindow.anchorView;
                        if (anchor2 == null || !anchor2.isShown()) {
                            menuPopupWindow.dismiss();
                        } else {
                            menuPopupWindow.popupWindow.show();
                        }
                    }
                }
            } else if (kind <= 2) {
                CompatSpinner spinner = (CompatSpinner) this.target;
                // The popup is shown only if not yet showing, using the spinner's current text
                // direction and alignment.
                if (!spinner.getInternalPopup().isShowing()) {
                    int textDirection = spinner.getTextDirection();
                    int textAlignment = spinner.getTextAlignment();
                    spinner.popup.show(textDirection, textAlignment);
                }
                // Removing the listener makes this a one-shot; the null check covers a spinner
                // with no observer.
                ViewTreeObserver viewTreeObserver = spinner.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                }
            } else {
                SpinnerDropdown listPopupWindow2 = (SpinnerDropdown) this.target;
                View anchor3 = listPopupWindow2.spinner;
                // getGlobalVisibleRect fills visibleRect and returns false when no part of the
                // spinner is visible, so a detached or fully hidden spinner dismisses the
                // dropdown; otherwise the width is recomputed before show().
                if (anchor3.isAttachedToWindow() && anchor3.getGlobalVisibleRect(listPopupWindow2.visibleRect)) {
                    listPopupWindow2.computeContentWidth();
                    listPopupWindow2.show();
                } else {
                    listPopupWindow2.dismiss();
                }
            }
        } else {
            if (kind == 4) {
                GameActivity gA = (GameActivity) this.target;
                // Unregistered first so the sizing runs only once, after the first layout, when
                // heights are known.
                gA.activityRoot.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // Each button group has its own divisor: a clue button 270 px tall gets round(270
                // / 2.7) = 100 px text, and font padding and view padding are removed so the text
                // uses the button's height.
                Integer buttonTextSize = (int) Math.round(gA.clueButton1.getHeight() / 2.7);
                gA.clueButton1.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
                gA.clueButton1.setIncludeFontPadding(false);
                gA.clueButton1.setPadding(0, 0, 0, 0);
                gA.clueButton2.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
                gA.clueButton2.setIncludeFontPadding(false);
                gA.clueButton2.setPadding(0, 0, 0, 0);
                // Only the first input button is measured and its size applied to all inputSize
                // buttons, so the array must be nonempty; e.g. 70 px gives round(70 / 1.4) = 50.
                Integer inputButtonsTextSize = (int) Math.round(gA.inputButtons[0].getHeight() / 1.4);
                int i;
                for (i = 0; i < gA.inputSize; i++) {
                    gA.inputButtons[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, inputButtonsTextSize);
                    gA.inputButtons[i].setIncludeFontPadding(false);
                    gA.inputButtons[i].setPadding(0, 0, 0, 0);
                }
                // Answer buttons divide by 1.2, so a 60 px button gets 50 px text; answerLength,
                // not the array length, bounds the loop.
                Integer answerButtonsTextSize = (int) Math.round(gA.outputButtons[0].getHeight() / 1.2);
                for (i = 0; i < gA.answerLength; i++) {
                    gA.outputButtons[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, answerButtonsTextSize);
                    gA.outputButtons[i].setIncludeFontPadding(false);
                    gA.outputButtons[i].setPadding(0, 0, 0, 0);
                }
                // The submit button divides by 1.7, e.g. an 85 px height gives 50 px text.
                Integer submitTextSize = (int) Math.round(gA.submitButton.getHeight() / 1.7);
                gA.submitButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, submitTextSize);
                gA.submitButton.setIncludeFontPadding(false);
                gA.submitButton.setPadding(0, 0, 0, 0);
            } else {
                // Same scaling and divisors as the GameActivity branch, applied to the level
                // screen's views and counts.
                GameActivityLevel gAL = (GameActivityLevel) this.target;
                gAL.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                Integer buttonTextSize = (int) Math.round(gAL.infoBtn1.getHeight() / 2.7);
                gAL.infoBtn1.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
                gAL.infoBtn1.setIncludeFontPadding(false);
                gAL.infoBtn1.setPadding(0, 0, 0, 0);
                gAL.infoBtn2.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
                gAL.infoBtn2.setIncludeFontPadding(false);
                gAL.infoBtn2.setPadding(0, 0, 0, 0);

                // inputChar and outputChar set how many buttons are resized, and the first button
                // of each array sets the size for all of them.
                Integer inputButtonsTextSize = (int) Math.round(gAL.inputButton[0].getHeight() / 1.4);
                int i;
                for (i = 0; i < gAL.inputChar; i++) {
                    gAL.inputButton[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, inputButtonsTextSize);
                    gAL.inputButton[i].setIncludeFontPadding(false);
                    gAL.inputButton[i].setPadding(0, 0, 0, 0);
                }

                Integer answerButtonsTextSize = (int) Math.round(gAL.outputButton[0].getHeight() / 1.2);
                for (i = 0; i < gAL.outputChar; i++) {
                    gAL.outputButton[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, answerButtonsTextSize);
                    gAL.outputButton[i].setIncludeFontPadding(false);
                    gAL.outputButton[i].setPadding(0, 0, 0, 0);
                }

                Integer submitTextSize = (int) Math.round(gAL.submitButton.getHeight() / 1.7);
                gAL.submitButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, submitTextSize);
                gAL.submitButton.setIncludeFontPadding(false);
                gAL.submitButton.setPadding(0, 0, 0, 0);
            }
        }
    }
}
