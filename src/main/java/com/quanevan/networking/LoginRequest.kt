package com.quanevan.networking

import androidx.annotation.Keep
import java.util.GregorianCalendar
import n8.b_2

/**
 * The timezone default is the device's default zone ID, read at construction, such as
 * "Europe/London".
 */
@Keep
data class LoginRequest(@b_2("first_name") var firstName: String = "",
                   @b_2("last_name" ) var lastName: String = "",
                   @b_2("auth_provider" )var authProvider: String = "",
                   @b_2("timezone") val timezone: String =  GregorianCalendar().timeZone.id)
