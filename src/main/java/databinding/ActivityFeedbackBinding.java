/*
 * Binds the activity_feedback layout, a RelativeLayout root with a toolbar, a scroll view and a
 * content column, into 22 typed view references plus the root. Callers get an instance from either
 * inflate overload, or from bind() on a view they already inflated. Every path ends in bind(),
 * which runs the lookups in a fixed order and stops at the first absent id. Every public field is
 * final and set once in the private constructor, so a binding never changes which views it points
 * to.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import com.cabs.R;

/**
 * View binding for layout activity_feedback.xml, in the shape of a generated binding: the views the code
 * reads, looked up by id in bind().
 */
public final class ActivityFeedbackBinding implements ViewBinding {
    /**
     * Root of the layout, handed out by getRoot(). It is the same object given to bind(), after
     * the cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final LinearLayout contentContainer;

    @NonNull
    public final TextView howAssistYou;

    @NonNull
    public final LinearLayout assistOptions;

    @NonNull
    public final RelativeLayout subjectSelector;

    @NonNull
    public final TextView subjectText;

    @NonNull
    public final ImageView subjectArrow;

    /**
     * Looked up by id like the rest. bind() does not check that the five option TextViews sit
     * inside this container, only that each id exists somewhere under the root, since findViewById
     * searches the whole subtree.
     */
    @NonNull
    public final LinearLayout subjectList;

    /**
     * The five subject options are separate fields, not a collection, so code that treats them as
     * a group has to touch first through fifth one by one.
     */
    @NonNull
    public final TextView firstSubjectOption;

    @NonNull
    public final TextView secondSubjectOption;

    @NonNull
    public final TextView thirdSubjectOption;

    @NonNull
    public final TextView fourthSubjectOption;

    @NonNull
    public final TextView fifthSubjectOption;

    @NonNull
    public final TextView tripLabel;

    @NonNull
    public final RelativeLayout tripSelector;

    @NonNull
    public final TextView tripText;

    @NonNull
    public final TextView commentsLabel;

    /**
     * Typed as EditText. If the view under contact_us_conments_edit were a plain TextView, bind()
     * would throw ClassCastException when it assigns the lookup result.
     */
    @NonNull
    public final EditText contactUsConmentsEdit;

    /**
     * Declared as TextView, so any view with this id that extends TextView will bind, a Button
     * included.
     */
    @NonNull
    public final TextView addCommentButton;

    @NonNull
    public final TextView helpButton;

    @NonNull
    public final Button contactUsSendBtn;

