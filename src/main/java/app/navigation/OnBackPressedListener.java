package app.navigation;

public interface OnBackPressedListener {
    void onBackPressed();
}
