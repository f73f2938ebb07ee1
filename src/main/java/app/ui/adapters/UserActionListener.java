package app.ui.adapters;

import com.quanevan.models.user.UserEntity;

/**
 * Callback that receives an action code, the user it applies to, and that user's list position.
 */
public interface UserActionListener {
    void onUserAction(Integer action, UserEntity user, Integer position);
}
