/*
 * Gson-shaped product record: category, description, id, image, price, title.
 */
package com.quanevan.models

import androidx.annotation.Keep

@Keep
data class Product (
	val category	: String,
	val description	: String,
	val id	: Int,
	val image	: String,
	val price	: Double,
	val title	: String
)
