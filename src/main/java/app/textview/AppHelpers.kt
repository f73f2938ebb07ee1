/*
 * Holds display and view helpers that the UI calls directly: date and relative-time text,
 * abbreviated counts, avatar loading through Glide, multipart image parts, view sizing by aspect
 * ratio, and a confirmation dialog. Several helpers read app-wide state, either the application
 * singleton's resources or ProfileManager's current user, so they only give real answers once
 * those exist. Experiment tags on a user choose upgrade-button variants and feature switches. All
 * the countdown helpers go through parseRemainingTime, which gets its parse pattern from
 * getDateTimePattern.
 */
package app.textview

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.text.Html
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.quanevan.BelnovoApplication
import com.quanevan.R
import com.quanevan.models.AspectRatio
import com.quanevan.models.user.ProfilePictureUrls
import com.quanevan.models.user.UserEntity
import com.quanevan.utils.ImageSizeType
import com.quanevan.utils.Ratio
import com.quanevan.utils.UpgradeButtonType
import com.quanevan.utils.hideView
import com.quanevan.utils.showView
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import kotlin.math.ln
import kotlin.math.pow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter
import com.quanevan.utils.manager.ProfileManager
import com.bumptech.glide.load.engine.DiskCacheStrategy

object AppHelpers {

/**
 * Maps ISO 4217 currency codes to display symbols. Many codes share a symbol such as "$", so a
 * symbol can't be turned back into a code. A code that isn't listed gives null from get.
 */
@JvmField
val CURRENCY_SYMBOLS: HashMap<String, String> = hashMapOf(
    "EUR" to "€",
    "USD" to "$",
    "GBP" to "£",
    "CZK" to "Kč",
    "TRY" to "₺",
    "AED" to "د.إ",
    "AFN" to "؋",
    "ARS" to "$",
    "AUD" to "$",
    "BBD" to "$",
    "BDT" to " Tk",
    "BGN" to "лв",
    "BHD" to "BD",
    "BMD" to "$",
    "BND" to "$",
    "BOB" to "\$b",
    "BRL" to "R$",
    "BTN" to "Nu.",
    "BZD" to "BZ$",
    "CAD" to "$",
    "CHF" to "CHF",
    "CLP" to "$",
    "CNY" to "¥",
    "COP" to "$",
    "CRC" to "₡",
    "DKK" to "kr",
    "DOP" to "RD$",
    "EGP" to "£",
    "ETB" to "Br",
    "GEL" to "₾",
    "GHS" to "¢",
    "GMD" to "D",
    "GYD" to "$",
    "HKD" to "$",
    "HUF" to "Ft",
    "IDR" to "Rp",
    "ILS" to "₪",
    "INR" to "₹",
    "ISK" to "kr",
    "JMD" to "J$",
    "JPY" to "¥",
    "KES" to "KSh",
    "KRW" to "₩",
    "KWD" to "د.ك",
    "KYD" to "$",
    "KZT" to "лв",
    "LAK" to "₭",
    "LKR" to "₨",
    "LRD" to "$",
    "LTL" to "Lt",
    "MAD" to "MAD",
    "MDL" to "MDL",
    "MKD" to "ден",
    "MNT" to "₮",
    "MUR" to "₨",
    "MWK" to "MK",
    "MXN" to "$",
    "MYR" to "RM",
    "MZN" to "MT",
    "NAD" to "$",
    "NGN" to "₦",
    "NIO" to "C$",
    "NOK" to "kr",
    "NPR" to "₨",
    "NZD" to "$",
    "OMR" to "﷼",
    "PEN" to "S/.",
    "PGK" to "K",
    "PHP" to "₱",
    "PKR" to "₨",
    "PLN" to "zł",
    "PYG" to "Gs",
    "QAR" to "﷼",
    "RON" to "lei",
    "RSD" to "Дин.",
    "RUB" to "₽",
    "SAR" to "﷼",
    "SEK" to "kr",
    "SGD" to "$",
    "SOS" to "S",
    "SRD" to "$",
    "THB" to "฿",
    "TTD" to "TT$",
    "TWD" to "NT$",
    "TZS" to "TSh",
    "UAH" to "₴",
    "UGX" to "USh",
    "UYU" to "\$U",
    "VEF" to "Bs",
    "VND" to "₫",
    "YER" to "﷼",
    "ZAR" to "R",
    "GTQ" to "Q",
    "HRK" to "kn"
)

@JvmStatic
fun formatDisplayDate(dateString: String?): String {
    // A null input returns an empty string, but text that doesn't match the input pattern throws
    // ParseException to the caller. The input is read in the device time zone with no conversion,
    // and output such as "dd MMM yyyy" uses English month names.
    val dateString1 = dateString ?: return ""
    val calendar = Calendar.getInstance()
    val inputDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
    calendar.time = inputDateFormat.parse(dateString1)!!
    val outputDateFormat = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
    return outputDateFormat.format(calendar.time)
}

@JvmStatic
fun formatDuration(seconds: Long): String {
    // Only the minutes and seconds within the hour are kept, for example 3725 seconds gives 02:05.
    // A negative input gives negative parts.
    val minutes = TimeUnit.SECONDS.toMinutes(seconds) % 60
    val secondsFinal = TimeUnit.SECONDS.toSeconds(seconds) % 60
    return String.format(
        "%02d:%02d", minutes, secondsFinal
    )
}

@JvmStatic
fun showUnfollowDialog(context: Context, entity: UserEntity, clickListener: () -> Unit) {
    val builder = AlertDialog.Builder(context)
    // Cancel is in the positive slot and only dismisses. Unfollow is in the negative slot and runs
    // clickListener. The button colours follow these slots.
    builder.setTitle(R.string.confirm_unfollow)
        .setMessage(context.getString(R.string.are_you_sure_you_want_to_unfollow, entity.username))
        .setPositiveButton(R.string.cancel) { dialog: DialogInterface, _: Int ->
            dialog.dismiss()
        }
        .setNegativeButton(R.string.unfollow) { _: DialogInterface?, _: Int ->
            clickListener()
        }
    // The dialog won't close on back press or an outside tap, so the user has to choose a button.
    builder.setCancelable(false)
    val alert = builder.create()
    alert.show()
    // getButton returns the buttons only after show(), so the colours have to be set after the
    // dialog is shown.
    alert.getButton(DialogInterface.BUTTON_POSITIVE)
        .setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
    alert.getButton(DialogInterface.BUTTON_NEGATIVE)
        .setTextColor(ContextCompat.getColor(context, R.color.colorError))
}

@JvmStatic
fun loadAvatar(
    initialsView: AppCompatTextView,
    avatarView: AppCompatImageView,
    userInitial: Char?,
    profilePictureUrls: ProfilePictureUrls?,
    imageSizeType: ImageSizeType,
    requestManager: RequestManager
) {
    // The size type picks which URL to load. A null set of URLs or a missing URL for that size
    // both fall back to the initial or the default image.
    val url = when (imageSizeType) {
        ImageSizeType.SMALL -> profilePictureUrls?.small
        ImageSizeType.MEDIUM -> profilePictureUrls?.medium
        ImageSizeType.LARGE -> profilePictureUrls?.large
    }
    if (profilePictureUrls == null || url == null) {
        if (userInitial == null) {
            // With no initial, only the default drawable is set and the visibility of both views
            // stays as it was.
            avatarView.setImageResource(R.drawable.ic_avatar_lg)
        } else {
            initialsView.text = userInitial.toString()
            initialsView.showView()
            avatarView.hideView()
        }
    } else {
        // Disk caching is set to ALL and the default avatar is the placeholder while loading. On
        // success the initials view is hidden and the image view shown.
        val requestBuilder = requestManager
            .load(url)
            .centerCrop() as RequestBuilder<Drawable>
        (requestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_avatar_lg) as RequestBuilder<*>)
            .into(avatarView)
        initialsView.hideView()
        avatarView.showView()
    }
}

