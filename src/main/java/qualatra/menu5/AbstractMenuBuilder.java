/*
 * Builds calculator menus as trees of MenuItem2 nodes and shows them in a popup. Subclasses supply
 * the top-level list through getMenuItems. Most static add helpers pass through a chain of
 * overloads to addHelpItem. That method turns help-file paths into holder objects, creates the
 * item with its title, description, checkable flag and click handler, and attaches it under a
 * parent. Function entries get their titles and descriptions from VideoCatalog lookups, and each
 * click handler forwards to a PageContract call. The host callbacks given to the constructor
 * supply the activity for the popup and the string resources.
 */
package qualatra.menu5;

import android.view.View;

import qualatra.util4.ViewAction;
import qualatra.catalog.VideoCatalog;
import qualatra.expr.ConstantFactory;
import qualatra.functions4.FunctionFactory;
import qualatra.support2.Named;
import qualatra.support2.NamedBase;
import qualatra.support2.PathHolder;
import qualatra.support2.StreamHolder;
import qualatra.support2.ValueHolder;
import qualatra.util6.HtmlUtils;
import qualatra.instructions.InstructionVideos;
import qualatra.instructions.InstructionVideos.VideoLink;
import qualatra.keyboard3.PageContract;
import qualatra.util2.Logger2;
import qualatra.menu.MenuItem2;
import qualatra.calculator.presenter.ScreenBase;
import qualatra.tabmenu.TabMenuPopup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import ncalcfx.brigde.AppContextProvider;

/**
 * Only getMenuItems is abstract. The rest are static tree-building helpers that need no instance,
 * plus popup and resource methods that go through the host.
 */
public abstract class AbstractMenuBuilder {
    private static final String TAG =  "AbstractMenuBuilder";
    /**
     * Set once in the constructor. showSmallPopup and the string getters dereference it, so a null
     * host makes them throw NullPointerException.
     */
    private ScreenBase.ScreenCallbacks host;

    public AbstractMenuBuilder(ScreenBase.ScreenCallbacks host) {
        this.host = host;
    }

    /**
     * The popup displays this list, and addItemWithChildren reads it too. It is called again on
     * each of those uses and is not cached here.
     */
    public abstract List<MenuItem2> getMenuItems();


    /**
     * Plain entry with no description, no help, no handler and no nested items. The new child is
     * returned so callers can nest entries under it.
     */
    public static MenuItem2 addItem(MenuItem2 menuItem, CharSequence title) {
        return addItemWithChildren(menuItem, title, null);
    }

    /**
     * Clickable entry with no description and no help files.
     */
    public static MenuItem2 addItemWithListener(MenuItem2 menuItem, CharSequence title, ViewAction<Boolean, PageContract> handler) {
        return addItemWithDescription(menuItem, title, null, handler);
    }

    /**
     * Flattens one level: only the children of each item from the other builder are copied, and
     * those items themselves are dropped. Example: if children returns [A{a1,a2}, B{b1}], the new
     * item gets a1, a2 and b1 but neither A nor B. A null builder leaves the new item with no
     * nested entries.
     */
    public static MenuItem2 addItemWithChildren(MenuItem2 menuItem, CharSequence title, AbstractMenuBuilder children) {
        MenuItem2 childMenuItem = addItemWithDescription(menuItem, title, null, null);
        if (children != null) {
            for (MenuItem2 someItem : children.getMenuItems()) {
                childMenuItem.addChildren(someItem.getChildren());
            }
        }
        return childMenuItem;
    }

    /**
     * Same as addItemWithHelp with a null help file, so the item gets an empty help list.
     */
    public static MenuItem2 addItemWithDescription(MenuItem2 menuItem, CharSequence title, CharSequence description, ViewAction<Boolean, PageContract> handler) {
        return addItemWithHelp(menuItem, title, description, null, handler);
    }

    /**
     * Wraps the single path in a one-element array. A null helpFile becomes {null}, which
     * addHelpItem skips, so the item gets no help holders.
     */
    public static MenuItem2 addItemWithHelp(MenuItem2 menuItem, CharSequence title, CharSequence description, String helpFile, ViewAction<Boolean, PageContract> handler) {
        return addItemWithHelpFiles(menuItem, title, description, new String[]{helpFile}, handler);
    }