    /**
     * Private, so instances come only from bind(), which has already checked every argument for
     * null.
     */
    private ActivityFeedbackBinding(@NonNull RelativeLayout rootView, @NonNull Toolbar toolbar, @NonNull ScrollView scrollView, @NonNull LinearLayout contentContainer, @NonNull TextView howAssistYou, @NonNull LinearLayout assistOptions, @NonNull RelativeLayout subjectSelector, @NonNull TextView subjectText, @NonNull ImageView subjectArrow, @NonNull LinearLayout subjectList, @NonNull TextView firstSubjectOption, @NonNull TextView secondSubjectOption, @NonNull TextView thirdSubjectOption, @NonNull TextView fourthSubjectOption, @NonNull TextView fifthSubjectOption, @NonNull TextView tripLabel, @NonNull RelativeLayout tripSelector, @NonNull TextView tripText, @NonNull TextView commentsLabel, @NonNull EditText contactUsConmentsEdit, @NonNull TextView addCommentButton, @NonNull TextView helpButton, @NonNull Button contactUsSendBtn) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.scrollView = scrollView;
        this.contentContainer = contentContainer;
        this.howAssistYou = howAssistYou;
        this.assistOptions = assistOptions;
        this.subjectSelector = subjectSelector;
        this.subjectText = subjectText;
        this.subjectArrow = subjectArrow;
        this.subjectList = subjectList;
        this.firstSubjectOption = firstSubjectOption;
        this.secondSubjectOption = secondSubjectOption;
        this.thirdSubjectOption = thirdSubjectOption;
        this.fourthSubjectOption = fourthSubjectOption;
        this.fifthSubjectOption = fifthSubjectOption;
        this.tripLabel = tripLabel;
        this.tripSelector = tripSelector;
        this.tripText = tripText;
        this.commentsLabel = commentsLabel;
        this.contactUsConmentsEdit = contactUsConmentsEdit;
        this.addCommentButton = addCommentButton;
        this.helpButton = helpButton;
        this.contactUsSendBtn = contactUsSendBtn;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with no parent and no attachment. The root therefore
        // has no parent LayoutParams until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so the inflater returns the layout root itself rather
        // than the parent. When attachToParent is true the root is added by hand, which requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFeedbackBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so on a break the shared id variable still holds
        // the id that came back null. The error path below relies on this to name the missing
        // view.
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.scroll_view;
            ScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.content_container;
            LinearLayout contentContainer = rootView.findViewById(id);
            if (contentContainer == null) {
                break missingId;
            }
            id = R.id.how_assist_you;
            TextView howAssistYou = rootView.findViewById(id);
            if (howAssistYou == null) {
                break missingId;
            }
            id = R.id.assist_options;
            LinearLayout assistOptions = rootView.findViewById(id);
            if (assistOptions == null) {
                break missingId;
            }
            id = R.id.subject_selector;
            RelativeLayout subjectSelector = rootView.findViewById(id);
            if (subjectSelector == null) {
                break missingId;
            }
            id = R.id.subject_text;
            TextView subjectText = rootView.findViewById(id);
            if (subjectText == null) {
                break missingId;
            }
            id = R.id.subject_arrow;
            ImageView subjectArrow = rootView.findViewById(id);
            if (subjectArrow == null) {
                break missingId;
            }
            id = R.id.subject_list;
            LinearLayout subjectList = rootView.findViewById(id);
            if (subjectList == null) {
                break missingId;
            }
            // The five option lookups run back to back. If, say, third_subject_option is missing,
            // the first two have already been found but are discarded, and the message names
            // third_subject_option.
            id = R.id.first_subject_option;
            TextView firstSubjectOption = rootView.findViewById(id);
            if (firstSubjectOption == null) {
                break missingId;
            }
            id = R.id.second_subject_option;
            TextView secondSubjectOption = rootView.findViewById(id);
            if (secondSubjectOption == null) {
                break missingId;
            }
            id = R.id.third_subject_option;
            TextView thirdSubjectOption = rootView.findViewById(id);
            if (thirdSubjectOption == null) {
                break missingId;
            }
            id = R.id.fourth_subject_option;
            TextView fourthSubjectOption = rootView.findViewById(id);
            if (fourthSubjectOption == null) {
                break missingId;
            }
            id = R.id.fifth_subject_option;
            TextView fifthSubjectOption = rootView.findViewById(id);
            if (fifthSubjectOption == null) {
                break missingId;
            }
            id = R.id.trip_label;
            TextView tripLabel = rootView.findViewById(id);
            if (tripLabel == null) {
                break missingId;
            }
            id = R.id.trip_selector;
            RelativeLayout tripSelector = rootView.findViewById(id);
            if (tripSelector == null) {
                break missingId;
            }
            id = R.id.trip_text;
            TextView tripText = rootView.findViewById(id);
            if (tripText == null) {
                break missingId;
            }
            id = R.id.comments_label;
            TextView commentsLabel = rootView.findViewById(id);
            if (commentsLabel == null) {
                break missingId;
            }
            id = R.id.contact_us_conments_edit;
            EditText contactUsConmentsEdit = rootView.findViewById(id);
            if (contactUsConmentsEdit == null) {
                break missingId;
            }
            id = R.id.add_comment_button;
            TextView addCommentButton = rootView.findViewById(id);
            if (addCommentButton == null) {
                break missingId;
            }
            id = R.id.help_button;
            TextView helpButton = rootView.findViewById(id);
            if (helpButton == null) {
                break missingId;
            }
            id = R.id.contact_us_send_btn;
            Button contactUsSendBtn = rootView.findViewById(id);
            if (contactUsSendBtn == null) {
                break missingId;
            }
            // Reached only when all 22 lookups succeeded. The cast to RelativeLayout is the last
            // check and throws ClassCastException for any other root type.
            return new ActivityFeedbackBinding((RelativeLayout) rootView, toolbar, scrollView, contentContainer, howAssistYou, assistOptions, subjectSelector, subjectText, subjectArrow, subjectList, firstSubjectOption, secondSubjectOption, thirdSubjectOption, fourthSubjectOption, fifthSubjectOption, tripLabel, tripSelector, tripText, commentsLabel, contactUsConmentsEdit, addCommentButton, helpButton, contactUsSendBtn);
        }
        // getResourceName turns the numeric id into its full resource name for the message, and
        // throws Resources.NotFoundException if the id is not a known resource. The
        // NullPointerException below is thrown on purpose to report the missing view; nothing was
        // dereferenced.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
