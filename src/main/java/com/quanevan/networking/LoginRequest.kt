/*
 * Builds a login body of names, auth provider and time zone under snake_case JSON keys.
 */
package com.quanevan.networking

import androidx.annotation.Keep
import java.util.GregorianCalendar
import com.google.gson.annotations.SerializedName

/**
 * timezone defaults to the JVM's default time zone ID, read when the object is constructed.
 */
@Keep
data class LoginRequest(@SerializedName("first_name") var firstName: String = "",
                   @SerializedName("last_name" ) var lastName: String = "",
                   @SerializedName("auth_provider" )var authProvider: String = "",
                   @SerializedName("timezone") val timezone: String =  GregorianCalendar().timeZone.id)
