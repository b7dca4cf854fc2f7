package unnamed;

import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Set;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/** Stand-in for a crash-report kit internal type: the pins (hex SHA-256 of a certificate's public key) a server chain must match. */
public class CertificatePinning {
    public final Set<String> pins;

    public CertificatePinning(Set<String> pins) {
        this.pins = pins;
    }

    /** Trust managers that accept a chain the system trusts and that holds a pinned key. */
    public TrustManager[] loadPinnedCerts() throws Exception {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init((KeyStore) null);
        X509TrustManager system = (X509TrustManager) factory.getTrustManagers()[0];
        return new TrustManager[] {new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                system.checkClientTrusted(chain, authType);
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                system.checkServerTrusted(chain, authType);
                for (X509Certificate certificate : chain) {
                    if (pins.contains(hash(certificate))) {
                        return;
                    }
                }
                throw new CertificateException("No pinned certificate in the chain");
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return system.getAcceptedIssuers();
            }
        }};
    }

    static String hash(X509Certificate certificate) throws CertificateException {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(certificate.getPublicKey().getEncoded())) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new CertificateException(e);
        }
    }
}