    public static MenuItem2 addItemWithHelpFiles(MenuItem2 menuItem, CharSequence title, CharSequence description, String[] helpFiles, ViewAction<Boolean, PageContract> handler) {
        return addHelpItem(menuItem, title, description, helpFiles, false, handler);
    }

    /**
     * Shared end point of the add helpers. A null helpFiles array and null entries in it both add
     * nothing to the help list. menuItem must be non-null, or addChild throws
     * NullPointerException.
     */
    public static MenuItem2 addHelpItem(MenuItem2 menuItem, CharSequence title, CharSequence description, String[] helpFiles, boolean checkable, ViewAction<Boolean, PageContract> handler) {
        List<Named> children = new ArrayList<>();
        if (helpFiles != null) {
            for (String helpFile : helpFiles) {
                NamedBase newChild = null;
                if (helpFile != null) {
                    // the help holder type follows the file extension; other files are skipped
                    if (helpFile.endsWith(".jpg") || helpFile.endsWith(".jpeg") || helpFile.endsWith(".png")) {
                        // The extension tests are case-sensitive. "help_images/fraction.jpg" gives
                        // a StreamHolder, but a path ending in ".JPG" matches no branch and is
                        // dropped.
                        newChild = new StreamHolder(helpFile);
                    } else if (helpFile.endsWith(".md")) {
                        newChild = new PathHolder(helpFile);
                    }  else if (helpFile.endsWith(".xml")) {
                        newChild = new ValueHolder(helpFile);
                    }
                    if (newChild != null) {
                        children.add(newChild);
                    }
                }
            }
        }

        // The checkable flag and handler are stored on the new item. It is returned after being
        // attached so callers can add further entries under it.
        MenuItem2 newMenuItem = new MenuItem2(title, description, children, checkable, handler);
        menuItem.addChild(newMenuItem);
        return newMenuItem;
    }

    /**
     * Same as addItemWithHelp, except the item is checkable.
     */
    public static MenuItem2 addCheckableItem(MenuItem2 menuItem, CharSequence title, CharSequence description, String helpFile, ViewAction<Boolean, PageContract> handler) {
        return addHelpItem(menuItem, title, description, new String[]{helpFile}, true, handler);
    }

    public static void addAbsoluteValue(MenuItem2 menuItem) {
        addItemWithHelp(menuItem, "abs(value)", "Absolute value", "help/tihelp/math/ti_abs.md", (pageContract, view) -> absoluteValueAction(pageContract, view));
    }

    /**
     * The contract's result becomes the handler's result, unlike the actions below that return a
     * constant false.
     */
    private static Boolean absoluteValueAction(PageContract pageContract, View view) {
        return pageContract.insertAbsolute();
    }

    public static void addNCr(MenuItem2 menuItem) {
        addItemWithHelp(menuItem, "nCr", "items nCr number. Number of combinations", "help/tihelp/math/ti_nCr.md",
                (pageContract, view)-> nCrAction(pageContract, view));
    }

    /**
     * Returns false whatever insertCombination does.
     */
    private static Boolean nCrAction(PageContract pageContract, View view) {
        pageContract.insertCombination();
        return false;
    }

    public static void addFactorial(MenuItem2 menuItem) {
        addItemWithHelp(menuItem, "!", "Factorial", "help/tihelp/math/ti_factorial.md",
                (pageContract, view)-> factorialAction(pageContract, view));
    }

    private static Boolean factorialAction(PageContract pageContract, View view) {
        return pageContract.isResizable();
    }

    public static void addFractionTemplate(MenuItem2 menuItem) {
        addItemWithHelp(menuItem, "n/d", "Displays the fraction template",  "help_images/fraction.jpg", (pageContract, view)-> fractionAction(pageContract, view));
    }

    private static Boolean fractionAction(PageContract pageContract, View view) {
        pageContract.isSelectedAll();
        return false;
    }

    /**
     * String.replace removes every occurrence, not just a leading one. "help/functions/Sinh.xml"
     * becomes "Sinh", and "a.xml.xml" becomes "a".
     */
    private static String stripHelpPrefix(String helpPath) {
        return helpPath.replace("help/functions/", "").replace(".xml", "");
    }

    public static void addFunctionItems(MenuItem2 menuItem, List<String> functions)  {
        // An empty checked list means no item from this overload is checkable.
        addFunctionItemsWithHelp(menuItem, functions, new ArrayList<>());
    }

