package app.navigation;

public interface OnDismissListener {
    void onDismiss();
}
