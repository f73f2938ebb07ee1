package app.navigation;

public interface SecondaryActionListener {

    void onSecondaryActionTriggered();
}
