/*
 * Runs a three-page introduction in a ViewPager. The adapter builds one PlaceholderFragment per
 * page, each showing an icon and text chosen by its one-based section number. A page-change
 * listener keeps the shared currentPage field, the dot indicators and the background colour in
 * step with the pager, blending the colour while a swipe is in progress. The next button advances
 * one page and is swapped for a finish button on the last page. Both skip and finish simply close
 * the activity.
 */
package com.landavo.base.v5.activity.onboarding;

import android.animation.ArgbEvaluator;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cabs.R;

import util.ActivityUtils;

public class OnBoarding extends androidx.appcompat.app.AppCompatActivity {

    private ViewPager viewPager;
    Button skipButton;
    ImageButton nextButton;
    ImageView indicatorZero, indicatorOne, indicatorTwo;
    ImageView[] indicators;
    SectionsPagerAdapter pagerAdapter;
    Button finishButton;
    CoordinatorLayout mainContent;
    int lastPosition = 0;
    int currentPage = 0;

    /**
     * Wrapping lets the tint apply on older platform versions. SRC_IN paints the tint colour over
     * the drawable's opaque pixels while keeping its alpha shape.
     */
    public static Drawable tintDrawable(Drawable drawable, int tint) {
        drawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(drawable, tint);
        DrawableCompat.setTintMode(drawable, PorterDuff.Mode.SRC_IN);
        return drawable;
    }

    /**
     * Marks only the dot whose index equals page as selected; for example, page 1 gives
     * unselected, selected, unselected. A page outside 0 to 2 leaves all three unselected.
     */
    void updateIndicators(int page) {

        for (int index = 0; index < indicators.length; ++index) {
            indicators[index].setBackgroundResource(
                    index == page ? R.drawable.indicator_selected : R.drawable.indicator_unselected
            );
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View decorView = getWindow().getDecorView();
// Lay the content out behind the status bar.
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        decorView.setSystemUiVisibility(uiOptions);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.black));


        setContentView(R.layout.activity_pager);
        ActivityUtils.setUp(this);

        pagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        nextButton = (ImageButton) findViewById(R.id.intro_btn_next);


        // Only on API 21 and below is the chevron replaced with a white-tinted copy; later
        // versions keep the icon set in the layout.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {

