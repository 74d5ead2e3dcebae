/*
 * Runs a three-step wizard for requesting a new interview: each step is a ValidatorFragment shown
 * in a pager that ignores touches, with a row of step indicators above it. onCreate reads the
 * optional child id from the intent and creates the shared NewInterviewModel, which other classes
 * can reach through the static getInstance() and getNewInterviewModel(). It then registers the
 * pages with addPage and calls start(). The footer button validates the current fragment before
 * nextItem() moves forward, or finishes the activity on the last step. The toolbar's up arrow and
 * the back key call backItem() until the first step, then leave. currentStep is the single index
 * that the indicators, the pager position and the button text all follow.
 */
package belnelix.alexia.cat.belnelix.view.activity;

import belnelix.alexia.cat.belnelix.R;
import belnelix.alexia.cat.belnelix.analytics.AnalyticsTracker;
import belnelix.alexia.cat.belnelix.entity.NewInterviewModel;
import belnelix.alexia.cat.belnelix.view.components.NonSwipeableViewPager;
import belnelix.alexia.cat.belnelix.view.components.PagerItemComponent;
import belnelix.alexia.cat.belnelix.view.components.adapter.PagerComponentAdapter;
import belnelix.alexia.cat.belnelix.view.fragment.GeneralFragment;
import belnelix.alexia.cat.belnelix.view.fragment.NewInterviewStep1Fragment;
import belnelix.alexia.cat.belnelix.view.fragment.NewInterviewStep2Fragment;
import belnelix.alexia.cat.belnelix.view.fragment.NewInterviewStep3Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

/**
 * It's the activity to add new interviews. This is just a wrapper. Each step is defined in
 * an individual fragment.
 * <p>
 * Fragments extend the {@link ValidatorFragment} class. So each fragment should have it's
 * own logic to validate the required steps to continue. Returning false in the validate
 * fragment will keep the fragment in the same state and the next fragment won't be called.
 */
public class NewInterviewActivity extends GeneralActivity {

    /**
     * Holds the most recently created instance; it is set in onCreate, returned by getInstance(),
     * and null until the first onCreate.
     */
    private static NewInterviewActivity sActivity;

    private static final int FIRST_STEP = 0;

    private NonSwipeableViewPager viewPager;
    private PagerComponentAdapter pagerComponentAdapter;
    private TextView nextButton;
    private View shadow;
    private NewInterviewModel newInterviewModel;
    private static final String INTERVIEW_STATE = "new_interview_state";
    private static final String POSITION_STATE = "position_state";
    private ViewGroup container;
    private ViewGroup pagerContainer;
    /**
     * Number of pages added through addPage; start() uses cont - 1 as the index of the last
     * indicator.
     */
    private int cont;
    /**
     * Index of the shown step, from FIRST_STEP to page count minus one; nextItem and backItem move
     * it by one, and replaceFragment mirrors it in the pager.
     */
    private int currentStep;

    public static Intent getIntent(GeneralActivity sourceActivity) {
        return new Intent(sourceActivity, NewInterviewActivity.class);
    }

