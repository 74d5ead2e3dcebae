/*
 * Adapts a Context to the domain-layer AppInterface by holding it and returning it unchanged from
 * getContext.
 */
package belnelix.alexia.cat.belnelix.entity;

import belnelix.alexia.cat.domain.AppInterface;

import android.content.Context;

public class AppInterfaceImpl implements AppInterface {

    private final Context context;

    public AppInterfaceImpl(Context context) {
        this.context = context;
    }

    @Override
    public Context getContext() {
        return context;
    }
}
