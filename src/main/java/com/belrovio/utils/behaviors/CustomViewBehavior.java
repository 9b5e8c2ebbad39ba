/*
 * Moves and resizes a LinearLayout as its sibling Toolbar moves inside a CoordinatorLayout. The
 * first onDependentViewChanged call measures the toolbar and child and stores start and end
 * positions and sizes in fields, which later calls reuse. Each call then turns the toolbar's
 * current Y into an expanded fraction and uses it to set the child's position and square size. The
 * same fraction also sets the child's alpha.
 */
package com.belrovio.utils.behaviors;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.pridarel.android.R;

public class CustomViewBehavior extends CoordinatorLayout.Behavior<LinearLayout> {
    /**
     * Every field from here down to behaviorPoint except finalHeight is filled on the first layout
     * pass; a zero means "not yet measured", so a value that really measures zero is measured
     * again on every call.
     */
    public int startYPosition;
    public int finalYPosition;
    public int startHeight;
    /**
     * Read in pixels from the finalHeight attribute; this is the side length of the child when
     * fully collapsed.
     */
    public float finalHeight;
    public int startXPosition;
    public int finalXPosition;
    public float startToolbarPosition;
    /**
     * Expanded fraction below which the child starts shrinking toward finalHeight.
     */
    public float behaviorPoint;
    public Context context;

