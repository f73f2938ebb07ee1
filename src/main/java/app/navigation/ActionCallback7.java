/*
 * Declares a one-method callback whose onFollowAction reports a follow action.
 */
package app.navigation;

public interface ActionCallback7 {
	void onFollowAction();
}