    public static void addFunctionItemsWithHelp(MenuItem2 menuItem, List<String> functions, List<String> checkedFunctions)  {
        // Initialises the catalog with the application context before any lookup. This runs on
        // every call, not once per builder.
        VideoCatalog.init(AppContextProvider.getContext());
        for (String func : functions) {
            VideoLink videoLink = null;
            InstructionVideos instructionVideos = VideoCatalog.find(func);
            CharSequence title = func;
            CharSequence description = null;
            // Only the first video of a catalog entry is used, and only when the video list is
            // non-null and non-empty. Otherwise the title stays the plain function name and the
            // description stays null.
            if (instructionVideos != null && instructionVideos.getVideos() != null && !instructionVideos.getVideos().isEmpty()) {
                videoLink = instructionVideos.getVideos().get(0);
                // Example: a video named "Sinh" with tags ["x", "y"] gives "Sinh(x, y)", and null
                // tags give "Sinh()".
                title = videoLink.getName() + "(" + String.join(", ", videoLink.getTags() != null ? videoLink.getTags() : new ArrayList<>()) + ")";

                description = videoLink.getDescription();
            }
            // Copied into an effectively final variable because videoLink is reassigned above, and
            // a lambda can only capture effectively final locals.
            VideoLink finalVideoLink = videoLink;
            // A catalog entry with no videos still gets its help path. Only a missing entry gives
            // null and so no help holders. The item is checkable when func appears in
            // checkedFunctions.
            addHelpItem(menuItem, title, description, instructionVideos == null ? null:
                            new String[]{"help/functions/" + instructionVideos.getFileName()},
                            checkedFunctions.contains(func),
                    (pageContract, view)-> functionAction(finalVideoLink, func, pageContract, view));
        }
    }

    /**
     * The call is chosen by the tags captured when the menu was built. A link with at least one
     * tag sends the named function and its tags to askPermissions. Otherwise the function goes to
     * handleRequest, and either result is returned unchanged.
     */
    private static Boolean functionAction(VideoLink videoLink, String func
            , PageContract pageContract, View view) {
        Boolean value;
        if (videoLink != null && videoLink.getTags() != null && !videoLink.getTags().isEmpty()) {
            List<String> subItems = videoLink.getTags();
            value = pageContract.askPermissions(FunctionFactory.namedFunction(func), subItems);
        } else {
            value = pageContract.handleRequest(FunctionFactory.namedFunction(func));
        }
        return value;
    }

