/*
 * Handles clicks on the inpainting screen, choosing the behaviour from the action code fixed at
 * construction and working through the fragment's binding and view model. Action 0 undoes zoom and
 * switches from the bounding-box view to bound editing on the drawing view, and action 1 opens the
 * negative presets sheet. Action 2 renders the drawing into a mask bitmap and enters mask mode,
 * and action 3 resets brush and swatches. Any other code treats the clicked view as a prompt Chip.
 * Actions 0 and 2 share drawingView.drawingBounds: action 0 sets it and action 2 maps it onto the
 * mask.
 */
package app.navigation

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.view.View
import androidx.core.content.ContextCompat
import com.quanevan.R
import com.quanevan.ui.fragment.InpaintingFragment
import com.quanevan.utils.enableView
import com.quanevan.utils.hideView
import com.quanevan.utils.showView
import com.google.android.material.chip.Chip
import com.quanevan.ui.fragment.btnMagicEditFloat
import com.quanevan.ui.fragment.flAutoSegment
import com.quanevan.ui.fragment.ivBoundingBoxView
import com.quanevan.ui.fragment.ivClearText
import com.quanevan.ui.fragment.ivOriginalImage
import com.quanevan.ui.fragment.brushSmall
import com.quanevan.ui.fragment.brushMedium
import com.quanevan.ui.fragment.brushLarge
import com.quanevan.ui.fragment.blackSwatch
import com.quanevan.ui.fragment.purpleSwatch
import com.quanevan.ui.fragment.blackSwatch2

class InpaintingClickListener2(
    private val action: Int,
    private val fragment: InpaintingFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                fragment.run {
                    // Scale 1 with zero translation returns the picture to its unzoomed place;
                    // updateDisplayRect and invalidate then recompute and redraw with those
                    // values.
                    binding.ivBoundingBoxView.zooming = false
                    binding.ivBoundingBoxView.apply {
                        scale = 1f
                        translateX = 0F
                        translateY = 0F

                        updateDisplayRect()
                        invalidate()
                    }

                    binding.flAutoSegment.hideView()
                    binding.ivClearText.hideView()

                    isEditingBounds = true
                    isDrawingEnabled = false
                    // This is read after the reset, so the bound matches the unzoomed picture.
                    binding.drawingView.drawingBounds = binding.ivBoundingBoxView.imageBound
                    //set edit option
                    binding.drawingView.editing = true
                    refreshEditOptions()

                    binding.ivBoundingBoxView.hideView()
                    binding.run {
                        ivOriginalImage.showView()
                        drawingView.showView()
                    }

                }

            }
            1 -> {

                fragment.run {
                    // Whitespace-only text is trimmed to empty, so the sheet opens only when a
                    // prompt has been typed.
                    if (binding.descriptionEditText.text.toString().trim().isNotEmpty()
                    ) {
                        setDialogShown(true)

                        val negativePresetsFragment = NegativePresetsFragment()
                        negativePresetsFragment.show(parentFragmentManager, negativePresetsFragment.tag)
                    }


                }

            }
            2 -> {
                fragment.run {
                    binding.ivClearText.showView()//show in mask mode
                    val canvas: Canvas
                    //mask
                    val fragment = this
                    binding.drawingView.run {

                        // The bitmap takes the image entity's size when known, and otherwise the
                        // drawing view's own size.
                        val image = Bitmap.createBitmap(
                            fragment.viewModel.imageEntity?.width ?: this.width,
                            fragment.viewModel.imageEntity?.height ?: this.height,
                            Bitmap.Config.ARGB_8888
                        )
                        canvas = Canvas(image)
                        // The view's current strokes within the picture's bound are rendered into
                        // the bitmap, scaled to it, which is then stored as the mask.
                        canvas.setMatrix(Matrix().apply { setRectToRect(RectF(drawingBounds), RectF(0f, 0f, image.width.toFloat(), image.height.toFloat()), Matrix.ScaleToFit.FILL) })
                        // With FILL, a 512x384 bound mapped onto a 1024x768 bitmap scales both
                        // axes by 2, and the bound's top-left corner lands at the bitmap origin.
                        draw(canvas)


                        // setValue needs the main thread, which click callbacks run on.
                        fragment.viewModel.maskLiveData.value = image

                        fragment.setMaskMode(true)
                        // The magic edit button becomes usable here, once the mask has been
                        // stored.
                        fragment.binding.btnMagicEditFloat.enableView()
                        fragment.binding.btnMagicEditFloat.alpha = 1F
                        //change label
                        fragment.binding.nameLabel.text = "Drawing"
                        fragment.isMaskDrawn = true
                        fragment.refreshMask()
                        // set to show the mask  view
                        showView()
                        //switch off edit mode
                        this.editing = false
                    }

                }


            }
            3 -> {
                fragment.run {
                    //set styling options
                    binding.toolbarInclude?.brushSmall?.isSelected = false
                    binding.toolbarInclude?.brushMedium?.isSelected = true
                    binding.toolbarInclude?.brushLarge?.isSelected = false
                    binding.drawingView.brushSize = 25
                    binding.toolbarInclude?.purpleSwatch?.backgroundTintList =
                        ContextCompat.getColorStateList(requireActivity(), R.color.purple_500)
                    binding.toolbarInclude?.blackSwatch?.backgroundTintList =
                        ContextCompat.getColorStateList(requireActivity(), R.color.black)
                    binding.toolbarInclude?.blackSwatch2?.backgroundTintList =
                        ContextCompat.getColorStateList(requireActivity(), R.color.black)

                }
            }
            else -> {
                fragment.run {
                    // The package manager takes the edited text while the view model takes the
                    // chip's label; the cast throws if v is null or not a Chip.
                    viewModel.generatePackageManager.setPromptText(
                        binding.descriptionEditText.text.toString()
                    )

                    viewModel.setPromptText((v as Chip).text.toString())

                }

            }
        }
    }
}
