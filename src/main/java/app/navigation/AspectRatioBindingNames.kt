package app.navigation

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AspectRatioEditBase
import com.google.android.material.button.MaterialButton

/*
 * The names the aspect ratio sheet (AspectRatioFragment, AspectRatioSelectListener) uses for the
 * views of fragment_aspect_ratio, whose binding holds them under their layout ids.
 */
val AspectRatioEditBase.tvResolution: TextView get() = tvResolutionPixels
val AspectRatioEditBase.tvRatioResolutionBadge: AppCompatTextView get() = aspectRatioViewText
val AspectRatioEditBase.btnAction: MaterialButton get() = btnSave
val AspectRatioEditBase.ivClose: AppCompatTextView get() = tvCancel
val AspectRatioEditBase.rvAspectRatio: RecyclerView get() = rvAspectRatioCollection
val AspectRatioEditBase.clPreview: ConstraintLayout get() = clAspectRatioView
val AspectRatioEditBase.ivRatio: ImageView get() = aspectRatioView
