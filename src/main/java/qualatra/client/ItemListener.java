/*
 * Callback contract for following an item's open, pause, resume, stop and close events and for
 * attaching, detaching and reporting the current RegressionType item.
 */
package qualatra.client;

import qualatra.base.BaseListener;
import qualatra.regression.RegressionType;

public interface ItemListener extends BaseListener {
        void onOpen();

        void onClose();

        void onPause();

        RegressionType getCurrentItem();

        void onResume();

        void attachItem(RegressionType item);

        void detachItem(RegressionType item);

        void onStop();
    }
