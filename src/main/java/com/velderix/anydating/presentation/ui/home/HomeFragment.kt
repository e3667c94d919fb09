/*
 * Shows and edits one stored record for two people: name, age, zodiac sign and avatar for the boy
 * and girl cards, plus a meeting date and a background image. onViewCreated either inserts a
 * default record or requests the stored one, then wires the clicks and observers. Each edit sends
 * mainViewModel a full-record update built from the text now on screen, and infoResult redraws the
 * cards and the years, months and days since the meeting date. Names and ages come back from other
 * screens through parentFragmentManager results, and photos come through SelectPhotoHelper. Menu,
 * share and date taps first set pendingAdAction and show an interstitial ad, and both ad callbacks
 * then run that action.
 */
package com.velderix.anydating.presentation.ui.home

import android.net.Uri
import android.os.Bundle
import android.view.View
import com.velderix.anydating.shared.extensions.ShareUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velderix.anydating.presentation.base.BaseFragment
import com.velderix.anydating.presentation.ui.dialog.SelectPhotoActionDialog
import com.velderix.anydating.shared.extensions.createCommonListPopupWindow
import com.velderix.anydating.shared.extensions.showDatePickerDialog
import com.velderix.anydating.util.system.SelectPhotoHelper
import com.velderix.anydating.R
import java.util.Calendar
import org.joda.time.DateTime
import org.joda.time.Period
import org.joda.time.PeriodType
import org.joda.time.format.DateTimeFormat
import org.koin.androidx.viewmodel.ext.android.viewModel
import ads.InterstitialAdHelper
import app.binding.DatingInfoBinding
import directions.ActionHomeToMenu
import app.ui.home.ActionHomeToAge
import app.ui.home.ActionHomeToName
import app.ui.home.HomeLoadingObserver
import app.ui.home.SelectPhotoResultListener
import app.ui.home.HomeSelectionObserver
import app.ui.home.HomeViewModel
import image.BackgroundTarget
import model.AgeData
import app.fragments.AppUtils
import app.utils.CoroutineHelpers
import app.utils.setThrottledClickListener
import viewmodel.BaseViewModel
import zodiac.IconText

/**
 * The fragment is passed to SelectPhotoHelper and set as the InterstitialAdHelper listener, so
 * both helpers call back into the overrides below.
 */
class HomeFragment : BaseFragment<DatingInfoBinding, BaseViewModel>(), SelectPhotoHelper.PhotoSelectionListener, InterstitialAdHelper.AdListener {
    
    override fun getLayoutResId() = R.layout.fragment_home
    /**
     * Koin supplies a HomeViewModel typed as BaseViewModel to fit the base class; all of this
     * screen's data calls go to mainViewModel instead.
     */
    override val viewModel: BaseViewModel by viewModel<HomeViewModel>()
    /**
     * Created on the first avatar tap and reused for both cards; selectingBoy records which card
     * opened it.
     */
    private val selectPhotoActionDialog by lazy { SelectPhotoActionDialog() }

    /**
     * Built when the fragment is constructed, with this fragment as its argument; the same
     * instance is handed to SelectPhotoResultListener so the dialog's choice reaches it.
     */
    private val selectPhotoHelper = SelectPhotoHelper(this)
    /**
     * true for the boy card, false for the girl card, null before any avatar tap; onPhotoSelected
     * treats null like false and updates the girl.
     */
    private var selectingBoy: Boolean? = null

    // action to run once the interstitial ad is done: 1 menu, 2 share, 3..6 pick the meeting date
    private var pendingAdAction: Int = -1
    /**
     * Assigned in onViewCreated, so show() and the ad callbacks only work once the view exists.
     */
    private lateinit var adsInterstitialHelper: InterstitialAdHelper



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A photo picked while the fragment was recreated still goes to the card that was tapped.
        if (savedInstanceState?.containsKey("SELECTING_BOY") == true) selectingBoy = savedInstanceState.getBoolean("SELECTING_BOY")