@JvmStatic
fun createImagePart(file: File): MultipartBody.Part {
    val requestBody = file
        .asRequestBody("image/png".toMediaTypeOrNull())

    // Sends the file under the form field "image" with its own file name and an image/png content
    // type.
    return MultipartBody.Part.createFormData(
        "image",
        file.name, requestBody
    )
}

@JvmStatic
fun bindTruncatedText(
        fullText: String,
        seeMore: AppCompatTextView,
        seeLess: AppCompatTextView,
        expanded: Boolean,
        clickListener: () -> Unit
) {
    var description = fullText
    // Each character that isn't an ASCII letter, digit or space becomes a space, then the ends are
    // trimmed. For example "Hi, there!" becomes "Hi  there", and accented letters are replaced as
    // well.
    description = Regex("[^A-Za-z0-9 ]")
            .replace(description, " ")
            .trim()
    // seeMore is limited to two lines. seeLess gets no limit and serves as the full view.
    seeMore.setMaxLines(2)
    if (expanded) {
        if (description.isNotEmpty()) seeMore.showView() else seeMore.hideView()
        seeLess.hideView()
        seeMore.text = description
        seeLess.text = description
    } else {
        seeMore.text = description
        seeLess.text = description
        seeLess.hideView()
        seeMore.showView()
    }

    // getLineCount is only valid after layout, so the check is posted to run after the view has
    // been measured.
    seeMore.post(Runnable {
        val lines = seeMore.getLineCount()
        //Look whether text overflow or not
        if (lines > 2) {
            if (!expanded) {
                seeMore.text = Html.fromHtml(description)
                seeLess.text = Html.fromHtml(description)
                seeMore.showView()
            }
            seeMore.setOnClickListener {
                clickListener()
                seeMore.showView()
                seeMore.setOnClickListener {
                    seeMore.hideView()
                    seeLess.showView()
                }
                seeLess.setOnClickListener {
                    clickListener()
                    seeMore.hideView()
                }
            }
        } else {
            // Text that fits in two lines has no clickListener call; the taps just swap the two
            // views.
            seeLess.hideView()
            seeMore.setOnClickListener { view: View? ->
                seeMore.hideView()
                seeLess.showView()
            }
            seeLess.setOnClickListener { v: View? ->
                seeMore.showView()
                seeLess.hideView()
            }
        }
    })
}

