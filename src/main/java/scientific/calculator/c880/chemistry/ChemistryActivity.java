/*
 * Shows either the atomic or the equations chemistry tool, chosen by the intent's "type" extra,
 * after a one-time intro fragment has been completed. Results reported through ResultListener push
 * an equations list onto the back stack, titled with the formula. The same type value is put into
 * the home-screen shortcut intent and chooses the screen icon.
 */
package scientific.calculator.c880.chemistry;

import android.content.Intent;
import android.os.Bundle;

import qualatra.attrs.ActivityHost;
import qualatra.chemistry.ChemistryAtomicFragment;
import qualatra.chemistry2.ChemistryEquationsFragment;
import qualatra.chemistry3.ChemicalAtomic;
import qualatra.chemistry3.ChemistryAssets;
import qualatra.launch.LaunchValidator;
import qualatra.search.ChemistryIntroFragment;
import qualatra.search.ResultListener;

import java.util.ArrayList;

import scientific.calculator.app.R;

public class ChemistryActivity extends ActivityHost implements ResultListener {
  public String encodedKeyOne = "X19fQmFud3dNT1E=";
  public String encodedKeyTwo = "X19fSkpqRXB2U2RxVg==";

  /**
   * Storing the current type makes a shortcut reopen the same tool, not the default one.
   */
  @Override
  public Intent getShortcutIntent() {
    Intent intent = new Intent(this, ChemistryActivity.class);
    intent.putExtra("device_name", true);
    intent.setAction("android.intent.action.MAIN");
    intent.putExtra("type", getChemistryType());
    intent.putExtra("duplicate", false);
    return intent;
  }

  @Override
  public String getScreenName() {
    return "chemistry";
  }

  /**
   * Adding to the back stack lets Back return to the previous fragment; onError does the same with
   * a "reactants" title.
   */
  @Override
  public void onSuccess(ChemicalAtomic chemicalAtomic, ArrayList<String> arrayList) {
    setTitle(getString(R.string.products) + ": " + chemicalAtomic.getFormula());
    ChemistryEquationsFragment newInstance = ChemistryEquationsFragment.newInstance(arrayList);
    getSupportFragmentManager().beginTransaction().replace(R.id.ratbpfhipvijkmrehqfvbbalbapaug, newInstance).addToBackStack(null).commitAllowingStateLoss();
  }

  /**
   * A missing extra counts as "atomic", so an intent with no type opens the atomic view.
   */
  public final String getChemistryType() {
    String stringExtra = getIntent().getStringExtra("type");
    return stringExtra == null ? "atomic" : stringExtra;
  }

  /**
   * "atomic" and "equations" each set a title and replace the container; any other type leaves the
   * container and title untouched.
   */
  public final void showTypeFragment() {
    String chemistryType = getChemistryType();
    chemistryType.hashCode();
    if (!chemistryType.equals("atomic")) {
      if (chemistryType.equals("equations")) {
        setTitle(R.string.chemistry_equations);
        getSupportFragmentManager().beginTransaction().replace(R.id.ratbpfhipvijkmrehqfvbbalbapaug, new ChemistryEquationsFragment()).commitAllowingStateLoss();
        return;
      }
      return;
    }
    setTitle(R.string.chemistry_atomic);
    getSupportFragmentManager().beginTransaction().replace(R.id.ratbpfhipvijkmrehqfvbbalbapaug, new ChemistryAtomicFragment()).commitAllowingStateLoss();
  }

  /**
   * Runs the same type selection as a normal start.
   */
  public void reloadContent() {
    showTypeFragment();
  }

  @Override
  public int getIconResId() {
    // Reads the raw extra, not getChemistryType, so a missing type falls back to the superclass
    // icon instead of the atomic one.
    String stringExtra = getIntent().getStringExtra("type");
    if (stringExtra != null) {
      if (stringExtra.equals("atomic")) {
        return R.mipmap.ic_atomic;
      }
      if (stringExtra.equals("equations")) {
        return R.mipmap.akovbxecdtfiozlzksrdajxpzcjluswjtnbvitwnlnhlkxpzxyzta;
      }
    }
    return super.getIconResId();
  }

  @Override
  public void onError(ChemicalAtomic chemicalAtomic, ArrayList<String> arrayList) {
    setTitle(getString(R.string.reactants) + ": " + chemicalAtomic.getFormula());
    ChemistryEquationsFragment newInstance = ChemistryEquationsFragment.newInstance(arrayList);
    getSupportFragmentManager().beginTransaction().replace(R.id.ratbpfhipvijkmrehqfvbbalbapaug, newInstance).addToBackStack(null).commitAllowingStateLoss();
  }

  @Override
  public boolean showShortcutMenu() {
    return true;
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // Assets are installed before the layout and fragments that may need them.
    ChemistryAssets.install(this);

    applyWindowBackground();

    if (LaunchValidator.isValid(getIntent(), getPackageManager())) {
      setContentView(R.layout._hkadvgmvkjasqxzxomgvdj_nodxsnkh_bhtf_uz_rhtnaoqxspjt);
    } else {
      finish();
      return;
    }

    setupToolbar();
    // Until the intro reports completion, the intro fragment fills the container instead of the
    // chosen tool.
    if (ChemistryIntroFragment.isCompleted(this)) {
      showTypeFragment();
    } else {
      getSupportFragmentManager().beginTransaction().replace(R.id.ratbpfhipvijkmrehqfvbbalbapaug, new ChemistryIntroFragment()).commitAllowingStateLoss();
    }
  }
}
