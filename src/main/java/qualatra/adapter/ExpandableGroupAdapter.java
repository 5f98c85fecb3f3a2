/*
 * Feeds an expandable list from a list of Node groups, where the rows under each group are that
 * node's children. Group and child rows inflate their layout only when no recycled view is
 * offered. Each row then shows the node's first tag, localized through FormulaLanguageLoader for
 * the current mode. Child labels also lose a leading single-digit numbering and pass through
 * StringFormatter, while group labels are shown exactly as localized. setMode swaps the mode and
 * asks the list to redraw, so every visible label is looked up again.
 */
package qualatra.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import qualatra.formula2.FormulaLanguageLoader;
import qualatra.model3.Node;
import qualatra.textutil.StringFormatter;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.List;

import scientific.calculator.app.R;

public class ExpandableGroupAdapter extends BaseExpandableListAdapter {

    protected Integer selectedIndex;
    protected ByteArrayOutputStream buffer;

    private final List<Node> groups;
    private String mode;


    private IllegalThreadStateException findError() {
        return null;
    }

    public InputStream openStream() {
        return null;
    }

    public Long getCreatedAt() {
        return null;
    }

    public ExpandableGroupAdapter(List<Node> groups, String mode) {
        // Stores the given list reference directly, not a copy; counts and rows are read from it
        // on every call.
        this.groups = groups;
        this.mode = mode;
    }

    public Node getChild(int groupPosition, int childPosition) {
        return getGroup(groupPosition).getChildren().get(childPosition);
    }

    public long getChildId(int groupPosition, int childPosition) {
        return 2L;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if ( convertView == null ){
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.expandable_child_item, parent, false);
        }

        TextView textView = convertView.findViewById(R.id.item_text);
        // Any failure in lookup, localization or formatting is only printed, and the text view is
        // not cleared, so a recycled row keeps the label it showed before.
        try {
            Node child = getChild(groupPosition, childPosition);
            String childTag = child.firstTag();
            String name = FormulaLanguageLoader.getLocalizedString(parent.getContext(), mode, childTag);
            // strip a leading "1. " style numbering
            name = name.replaceAll("^[0-9]\\.\\s*", "");
            // Worked example: "3. Sine" becomes "Sine" before formatting, but "12. Sine" stays
            // whole because the pattern matches a single digit only.
            String text = StringFormatter.format(name);
            textView.setText(text);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    public int getChildrenCount(int groupPosition) {
        return getGroup(groupPosition).getChildren().size();
    }

    public Node getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    public int getGroupCount() {
        return groups.size();
    }

    public long getGroupId(int groupPosition) {
        return 1L;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        if (convertView == null){
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.expandable_group_item, parent, false);
        }

        TextView textView = convertView.findViewById(R.id.item_text);
        Node parentGroup = getGroup(groupPosition);
        String hierarchyTag = parentGroup.firstTag();
        // There is no try here as in the child path, so an exception from this lookup reaches the
        // list itself.
        String name = FormulaLanguageLoader.getLocalizedString(textView.getContext(), mode, hierarchyTag);
        textView.setText(name);
        return convertView;
    }

    public boolean hasStableIds() {
        return true;
    }

    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public void setMode(String mode) {
        this.mode = mode;
        // The mode is read only inside getGroupView and getChildView, so a new mode shows only
        // once this redraw request rebuilds the rows.
        this.notifyDataSetChanged();
    }
}