@JvmStatic
fun timeAgo(dateTime: String?): String {
        var result = ""
        try {
            dateTime ?: return result

            val past: Date = try {
                val dateFormat = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    SimpleDateFormat(
                            "yyyy-MM-dd'T'HH:mm:ss.SSSX",
                            Locale.getDefault()
                    )
                } else {
                    SimpleDateFormat(
                            "yyyy-MM-dd'T'HH:mm:ss",
                            Locale.getDefault()
                    )
                }).apply {
                    timeZone = TimeZone.getTimeZone("UTC")
                }
                // Trims any fraction longer than three digits to milliseconds, so ".123456Z"
                // becomes ".123Z" before parsing. Times are read as UTC.
                dateFormat.parse(dateTime.replace(Regex("(\\.\\d{3})\\d+"), "\$1"))
            } catch (e: ParseException) {
                // The fallback tries a six-digit fraction with zone. Below API 26 both attempts
                // use the pattern without fraction or zone, which reads only the leading date and
                // time.
                val dateFormat = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    SimpleDateFormat(
                            "yyyy-MM-dd'T'HH:mm:ss.SSSSSSX",
                            Locale.getDefault()
                    )
                } else {
                    SimpleDateFormat(
                            "yyyy-MM-dd'T'HH:mm:ss",
                            Locale.getDefault()
                    )
                }).apply {
                    timeZone = TimeZone.getTimeZone("UTC")
                }
                dateFormat.parse(dateTime)
            }

            val currentDate = Date()
            // The absolute difference is used, so a time in the future gets the same wording as
            // one in the past.
            val millis = Math.abs(currentDate.time - past.time)
            val second = TimeUnit.MILLISECONDS.toSeconds(millis)
            val minute = TimeUnit.MILLISECONDS.toMinutes(millis)
            val hour = TimeUnit.MILLISECONDS.toHours(millis)
            val day = TimeUnit.MILLISECONDS.toDays(millis)
            // Thresholds are checked in order: under 60 seconds, under 60 minutes, under 24 hours,
            // then days. A difference of zero seconds becomes "Just now".
            if (second < 60) {
                result = if (second.toInt() == 1) {
                    "$second second ago"
                } else {
                    "$second seconds ago"
                }
                if (second == 0L) {
                    result = "Just now"
                }
            } else if (minute < 60) {
                result = if (minute.toInt() == 1) {
                    "$minute min ago"
                } else {
                    "$minute mins ago"
                }
            } else if (hour < 24) {
                result = if (hour.toInt() == 1) {
                    "${hour}hr ago"
                } else {
                    "${hour}hrs ago"
                }
            } else if (day >= 7) {

                // Years and months are approximate (360 and 30 days). For example 45 days gives
                // "1m ago" and 400 days gives "1year ago". Days 7 to 30 are shown as whole weeks.
                result = if (day > 360) {
                    if ((day / 360).toInt() == 1) {
                        (day / 360).toString()+ "year ago"
                    } else {
                        (day / 360).toString() + "years ago"
                    }
                } else if (day > 30) {
                    (day / 30).toString()+ "m ago"
                } else {
                    (day / 7).toString()+ "w ago"
                }
            } else if (day < 7) {
                // Reached for 1 to 6 days, for example 3 days gives "3d ago".
                result = day.toString()+ "d ago"
            }
        } catch (e: Exception) {
            // Any failure, including both parse attempts failing, is printed and the empty result
            // is returned.
            e.printStackTrace()
        }
        return result
}

