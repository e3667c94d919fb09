// Stands in for an internal interface of the Google Mobile Ads SDK (maps a JSON object to a value).
package m5;

import org.json.JSONObject;

public interface cx {
    Object a(JSONObject json);
}
