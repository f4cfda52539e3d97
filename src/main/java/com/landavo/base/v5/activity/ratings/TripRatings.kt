/*
 * Shows the end-of-trip rating screen for one booking and its driver, both read from intent
 * extras, and sends the survey answers for the chosen star rating. onCreate fills in the driver
 * and destination views and starts a driver lookup. It sets driverFound when the booking's driver
 * number, or the looked-up one, matches a saved preferred driver. The rating bar listener is
 * attached through loadData or initRatingBarListener, and questionArray must be assigned before
 * the first rating change. Each star change stores rating as a zero-based position, rebuilds the
 * option chips and switches the block/save icon. Chips toggle between tag 0 and 1, and submit
 * sends the tag-1 chips under the question id mapped from the rating, then opens the saved-trip
 * screen.
 */
package com.landavo.base.v5.activity.ratings

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import base.BaseCabsActivity
import butterknife.BindView
import butterknife.ButterKnife
import com.landavo.api.global.LibUtilities
import com.landavo.api.newmodels.driver.GetDriverDetailsSilver
import com.landavo.api.newmodels.passenger.DriverDetails
import com.landavo.api.newmodels.passenger.SearchDriverDetailsModel
import com.landavo.api.ro.BccBooking
import com.landavo.base.v5.analytics.AnalyticsTracker
import com.landavo.base.v5.chastel.saveDrivers.RatingBar
import com.landavo.base.v5.retrofit.ApplicationState
import com.landavo.base.v5.retrofit.RestApiOKResponse
import com.landavo.base.v5.retrofit.driver.DriverApi
import com.landavo.base.v5.retrofit.driver.DriverApiFacade
import com.landavo.base.v5.retrofit.survey.Option
import com.landavo.base.v5.retrofit.survey.Question
import com.landavo.base.v5.retrofit.survey.SurveyApi
import com.landavo.base.v5.retrofit.survey.SurveyApiApiFacade
import com.cabs.R
import com.fullstory.instrumentation.InstrumentInjector
import com.google.android.flexbox.FlexboxLayout
import drivers.DriverGrouping
import helpers.SurveyOption
import helpers.childViews
import helpers.loadImage
import helpers.markBookingRated
import helpers.onKeyboardOpened
import helpers.startSavedTripActivity
import java.util.ArrayList
import java.util.HashMap
import org.parceler.Parcels
import prefs.SharedPref
import timing.runDelayed

@Suppress("UNUSED_PARAMETER", "UNUSED_ANONYMOUS_PARAMETER", "DEPRECATION")
class TripRatings : BaseCabsActivity() {

    /**
     * Keys for the two Parceler-wrapped extras; their names are the bundle keys read in onCreate.
     */
    enum class BundleArgs {
        BOOKING,
        DRIVER
    }

    /**
     * Indexed by the zero-based rating position, so 1 star maps to Terrible and 5 stars to
     * Excellent; all five labels are non-empty.
     */
    val ratingLabels: Array<String> = arrayOf("Terrible", "Disappointing", "Average", "Good", "Excellent")

    /**
     * Zero-based position of the last star rating (0 to 4), or null until the bar first changes;
     * submit uses it as the key into ratingOptions and adds 1 back for analytics.
     */
    var rating: Int? = null

    @BindView(R.id.activity_trip_ratings_save_driver)
    lateinit var activity_trip_ratings_save_driver: ImageView

    @BindView(R.id.activity_trip_ratings_ratingBar)
    lateinit var activity_trip_ratings_bar: RatingBar

    @BindView(R.id.activity_trip_ratings_ratingTitle)
    lateinit var activity_trip_ratings_rating_title: TextView

    @BindView(R.id.activity_trip_ratings_flex)
    lateinit var flexBox: FlexboxLayout

    @BindView(R.id.activity_trip_ratings_editText)
    lateinit var activity_trip_ratings_edittext: EditText

    @BindView(R.id.activity_trip_ratings_button)
    lateinit var activity_trip_ratings_button: Button

    @BindView(R.id.activity_trip_ratings_crossIcon)
    lateinit var activity_trip_ratings_cross_icon: ImageView

