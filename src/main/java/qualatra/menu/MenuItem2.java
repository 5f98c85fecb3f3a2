/*
 * Mutable menu node. The title, tags list and click handler are fixed at construction, while
 * subtitle, flags, icons and the secondary action are set through chained setters that return
 * this. Children form the tree. The child list and tags are handed out live, so changes made
 * through the getters reach the item. Several accessors read a field under a different name, as
 * marked below.
 */
package qualatra.menu;

import java.util.ArrayList;
import java.util.List;

import qualatra.cache4.ExpressionList;
import qualatra.keyboard3.PageContract;
import qualatra.support2.Named;
import qualatra.util4.ViewAction;

/**
 * One entry of a menu tree: a title, an optional description, help holders (tags), submenu
 * children, the click handler given at construction and an optional secondary action.
 */
public class MenuItem2 {
    private final CharSequence title;
    private CharSequence subtitle;
    private final List<Named> tags;
    private final List<MenuItem2> children = new ArrayList<>();
    private boolean checkable;
    private final ViewAction<Boolean, PageContract> onClick;
    private ViewAction<Boolean, PageContract> action;
    private boolean expanded;
    private boolean locked;
    private boolean selected;
    private ExpressionList icon;
    private ExpressionList helpIcon;
    private Integer sortOrder;
    private Integer rowSpan;

    public MenuItem2(CharSequence title) {
        // No subtitle, an empty tag list, not checkable and no click handler, so getOnClick then
        // returns null.
        this(title, null, new ArrayList<>(), false, null);
    }

    public MenuItem2(CharSequence title, CharSequence subtitle, List<Named> tags, boolean checkable,
                     ViewAction<Boolean, PageContract> onClick) {
        this.title = title;
        this.subtitle = subtitle;
        // A null tag list becomes an empty one, so getTags never returns null.
        this.tags = tags != null ? tags : new ArrayList<>();
        this.checkable = checkable;
        this.onClick = onClick;
    }

    public CharSequence getTitle() {
        return title;
    }

    public CharSequence getSubtitle() {
        return subtitle;
    }

    public MenuItem2 setSubtitle(CharSequence subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    /** Help holders attached to this item (images, markdown or xml pages). */
    public List<Named> getTags() {
        // The live list, so tags added by a caller appear on the item.
        return tags;
    }

    public List<MenuItem2> getChildren() {
        return children;
    }

    public boolean hasChildren() {
        return !children.isEmpty();
    }

    public void addChild(MenuItem2 child) {
        children.add(child);
    }

    /** Puts the child in front of the existing ones. */
    public void insertChild(MenuItem2 child) {
        // Calling it with A and then B leaves B, A, followed by the older children.
        children.add(0, child);
    }

    public void addChildren(List<MenuItem2> items) {
        children.addAll(items);
    }

    /**
     * Same as addChildren: appends in the given order.
     */
    public void appendChildren(List<MenuItem2> items) {
        children.addAll(items);
    }

    /** Expanded items are shown as section headers rather than as entries. */
    public boolean isExpanded() {
        return expanded;
    }

    public MenuItem2 setExpanded(boolean expanded) {
        this.expanded = expanded;
        return this;
    }

    public boolean isCheckable() {
        return checkable;
    }

    public MenuItem2 setCheckable(boolean checkable) {
        this.checkable = checkable;
        return this;
    }

    /** A checkable entry is one that needs the full version; it shows the lock without a trial. */
    public boolean isMultiline() {
        // Returns checkable, so setCheckable also decides this answer.
        return checkable;
    }

    public boolean isLocked() {
        return locked;
    }

    public MenuItem2 setLocked(boolean locked) {
        this.locked = locked;
        return this;
    }

    /** A locked (combined) list numbers its entries. */
    public boolean isDismissible() {
        // Returns locked, so setLocked also decides this answer.
        return locked;
    }

    /** A selected item shows its formula icon in place of the title. */
    public boolean isSelected() {
        return selected;
    }

    public MenuItem2 setSelected(boolean selected) {
        this.selected = selected;
        return this;
    }

    public ExpressionList getIcon() {
        return icon;
    }

    public MenuItem2 setIcon(ExpressionList icon) {
        this.icon = icon;
        return this;
    }

    /** A drawable resource is the icon of the secondary action. */
    public MenuItem2 setIcon(int drawableRes) {
        // Writes rowSpan, the same field setRowSpan and getRowSpan use, so whichever of the two
        // setters runs last wins. The ExpressionList icon is untouched.
        this.rowSpan = drawableRes;
        return this;
    }

    public ExpressionList getHelpIcon() {
        return helpIcon;
    }

    public MenuItem2 setHelpIcon(ExpressionList helpIcon) {
        this.helpIcon = helpIcon;
        return this;
    }

    /** Drawable resource of the item's image, or null. */
    public Integer getSortOrder() {
        return sortOrder;
    }

    public MenuItem2 setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
        return this;
    }

    /** Drawable resource of the secondary action's icon, or null. */
    public Integer getRowSpan() {
        return rowSpan;
    }

    public MenuItem2 setRowSpan(Integer rowSpan) {
        this.rowSpan = rowSpan;
        return this;
    }

    public ViewAction<Boolean, PageContract> getAction() {
        // The secondary action: null until setAction, and unlike onClick it may be replaced.
        return action;
    }

    public MenuItem2 setAction(ViewAction<Boolean, PageContract> action) {
        this.action = action;
        return this;
    }

    public ViewAction<Boolean, PageContract> getOnClick() {
        return onClick;
    }
}
