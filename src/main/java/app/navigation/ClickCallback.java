package app.navigation;

public interface ClickCallback {
    void onClick();
}