    /**
     * Headers are built directly rather than through addHelpItem. They have no description, an
     * empty help list, no checkable flag and no handler, and they start expanded.
     */
    public static void addHeader(MenuItem2 menuItem, CharSequence title) {
        MenuItem2 newMenuItem =  new MenuItem2(title, null, new ArrayList<>(), false, null);
        newMenuItem.setExpanded(true);
        menuItem.addChild(newMenuItem);

    }
    public static void addHyperbolicGroup(List<MenuItem2> items) {
        // The parent joins items before its children are attached, so it is already in the list if
        // a later call throws.
        MenuItem2 parent = new MenuItem2("Hyperbolic");
        items.add(parent);
        // Each entry carries one .xml help file, so each gets a single ValueHolder.
        addItemWithHelpFiles(parent, "Sinh(value)", "Hyperbolic sine", new String[]{
                "help/functions/Sinh.xml"
        }, (pageContract, view) -> sinhAction(pageContract, view));
        addItemWithHelpFiles(parent, "Cosh(value)", "Hyperbolic cosine", new String[]{
                "help/functions/Cosh.xml"
        }, (pageContract, view) -> coshAction(pageContract, view));
        addItemWithHelpFiles(parent, "Tanh(value)", "Hyperbolic tangent", new String[]{
                "help/functions/Tanh.xml"
        }, (pageContract, view) -> tanhAction(pageContract, view));
        addItemWithHelpFiles(parent, "Coth(value)", "Hyperbolic cotangent", new String[]{
                "help/functions/Coth.xml"
        }, (pageContract, view) -> cothAction(pageContract, view));
        addItemWithHelpFiles(parent, "Sech(value)", "Hyperbolic secant", new String[]{
                "help/functions/Sech.xml"
        }, (pageContract, view) -> sechAction(pageContract, view));
        addItemWithHelpFiles(parent, "Csch(value)", "Hyperbolic cosecant", new String[]{
                "help/functions/Csch.xml"
        }, (pageContract, view) -> cschAction(pageContract, view));
        addItemWithHelpFiles(parent, "ArcSinh(value)", "Hyperbolic arcsine", new String[]{
                "help/functions/ArcSinh.xml"
        }, (pageContract, view) -> arcSinhAction(pageContract, view));
        addItemWithHelpFiles(parent, "ArcCosh(value)", "Hyperbolic arccosine", new String[]{
                "help/functions/ArcCosh.xml"
        }, (pageContract, view) -> arcCoshAction(pageContract, view));
        addItemWithHelpFiles(parent, "ArcTanh(value)", "Hyperbolic arctangent", new String[]{
                "help/functions/ArcTanh.xml"
        }, (pageContract, view) -> arcTanhAction(pageContract, view));
        addItemWithHelpFiles(parent, "ArcCoth(value)", "Inverse hyperbolic cotangent", new String[]{
                "help/functions/ArcCoth.xml"
        }, (pageContract, view) -> arcCothAction(pageContract, view));
        addItemWithHelpFiles(parent, "ArcSech(value)", "Inverse hyperbolic secant", new String[]{
                "help/functions/ArcSech.xml"
        }, (pageContract, view) -> arcSechAction(pageContract, view));
        addItemWithHelpFiles(parent, "ArcCsch(value)", "Inverse hyperbolic cosecant", new String[]{
                "help/functions/ArcCsch.xml"
        }, (pageContract, view) -> arcCschAction(pageContract, view));

        // The header and the six trigonometric entries after it hang under the same Hyperbolic
        // parent, not under a group of their own.
        addHeader(parent, "Additional trigonometric functions");
        addItemWithHelpFiles(parent, "Cot(expr)", "the cotangent function", new String[]{
                "help/functions/Cot.xml"
        }, (pageContract, view) -> cotAction(pageContract, view));
        addItemWithHelpFiles(parent, "ArcCot(z)", "returns the inverse cotangent of z", new String[]{
                "help/functions/ArcCot.xml"
        }, (pageContract, view) -> arcCotAction(pageContract, view));
        addItemWithHelpFiles(parent, "Sec(z)", "returns the secant of z", new String[]{
                "help/functions/Sec.xml"
        }, (pageContract, view) -> secAction(pageContract, view));
        addItemWithHelpFiles(parent, "ArcSec(z)", "returns the inverse secant of z", new String[]{
                "help/functions/ArcSec.xml"
        }, (pageContract, view) -> arcSecAction(pageContract, view));
        addItemWithHelpFiles(parent, "Csc(z)", "returns the cosecant of z", new String[]{
                "help/functions/Csc.xml"
        }, (pageContract, view) -> cscAction(pageContract, view));
        addItemWithHelpFiles(parent, "ArcCsc(z)", "returns the inverse cosecant of z", new String[]{
                "help/functions/ArcCsc.xml"
        }, (pageContract, view) -> arcCscAction(pageContract, view));

    }

    /**
     * Each action sends its function to handleRequest and returns false whatever handleRequest
     * returned. Some use a dedicated factory method and others use FunctionFactory.namedFunction
     * with the name.
     */
    private static Boolean sinhAction(PageContract pageContract, View view) {
        pageContract.handleRequest(FunctionFactory.sinhFunction());
        return false;
    }

    private static Boolean coshAction(PageContract pageContract, View view) {
        pageContract.handleRequest(FunctionFactory.coshFunction());
        return false;
    }

    private static Boolean tanhAction(PageContract pageContract, View view) {
        pageContract.handleRequest(FunctionFactory.tanhFunction());
        return false;
    }

    private static Boolean cothAction(PageContract pageContract, View view) {
        pageContract.handleRequest(FunctionFactory.cothFunction());
        return false;
    }

    private static Boolean sechAction(PageContract pageContract, View view) {
        pageContract.handleRequest(FunctionFactory.namedFunction("Sech"));
        return false;
    }

    private static Boolean cschAction(PageContract pageContract, View view) {
        pageContract.handleRequest(FunctionFactory.namedFunction("Csch"));
        return false;
    }