/**
 * Only builds a URI for a new .png file named by the current milliseconds in the app's files
 * directory. No file is created here.
 */
@JvmStatic
fun newImageFileUri() = (System.currentTimeMillis().toString() + ".png")
        .let { Uri.fromFile(File(BelnovoApplication.instance.applicationContext.filesDir, it)) }

@JvmStatic @JvmOverloads
fun formatCount(count: Long?, skipFractionFormat: Boolean = true): String = try {
    when {
        // A null count shows as "0". Counts under 1000, negative ones included, are printed as
        // they are. Any exception gives an empty string.
        count == null -> 0.toString()
        count < 1000 -> "" + count
        else -> {
            // exp is the power of 1000 below the count. For example 12345 gives exp 1, which
            // becomes "12K", or "12.3K" when fractions are kept.
            val exp = (ln(count.toDouble()) / ln(1000.0)).toInt()
            when {
                // From millions up, a scaled value above 50 is capped. For example 75,000,000
                // gives exp 2 and 75, so the result is "50M+". 2,000,000,000 gives "2B".
                count / 1000.0.pow(exp.toDouble()) > 50 && exp > 1 -> "50M+"

                else -> String.format(
                    if (skipFractionFormat) "%.0f%c" else "%.1f%c",
                    count / 1000.0.pow(exp.toDouble()),
                    "KMBTPE"[exp - 1]
                )
            }
        }
    }
} catch (e: Exception) {
    ""
}

@JvmStatic
fun getUpgradeButtonType(profile: UserEntity): UpgradeButtonType {
    // Only the three listed tag values choose a variant. Any other value, null included, gives
    // OLD.
    return when (profile.getExperimentTags("fe:and:upg3")) {
        "fe:and:upg3:s40-1" -> UpgradeButtonType.TYPE_ONE
        "fe:and:upg3:s40-2" -> UpgradeButtonType.TYPE_TWO
        "fe:and:upg3:s40-3" -> UpgradeButtonType.TYPE_THREE
        else -> UpgradeButtonType.OLD
    }
}