    /**
     * The child id is stored under the CHILD_ID extra, the same key onCreate reads back and passes
     * to the first two step fragments.
     */
    public static Intent getIntent(GeneralActivity sourceActivity, String guidAlumno) {
        Bundle extras = new Bundle();
        extras.putString("CHILD_ID", guidAlumno);

        Intent intent = new Intent(sourceActivity, NewInterviewActivity.class);
        intent.putExtras(extras);

        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On restore, the saved model is loaded, a fresh instance is launched for the same child
        // id, and this one finishes; the rest of onCreate still runs for this instance.
        if (savedInstanceState != null) {

            this.onRestoreInstanceState(savedInstanceState);
            this.startActivity(NewInterviewActivity.getIntent(this, this.newInterviewModel.getGuidAlumno()));
            this.finish();

        }

        AnalyticsTracker.getInstance().trackView(this, getString(R.string.analytics_screen_new_interview));

        sActivity = this;

        String guidAlumno = null;
        if (getIntent() != null && getIntent().getExtras() != null) {

            Bundle bundle = getIntent().getExtras();
            guidAlumno = bundle.getString("CHILD_ID");
        }

        // The model starts with only the child id set here, which is null when the intent carried
        // no extras.
        newInterviewModel = new NewInterviewModel();
        newInterviewModel.setGuidAlumno(guidAlumno);

        setContentView(R.layout.activity_new_interview);
        setToolbar(getString(R.string.new_interview_activity_title));
        nextButton = findViewById(R.id.activity_new_interview_next);
        container = findViewById(R.id.activity_new_interview_container);
        pagerContainer = findViewById(R.id.component_pager_container);
        cont = 0;
        currentStep = 0;
        viewPager = findViewById(R.id.component_pager_viewpager_container);
        // Returning true consumes every touch, so the pager cannot be swiped or tapped; steps
        // change only through the footer button and back navigation.
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        shadow = findViewById(R.id.fragment_my_childrens_shape);

        pagerComponentAdapter = new PagerComponentAdapter(getSupportFragmentManager());

        // Pages must be added before start(), which reads cont to mark the last one; the last
        // page's footer text is R.string.new_interview_request instead of the next label.
        addPage(NewInterviewStep1Fragment.newInstance(guidAlumno), R.string.new_interview_next, R.drawable.ic_entrevista_participantes_active, R.drawable.ic_entrevista_participantes_inactive, R.string.new_interview_teacher);
        addPage(NewInterviewStep2Fragment.newInstance(guidAlumno), R.string.new_interview_next, R.drawable.ic_entrevista_horario_active, R.drawable.ic_entrevista_horario_inactive, R.string.new_interview_day);
        addPage(new NewInterviewStep3Fragment(), R.string.new_interview_request, R.drawable.ic_entrevista_resumen_active, R.drawable.ic_entrevista_resumen_inactive, R.string.new_interview_note);

        start();

        // set listeners
        setListeners();

        // Only on restore: re-marks the indicators up to currentStep and moves the pager to it.
        if (savedInstanceState != null) {
            updateState();
        }

        updateViews();

    }