    private static Boolean arcSinhAction(PageContract pageContract, View view) {
        pageContract.handleRequest(FunctionFactory.arcSinhFunction());
        return false;
    }

    private static Boolean arcCoshAction(PageContract pageContract, View view) {
        pageContract.handleRequest(FunctionFactory.arcCoshFunction());
        return false;
    }

    private static Boolean arcTanhAction(PageContract pageContract, View view) {
        pageContract.handleRequest(FunctionFactory.arcTanhFunction());
        return false;
    }

    private static Boolean arcCothAction(PageContract pageContract, View view) {
        pageContract.handleRequest(FunctionFactory.arcCothFunction());
        return false;
    }

    private static Boolean arcSechAction(PageContract pageContract, View view) {
        pageContract.handleRequest(FunctionFactory.namedFunction("ArcSech"));
        return false;
    }

    private static Boolean arcCschAction(PageContract pageContract, View view) {
        pageContract.handleRequest(FunctionFactory.namedFunction("ArcCsch"));
        return false;
    }

    private static Boolean cotAction(PageContract pageContract, View view) {
        pageContract.handleRequest(FunctionFactory.cotFunction());
        return false;
    }

    private static Boolean arcCotAction(PageContract pageContract, View view) {
        pageContract.handleRequest(FunctionFactory.arcCotFunction());
        return false;
    }

    private static Boolean secAction(PageContract pageContract, View view) {
        pageContract.handleRequest(FunctionFactory.secFunction());
        return false;
    }

    private static Boolean arcSecAction(PageContract pageContract, View view) {
        pageContract.handleRequest(FunctionFactory.namedFunction("ArcSec"));
        return false;
    }

    private static Boolean cscAction(PageContract pageContract, View view) {
        pageContract.handleRequest(FunctionFactory.cscFunction());
        return false;
    }

    private static Boolean arcCscAction(PageContract pageContract, View view) {
        pageContract.handleRequest(FunctionFactory.namedFunction("ArcCsc"));
        return false;
    }

    public static void addLogBase(MenuItem2 menuItem) {
        // No help file is given, so this item has no help holders. The same holds for prod and
        // summation.
        addItemWithDescription(menuItem, "logBASE(value, base)", "Returns the logarithm of a specifed value determined from a specified base.",
                (pageContract, view) -> logBaseAction(pageContract, view));
    }

    private static Boolean logBaseAction(PageContract pageContract, View view) {
        return pageContract.insertLogBase();
    }

    public static void addMixedFractionTemplate(MenuItem2 menuItem) {
        addItemWithHelp(menuItem, "Un/d", "Displays the mixed number template", "help_images/mixed_fraction.jpg", (pageContract, view) -> mixedFractionAction(pageContract, view));
    }

    private static Boolean mixedFractionAction(PageContract pageContract, View view) {
        return pageContract.isClosed();
    }

    public static void addNthRoot(MenuItem2 menuItem) {
        // The title is a Spanned built from HTML: a small superscript x, then the radical sign and
        // an opening parenthesis.
        addItemWithHelp(menuItem, HtmlUtils.toSpanned("<sup><small>x</small></sup>\u221A("), "Calculates the n-th root.",
                "help_images/nth_root.jpg", (pageContract, view) -> nthRootAction(pageContract, view));
    }

    private static Boolean nthRootAction(PageContract pageContract, View view) {
        return pageContract.isMuted();
    }

    public static void addNDeriv(MenuItem2 menuItem) {
        // Two image paths give two StreamHolder entries, kept in array order.
        addItemWithHelpFiles(menuItem, "nDeriv(", "Computes the numerical derivative",
                new String[]{"help_images/derivative_1.jpg", "help_images/derivative_2.jpg"},
                (pageContract, view) -> nDerivAction(pageContract, view));
    }

    private static Boolean nDerivAction(PageContract pageContract, View view) {
        pageContract.insertDerivative();
        return false;
    }

    public static void addFnInt(MenuItem2 menuItem) {
        addItemWithHelpFiles(menuItem, "fnInt(expression,variable,lower,upper)", "Computes the function integral.",
                new String[]{"help_images/integral.jpg"},
                (pageContract, view) -> fnIntAction(pageContract, view));
    }

