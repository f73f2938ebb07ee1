/*
 * Copies a dataset id, URL and access key out of a settings map into a private SharedPreferences
 * file, then logs what was saved. The static saveCredentials does all the work and needs
 * ShareLinkRepo to already hold an application context; INSTANCE and tag are fixed at class load.
 */
package app.jalrinia;

import android.content.SharedPreferences;

import com.facebook.LoggingBehavior;
import com.facebook.appevents.cloudbridge.SettingsAPIFields;

import app.delegate.ShareLinkRepo;

import fberror.ChooserSheetDialogFragment;

import java.util.HashMap;

public final class  JalriNiaCredentials {
	public static final JalriNiaCredentials  INSTANCE= new  JalriNiaCredentials();
	/**
	 * Canonical class name, used as the log tag in saveCredentials.
	 */
	public static final String tag= JalriNiaCredentials.class.getCanonicalName();
	public static   boolean enabled;

	/**
	 * All three values are written or none are. A null prefs object, or any entry missing from
	 * data, returns before an editor is opened. Each value is stored as its toString() under the
	 * same key it was looked up with.
	 */
	public static void  saveCredentials(HashMap data) {
		SharedPreferences sharedPreferences=  ShareLinkRepo.getApplicationContext().getSharedPreferences("com.facebook.sdk.JalriNiaSavedCredentials", 0);
		if (sharedPreferences== null) {
			return;
		} else {
			Object datasetid= data.get(SettingsAPIFields.DATASETID.e());
			Object url= data.get(SettingsAPIFields.URL.e());
			Object accessKey=data.get(SettingsAPIFields.ACCESSKEY.e());
			if (datasetid== null || url== null || accessKey== null) {
				return;
			}else {
				SharedPreferences.Editor editor=  sharedPreferences.edit();
				editor.putString(SettingsAPIFields.DATASETID.e(), datasetid.toString());
				editor.putString(SettingsAPIFields.URL.e(), url.toString());
				editor.putString(SettingsAPIFields.ACCESSKEY.e(), accessKey.toString());
				// apply() updates the in-memory prefs at once and writes to disk in the
				// background, reporting no success or failure.
				editor.apply();
				ChooserSheetDialogFragment.Companion logger=  ChooserSheetDialogFragment.LOGGER;
				// the access key is masked so it never reaches the log
				ChooserSheetDialogFragment.Companion.log(LoggingBehavior.APP_EVENTS, JalriNiaCredentials.tag.toString(),
						" \n" + "\n" + "Saving Jalrinia settings from saved Prefs: \n================\n DATASETID: %s\n URL: %s \n ACCESSKEY: %s \n\n ",
						datasetid, url, "****");
				}
			}
		}
	}
