/*
 * Turns a list of prompts into one display size per prompt, in the same order, for a justified
 * grid of rows targetWidth wide. The first pass reads the width and height of each prompt's first
 * image or video. The second pass sums aspect ratios into a row until the row height falls within
 * maxHeight, then gives each item in that row this height and a width from its own ratio. Items
 * still in an open row at the end get targetWidth squares.
 */
package app.textview;

import com.quanevan.models.generateImage.ImageEntity;
import com.quanevan.models.generateImage.VideoEntity;
import com.quanevan.models.prompt.PromptEntity;
import com.quanevan.utils.MediaType;
import com.quanevan.utils.Size;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class JustifiedLayout {
    /**
     * Static and mutable, so they are shared by every call and a change affects all later layouts.
     */
    public static int targetWidth = 1080;
    public static int maxHeight = 1000;

    public static final class RowJustifier {
        // Packs the items into rows of targetWidth; a row is closed once its height drops to maxHeight or below.
        public static ArrayList<Size> layoutRows(ArrayList<PromptEntity> prompts) {
            Intrinsics.checkNotNullParameter(prompts, "prompts");
            ArrayList<Size> myTargetSizes = new ArrayList<Size>();
            int disptachGroup = 0;
            int promptCount = prompts.size();

            if (!prompts.isEmpty()) {
                while (disptachGroup < promptCount) {
                    PromptEntity prompt = (PromptEntity) prompts.get(disptachGroup);
                    int height_ = 0;
                    int width_ = 0;

                    // Any media type other than IMAGE is read from the videos list.
                    if (prompt.getMediaType() == MediaType.IMAGE) {
                        // A missing list or a null first entry gives 0; a 0 by 0 size later yields
                        // a NaN ratio, so the item gets a square of its own.
                        width_ = prompt.getImages() != null && prompt.getImages().get(0) != null
                                ? ((ImageEntity) prompt.getImages().get(0)).getWidth() : 0;
                        height_ = prompt.getImages() != null && prompt.getImages().get(0) != null
                                ? ((ImageEntity) prompt.getImages().get(0)).getHeight() : 0;
                    } else {
                        width_ = prompt.getVideos() != null && prompt.getVideos().get(0) != null
                                ? prompt.getVideos().get(0).getWidth() : 0;
                        height_ = prompt.getVideos() != null && prompt.getVideos().get(0) != null
                                ? ((VideoEntity) prompt.getVideos().get(0)).getHeight() : 0;
                    }
                    Size targetSize = new Size(width_, height_);
                    myTargetSizes.add(targetSize);

                    ++disptachGroup;
                }
            }

            ArrayList<Size> rows = new ArrayList<Size>();
            ArrayList<Size> result = new ArrayList<>();
            // Start index of each completed row
            ArrayList<Integer> breaks = new ArrayList<Integer>();
            if (myTargetSizes.isEmpty()) {
                rows = new ArrayList<>();
            } else {
                // From here on, result is only read and rows is the output.
                result.addAll(myTargetSizes);
                final int totalRow = result.size() - 1;
                // rows is still empty, so the scan starts at index 0.
                int rowIndex = rows.size();
                ArrayList<Double> breakRow = new ArrayList<Double>();
                // Sum of the ratios of the row being built; breakRow holds those same ratios in
                // order.
                double widthToHeight = 0.0;

                if (rowIndex <= totalRow) {
                    while (true) {
                        Size currentSize = result.get(rowIndex);
                        // E.g. 1920 by 1080 gives about 1.78; a negative, NaN or infinite ratio marks
                        // the item invalid, closes the row and gives the item a square of its own.
                        double value = (double) currentSize.width / (double) currentSize.height;

                        int invalidRatio;
                        // A width of 0 with a positive height gives 0.0, which counts as valid: it
                        // adds nothing to the sum and later gets width 0.
                        if (value < 0.0 || Double.isNaN(value) || Double.isInfinite(value)) {
                            invalidRatio = 1;
                        } else {
                            widthToHeight += value;
                            breakRow.add(value);
                            invalidRatio = 0;
                        }

                        // With an empty or zero sum the division is infinite and the cast gives
                        // Integer.MAX_VALUE, so the row stays open unless the item is invalid.
                        // E.g. 1.0 plus 1920/1080 sums to about 2.78, and ceil(1080 / 2.78) = 389
                        // ≤ 1000 closes the row.
                        int currentHeight = (int) Math.ceil((double) targetWidth / widthToHeight);
                        // A pending row closed by an invalid item keeps the height its own ratios
                        // give, which may be above maxHeight.
                        if (currentHeight <= maxHeight || invalidRatio != 0) {
                            int rowSize = breakRow.size();
                            if (invalidRatio != 0) {
                                breaks.add(rowIndex - rowSize);
                            }
                            breaks.add(rowIndex - rowSize + 1);
                            int remainingWidth = targetWidth;
                            for (int ratioIndex = 0; ratioIndex < rowSize; ratioIndex++) {
                                // min keeps the row within targetWidth after ceil rounding: at
                                // height 389 the first item takes 389 and leaves 691, then the
                                // second asks for ceil(389 * 1.78) = 692 and gets 691.
                                int itemWidth = Math.min(remainingWidth,
                                        (int) Math.ceil((double) currentHeight * breakRow.get(ratioIndex)));
                                Size rowSizeItem = new Size(itemWidth, currentHeight);
                                rows.add(rowSizeItem);
                                remainingWidth -= itemWidth;
                            }
                            // The invalid item keeps its place with a targetWidth square.
                            if (invalidRatio != 0) {
                                rows.add(new Size(targetWidth, targetWidth));
                            }
                            // Reset so that the next item starts a new row.
                            breakRow.clear();
                            widthToHeight = 0.0;
                        }

                        // At the last item, targetWidth squares are added until there are as many
                        // sizes as items.
                        while (rowIndex == totalRow && rows.size() < result.size()) {
                            Size fallbackSize = new Size(targetWidth, targetWidth);
                            rows.add(fallbackSize);
                        }

                        if (rowIndex == totalRow) {
                            break;
                        }
                        ++rowIndex;
                    }
                }

            }
            // Empty input returns an empty list.
            return rows;

        }
    }

}