    public CustomViewBehavior(Context context, AttributeSet attributeSet) {
        this.context = context;
        if(attributeSet != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CustomViewBehavior);
            // Only finalHeight is taken from the attributes; the other values are measured at layout time
            typedArray.getDimension(R.styleable.CustomViewBehavior_finalYPosition, 0);
            typedArray.getDimension(R.styleable.CustomViewBehavior_startXPosition, 0);
            typedArray.getDimension(R.styleable.CustomViewBehavior_startToolbarPosition, 0);
            typedArray.getDimension(R.styleable.CustomViewBehavior_startHeight, 0);
            finalHeight = typedArray.getDimension(R.styleable.CustomViewBehavior_finalHeight, 0);
            // The TypedArray is recycled once the attribute has been read, since it is not used
            // again.
            typedArray.recycle();
        }
        this.context.getResources().getDimension(R.dimen.size_max_collapse_view);
        context.getResources().getDimension(R.dimen.app_space);
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout coordinatorLayout, @NonNull LinearLayout child, @NonNull View dependency) {
        // Declaring the Toolbar as a dependency makes CoordinatorLayout call
        // onDependentViewChanged whenever the toolbar moves or changes size.
        return dependency instanceof Toolbar;
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull LinearLayout child, @NonNull View dependency) {
        LinearLayout heroImage = child;

        if(startYPosition == 0) {
            startYPosition = (int) dependency.getY();
        }
        if(finalYPosition == 0) {
            // The collapsed target Y is half the toolbar's height.
            finalYPosition = (dependency.getHeight()/2);
        }
        if(startHeight == 0) {
            startHeight = heroImage.getHeight();
        }
        if(startXPosition == 0) {
            // Stores the child's horizontal center, not its left edge.
            startXPosition = (int)(heroImage.getX() + (heroImage.getWidth()/2));
        }
        if(finalXPosition == 0) {
             int abcPadding = context.getResources().getDimensionPixelOffset(R.dimen.abc_action_bar_content_inset_material);
            // The collapsed center sits one action-bar content inset plus half the final size from
            // the left; for example, an inset of 16 and a finalHeight of 40 give 36.
            finalXPosition = abcPadding + (int)finalHeight/2;
        }
        if(startToolbarPosition == 0) {
            startToolbarPosition = dependency.getY();
        }
        if(behaviorPoint == 0) {
            // Example: with a child height of 120, a finalHeight of 40, startY 400 and finalY 56,
            // this is 80 / 688, about 0.116.
            behaviorPoint = (heroImage.getHeight() - finalHeight)/(2*(startYPosition-finalYPosition));
        }

        Log.d(" :Quorvin: ", "CustomViewBehavior: maybeInitProperties: startYPos: " + startYPosition);
        Log.d(" :Quorvin: ", "CustomViewBehavior: maybeInitProperties: finalYPos: " + finalYPosition);
        Log.d(" :Quorvin: ", "CustomViewBehavior: maybeInitProperties: startHeight: " + startHeight);
        Log.d(" :Quorvin: ", "CustomViewBehavior: maybeInitProperties: startXpos: " + startXPosition);
        Log.d(" :Quorvin: ", "CustomViewBehavior: maybeInitProperties: finalXpos: " + finalXPosition);
        Log.d(" :Quorvin: ", "CustomViewBehavior: maybeInitProperties: startToolbarPos: " + startToolbarPosition);
        Log.d(" :Quorvin: ", "CustomViewBehavior: maybeInitProperties: finalHeight: " + finalHeight);
        Log.d(" :Quorvin: ", "CustomViewBehavior: maybeInitProperties: behaviorPoint: " + behaviorPoint);


        Log.d("behavior", "CustomViewBehavior: onDependentViewChanged: y: " + dependency.getY());
        Log.d("behavior", "CustomViewBehavior: onDependentViewChanged: bottom: " + dependency.getBottom());
        Log.d("behavior", "CustomViewBehavior: onDependentViewChanged: top: " + dependency.getTop());
        Log.d("behavior", "CustomViewBehavior: onDependentViewChanged: bottom-y: " + (dependency.getBottom() - dependency.getY()));

        float offsetDifference =  dependency.getY();
        int maxOffsetDifference = (int) startToolbarPosition;
        // Example: the toolbar started at Y 400 and is now at 200, so the expanded fraction is 0.5
        // and the collapsed fraction is 0.5.
        float expandedPercentageFactor = offsetDifference/maxOffsetDifference;
        float collapsedPercentageFactor = 1-expandedPercentageFactor;
        offsetDifference = Math.abs(dependency.getY());

        Log.d(" :Quorvin: ", "CustomViewBehavior: onDependentViewChanged: maxScrollDistance: " + maxOffsetDifference);
        Log.d(" :Quorvin: ", "CustomViewBehavior: onDependentViewChanged: expandedPercentage: " + expandedPercentageFactor);

        // Above behaviorPoint the child stays at full size; below it, it shrinks and slides toward
        // finalXPosition.
        if(expandedPercentageFactor < behaviorPoint) {
            heroImage.setVisibility(View.VISIBLE);
            Log.d(" :Quorvin: ", "CustomViewBehavior: onDependentViewChanged: epf < behaviorPoint :"+expandedPercentageFactor+" : " + behaviorPoint);
            // This is 0 when the fraction equals behaviorPoint and 1 when the fraction reaches 0,
            // so it grows as the toolbar collapses.
            float heightFactor = (behaviorPoint - expandedPercentageFactor)/behaviorPoint;
            // Adding half the width converts the stored center X into the left edge that setX
            // expects.
            float xToSub = ((startXPosition - finalXPosition) * heightFactor) + (heroImage.getWidth()/2);
            float yToSub = (((startYPosition - finalYPosition) * collapsedPercentageFactor) +
                    (heroImage.getHeight()));
            heroImage.setX(startXPosition - xToSub);
            heroImage.setY(startYPosition - yToSub);
            // Example: startHeight 120, finalHeight 40 and heightFactor 0.5 give 120 − 80 × 0.5 =
            // 80.
            float heroImageHeight = startHeight - ((startHeight - finalHeight) * heightFactor);
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) heroImage.getLayoutParams();
            // Width and height are set to the same value, so the child stays square.
            layoutParams.height = (int) (heroImageHeight);
            layoutParams.width = (int) (heroImageHeight);
            heroImage.setLayoutParams(layoutParams);
        } else {
            heroImage.setVisibility(View.VISIBLE);
            Log.d(" :Quorvin: ", "CustomViewBehavior: onDependentViewChanged: else part");
            Log.d(" :Quorvin: ", "CustomViewBehavior: onDependentViewChanged: startHeight: " + startHeight);
            Log.d(" :Quorvin: ", "CustomViewBehavior: onDependentViewChanged: finalHeight: " + finalHeight);
            Log.d(" :Quorvin: ", "CustomViewBehavior: onDependentViewChanged: startYPos: " + startYPosition);
            Log.d(" :Quorvin: ", "CustomViewBehavior: onDependentViewChanged: finalYPos: " + finalYPosition);
            Log.d(" :Quorvin: ", "CustomViewBehavior: onDependentViewChanged: behaviorPoint: " + behaviorPoint);
            Log.d(" :Quorvin: ", "CustomViewBehavior: onDependentViewChanged: expandablePercentageFactor: " + expandedPercentageFactor);

            // The child keeps its full size here, but its Y still follows the collapsed fraction,
            // so it moves up with the toolbar.
            float yToSub = ((startYPosition - finalYPosition) * collapsedPercentageFactor) +
                    (startHeight);
            Log.d(" :Quorvin: ", "CustomViewBehavior: onDependentViewChanged: yToSub: " + yToSub);

            heroImage.setX(startXPosition - (heroImage.getWidth())/2);
            heroImage.setY(startYPosition - yToSub);

            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) heroImage.getLayoutParams();
            layoutParams.height = startHeight;
            layoutParams.width = startHeight;
            heroImage.setLayoutParams(layoutParams);
        }


        // The child fades out as the toolbar collapses.
        heroImage.setAlpha(expandedPercentageFactor);

        // Returning true tells CoordinatorLayout that the child's position or size changed.
        return true;
    }
}
