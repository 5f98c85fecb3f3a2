/*
 * Builds a tree of nodes, each carrying string tags, a list of EntryGroups, child nodes, a label
 * and a title. Children are added without duplicates as judged by equals. Equals compares label,
 * tags, groups and children recursively, so both equality and hashing walk the whole subtree. Tags
 * are displayed by localising each one through FormulaLanguageLoader, and toString uses the
 * English rendering when AppContextProvider supplies a context.
 */
package qualatra.model3;

import android.content.Context;

import qualatra.formula2.FormulaLanguageLoader;

import java.io.BufferedReader;
import java.io.CharConversionException;
import java.io.Serializable;
import java.nio.ReadOnlyBufferException;
import java.util.ArrayList;
import java.util.List;

import ncalcfx.brigde.AppContextProvider;

public class Node implements Serializable {
    private String label;
    private ArrayList<String> tags;
    private ArrayList<EntryGroup> groups;
    private ArrayList<Node> children;
    private String title;

    /**
     * Every constructor, including the copy constructor, sets this to the same fixed string. It is
     * left out of equals and hashCode.
     */
    private String token;

    private CharConversionException unusedError() {
        return null;
    }

    public Node() {
        this.label = "";
        this.tags = new ArrayList();
        this.groups = new ArrayList();
        this.children = new ArrayList();
        this.token = "X19fWVdrZHhiZkhPdXVH";
    }

    /**
     * Copies into new lists, so adding or removing items on the copy leaves the source's lists
     * unchanged, but the EntryGroup and Node elements are shared references. The title is copied,
     * while the token is reset instead of being taken from node.
     */
    public Node(Node node) {
        this.label = "";
        this.tags = new ArrayList();
        this.groups = new ArrayList();
        this.children = new ArrayList();
        this.token = "X19fWVdrZHhiZkhPdXVH";
        this.tags = new ArrayList(node.tags);
        this.groups = new ArrayList(node.groups);
        this.children = new ArrayList(node.children);
        this.label = node.label;
        this.title = node.title;
    }

    public Node(String tag) {
        this.label = "";
        this.tags = new ArrayList();
        this.groups = new ArrayList();
        this.children = new ArrayList();
        this.token = "X19fWVdrZHhiZkhPdXVH";
        this.tags.add(tag);
    }

    /**
     * contains relies on Node.equals, so a different object with the same label, tags, groups and
     * children counts as already present and is skipped.
     */
    public void addChild(Node child) {
        if (!this.children.contains(child)) {
            this.children.add(child);
        }
    }

    /**
     * Unlike addChild, this appends a group even when an equal group is already in the list.
     */
    public void addGroup(EntryGroup group) {
        this.groups.add(group);
    }

    public void addGroups(List<EntryGroup> groups) {
        this.groups.addAll(groups);
    }

    public void addChildren(List<Node> children) {
        for (Node node : children) {
            addChild(node);
        }
    }

    /**
     * Duplicate tags are kept.
     */
    public void addTag(String tag) {
        this.tags.add(tag);
    }

    public void addTags(List<String> tags) {
        this.tags.addAll(tags);
    }

    /**
     * Returns the live list. Changes made through it alter this node's equality and hash, which
     * matters while the node sits in a hash-based collection or in another node's child list.
     */
    public List<EntryGroup> getGroups() {
        return this.groups;
    }

    public ArrayList<Node> getChildren() {
        return this.children;
    }

    public String getTitle() {
        return this.title;
    }

    public String renderTags(Context context, String selectedLanguage) {
        StringBuilder result = new StringBuilder();
        for (String tag : getTags()) {
            // The newline goes only between entries: tags localising to a and b give a, then a
            // newline, then b. If the first localised string is empty, the builder stays at length
            // zero and the next tag gets no separator.
            if (result.length() != 0) {
                result.append("\n");
            }
            result.append(FormulaLanguageLoader.getLocalizedString(context, selectedLanguage, tag));
        }
        return result.toString();
    }

    /**
     * Throws IndexOutOfBoundsException when there are no tags, as is the case after the
     * no-argument constructor.
     */
    public String firstTag() {
        return this.tags.get(0);
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public ArrayList<String> getTags() {
        return this.tags;
    }

    public boolean hasNoGroups() {
        return this.groups.isEmpty();
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Using instanceof lets a subclass instance compare equal to a plain Node. Title and token
        // are not compared.
        if (!(o instanceof Node)) {
            return false;
        }
        Node node = (Node) o;
        if (this.label != null) {
            if (!this.label.equals(node.label)) {
                return false;
            }
        } else if (node.label != null) {
            return false;
        }
        if (getTags() != null) {
            if (!getTags().equals(node.getTags())) {
                return false;
            }
        } else if (node.getTags() != null) {
            return false;
        }
        if (getGroups() != null) {
            if (!getGroups().equals(node.getGroups())) {
                return false;
            }
        } else if (node.getGroups() != null) {
            return false;
        }
        if (getChildren() != null) {
            if (!getChildren().equals(node.getChildren())) {
                return false;
            }
        } else if (node.getChildren() != null) {
            return false;
        }
        return true;
    }

    public BufferedReader openReader() {
        return null;
    }

    public boolean hasNoChildren() {
        return this.children.isEmpty();
    }

    public int hashCode() {
        int hashCode;
        int i = 0;
        if (this.label != null) {
            hashCode = this.label.hashCode();
        } else {
            hashCode = 0;
        }
        // Combines label, tags, groups and children in that order with a factor of 31, counting
        // null parts as zero. These are the same fields that equals compares.
        int hashCode2 = ((((hashCode * 31) + (getTags() != null ? getTags().hashCode() : 0)) * 31) + (getGroups() != null ? getGroups().hashCode() : 0)) * 31;
        if (getChildren() != null) {
            i = getChildren().hashCode();
        }
        return hashCode2 + i;
    }

    /**
     * Removes the first child that is equal to the argument, which is not necessarily the same
     * object.
     */
    public void removeChild(Node child) {
        this.children.remove(child);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String toString() {
        // Without an application context, the raw tag list is printed, such as [x, y]. Otherwise
        // the tags are localised for "en" and joined by newlines.
        Context appCtx = AppContextProvider.getAppContext();
        if (appCtx == null) {
            return String.valueOf(this.tags);
        }
        return renderTags(appCtx, "en");
    }

    public ReadOnlyBufferException unusedBuffer() {
        return null;
    }
}
