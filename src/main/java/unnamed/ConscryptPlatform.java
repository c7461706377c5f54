/*
 * Supplies TLS through the Conscrypt provider. A static check decides, once per class load,
 * whether Conscrypt can be used. Each instance owns its own provider, and SSL contexts and socket
 * factories are built from it; the default trust manager comes from the platform's default
 * factory. Application-protocol setup and lookup act only on sockets Conscrypt created and leave
 * other sockets untouched. Failures while building factories or trust managers are rethrown
 * unchecked.
 */
package unnamed;

import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.conscrypt.Conscrypt;
import org.conscrypt.ConscryptHostnameVerifier;
import kotlin.collections.CollectionsKt;

/**
 * An implementation of {@link PlatformBase} that uses Conscrypt for TLS.
 */
public final class ConscryptPlatform extends PlatformBase {

  /**
   * True only when the Conscrypt classes load, Conscrypt reports itself available and the platform
   * loader accepts the platform.
   */
  public static final boolean conscryptAvailable;

  public final Provider provider;

  static {
    boolean var0 = false;

    try {
      // Passing false loads the class without running its initializers; a missing library lands in
      // the catch and leaves the flag false.
      Class.forName("org.conscrypt.Conscrypt$Version", false, PlatformLoader.class.getClassLoader());
      if (Conscrypt.isAvailable() && PlatformLoader.isSupportedPlatform()) {
        var0 = true;
      }
    } catch (NoClassDefFoundError | ClassNotFoundException e) {
    }

    conscryptAvailable = var0;
  }

  public ConscryptPlatform() {
    // Conscrypt.newProvider returns a fresh provider, so contexts made by different instances come
    // from different providers.
    Provider newProvider = Conscrypt.newProvider();
    this.provider = newProvider;
  }

  @Override
  public final void configureProtocols(SSLSocket sslSocket, String hostname, List protocols) {
    // Only Conscrypt sockets get session tickets and an application-protocol list; for any other
    // socket the call does nothing.
    if (Conscrypt.isConscrypt(sslSocket)) {
      Conscrypt.setUseSessionTickets(sslSocket, true);
      Iterable iterable = (Iterable) protocols;
      ArrayList filtered = new ArrayList<>();
      for (Object p1 : iterable) {
        // HTTP_1_0 is dropped and the rest keep their order, so [HTTP_1_0, A, B] advertises only
        // the names of A and B.
        if ((Protocol2) p1 != Protocol2.HTTP_1_0) {
          filtered.add(p1);
        }
      }

      ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filtered, 10));
      int size = filtered.size();
      int i = 0;
      while (i < size) {
        Object p1 = filtered.get(i);
        i++;
        names.add(((Protocol2) p1).protocolName);
      }

      Conscrypt.setApplicationProtocols(sslSocket, (String[]) names.toArray(new String[0]));
    }
  }

  @Override
  public final String getSelectedProtocol(SSLSocket sslSocket) {
    // Returns null for non-Conscrypt sockets, and otherwise whatever application protocol
    // Conscrypt reports.
    return Conscrypt.isConscrypt(sslSocket) ? Conscrypt.getApplicationProtocol(sslSocket) : null;
  }

  @Override
  public final SSLContext createSslContext() throws NoSuchAlgorithmException {
    SSLContext var10000 = SSLContext.getInstance("TLS", this.provider);
    return var10000;
  }

  @Override
  public final SSLSocketFactory newSslSocketFactory(X509TrustManager trustManager) {
    try {
      SSLContext ctx = this.createSslContext();
      // No key managers and the default random source are used, so only the given trust manager is
      // configured.
      ctx.init(null, new TrustManager[]{trustManager}, null);
      SSLSocketFactory var10000 = ctx.getSocketFactory();
      return var10000;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final X509TrustManager defaultTrustManager() {
    try {
      TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      // A null key store makes the factory use the platform's default trust anchors.
      tmf.init((KeyStore) null);
      TrustManager[] trustManagers = tmf.getTrustManagers();
      // Exactly one X509 trust manager is expected, and it gets the shared hostname verifier
      // before it is returned. Any other result is reported, and null is returned if reporting
      // does not throw.
      if (trustManagers.length == 1) {
        TrustManager manager = trustManagers[0];
        if (manager instanceof X509TrustManager) {
          X509TrustManager var4 = (X509TrustManager) manager;
          Conscrypt.setHostnameVerifier(var4, (ConscryptHostnameVerifier) HostnameVerifiers.INSTANCE);
          return var4;
        }
      }
      String var10001 = Arrays.toString(trustManagers);
      ComposeInternals.reportError("Unexpected default trust managers: " + var10001);
      return null;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
