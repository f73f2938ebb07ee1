/*
 * Builds the rows of a RecyclerView list of notifications, where each NotificationListData item is
 * a section header or a like, comment, reply, follow, mention, generic or published-model entry.
 * getItemViewType reports the item's notificationType value, onCreateViewHolder inflates a binding
 * and wraps it in the matching holder class, and onBindViewHolder picks a branch by the holder's
 * class to fill text, images and click listeners. Several branches share setupNotificationText,
 * which builds a name-plus-message line with two clickable spans. Span taps call
 * itemClickListener.onItemClick with a position, the row data and an integer code, and row-level
 * listeners are built from the same itemClickListener.
 */
package app.ui.adapters

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView
import app.databinding.StatsRowBinding as ListItemNotificationFollowBinding
import app.databinding.IconTextPairBinding as ListItemNotificationGenericBinding
import app.databinding.ListItemNotificationHeaderBinding
import app.databinding.ListItemNotificationLikesBinding
import app.textview.AppHelpers
import com.bumptech.glide.Glide
import com.quanevan.R
import com.quanevan.models.notificationList.NotificationListData
import com.quanevan.utils.ImageSizeType
import com.quanevan.utils.MediaType
import com.quanevan.utils.NotificationType
import com.quanevan.utils.hideView
import com.quanevan.utils.showView
import app.listeners.ItemClickListener
import app.ui.adapters.CustomTypefaceSpan

/**
 * Holds the list by reference and only reads it. Callers that change notifications must also send
 * the usual RecyclerView change notifications so that the rows are redrawn.
 */