    @BindView(R.id.activity_trip_ratings_address)
    lateinit var activity_trip_ratings_address: TextView

    @BindView(R.id.activity_trip_ratings_driverName)
    lateinit var activity_trip_ratings_driver_name: TextView

    @BindView(R.id.activity_trip_ratings_driverImage)
    lateinit var activity_trip_ratings_driver_image: ImageView

    @BindView(R.id.activity_trip_ratings_scrollView)
    lateinit var activity_trip_ratings_scrollView: ScrollView

    @BindView(R.id.activity_trip_ratings_whatWentWrong)
    lateinit var activity_trip_ratings_what_went_wrong: TextView

    lateinit var sharedPref: SharedPref

    /**
     * Submit dereferences this with !! whenever a question id is found for the rating, so it must
     * be set before then.
     */
    var surveyId: Int? = null

    /**
     * Number of saved preferred drivers in this driver's city; written only by countDriversInCity,
     * which runs 200 ms after onCreate.
     */
    var cityDriverCount: Int = 0
        private set

    /**
     * Option lists per star count, index 0 for 1 star; lateinit, so it must be assigned before the
     * first rating change or the listener throws.
     */
    lateinit var questionArray: List<List<SurveyOption>>

    /**
     * Both arrays are indexed by rating position: the null at index 2 hides the icon for an
     * Average rating, 0–1 hold the block images and 3–4 the save images, and savedIconIds holds
     * the toggled image for the same index.
     */
    val blockIconIds: Array<Int?> = arrayOf(R.drawable.block_driver, R.drawable.block_driver, null, R.drawable.save_driver, R.drawable.save_driver)
    val savedIconIds: Array<Int?> = arrayOf(R.drawable.driver_blocked, R.drawable.driver_blocked, null, R.drawable.driver_saved, R.drawable.driver_saved)

    /**
     * Heading shown above the option chips, also indexed by rating position.
     */
    val questionTitles: Array<String> = arrayOf("What went wrong?",
            "What went wrong?",
            "What went wrong?",
            "What could have been better?",
            "What went well?")

    /**
     * Maps rating position to survey question id; a position with no entry makes submit skip the
     * survey call.
     */
    var ratingOptions: HashMap<Int, Int> = HashMap()

    /**
     * Driver from the DRIVER extra; onCreate and submit dereference it with !!.
     */
    var driverDetails: GetDriverDetailsSilver? = null
        private set

    /**
     * Result of searchDriverDetails, null until that request returns an OK response with a result.
     */
    var searchedDriver: SearchDriverDetailsModel? = null

    /**
     * Only ever set to true, once any preferred driver number matches; nothing resets it during
     * the activity.
     */
    var driverFound: Boolean = false

    lateinit var booking: BccBooking

    // The survey loader and the save flow name these by other names: the question ids by
    // rating, the chosen rating's index, the driver found for the booking, and loading the
    // questions into the bar.
    var ratingToQuestionId: HashMap<Int, Int>
        get() = ratingOptions
        set(value) {
            ratingOptions = value
        }

    val selectedQuestionIdx: Int?
        get() = rating

    val gotDriver: SearchDriverDetailsModel?
        get() = searchedDriver

    /**
     * Only attaches the listener; chips are built on the next rating change, reading questionArray
     * at that moment.
     */
    fun loadData() = initRatingBarListener()


    override fun onCreate(savedInstanceState: Bundle?) {

        // sharedPref and useBaseSetup are set before super.onCreate so they are already in place
        // when the base class's onCreate runs.
        sharedPref = SharedPref(this)

        useBaseSetup = false

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_trip_ratings)
        ButterKnife.bind(this)
        AnalyticsTracker.unmaskViews(mapOf(findViewById<View>(android.R.id.content).rootView to "fs-unmask"))
        // The question heading stays hidden and the chip box empty until a rating is chosen.
        activity_trip_ratings_what_went_wrong.visibility = View.GONE
        flexBox.removeAllViews()

        activity_trip_ratings_edittext.onFocusChangeListener = View.OnFocusChangeListener({ view, b -> this.onEditTextFocusChanged(view, b) })