        adsInterstitialHelper = InterstitialAdHelper(mainActivity!!).apply {
            listener = this@HomeFragment
        }
        // load the stored record or insert the defaults
        var idInserted = mainViewModel.anyId
        // An id of -1 counts as no id, so a fresh record is inserted with string-resource defaults
        // and today's date, in dd-MM-yyyy form, as the meeting date.
        if (idInserted == null || idInserted == -1) {
            mainViewModel.insertAnyInfo(
                AgeData(
                    interestedIn = context?.getString(R.string.name_default),
                    yourAge = context?.getString(R.string.age_default),
                    zodiac = context?.getString(R.string.zodiac_default),
                    GirlYourAge = context?.getString(R.string.name_girl_default),
                    GirlInterestedIn = context?.getString(R.string.age_default),
                    GirlZodiac = context?.getString(R.string.zodiac_default),
                    dateMeet = CoroutineHelpers.formatCalendar(Calendar.getInstance(), "dd-MM-yyyy")
                )
            )
        } else {

            // The loaded record arrives later through infoResult, which fills the cards.
            mainViewModel.getAnyInfo(idInserted)
        }


        //set text date
        binding.setHeaderText(CoroutineHelpers.formatCalendar(Calendar.getInstance(), "dd-MM-yyyy"))


        // Registered with the fragment itself as owner, so the listener lasts until the fragment
        // is destroyed and results are held until it is started.
        parentFragmentManager.setFragmentResultListener(
            "BACK_PRESS_AGE",
            this
        ) { _, bundle ->
            val isBoy = bundle.getBoolean("IS_BOY")
            // updateAnyModel rewrites every field, so every other value is read back from the
            // on-screen text and only this card's age comes from the bundle; a missing age becomes
            // an empty string and a missing id falls back to 0.
            val idInserted = mainViewModel.anyId ?: 0
            // true writes yourAge, the boy's age; false writes GirlInterestedIn, which holds the
            // girl's age, as infoResult's setAge calls show.
            if (isBoy) {
                mainViewModel.updateAnyModel(
                    id = idInserted,
                    interestedIn = binding.lnBoy.tvName.text.toString(),
                    yourAge = bundle.getString("BACK_PRESS_EXTRA_AGE") ?: "",
                    zodiac = binding.lnBoy.tvZodiac.text.toString(),
                    GirlYourAge = binding.lnGirl.tvName.text.toString(),
                    GirlInterestedIn = binding.lnGirl.tvAge.text.toString(),
                    GirlZodiac = binding.lnGirl.tvZodiac.text.toString(),
                )
            } else {
                mainViewModel.updateAnyModel(
                    id = idInserted,
                    interestedIn = binding.lnBoy.tvName.text.toString(),
                    yourAge = binding.lnBoy.tvAge.text.toString(),
                    zodiac = binding.lnBoy.tvZodiac.text.toString(),
                    GirlYourAge =  binding.lnGirl.tvName.text.toString(),
                    GirlInterestedIn = bundle.getString("BACK_PRESS_EXTRA_AGE") ?: "",
                    GirlZodiac =  binding.lnGirl.tvZodiac.text.toString(),
                )

            }

        }
        //receiver result
        parentFragmentManager.setFragmentResultListener(
            "BACK_PRESS_NAME",
            this
        ) { _, bundle ->
            val isBoy = bundle.getBoolean("IS_BOY")
            val idInserted = mainViewModel.anyId ?: 0

            // Same pattern for names: interestedIn holds the boy's name and GirlYourAge the
            // girl's, matching the setName calls in infoResult.
            if (isBoy) {
                mainViewModel.updateAnyModel(
                    id = idInserted,
                    interestedIn = bundle.getString("BACK_PRESS_EXTRA_NAME") ?: "",
                    yourAge = binding.lnBoy.tvAge.text.toString(),
                    zodiac = binding.lnBoy.tvZodiac.text.toString(),
                    GirlYourAge = binding.lnGirl.tvName.text.toString(),
                    GirlInterestedIn = binding.lnGirl.tvAge.text.toString(),
                    GirlZodiac = binding.lnGirl.tvZodiac.text.toString(),
                )
            } else {
                mainViewModel.updateAnyModel(
                    id = idInserted,
                    interestedIn = binding.lnBoy.tvName.text.toString(),
                    yourAge = binding.lnBoy.tvAge.text.toString(),
                    zodiac = binding.lnBoy.tvZodiac.text.toString(),
                    GirlYourAge =  bundle.getString("BACK_PRESS_EXTRA_NAME") ?: "",
                    GirlInterestedIn = binding.lnGirl.tvAge.text.toString(),
                    GirlZodiac =  binding.lnGirl.tvZodiac.text.toString(),
                )

            }
        }

