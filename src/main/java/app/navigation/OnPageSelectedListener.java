package app.navigation;

public interface OnPageSelectedListener {
    void onPageSelected();
}
