/*
 * Runs the app's home screen: a navigation drawer, buttons that hand off to click-listener
 * classes, and banner or interstitial ads for users who are not premium. onCreate wires the drawer
 * and creates the two billing-manager singletons if none exist. On the first pass for a
 * non-premium user it then loads an interstitial and opens PremiumActivity. Back presses either
 * close the drawer or show an exit dialog whose listeners receive the dialog and this activity.
 * recordVideo starts a capture app with request code 1, and onActivityResult forwards the returned
 * video Uri to SpeedActivity.
 */
package com.alletia.videoeditor.solofiecamera.activity

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.webkit.URLUtil
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import app.billing.AdManager
import app.billing.InAppBillingManager
import app.billing.InterstitialAdListener
import app.billing.SubscriptionBillingManager
import app.databinding.HomeBaseBinding
import app.databinding.LostDialogBindingBase
import app.home.actions.ConfirmClickListener
import app.home.actions.DialogDismissListener
import app.home.actions.HomeClickListener
import app.home.actions.QualityOptionClickListener
import app.util.NetworkUtils
import com.applovin.mediation.ads.MaxInterstitialAd
import com.google.android.material.navigation.NavigationView
import com.alletia.videoeditor.solofiecamera.App
import com.alletia.videoeditor.solofiecamera.R

class HomeActivity : BaseActivity(), NavigationView.OnNavigationItemSelectedListener {


    companion object {
        /**
         * Passed as the action index for the drawer icon click; the other buttons below pass 1, 2
         * and 3 to the same listener class.
         */
        const val DEFAULT_VALUE = 0
    }


