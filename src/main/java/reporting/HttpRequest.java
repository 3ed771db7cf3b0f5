package reporting;

import java.util.HashMap;
import java.util.Map;

/**
 * Representation of an HTTP request.
 */
public final class HttpRequest {

    /**
     * Http method of the request.
     */
    public final String method;
    /**
     * URL of the request.
     */
    public final String url;
    /**
     * Headers of the request.
     */
    public final Map headers;
    /**
     * All parameters of the request.
     */
    public final Map params;
    /**
     * Body of the request.
     */
    public String body;
    /**
     * Whether this request is enabled.
     */
    public boolean enabled = true;


    public HttpRequest(String method, String url, Map headers, Map params) {
        this.method = method;
        this.url = url;
        // A null headers or params map becomes an empty map, so both fields are never null.
        if (headers == null) {
            headers = new HashMap();
        }
        this.headers = headers;
        if (params == null) {
            params = new HashMap();
        }
        this.params = params;
    }

    /**
     * This constructor always uses POST and sets the body.
     */
    public HttpRequest(String url, Map headers, Map params, String body) {
        this("POST", url, headers, params);
        this.body = body;
    }
}
