/*
 * Renders each comment as one text line: the author's name in a semibold, tappable span, then a
 * space, then the comment body. The body is rewritten first, so each "@{id}" mention becomes "@"
 * plus that user's name from usersById. Each "@name" of a known user that is not followed by a
 * letter, digit or underscore is then made clickable with a UserLinkSpan. usersById is the only
 * source of names, so users missing from it show as empty text.
 */
package app.ui.adapters;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LabelOnlyBinding;

import app.listeners.SharePostListener;

import app.ui.adapters.CustomTypefaceSpan;

import com.quanevan.R;
import com.quanevan.models.comments.CommentsEntity;
import com.quanevan.models.user.UserEntity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kotlin.text.Regex;

import androidx.databinding.DataBindingUtil;
import androidx.core.content.res.ResourcesCompat;
import kotlin.text.StringsKt;

public final class CommentsAdapter extends RecyclerView.Adapter {
    public final SharePostListener commentsListener;
    public final ArrayList<CommentsEntity> comments;
    /**
     * Keyed by user id. It is looked up for the author and for every mention id, and scanned in
     * full for every bound row.
     */
    public final HashMap<String, UserEntity> usersById;

    public final class CommentViewHolder extends RecyclerView.ViewHolder {
        public final LabelOnlyBinding binding;

        public CommentViewHolder(LabelOnlyBinding labelOnlyBinding) {
            super(labelOnlyBinding.getRoot());
            this.binding = labelOnlyBinding;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.comments.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CommentViewHolder holder = (CommentViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        ArrayList<CommentsEntity> arrayList = this.comments;
        CommentsEntity commentsEntity = arrayList.get(i);
        Intrinsics.checkNotNullExpressionValue(commentsEntity, "commentList[position]");
        CommentsEntity collectionItem = commentsEntity;
        // A missing author, or one with a null name, gives an empty prefix, so both spans cover
        // nothing.
        UserEntity userEntity = this.usersById.get(collectionItem.getUserId());
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(userEntity != null && userEntity.getUsername() != null ? userEntity.getUsername() : "");
        // Both spans are set before the space is appended, so neither covers the space or the body.
        spannableStringBuilder.setSpan(new CustomTypefaceSpan(ResourcesCompat.getFont(holder.binding.label.getContext(), R.font.inter_semi_bold)), 0, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ClickableUserSpan(this, collectionItem, holder), 0, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod routes taps on the text to its clickable spans; without it,
        // ClickableUserSpan and UserLinkSpan would not respond.
        holder.binding.label.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableStringBuilder append = spannableStringBuilder.append(" ");
        String commentBody = collectionItem.getCommentBody();
        // A null body throws here and ends the bind.
        Intrinsics.checkNotNull(commentBody);
        AppCompatTextView appCompatTextView = holder.binding.label;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.tvMessage");
        // Matches "@{", then one or more characters other than "}", then "}". An empty "@{}" is
        // left untouched.
        Regex regex = new Regex("@\\{[^}]+\\}");
        // Replace each user-id mention in the body with "@" and that user's name
        java.util.Iterator<kotlin.text.MatchResult> it = regex.findAll(commentBody, 0).iterator();
        while (it.hasNext()) {
            kotlin.text.MatchResult match = it.next();
            // Drops the two opening characters and the closing brace, so "@{abc}" gives the id
            // "abc".
            String substring = match.getValue().substring(2, match.getValue().length() - 1);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
            String value = match.getValue();
            StringBuilder mention = new StringBuilder().append('@');
            UserEntity userEntity2 = this.usersById.get(substring);
            // An id that is not in usersById becomes a bare "@".
            mention.append(userEntity2 != null && userEntity2.getUsername() != null ? userEntity2.getUsername() : "");
            // replace swaps every occurrence, so duplicate mentions are all rewritten on the first
            // match. The matches were found on the original body, so later matches of the same
            // token find nothing left to replace. Example: "hi @{a} @{a}", with user a named
            // "ann", becomes "hi @ann @ann".
            commentBody = StringsKt.replace(commentBody, value, mention.toString(), false);
        }
        SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder(commentBody);
        // Every known user is checked against every comment, whether or not that user was
        // mentioned.
        for (Map.Entry<String, UserEntity> entry : this.usersById.entrySet()) {
            String key = entry.getKey();
            UserEntity user = entry.getValue();
            boolean usernameEmpty = true;
            String username = user.getUsername();
            if (username != null && username.length() != 0) {
                usernameEmpty = false;
            }
            if (!usernameEmpty) {
                int l1 = StringsKt.indexOf(commentBody, new StringBuilder().append('@').append(user.getUsername()).toString(), 0, false);
                String username1 = user.getUsername();
                Intrinsics.checkNotNull(username1);
                // length is the exclusive end of "@" plus the name. Example: "hey @amy!" with the
                // name "amy" gives l1 = 4 and length = 3 + 1 + 4 = 8. The character at 8 is "!",
                // so the range 4 to 8 is linked.
                int length = username1.length() + 1 + l1;
                while (l1 != -1) {
                    // A match that runs on into a longer name, like "@bob" in "@bobby", is not
                    // linked.
                    if (length == commentBody.length() || !(Character.isLetterOrDigit(commentBody.charAt(length)) || commentBody.charAt(length) == '_')) {
                        spannableStringBuilder2.setSpan(new UserLinkSpan(this, user, appCompatTextView), l1, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    // The search resumes at the end of the previous match, so matches never
                    // overlap. When no match is left, l1 is -1 and the loop ends.
                    l1 = StringsKt.indexOf(commentBody, "@" + user.getUsername(), length, false);
                    String username2 = user.getUsername();
                    Intrinsics.checkNotNull(username2);
                    length = username2.length() + 1 + l1;
                }
            }
        }
        // append returns the same builder, so the final text is the author, a space, and then the
        // body with its link spans.
        holder.binding.label.setText(append.append(spannableStringBuilder2));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // Inflated through the app's binding mapper (DataBinderMapperImpl), which returns the
        // list_item_feed_comments binding.
        LabelOnlyBinding labelOnlyBinding = (LabelOnlyBinding) DataBindingUtil.inflate(from, R.layout.list_item_feed_comments, parent, false);
        Intrinsics.checkNotNullExpressionValue(labelOnlyBinding, "inflate(\n            Lay…, parent, false\n        )");
        return new CommentViewHolder(labelOnlyBinding);
    }

    /**
     * Only usersMap is null-checked. The comments list is kept by reference and read at bind time.
     */
    public CommentsAdapter(ArrayList<CommentsEntity> arrayList, HashMap<String, UserEntity> usersMap, SharePostListener sharePostListener) {
        Intrinsics.checkNotNullParameter(usersMap, "usersMap");
        this.comments = arrayList;
        this.usersById = usersMap;
        this.commentsListener = sharePostListener;
    }
}
