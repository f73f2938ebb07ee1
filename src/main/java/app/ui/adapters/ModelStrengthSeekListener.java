/*
 * Handles the seek bar that sets one selected model's strength. Each progress change updates the
 * percent label and the model's default strength at once. The owning adapter's selection listener
 * is told only of the final value, when tracking stops.
 */
package app.ui.adapters;

import android.widget.SeekBar;

import com.quanevan.models.prompt.MultiLoraDetails;

public final class ModelStrengthSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final SelectedModelAdapter.SelectedModelViewHolder holder;
    public final MultiLoraDetails details;
    public final SelectedModelAdapter owner;

    public ModelStrengthSeekListener(SelectedModelAdapter.SelectedModelViewHolder holder, MultiLoraDetails details, SelectedModelAdapter owner) {
        this.holder = holder;
        this.details = details;
        this.owner = owner;
    }

    @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        this.holder.binding.tvLabelTertiary.setText(progress + "%");
        // fromUser is not checked, so changes made in code also overwrite the stored strength.
        this.details.setDefaultStrength(progress);
    }

    @Override public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override public void onStopTrackingTouch(SeekBar seekBar) {
        this.owner.selectionListener.onStrengthChanged(this.details, seekBar.getProgress());
    }
}
