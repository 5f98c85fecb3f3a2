/*
 * Resolves display labels for the item keyboard's buttons. For six ids it builds a label from
 * expression helpers, a function factory, an operator factory or a string resource, and it turns
 * off shift-alpha support on each of those labels. Every other id is handed unchanged to the
 * superclass. The ids match the commands produced by ItemActionFactory.
 */
package qualatra.itemkeyboard;

import android.content.Context;

import qualatra.ast.ExprBuilder;
import qualatra.calc.operator.OperatorFactory2;
import qualatra.calculator2.ButtonLabel;
import qualatra.functions4.FunctionFactory;
import qualatra.keyboard5.KeyboardButtonResolver;
import qualatra.token.TokenFactory;

import java.io.ByteArrayOutputStream;
import java.io.StringReader;
import java.nio.ReadOnlyBufferException;

import scientific.calculator.app.R;

public class ItemDataProvider extends KeyboardButtonResolver {
   public ArithmeticException pendingError;
   protected StringBuilder textBuffer;
   /**
    * Initialised from a string literal; no method in this class reads it.
    */
   private String encodedText =
         "X19fRnhlZldtTHdnbU5MZWU=";
   private StringReader sourceReader;
   public String encodedValue =
         "X19fbWJLV01vS2poRHFB";
   protected ReadOnlyBufferException readOnlyError;

   public ItemDataProvider(Context context) {
      super(context);
   }

   private StringBuilder buildText() {
      return null;
   }

   @Override
   public ButtonLabel buttonLabelAt(int buttonId) {
      // Each case only builds the label and breaks, so all six share the
      // setSupportShiftAlpha(false) step at the end; the default case returns early and skips that
      // step.
      ButtonLabel label;
      switch (buttonId) {
         case R.id.ihysgayjdyebjxltisduulvbpjftni:
            label = new ButtonLabel(ExprBuilder.superscript(getPrimaryLabel(), getSecondaryLabel()));
            break;
         case R.id.ojnlv_qcuklgtqusiufpxvzhp_stjr:
            label = new ButtonLabel(getPrimaryLabel().combine(
                  combineLabel(TokenFactory.digit2().asBlock())));
            break;
         case R.id.tltrnrdqvjfkhjjkacckkwlinnisaa:
            label = new ButtonLabel(ExprBuilder.sqrt(getPrimaryLabel()));
            break;
         case R.id.cyhmmswqk_wgfguzrwafqjbtuparje:
            label = new ButtonLabel(ExprBuilder.buildLog(
                  FunctionFactory.logNFunction(), getPrimaryLabel(), getSecondaryLabel()));
            break;
         case R.id.athebwvhapyoho_gxohfyrrydlgrse:
            label = new ButtonLabel(getPrimaryLabel().plusItem(OperatorFactory2.createFactorial()));
            break;
         case R.id.kompwdfvvuyfgrxnivbfmuunvmdeb_:
            // Unlike the other cases, this label wraps a boxed string-resource id rather than a
            // built expression.
            label = new ButtonLabel(Integer.valueOf(R.string.keyboard_action_all));
            break;
         default:
            return super.buttonLabelAt(buttonId);
      }
      // Whatever setSupportShiftAlpha returns is what the caller receives, so it must hand back
      // the label for this to work.
      return label.setSupportShiftAlpha(false);
   }

   /**
    * Returns null for every call.
    */
   public Cloneable getCloneableValue() {
      return null;
   }

   public Number getNumberValue() {
      return null;
   }

   public ByteArrayOutputStream getOutputBuffer() {
      return null;
   }
}