        // After the keyboard opens, waits 300 ms and then posts a full scroll to the bottom of the
        // scroll view.
        activity_trip_ratings_edittext.onKeyboardOpened {
            runDelayed(300L) {
                activity_trip_ratings_scrollView.post {
                    scrollDown(View.FOCUS_DOWN)
                }
            }
        }

        val bundle = this.intent.extras
        bundle?.let {
            // booking must be assigned before searchDriverDetails, which reads booking.fleetID.
            booking = Parcels.unwrap<BccBooking>(it.getParcelable<Parcelable>(BundleArgs.BOOKING.name))
            driverDetails = Parcels.unwrap<GetDriverDetailsSilver>(it.getParcelable<Parcelable>(BundleArgs.DRIVER.name))
            searchDriverDetails(driverDetails!!)
            activity_trip_ratings_driver_name.text = LibUtilities.toCamelCase(driverDetails!!.disName)
            activity_trip_ratings_driver_image.loadImage(driverDetails!!.imageUrl)
            // With no destinations, an empty short address, or a short address containing AS
            // REQUESTED, this shows "To AS REQUESTED"; otherwise it shows "To " plus the first
            // destination's short address only.
            activity_trip_ratings_address.text = if (booking.destLocations.isNotEmpty() && booking.destLocations[0].address.toShortAddressString().isNotEmpty()) {
                if (booking.destLocations[0].address.toShortAddressString().contains("AS REQUESTED"))
                    "To AS REQUESTED" else
                    "To " + booking.destLocations[0].address.toShortAddressString()
            } else
                "To AS REQUESTED"

            val driverCity: String? = driverDetails?.driverCity
            updateCityDriverCount(driverCity)

            // The booking's driver number is matched as a pattern against each saved driver's number
            ApplicationState.instance.preferredDrivers.forEachIndexed { _, driver: DriverDetails ->
                val filterPref = driver.dispatch_driver_number
                // Regex.matches needs the whole number to match, so a plain digit string only
                // matches an identical number.
                if (Regex(booking.driverNumber).matches(filterPref)) {
                    driverFound = true
                    preferredDriverStatus.setPreferred(driverFound)
                }
            }

            // Runs as soon as the screen opens, before any submit or close.
            markBookingRated(booking.bookingID)

        } ?: run {
            finish()
        }

