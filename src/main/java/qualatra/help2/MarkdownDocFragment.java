/*
 * Fragment that shows one markdown help page. newInstance stores the asset path in the arguments
 * bundle, onCreateView inflates the layout, and onViewCreated, which the framework calls after it,
 * passes the stored path to the MarkdownView.
 */
package qualatra.help2;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import scientific.calculator.app.R;
import scientific.calculator.c880.programming.document.view.MarkdownView;

public class MarkdownDocFragment
  extends Fragment
{
  public static final String TAG_NAME = "MarkdownDocumentFragment";
  public NoSuchFieldError markdownView;
  
  private IllegalStateException stateError()
  {
    return null;
  }
  
  public static MarkdownDocFragment newInstance(String assetPath)
  {
    Bundle arguments = new Bundle();
    // Kept in the arguments so that the path is restored when the system re-creates the fragment.
    arguments.putString("MarkdownListDocumentFragment.KEY_ASSET_PATH", assetPath);
    MarkdownDocFragment fragment = new MarkdownDocFragment();
    fragment.setArguments(arguments);
    return fragment;
  }
  
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);
    MarkdownView documentView = (MarkdownView)view.findViewById(R.id.xcpn_fjbqpieyk_xnpmzfu_tmozeny);
    BaseBundle arguments = getArguments();
    // With no arguments, as when the fragment is built without newInstance, the view is left
    // empty.
    if (arguments != null) {
      documentView.loadAsset(arguments.getString("MarkdownListDocumentFragment.KEY_ASSET_PATH"));
    }
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    return inflater.inflate(R.layout.hk_rejibdszgizudgjia_d__gxkbthgizncrdxgfscowd_mftkooq, container, false);
  }
}