class NotificationAdapter(
    val notifications: ArrayList<NotificationListData>,
    private val itemClickListener: ItemClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Branches on the holder's runtime class, not on the item type, so an item is bound by
     * whatever holder onCreateViewHolder made for its type. LIKES and COMMENTS_LIKES items both
     * reach the LikesViewHolder branch, and any unlisted type reaches the header branch. Each
     * branch reads notifications[position] itself, so position must be inside the list.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LikesViewHolder) {
            with(holder) {
                val data = notifications[position]
                val context = binding.root.context
                // item and data are the same reference, and the branch uses the two names
                // interchangeably.
                val item = data

                // The row-level listener is given the holder itself, the data for this position
                // and the code 12.
                itemView.setOnClickListener(
                    MultiTypeClickListener(
                        itemClickListener,
                        holder,
                        data,
                        12
                    )
                )

                with(binding) {
                    // Exactly one actor: textPrimary is set INVISIBLE, which keeps its space in
                    // the layout, and AppHelpers.loadAvatar fills textTime and imageIcon from the
                    // username's first character (null for a null or empty name) and the picture
                    // URLs. Any other count, including a missing payload, which makes the
                    // comparison false, takes the else path.
                    if (data.payload?.count == 1L) {
                        textPrimary.isInvisible = true
                        textTime.apply {
                            AppHelpers.loadAvatar(
                                textTime, imageIcon,
                                item.payload?.username?.firstOrNull(),
                                item.payload?.profilePictureUrls,
                                ImageSizeType.SMALL,
                                Glide.with(textPrimary.context)
                            )
                        }
                    } else {
                        // Grouped state: textPrimary is shown with R.string.like_emoji_string, and
                        // the small avatar pair textTime/imageIcon is hidden.
                        textPrimary.apply {
                            showView(this)
                            setText(
                                when (data.notificationType) {
                                    NotificationType.LIKES,
                                    NotificationType.COMMENTS_LIKES -> {
                                        R.string.like_emoji_string
                                    }
                                    else -> {
                                        R.string.like_emoji_string
                                    }
                                }
                            )
                        }
                        textTime.apply { hideView(this) }
                        imageIcon.apply { hideView(this) }
                    }
                }

                // COMMENTS_LIKES uses the liked-your-comment text. Any other type reaching this
                // branch is worded by media: a mediaType equal to MediaType.IMAGE.value gives the
                // photo text, and any other value gives the video text.
                val message = when (data.notificationType) {
                    NotificationType.COMMENTS_LIKES -> {
                        context.getString(R.string.liked_your_comment)
                    }
                    else -> {
                        if (data.mediaType.orEmpty() == MediaType.IMAGE.value) context.getString(R.string.liked_your_photo)
                        else context.getString(R.string.liked_your_video)
                    }
                }
                // bindingAdapterPosition is passed instead of the bind argument, and
                // setupNotificationText stores it in the spans it creates, so taps on the text
                // report the position read at bind time.
                binding.textSubtitle.apply {
                    setupNotificationText(
                        data,
                        message,
                        this,
                        context,
                        holder.bindingAdapterPosition
                    )
                }

                // timeAgo receives the raw date string, with a null date passed as an empty
                // string.
                binding.textTitle.text = AppHelpers.timeAgo(item.date.orEmpty())

                val imageAvatar = binding.imageAvatar
                // Inside apply, this is item.url, so the row's main image is loaded from that URL,
                // with ic_placeholder shown while it loads.
                item.url.apply {
                    Glide.with(imageAvatar.context)
                        .load(this)
                        .placeholder(R.drawable.ic_placeholder)
                        .into(imageAvatar)
                }

                // Runs pending data-binding updates now instead of on the next frame, so the row
                // is complete before it is laid out.
                binding.executePendingBindings()
            }
        } else if (holder is FollowViewHolder) {
            with(holder) {
                val data = notifications[position]
                val context = binding.root.context
                val item = data

                // Follow rows pass the bind-time position, the code 5 and the data, not the
                // holder.
                itemView.setOnClickListener(
                    MultiClickListener2(
                        itemClickListener,
                        position,
                        5,
                        data
                    )
                )

                val payload = item.payload

                // Builds "<username> started following you" with only the username in the
                // semi-bold font. A null username gives an empty span, so the text then starts
                // with the space.
                val message = SpannableStringBuilder()
                val name = SpannableString(payload?.username.orEmpty())
                val font = ResourcesCompat.getFont(context, R.font.inter_semi_bold)
                name.setSpan(
                    CustomTypefaceSpan(font), 0, name.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                message.append(name)
                message.append(" ")
                message.append(
                    context.getString(
                        R.string.started_following_you
                    )
                )

                // thirdLabel carries the message and firstLabel the relative time, because this
                // row reuses the aliased StatsRowBinding layout.
                binding.thirdLabel.text = message

                binding.firstLabel.text = AppHelpers.timeAgo(item.date.orEmpty())

                // A null followedByUser, as with a missing payload, counts as not followed.
                // Followed sets the Following text, selected state and primary colour, and the
                // other case sets Follow, unselected and white. Both arms set all three, so a
                // recycled row does not keep the other state.
                when (payload?.followedByUser) {
                    true -> {
                        binding.secondLabel.apply {
                            text = context.getString(R.string.following_capitalized)
                            isSelected = true
                        }.setTextColor(context.getColor(R.color.colorPrimary))
                    }
                    else -> {
                        binding.secondLabel.apply {
                            text = context.getString(R.string.follow)
                            isSelected = false
                        }.setTextColor(context.getColor(R.color.white))
                    }
                }

                // The follow button gets its own listener, separate from the row's, built from the
                // same position, data and code 5.
                binding.secondLabel.setOnClickListener(
                    MultiActionClickListener2(
                        itemClickListener,
                        position,
                        data,
                        5
                    )
                )

                // The avatar goes into fourthLabel and icon from the username's first character
                // and the picture URLs, as in the other rows.
                with(binding) {
                    fourthLabel.apply {
                        AppHelpers.loadAvatar(
                            fourthLabel, icon,
                            item.payload?.username?.firstOrNull(),
                            item.payload?.profilePictureUrls,
                            ImageSizeType.SMALL,
                            Glide.with(icon.context)
                        )
                    }
                }

                binding.executePendingBindings()
            }
        } else if (holder is CommentViewHolder) {
            with(holder) {
                val data = notifications[position]
                val context = binding.root.context
                val item = data

                // Comment rows build their row listener from the holder, the data and the code 11.
                itemView.setOnClickListener(
                    StyleActionListener(
                        itemClickListener,
                        holder,
                        data,
                        11
                    )
                )

                with(binding) {
                    // Same single-actor versus grouped split as the likes row, but the grouped
                    // state shows R.string.comment_emoji_string.
                    if (data.payload?.count == 1L) {
                        textPrimary.isInvisible = true
                        textTime.apply {
                            AppHelpers.loadAvatar(
                                textTime, imageIcon,
                                item.payload?.username?.firstOrNull(),
                                item.payload?.profilePictureUrls,
                                ImageSizeType.SMALL,
                                Glide.with(textPrimary.context)
                            )
                        }
                    } else {
                        textPrimary.apply {
                            showView(this)
                            setText(R.string.comment_emoji_string)
                        }
                        textTime.apply { hideView(this) }
                        imageIcon.apply { hideView(this) }
                    }
                }

                // Photo or video wording depends only on whether mediaType matches
                // MediaType.IMAGE.value, because comment rows have no comment-on-comment case.
                val message = if (data.mediaType.orEmpty() == MediaType.IMAGE.value)
                    context.getString(R.string.commented_on_your_photo)
                else
                    context.getString(R.string.commented_on_your_video)

                binding.textSubtitle.apply {
                    setupNotificationText(
                        data,
                        message,
                        this,
                        context,
                        holder.bindingAdapterPosition
                    )
                }

                binding.textTitle.text = AppHelpers.timeAgo(item.date.orEmpty())

                val imageAvatar = binding.imageAvatar
                item.url.apply {
                    Glide.with(imageAvatar.context)
                        .load(this)
                        .placeholder(R.drawable.ic_placeholder)
                        .into(imageAvatar)
                }

                binding.executePendingBindings()
            }
        } else if (holder is ReplyViewHolder) {
            with(holder) {
                val data = notifications[position]
                val context = binding.root.context
                val item = data

                // Reply rows build their row listener from the holder, the data and the code 14.
                itemView.setOnClickListener(
                    ClickDispatcher(
                        itemClickListener,
                        holder,
                        data,
                        14
                    )
                )

                with(binding) {
                    // Unlike the likes and comment rows, this split tests whether
                    // profilePictureUrls is present, not whether count is 1. With URLs the avatar
                    // pair is filled, and without them the comment emoji string is shown.
                    if (item.payload?.profilePictureUrls != null) {
                        textPrimary.isInvisible = true
                        textTime.apply {
                            AppHelpers.loadAvatar(
                                textTime, imageIcon,
                                item.payload?.username?.firstOrNull(),
                                item.payload?.profilePictureUrls,
                                ImageSizeType.SMALL,
                                Glide.with(textPrimary.context)
                            )
                        }
                    } else {
                        textPrimary.apply {
                            showView(this)
                            setText(R.string.comment_emoji_string)
                        }
                        textTime.apply { hideView(this) }
                        imageIcon.apply { hideView(this) }
                    }
                }

                val message = context.getString(R.string.replied_on_your_comment)

                binding.textSubtitle.apply {
                    setupNotificationText(
                        data,
                        message,
                        this,
                        context,
                        holder.bindingAdapterPosition
                    )
                }

                // setMargins takes raw pixels, so the divider gets a 32-pixel top margin. The
                // params are assigned back so that the change takes effect.
                val params = binding.divider.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(0, 32, 0, 0)
                binding.divider.layoutParams = params

                binding.textTitle.text = AppHelpers.timeAgo(item.date.orEmpty())

                val imageAvatar = binding.imageAvatar
                // Unlike the other rows, Glide is bound to the root binding's context here, not to
                // the image view's context.
                Glide.with(context)
                    .load(item.url)
                    .placeholder(R.drawable.ic_placeholder)
                    .into(imageAvatar)

                binding.executePendingBindings()
            }
        } else if (holder is MentionViewHolder) {

            // Mention rows attach two listeners: the whole row with code 13 and textPrimary with
            // code 12, both built from the holder and the data.
            with(holder) {
                val data = notifications[position]
                val context = binding.root.context

                itemView.setOnClickListener(
                    ClickDispatcher(
                        itemClickListener,
                        holder,
                        data,
                        13
                    )
                )

                binding.textPrimary.setOnClickListener(
                    StyleActionListener(
                        itemClickListener,
                        holder,
                        data,
                        12
                    )
                )

                // The subtitle goes through the same setupNotificationText path as the likes,
                // comments and replies rows.
                val msg = context.getString(R.string.mentioned_you_in_a_comment)
                binding.textSubtitle.apply {
                    setupNotificationText(data, msg, this, context, holder.bindingAdapterPosition)
                }

                binding.textTitle.text = AppHelpers.timeAgo(data.date.orEmpty())

                val imageAvatar = binding.imageAvatar
                Glide.with(imageAvatar.context)
                    .load(data.url)
                    .placeholder(R.drawable.ic_placeholder)
                    .into(imageAvatar)

                binding.executePendingBindings()

                // The avatar pair is filled for every mention. This branch has no
                // single-versus-grouped split and does not change textPrimary's visibility.
                with(binding) {
                    textTime.apply {
                        AppHelpers.loadAvatar(
                            textTime, imageIcon,
                            data.payload?.username?.firstOrNull(),
                            data.payload?.profilePictureUrls,
                            ImageSizeType.SMALL,
                            Glide.with(textPrimary.context)
                        )
                    }
                }

                binding.executePendingBindings()

            }

        } else if (holder is GenericViewHolder) {
            with(holder) {
                // apply sets the label to payload.subject, or to an empty string when the payload
                // or subject is null, and still returns the item as data.
                val data = notifications[position].apply {
                    binding.label.text = (this.payload?.subject).orEmpty()
                }

                // Generic rows pass the bind-time position, the code 3 and the data.
                itemView.setOnClickListener(
                    MultiActionClickListener(
                        itemClickListener,
                        position,
                        3,
                        data
                    )
                )

                // The item url is shown in the icon view, with ic_placeholder while it loads.
                val icon = binding.icon
                Glide.with(icon.context)
                    .load(data.url)
                    .placeholder(R.drawable.ic_placeholder)
                    .into(icon)

                binding.executePendingBindings()
            }
        } else if (holder is PublishedViewHolder) {
            with(holder) {
                val data = notifications[position]
                val context = binding.root.context

                // Published-model rows build their row listener from the holder, the data and the
                // code 13.
                itemView.setOnClickListener(
                    MultiTypeClickListener(
                        itemClickListener,
                        holder,
                        data,
                        13
                    )
                )

                val modelName = data.payload?.modelName.orEmpty()
                // A missing payload or isApproved counts as rejected.
                val isApproved = data.payload?.isApproved ?: false
                val modelApproved = if (isApproved) "published." else "rejected."

                // For modelName Cube and isApproved true, the text becomes: Your Model "Cube" has
                // been published. The spaces sit inside the quoted span, so the fixed words stay
                // separated, and only the quoted name, with its spaces, gets the semi-bold font.
                val message = SpannableStringBuilder("Your Model")
                val name = SpannableString(" \"${modelName}\" ")
                val font = ResourcesCompat.getFont(context, R.font.inter_semi_bold)
                name.setSpan(
                    CustomTypefaceSpan(font),
                    0,
                    name.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                message.append(name)
                message.append("has been ")
                message.append(modelApproved)


                binding.textSubtitle.text = message

                binding.textTitle.text = AppHelpers.timeAgo(data.date.orEmpty())

                val imageAvatar = binding.imageAvatar
                Glide.with(imageAvatar.context)
                    .load(data.url)
                    .placeholder(R.drawable.ic_placeholder)
                    .into(imageAvatar)

                binding.executePendingBindings()

                // Approved shows the tick emoji string with no padding or drawable. Rejected
                // clears the text, puts ic_exclamation on the left and pads 30 pixels on the left.
                // Each arm sets padding, text and compound drawables, so a recycled row does not
                // keep the other state.
                if (isApproved) {
                    binding.textPrimary.apply {
                        setPadding(0, 0, 0, 0)
                        setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        setText(R.string.green_tick_emoji_string)
                    }
                } else {
                    binding.textPrimary.apply {
                        setPadding(30, 0, 0, 0)
                        text = null
                        setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_exclamation,
                            0,
                            0,
                            0
                        )
                    }
                }

                binding.executePendingBindings()
            }
        } else if (holder is HeaderViewHolder) {
            // Header rows only take headerTittle and get no click listener.
            val data = notifications[position]
            holder.binding.textView.text = data.headerTittle
        }
    }

    /**
     * Maps the value from getItemViewType back to a binding and a holder, inflating without
     * attaching because RecyclerView adds the view itself. Five holder classes share
     * ListItemNotificationLikesBinding and differ only in how onBindViewHolder fills them. Follow
     * rows use the aliased StatsRowBinding, and generic rows use IconTextPairBinding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            NotificationType.LIKES.value -> {
                val binding =
                    ListItemNotificationLikesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LikesViewHolder(binding)
            }
            NotificationType.COMMENTS.value -> {
                val binding =
                    ListItemNotificationLikesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CommentViewHolder(binding)
            }
            NotificationType.REPLIES.value -> {
                val binding =
                    ListItemNotificationLikesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ReplyViewHolder(binding)
            }
            NotificationType.FOLLOW.value -> {
                val binding =
                    ListItemNotificationFollowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                FollowViewHolder(binding)
            }
            NotificationType.HEADER.value -> {
                val binding =
                    ListItemNotificationHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HeaderViewHolder(binding)
            }
            // COMMENTS_LIKES shares LikesViewHolder with LIKES, and onBindViewHolder tells them
            // apart through notificationType.
            NotificationType.COMMENTS_LIKES.value -> {
                val binding =
                    ListItemNotificationLikesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LikesViewHolder(binding)
            }
            NotificationType.MENTIONS.value -> {
                val binding =
                    ListItemNotificationLikesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                MentionViewHolder(binding)
            }
            NotificationType.GENERIC.value -> {
                val binding =
                    ListItemNotificationGenericBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                GenericViewHolder(binding)
            }
            NotificationType.PUBLISHED_MODEL.value -> {
                val binding =
                    ListItemNotificationLikesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PublishedViewHolder(binding)
            }
            else -> {
                // Any unlisted view type gets a header row, so the bind step only sets
                // headerTittle for it.
                val binding =
                    ListItemNotificationHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HeaderViewHolder(binding)
            }
        }
    }

    override fun getItemCount(): Int {
        return notifications.size
    }

    /**
     * Returns the enum's value, which onCreateViewHolder matches against the same NotificationType
     * values. Items of the same type share a recycling pool.
     */
    override fun getItemViewType(position: Int): Int {
        return notifications[position].notificationType.value
    }

    class HeaderViewHolder(val binding: ListItemNotificationHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)

    class LikesViewHolder(val binding: ListItemNotificationLikesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val VIEW_TYPE = 0
        }
    }

    class CommentViewHolder(val binding: ListItemNotificationLikesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val VIEW_TYPE = 0
        }
    }

    class FollowViewHolder(val binding: ListItemNotificationFollowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val VIEW_TYPE = 0
        }
    }

    class ReplyViewHolder(val binding: ListItemNotificationLikesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val VIEW_TYPE = 0
        }
    }

    class MentionViewHolder(val binding: ListItemNotificationLikesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val VIEW_TYPE = 0
        }
    }

    class GenericViewHolder(val binding: ListItemNotificationGenericBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val VIEW_TYPE = 0
        }
    }

    class PublishedViewHolder(val binding: ListItemNotificationLikesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val VIEW_TYPE = 0
        }
    }

    /**
     * Builds the subtitle as an actor label, a space and msg, then attaches NotificationLinkSpan
     * over the label and an anonymous ClickableSpan over msg. The last block sets up the text view
     * so that its spans receive taps. position is stored in both spans, so it keeps the value it
     * had at bind time.
     */
    private fun setupNotificationText(
        data: NotificationListData,
        msg: String,
        textView: AppCompatTextView,
        context: Context,
        position: Int
    ) {
        val message = SpannableStringBuilder()
        var isClickable = true

        val name = data.payload?.username
        // A missing payload or count becomes 0.
        val count = data.payload?.count ?: 0L

        // Only an exact count of 1 with a known name shows the name. Otherwise the text is
        // formatCount's output plus the subject: for count 3 and subject people, it is
        // AppHelpers.formatCount(3, false), a space, then people. Only LIKES and COMMENTS_LIKES
        // use this value below.
        val nameToDisplay = if (count == 1L && name != null) {
            name
        } else {
            "${AppHelpers.formatCount(count, false)} ${data.payload?.subject.orEmpty()}"
        }

        // Likes rows show nameToDisplay and mark the label not clickable. Other types show the
        // username, or the R.string.someone text when the name is null or empty, and that
        // substitute is also marked not clickable. NotificationLinkSpan uses isClickable to pick
        // its click code.
        val nameSpannable = when (data.notificationType) {
            NotificationType.LIKES, NotificationType.COMMENTS_LIKES -> {
                isClickable = false
                SpannableString(nameToDisplay)
            }
            else -> {
                if (name.isNullOrEmpty()) {
                    isClickable = false
                    val substitute = context.getString(R.string.someone)
                    SpannableString(substitute)
                } else {
                    isClickable = true
                    SpannableString(name)
                }
            }
        }

        // The font span covers the whole label, so appending the label to message carries the font
        // over the label only.
        val font = ResourcesCompat.getFont(context, R.font.inter_semi_bold)
        nameSpannable.setSpan(
            CustomTypefaceSpan(font),
            0,
            nameSpannable.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        message.append(nameSpannable)
        message.append(" ")
        message.append(msg)

        // Taps on the msg part always report code 12 with the stored position and the row's data.
        val invokeProfileMode = object : ClickableSpan() {
            override fun onClick(v: View) {
                itemClickListener.onItemClick(position, data, 12)
            }

            // Keeps the link colour applied by super but removes the underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }
        // The label is appended first, so indexOf finds it at 0 and the span covers exactly the
        // label. For an empty label, both indices are 0.
        val startIndexName = message.indexOf(nameSpannable.toString())
        val endIndexName = startIndexName + nameSpannable.toString().length
        message.setSpan(
            NotificationLinkSpan(name, data, this, position, isClickable),
            startIndexName,
            endIndexName,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // endIndexName + 1 skips the separating space, so the second span covers only msg. For
        // label abc and a 15-character msg, the message has 19 characters and the span runs from 4
        // to 19.
        message.setSpan(
            invokeProfileMode,
            endIndexName + 1,
            message.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // LinkMovementMethod sends taps to the ClickableSpans. setLinkTextColor sets the colour
        // that each span's super.updateDrawState applies, so both spans draw in black.
        with(textView) {
            text = message
            this.isClickable = true
            movementMethod = LinkMovementMethod.getInstance()
            setLinkTextColor(context.getColor(R.color.black)) // add color to string textColor
        }
    }

    /**
     * Span over the actor label. It reaches itemClickListener through the adapter reference it is
     * given, and isClickable is only read, never changed.
     */
    class NotificationLinkSpan(
        private val username: String?,
        private val data: NotificationListData,
        private val adapter: NotificationAdapter,
        private val position: Int,
        private var isClickable: Boolean
    ) : ClickableSpan() {

        /**
         * Keeps the link colour but removes the underline, matching the msg span.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }

        /**
         * Picks the code from stored state. A known username with count exactly 1 gives 15, even
         * when isClickable is false, as on a single-actor like. Otherwise a false isClickable
         * gives 12 and a true one gives 15. For a like with count 4, the first test fails and
         * isClickable is false, so the code is 12.
         */
        override fun onClick(v: View) {
            if (username != null && data.payload?.count == 1L) {
                adapter.itemClickListener.onItemClick(position, data, 15)
            } else if (!isClickable) {
                adapter.itemClickListener.onItemClick(position, data, 12)
            } else {
                adapter.itemClickListener.onItemClick(position, data, 15)
            }
        }
    }
}
