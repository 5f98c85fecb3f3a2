/*
 * Extends KeypadPresenter for a keyboard page whose five configurable buttons take their label
 * from KeyboardButtonResolver and their tap action from KeyboardCommandFactory. On view selection,
 * those five ids get a newly built command list and a rebound label and return without reaching
 * the superclass; one further id gains a command that queries the page's canGoBack and then goes
 * on to the superclass along with every other id.
 */
package qualatra.keyboard5;

import android.view.View;

import qualatra.buttons.ButtonDescriptor;
import qualatra.buttons.ButtonMode;
import qualatra.buttons.MultiButton;
import qualatra.keyboard3.BaseKeyboardFragment;
import qualatra.keyboard3.PageContract;
import qualatra.keypad2.KeypadPresenter;

import java.util.ArrayList;

import scientific.calculator.app.R;

public class KeyboardPresenter  extends KeypadPresenter {
	protected String lookupKeyB;
	protected KeyboardCommandFactory commandFactory;

	public String lookupKeyC;
	protected String lookupKeyA;


	private static Boolean getCalculatorState(PageContract PageContract, View view) {
		return PageContract.canGoBack();
	}

	/**
	 * When findViewById finds no MultiButton with that id, the argument is null and nothing is
	 * attached.
	 */
	private void attachStateCommand(MultiButton multiButton) {
		if (multiButton != null) {
			multiButton.addCommands(new ButtonDescriptor(ButtonMode.NORMAL,
					(PageContract PageContract, View view) -> getCalculatorState(PageContract, view)
			));
			bindLabel(multiButton);
		}
	}


	private void attachCommand(MultiButton multiButton) {
		if (multiButton != null) {
			ArrayList<ButtonDescriptor> arrayList = new ArrayList<>();
			// A null command from the factory still leads to setCommands being called with an
			// empty list.
			ButtonDescriptor createCommand = commandFactory.createCommand(multiButton.getId());

			if (createCommand != null) {
				arrayList.add(createCommand);
			}
			multiButton.setCommands(arrayList);
			bindLabel(multiButton);
		}
	}


    public KeyboardPresenter(BaseKeyboardFragment baseKeyboardFragment) {
        super(baseKeyboardFragment);

        lookupKeyA = "X19fR2JiaWZf";
        // Assigned after the superclass constructor has returned, so code run by that constructor
        // cannot see the resolver.
        super.labelProvider = new KeyboardButtonResolver(baseKeyboardFragment.requireContext());

        this.lookupKeyB = "X19faE9MQU9zRUtkVHdMUA==";
        this.lookupKeyC = "X19faU9sdUxBbFFP";
        this.commandFactory = new KeyboardCommandFactory(baseKeyboardFragment);
    }

	@Override
	public void onViewSelected(View view, int resId) {

		switch (resId) {
			case R.id.athebwvhapyoho_gxohfyrrydlgrse:
			case R.id.cyhmmswqk_wgfguzrwafqjbtuparje:
			case R.id.ihysgayjdyebjxltisduulvbpjftni:
			case R.id.ojnlv_qcuklgtqusiufpxvzhp_stjr:
			case R.id.tltrnrdqvjfkhjjkacckkwlinnisaa:
                // return rather than break: these five ids never reach super.onViewSelected.
                attachCommand((MultiButton) view.findViewById(resId));
                return;
			case R.id.rmnvzvlomxlfezndgntonybedfxlsj:
                attachStateCommand((MultiButton) view.findViewById(resId));
                break;
		}


		super.onViewSelected(view, resId);
	}

}