        //set action
        //  boy card
        binding.lnBoy.apply {
            // Opens the age screen for this card; the new age returns through BACK_PRESS_AGE.
            lyAgeGender.setThrottledClickListener {
                showNavigation(true)
            }
            lyZodiac.setThrottledClickListener {
                // A pick from the popup replaces only zodiac and re-sends every other field from
                // the screen.
                requireContext().createCommonListPopupWindow(
                    anchorView = it,
                    itemsName = zodiacList
                ) {
                    mainViewModel.updateAnyModel(
                        id = mainViewModel.anyId ?: 0,
                        interestedIn = binding.lnBoy.tvName.text.toString(),
                        yourAge = binding.lnBoy.tvAge.text.toString(),
                        zodiac = it,
                        GirlYourAge = binding.lnGirl.tvName.text.toString(),
                        GirlInterestedIn = binding.lnGirl.tvAge.text.toString(),
                        GirlZodiac = binding.lnGirl.tvZodiac.text.toString(),
                    )
                }.show()
            }
            ciAvatar.run {
                setThrottledClickListener {
                    // The flag is set right after show(); the dialog's result only comes back
                    // later, so onPhotoSelected still sees this card's value.
                    selectPhotoActionDialog.show(childFragmentManager, BaseFragment.TAG)
                    selectingBoy = true
                }
            }
            tvName.setThrottledClickListener {
                // The edited name returns through BACK_PRESS_NAME.
                showNameNavigation(true)
            }
        }
        binding.lnGirl.apply {

            lyAgeGender.setThrottledClickListener {
                showNavigation(false)
            }

            lyZodiac.setThrottledClickListener {
                requireContext().createCommonListPopupWindow(
                    anchorView = it,
                    itemsName = zodiacList
                ) {
                    // Girl variant: only GirlZodiac takes the picked value.
                    mainViewModel.updateAnyModel(
                        id = mainViewModel.anyId ?: 0,
                        interestedIn = binding.lnBoy.tvName.text.toString(),
                        yourAge = binding.lnBoy.tvAge.text.toString(),
                        zodiac = binding.lnBoy.tvZodiac.text.toString(),
                        GirlYourAge = binding.lnGirl.tvName.text.toString(),
                        GirlInterestedIn = binding.lnGirl.tvAge.text.toString(),
                        GirlZodiac = it,
                    )
                }.show()
            }
            ciAvatar.run {
                setThrottledClickListener {
                    selectPhotoActionDialog.show(childFragmentManager, BaseFragment.TAG)
                    selectingBoy = false
                }
            }
            tvName.setThrottledClickListener {
                showNameNavigation(false)
            }
        }
        binding.apply {
            // The tap only records the action and shows the ad; the share itself runs from the ad
            // callback.
            shareButton.setThrottledClickListener {
                pendingAdAction = 2
                adsInterstitialHelper.show()
            }
            // dateTapArea and the day, month and year items set 6, 3, 4 and 5, but both callbacks
            // treat all four values alike and open the same date picker.
            dateTapArea.setThrottledClickListener {

                pendingAdAction = 6

                adsInterstitialHelper.show()

            }
            yearItem.root.setThrottledClickListener {
                pendingAdAction = 5

                adsInterstitialHelper.show()


            }
            dayItem.root.setThrottledClickListener {
                pendingAdAction = 3

                adsInterstitialHelper.show()

            }
            monthItem.root.setThrottledClickListener {

                pendingAdAction = 4

                adsInterstitialHelper.show()

            }
            // Menu navigation also waits for an ad callback.
            menuButton.setThrottledClickListener {
                pendingAdAction = 1

                adsInterstitialHelper.show()

            }

        }

        //observers

        childFragmentManager.setFragmentResultListener(
            "KEY_SELECT_PHOTO_ACTION",
            viewLifecycleOwner,
            SelectPhotoResultListener(selectPhotoHelper)
        )