    lateinit var binding: HomeBaseBinding
    lateinit var navigationView: NavigationView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.AppTheme)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_home)
        // No toolbar is passed, so the toggle only follows drawer events; the visible drawer icon
        // is a separate view wired below.
        val toggle = ActionBarDrawerToggle(
                this, binding.drawerLayout, /*toolbar*/null, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        binding.drawerLayout.addDrawerListener(toggle);
        toggle.syncState()

        navigationView = findViewById(R.id.nav_view)
        navigationView.setNavigationItemSelectedListener(this);
        binding.contentBinding.drawerIcon.setOnClickListener(HomeClickListener(this, DEFAULT_VALUE))

        // Each billing manager is a shared singleton created only when none exists yet, with this
        // activity passed as both arguments; later HomeActivity instances reuse the first ones.
        if (SubscriptionBillingManager.instance == null) {
            SubscriptionBillingManager.instance = SubscriptionBillingManager(this, this)
        }
        if (InAppBillingManager.instance == null) {
            InAppBillingManager.instance = InAppBillingManager(this, this)
        }

        // Premium users get no premium icon and no go_premium menu item, so that drawer branch is
        // unreachable for them; everyone else gets a banner.
        if (NetworkUtils.isPremiumUser()) {
            binding.contentBinding.premiumIcon.visibility = View.GONE
            navigationView.menu.removeItem(R.id.go_premium)
        } else {
            App.getInstance().adManager.loadBanner(binding.contentBinding.bannerAdView, object : AdManager.AdListener {
                override fun onAdLoaded() {
                    // Both outcomes hide the loading placeholder over the banner slot.
                    binding.contentBinding.loadingAdTest.visibility = View.INVISIBLE
                }

                override fun onAdFailed() {
                    binding.contentBinding.loadingAdTest.visibility = View.INVISIBLE
                }
            })
        }

        // Runs once per activity instance, since the flag is cleared below: a new interstitial is
        // created and stored on the shared AdManager, then PremiumActivity opens with the extra
        // Auto_CLICK set to "auto".
        if (!NetworkUtils.isPremiumUser() && interstitialPending) {
            val adManager = App.getInstance().adManager
            if (!NetworkUtils.isPremiumUser()) {
                try {
                    val interstitialAd = MaxInterstitialAd(
                            App.getInstance().resources?.getString(R.string.APP_LOVIN_INTERSTITIAL), this)
                    adManager.interstitialAd = interstitialAd
                    interstitialAd.setListener(InterstitialAdListener(adManager))
                    adManager.interstitialAd?.loadAd()
                } catch (e: Exception) {
                    Log.d("AppLovinManager", "loadInterstitialAd: ")
                }
            }
            interstitialPending = false
            val intent = Intent(this, PremiumActivity::class.java)
            intent.putExtra("Auto_CLICK", "auto")
            startActivity(intent)
        }

        binding.contentBinding.cameraButton.setOnClickListener(ConfirmClickListener(this, arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)))
        binding.contentBinding.mySolofiesButton.setOnClickListener(HomeClickListener(this, 1))
        binding.contentBinding.galleryButton.setOnClickListener(HomeClickListener(this, 2))
        binding.contentBinding.premiumIcon.setOnClickListener(HomeClickListener(this, 3))
    }


    /**
     * Starts true for each new instance, so the interstitial-and-premium block runs on the first
     * onCreate of every instance.
     */
    var interstitialPending = true

    /**
     * Calls the superclass back handling directly, skipping this class's override so the exit
     * dialog is not shown again.
     */
    fun dismissAndExit(alertDialog: androidx.appcompat.app.AlertDialog, view: View) {
        alertDialog.dismiss()
        super.onBackPressed()
    }

    /**
     * A back press with the drawer open only closes it; otherwise a new exit confirmation dialog
     * is built each time.
     */
    override fun onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            val builder = androidx.appcompat.app.AlertDialog.Builder(this@HomeActivity)
            val inflater =
                this@HomeActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val binding: LostDialogBindingBase = LostDialogBindingBase.inflate(inflater)
            builder.setView(binding.root)
            val alertDialog = builder.create()
            val window = alertDialog.window
            // The transparent window background lets the inflated layout's own background show
            // instead of the dialog frame.
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The no button and the close icon both get a dismiss listener, with codes 2 and 3;
            // the yes button gets this activity as well as the dialog.
            binding.noButton.setOnClickListener(DialogDismissListener(alertDialog, 2))
            binding.yesButton.setOnClickListener(QualityOptionClickListener(alertDialog, this@HomeActivity))
            binding.closeIcon.setOnClickListener(DialogDismissListener(alertDialog, 3))
            alertDialog.show()
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {

        // Each item opens an external or internal screen; unknown ids fall through to the else
        // branch and still close the drawer.
        when (item.itemId) {
            R.id.more_apps -> {
                try {
                    val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio")
                    );
                    startActivity(intent)
                } catch (anfe: ActivityNotFoundException) {
                    val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio")
                    );
                    startActivity(intent)
                }
            }
            R.id.rate_us -> {
                val appPackageName = packageName
                try {
                    val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=$appPackageName")
                    );
                    startActivity(intent)
                } catch (anfe: ActivityNotFoundException) {
                    val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                    );
                    startActivity(intent)
                }
            }
            // Any exception from building or launching the share chooser is swallowed, so the
            // drawer still closes.
            R.id.share -> try {
                val i = Intent(Intent.ACTION_SEND);
                i.type = "text/plain";
                i.putExtra(Intent.EXTRA_SUBJECT, "My application name");
                val sAux = "\nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=com.alletia.videoeditor.solofiecamera\n\n";
                i.putExtra(Intent.EXTRA_TEXT, sAux);
                startActivity(Intent.createChooser(i, "choose one"));
            } catch (e: Exception) {
            }
            R.id.go_premium ->{
                startActivity(Intent(this, PremiumActivity::class.java))
            }
            R.id.privacy_policy -> {

                // The policy string is launched only when URLUtil accepts it as a URL; otherwise
                // the item just closes the drawer.
                if (URLUtil.isValidUrl(getString(R.string.privacy_policy_url))) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy_url))))
                }
            }
            else -> {}
        }
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout);
        drawer.closeDrawer(Gravity.START);
        // Returning true marks the item as handled and shows it as selected.
        return true
    }


    /**
     * videoTime is parsed as a whole number of seconds for EXTRA_DURATION_LIMIT, so "15" caps the
     * recording at 15 seconds; a non-numeric string throws NumberFormatException here.
     */
    fun recordVideo(videoTime: String) {
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            val takeVideoIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
            val time = Integer.valueOf(videoTime)
            takeVideoIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, time)
            // Quality 0 asks for low quality; the three extras after it ask for the front camera,
            // and whether they are honored depends on the capture app.
            takeVideoIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0)
            takeVideoIntent.putExtra("android.intent.extras.CAMERA_FACING", 1)
            takeVideoIntent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1)
            takeVideoIntent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true)
            // If no app handles video capture, nothing happens and no message is shown; request
            // code 1 is the one onActivityResult checks.
            if (takeVideoIntent.resolveActivity(packageManager) != null) {
                startActivityForResult(takeVideoIntent, 1)
            }
        } else {
            showToast("No camera found!")
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful capture for request code 1 is handled. A missing Intent or Uri only
        // shows a warning.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // The Uri travels to SpeedActivity as a string under "video_uri", together with type
            // "camera".
            val intent = Intent(this, SpeedActivity::class.java)
            val videoUri = data?.data
            if (videoUri != null) {
                intent.putExtra("video_uri", videoUri.toString())
                intent.putExtra("type", "camera")
                startActivity(intent)
            } else {
                showWarningToast("Error! please try again")
            }
        }

    }
}
