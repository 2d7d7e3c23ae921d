/*
 * Rotates a list of tip strings in a two-line banner, sliding the current text up and out while
 * the next slides in from below. Two stacked TextViews take turns: switchText writes the next tip
 * into one and gives it the enter animation, and gives the other the exit animation. The enter
 * animation's end callback calls tryAdvance, which calls switchText again. Once setTipList starts
 * it, the cycle repeats with a 5 s pause and a 1 s slide each time.
 */
package com.evmevan.bc8sp0a8d.custom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.List;
import java.util.Random;

public class LooperTextView extends FrameLayout {

    private static final int START_DELAY = 5000;
    private static final int ANIMATION_DURATION = 1000;
    private static final String TEXT_COLOR = "#FFD601";
    private static final int TEXT_SIZE = 12;

    private List<String> tipList;
    private TextView primaryText, secondaryText;

    private int tipIndex = 0;
    private Animation enterAnimation, exitAnimation;
    /**
     * Time of the last switch. It starts at 0, so the first tryAdvance always passes.
     */
    private long lastSwitchTime;

    public LooperTextView(Context context) {
        super(context);
        initTextViews();
        initAnimations();
    }

    public LooperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTextViews();
        initAnimations();
    }

    public LooperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTextViews();
        initAnimations();
    }

    private void initTextViews() {
        primaryText = createTextView();
        secondaryText = createTextView();
        addView(secondaryText);
        addView(primaryText);
    }

    private TextView createTextView() {
        TextView text = new TextView(getContext());
        text.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER_VERTICAL));
        text.setCompoundDrawablePadding(10);
        text.setGravity(Gravity.CENTER_VERTICAL);
        text.setLines(2);
        text.setEllipsize(TextUtils.TruncateAt.END);
        text.setTextColor(Color.parseColor(TEXT_COLOR));
        text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TEXT_SIZE);
        return text;
    }

    private Drawable getScaledDrawable(int resId) {
        Drawable drawable = getResources().getDrawable(resId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth() - 10, drawable.getMinimumHeight() - 10);
        return drawable;
    }

    private void initAnimations() {
        // Offsets are fractions of the view's own height: exit moves from 0 to -1, up out of view,
        // and enter moves from 1, just below, to 0.
        exitAnimation = createSlideAnimation(0.0f, -1.0f);
        enterAnimation = createSlideAnimation(1.0f, 0.0f);
        enterAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                tryAdvance();
            }
        });
    }

    private Animation createSlideAnimation(float fromY, float toY) {
        TranslateAnimation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        anim.setDuration(ANIMATION_DURATION);
        // The start offset delays each slide by five seconds, which sets how long a tip stays
        // readable.
        anim.setStartOffset(START_DELAY);
        anim.setInterpolator(new DecelerateInterpolator());
        return anim;
    }

    private void tryAdvance() {
        // Ignores an end callback that arrives less than ANIMATION_DURATION ms after the previous
        // switch, so several callbacks close together cause only one switch.
        if (System.currentTimeMillis() - lastSwitchTime >= ANIMATION_DURATION) {
            lastSwitchTime = System.currentTimeMillis();
            switchText();
        }
    }

    private void switchText() {
        // The parity of tipIndex picks which view receives the next tip. The index only grows when
        // a tip is read, so with a null or empty list the views keep their text and the same
        // branch repeats.
        if (tipIndex % 2 == 0) {
            setNextTip(primaryText);
            secondaryText.startAnimation(exitAnimation);
            primaryText.startAnimation(enterAnimation);
            bringChildToFront(secondaryText);
        } else {
            setNextTip(secondaryText);
            primaryText.startAnimation(exitAnimation);
            secondaryText.startAnimation(enterAnimation);
            bringChildToFront(primaryText);
        }
    }

    private void setNextTip(TextView text) {
        if (new Random().nextBoolean()) {
        }
        String next = nextTip();
        if (!TextUtils.isEmpty(next)) {
            text.setText(next);
        }
    }

    private String nextTip() {
        // The modulo wraps the list: with three tips, tipIndex 4 returns tipList.get(1).
        return isListEmpty(tipList) ? null : tipList.get(tipIndex++ % tipList.size());
    }

    public static boolean isListEmpty(List list) {
        return list == null || list.isEmpty();
    }

    /**
     * Trace with tips A, B, C: primaryText gets A and tipIndex becomes 1. switchText then sees an
     * odd index and puts B into secondaryText, making tipIndex 2, and slides B in while A slides
     * out. The next cycle takes the even branch, with C in primaryText.
     */
    public void setTipList(List<String> list) {
        tipList = list;
        tipIndex = 0;
        setNextTip(primaryText);
        switchText();
    }
}