    private static Boolean fnIntAction(PageContract pageContract, View view) {
        pageContract.insertIntegral();
        return false;
    }

    public static void addNPr(MenuItem2 menuItem) {
        addItemWithHelp(menuItem, "nPr", "items nPr number. Number of permutations", "help/tihelp/math/ti_nPr.md",
                (pageContract, view)-> nPrAction(pageContract, view));
    }

    private static Boolean nPrAction(PageContract pageContract, View view) {
        pageContract.isExpanded();
        return false;
    }

    public static void addProd(MenuItem2 menuItem) {
        addItemWithDescription(menuItem, "prod(expr[,start,end])", "Evaluates the discrete product of expr with x ranging from start to end.",
                (pageContract, view) -> prodAction(pageContract, view));
    }

    private static Boolean prodAction(PageContract pageContract, View view) {
        pageContract.insertProduct();
        return false;
    }

    public static void addSummation(MenuItem2 menuItem) {
        addItemWithDescription(menuItem, "summation \u03a3(expression[,start,end])", "Returns the sum of elements of list from start to end, where start <= end.",
                (pageContract, view) -> summationAction(pageContract, view));
    }

    private static Boolean summationAction(PageContract pageContract, View view) {
        pageContract.hasContent();
        return false;
    }

    /**
     * Builds a named constant from the captured name and returns whatever removeItem reports.
     */
    private static Boolean searchAction(String constantName, PageContract pageContract, View popup1) {
        return pageContract.removeItem(ConstantFactory.namedConstant(constantName));
    }

    /**
     * Unlike addFunctionItemsWithHelp, the title is always the raw name, items are never
     * checkable, and clicks go to searchAction instead of functionAction.
     */
    public static void addNamedFunctionItems(MenuItem2 menuItem, List<String> functions)  {
        VideoCatalog.init(AppContextProvider.getContext());
        for (String func : functions) {
            CharSequence description = null;
            InstructionVideos instructionVideos = VideoCatalog.find(func);
            if (instructionVideos != null && instructionVideos.getVideos() != null && !instructionVideos.getVideos().isEmpty()) {
                VideoLink videoLink = instructionVideos.getVideos().get(0);
                description = videoLink.getDescription();
            }
           // The help path is built whenever the catalog has an entry, even one without videos.
           addHelpItem(menuItem, func, description, instructionVideos == null ? null:
                            new String[]{"help/functions/" + instructionVideos.getFileName()},
                    false,
                    (pageContract, view) -> searchAction(func, pageContract, view));
        }
    }
    /**
     * Example: {"help/functions/Cot.xml"} gives ["Cot"]. A null array or a null element throws
     * NullPointerException.
     */
    public static List<String> toHelpPaths(String[] funcs) {
        return Arrays.stream(funcs).map(fn -> stripHelpPrefix(fn)).collect(Collectors.toList());
    }
    /**
     * Every show method ends in showSmallPopup. This method and showPopupAtDefault only supply the
     * default menu position of -1.
     */
    public void showPopup(PageContract concreteHandler, View anchorView) {
        showPopupAtDefault(concreteHandler, anchorView);
    }
    public void showPopupAtDefault(PageContract concreteHandler, View anchorView) {
        showSmallPopup(concreteHandler, anchorView, -1);
    }
    /**
     * A missing anchor is logged and nothing is shown. Otherwise a new popup is built from a fresh
     * getMenuItems call, so each call shows the current list.
     */
    public void showSmallPopup(PageContract concreteHandler, View anchorView, int menuPos) {
        if (anchorView == null) {
            Logger2.info(TAG, "showSmallPopup anchorView = null");
            return;
        }
        // The activity is read from the host at each show, not stored in this builder.
        androidx.appcompat.app.AppCompatActivity activity =  host.getActivity();
        TabMenuPopup popup1 = new TabMenuPopup(activity, concreteHandler, getMenuItems(),
                true, menuPos);
        popup1.showAsDropDown(anchorView);
    }

    public ScreenBase.ScreenCallbacks getHost() {
        return host;
    }
    /**
     * Resource lookups go through getHost, so they need a non-null host.
     */
    public String getString(int resId) {
        return getHost().getString(resId);
    }
    public String getFormattedString(int resId, Object formatArgs) {
        return getHost().getString(resId, formatArgs);
    }

}
