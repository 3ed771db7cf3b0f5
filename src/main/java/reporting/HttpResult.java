/*
 * Immutable outcome of an HTTP exchange, holding the status code, the response body and an
 * optional status error, with a readable toString.
 */
package reporting;

import helpers.TextBuilders;
import strings.StringConcatKt;

public final class HttpResult {

  public final int code;

  public final String body;

  public final HttpStatusException errorResponse;

  public HttpResult(int statusCode, String response,
                     HttpStatusException errorResponse) {
    this.code = statusCode;
    this.body = response;
    this.errorResponse = errorResponse;
  }

  /**
   * Only codes from 200 through 299 count as success: 204 passes, while 199 and 304 do not.
   */
  public final boolean isSuccessful() {
    return (this.code >= 200 && this.code < 300);
  }

  @Override
  public String toString() {
    StringBuilder sb = TextBuilders.startWith("Result{code=");
    sb.append(this.code);
    sb.append(", response='");
    // The body goes to appendQuoted together with a single-quote character and the label that
    // follows it.
    StringConcatKt.appendQuoted(sb, this.body, '\'', ", errorResponse=");
    return sb.append(this.errorResponse).append(", headers=").append((Object) null).append('}').toString();
  }
}