    public static NewInterviewActivity getInstance() {
        return sActivity;
    }


    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both values are read back by onRestoreInstanceState under the same keys.
        outState.putParcelable(INTERVIEW_STATE, newInterviewModel);
        outState.putInt(POSITION_STATE, this.getCurrentStep());
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        newInterviewModel = savedInstanceState.getParcelable(INTERVIEW_STATE);
        currentStep = savedInstanceState.getInt(POSITION_STATE);
    }

    private void setListeners() {
        Toolbar toolbar = getToolbar();
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }

        // Steps before the last advance only when the current fragment's validate() returns true;
        // a false result leaves the step and its indicators unchanged.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isLastItem()) {
                    if (validate()) {
                        nextItem();
                    }
                } else {
                    // Disabled while validate() runs, enabled again when it fails.
                    nextButton.setEnabled(false);
                    if (validate()) {
                        finish();
                    } else {
                        nextButton.setEnabled(true);
                    }
                }
                // Refreshes the up arrow and the button text for whatever step is now current.
                updateViews();
            }
        });

    }

    /**
     * The up arrow shows on every step but the first, and the footer text comes from the current
     * page, e.g. the request label once currentStep reaches 2.
     */
    private void updateViews() {
        setToolbarGoUp(!isFirstItem());
        nextButton.setText(getTextFooterButton());
    }

    /**
     * Back moves one step back while one exists; on the first step it falls through to the default
     * behaviour, which closes the activity.
     */
    @Override
    public void onBackPressed() {
        disableShadow();
        if (!isFirstItem()) {
            backItem();
        } else {
            super.onBackPressed();
        }

        updateViews();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_new_interview, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The close item finishes from any step without validation; the event is still passed to
        // super.
        if (item.getItemId() == R.id.menu_new_interview_close) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    public void setContentBackground() {
        container.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
    }

    public void setEmptyViewBackground() {
        container.setBackgroundColor(ContextCompat.getColor(this, R.color.fragment_background));
    }

    public NewInterviewModel getNewInterviewModel() {
        return newInterviewModel;
    }

    public void enableShadow() {
        shadow.setVisibility(View.VISIBLE);
        shadow.bringToFront();
    }

    public void disableShadow() {
        shadow.setVisibility(View.GONE);
    }

    /**
     * Wraps the fragment with its footer text, active and inactive icons and description in a
     * PagerItemComponent, which is both the adapter's page and the indicator view added to
     * pagerContainer, so indicator order matches page order.
     */
    public void addPage(ValidatorFragment validatorFragment, @StringRes int textRes, @DrawableRes int selectRes, @DrawableRes int unselectRes, @StringRes int descriptionRes) {
        PagerItemComponent pagerItemComponent = new PagerItemComponent(validatorFragment, this, textRes, selectRes, unselectRes, descriptionRes);
        pagerComponentAdapter.addPagerItemComponent(pagerItemComponent);
        cont++;
        pagerContainer.addView(pagerItemComponent);
    }

    /**
     * Callers must check isLastItem() first: with three pages and currentStep 2, the pre-increment
     * would ask the adapter for index 3. From step 0 it marks 0 viewed, makes 1 current and moves
     * the pager.
     */
    public void nextItem() {
        disableShadow();
        pagerComponentAdapter.get(currentStep).setStepViewed();
        pagerComponentAdapter.get(++currentStep).setStepCurrent();
        replaceFragment();
    }

    /**
     * Mirror of nextItem, except the step being left goes back to pending rather than viewed;
     * callers must check isFirstItem() so currentStep does not drop below 0.
     */
    public void backItem() {
        disableShadow();
        pagerComponentAdapter.get(currentStep).setStepPending();
        pagerComponentAdapter.get(--currentStep).setStepCurrent();
        replaceFragment();
    }

    /**
     * Attaches the adapter, so it must run after every addPage call; with no pages, cont - 1 would
     * be -1. The first indicator is also flagged as first and the last one as last.
     */
    public void start() {
        viewPager.setAdapter(pagerComponentAdapter);
        currentStep = FIRST_STEP;
        pagerComponentAdapter.get(currentStep).setStepCurrent();
        pagerComponentAdapter.get(currentStep).setFirstElement();
        pagerComponentAdapter.get(cont - 1).setLastElement();
        replaceFragment();
    }

    private void replaceFragment() {
        viewPager.setCurrentItem(currentStep);

    }

    public boolean isFirstItem() {
        return currentStep == FIRST_STEP;
    }

    public String getTextFooterButton() {
        return pagerComponentAdapter.get(currentStep).getFooterButtonText();
    }

    /**
     * Rebuilds indicator states from currentStep alone: for currentStep 2, steps 0 and 1 become
     * viewed and step 2 current, while later steps are left as they are.
     */
    public void updateState() {
        for (int i = 0; i <= currentStep; i++) {
            if (i < currentStep) {
                pagerComponentAdapter.get(i).setStepViewed();
            } else {
                pagerComponentAdapter.get(i).setStepCurrent();
            }
        }
        replaceFragment();

    }


    /**
     * Delegates to the shown step's fragment; the base ValidatorFragment returns true, so a step
     * without an override lets the user continue.
     */
    public boolean validate() {
        return pagerComponentAdapter.get(currentStep).getFragment().validate();
    }

    /**
     * With three pages, the last index is 2.
     */
    public boolean isLastItem() {
        return currentStep == pagerComponentAdapter.getCount() - 1;
    }

    public int getCurrentStep() {
        return currentStep;
    }

    public void setCurrentStep(int currentStep) {
        this.currentStep = currentStep;
    }

    /**
     * Overwrite the adapter.
     * @param adapter Adapter to be set.
     */
    public void setAdapter(PagerComponentAdapter adapter) {

        // Only the field changes; the pager keeps its old adapter until start() is called again.
        pagerComponentAdapter = adapter;
    }

    public static class ValidatorFragment extends GeneralFragment {

        /**
         * Perform all the necessary logic to validate the fragment.
         * @return Boolean indicating if the user can continue.
         */
        public boolean validate() {

            // default implementation
            return true;
        }

    }

}
