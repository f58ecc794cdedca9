/*
 * Draws a circular loan-progress indicator: a translucent disc with a filled pie wedge whose angle
 * follows a progress fraction. drawLoanProgress works in a fixed 124 by 124 unit space. It asks
 * computeTargetRect where that space lands inside the caller's rectangle for a ResizingBehavior,
 * then translates and scales the canvas before drawing. Every Paint, RectF and Path comes from the
 * static DrawingCache and is reset and refilled on each call, so all callers share them and draws
 * must not overlap. Saves and restores are balanced, leaving the caller's canvas state as it was.
 */
package com.dorbelia.library.common;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.Stack;

public final class LoanProgressStyleKit {
    public static final LoanProgressStyleKit INSTANCE = new LoanProgressStyleKit();

    public enum ResizingBehavior {
        AspectFit,
        AspectFill,
        Stretch,
        Center
    }

    // Drawing Methods
    public final void drawLoanProgress(
            Canvas canvas,
            RectF targetFrame,
            ResizingBehavior resizing,
            float progress
    ) {
        // Local variables
        Stack<Matrix> matrixStack = new Stack<>();
        matrixStack.push(new Matrix());

        // Each cached object is reset or set before use, so values left over from an earlier draw
        // do not carry into this one.
        DrawingCache cache = DrawingCache.INSTANCE;
        Paint paint = cache.getPaint();

        int topColor = Color.argb(0xff, 0x66, 0x22, 0x82);
        int bottomColor = Color.argb(0xff, 0xff, 0x53, 0x7b);
        int backgroundColor = Color.argb(0x33, 0x00, 0x00, 0x00);

        // Progress at 0.75 or above fills the wedge with bottomColor, anything lower with
        // topColor; for example 0.74 draws topColor.
        int circleColor = progress >= 0.75F ? bottomColor : topColor;

        //// Variable Declarations
        float progressNormalize = (360.0F - progress * 360.0F);

        //// Resize to Target Rect
        canvas.save();

        RectF resizedFrame = cache.getResultFrame();
        computeTargetRect(
                resizing,
                cache.getCanonicalBounds(),
                targetFrame,
                resizedFrame
        );
        // Canvas units become canonical units here. For example, a 200x100 view under AspectFit
        // gets the resized frame (50,0,150,100), so the origin moves to (50,0) and both axes scale
        // by 100/124.
        canvas.translate(resizedFrame.left, resizedFrame.top);
        canvas.scale(
                resizedFrame.width() / 124F,
                resizedFrame.height() / 124F
        );

        //// Group 2
        canvas.save();
        // Moving to (1.5, 122.5) and rotating by -90 degrees places the 121-unit oval across x
        // 1.5..122.5 and y 1.5..122.5, centred in the 124 box. Local angle 0 then points straight
        // up.
        canvas.translate(1.5f, 122.5f);
        matrixStack.peek().postTranslate(1.5F, 122.5F);
        canvas.rotate(-90f);
        matrixStack.peek().postRotate(-90F);

        //// Rectangle 2
        RectF rectangle2 = cache.getCircleFrame();
        rectangle2.set(0F, 0F, 121F, 121F);
        Path rectangle2Path = cache.getCirclePath();
        rectangle2Path.reset();
        rectangle2Path.addOval(rectangle2, Path.Direction.CW);

        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(backgroundColor);

        // The full disc is the track, drawn in backgroundColor behind the wedge.
        canvas.drawPath(rectangle2Path, paint);

        // Border Drawing
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(1.0F);
        paint.setStrokeMiter(10F);

        canvas.save();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.TRANSPARENT);
        canvas.drawPath(rectangle2Path, paint);
        canvas.restore();

        // Undoes the Group 2 save, so the wedge group below starts again from the resized canvas
        // and repeats the same translate and rotate.
        canvas.restore();

        canvas.save();
        canvas.translate(1.5f, 122.5f);
        matrixStack.peek().postTranslate(1.5F, 122.5F);
        canvas.rotate(-90f);
        matrixStack.peek().postRotate(-90F);