@JvmStatic
fun isMobileDevice(): Boolean = BelnovoApplication.instance.resources.getBoolean(R.bool.isMobile)

@JvmStatic
fun UserEntity.isJoyEnabled(): Boolean {
    // This is an extension on UserEntity declared inside the object, so callers need AppHelpers in
    // scope to use it.
    return getExperimentTags("fe:and:joy") == "fe:and:joy:s39-1"
}

/**
 * Maps positions 0, 1 and 2 to model drawables. Position 1 uses v3 and position 2 uses v2.
 */
private val modelPairs =
    hashMapOf(
        Pair(0, R.drawable.ic_model_v1),
        Pair(1, R.drawable.ic_model_v3),
        Pair(2, R.drawable.ic_model_v2)
    )

@JvmStatic
fun isPortraitMode(): Boolean = BelnovoApplication.instance.resources.getBoolean(R.bool.isPortrait)

@JvmStatic
fun isPortraitForced(): Boolean =
    BelnovoApplication.instance.resources.getBoolean(R.bool.isPortraitCompulsory)

/**
 * The receiver is the source and the argument is the target. promptId wins when both extras are
 * present, and nothing is copied when neither is.
 */
fun Intent.copyPromptOrUserId(intent: Intent) {
    val idKey = when {
        hasExtra("promptId") -> "promptId"
        hasExtra("userId") -> "userId"
        else -> return
    }
    intent.putExtra(idKey, getStringExtra(idKey))
}

@JvmStatic
fun applyAspectRatio(
    aspectRatio: Ratio,
    view: View,
    layoutParams: ViewGroup.LayoutParams,
    width: Float
) {
    // The width argument in dp, converted to pixels, becomes the longer side. At density 2, 100 dp
    // gives 200 px, so 16:9 becomes 200×112 and 9:16 becomes 112×200. A square ratio of 1 takes
    // the else branch and becomes 200×200.
    val ratio = (aspectRatio.width.toFloat() / aspectRatio.height)
    val px = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        width,
        view.context.resources.displayMetrics
    ).toInt()
    if (ratio > 1) {
        layoutParams.width = px
        layoutParams.height = (px / ratio).toInt()
    } else {
        layoutParams.height = px
        layoutParams.width = (px * ratio).toInt()
    }
    view.layoutParams = layoutParams
}

@JvmStatic
fun applyRatioSpacing(view: View, aspectRatio: AspectRatio?) {
    // Writes pixel sizes into the view's current layout params. PORTRAIT and TALL share the same
    // size. A null or unlisted ratio leaves the sizes unchanged.
    when (aspectRatio?.ratio) {
        Ratio.SQUARE -> {
            view.layoutParams.width = view.context.resources.getDimensionPixelSize(R.dimen.spacing_large)
            view.layoutParams.height = view.context.resources.getDimensionPixelSize(R.dimen.spacing_large)
        }
        Ratio.PORTRAIT -> {
            view.layoutParams.width = view.context.resources.getDimensionPixelSize(R.dimen.spacing_large)
            view.layoutParams.height = view.context.resources.getDimensionPixelSize(R.dimen.spacing_x_large)
        }
        Ratio.LANDSCAPE -> {
            view.layoutParams.width = view.context.resources.getDimensionPixelSize(R.dimen.spacing_x_large)
            view.layoutParams.height = view.context.resources.getDimensionPixelSize(R.dimen.spacing_large)
        }
        Ratio.TALL -> {
            view.layoutParams.width = view.context.resources.getDimensionPixelSize(R.dimen.spacing_large)
            view.layoutParams.height = view.context.resources.getDimensionPixelSize(R.dimen.spacing_x_large)
        }
        Ratio.WIDE -> {
            view.layoutParams.width = view.context.resources.getDimensionPixelSize(R.dimen.spacing_xx_large)
            view.layoutParams.height = view.context.resources.getDimensionPixelSize(R.dimen.spacing_large)
        }
        else -> {}
    }
}

