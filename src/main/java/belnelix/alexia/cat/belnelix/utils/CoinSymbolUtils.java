/*
 * Picks a coin drawable for the locale in the current resource configuration: a dollar for USD, a
 * pound for GBP and a euro for any other currency.
 */
package belnelix.alexia.cat.belnelix.utils;

import belnelix.alexia.cat.belnelix.R;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import java.util.Currency;
import java.util.Locale;

public enum CoinSymbolUtils {

    INSTANCE;

    public Drawable getDrawableCoinByLocale(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        // Currency.getInstance throws for a locale with no country, so such a locale falls back to
        // EUR. For example, plain English yields the euro icon, while en_GB yields GBP and the
        // pound.
        String currency = locale.getCountry().isEmpty() ? "EUR" : Currency.getInstance(locale).getCurrencyCode();
        int icon;
        switch (currency) {
            case "USD":
                icon = R.drawable.ic_coin_dollar;
                break;
            case "GBP":
                icon = R.drawable.ic_coin_pound;
                break;
            default:
                icon = R.drawable.ic_coin_euro;
                break;
        }
        return ContextCompat.getDrawable(context, icon);
    }
}
