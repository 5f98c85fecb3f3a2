/*
 * Shows the features a purchase unlocks, together with the controls for buying it. onCreate checks
 * the launch intent before choosing a layout, then fills the feature list by driving a
 * HistoryAdapter by hand. It labels two upgrade buttons from the product price feed and gives both
 * the same upgrade action. A scroll listener shows the second, floating button only while the
 * first is scrolled out of view and no license is held. A reported connection, or a restore that
 * finds a license, fades the upgrade controls out and sets result 31201 for the caller.
 */
package scientific.calculator.c880.premium

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import qualatra.launch.LaunchValidator
import qualatra.encoding.ByteString
import qualatra.adsconfig.AdsKeys
import qualatra.attrs.ActivityHost
import qualatra.billing.LicenseChecker
import qualatra.calculator.presenter.PackageVariants
import qualatra.history2.HistoryAdapter
import qualatra.history2.HistoryAdapter.HistoryItem
import qualatra.history2.HistoryAdapter.HistoryItemListener
import qualatra.promo.BasicFeatures
import qualatra.promo.ProFeatures
import qualatra.promo.SimpleFeatures
import qualatra.products.ProductDetails
import qualatra.remoteconfig.RemoteConfigHolder
import qualatra.util2.Logger2
import qualatra.util2.ViewUtils
import scientific.calculator.app.R

/**
 * Activity for showing premium features that the user will get by purchasing the app
 */
class PremiumFeaturesActivity : ActivityHost(), HistoryItemListener {
    override fun getScreenName(): String = "premium_features"

    /**
     * Picks the feature set by package variant, checked in order: either free variant gets the
     * basic list, the graphing variant the advanced list, and any other package falls through to
     * the pro list.
     */
    fun buildFeatureList(): ArrayList<HistoryItem> {
        // run checks to determine which variant this is and show features accordingly
        return if (PackageVariants.isFreeCalc991Variant(this) || PackageVariants.isFreeScientificVariant(this)) {
            SimpleFeatures.buildBasicFeatures(this)
        } else if (PackageVariants.isGraphingVariant(this)) {
            BasicFeatures.buildAdvancedFeatures(this)
        } else {
            ProFeatures.buildProFeatures(this)
        }
    }

    private fun populateFeatureList() {
        // Returns without adding rows when the current layout has no such container, for example
        // when onCreate skipped setContentView.
        val featureListView = findViewById(R.id.udinjshqptjhdhphmcpydoocyozvef) as LinearLayout? ?: return

        val historyItems = buildFeatureList()
        val adapter = HistoryAdapter(this, historyItems)
        val itemCount = adapter.itemCount
        // Drives the adapter's create and bind calls directly instead of through a list view: each
        // position gets a holder of its own view type, whose view is appended to the container and
        // then bound, so rows appear in adapter order.
        for (i in 0..<itemCount) {
            val holder = adapter.onCreateViewHolder(
                featureListView, adapter.getItemViewType(i)
            )
            featureListView.addView(holder.itemView)
            adapter.setListener(this)
            adapter.onBindViewHolder(holder, i)
        }
    }

    /**
     * Only a connected state acts here: it sets the result, fades out both upgrade buttons and
     * thanks the user, while a disconnect changes nothing on this screen.
     */
    override fun onConnectionChanged(isConnected: Boolean) {
        super.onConnectionChanged(isConnected)
        if (isConnected) {
            setResult(31201)
            ViewUtils.fadeOut(findViewById(R.id.ixrbtuxhrwjyhlkpooxgpdzqatwgre))
            ViewUtils.fadeOut(findViewById(R.id.wpesyncmmlgptsvlyzkyyejrnwommx))
            ViewUtils.showToast(this, getString(R.string.thanks_for_purchasing), 0)
        }
    }

