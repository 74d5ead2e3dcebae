/*
 * Rebuilds the list of children from a JSON array cached in shared preferences; each element must
 * carry guid and color strings and may carry an imageUrl.
 */
package belnelix.alexia.cat.domain.business;

import belnelix.alexia.cat.domain.AppInterface;
import belnelix.alexia.cat.domain.entity.ChildDomain;
import belnelix.alexia.cat.domain.entity.MyChildrensItemsDomain;
import belnelix.alexia.cat.domain.localdata.sharedpreferences.AlexiaSharedData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class MyChildrensBO {

    private final AppInterface appInterface;

    public MyChildrensBO(AppInterface appInterface) {
        this.appInterface = appInterface;
    }

    public MyChildrensItemsDomain getMyChildrenItems() {
        String json = new AlexiaSharedData().getString(appInterface.getContext(), AlexiaSharedData.KEY_MY_CHILDRENS);
        // Nothing stored gives null rather than an empty list, while a stored empty array gives an
        // empty list, so callers can tell no data from no children.
        if (json == null) {
            return null;
        }
        try {
            JSONArray array = new JSONArray(json);
            List<ChildDomain> children = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject child = array.getJSONObject(i);
                // isNull covers both a missing key and an explicit JSON null, turning either into
                // a null imageUrl, while a missing guid or color throws and ends the whole parse.
                children.add(new ChildDomain(child.getString("guid"), child.isNull("imageUrl") ? null : child.getString("imageUrl"), child.getString("color")));
            }
            return new MyChildrensItemsDomain(children);
        } catch (JSONException e) {
            return null;
        }
    }
}
