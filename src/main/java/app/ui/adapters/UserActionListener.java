package app.ui.adapters;

import com.quanevan.models.user.UserEntity;

/**
 * Callback that receives a user's list position, the user, and the action code that applies to it.
 */
public interface UserActionListener {
    void onUserAction(Integer position, UserEntity user, Integer action);
}
