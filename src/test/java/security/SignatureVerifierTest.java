/*
 * Signs a purchase JSON with fresh RSA key pairs and checks SignatureVerifier.verify(publicKey,
 * data, signature), which takes a Base64 public key and a Base64 signature. Only a signature from
 * the matching private key passes. An empty key or an empty signature gives false, while a
 * non-empty key string it can't use throws IOException.
 */
package security;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.alletia.videoeditor.solofiecamera.AppTest;

import org.junit.Test;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.Signature;
import java.util.Base64;

public class SignatureVerifierTest extends AppTest {

    private static final String DATA = "{\"productId\":\"item_4.99\",\"purchaseToken\":\"token\"}";

    private static String sign(PrivateKey key, String data) throws Exception {
        // SHA1withRSA over the UTF-8 bytes, in standard Base64: the form verify is expected to
        // check.
        Signature signer = Signature.getInstance("SHA1withRSA");
        signer.initSign(key);
        signer.update(data.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(signer.sign());
    }

    @Test
    public void onlyTheKeyHoldersSignaturePasses() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair ours = generator.generateKeyPair();
        KeyPair other = generator.generateKeyPair();
        // getEncoded gives the X.509 SubjectPublicKeyInfo bytes of the public key.
        String publicKey = Base64.getEncoder().encodeToString(ours.getPublic().getEncoded());

        assertTrue(SignatureVerifier.verify(publicKey, DATA, sign(ours.getPrivate(), DATA)));
        assertFalse(SignatureVerifier.verify(publicKey, DATA, sign(other.getPrivate(), DATA)));
        assertFalse(SignatureVerifier.verify("", DATA, sign(ours.getPrivate(), DATA)));
        assertFalse(SignatureVerifier.verify(publicKey, DATA, ""));
        assertThrows(IOException.class, () -> SignatureVerifier.verify("bm90IGEga2V5", DATA, "c2ln"));
    }
}
