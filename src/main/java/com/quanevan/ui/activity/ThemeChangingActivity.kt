/*
 * Activity that briefly confirms a theme choice and then closes itself. It takes the ThemeType
 * from the intent extra, if present, and stores it in the view model. It then turns that type into
 * a dark or light flag, with DEVICE reading the system night-mode bits. That flag picks the
 * background colour, text colour, icon and label. About 300 ms later the activity returns
 * RESULT_OK and finishes.
 */
package com.quanevan.ui.activity

import android.app.Activity
import android.content.res.Configuration.UI_MODE_NIGHT_MASK
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.os.Bundle
import android.os.Handler
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.quanevan.R
import com.quanevan.base.BaseActivity
import com.quanevan.ui.viewModels.ThemeChangingViewModel
import com.quanevan.utils.ThemeType
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityThemeChangingBinding

@AndroidEntryPoint
class ThemeChangingActivity: BaseActivity<ActivityThemeChangingBinding, ThemeChangingViewModel>() {

    /**
     * Each call builds a new provider, but the store returns the same instance for this
     * activity each time.
     */
    override fun createViewModel(): ThemeChangingViewModel =
        ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[ThemeChangingViewModel::class]
    override fun getLayoutId(): Int
        = R.layout.activity_theme_changing

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without extras or the key, the view model's current themeType is kept; a stored value
        // that is not a ThemeType makes the cast throw.
        intent.extras?.run {
            if (containsKey("extra_chosen_theme")) {
                viewModel.themeType = getSerializable("extra_chosen_theme") as ThemeType
            }
        }
        with(binding) {
            // This when has no else branch, so these three cases cover every ThemeType. For
            // example, DEVICE with the system night bits set to UI_MODE_NIGHT_YES gives dark =
            // true.
            val dark = when (viewModel.themeType) {
                ThemeType.DEVICE -> {
                    // Follow the system night mode
                    resources.configuration.uiMode and UI_MODE_NIGHT_MASK == UI_MODE_NIGHT_YES
                }

                ThemeType.LIGHT -> {
                    false
                }

                ThemeType.DARK -> {
                    true
                }
            }
            container.setBackgroundResource(
                if (dark) R.color.theme_changing_dark_bg else R.color.theme_changing_light_bg
            )
            tvThemeMode.setTextColor(
                ContextCompat.getColor(
                    tvThemeMode.context,
                    if (dark) R.color.theme_changing_dark_text else R.color.theme_changing_light_text
                )
            )
            ivThemeIcon.setImageResource(
                if (dark) R.drawable.theme_changing_dark_icon else R.drawable.theme_changing_light_icon
            )
            tvThemeMode.text = if (dark) getString(R.string.dark_mode_on) else getString(R.string.light_mode_on)
            // setResult comes before finish so the caller receives RESULT_OK. The delay keeps the
            // confirmation on screen for 300 ms.
            Handler().postDelayed({
                setResult(Activity.RESULT_OK)
                finish()
            }, 300L)
        }
    }

    companion object {
        const val ZERO_VALUE = 0
    }
}