@JvmStatic
fun getDateTimePattern(dateTime: String): DateTimeFormatter {
    // Both checks need the whole string to match, ending in Z, with six or three fraction digits.
    val isNanoSeconds = Pattern
        .compile("^(\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:\\d{2}.\\d{6})Z")
        .matcher(dateTime)
        .matches()
    val isMilliSeconds = Pattern
        .compile("^(\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:\\d{2}.\\d{3})Z")
        .matcher(dateTime)
        .matches()

    return when {
        // Only an exact three-digit form chooses the millisecond pattern. Six digits or any other
        // shape gets the six-digit pattern, and other shapes then fail to parse.
        isNanoSeconds || !isMilliSeconds -> "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'"
        else -> "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    }.let { pattern ->
        DateTimeFormatter.ofPattern(pattern)
    }
}

/**
 * Tablet layouts: the sw600dp resources set isMobile to false.
 */
@JvmStatic
fun isTablet(): Boolean = !isMobileDevice()

/**
 * Large tablets: smallest screen width of 720dp or more.
 */
@JvmStatic
fun isLargeTablet(): Boolean =
    BelnovoApplication.instance.resources.configuration.smallestScreenWidthDp >= 720

/**
 * Foldables report a hinge-angle sensor (API 30 and up).
 */
@JvmStatic
fun isFoldable(): Boolean {
    // Sensor.TYPE_HINGE_ANGLE exists only from API 30, so older devices return false without
    // asking the sensor service.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) return false
    val sensorManager =
        BelnovoApplication.instance.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
    return sensorManager?.getDefaultSensor(Sensor.TYPE_HINGE_ANGLE) != null
}

/**
 * The views that only the tablet layouts carry (credit tabs, the creation header timer) are in use.
 */
@JvmStatic
fun isEnabled(): Boolean = isTablet()

/**
 * A view, use or comment count as the community screens show it: 999, 1K, 12K, 2M.
 */
@JvmStatic
fun prepareViewsCount(count: Long?): String = formatCount(count)

/**
 * The signed-in user holds a paid plan (tier above the free tier 0).
 */
@JvmStatic
fun hasActivePlan(): Boolean =
    ProfileManager.instance?.userLiveData?.value?.let { !it.isUserFree() } == true

/**
 * The signed-in user is in a free trial.
 */
@JvmStatic
fun hasActiveTrial(): Boolean =
    ProfileManager.instance?.userLiveData?.value?.isInFreeTrial == true

/**
 * Countdown to a UTC server time like "2024-05-01T10:00:00.000Z": the milliseconds left (0 when it
 * has passed or can't be read) and the tick interval of one second.
 */
@JvmStatic
fun parseRemainingTime(dateTime: String): Pair<Long, Long> {
    val millisLeft = try {
        // The pattern treats Z as a literal, so the parsed LocalDateTime has no zone and is read
        // as UTC here.
        val end = LocalDateTime.parse(dateTime, getDateTimePattern(dateTime))
            .toInstant(ZoneOffset.UTC).toEpochMilli()
        // Clamped so that a time already past gives 0 rather than a negative count. Parse failures
        // also give 0.
        maxOf(0L, end - System.currentTimeMillis())
    } catch (e: Exception) {
        0L
    }
    // The second value is always a one-second interval, meant for a ticking countdown.
    return Pair(millisLeft, 1000L)
}

/** Countdown of a boost end date; see parseRemainingTime. */
@JvmStatic
fun parseCountdown(endDate: String): Pair<Long, Long> = parseRemainingTime(endDate)

/** Countdown of a boost end date; see parseRemainingTime. */
@JvmStatic
fun getTimeRange(endDate: String): Pair<Long, Long> = parseRemainingTime(endDate)
}
