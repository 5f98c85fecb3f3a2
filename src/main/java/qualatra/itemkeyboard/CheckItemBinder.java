/*
 * Presents a keyboard whose labels and button commands come from the item-specific
 * ItemDataProvider and ItemActionFactory installed in the constructor. When the view for one
 * particular button id is selected, it attaches an extra NORMAL-mode command to that button and
 * rebinds its label. Every other button id goes through the superclass's own selection handling.
 */
package qualatra.itemkeyboard;

import android.view.View;

import qualatra.buttons.ButtonDescriptor;
import qualatra.buttons.ButtonMode;
import qualatra.buttons.MultiButton;
import qualatra.keyboard3.BaseKeyboardFragment;
import qualatra.keyboard3.PageContract;
import qualatra.keyboard5.KeyboardPresenter;
import qualatra.unitconv2.ActionHandler;

import java.io.CharArrayReader;
import java.nio.ReadOnlyBufferException;

import scientific.calculator.app.R;

public class CheckItemBinder extends KeyboardPresenter {
   private Double cachedValue;
   protected String encodedText =
         "X19fd0NoTWZO";
   public String encodedValue =
         "X19fdm55dVJEQnNPRmJfcWs=";
   protected String encodedData =
         "X19fVWlNX1BUYm9rUWU=";

   /**
    * The superclass constructor runs first, and only after it returns are the inherited
    * labelProvider and commandFactory replaced, so the item-specific sources override whatever the
    * superclass may have set.
    */
   public CheckItemBinder(BaseKeyboardFragment fragment) {
      super(fragment);
      this.labelProvider = new ItemDataProvider(fragment.requireContext());
      this.commandFactory = new ItemActionFactory(fragment);
   }

   private ReadOnlyBufferException buildReadOnlyError() {
      return null;
   }

   /**
    * Returns the page's consumeBack result when the page implements ActionHandler and false for
    * any other page; the target view never affects the result.
    */
   private static Boolean isItemChecked(PageContract page, View target) {
      if (page instanceof ActionHandler) {
         return ((ActionHandler) page).consumeBack();
      } else {
         return false;
      }
   }

   /**
    * A null button, for example when findViewById finds nothing, is skipped, so no command is
    * added and no label is bound.
    */
   private void installCheckAction(MultiButton button) {
      if (button == null) {
         return;
      }
      button.addCommands(
         new ButtonDescriptor(
            ButtonMode.NORMAL,
            CheckItemBinder::isItemChecked
         )
      );

      // The label is bound only after the command has been added, so the button is fully set up by
      // the time binding runs.
      bindLabel(button);
   }

   public ArithmeticException getArithmeticError() {
      return null;
   }

   public CharArrayReader getCharReader() {
      return null;
   }

   @Override
   public void onViewSelected(View view, int buttonId) {
      if (buttonId == R.id.kompwdfvvuyfgrxnivbfmuunvmdeb_) {
         View btnView = view.findViewById(buttonId);
         installCheckAction((MultiButton) btnView);
      } else {
         super.onViewSelected(view, buttonId);
      }
   }
}