            Drawable unwrappedDrawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_chevron_right_24dp);
            Drawable wrappedDrawable = tintDrawable(unwrappedDrawable, Color.WHITE);

            nextButton.setImageDrawable(wrappedDrawable);
        }

        skipButton = (Button) findViewById(R.id.intro_btn_skip);
        finishButton = (Button) findViewById(R.id.intro_btn_finish);

        indicatorZero = (ImageView) findViewById(R.id.intro_indicator_0);
        indicatorOne = (ImageView) findViewById(R.id.intro_indicator_1);
        indicatorTwo = (ImageView) findViewById(R.id.intro_indicator_2);
        mainContent = (CoordinatorLayout) findViewById(R.id.main_content);
        // The array order must match page order, because updateIndicators compares array index
        // with page index.
        indicators = new ImageView[]{indicatorZero, indicatorOne, indicatorTwo};

        viewPager = (ViewPager) findViewById(R.id.container);
        viewPager.setAdapter(pagerAdapter);
        // The page-change listener is added only further down, so the first page's indicator is
        // set directly here.
        viewPager.setCurrentItem(currentPage);
        updateIndicators(currentPage);

        final int gradientEndColor = ContextCompat.getColor(this, R.color.gradient_end_color);
        final int darkGreyColor = ContextCompat.getColor(this, R.color.dark_grey);
        final int comFacebookButtonBackgroundColorPressed = ContextCompat.getColor(this, R.color.com_facebook_button_background_color_pressed);
        // These are the background colours in page order. Both the snap in onPageSelected and the
        // blend in onPageScrolled index into this order.
        final int[] colors = {gradientEndColor, darkGreyColor, comFacebookButtonBackgroundColorPressed};
        final ArgbEvaluator evaluator = new ArgbEvaluator();

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // currentPage is also updated here, so after a swipe the next button continues
                // from the page actually shown.
                currentPage = position;
                updateIndicators(position);
                switch (position) {
                    case 0:
                        viewPager.setBackgroundColor(gradientEndColor);
                        break;
                    case 1:
                        viewPager.setBackgroundColor(darkGreyColor);
                        break;
                    case 2:
                        viewPager.setBackgroundColor(comFacebookButtonBackgroundColorPressed);
                        break;
                }
                // On the last page the next button is hidden and the finish button shown. Leaving
                // that page reverses both.
                nextButton.setVisibility(position == 2 ? View.GONE : View.VISIBLE);
                finishButton.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                // Blends from the current page's colour towards the next page's by the scroll
                // fraction. For example, position 0 with offset 0.5 gives the colour halfway
                // between gradient_end_color and dark_grey. At position 2 both ends are colors[2],
                // which keeps the index inside the three-entry array.
                int colorUpdate = (Integer) evaluator.evaluate(
                        positionOffset,
                        colors[position],
                        colors[position == 2 ? position : position + 1]
                );

                viewPager.setBackgroundColor(colorUpdate);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Moves one page with smooth scrolling; onPageSelected then refreshes the
                // indicators, colour and buttons.
                currentPage = currentPage + 1;

                viewPager.setCurrentItem(currentPage, true);
            }
        });

        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skip and finish both end the activity without setting a result.
                finish();
            }
        });

        finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Returns true without inflating anything, so the options menu has no items.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        return super.onOptionsItemSelected(item);
    }


    /**
     * Supplies the three pages. getCount and the three indicator views must agree on the page
     * count.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }


        @Override
        public Fragment getItem(int position) {


            // Converts the zero-based pager position to the one-based section number, so position
            // 0 creates section 1.
            return PlaceholderFragment.newInstance(position + 1);
        }

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return "SECTION 1";
                case 1:
                    return "SECTION 2";
                case 2:
                    return "SECTION 3";
            }
            return null;
        }
    }

    /**
     * Static, so the framework can recreate it without an outer activity instance. Its content
     * depends only on the section_number argument.
     */
    public static class PlaceholderFragment extends Fragment {
        TextView textView;
        TextView descTV;
        ImageView imageView;
        int[] iconResources = new int[]{R.drawable.creditcard, R.drawable.icon_future_booking, R.drawable.icon_call};

        /**
         * The empty public constructor is needed when the framework re-instantiates the fragment;
         * use newInstance to supply the section.
         */
        public PlaceholderFragment() {
        }

        public static PlaceholderFragment newInstance(int sectionNumber) {
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            // The section is kept in the arguments bundle rather than a field, so it survives the
            // fragment being recreated.
            args.putInt("section_number", sectionNumber);
            fragment.setArguments(args);
            return fragment;

        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


            View rootView = inflater.inflate(R.layout.fragment_pager, container, false);
            textView = (TextView) rootView.findViewById(R.id.section_label);
            descTV = (TextView) rootView.findViewById(R.id.section_description);
            imageView = (ImageView) rootView.findViewById(R.id.section_img);

            // The icon array is indexed by section number minus one. Section 1 shows creditcard, 2
            // the future-booking icon and 3 the call icon, matching the text cases below.
            imageView.setBackgroundResource(iconResources[getArguments().getInt("section_number") - 1]);

            // Section 1 is the payment page and 2 the future-booking page. Any other number, which
            // is 3 in practice, is the call-the-driver page.
            switch (getArguments().getInt("section_number")) {
                case 2:
                    textView.setText("Book for the future");
                    descTV.setText("Book in advance and eliminate the last minute hastle :)");
                    break;
                case 1:
                    textView.setText("Pay with the app");
                    descTV.setText("Make cashless payments using the app and save time for yourself:)");
                    break;
                default:
                    textView.setText("Call your driver");
                    descTV.setText("You can now call the drier after the booking is accepted");
            }


            return rootView;
        }

    }
}
