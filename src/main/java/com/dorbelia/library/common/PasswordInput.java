/*
 * EditText with a tappable eye icon at its right edge that toggles whether the password text is
 * masked. The constructor tints both icons, sizes them to 24dp and shows the closed-eye icon while
 * passwordVisible is false. onTouchEvent hit-tests ACTION_UP against the icon area and calls
 * togglePasswordVisibility, which flips the flag and swaps the icon and the transformation method
 * together.
 */
package com.dorbelia.library.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.dorbelia.library.R;

import app.common.ui.util.DimensionUtils;

public final class PasswordInput extends EditText {

    public final Drawable eyeOffIcon;
    public final Drawable eyeOnIcon;

    public boolean passwordVisible;
    /**
     * Index 2 is the right slot in the left, top, right, bottom array from getCompoundDrawables.
     */
    public final int drawableRightIndex;
    public final int iconPadding;

    public PasswordInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Drawable eyeOff = ContextCompat.getDrawable(context, R.drawable.ic_eye_off);
        if (eyeOff != null) {
            DrawableCompat.setTint(eyeOff, ContextCompat.getColor(context, R.color.bbGrayC));
            eyeOff.setBounds(0, 0, DimensionUtils.dp(24), DimensionUtils.dp(24));
        }
        eyeOffIcon = eyeOff;
        Drawable eyeOn = ContextCompat.getDrawable(context, R.drawable.ic_eye_on);
        if (eyeOn != null) {
            DrawableCompat.setTint(eyeOn, ContextCompat.getColor(context, R.color.bbGrayC));
            eyeOn.setBounds(0, 0, DimensionUtils.dp(24), DimensionUtils.dp(24));
        }
        eyeOnIcon = eyeOn;
        drawableRightIndex = 2;
        iconPadding = DimensionUtils.dp(8);
        setCompoundDrawables(null, null, eyeOffIcon, null);
    }

    public PasswordInput(Context context, AttributeSet attrs) {
        // Using editTextStyle as the default style attribute gives the theme's usual EditText
        // look.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The hit area starts the icon width plus iconPadding in from the right edge. With
            // width 1000 px, a 72 px icon and 24 px padding, taps at x 904 or more count. A
            // drawable must be present in the right slot.
            if (event.getX() >= (getWidth() - getCompoundDrawables()[drawableRightIndex].getBounds().width() - iconPadding)) {
                CharSequence error = this.getError();
                // While an error is set, the tap falls through to the default handling instead of
                // toggling.
                if (error == null || error.length() == 0) {
                    togglePasswordVisibility();
                    return true;
                }
            }
        }

        return super.onTouchEvent(event);
    }

    public final void togglePasswordVisibility() {
        passwordVisible = !passwordVisible;

        Drawable icon = passwordVisible ? eyeOnIcon : eyeOffIcon;

        setCompoundDrawables(null, null, icon, null);
        // HideReturnsTransformationMethod shows the characters plainly;
        // PasswordTransformationMethod masks them.
        setTransformationMethod(passwordVisible ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());

        // Keep the cursor at the end
        setSelection(getText().length());
    }
}
