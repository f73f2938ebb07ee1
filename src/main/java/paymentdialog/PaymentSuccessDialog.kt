/*
 * Shows a payment success dialog that can't be cancelled, plays a short confetti burst near the
 * top centre of its view, and closes when its button is pressed. The base dialog supplies the
 * binding from the given layout id. createViewModel builds a PaymentSuccessDialogViewModel, which
 * onCreate casts back before reading the source screen and custom model id from the arguments. The
 * cancel and dismiss callbacks add logging after the base handling.
 */
package paymentdialog

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.databinding.ConfettiButtonBinding
import com.quanevan.R
import com.quanevan.base.BaseDialogFragment
import com.quanevan.base.BaseViewModel
import com.quanevan.ui.fragment.payment.PaymentSuccessDialogViewModel
import com.quanevan.utils.SourceScreen
import java.util.concurrent.TimeUnit
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.emitter.Emitter
import nl.dionsegijn.konfetti.core.emitter.EmitterConfig

class PaymentSuccessDialog : BaseDialogFragment<ConfettiButtonBinding, BaseViewModel>() {

    override fun getLayoutId3(): Int = R.layout.layout_payment_success_popup

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        Log.d("dialog", "onCancel")
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        Log.d("dialog", "onDismiss")
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false // Initialize the dialog to be not cancelable by touching outside and by back button

        val colorList = listOf(0xfce18a, 0xff726d, 0xf4306d, 0xb48def)

        // The emitter runs for 100 milliseconds in total.
        val emitterConfig = EmitterConfig(Emitter(100L, TimeUnit.MILLISECONDS))
        // Interval per particle: the emitting time split into 100 parts, scaled by 1/1000
        emitterConfig.amountPerMs = emitterConfig.emittingTime / 100 / 1000.0f
        // Relative(0.5, 0.3) places the origin at half the view's width and 30% of its height.
        val origin = Position.Relative(0.5, 0.3)

        val party = Party(colors = colorList, position = origin, emitter = emitterConfig)

        (binding as ConfettiButtonBinding).konfettiView.start(party)


        (binding as ConfettiButtonBinding).button.setOnClickListener {
            // Dismissing here still reaches onDismiss above, which logs the event.
            dismiss()
        }
    }

    override fun createViewModel(): BaseViewModel {
        // ViewModelProvider(this) scopes the view model to this dialog, and onCreate casts
        // getViewModel() to this type, so both places must name the same class.
        var viewModel = ViewModelProvider(this).get(PaymentSuccessDialogViewModel::class.java)
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = getViewModel() as PaymentSuccessDialogViewModel
        arguments?.let {
            val sourceScreen = it.getSerializable("source_screen")
            // The cast throws if "source_screen" is absent or holds another type, since
            // SourceScreen here is non-null.
            sourceScreen as SourceScreen
            val customModelId = it.getString("custom_model_id")
        }
    }
}