    /**
     * Both outcomes show a toast, but only a held license hides the main upgrade button and sets
     * the result code.
     */
    fun showRestoreResult() {
        // if the license is valid
        val resultText: Int
        if (LicenseChecker.isLicensed(this)) {
            setResult(31201)
            // hide the upgrade button
            ViewUtils.fadeOut(findViewById(R.id.ixrbtuxhrwjyhlkpooxgpdzqatwgre))
            resultText = R.string.message_restore_success
        } else {
            resultText = R.string.message_restore_failed
        }
        ViewUtils.showToast(this, getString(resultText), 0)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is checked, so a single granted permission shows the restore
        // result, while an empty array, as from a cancelled request, shows nothing.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showRestoreResult()
        }
    }

    /**
     * A missing target activity is logged rather than thrown, so choosing an intent with no
     * handler leaves this screen open.
     */
    override fun onIntentSelected(intent: Intent) {
        try {
            intent.putExtra("device_name", true)
            startActivity(intent)
        } catch (activityNotFound: ActivityNotFoundException) {
            Logger2.errorTaggedException(logTag, activityNotFound)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        applyWindowFlags()

        val intent = intent

        // The layout is set only when the launch intent passes LaunchValidator; otherwise the view
        // lookups below can come back null.
        if (LaunchValidator.isValid(intent, packageManager)) {
            setContentView(if (PackageVariants.isGraphingVariant(this)) R.layout.lovjcdluwpttcsswqtpethln_rpeqbspoqppwmaopybqba_vyivkz else R.layout.valuevvrmizkdlubjrjwnnngiocluuywwgjzdokbqd_fxmpquxtir)
        }

        setupToolbar()

        setTitle(R.string.title_premium_features)

        populateFeatureList()

        val oldUpgradeButton = findViewById(R.id.ixrbtuxhrwjyhlkpooxgpdzqatwgre) as TextView?
        val relUpgradeButton = findViewById(R.id.wpesyncmmlgptsvlyzkyyejrnwommx) as TextView?
        relUpgradeButton?.visibility = View.GONE
        // Each price update rewrites both button labels, e.g. an offer priced "$4.99" gives the
        // upgrade_2 string, a space, then "$4.99".
        productLiveData.observe(
            this
        ) { productList: ProductDetails? ->
            if (productList != null) {
                // get product info
                val productPrice = productList.getOffer()
                // The empty default keeps the label intact, ending in a space, when there is no
                // offer or the offer has no price.
                var priceText = ""
                if (productPrice != null) {
                    priceText = productPrice.getPrice() ?: ""
                }

                // update view bit
                oldUpgradeButton!!.text = getString(R.string.upgrade_2) + " " + priceText
                relUpgradeButton?.text = getString(R.string.upgrade_2) + " " + priceText
            }
        }
        // Both buttons reach the activity's onUpgradeClicked through the companion helpers, which
        // ignore the clicked view.
        oldUpgradeButton?.setOnClickListener { view: View? ->
            onUpgradeButtonClicked(
                this,
                view
            )
        }
        relUpgradeButton?.setOnClickListener { view: View? ->
            onUpgradeTextClicked(
                this,
                view
            )
        }

        // show the remote config value as a percentage, if one is set
        val remoteConfig = RemoteConfigHolder.getInstance()
        // The value is shown as-is with a percent sign, e.g. "25" becomes "25%"; a null or empty
        // value leaves that area untouched.
        val configValue = remoteConfig.getString(
            AdsKeys.configKey03.get()
        )
        if (!configValue.isNullOrEmpty()) {
            // A failed lookup or cast inside is logged instead of ending onCreate with an
            // exception.
            try {
                // show layout bit
                findViewById<View>(R.id.swkmuixvgxilmvqltnfiwrissxpynq)!!.visibility = View.VISIBLE
                val rollout = findViewById<View>(R.id.odhyriinavwtsfawc_luditadokpyk) as TextView
                rollout.text = "$configValue%"
            } catch (cce: Exception) {
                Logger2.errorTaggedException(logTag, cce)
            }
        }
        // The restore text and button start hidden whatever the license state.
        val restoreText = findViewById<View>(R.id.gpnfjlu_iqcuktmlzayeqnxrvvpjzp)
        restoreText?.visibility = View.GONE

        val restoreButton = findViewById<View>(R.id.xmsodrvnwfkttezmeisbepukurjfpu)
        restoreButton?.visibility = View.GONE

        // upgrade button scroll listener
        val scrollView = findViewById(R.id.lqlyxzkebpvqoetzryyehrkwnudisf) as ScrollView?
        scrollView?.setOnScrollChangeListener { view: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            onScrollChanged(
                this,
                relUpgradeButton,
                scrollView,
                oldUpgradeButton,
                view,
                scrollX,
                scrollY,
                oldScrollX,
                oldScrollY
            )
        }
    }

    companion object {
        /**
         * Tag passed to Logger2 for errors caught in this activity.
         */
        @JvmField
        val logTag: ByteString = ByteString(ByteArray(0))

        /**
         * Separate click entry points exist for each button, though both run the same upgrade
         * action.
         */
        fun onUpgradeButtonClicked(activity: PremiumFeaturesActivity, ignoredView: View?) {
            activity.onUpgradeClicked()
        }

        fun onUpgradeTextClicked(activity: PremiumFeaturesActivity, ignoredView: View?) {
            activity.onUpgradeClicked()
        }

        /**
         * Ignores the scroll offsets and decides from the current layout alone, so it can be
         * called after any scroll step.
         */
        fun onScrollChanged(
            activity: PremiumFeaturesActivity,
            upgradeText: TextView?,
            scrollView: ScrollView,
            upgradeButton: TextView?,
            ignoredView: View?,
            ignoredScrollX: Int,
            ignoredScrollY: Int,
            ignoredOldScrollX: Int,
            ignoredOldScrollY: Int
        ) {
            // nothing left to upgrade once licensed
            if (LicenseChecker.isLicensed(activity)) {
                // Returns early, so licensed users never see the floating button, e.g. after a
                // successful restore.
                upgradeText?.visibility = View.GONE
                return
            }

            // show if the upgrade button is not visible
            val visibleBounds = Rect()

            // copy coordinates
            scrollView.getHitRect(visibleBounds)
            // getLocalVisibleRect replaces the rectangle's contents and returns true while any
            // part of the main button is on screen, so scrolling that button fully out of view
            // triggers the fade-in.
            if (upgradeButton!!.getLocalVisibleRect(visibleBounds)) {
                // the upgrade button is visible, so hide the upgrade text
                upgradeText?.visibility = View.GONE
            } else {
                // otherwise show the upgrade text
                ViewUtils.fadeIn(upgradeText)
            }
        }
    }
}
