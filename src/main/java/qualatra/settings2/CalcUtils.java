/*
 * CalcUtils turns calculator modes and number formats into short labels and starts a feedback
 * email. sendFeedback gathers package, build, license and settings details into an email body and
 * opens an app chooser. modeName and formatName map a mode or format to a fixed uppercase tag.
 * formatLabel gives a localized label for three formats and fixed text for the others.
 */
package qualatra.settings2;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import qualatra.billing.LicenseChecker;
import qualatra.calculator.presenter.PackageVariants;
import qualatra.config5.AppConfig;
import qualatra.modes.BuiltinMode;
import qualatra.numberformat.FormatMode;
import qualatra.preferences.CalculatorSettings;
import androidx.core.app.ShareCompat;
import qualatra.solver.EquationMode;
import qualatra.solver.Mode;

import java.util.Locale;

import scientific.calculator.app.R;

public class CalcUtils {
	private SecurityException pending;
	private CloneNotSupportedException buildFailure() {
		return null;
	}

	private InstantiationException instError;
	public System system;
	public String encodedKey = "X19fbExxaE5CYlc=";
	public UnsatisfiedLinkError linkError;

	public static void sendFeedback(Activity activity) {
		// When PackageVariants.isVariantF returns true, the method returns before any settings are
		// read or any chooser is shown.
		if (PackageVariants.isVariantF(activity)) {
			return;
		}

		CalculatorSettings calculatorSettings = new CalculatorSettings(activity);
		String key2 = AppConfig.FEEDBACK_EMAIL;
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("Feedback");
		stringBuilder.append(" for ");
		stringBuilder.append(activity.getPackageName());
		stringBuilder.append(" ");
		stringBuilder.append("7.2.5.253");
		// The subject is taken before setLength(0) clears the shared builder so it can be reused
		// for the body. Doing these in the other order would lose the subject text.
		String sb = stringBuilder.toString();
		stringBuilder.setLength(0);
		stringBuilder.append("API: ");
		stringBuilder.append(Build.VERSION.SDK_INT);
		stringBuilder.append("\nApp version: ");

		stringBuilder.append(20241201);

		// A single letter, p when LicenseChecker reports a license and f otherwise, is appended
		// directly after the version digits with no separator.
		stringBuilder.append(LicenseChecker.isLicensed(activity) ? "p" : "f");
		stringBuilder.append("\nApp locale: ");
		stringBuilder.append(Locale.getDefault());
		stringBuilder.append("\nPercent type: ");
		stringBuilder.append(calculatorSettings.getPercentType().getValue());
		stringBuilder.append("\nAngle unit: ");
		// Only the first character of the angle unit's name is sent. An empty name would make
		// charAt(0) throw StringIndexOutOfBoundsException.
		stringBuilder.append(calculatorSettings.getAngleUnitValue().getName().charAt(0));
		stringBuilder.append("\n");
		String sb2 = stringBuilder.toString();
		// The message/rfc822 type limits the chooser to apps that accept email. startChooser
		// launches the chooser from the given activity.
		new ShareCompat.IntentBuilder(activity).setType("message/rfc822").addEmailTo(key2).setSubject(sb).setText(sb2).setChooserTitle("Select email app: ").startChooser();
	}

	/**
	 * The checks run in order and stop at the first match. EquationMode is matched by type rather
	 * than by equality, so any EquationMode instance maps to SOLVE. A mode that matches nothing
	 * gives an empty string, and a null mode throws NullPointerException at the first equals call.
	 */
	public static String modeName(Mode mode) {
		if (mode.equals(BuiltinMode.BASE_N)) {
			return "BASE";
		}
		if (mode.equals(BuiltinMode.COMPUTE)) {
			return "MATH";
		}
		if (mode.equals(BuiltinMode.COMPLEX)) {
			return "CMPLX";
		}
		if (mode.equals(BuiltinMode.STAT)) {
			return "STAT";
		}
		if (mode instanceof EquationMode) {
			return "SOLVE";
		}
		if (mode.equals(BuiltinMode.TABLE)) {
			return "TABLE";
		}
		if (mode.equals(BuiltinMode.MATRIX)) {
			return "MATRIX";
		}
		if (mode.equals(BuiltinMode.VECTOR)) {
			return "VECTOR";
		}
		return "";
	}

	/**
	 * NORMAL and any other constant without its own case fall to default and give NORM. A null
	 * format throws NullPointerException at the switch.
	 */
	public static String formatName(FormatMode format) {
		switch (format) {
			case FIXED:
				return "FIX";
			case SCI:
				return "SCI";
			case ENG:
				return "ENG";
			case ENG_SI:
				return "ENG(SI)";
			default:
				return "NORM";
		}
	}

	/**
	 * Only FIXED, SCI and ENG set resId and break out to the resource lookup. ENG_SI and NORMAL
	 * return fixed English text. Any other constant returns an empty string, and a null format
	 * throws NullPointerException at the switch.
	 */
	public static String formatLabel(Context context, FormatMode formatMode) {
		int resId;
		switch (formatMode) {
			case FIXED:
				resId = R.string.fix;
				break;
			case SCI:
				resId = R.string.sci;
				break;
			case ENG:
				resId = R.string.eng;
				break;
			case ENG_SI:
				return "ENG(SI)";
			case NORMAL:
				return "NORM";
			default:
				return "";
		}
		// Every path that reaches this line has set resId, so Java's definite-assignment rule is
		// met.
		return context.getString(resId);
	}
}
