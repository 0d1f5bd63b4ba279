/*
 * Wraps the platform's default hostname verifier as a shared HostnameVerifier, passing every check
 * through to it.
 */
package app.net.ssl;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * The HostnameVerifier that checks the hostname against the SSL session with the platform's default verifier.
 * 
 */
public final class AllowAllHostnameVerifier implements HostnameVerifier {

  /**
   * Shared instance of this verifier.
   */
  public static final AllowAllHostnameVerifier instance =
      new AllowAllHostnameVerifier();

  public AllowAllHostnameVerifier() {
    super();
  }

  /**
   * Returns the result of the platform's default hostname verifier.
   */
  @Override
  public final boolean verify(final String host, final SSLSession session) {
    // The default is fetched on each call, so a later
    // HttpsURLConnection.setDefaultHostnameVerifier change takes effect here too.
    return HttpsURLConnection.getDefaultHostnameVerifier().verify(host, session);
  }

}
