/*
 * Supplies button commands for the item keyboard, mapping six button ids to NORMAL-mode
 * descriptors and handing any other id to the superclass. Each descriptor wraps an action that
 * resolves the current page through the inherited getCalculator lookup and returns one boolean
 * query on that page. The six static resolve methods carry out that lookup for the anonymous
 * actions. ItemDataProvider uses the same six ids for its labels, so a command and its label are
 * paired by id.
 */
package qualatra.itemkeyboard;

import android.view.View;

import qualatra.buttons.ButtonDescriptor;
import qualatra.buttons.ButtonMode;
import qualatra.keyboard3.BaseKeyboardFragment;
import qualatra.keyboard3.PageContract;
import qualatra.keyboard5.KeyboardCommandFactory;
import qualatra.util4.ViewAction;

import java.io.BufferedReader;
import java.io.RandomAccessFile;
import java.io.StringWriter;
import java.nio.Buffer;

import scientific.calculator.app.R;

/**
 * The three fields start as null and no method here assigns or reads them.
 */
public class ItemActionFactory extends KeyboardCommandFactory {
   public BufferedReader reader;
   protected UnsatisfiedLinkError linkError;
   public StringWriter writer4;

   public ItemActionFactory(BaseKeyboardFragment fragment) {
      super(fragment);
   }

   private NoSuchMethodException lookupMethodError() {
      return null;
   }

   // Accessors used by the anonymous actions below to reach the inherited lookup.
   public static PageContract resolveFirst(ItemActionFactory factory, PageContract page) {
      // All six resolve methods have identical bodies and return exactly what getCalculator gives
      // for the page, so choosing one over another never changes the result.
      return factory.getCalculator(page);
   }

   public static PageContract resolveSecond(ItemActionFactory factory, PageContract page) {
      return factory.getCalculator(page);
   }

   public static PageContract resolveThird(ItemActionFactory factory, PageContract page) {
      return factory.getCalculator(page);
   }

   public static PageContract resolveFourth(ItemActionFactory factory, PageContract page) {
      return factory.getCalculator(page);
   }

   public static PageContract resolveFifth(ItemActionFactory factory, PageContract page) {
      return factory.getCalculator(page);
   }

   public static PageContract resolveSixth(ItemActionFactory factory, PageContract page) {
      return factory.getCalculator(page);
   }

   @Override
   public ButtonDescriptor createCommand(int buttonId) {
      // A new descriptor and action object are built on every call, so descriptors are never
      // shared between buttons or calls, and each action holds a reference to this factory. None
      // of the actions reads the anchor view.
      switch (buttonId) {
         // ItemDataProvider labels this id as a superscript built from its primary and secondary
         // labels.
         case R.id.ihysgayjdyebjxltisduulvbpjftni:
            return new ButtonDescriptor(ButtonMode.NORMAL, new ViewAction<Boolean, PageContract>() {
               @Override
               public Boolean perform(PageContract page, View anchor) {
                  return ItemActionFactory.resolveSecond(ItemActionFactory.this, page).isSelectedAll();
               }
            });
         // ItemDataProvider labels this id as its primary label combined with a two-digit block.
         case R.id.ojnlv_qcuklgtqusiufpxvzhp_stjr:
            return new ButtonDescriptor(ButtonMode.NORMAL, new ViewAction<Boolean, PageContract>() {
               @Override
               public Boolean perform(PageContract page, View anchor) {
                  return ItemActionFactory.resolveFirst(ItemActionFactory.this, page).isLinked();
               }
            });
         // ItemDataProvider labels this id as a square root of its primary label.
         case R.id.tltrnrdqvjfkhjjkacckkwlinnisaa:
            return new ButtonDescriptor(ButtonMode.NORMAL, new ViewAction<Boolean, PageContract>() {
               @Override
               public Boolean perform(PageContract page, View anchor) {
                  return ItemActionFactory.resolveThird(ItemActionFactory.this, page).isClickable();
               }
            });
         // ItemDataProvider labels this id as its primary label followed by a factorial operator.
         case R.id.athebwvhapyoho_gxohfyrrydlgrse:
            return new ButtonDescriptor(ButtonMode.NORMAL, new ViewAction<Boolean, PageContract>() {
               @Override
               public Boolean perform(PageContract page, View anchor) {
                  return ItemActionFactory.resolveFourth(ItemActionFactory.this, page).isResizable();
               }
            });
         // ItemDataProvider labels this id with a logN function built from its primary and
         // secondary labels.
         case R.id.cyhmmswqk_wgfguzrwafqjbtuparje:
            return new ButtonDescriptor(ButtonMode.NORMAL, new ViewAction<Boolean, PageContract>() {
               @Override
               public Boolean perform(PageContract page, View anchor) {
                  return ItemActionFactory.resolveFifth(ItemActionFactory.this, page).isWaiting();
               }
            });
         // CheckItemBinder.onViewSelected handles this same id itself, adding a command based on
         // consumeBack instead of passing the id to its superclass.
         case R.id.kompwdfvvuyfgrxnivbfmuunvmdeb_:
            return new ButtonDescriptor(ButtonMode.NORMAL, new ViewAction<Boolean, PageContract>() {
               @Override
               public Boolean perform(PageContract page, View anchor) {
                  return ItemActionFactory.resolveSixth(ItemActionFactory.this, page).canGoBack();
               }
            });
         default:
            // Any id not listed above gets exactly the superclass's descriptor, unchanged.
            return super.createCommand(buttonId);
      }
   }

   /**
    * Returns null and opens no file.
    */
   public RandomAccessFile openFile() {
      return null;
   }

   public Buffer getBuffer() {
      return null;
   }
}
