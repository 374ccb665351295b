/*
 * Holds direct references to eleven views, six text views and five image views, so code can reach
 * them without lookups. A concrete subclass finds the views and passes them to the constructor,
 * which assigns each final field once.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DetailBinding extends ViewDataBinding {
    public final TextView captionText;
    public final ImageView leftImage;
    public final ImageView centerImage;
    public final ImageView rightImage;
    public final ImageView badgeImage;
    public final ImageView thumbnailImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView priceText;
    public final TextView countText;
    public final TextView ratingText;


    /**
     * Parameters are not in field order: caption, subtitle and price come before the five images,
     * and title, count and rating come after them, so a subclass must pass each view in exactly
     * this position.
     */
    protected DetailBinding(Object bindingComponent, View root, int localFieldCount, TextView captionText, TextView subtitleText, TextView priceText, ImageView leftImage, ImageView centerImage, ImageView rightImage, ImageView badgeImage, ImageView thumbnailImage, TextView titleText, TextView countText, TextView ratingText) {
        super(bindingComponent, root, localFieldCount);
        this.captionText = captionText;
        this.leftImage = leftImage;
        this.centerImage = centerImage;
        this.rightImage = rightImage;
        this.badgeImage = badgeImage;
        this.thumbnailImage = thumbnailImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.countText = countText;
        this.ratingText = ratingText;
    }
}
