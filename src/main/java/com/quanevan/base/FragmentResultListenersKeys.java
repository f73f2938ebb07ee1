/*
 * String keys shared between the code that sends a named result and the code that listens for it,
 * so both sides use the same text.
 */
package com.quanevan.base;

public final class FragmentResultListenersKeys {

    public static final FragmentResultListenersKeys INSTANCE = new FragmentResultListenersKeys();
    private FragmentResultListenersKeys() {}

   public static final String USER_NAME_UPDATE_KEY = "USER_NAME_UPDATE";
   public static final String COMMENT_SECOND_KEY = "COMMENT_SECOND";
}
