/*
 * Builds the intent that starts the card detail screen, with the card type, object guid and
 * referent as extras.
 */
package belnelix.alexia.cat.belnelix.view.activity;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

public class CardDetailActivity extends GeneralActivity {

    /**
     * The receiving screen must read these same three keys; tipo is stored as an int extra, the
     * others as strings.
     */
    public static Intent getIntent(FragmentActivity sourceActivity, int tipo, String guidObjeto, String referenteA) {
        return new Intent(sourceActivity, CardDetailActivity.class)
                .putExtra("CARD_DETAIL_TIPO", tipo)
                .putExtra("CARD_DETAIL_GUID_OBJETO", guidObjeto)
                .putExtra("CARD_DETAIL_REFERENTE_A", referenteA);
    }
}
