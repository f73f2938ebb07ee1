package app.listeners

/**
 * Receives an action on a comment or reply: the positions of the comment and of the reply, the
 * items involved, and the action code (for example 14 selects a reply, 26 likes a comment and 27
 * lists its likes).
 */
interface CommentActionListener {
    fun onCommentAction(position: Int?, litePosition: Int?, item: Any? = null, secondaryItem: Any?, viewType: Any?)
}
