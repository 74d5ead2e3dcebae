/*
 * Fetches one page of interview slots from the given URL and maps the JSON into a
 * NewInterviewScheduleListDomain with error code, page number and slot list.
 */
package belnelix.alexia.cat.domain.business;

import belnelix.alexia.cat.domain.entity.NewInterviewScheduleDomain;
import belnelix.alexia.cat.domain.entity.NewInterviewScheduleListDomain;
import belnelix.alexia.cat.domain.network.RestClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

public class NewInterviewSchedulesBO {

    public NewInterviewScheduleListDomain getNewInterviewSchedules(String url) throws IOException, JSONException {
        JSONObject json = RestClient.get(url);
        NewInterviewScheduleListDomain domain = new NewInterviewScheduleListDomain();
        domain.setErrorCode(json.optInt("errorCode"));
        // pagina is read with optInt, so a response without it reports page 0.
        domain.setPagina(json.optInt("pagina"));
        JSONArray horarios = json.optJSONArray("horarios");
        for (int i = 0; horarios != null && i < horarios.length(); i++) {
            JSONObject horario = horarios.getJSONObject(i);
            // Each slot needs guidHorario and fecha strings; fecha is kept as received, and a
            // missing field throws JSONException for the whole page.
            domain.getHorarios().add(new NewInterviewScheduleDomain(horario.getString("guidHorario"), horario.getString("fecha")));
        }
        return domain;
    }
}
