/*
 * Fetches the contacts for a new interview from the given URL through RestClient and maps the JSON
 * response into a NewInterviewContactListDomain holding the contacts and an error code.
 */
package belnelix.alexia.cat.domain.business;

import belnelix.alexia.cat.domain.entity.NewInterviewContactDomain;
import belnelix.alexia.cat.domain.entity.NewInterviewContactListDomain;
import belnelix.alexia.cat.domain.network.RestClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

public class NewInterviewContactsBO {

    public NewInterviewContactListDomain getNewInterviewContacts(String url) throws IOException, JSONException {
        JSONObject json = RestClient.get(url);
        NewInterviewContactListDomain domain = new NewInterviewContactListDomain();
        // optInt gives 0 when errorCode is absent or not numeric.
        domain.setErrorCode(json.optInt("errorCode"));
        JSONArray contactos = json.optJSONArray("contactos");
        // A missing contactos array leaves the list empty instead of failing.
        for (int i = 0; contactos != null && i < contactos.length(); i++) {
            JSONObject contacto = contactos.getJSONObject(i);
            // guidColectivo and nombre are required and throw JSONException if absent, while rol
            // and foto fall back to an empty string.
            domain.getContactos().add(new NewInterviewContactDomain(contacto.getString("guidColectivo"),
                    contacto.getString("nombre"), contacto.optString("rol"), contacto.optString("foto")));
        }
        return domain;
    }
}
