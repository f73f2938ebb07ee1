package app.navigation;

import android.widget.RatingBar;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    @Override
    public final void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
        // Only forces class initialization.
        int i = RateAndReviewDialogFragment.INITIAL_VALUE;
        // Keeps the rating at one star or more.
        if (v < 1.0F) {
            // setRating calls this listener again with 1.0, which skips the branch, so it does not
            // loop.
            ratingBar.setRating(1.0F);
        }
    }
}
