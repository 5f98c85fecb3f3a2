/*
 * Shows a message card built from MessageProperties. setup inflates the layout and finds the
 * title, icon, body, more button and action row, and setMessageProperties stores the properties
 * and calls refreshViews to fill them. Tapping the body runs the message's action, either opening
 * a URL or showing a dialog that copies the body to the clipboard, while the more button forwards
 * to the delegate. Changing a properties object after it is set shows nothing until
 * setMessageProperties is called again.
 */
package scientific.calculator.c880.view;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.squareup.picasso.Picasso;
import qualatra.util2.ViewUtils;
import qualatra.util2.ClipboardUtils;
import qualatra.util2.Logger2;
import qualatra.rate.RateHelper;
import qualatra.popup.AutoCloseDialogHandler;

import scientific.calculator.app.R;

public class MessageView extends FrameLayout {
    public String markerKey = "X19fV29jQk9JYk9fX20=";
    public String markerKey2 = "X19fc1drR2xfY2lh";

    public interface MessageDelegate {
        void onAction(MessageView self);
    }

    /**
     * Holder of one message's fields; when the icon URL or a color is null, refreshViews skips it.
     */
    public static class MessageProperties {
        public String titleKey = "X19fUnhBT2d5";
        public String iconKey = "X19faXlOcXREbEV2Yl9FU0k=";
        public String title;
        public String iconUrl;
        public String body;
        public String textColor;
        public String backgroundColor;
        public String actionData;
        public String action;

        public static String getTitle(MessageProperties self) {
            return self.title;
        }

        public static String getIconUrl(MessageProperties self) {
            return self.iconUrl;
        }

        public static String getBody(MessageProperties self) {
            return self.body;
        }

        public static String getTextColor(MessageProperties self) {
            return self.textColor;
        }

        public static String getBackgroundColor(MessageProperties self) {
            return self.backgroundColor;
        }

        public static String getActionData(MessageProperties self) {
            return self.actionData;
        }

        public static String getAction(MessageProperties self) {
            return self.action;
        }

        public MessageProperties(String title, String iconUrl, String body, String textColor, String backgroundColor, String actionData, String action) {
            this.title = title;
            this.iconUrl = iconUrl;
            this.body = body;
            this.textColor = textColor;
            this.backgroundColor = backgroundColor;
            this.actionData = actionData;
            this.action = action;
        }
    }

    public TextView titleView;
    public ImageView iconView;
    public TextView bodyView;
    public View moreButton;
    public MessageDelegate delegate;
    public View actionRow;
    public MessageProperties properties;

    /**
     * Only "open_url" and "copy_message" do anything; any other action, null included, is ignored,
     * and exceptions from building the copy dialog are logged instead of thrown.
     */
    public final void handleAction(String action, String actionData, View view) {
        if ("open_url".equals(action)) {
            RateHelper.openUrl(view.getContext(), actionData);
        } else if ("copy_message".equals(action)) {
            try {
                showCopyDialog();
            } catch (Exception e) {
                Logger2.errorWithException("class_RwGnxGoRopPiMu_cSxVftNmZKESrce", e);
            }
        }
    }

    public final void onActionRowClicked(View view) {
        // With no delegate set, clicks on the more button do nothing.
        if (delegate != null) {
            delegate.onAction(this);
        }
    }

    public final void copyMessageToClipboard(Context context, DialogInterface dialogInterface, int i) {
        // Copies the body, not the title or action, under the clip label "Message", then confirms
        // with a toast.
        ClipboardUtils.copyToClipboard(context, "Message", MessageProperties.getBody(properties));
        // Create a toast to show that the message has been copied to the clipboard
        ViewUtils.showToastResource(context, R.string.copied, Toast.LENGTH_LONG);
        dialogInterface.dismiss();
    }