        // Closing leaves without sending the survey or the rating analytics.
        activity_trip_ratings_cross_icon.setOnClickListener(View.OnClickListener({ view -> this.onCloseClicked(view) }))
        activity_trip_ratings_button.setOnClickListener(View.OnClickListener({ view -> this.onSubmitClicked(view) }))
        AnalyticsTracker.trackScreen(this, "end_of_trip_survey")
    }

    /**
     * Reads the city groups of the saved preferred drivers, then after 200 ms hands the actual
     * count to countDriversInCity.
     */
    private fun updateCityDriverCount(driverCity: String?) {

        val list = ApplicationState.instance.preferredDrivers

        val keys = DriverGrouping.cities(list)
        val driversGroupedByCity = DriverGrouping.drivers(list)
        val cityDriverCountMap = mutableListOf<DriverDetails>()

        for (ii in keys.indices) {
            for (driver in driversGroupedByCity) {
                if (driver.driver_city == keys[ii]) {
                    cityDriverCountMap.add(driver)
                }
            }
        }
        runDelayed(200L) {
            // A null city becomes the string "null" through toString, so the lookup then only
            // matches a group with that key.
            countDriversInCity(driverCity.toString())
        }
    }

    /**
     * When no group matches the key, cityDriverCount keeps its previous value, which is 0
     * initially.
     */
    private fun countDriversInCity(driverCity: String) {
        val cityMap = DriverGrouping.groupByCity(ApplicationState.instance.preferredDrivers)
        cityMap[driverCity]?.let { cityList ->
            cityDriverCount = cityList.size
        }
    }

    /**
     * Looks the driver up by dispatch number within the booking's fleet. Only an OK response with
     * a non-null result is used: it is stored in searchedDriver and its number is matched against
     * every preferred driver, setting driverFound and the preferred status on a match. Other
     * responses leave both unchanged.
     */
    fun searchDriverDetails(driver: GetDriverDetailsSilver) {
        val driverApi: DriverApi = DriverApiFacade.instance
        driverApi.searchSingleDriver(driver.dispatchDriverNumber, booking.fleetID.toString()) { event ->
            if (event is RestApiOKResponse) {
                event.response?.result?.let {
                    searchedDriver = it
                    val filterDriver = searchedDriver!!.dispatchDriverNumber
                    ApplicationState.instance.preferredDrivers.forEachIndexed { _, element: DriverDetails ->
                        val filterPref = element.dispatch_driver_number
                        if (Regex(filterDriver).matches(filterPref)) {
                            driverFound = true
                            preferredDriverStatus.setPreferred(driverFound)
                        }
                    }
                }
            }
        }
    }

    /**
     * Gaining focus forces the soft keyboard open, and losing focus hides it via the field's
     * window token; setEditTextFocusable(true) is what triggers the focus gain.
     */
    private fun onEditTextFocusChanged(view: View, b: Boolean) {
        if (view == activity_trip_ratings_edittext) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (b) {
                imm.showSoftInput(activity_trip_ratings_edittext, InputMethodManager.SHOW_FORCED)
            } else {
                imm.hideSoftInputFromWindow(activity_trip_ratings_edittext.windowToken, 0)
            }
        }
    }

    private fun onCloseClicked(view: View) {
        ApplicationState.instance.lastBookingId = -1L
        finish()
    }

    private fun onSubmitClicked(view: View) {

        // The button stays disabled until a later rating change re-enables it.
        activity_trip_ratings_button.isEnabled = false

        showProgressDialog("Submitting...")

        // The survey is only sent when the chip box is actually shown, ancestors included;
        // otherwise the saved-trip screen opens directly.
        if (flexBox.isShown) {
            val questions: ArrayList<Question> = ArrayList()

            val options: ArrayList<Option> = ArrayList()
            // Selected option views carry the tag 1
            val tags: List<View> = flexBox.childViews().filter { (it as TextView).tag == 1 }

            for (i in tags) {
                println("textView: " + i)
                var otherText = ""
                // The free text is read for every selected chip but attached only to the Other
                // chip; a blank field sends an empty string.
                if (!activity_trip_ratings_edittext.text.isBlank()) {
                    otherText = activity_trip_ratings_edittext.text.toString()
                }
                // Chip text is padded with spaces, so it is trimmed before the startsWith check.
                val option = if ((i as TextView).text.toString().trim().startsWith("Other")) {
                    Option(i.getTag(R.string.optionID) as Int, null, null, null, otherText)
                } else {
                    Option(i.getTag(R.string.optionID) as Int, null, null, null, "")
                }
                options.add(option)
            }

            // For example, a 4-star rating is position 3, so the question id is ratingOptions[3];
            // a null rating or a missing key takes the else branch.
            val questionId = ratingOptions[rating]
            if (questionId != null) {
                questions.add(Question(questionId, null, null, null, options))

                val surveyApi: SurveyApi = SurveyApiApiFacade.instance
                surveyApi.saveSurvey(surveyId!!,
                        booking.bookingID,
                        questions) {
                    // The saved-trip screen opens on every callback event, whether or not the save
                    // returned OK; the response body is not used.
                    if (it is RestApiOKResponse) {
                        it.response
                    }
                    startSavedTripActivity(booking, driverDetails!!)
                }
            } else {
                startSavedTripActivity(booking, driverDetails!!)
            }
        } else {
            startSavedTripActivity(booking, driverDetails!!)
        }

        // Runs right after the save is requested, without waiting for its callback; adding 1 turns
        // position 3 back into 4 stars.
        val ratingBarNumStars: Int? = rating
        if (ratingBarNumStars != null) {
            analytics.trackRating(ratingBarNumStars + 1, AnalyticsTracker.surveyCategory, AnalyticsTracker.surveyEvent)
            AnalyticsTracker.logEvent(AnalyticsTracker.surveyEvent, analytics.eventParams(AnalyticsTracker.surveyEvent))
        }
    }

    fun initRatingBarListener() {
        activity_trip_ratings_bar.setOnRatingBarChangeListener(object : RatingBar.OnRatingBarChangeListener {
            override fun onRatingChanged(ratingBar: RatingBar, nonDecimalRating: Float, fromUser: Boolean) {
                // Rounds to whole stars: 3.6 rounds to 4 and gives position 3.
                val position = Math.round(nonDecimalRating) - 1

                // An Average rating (position 2) has no icon, so the view is made invisible; any
                // other position resets the icon to its untoggled image.
                blockIconIds[position]?.run {
                    activity_trip_ratings_save_driver.visibility = View.VISIBLE
                    activity_trip_ratings_save_driver.setImageDrawable(ContextCompat.getDrawable(this@TripRatings, blockIconIds[position]!!))
                    // tag1: whether the icon is toggled, tag2: index into the icon arrays
                    activity_trip_ratings_save_driver.setTag(R.string.tag1, false)
                    activity_trip_ratings_save_driver.setTag(R.string.tag2, position)
                    activity_trip_ratings_save_driver.setOnClickListener(View.OnClickListener { view -> this@TripRatings.onSaveDriverClicked(view) })
                } ?: run {
                    activity_trip_ratings_save_driver.visibility = View.INVISIBLE
                }

                val ratingTitle = ratingLabels[position]

                rating = position

                // All labels are non-empty, so this branch runs for every valid position.
                if (ratingTitle.isNotEmpty()) {
                    flexBox.removeAllViews()
                    activity_trip_ratings_button.alpha = 1f
                    activity_trip_ratings_button.isEnabled = true
                    activity_trip_ratings_rating_title.text = ratingLabels[position]
                    activity_trip_ratings_button.setTextColor(Color.WHITE)
                    activity_trip_ratings_button.background = ContextCompat.getDrawable(this@TripRatings, R.drawable.border_signup_btn_bg)
                    activity_trip_ratings_button.isEnabled = true
                    // For whole-star values such as 4.0 this picks index 3, the same as position.
                    val options = questionArray[nonDecimalRating.toInt() - 1]
                    val scalefactor = resources.displayMetrics.density
                    val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

                    for (j in options.indices) {
                        // The heading is only shown from inside this loop, so a rating with no
                        // options leaves it as it was.
                        activity_trip_ratings_what_went_wrong.visibility = View.VISIBLE
                        activity_trip_ratings_what_went_wrong.text = questionTitles[position]
                        val textView = inflater.inflate(R.layout.textview_flexbox_item, null, false) as TextView
                        val layoutParams = FlexboxLayout.LayoutParams(
                                FlexboxLayout.LayoutParams.WRAP_CONTENT, 100)
                        // At density 2.0 the margin is 20 / 2 = 10 px and the height 56 px; the
                        // 100 passed above is replaced at once.
                        val margin = (scalefactor * 10).toInt() / 2
                        layoutParams.setMargins(margin, margin, margin, margin)
                        layoutParams.height = (scalefactor * 28).toInt()
                        layoutParams.width = FlexboxLayout.LayoutParams.WRAP_CONTENT
                        textView.layoutParams = layoutParams
                        // A plain tag of 0 marks the chip unselected (1 when selected), and the
                        // optionID tag carries the id that submit reads back.
                        textView.setTag(0)
                        textView.setTag(R.string.optionID, options[j].id)
                        textView.text = options[j].text
                        // Three spaces pad each side; the Other checks trim or use contains, so
                        // the padding does not affect them.
                        textView.text = "   ${textView.text}   "
                        flexBox.addView(textView)
                        // A field still open from an Other chip of the previous rating is cleared,
                        // hidden and unfocused, then the view scrolls to the top after 1 s. After
                        // the first chip the field is invisible, so this runs at most once per
                        // rating change.
                        if (activity_trip_ratings_edittext.visibility == View.VISIBLE) {
                            activity_trip_ratings_edittext.setText("")
                            activity_trip_ratings_edittext.visibility = View.INVISIBLE
                            setEditTextFocusable(false)
                            runDelayed(1000L) {
                                activity_trip_ratings_scrollView.post { scrollDown(View.FOCUS_UP) }
                            }
                        }
                        textView.setOnClickListener { view -> this@TripRatings.onOptionClicked(textView, view) }
                    }
                }
            }
        })
    }

    /**
     * Flips between blockIconIds and savedIconIds at the stored position, using tag1 as the toggle
     * state. The listener is only attached at positions with a non-null icon, so both lookups find
     * an id.
     */
    private fun onSaveDriverClicked(view: View) {
        val isToggled = activity_trip_ratings_save_driver.getTag(R.string.tag1) as Boolean
        if (isToggled) {
            val index = activity_trip_ratings_save_driver.getTag(R.string.tag2) as Int
            activity_trip_ratings_save_driver.setImageDrawable(ContextCompat.getDrawable(this, blockIconIds[index] as Int))
        } else {
            activity_trip_ratings_save_driver.setImageDrawable(ContextCompat.getDrawable(this, savedIconIds[activity_trip_ratings_save_driver.getTag(R.string.tag2) as Int]!!))
        }

        activity_trip_ratings_save_driver.setTag(R.string.tag1, !isToggled)
    }

    private fun onOptionClicked(textView1: TextView, view: View) {
        // Tag 1 means selected: tapping a selected chip reverts it to the grey style with tag 0,
        // and tapping any other chip turns it white on the active background with tag 1.
        if (textView1.tag.equals(1)) {

            textView1.text?.toString().orEmpty()

            textView1.setTextColor(ContextCompat.getColor(this, R.color.newGrey))
            textView1.background = InstrumentInjector.Resources_getDrawable(this, R.drawable.flexbox_item)
            textView1.tag = 0
            // Deselecting Other clears and hides the field, then after 500 ms hides the soft input
            // and drops focusability, then scrolls to the top 500 ms later, about 1 s in all.
            if (textView1.text.contains("Other")) {
                activity_trip_ratings_edittext.setText("")
                activity_trip_ratings_edittext.visibility = View.INVISIBLE
                runDelayed(500L) {
                    this.window
                            .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    setEditTextFocusable(false)
                    runDelayed(500L) {
                        activity_trip_ratings_scrollView.post { scrollDown(View.FOCUS_UP) }
                    }
                }
            }
        } else {

            textView1.text?.toString().orEmpty()

            textView1.setTextColor(Color.WHITE)
            textView1.background = InstrumentInjector.Resources_getDrawable(this, R.drawable.active_flex_box)
            textView1.tag = 1
            // Selecting Other shows the empty field and makes it focusable, which requests focus
            // and so opens the keyboard.
            if (textView1.text.contains("Other")) {
                activity_trip_ratings_edittext.setText("")
                activity_trip_ratings_edittext.visibility = View.VISIBLE
                setEditTextFocusable(true)

                runDelayed(300L) {
                    activity_trip_ratings_scrollView.post { scrollDown(View.FOCUS_DOWN) }
                }
            }
        }
    }

    /**
     * FOCUS_UP scrolls to the top and FOCUS_DOWN to the bottom.
     */
    private fun scrollDown(direction: Int) {
        activity_trip_ratings_scrollView.fullScroll(direction)
    }

    /**
     * Toggles the cursor and both focusable flags together; only true also requests focus and
     * scrolls to the bottom 300 ms later.
     */
    fun setEditTextFocusable(isFocusable: Boolean) {
        activity_trip_ratings_edittext.isCursorVisible = isFocusable
        activity_trip_ratings_edittext.isFocusable = isFocusable
        activity_trip_ratings_edittext.isFocusableInTouchMode = isFocusable
        if (isFocusable) {
            activity_trip_ratings_edittext.requestFocus()
            runDelayed(300L) {
                activity_trip_ratings_scrollView.post { scrollDown(View.FOCUS_DOWN) }
            }

        }
    }

    /**
     * Back is swallowed without calling super, hence the lint suppression; the close icon is the
     * only handler here that calls finish.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        //Do nothing on back press
    }
}
