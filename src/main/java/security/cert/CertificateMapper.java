package security.cert;

import java.security.cert.X509Certificate;

/**
 * The CertificateMapper interface declares a single method
 * <pre><code>
 *     public X509Certificate mapCertificate(X509Certificate certificate) 
 * </code></pre>
 *
 * that can be used to map an issued X.509 certificate to some other X.509 certificate.
 */
public interface CertificateMapper {

    /**
     * Maps the given X509 certificate to another X509 certificate.
     *
     * @param cert the certificate to map
     * @return the mapped certificate
     */
    X509Certificate mapCertificate(X509Certificate cert);

}