    public final void refreshViews() {
        // Nothing to show until setMessageProperties has been given a non-null value.
        if (properties == null) {
            return;
        }
        if (titleView != null) {
            titleView.setText(MessageProperties.getTitle(properties));
        }
        if (iconView != null && MessageProperties.getIconUrl(this.properties) != null) {
            try {
                // Exceptions thrown by this Picasso call are logged; with no URL the icon keeps
                // whatever it showed before.
                Picasso.get().load(MessageProperties.getIconUrl(this.properties)).into(iconView);
            } catch (Exception e) {
                Logger2.errorWithException("class_RwGnxGoRopPiMu_cSxVftNmZKESrce", e);
            }
        }
        if (bodyView != null) {
            bodyView.setText(MessageProperties.getBody(properties));
            if (MessageProperties.getTextColor(properties) != null) {
                try {
                    String textColor = MessageProperties.getTextColor(properties);
                    // The hex text is read as an ARGB int, so "7FFF0000" gives half-transparent
                    // red and "FF0000" gives 0x00FF0000 with a zero alpha byte; values above
                    // 7FFFFFFF overflow int, throw, and are logged with the color left unchanged.
                    bodyView.setTextColor(Integer.parseInt(textColor, 16));
                } catch (Exception e2) {
                    Logger2.debug("class_RwGnxGoRopPiMu_cSxVftNmZKESrce", e2.getMessage());
                }
            }

            if (MessageProperties.getBackgroundColor(properties) != null) {
                try {
                    String backgroundColor = MessageProperties.getBackgroundColor(properties);
                    // Parsed the same way as the text color above.
                    bodyView.setBackgroundColor(Integer.parseInt(backgroundColor, 16));
                } catch (Exception e3) {
                    Logger2.debug("class_RwGnxGoRopPiMu_cSxVftNmZKESrce", e3.getMessage());
                }
            }

            // Action and data are captured now, so the body's click handler keeps the values from
            // this refresh.
            String actionData = MessageProperties.getActionData(properties);
            String action = MessageProperties.getAction(properties);
            bodyView.setOnClickListener(view -> handleAction(action, actionData, view));
        }
        if (actionRow != null) {
            String action = MessageProperties.getAction(properties);
            // The action row appears only for URL messages.
            if ("open_url".equals(action)) {
                actionRow.setVisibility(View.VISIBLE);
            } else {
                actionRow.setVisibility(View.GONE);
            }
        }
    }

    public final void showCopyDialog() {
        if (properties == null) {
            return;
        }
        // create a dialog with the message content
        Context context = getContext();
        // AutoCloseDialogHandler takes a FragmentActivity, so for any other context no dialog is
        // shown.
        if (!(context instanceof FragmentActivity)) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        // The body becomes the dialog title and the action name its message; the positive button
        // copies the body.
        builder.setTitle(MessageProperties.getBody(properties));
        builder.setMessage(MessageProperties.getAction(properties));
        builder.setPositiveButton(R.string.copy, (dialogInterface, i) -> copyMessageToClipboard(context, dialogInterface, i));
        // Show the dialog
        new AutoCloseDialogHandler((FragmentActivity) context).showDialog(builder);
    }

    public MessageView(Context context) {
        super(context);
        setup(context);
    }

    public MessageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setup(context);
    }

    public MessageView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        setup(context);
    }

    private void setup(Context context) {
        // Inflates the layout into this view and looks up each child once, before any properties
        // are set.
        View root = inflate(context, R.layout.nsioldfkzy_rvrjrnhabxjhsnqqwohahijdle_iyiqatdngqdpajw, this);

        this.titleView = root.findViewById(R.id._iedaygksqdqeamameghjtflatgfjd);
        this.iconView = root.findViewById(R.id.dqxwcmiptqtuqxcvbzydpbdaefwqg_);
        this.bodyView = root.findViewById(R.id.thwnujwincifwpqpcyntphfwafwlzw);
        // Call the method onActionRowClicked() when the user clicks on the moreButton
        this.moreButton = root.findViewById(R.id.otjfzclnjdygaxuckqnafrmrjgonmy);
        this.moreButton.setOnClickListener(view -> onActionRowClicked(view));

        // OPEN_URL action row
        this.actionRow = root.findViewById(R.id.vueonzwcgioftbl_pfjasqksjyphuo);
    }

    public void setDelegate(MessageDelegate messageDelegate) {
        this.delegate = messageDelegate;
    }

    /**
     * Replaces the current properties and repaints at once; passing null leaves the views as they
     * are.
     */
    public void setMessageProperties(MessageProperties messageProperties) {
        this.properties = messageProperties;
        refreshViews();
    }
}
