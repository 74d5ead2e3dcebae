/*
 * Base activity that holds the toolbar helpers shared by the detail and send screens.
 */
package belnelix.alexia.cat.belnelix.view.activity;

import belnelix.alexia.cat.belnelix.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class GeneralActivity extends AppCompatActivity {

    /**
     * Needs a layout that contains R.id.toolbar to be set already, because the toolbar must be
     * installed as the action bar before its title is set.
     */
    public void setToolbar(String title) {
        setSupportActionBar(getToolbar());
        getSupportActionBar().setTitle(title);
    }

    public Toolbar getToolbar() {
        return findViewById(R.id.toolbar);
    }

    /**
     * Relies on an action bar that already exists, such as the one setToolbar installs.
     */
    public void setToolbarGoUp(boolean goUp) {
        getSupportActionBar().setDisplayHomeAsUpEnabled(goUp);
    }
}