        //// Rectangle 3
        RectF rectangle3 = cache.getArcFrame();
        rectangle3.set(0F, 0F, 121F, 121F);
        Path rectangle3Path = cache.getArcPath();
        rectangle3Path.reset();
        // The sweep equals progress times 360 for values in (0, 1]: progress 0.25 gives normalize
        // 270 and sweep 360 - 270 = 90. Progress 0 gives sweep 0, and 1.0 (normalize 0) gives a
        // full 360 sweep.
        rectangle3Path.addArc(
                rectangle3,
                0F,
                progressNormalize == 0F
                        ? 360F
                        : (-progressNormalize < 0F
                        ? (float) Math.ceil(progressNormalize / 360F) * 360F
                        : 0F) - progressNormalize
        );
        // Closing the path at the centre turns the arc into a pie wedge, and the positive sweep
        // grows it clockwise from the top. The sweep above wraps values outside [0, 1]: 1.25 gives
        // normalize -90 and sweep 90, while -0.25 gives normalize 450, ceil(1.25) = 2 and sweep
        // 720 - 450 = 270.
        rectangle3Path.lineTo(rectangle3.centerX(), rectangle3.centerY());
        rectangle3Path.close();

        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(circleColor);
        canvas.drawPath(rectangle3Path, paint);

        // Border Drawing
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(1.0F);
        paint.setStrokeMiter(10F);

        canvas.save();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.TRANSPARENT);
        canvas.drawPath(rectangle3Path, paint);
        canvas.restore();

        // These two restores undo the wedge group's save and then the resize save made near the
        // start, giving the caller back its canvas state.
        canvas.restore();
        canvas.restore();
    }

    /**
     * Writes into result where rect should sit inside target. An equal target, or a null one,
     * copies rect unchanged: RectF.equals(null) is false, so the null test decides. Stretch copies
     * target. The other modes scale rect uniformly and centre it. For rect 124x124 and target
     * 300x200, xRatio is about 2.42 and yRatio about 1.61, so AspectFit gives (50,0,250,200),
     * AspectFill gives (0,-50,300,250) and Center gives (88,38,212,162).
     */
    public final void computeTargetRect(
            ResizingBehavior resizingBehavior,
            RectF rect,
            RectF target,
            RectF result
    ) {
        if (rect.equals(target) || target == null) {
            result.set(rect);
            return;
        }
        if (resizingBehavior == ResizingBehavior.Stretch) {
            result.set(target);
            return;
        }

        float xRatio = Math.abs(target.width() / rect.width());
        float yRatio = Math.abs(target.height() / rect.height());
        float scale = 0.0F;

        switch (resizingBehavior) {
            case AspectFit:
                scale = Math.min(xRatio, yRatio);
                break;
            case AspectFill:
                scale = Math.max(xRatio, yRatio);
                break;
            case Center:
                scale = 1.0F;
                break;
            default:
                break;
        }

        float newWidth = Math.abs(rect.width() * scale);
        float newHeight = Math.abs(rect.height() * scale);

        result.set(
                target.centerX() - newWidth / 2,
                target.centerY() - newHeight / 2,
                target.centerX() + newWidth / 2,
                target.centerY() + newHeight / 2
        );
    }

    /**
     * Shared mutable drawing objects held in static fields; the getters hand out these same
     * instances. canonicalBounds defines the 124 by 124 design space, and changing it would change
     * every later draw.
     */
    public static final class DrawingCache {
        public static final DrawingCache INSTANCE = new DrawingCache();
        public static final Paint paint = new Paint();
        public static final RectF canonicalBounds = new RectF(0f, 0f, 124f, 124f);
        public static final RectF resultFrame = new RectF();

        public static final RectF circleFrame = new RectF();
        public static final Path circlePath = new Path();

        public static final RectF arcFrame = new RectF();
        public static final Path arcPath = new Path();

        public final Path getCirclePath() {
            return circlePath;
        }

        public final RectF getCircleFrame() {
            return circleFrame;
        }

        public final RectF getCanonicalBounds() {
            return canonicalBounds;
        }

        public final Paint getPaint() {
            return paint;
        }

        public final Path getArcPath() {
            return arcPath;
        }

        public final RectF getArcFrame() {
            return arcFrame;
        }

        public final RectF getResultFrame() {
            return resultFrame;
        }
    }
}
