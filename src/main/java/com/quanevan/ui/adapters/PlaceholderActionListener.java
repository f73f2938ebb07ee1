/*
 * Empty implementation of the loading adapter's callback interface, adding no behaviour.
 */
package com.quanevan.ui.adapters;

public final class PlaceholderActionListener implements LoadingAdapter.ILoadingCallBack {
}