        // Observed for the view's lifetime with a HomeSelectionObserver built on this fragment.
        mainViewModel.insertedId.observe(
            viewLifecycleOwner,
            HomeSelectionObserver(this)
        )

        // Runs for each loaded or updated record; a result with no data or no ageData is ignored
        // and leaves the screen unchanged.
        observe(mainViewModel.infoResult) { result ->

            result?.let {
                val info = it.data?.ageData ?: return@observe
                // dateMeet must be in the dd-MM-yyyy pattern that every write in this fragment
                // uses.
                val meetDate = DateTimeFormat.forPattern("dd-MM-yyyy").parseDateTime(info.dateMeet)
                // Only years, months and days are counted, so weeks fold into days: met 15-03-2022
                // and today 20-05-2024 gives 2 years, 2 months, 5 days; a meeting date after today
                // gives negative parts.
                val period = Period(meetDate, DateTime(), PeriodType.yearMonthDay())

                binding.apply {
                    lnBoy.setAvatarUrl(info.urlAvatarBoy)
                    lnGirl.setAvatarUrl(info.urlAvatarGirl)
                    lnBoy.setName(info.interestedIn)
                    lnGirl.setName(info.GirlYourAge)
                    lnBoy.setAge(info.yourAge)
                    lnGirl.setAge(info.GirlInterestedIn)
                    lnBoy.setZodiac(info.zodiac)
                    lnGirl.setZodiac(info.GirlZodiac)
                    // lastOrNull takes the final list entry whose name equals the stored sign; a
                    // sign matching no entry falls back to the cancer drawable.
                    lnBoy.setZodiacIcon(
                        zodiacList.lastOrNull { item -> item.name == info.zodiac }?.icon
                            ?: R.drawable.cancer_svgrepo_com
                    )
                    lnGirl.setZodiacIcon(
                        zodiacList.lastOrNull { item -> item.name == info.GirlZodiac }?.icon
                            ?: R.drawable.cancer_svgrepo_com
                    )
                    setFooterText(info.dateMeet)
                }

                binding.setTitleText(period.years.toString())
                binding.setValueText(period.months.toString())
                binding.setSubtitleText(period.days.toString())

                // Without an activity the texts are already set and only the background load is
                // skipped.
                if (mainActivity == null) return@observe
                val container = mainActivity!!.binding.container
                val width = mainActivity!!.binding.root.width
                val height = mainActivity!!.binding.root.height
                // Loads the background at the root view's current width and height,
                // center-cropped, into a BackgroundTarget wrapping the container.
                Glide.with(container)
                    .load(info.urlBackground)
                    .apply(RequestOptions().override(width, height))
                    .centerCrop()
                    .into(BackgroundTarget(container))
            }
        }
        // All four update completions feed HomeLoadingObserver instances built on this fragment.
        mainViewModel.updateAnyModelDone.observe(viewLifecycleOwner, HomeLoadingObserver(this))
        mainViewModel.updateDateMeetDone.observe(viewLifecycleOwner, HomeLoadingObserver(this))
        mainViewModel.updateUrlAvatarBoyDone.observe(viewLifecycleOwner, HomeLoadingObserver(this))
        mainViewModel.updateUrlAvatarGirlDone.observe(viewLifecycleOwner, HomeLoadingObserver(this))

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only a non-null flag is saved, so a value never set stays null after recreation.
        selectingBoy?.let { outState.putBoolean("SELECTING_BOY", it) }
    }

    private fun showNavigation(isBoy: Boolean) {
        // When AppUtils returns no controller, the tap does nothing.
        val nav = AppUtils.findNavController(this)
        nav?.navigate(ActionHomeToAge(isBoy))
    }

    private fun showNameNavigation(isBoy: Boolean) {
        val nav = AppUtils.findNavController(this)
        nav?.navigate(ActionHomeToName(isBoy))
    }

    override fun onShowAdComplete() {
        // pendingAdAction is never cleared, so it keeps the last tapped action; the initial -1
        // matches no branch.
        when (pendingAdAction) {
            1 -> {
                val nav = AppUtils.findNavController(this)
                nav?.navigate(ActionHomeToMenu())

            }

            2 -> {
                // Captures the activity's root view as an image, saves it to the cache and shares
                // that file; when saving yields null, nothing is shared.
                mainActivity?.binding?.root?.let { root ->
                    val savedFile = ShareUtils.saveToCache(ShareUtils.captureView(root), requireContext())
                    savedFile?.let { file -> context?.let { ShareUtils.shareImage(it, file) } }
                }
            }

            3, 4, 5, 6 -> {
                context?.let {
                    // The picker opens on today's date; the chosen date is stored as dd-MM-yyyy
                    // text, the format infoResult parses back.
                    showDatePickerDialog(

                        it, Calendar.getInstance(), Calendar.getInstance().timeInMillis
                    ) { date ->
                        // Format selected date as string
                        val formatted = CoroutineHelpers.formatCalendar(date, "dd-MM-yyyy")
                        mainViewModel.updateDateMeet(formatted, mainViewModel.anyId ?: 0)

                    }
                }
            }
        }
    }

    /**
     * Repeats the branches of onShowAdComplete, so an ad that fails to show still leads to the
     * menu, share or date action.
     */
    override fun onShowError() {
        when (pendingAdAction) {
            1 -> {
                val nav = AppUtils.findNavController(this)
                nav?.navigate(ActionHomeToMenu())

            }
            2 -> {
                mainActivity?.binding?.root?.let { root ->
                    val savedFile = ShareUtils.saveToCache(ShareUtils.captureView(root), requireContext())
                    savedFile?.let { file -> context?.let { ShareUtils.shareImage(it, file) } }
                }
            }

            3, 4, 5, 6 -> {
                context?.let {
                    showDatePickerDialog(

                        it, Calendar.getInstance(), Calendar.getInstance().timeInMillis
                    ) { date ->
                        // Format selected date as string
                        val formatted = CoroutineHelpers.formatCalendar(date, "dd-MM-yyyy")
                        mainViewModel.updateDateMeet(formatted, mainViewModel.anyId ?: 0)
                    }
                }
            }
        }
    }


    /**
     * The avatar is shown at once from the URI text, then stored under the current id, or 0 when
     * there is none.
     */
    override fun onPhotoSelected(uri: Uri) {
        uri.toString().let { uriPath ->
            if (selectingBoy == true) {
                binding.lnBoy.setAvatarUrl(uriPath)
                mainViewModel.updateUrlAvatarBoy(uriPath, mainViewModel.anyId ?: 0)
            } else {
                binding.lnGirl.setAvatarUrl(uriPath)
                mainViewModel.updateUrlAvatarGirl(uriPath, mainViewModel.anyId ?: 0)
            }
        }
    }

    override fun onPhotosSelected(uris: List<Uri>) {
    }

    /**
     * Rebuilt on every read through getString, so it needs an attached context; the two id lists
     * are paired by index, so their orders must stay aligned.
     */
    val zodiacList: List<IconText>
        get() {
            val stringIds = listOf(
                R.string.aries,
                R.string.taurus,
                R.string.gemini,
                R.string.cancer,
                R.string.leo,
                R.string.virgo,
                R.string.libra,
                R.string.scorpius,
                R.string.sagittarius,
                R.string.capricorn,
                R.string.aquarius,
                R.string.pisces
            )
            val drawableIds = listOf(
                R.drawable.aries_svgrepo_com,
                R.drawable.taurus_svgrepo_com,
                R.drawable.gemini_svgrepo_com,
                R.drawable.cancer_svgrepo_com,
                R.drawable.leo_svgrepo_com,
                R.drawable.virgo_svgrepo_com,
                R.drawable.libra_svgrepo_com,
                R.drawable.scorpius_svgrepo_com,
                R.drawable.sagittarius_svgrepo_com,
                R.drawable.capricorn_svgrepo_com,
                R.drawable.aquarius_svgrepo_com,
                R.drawable.pisces_svgrepo_com
            )
            // Gives 12 IconText items, each with the name from index i of stringIds and the icon
            // from the same index of drawableIds.
            return stringIds.indices.map {
                IconText(getString(stringIds[it]), drawableIds[it])
            }
        }

    companion object {
        const val NO_SELECTION = 0
    }
}
