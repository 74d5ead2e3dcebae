/*
 * Sends the interview request as a GET to the prepared URL and keeps only the response's
 * errorCode, which is 0 when absent.
 */
package belnelix.alexia.cat.domain.business;

import belnelix.alexia.cat.domain.entity.BaseDomain;
import belnelix.alexia.cat.domain.network.RestClient;

import org.json.JSONException;

import java.io.IOException;

public class NewInterviewRequestBO {

    public BaseDomain sendNewInterviewRequest(String url) throws IOException, JSONException {
        BaseDomain domain = new BaseDomain();
        domain.setErrorCode(RestClient.get(url).optInt("errorCode"));
        return domain;
    }
}
